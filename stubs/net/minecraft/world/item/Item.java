// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class Item {
    public final String id;
    public Item(Properties properties) { this.id = properties.id; }
    public String getDescriptionId() { return "item." + id.replace(':', '.'); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}
    public boolean isFoil(ItemStack stack) { return false; }
    /**
     * Fixed at false here; Minecraft shows the bar for damaged stacks.
     */
    public boolean isBarVisible(ItemStack stack) { return false; }
    public int getBarWidth(ItemStack stack) { return 0; }
    public int getBarColor(ItemStack stack) { return 0; }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private String id;

        public Properties setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * The count is ignored in this stub, unlike Minecraft, which sets the stack size limit.
         */
        public Properties stacksTo(int count) { return this; }
    }
}
