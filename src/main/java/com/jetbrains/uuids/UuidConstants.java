/*
 * Fills fourteen public UUID fields once, during class initialization, from text decrypted with
 * DES at runtime. A key is built from a long returned by BitKey, split into eight bytes and used
 * in CBC mode with a zero IV. Two encoded strings are cut into length-prefixed chunks, and each
 * chunk is decrypted, decoded from modified UTF-8 and stored in a fourteen-slot array. Each slot
 * is then parsed with UUID.fromString. Any failure is rethrown unchecked, so it surfaces as an
 * initializer error.
 */
package com.jetbrains.uuids;

import app.table.BitKey;

import com.intellij.ide.shared.Sink;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class UuidConstants
{
    /**
     * Fields take array slots in no name order: primaryUuid takes slot 3 and firstUuid slot 0, so
     * a field's name does not give its slot.
     */
    public static UUID primaryUuid;
    public static UUID secondaryUuid;
    public static UUID tertiaryUuid;
    public static UUID sixthUuid;
    public static UUID eleventhUuid;
    public static UUID thirteenthUuid;
    public static UUID twelfthUuid;
    public static UUID thirdUuid;
    public static UUID firstUuid;
    public static UUID secondUuid;
    public static UUID tenthUuid;
    public static UUID fourteenthUuid;
    public static UUID eighthUuid;
    public static UUID sixthUuidAlt;

    private static Sink[] sinks;

    static {
        try {
            // The key is BitKey's result XORed with a fixed value, so changing any constant here
            // changes every decrypted value.
            final long mask = BitKey.combine(-524998777798002882L, 5451551998772532899L, null).advance(248510117255201L);
            final long maskValue = mask ^ 0x36a540f2e54eL;

            // The array is created only when absent, so a value set earlier through setSinks is
            // kept.
            if (getSinks() == null) {
                setSinks(new Sink[2]);
            }

            final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            final SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");

            // DES key bytes are the mask value, most significant byte first
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte)(maskValue >>> 56);

            for (int i = 1; i < keyBytes.length; ++i) {
                // Shifting left by i*8 and then unsigned right by 56 isolates byte i; for i = 1
                // the second-highest byte lands in the low eight bits.
                keyBytes[i] = (byte)(maskValue << i * 8 >>> 56);
            }

            final DESKeySpec spec = new DESKeySpec(keyBytes);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, factory.generateSecret(spec), new IvParameterSpec(new byte[8]));

            final String[] strings = new String[14];
            final String encoded1 = "";
            int limit = encoded1.length();
            // The first chunk has no prefix char, so its length starts at 40, the value of '('.
            char terminator = '\u0028';
            int offset = 0;
            int currentIndex = -1;

            // Each chunk is preceded by a char holding the length of the next chunk
            do {
                // The pre-increment skips the prefix char, then the end becomes start plus length.
                // Starting from -1 with length 40 gives substring(0, 40) and leaves the index at
                // 40, where the next length char sits. ISO-8859-1 turns each char into one byte
                // unchanged.
                String decoded = decodeModifiedUtf8(cipher.doFinal(encoded1.substring(++currentIndex, currentIndex +=
                        terminator).getBytes("ISO-8859-1"))).intern();
                strings[offset++] = decoded;
                if (currentIndex >= limit) {
                    break;
                }
                terminator = encoded1.charAt(currentIndex);
            } while (true);

            // Filling continues in the same array, because offset is not reset between the two
            // strings.
            final String encoded2 = "";
            currentIndex = encoded2.length();
            terminator = '(';
            int offset1 = -1;
            do {
                String decoded = decodeModifiedUtf8(cipher.doFinal(encoded2.substring(++offset1, offset1 +=
                        terminator).getBytes("ISO-8859-1"))).intern();
                strings[offset++] = decoded;
                if (offset1 >= currentIndex) {
                    break;
                }
                terminator = encoded2.charAt(offset1);
            } while (true);

            primaryUuid = UUID.fromString(strings[3]);
            secondaryUuid = UUID.fromString(strings[8]);
            tertiaryUuid = UUID.fromString(strings[4]);
            sixthUuid = UUID.fromString(strings[6]);
            eleventhUuid = UUID.fromString(strings[10]);
            thirteenthUuid = UUID.fromString(strings[12]);
            twelfthUuid = UUID.fromString(strings[11]);
            thirdUuid = UUID.fromString(strings[2]);
            firstUuid = UUID.fromString(strings[0]);
            secondUuid = UUID.fromString(strings[1]);
            tenthUuid = UUID.fromString(strings[9]);
            fourteenthUuid = UUID.fromString(strings[13]);
            eighthUuid = UUID.fromString(strings[7]);
            sixthUuidAlt = UUID.fromString(strings[5]);
        } catch (Throwable throwable) {
            // Lets checked crypto exceptions leave the static block without a throws clause.
            throw rethrow(throwable);
        }
    }

    public static void setSinks(final Sink[] sinks) {
        UuidConstants.sinks = sinks;
    }

    public static Sink[] getSinks() {
        return UuidConstants.sinks;
    }

    /**
     * Leads below 192 are one byte, leads from 192 to 223 start two bytes, and higher leads start
     * three bytes. Output never outgrows the input, so a char array of the input's length is
     * enough.
     */
    private static String decodeModifiedUtf8(final byte[] array) {
        int incrementedIndex = 0;
        final int length = array.length;
        final char[] chars = new char[length];
        int currentIndex = 0;
        while (currentIndex < length) {
            final int lead = array[currentIndex++] & 0xFF;
            if (lead < 192) {
                chars[incrementedIndex++] = (char)lead;
            }
            else if (lead < 224) {
                final char twoByteChar = (char)((char)(lead & 0x1F) << 6 | (char)(array[currentIndex++] & 0x3F));
                chars[incrementedIndex++] = twoByteChar;
            }
            else if (currentIndex - 1 < length - 2) {
                final char threeByteChar = (char)((char)(lead & 0xF) << 12 | (char)(array[currentIndex++] & 0x3F) << 6 | (char)(array[currentIndex++] & 0x3F));
                chars[incrementedIndex++] = threeByteChar;
            }
        }
        return new String(chars, 0, incrementedIndex);
    }

    /**
     * The cast to T erases to Throwable, so any Throwable can be thrown unchecked, and the return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
