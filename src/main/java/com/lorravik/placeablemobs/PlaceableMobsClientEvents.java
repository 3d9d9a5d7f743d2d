/*
 * On the client, assigns seven of the mod's blocks to the render layer that
 * class_1921.method_23581() returns. The other registered blocks are not mapped here and keep
 * their default layer. It reads the static block fields that RegistryHandler.init() fills.
 */
package com.lorravik.placeablemobs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class PlaceableMobsClientEvents implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // A new block that needs this layer needs its own putBlock line here, and its field must
        // already be assigned.
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_SKELETON, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_CHICKEN, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_HORSE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_GOAT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_AXOLOTL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_ALLAY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RegistryHandler.STATIC_FROG, class_1921.method_23581());
    }
}
