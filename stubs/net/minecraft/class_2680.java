package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's BlockState (net.minecraft.block.BlockState), not the game's code.
 */
public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    @Override
    protected class_2680 copyWith(Map<class_2769<?>, Comparable<?>> entries) {
        return new class_2680(this.owner, entries);
    }
}
