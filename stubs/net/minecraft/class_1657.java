package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity), not the
 * game's code: a player with a yaw and a stack in the main hand; the off hand is empty.
 */
public class class_1657 {
    private final float yaw;
    private final class_1799 mainHandStack;

    public class_1657(float yaw, class_1799 mainHandStack) {
        this.yaw = yaw;
        this.mainHandStack = mainHandStack;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHandStack : class_1799.EMPTY;
    }

    public float getYaw() {
        return yaw;
    }
}
