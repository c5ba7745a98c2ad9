// Stand-in for Minecraft's block model generators.
package net.minecraft.client.data.models;

public class BlockModelGenerators {}
