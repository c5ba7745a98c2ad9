/*
 * Tests the crystal mod on a small harness that Game.load sets up once. Helpers build crystals
 * with stored XP and players holding them, and results are read back through getStoredXp,
 * getPlayerTotalXp or state the harness records. The cases cover the level XP formula,
 * registration, absorb and drain, orb pickup through PickupXp, display, and the JSON a data run
 * writes.
 */
package net.dradelin.eoc;

import static net.dradelin.eoc.EveryOrbCounts.*;
import static net.dradelin.eoc.XPStorageItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class EveryOrbCountsTest {
    @BeforeAll
    static void load() throws Exception { Game.load(); }

    /**
     * Makes a one-item stack of the given crystal with its stored XP set through
     * XPStorageItem.setStoredXp.
     */
    static ItemStack crystal(DeferredItem<XPStorageItem> item, int stored) {
        ItemStack stack = new ItemStack(item.get());
        setStoredXp(stack, stored);
        return stack;
    }

    /**
     * The stacks go into slots 0, 1, and so on; slot 0 is selected, so the first stack is the one
     * held.
     */
    static Player player(boolean client, int xp, ItemStack... carried) {
        Player player = new Player(new Level(client));
        player.giveExperiencePoints(xp);
        for (int i = 0; i < carried.length; i++) player.getInventory().items.set(i, carried[i]);
        return player;
    }

    /**
     * Acts on the main-hand item, so pass the player's first carried stack; returns stored XP,
     * then the player's total XP.
     */
    static List<Integer> use(Player player, ItemStack stack) {
        stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        return List.of(getStoredXp(stack), getPlayerTotalXp(player));
    }

    @Test
    void levelExperienceAtTheEdgesOfItsRanges() {
        // Worked values: level 16 gives 256 + 96 = 352, level 17 gives 722.5 - 688.5 + 360 = 394,
        // and level 32 gives 4608 - 5200 + 2220 = 1628.
        assertEquals(List.of(0, 352, 394, 1507, 1628), List.of(0, 16, 17, 31, 32).stream().map(ExperienceUtils::getLevelExperience).toList());
    }

    @Test
    void loadRegistersCrystalsComponentsConfigAndTab() {
        List<XPStorageItem> all = List.of(XP_CRYSTAL_WEAK.get(), XP_CRYSTAL_STRONG.get(), XP_CRYSTAL_POTENT.get(), XP_CRYSTAL_ENDER.get(),
                XP_CRYSTAL_WEAK_THIRSTY.get(), XP_CRYSTAL_STRONG_THIRSTY.get(), XP_CRYSTAL_POTENT_THIRSTY.get(), XP_CRYSTAL_ENDER_THIRSTY.get());
        assertEquals(List.of(500, 1000, 3000, 250000, 500, 1000, 3000, 250000), all.stream().map(XPStorageItem::getMaxXP).toList());
        assertEquals(List.of(false, false, false, false, true, true, true, true), all.stream().map(item -> item.isThirsty(new ItemStack(item))).toList());
        assertSame(Config.SPEC, Game.container.configs.get(ModConfig.Type.COMMON));
        assertNotNull(Game.container.extensions.get(IConfigScreenFactory.class));
        assertEquals(all, Game.toolsTab.entries);
    }

    @Test
    void absorbUpToCapacityAndDrainEverything() {
        ItemStack stack = crystal(XP_CRYSTAL_WEAK, 420);
        Player player = player(false, 200, stack);
        // The weak crystal holds 500: with 420 stored it takes 80 of the player's 200, leaving
        // 120, and a second use on the full crystal changes nothing.
        assertEquals(List.of(500, 120), use(player, stack));
        assertEquals(List.of(500, 120), use(player, stack));
        player.setShiftKeyDown(true);
        // Sneaking drains all 500 back to the player, so 120 + 500 = 620.
        assertEquals(List.of(0, 620), use(player, stack));
        // On a client-side level, the empty crystal and the 200-XP player are both left as they
        // were.
        assertEquals(List.of(0, 200), use(player(true, 200, stack), stack));
    }

    static boolean pickUp(Player player, int value, int count) {
        ExperienceOrb orb = new ExperienceOrb(value, count);
        boolean canceled = NeoForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, orb)).isCanceled();
        // The handler must discard exactly the orbs whose event it cancels, or this check fails.
        assertEquals(canceled, orb.isRemoved());
        return canceled;
    }

    @Test
    void thirstyCrystalsTakeOrbs() {
        ItemStack thirsty = crystal(XP_CRYSTAL_WEAK_THIRSTY, 495);
        // 495 plus a 10-point orb ends at the 500 capacity, not 505.
        assertTrue(pickUp(player(false, 0, thirsty), 10, 1));
        assertEquals(500, getStoredXp(thirsty));
        assertFalse(pickUp(player(false, 0, thirsty), 10, 1));
        ItemStack passive = crystal(XP_CRYSTAL_WEAK, 0);
        assertFalse(pickUp(player(false, 0, passive), 10, 1));
        // Setting IS_THIRSTY on a plain weak crystal's stack makes it take orbs too; an orb of
        // value 10 and count 3 adds 30.
        passive.set(EveryOrbCountsDataComponents.IS_THIRSTY.get(), true);
        assertTrue(pickUp(player(false, 0, passive), 10, 3));
        assertEquals(30, getStoredXp(passive));
        ItemStack low = crystal(XP_CRYSTAL_STRONG_THIRSTY, 100), high = crystal(XP_CRYSTAL_STRONG_THIRSTY, 300);
        // Only one crystal gets the orb: the full weak one in slot 0 and the 100-point one are
        // left alone, and the 300-point one rises to 305.
        assertTrue(pickUp(player(false, 0, thirsty, low, high), 5, 1));
        assertEquals(List.of(100, 305), List.of(getStoredXp(low), getStoredXp(high)));
    }

    @Test
    void displayShowsTierTooltipBarAndGlint() {
        assertEquals(List.of(ChatFormatting.WHITE, ChatFormatting.GREEN, ChatFormatting.BLUE, ChatFormatting.LIGHT_PURPLE),
                List.of(XP_CRYSTAL_WEAK, XP_CRYSTAL_STRONG, XP_CRYSTAL_POTENT, XP_CRYSTAL_ENDER_THIRSTY).stream().map(item -> crystal(item, 0))
                        .map(stack -> stack.getItem().getName(stack).color).toList());
        ItemStack stack = crystal(XP_CRYSTAL_WEAK_THIRSTY, 125);
        Item item = stack.getItem();
        assertEquals("Thirsty Weak XP Crystal", item.getName(stack).getString());
        List<String> lines = new ArrayList<>();
        item.appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        assertEquals(List.of("Stored XP: 125 / 500", "Right-click: Absorb  |  Shift+Right-click: Drain", "Thirsty Crystal: Absorbs EXP Automatically"), lines);
        // 125 of 500 gives width 3 of 13, an empty crystal gives 0 and red, and a full one gives
        // 13 and green; glint shows at 125 and 500 but not at 0.
        assertEquals(List.of(3, 0x7F7F00, true), bar(stack, 125));
        assertEquals(List.of(0, 0xFF0000, false), bar(stack, 0));
        assertEquals(List.of(13, 0x00FF00, true), bar(stack, 500));
    }

    /**
     * Changes the stack it is given, so the three calls above leave it at 500.
     */
    static List<Object> bar(ItemStack stack, int stored) {
        setStoredXp(stack, stored);
        return List.of(stack.getItem().getBarWidth(stack), stack.getItem().getBarColor(stack), stack.getItem().isFoil(stack));
    }

    @Test
    void dataRunWritesModelsRecipesAndCriteria(@TempDir Path dir) throws Exception {
        // Runs data generation with the temp dir as the output root.
        Game.main(new String[] {"data", dir.toString()});
        String[][] checks = {
                {"data/everyorbcounts/recipe/xp_crystal_weak", "['GGG','GDG','GGG'],'key':{'G':'minecraft:glass','D':'minecraft:emerald'}"},
                {"data/everyorbcounts/recipe/xp_crystal_weak_thirsty", "shapeless','ingredients':['everyorbcounts:xp_crystal_weak','minecraft:ender_pearl']"},
                {"data/everyorbcounts/advancement/recipes/misc/xp_crystal_weak_thirsty", "'has_crude_crystal':{'trigger':'minecraft:inventory_changed','conditions':{'items':[{'items':'everyorbcounts:xp_crystal_weak'}"},
                {"assets/everyorbcounts/models/item/xp_crystal_ender_thirsty", "'layer0':'everyorbcounts:item/xp_crystal_ender_thirsty'"}};
        for (String[] check : checks) {
            // Whitespace is stripped and double quotes become single ones, hence the compact
            // single-quoted fragments; the path is the failure message.
            assertTrue(Files.readString(dir.resolve(check[0] + ".json")).replaceAll("\\s", "").replace('"', '\'').contains(check[1]), check[0]);
        }
    }
}
