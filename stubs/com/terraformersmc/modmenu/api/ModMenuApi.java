// Stand-in for Mod Menu's ModMenuApi: the `modmenu` entrypoint type.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /** A mod without a config screen keeps this: the factory makes none. */
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
