// Stand-in for Minecraft's tooltip display settings.
package net.minecraft.world.item.component;

public enum TooltipDisplay { DEFAULT }
