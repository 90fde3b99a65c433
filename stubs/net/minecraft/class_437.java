// Stand-in for Screen, shown and worked in text by the stand-in client.
package net.minecraft;

import java.util.List;

public abstract class class_437 {
    public abstract List<String> lines();

    public abstract boolean set(String option, boolean value);

    /** Returns the screen open next. */
    public abstract class_437 save();
}
