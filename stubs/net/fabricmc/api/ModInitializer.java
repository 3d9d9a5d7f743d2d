package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ModInitializer, not Fabric's code: the main entrypoint.
 */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
