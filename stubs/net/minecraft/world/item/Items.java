// Stand-in for Minecraft's vanilla items that the recipes use.
package net.minecraft.world.item;

public class Items {
    public static final Item GLASS = vanilla("glass");
    public static final Item EMERALD = vanilla("emerald");
    public static final Item GOLD_BLOCK = vanilla("gold_block");
    public static final Item NETHERITE_INGOT = vanilla("netherite_ingot");
    public static final Item NETHERITE_BLOCK = vanilla("netherite_block");
    public static final Item ENDER_EYE = vanilla("ender_eye");
    public static final Item ENDER_PEARL = vanilla("ender_pearl");
    /**
     * Built unregistered from an id, unlike Minecraft's registered items.
     */
    private static Item vanilla(String name) { return new Item(new Item.Properties().setId("minecraft:" + name)); }
}
