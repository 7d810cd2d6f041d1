/*
 * Registers the default components under the name orthogonal and reads parts of that configuration
 * back. It then removes the node style from the same map and tries to register it again under
 * another name. Last, it tries out length, scaling, addition and the dot product on a vector.
 */
import app.layout.force.MutableVector3;
import app.table.LayoutConfigRegistry;
import app.table.NodeStyle;
import app.table.RouterSettings;
import java.util.Map;

/** Registers a named edge configuration and looks it up, then does a little vector arithmetic. */
public class Example {
    public static void main(String[] args) {
        LayoutConfigRegistry registry = LayoutConfigRegistry.INSTANCE;
        Map components = registry.getDefaultsByType();
        registry.register("orthogonal", components);
        System.out.println("configurations: " + registry.getNames());
        Object router = registry.lookup("orthogonal", RouterSettings.class);
        System.out.println("router settings of orthogonal: " + router.getClass().getSimpleName());
        // Uses == rather than equals, so the printed value tells whether lookup returns the same
        // instance that is stored in the map.
        System.out.println("node style is the one registered: "
            + (registry.lookup("orthogonal", NodeStyle.class) == components.get(NodeStyle.class)));
        // Changes the same map that was passed to register above, then offers it under a second
        // name.
        components.remove(NodeStyle.class);
        try {
            registry.register("incomplete", components);
        } catch (IllegalArgumentException refused) {
            System.out.println("incomplete refused: " + refused.getMessage());
        }

        // The vector (3, 4, 0) has a Euclidean length of 5.
        MutableVector3 v = new MutableVector3(3, 4, 0);
        System.out.println("length of " + v + ": " + v.length());
        v.scaleToLength(10);
        System.out.println("scaled to 10: " + MutableVector3.format(v));
        v.add(new MutableVector3(1, 1, 1));
        System.out.println("plus (1, 1, 1): " + v + ", dot with itself " + v.dot(v));
    }
}
