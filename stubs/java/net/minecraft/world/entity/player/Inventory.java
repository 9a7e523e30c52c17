// Stand-in for Minecraft's Inventory: armour (0 boots .. 3 helmet), the selected hotbar slot and the offhand item.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** armor */
    public final NonNullList<ItemStack> f_35975_ = new NonNullList<>(4, ItemStack.EMPTY);
    public int selected;
    public ItemStack offhand = ItemStack.EMPTY;
}
