package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ClientModInitializer, not Fabric's code: the client entrypoint.
 */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
