// Stand-in for Minecraft 1.7.10's InventoryPlayer: the armor slots only.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    /** armorInventory: 0 boots, 1 legs, 2 chest, 3 helmet */
    public ItemStack[] field_70460_b = new ItemStack[4];
}
