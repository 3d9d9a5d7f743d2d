/*
 * Wraps a block as a placeable item whose settings place it in the shared PLACEABLE_MOBS_TAB item
 * group.
 */
package com.lorravik.placeablemobs;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class CustomTab extends class_1747 {
    public CustomTab(final class_2248 block) {
        super(block, new class_1792.class_1793().method_7892(RegistryHandler.PLACEABLE_MOBS_TAB));
    }
}
