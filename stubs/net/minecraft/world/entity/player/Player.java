// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.Random;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public int experienceLevel;
    public float experienceProgress;
    private final Level level;
    private final Inventory inventory = new Inventory();
    private boolean shiftKeyDown;
    public Player(Level level) { this.level = level; }

    public int getXpNeededForNextLevel() {
        if (experienceLevel < 15) return 7 + 2 * experienceLevel;
        if (experienceLevel < 30) return 37 + 5 * (experienceLevel - 15);
        return 112 + 9 * (experienceLevel - 30);
    }

    public void giveExperiencePoints(int amount) {
        // Progress is rounded to whole points and no total or score is kept here, unlike
        // Minecraft, which adds amount / needed to a float progress.
        int points = Math.round(experienceProgress * getXpNeededForNextLevel()) + amount;
        while (points < 0 && experienceLevel > 0) {
            experienceLevel--;
            points += getXpNeededForNextLevel();
        }
        points = Math.max(0, points);
        while (points >= getXpNeededForNextLevel()) {
            points -= getXpNeededForNextLevel();
            experienceLevel++;
        }
        experienceProgress = (float) points / getXpNeededForNextLevel();
    }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }
    public ItemStack getMainHandItem() { return inventory.items.get(inventory.selected); }
    /**
     * Always empty in this stub, unlike Minecraft.
     */
    public ItemStack getOffhandItem() { return ItemStack.EMPTY; }
    public Inventory getInventory() { return inventory; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message.getString()); }
    public Level level() { return level; }
    public Random getRandom() { return new Random(); }
    public double getX() { return 0; }
    public double getY() { return 64; }
    public double getZ() { return 0; }
}
