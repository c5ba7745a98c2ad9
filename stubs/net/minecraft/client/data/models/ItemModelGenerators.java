// Stand-in for Minecraft's item model generators.
package net.minecraft.client.data.models;

import com.google.gson.JsonParser;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final PackOutput output;
    ItemModelGenerators(PackOutput output) { this.output = output; }

    /**
     * Writes the model and item files at once, unlike Minecraft, whose generators hand them to the
     * model provider to save.
     */
    public void generateFlatItem(Item item, String template) {
        String[] id = item.id.split(":");
        String model = id[0] + ":item/" + id[1];
        output.write("assets/" + id[0] + "/models/item/" + id[1] + ".json",
                JsonParser.parseString("{'parent': '" + template + "', 'textures': {'layer0': '" + model + "'}}").getAsJsonObject());
        output.write("assets/" + id[0] + "/items/" + id[1] + ".json",
                JsonParser.parseString("{'model': {'type': 'minecraft:model', 'model': '" + model + "'}}").getAsJsonObject());
    }
}
