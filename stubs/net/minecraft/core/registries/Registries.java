// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

public class Registries {
    /**
     * These are plain strings here, not Minecraft's registry keys.
     */
    public static final String CREATIVE_MODE_TAB = "minecraft:creative_mode_tab";
    public static final String DATA_COMPONENT_TYPE = "minecraft:data_component_type";
}
