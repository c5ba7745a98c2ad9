/*
 * Keeps experience points on a single item stack through a data component and moves them between
 * the player and that stack. On the server, a right-click moves as much of the player's total XP
 * as fits, and a shift-right-click returns the whole stored amount. The tooltip, glint, fill bar
 * and name colour all compare the same stored value against the item's capacity. findCrystal picks
 * which thirsty crystal a player carries should receive XP next.
 */
package net.dradelin.eoc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class XPStorageItem extends Item {
    /**
     * Capacity and thirsty flag are fixed for each registered item; the constructor always
     * replaces these defaults.
     */
    private int maxXP = 100000;
    private boolean isThirsty = false;

    public XPStorageItem(Properties properties, int maxXP, boolean isThirsty) {
        super(properties);
        this.maxXP = maxXP;
        this.isThirsty = isThirsty;
    }

    /**
     * A stack counts as thirsty if its item was registered thirsty or if the stack's own
     * IS_THIRSTY component is true, so a passive crystal can be switched on per stack.
     */
    public boolean isThirsty(ItemStack stack) {
        return isThirsty || getAutoFill(stack);
    }

    public static boolean getAutoFill(ItemStack stack) {
        return stack.getOrDefault(EveryOrbCountsDataComponents.IS_THIRSTY.get(), false);
    }

    @Override
    public @NotNull InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Only the server changes the stack or the player; the client returns the same result
        // without touching either.
        if (!level.isClientSide()) {
            int stored = getStoredXp(stack);

            if (player.isShiftKeyDown()) {
                if (stored > 0) {
                    player.giveExperiencePoints(stored);
                    setStoredXp(stack, 0);
                    player.sendOverlayMessage(Component.literal("Drained " + stored + " XP!"));
                    level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.END_PORTAL_SPAWN, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            } else {
                int playerXp = getPlayerTotalXp(player);

                if (playerXp > 0) {
                    // Example: with capacity 500, 300 stored and a player holding 1000 points,
                    // canStore is 200 and toAbsorb is 200, so the crystal ends full at 500. A full
                    // crystal gives toAbsorb 0, and nothing happens.
                    int canStore = maxXP - stored;
                    int toAbsorb = Math.min(playerXp, canStore);

                    if (toAbsorb > 0) {
                        // The player and the stack change by the same toAbsorb amount.
                        drainPlayerXp(player, toAbsorb);
                        setStoredXp(stack, stored + toAbsorb);

                        player.sendOverlayMessage(Component.literal("Stored " + toAbsorb + " XP! (" + (stored + toAbsorb) + "/" + maxXP + ")"));
                        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                                SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    public int getMaxXP() { return maxXP; }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        int stored = getStoredXp(stack);
        tooltip.accept(Component.literal("Stored XP: " + stored + " / " + this.maxXP).withStyle(ChatFormatting.GREEN));
        tooltip.accept(Component.literal("Right-click: Absorb  |  Shift+Right-click: Drain").withStyle(ChatFormatting.GRAY));
        if (this.isThirsty) {
            tooltip.accept(Component.literal("Thirsty Crystal: Absorbs EXP Automatically").withStyle(ChatFormatting.LIGHT_PURPLE));
        }
    }

    @Override
    public boolean isFoil(ItemStack stack) { return getStoredXp(stack) > 0; }

    public static int getStoredXp(ItemStack stack) { return stack.getOrDefault(EveryOrbCountsDataComponents.STORED_XP.get(), 0); }

    public static void setStoredXp(ItemStack stack, int amount) { stack.set(EveryOrbCountsDataComponents.STORED_XP.get(), amount); }

    /**
     * Adds ExperienceUtils.getLevelExperience for the current level to the progress fraction times
     * the points needed for the next level, rounded to a whole point.
     */
    public static int getPlayerTotalXp(Player player) { return ExperienceUtils.getLevelExperience(player.experienceLevel) + Math.round(player.experienceProgress * player.getXpNeededForNextLevel()); }

    // Picks the thirsty crystal with the most stored XP that still has room, searching both hands and the inventory
    public static ItemStack findCrystal(Player player) {
        // best stays null when no thirsty crystal has room, so callers must handle a null result.
        ItemStack best = null;
        int bestStored = -1;

        // Build a list of all items the player is carrying
        List<ItemStack> allStacks = new ArrayList<>();
        allStacks.add(player.getMainHandItem());
        allStacks.add(player.getOffhandItem());
        allStacks.addAll(player.getInventory().getNonEquipmentItems()); // Gets main inventory and hotbar

        for (ItemStack stack : allStacks) {
            if (stack.getItem() instanceof XPStorageItem item && item.isThirsty(stack)) {
                int stored = getStoredXp(stack);
                // Full crystals are skipped. Because the comparison is strict, a tie keeps the
                // first stack seen, in the order main hand, offhand, then inventory.
                if (stored < item.maxXP && stored > bestStored) {
                    bestStored = stored;
                    best = stack;
                }
            }
        }
        return best;
    }

    @Override
    public boolean isBarVisible(ItemStack stack) { return true; }

    /**
     * Scales the stored amount to the 13-pixel bar: 250 of 500 gives 6.5, which rounds to 7.
     */
    @Override
    public int getBarWidth(ItemStack stack) { return Math.round(13.0F * getStoredXp(stack) / maxXP); }

    @Override
    public int getBarColor(ItemStack stack) {
        // Fades from red to green over the first half of the fill. At 0.25 both channels are 127,
        // and from 0.5 upward red is 0 and green is 255; blue is always 0.
        float fill = (float)getStoredXp(stack) / maxXP;
        int r = (int)Math.max(0, 255 * (1f - fill * 2));
        int g = (int)Math.min(255, 255 * fill * 2);
        return (r << 16) | (g << 8);
    }

    @Override
    public Component getName(ItemStack stack) {
        ChatFormatting color;

        // Rarity color logic
        if (maxXP <= 500) color = ChatFormatting.WHITE;      // Weak = Common
        else if (maxXP <= 1000) color = ChatFormatting.GREEN;// Strong = Uncommon
        else if (maxXP <= 3000) color = ChatFormatting.BLUE; // Potent = Rare
        else color = ChatFormatting.LIGHT_PURPLE;            // Ender = Epic

        return Component.translatable(this.getDescriptionId()).withStyle(color);
    }

    /**
     * Removes points by giving the player a negative amount.
     */
    public static void drainPlayerXp(Player player, int amount) { player.giveExperiencePoints(-amount); }
}
