// Stand-in for Minecraft's level; sounds are printed.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }

    /**
     * Only prints; the position, volume and excluded player are ignored here.
     */
    public void playSound(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        System.out.printf("[sound] %s (%s, pitch %.2f)%n", sound, source.name().toLowerCase(), pitch);
    }
}
