// Stand-in for Minecraft's network codecs: markers.
package net.minecraft.network.codec;

public final class ByteBufCodecs<T> {
    public static final ByteBufCodecs<Integer> INT = new ByteBufCodecs<>();
    public static final ByteBufCodecs<Boolean> BOOL = new ByteBufCodecs<>();
}
