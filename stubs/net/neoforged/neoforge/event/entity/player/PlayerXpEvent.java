// Stand-in for NeoForge's player experience events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

/**
 * Does not extend PlayerEvent here, unlike NeoForge, so only PickupXp offers getEntity.
 */
public abstract class PlayerXpEvent extends Event {
    public static class PickupXp extends PlayerXpEvent implements ICancellableEvent {
        private final Player player;
        private final ExperienceOrb orb;

        public PickupXp(Player player, ExperienceOrb orb) {
            this.player = player;
            this.orb = orb;
        }

        public Player getEntity() { return player; }
        public ExperienceOrb getOrb() { return orb; }
    }
}
