// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Unlike Minecraft's fixed-size NonNullList, this plain list can be resized.
     */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    public List<ItemStack> getNonEquipmentItems() { return items; }
}
