/*
 * Handles two game events for the XP crystals. It adds the eight crystal variants to the tools and
 * utilities creative tab, and it diverts picked-up experience orbs into a thirsty crystal the
 * player carries. Stored XP is read and written on the item stack through XPStorageItem's static
 * helpers.
 */
package net.dradelin.eoc.event;

import net.dradelin.eoc.EveryOrbCounts;
import net.dradelin.eoc.XPStorageItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber(modid = EveryOrbCounts.MODID)
public class EocEvents {

    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(EveryOrbCounts.XP_CRYSTAL_WEAK);
            event.accept(EveryOrbCounts.XP_CRYSTAL_STRONG);
            event.accept(EveryOrbCounts.XP_CRYSTAL_POTENT);
            event.accept(EveryOrbCounts.XP_CRYSTAL_ENDER);
            event.accept(EveryOrbCounts.XP_CRYSTAL_WEAK_THIRSTY);
            event.accept(EveryOrbCounts.XP_CRYSTAL_STRONG_THIRSTY);
            event.accept(EveryOrbCounts.XP_CRYSTAL_POTENT_THIRSTY);
            event.accept(EveryOrbCounts.XP_CRYSTAL_ENDER_THIRSTY);
        }
    }

    @SubscribeEvent
    public static void onXpPickup(PlayerXpEvent.PickupXp event) {
        Player player = event.getEntity();
        ExperienceOrb orb = event.getOrb();
        // Value is multiplied by count because one orb entity can stand for several merged orbs;
        // for example, value 3 with count 4 gives 12.
        int orbValue = orb.getValue() * orb.getCount();
        
        ItemStack crystal = XPStorageItem.findCrystal(player);
        // With no crystal found, the orb is picked up the vanilla way.
        if (crystal == null) return;

        XPStorageItem item = (XPStorageItem) crystal.getItem();
        int stored = XPStorageItem.getStoredXp(crystal);
        int maxXp = item.getMaxXP();

        // Only intercept thirsty crystals here.
        if (!item.isThirsty(crystal)) return;

        // If the crystal is completely full, completely bypass this and let the orb be collected normally!
        if (stored >= maxXp) return;

        // Cancelling keeps the XP from going to the player, and discarding removes the orb so it
        // cannot be collected again.
        event.setCanceled(true);
        orb.discard();

        // Add to the crystal's storage
        int newAmount = Math.min(stored + orbValue, maxXp);
        // The clamp drops any excess: stored 90 plus an orb of 20 against a max of 100 stores 100,
        // and the other 10 is gone with the orb.
        XPStorageItem.setStoredXp(crystal, newAmount);
        
        // Pitch falls in the range 0.8 up to 1.2, so repeated pickups sound slightly different.
        float randomPitch = 0.8f + player.getRandom().nextFloat() * 0.4f;
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.BUBBLE_POP, SoundSource.PLAYERS, 1f, randomPitch);
        
        player.sendOverlayMessage(Component.literal("XP stored! (" + newAmount + "/" + maxXp + ")").withStyle(ChatFormatting.GREEN));
    }
}
