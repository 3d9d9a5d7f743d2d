package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

/**
 * Stand-in for Fabric API's BlockRenderLayerMap, not Fabric's code: remembers each block's layer.
 */
public interface BlockRenderLayerMap {
    BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() {
        private final Map<class_2248, class_1921> layers = new HashMap<>();

        @Override
        public void putBlock(class_2248 block, class_1921 renderLayer) {
            layers.put(block, renderLayer);
        }

        @Override
        public class_1921 getLayer(class_2248 block) {
            return layers.get(block);
        }
    };

    void putBlock(class_2248 block, class_1921 renderLayer);

    /** The game's side: the layer put for a block, or null where it keeps the default. */
    class_1921 getLayer(class_2248 block);
}
