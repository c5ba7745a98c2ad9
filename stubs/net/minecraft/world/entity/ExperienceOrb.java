// Stand-in for Minecraft's experience orb.
package net.minecraft.world.entity;

public class ExperienceOrb {
    private final int value, count;
    private boolean removed;
    /**
     * Built without a level or position, unlike Minecraft's orb.
     */
    public ExperienceOrb(int value, int count) { this.value = value; this.count = count; }
    public int getValue() { return value; }
    public int getCount() { return count; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
