// Stand-in for NeoForge's creative tab contents event.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final String tabKey;
    public final List<Item> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }
    public String getTabKey() { return tabKey; }
    /**
     * Items go straight into this list in call order; NeoForge turns each item into a stack for
     * the tab.
     */
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
