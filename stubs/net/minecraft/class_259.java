package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's VoxelShapes (net.minecraft.util.shape.VoxelShapes), not the game's code.
 */
public final class class_259 {
    private class_259() {
    }

    /** Joins two shapes; the stand-in knows only OR, the union of their boxes. */
    public static class_265 method_1082(class_265 one, class_265 two, class_247 function) {
        if (function != class_247.field_1366) {
            throw new UnsupportedOperationException("the stand-in joins shapes with OR only");
        }
        List<double[]> boxes = new ArrayList<>(one.getBoxes());
        boxes.addAll(two.getBoxes());
        return new class_265(boxes);
    }
}
