package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

/**
 * Stand-in for Fabric API's FabricBlockSettings, not Fabric's code: copyOf makes a copy of a
 * block's settings, so changing the copy leaves the block as it was.
 */
public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings(class_4970.class_2251 settings) {
        super(settings);
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        return new FabricBlockSettings(block.settings);
    }
}
