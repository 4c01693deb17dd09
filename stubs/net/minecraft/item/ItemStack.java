// Stand-in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

    private final Item item;
    /** stackSize */
    public int field_77994_a;
    private final int itemDamage;
    /** stackTagCompound, null until something is stored on the stack */
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int stackSize) {
        this(item, stackSize, 0);
    }

    public ItemStack(Item item, int stackSize, int itemDamage) {
        this.item = item;
        this.field_77994_a = stackSize;
        this.itemDamage = itemDamage;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** getItemDamage */
    public int func_77960_j() {
        return itemDamage;
    }
}
