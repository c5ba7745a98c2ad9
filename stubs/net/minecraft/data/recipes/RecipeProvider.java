// Stand-in for Minecraft's recipe provider, runner and builder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider {
    protected final RecipeOutput output;
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
    protected abstract void buildRecipes();

    protected Builder shaped(RecipeCategory category, Item result) {
        return new Builder("'type': 'minecraft:crafting_shaped', 'pattern': [], 'key': {}", category, result);
    }

    protected Builder shapeless(RecipeCategory category, Item result) {
        return new Builder("'type': 'minecraft:crafting_shapeless', 'ingredients': []", category, result);
    }

    protected JsonObject has(Item item) {
        return JsonParser.parseString("{'trigger': 'minecraft:inventory_changed', 'conditions': {'items': [{'items': '" + item.id + "'}]}}").getAsJsonObject();
    }

    public abstract static class Runner implements DataProvider {
        private final PackOutput output;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.output = output;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public void run() { createRecipeProvider(registries.join(), output::write).buildRecipes(); }
    }

    public static class Builder {
        private final JsonObject recipe;
        private final JsonObject criteria = new JsonObject();
        private final String category;
        private final String id;

        Builder(String fields, RecipeCategory category, Item result) {
            this.category = category.name().toLowerCase();
            this.id = result.id;
            recipe = JsonParser.parseString("{" + fields + ", 'category': '" + this.category + "', 'result': {'id': '" + id + "', 'count': 1}}").getAsJsonObject();
        }

        public Builder pattern(String row) {
            recipe.getAsJsonArray("pattern").add(row);
            return this;
        }

        public Builder define(char symbol, Item item) {
            recipe.getAsJsonObject("key").addProperty(String.valueOf(symbol), item.id);
            return this;
        }

        public Builder requires(Item item) {
            recipe.getAsJsonArray("ingredients").add(item.id);
            return this;
        }

        public Builder unlockedBy(String name, JsonObject criterion) {
            criteria.add(name, criterion);
            return this;
        }

        /**
         * Nothing is checked here, unlike Minecraft's builders, which throw on a missing unlock
         * criterion or, for shaped recipes, an empty pattern or unmatched keys.
         */
        public void save(RecipeOutput output) {
            String[] loc = id.split(":");
            output.accept("data/" + loc[0] + "/recipe/" + loc[1] + ".json", recipe);
            // The advancement gets only the criteria given, unlike Minecraft, which also adds a
            // has_the_recipe criterion; the single requirements list lets any one of them unlock.
            JsonObject advancement = JsonParser.parseString("{'parent': 'minecraft:recipes/root', 'rewards': {'recipes': ['" + id + "']}}").getAsJsonObject();
            advancement.add("criteria", criteria);
            advancement.add("requirements", new Gson().toJsonTree(List.of(criteria.keySet())));
            output.accept("data/" + loc[0] + "/advancement/recipes/" + category + "/" + loc[1] + ".json", advancement);
        }
    }
}
