package net.fabricmc.fabric.api.datagen.v1;

/**
 * Stand-in for Fabric API's FabricDataGenerator, not Fabric's code: only its type is used.
 */
public final class FabricDataGenerator {
    private FabricDataGenerator() {
    }
}
