// Stand-in for KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();

    private final String translationKey;
    private class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_306 key) {
        this.translationKey = translationKey;
        this.field_1655 = key;
        BY_KEY.put(key, this);
    }

    public static void onKey(class_3675.class_306 key, boolean down) {
        // A key with no binding throws NullPointerException here, while the game's KeyBinding
        // ignores such keys.
        class_304 binding = BY_KEY.get(key);
        binding.pressed = down;
        binding.timesPressed += down ? 1 : 0;
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String method_1431() { return translationKey; }
}
