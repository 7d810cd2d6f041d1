/*
 * Mutable three-component double vector. Most of its arithmetic changes the vector in place,
 * including add, addComponents, addScaled, scale and scaleToLength. Queries such as length,
 * distances and dot leave it unchanged, and it also has text formatting and tolerance-based
 * equality helpers.
 */
package app.layout.force;

import app.table.BitKey;

import java.text.NumberFormat;

public final class MutableVector3 implements MutableVector
{
    private double x,y,z;

    /**
     * With DEBUG false, every magnitude assertion below is true from its first term, so none can
     * fail even when assertions are enabled.
     */
    private static final boolean DEBUG = false;
    public MutableVector3() {
    }

    public MutableVector3( Vector3 other ) {
        this( other.getX(), other.getY(), other.getZ() );
    }

    public MutableVector3 (double x, double y, double z) {
        setX( x );
        setY( y );
        setZ( z );
    }


    public void reset() {
        x = y = z = 0;
    }


    public double length()
    {
        return Math.sqrt( x*x+y*y+z*z );
    }


    /**
     * Writes this minus other into out and returns out. Each component is read before it is
     * written, so out may be this vector itself.
     */
    public MutableVector subtractInto
        (Vector3 other,MutableVector out) {
        out.setX( x - other.getX() );
        out.setY( y - other.getY() );
        out.setZ( z - other.getZ() );
        return out;
    }
    public double distanceTo(Vector3 other) {
        return Math.sqrt( (x-other.getX())*(x-other.getX()) +
                          (y-other.getY())*(y-other.getY()) +
                          (z-other.getZ())*(z-other.getZ()));
    }
    /**
     * Same sum as distanceTo without the square root, for comparing distances.
     */
    public double squaredDistanceTo(Vector3 other) {
        return (x-other.getX())*(x-other.getX()) +
                          (y-other.getY())*(y-other.getY()) +
                          (z-other.getZ())*(z-other.getZ());
    }
    public void add(Vector3 v) {
        // A null vector is ignored and leaves this vector unchanged.
        if ( v == null ) return;
        assert !DEBUG ||
            Math.abs(v.getX()) < 1e20: "illegal change: " +
            v.getX();
        assert !DEBUG ||
            Math.abs(v.getY()) < 1e20: "illegal change: " +
            v.getY();
        x += v.getX();
        y += v.getY();
        z += v.getZ();
        assert !DEBUG ||
            Math.abs(x) < 1e20: "illegal x: " + x;
        assert !DEBUG ||
            Math.abs(y) < 1e20: "illegal y: " + y;
        assert !DEBUG ||
            Math.abs(z) < 1e20: "illegal z: " + z;
    }
    public void addComponents(double a, double b, double c) {
        assert !DEBUG || Math.abs(a)<1e20 : "illegal change: " + a;
        x += a;
        assert !DEBUG||
            Math.abs(b)<1e20 : "illegal change: " + b;
        y += b;
        assert !DEBUG ||
            Math.abs(c)<1e20 : "illegal change: " + c;
        z += c;
    }
    /**
     * Example: (1,2,3) plus (1,1,0) scaled by 2 gives (3,4,3).
     */
    public void addScaled(Vector3 v, double scalar) {
        x += v.getX() *scalar;
        y += v.getY() *scalar;
        z += v.getZ() *scalar;
    }
    public double dot(Vector3 v) {
        return x*v.getX() + y*v.getY() + z*v.getZ();
    }
    public void scale(double val) {
        assert !DEBUG || Math.abs(val)<1e20 : "illegal val: " + val;
        x *= val;
        y *= val;
        z *= val;
    }
    public boolean isZero() { return x==0 && y==0 && z==0; }
    public void normalize() { scaleToLength(1); }
    /**
     * Scales the vector to the given length while keeping its direction. Example: (3,4,0) to 10
     * uses factor 10/5 = 2 and gives (6,8,0).
     */
    public void scaleToLength(double val) {
        assert !DEBUG || Math.abs(val)<1e20 : "illegal val: " + val;
        final double l = length();
        // A zero vector has no direction, so it is left unchanged; normalize therefore leaves a
        // zero vector at zero too.
        if ( l == 0 ) return;
        final double f = val / l;
        x *= f;
        y *= f;
        z *= f;
        assert !DEBUG || Math.abs(x) < 1e20: "illegal x: " +
            x + " for l: " + l;
        assert !DEBUG || Math.abs(y) < 1e20: "illegal y: " +
            y + " for l: " + l;
        assert !DEBUG || Math.abs(z) < 1e20: "illegal z: " +
            z + " for l: " + l;
    }

    public double getX() {
        assert !DEBUG || Math.abs(x) < 1e20: "illegal x";
        return x;
    }

    public void setX(double x) {
        assert !DEBUG || Math.abs(x) < 1e20: "illegal x: " + x;
        this.x = x;
    }

    public double getY() {
        assert !DEBUG || Math.abs(y) < 1e20: "illegal y";
        return y;
    }

    public void setY(double y) {
        assert !DEBUG || Math.abs(y) < 1e20: "illegal y: " + y;
        this.y = y;
    }

    public double getZ() {
        assert !DEBUG || Math.abs(z) < 1e20: "illegal z";
        return z;
    }

    public void setZ(double z) {
        assert !DEBUG || Math.abs(z) < 1e20: "illegal z: " + z;
        this.z = z;
    }

    public void set(double x, double y, double z) {
        setX( x );
        setY( y );
        setZ( z );
    }
    private static final long encodedKey = BitKey.combine(9203655981099488203L, -8279488898137691851L, null ).advance(103785853485981L);

    public String toString() {
        long l = encodedKey ^ 0x4b2cdf3cf636L;

        return "Point3F{" +
               "x=" + x +
               ", y=" + y +
               ", z=" + z +
               '}';
    }


    /**
     * Always shows exactly two fraction digits, using the default locale's separators. Example:
     * (1, 2.5, -3) gives "1.00 : 2.50 : -3.00" where the decimal separator is a dot.
     */
    public static String format( Vector3 vec ) {
        long l = encodedKey ^ 0x226202f9954dL;

        NumberFormat nf = NumberFormat
                .getNumberInstance();
        nf.setMaximumFractionDigits( 2 );
        nf.setMinimumFractionDigits( 2 );

        return nf.format( vec.getX() ) + " : "
            + nf.format( vec.getY() )+ " : "
            + nf.format( vec.getZ() );
    }


    /**
     * Equal when each component differs by at most 0.00001; a difference of exactly 0.00001 still
     * counts as equal.
     */
    public boolean approxEquals( Vector3 node ) {

        if ( Math.abs( node.getX() -x) > 0.00001 ) {
            return false;
        }
        if ( Math.abs( node.getY() -y) > 0.00001 ) {
            return false;
        }
        if ( Math.abs( node.getZ() -z) > 0.00001 ) {
            return false;
        }
        return true;
    }


    /**
     * Static form with the same tolerance; swapping the two arguments gives the same answer.
     */
    public static boolean approxEqual(Vector3 recentPosition,
                                      Vector3 p ) {

        if ( Math.abs( p.getX() -recentPosition.getX()) > 0.00001 ) {
            return false;
        }
        if ( Math.abs( p.getY() -recentPosition.getY()) > 0.00001 ) {
            return false;
        }
        if ( Math.abs( p.getZ() -recentPosition.getZ()) > 0.00001 ) {
            return false;
        }
        return true;
    }
}
