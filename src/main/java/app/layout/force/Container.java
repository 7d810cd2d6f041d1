package app.layout.force;

/** What holds a layer. */
class Container {
}
