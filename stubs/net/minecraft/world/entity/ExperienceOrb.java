// Stand-in for Minecraft's experience orb.
package net.minecraft.world.entity;

public class ExperienceOrb {
    private final int value;
    private boolean removed;
    public ExperienceOrb(int value) { this.value = value; }
    public int getValue() { return value; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
