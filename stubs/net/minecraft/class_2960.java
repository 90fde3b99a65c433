// Stand-in for Identifier.
package net.minecraft;

public final class class_2960 {
    private final String path;

    /**
     * Only the path is kept, with no namespace and no check of its characters, unlike the game's
     * Identifier, which rejects invalid paths.
     */
    public class_2960(String path) { this.path = path; }

    public String method_12832() { return path; }
}
