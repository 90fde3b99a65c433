// Stand-in for Minecraft's Screen, as the stand-in client shows and works it in text.
package net.minecraft;

import java.util.List;

public abstract class class_437 {
    /** What the screen shows, a line each. */
    public abstract List<String> lines();

    /** Changes a toggle; false when the screen has no such option. */
    public boolean set(String option, boolean value) {
        return false;
    }

    /** The save button: returns the screen open next. */
    public class_437 save() {
        return this;
    }
}
