// Stand-in for Cloth Config's ConfigEntry annotations: a tooltip for an option on the screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
    public static class Gui {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tooltip {}
    }
}
