// Stand-in for Minecraft's model provider.
package net.minecraft.client.data.models;

import net.minecraft.data.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    /**
     * Ignores the mod id, unlike NeoForge, which uses it to check that the mod's items and blocks
     * have models.
     */
    protected ModelProvider(PackOutput output, String modId) { this.output = output; }
    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public void run() { registerModels(new BlockModelGenerators(), new ItemModelGenerators(output)); }
}
