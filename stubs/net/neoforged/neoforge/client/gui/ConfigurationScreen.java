// Stand-in for NeoForge's config screen: lists the configs.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    public ConfigurationScreen(ModContainer container, Screen parent) {
        // Lists each config's file name, unlike NeoForge's screen, which shows the options.
        container.configs.keySet().forEach(type -> lines.add(type + " config: " + container.modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
