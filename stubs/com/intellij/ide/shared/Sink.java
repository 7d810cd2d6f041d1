// Stand-in for the outside Sink type that UuidConstants imports; the real one can't be had here.
// It is used only as an array's element type, so it holds nothing.
package com.intellij.ide.shared;

public class Sink {
}
