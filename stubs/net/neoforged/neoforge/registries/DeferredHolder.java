// Stand-in for NeoForge's deferred holder: empty until RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

/**
 * bind creates and records the value; get throws until then.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final String id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void bind() { DeferredRegister.REGISTERED.put(id, value = factory.get()); }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
