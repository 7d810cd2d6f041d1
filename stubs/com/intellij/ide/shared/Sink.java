// Stand-in for the outside Sink type that UuidConstants imports. UuidConstants uses it only as an
// array's element type, so it holds nothing.
package com.intellij.ide.shared;

public class Sink {
}
