// Stand-in for Minecraft's data component type.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.ByteBufCodecs;

public class DataComponentType<T> {
    public static class Builder<T> {
        /**
         * Drops the codec, unlike Minecraft, which uses it to save the value.
         */
        public Builder<T> persistent(Codec<T> codec) { return this; }
        public Builder<T> networkSynchronized(ByteBufCodecs<T> codec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
