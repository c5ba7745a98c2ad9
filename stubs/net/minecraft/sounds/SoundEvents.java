// Stand-in for Minecraft's sound events, by name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String END_PORTAL_SPAWN = "block.end_portal.spawn";
    public static final String EXPERIENCE_ORB_PICKUP = "entity.experience_orb.pickup";
    public static final String BUBBLE_POP = "block.bubble_column.bubble_pop";
}
