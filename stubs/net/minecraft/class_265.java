package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's VoxelShape (net.minecraft.util.shape.VoxelShape), not the game's code:
 * a list of boxes.
 */
public class class_265 {
    private final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** Each box as {minX, minY, minZ, maxX, maxY, maxZ} in 1/16 of a block. */
    public List<double[]> getBoxes() {
        return boxes;
    }
}
