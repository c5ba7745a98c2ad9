/*
 * Defines the crafting recipes for the crystals and hands them to the data generator. Four shaped
 * recipes build the passive tiers; each is unlocked by owning the tier below, or an emerald for
 * the first tier. Four shapeless recipes turn each passive crystal plus an ender pearl into its
 * thirsty version. The nested Runner is what gatherData registers: it builds this provider once
 * the registry lookup is ready, and each save call writes a recipe to its output.
 */
package net.dradelin.eoc.data;

import java.util.concurrent.CompletableFuture;

import net.dradelin.eoc.EveryOrbCounts;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class EocRecipeProvider extends RecipeProvider {
    /**
     * Protected because only Runner creates it, passing in the resolved lookup and the sink that
     * each save call writes to.
     */
    protected EocRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
        super(provider, output);
    }

    /**
     * Each shaped pattern is three rows of three, and spaces are empty slots, so the strong and
     * potent recipes use four ingredients around a central emerald. Higher tiers are not crafted
     * from lower ones; holding the lower crystal only unlocks the recipe.
     */
    @Override
    protected void buildRecipes() {
        // Tier 1: Weak Crystal
        this.shaped(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_WEAK.get())
                .pattern("GGG").pattern("GDG").pattern("GGG")
                .define('G', Items.GLASS)
                .define('D', Items.EMERALD)
                .unlockedBy("has_emerald", this.has(Items.EMERALD))
                .save(this.output);

        // Tier 2: Strong Crystal
        this.shaped(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_STRONG.get())
                .pattern(" C ").pattern("CDC").pattern(" C ")
                .define('C', Items.GOLD_BLOCK)
                .define('D', Items.EMERALD)
                .unlockedBy("has_crude_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_WEAK.get()))
                .save(this.output);

        // Tier 3: Potent Crystal
        this.shaped(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_POTENT.get())
                .pattern(" C ").pattern("CEC").pattern(" C ")
                .define('C', Items.NETHERITE_INGOT)
                .define('E', Items.EMERALD)
                .unlockedBy("has_common_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_STRONG.get()))
                .save(this.output);

        // Tier 4: Ender Crystal
        this.shaped(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_ENDER.get())
                .pattern("ECE").pattern("CNC").pattern("ECE")
                .define('C', Items.NETHERITE_BLOCK)
                .define('N', Items.EMERALD)
                .define('E', Items.ENDER_EYE)
                .unlockedBy("has_rare_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_POTENT.get()))
                .save(this.output);

        // Thirsty Upgrades
        this.shapeless(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_WEAK_THIRSTY.get())
                .requires(EveryOrbCounts.XP_CRYSTAL_WEAK.get())
                .requires(Items.ENDER_PEARL)
                .unlockedBy("has_crude_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_WEAK.get()))
                .save(this.output);

        // Each upgrade consumes one crystal of the matching tier and one ender pearl, in any
        // arrangement in the grid.
        this.shapeless(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_STRONG_THIRSTY.get())
                .requires(EveryOrbCounts.XP_CRYSTAL_STRONG.get())
                .requires(Items.ENDER_PEARL)
                .unlockedBy("has_common_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_STRONG.get()))
                .save(this.output);

        this.shapeless(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_POTENT_THIRSTY.get())
                .requires(EveryOrbCounts.XP_CRYSTAL_POTENT.get())
                .requires(Items.ENDER_PEARL)
                .unlockedBy("has_rare_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_POTENT.get()))
                .save(this.output);

        this.shapeless(RecipeCategory.MISC, EveryOrbCounts.XP_CRYSTAL_ENDER_THIRSTY.get())
                .requires(EveryOrbCounts.XP_CRYSTAL_ENDER.get())
                .requires(Items.ENDER_PEARL)
                .unlockedBy("has_legendary_crystal", this.has(EveryOrbCounts.XP_CRYSTAL_ENDER.get()))
                .save(this.output);
    }

    /**
     * Connects the data generator to this class: after the lookup future completes, it calls
     * createRecipeProvider with the resolved registries and a recipe sink.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            super(output, lookupProvider);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
            return new EocRecipeProvider(provider, output);
        }

        /**
         * Name that the data generator reports for this provider.
         */
        public String getName() {
            return "ModRecipes";
        }
    }
}
