/*
 * Registers two item data components under the mod id through a NeoForge deferred register: an
 * integer stored_xp and a boolean is_thirsty, each saved with the stack and synced to clients.
 */
package net.dradelin.eoc;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Per-stack data of the crystals: stored XP and whether the stack itself is thirsty.
 */
public class EveryOrbCountsDataComponents {
    /**
     * The holders below resolve only after this register is attached to the mod event bus and
     * registration has run.
     */
    public static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, EveryOrbCounts.MODID);

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> STORED_XP = DATA_COMPONENTS.registerComponentType("stored_xp",
            builder -> builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT));
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> IS_THIRSTY = DATA_COMPONENTS.registerComponentType("is_thirsty",
            builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL));
}
