// Stand-in for NeoForge's deferred register: binds on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

/**
 * Collects holders and binds each one when a RegisterEvent reaches the bus. Unlike NeoForge,
 * create ignores its registry argument, and add accepts a duplicate name without an error, so the
 * later entry overwrites the earlier one in the shared REGISTERED map.
 */
public class DeferredRegister<T> {
    public static final Map<String, Object> REGISTERED = new HashMap<>();
    protected final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    protected DeferredRegister(String namespace) { this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public static DataComponents createDataComponents(String registry, String namespace) { return new DataComponents(namespace); }

    protected <H extends DeferredHolder<T, ?>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::bind)); }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(namespace); }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            String id = namespace + ":" + name;
            return add(new DeferredItem<I>(id, () -> factory.apply(new Item.Properties().setId(id))));
        }
    }

    public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
        DataComponents(String namespace) { super(namespace); }

        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
            return add(new DeferredHolder<>(namespace + ":" + name, () -> builder.apply(new DataComponentType.Builder<>()).build()));
        }
    }
}
