package net.minecraft;

/**
 * Stand-in for Minecraft's ItemPlacementContext (net.minecraft.item.ItemPlacementContext), not
 * the game's code: the player who places the block.
 */
public class class_1750 {
    private final class_1657 player;

    public class_1750(class_1657 player) {
        this.player = player;
    }

    /** The horizontal direction the player faces, or north without a player. */
    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : class_2350.method_10150(player.getYaw());
    }

    public float method_8044() {
        return player == null ? 0.0F : player.getYaw();
    }
}
