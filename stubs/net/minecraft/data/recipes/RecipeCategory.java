// Stand-in for Minecraft's recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
