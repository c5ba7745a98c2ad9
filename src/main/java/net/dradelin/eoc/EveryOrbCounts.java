/*
 * Entry point of the mod. It creates deferred registers for blocks, items and creative tabs under
 * one namespace, and it defines eight experience crystals as static fields. It attaches all of
 * these to the mod event bus when the loader constructs the class. Static initialization fills
 * every deferred entry before the constructor hands the registers to the bus. The constructor also
 * registers the data components, a common config and a client data-generation hook that writes
 * item models and recipes.
 */
package net.dradelin.eoc;

import com.mojang.logging.LogUtils;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(EveryOrbCounts.MODID)
public class EveryOrbCounts {
    /**
     * Namespace for every registry entry, the model provider and the client class annotation, so
     * changing it renames every item id.
     */
    public static final String MODID = "everyorbcounts";
    public static final org.slf4j.Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // --- ACTIVE CRYSTALS ---
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_WEAK_THIRSTY = ITEMS.registerItem("xp_crystal_weak_thirsty", props -> new XPStorageItem(props.stacksTo(1), 500, true));
    /**
     * Each crystal pairs a capacity with a thirsty flag. The capacities 500, 1000, 3000 and 250000
     * also choose the name colour in XPStorageItem.getName. stacksTo(1) keeps the stored XP on a
     * single stack.
     */
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_STRONG_THIRSTY = ITEMS.registerItem("xp_crystal_strong_thirsty", props -> new XPStorageItem(props.stacksTo(1), 1000, true));
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_POTENT_THIRSTY = ITEMS.registerItem("xp_crystal_potent_thirsty", props -> new XPStorageItem(props.stacksTo(1), 3000, true));
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_ENDER_THIRSTY = ITEMS.registerItem("xp_crystal_ender_thirsty", props -> new XPStorageItem(props.stacksTo(1), 250000, true));

    // --- PASSIVE CRYSTALS ---
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_WEAK = ITEMS.registerItem("xp_crystal_weak", props -> new XPStorageItem(props.stacksTo(1), 500, false));
    /**
     * Passive twins of the thirsty crystals above, with the same capacities and false as the flag.
     * They only count as thirsty when the stack's IS_THIRSTY component is set.
     */
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_STRONG = ITEMS.registerItem("xp_crystal_strong", props -> new XPStorageItem(props.stacksTo(1), 1000, false));
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_POTENT = ITEMS.registerItem("xp_crystal_potent", props -> new XPStorageItem(props.stacksTo(1), 3000, false));
    public static final DeferredItem<XPStorageItem> XP_CRYSTAL_ENDER = ITEMS.registerItem("xp_crystal_ender", props -> new XPStorageItem(props.stacksTo(1), 250000, false));


    /**
     * The loader passes in the mod bus and container. The deferred registers are handed to the bus
     * here, during construction, so their entries exist when the registries are built.
     */
    public EveryOrbCounts(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(this::gatherData);
        EveryOrbCountsDataComponents.DATA_COMPONENTS.register(modEventBus);
        // Subscribes this instance to the game bus so onServerStarting receives its event; the
        // mod-bus listeners above are separate from this.
        NeoForge.EVENT_BUS.register(this);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {}

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {}

    /**
     * Handles only the client data-generation event. The true flag tells the generator to include
     * each provider in this run.
     */
    private void gatherData(net.neoforged.neoforge.data.event.GatherDataEvent.Client event) {
        net.minecraft.data.DataGenerator generator = event.getGenerator();
        net.minecraft.data.PackOutput output = generator.getPackOutput();
        CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        generator.addProvider(true, new net.dradelin.eoc.data.EocItemModelProvider(output));
        generator.addProvider(true, new net.dradelin.eoc.data.EocRecipeProvider.Runner(output, lookupProvider));
    }
}
