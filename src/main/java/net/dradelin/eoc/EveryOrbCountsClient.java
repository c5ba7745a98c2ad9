package net.dradelin.eoc;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Value here must match the MODID in the main mod class
@Mod(value = EveryOrbCounts.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = EveryOrbCounts.MODID, value = Dist.CLIENT)
public class EveryOrbCountsClient {
    /**
     * NeoForge builds this class only on the client. It offers a generic config screen for the
     * configs registered by the main class.
     */
    public EveryOrbCountsClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * EventBusSubscriber registers this static method automatically. It is an empty hook for now.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
