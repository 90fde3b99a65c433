// Stand-in for Item.
package net.minecraft;

import java.util.Set;

public class class_1792 {
    private final Set<class_9331> components;

    /**
     * Takes component types directly, not Settings.
     */
    public class_1792(class_9331... components) { this.components = Set.of(components); }

    public class_9323 method_57347() { return components::contains; }
}
