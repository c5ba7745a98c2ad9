/*
 * Generates a flat item model for each of the eight crystals during data generation, written under
 * the mod's namespace. It runs only when gatherData adds it. Each .get() resolves the registered
 * item, so the deferred items must already be registered.
 */
package net.dradelin.eoc.data;

import net.dradelin.eoc.EveryOrbCounts;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;

public class EocItemModelProvider extends ModelProvider {
    public EocItemModelProvider(PackOutput output) {
        super(output, EveryOrbCounts.MODID);
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // Every crystal, passive or thirsty, uses the same flat template, so each one needs its
        // own texture named after its item id.
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_WEAK.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_STRONG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_POTENT.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_ENDER.get(), ModelTemplates.FLAT_ITEM);

        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_WEAK_THIRSTY.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_STRONG_THIRSTY.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_POTENT_THIRSTY.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(EveryOrbCounts.XP_CRYSTAL_ENDER_THIRSTY.get(), ModelTemplates.FLAT_ITEM);
    }
}
