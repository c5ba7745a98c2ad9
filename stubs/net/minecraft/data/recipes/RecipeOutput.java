// Stand-in for Minecraft's recipe output.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
    void accept(String path, JsonObject json);
}
