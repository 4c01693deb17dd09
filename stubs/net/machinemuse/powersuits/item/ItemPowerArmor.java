// Stand-in for Modular Powersuits' power armor item: RF and its capacity kept in each stack's tag.
// Batteries and chargers are not rebuilt; the host's part charges a stack with setEnergy.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.IModularItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemPowerArmor extends Item implements IModularItem {

    private static final String ENERGY = "Energy";
    private static final String MAX_ENERGY = "MaxEnergy";

    public static double getEnergy(ItemStack stack) {
        return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74769_h(ENERGY);
    }

    public static void setEnergy(ItemStack stack, double energy) {
        if (stack.field_77990_d == null) stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74780_a(ENERGY, energy);
    }

    /** The RF a stack can hold; Modular Powersuits sums it from the battery modules installed. */
    public static double getMaxEnergy(ItemStack stack) {
        return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74769_h(MAX_ENERGY);
    }

    public static void setMaxEnergy(ItemStack stack, double maxEnergy) {
        if (stack.field_77990_d == null) stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74780_a(MAX_ENERGY, maxEnergy);
    }

    @Override
    public double getPlayerEnergy(EntityPlayer player) {
        double energy = 0;
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack != null && stack.func_77973_b() instanceof IModularItem) energy += getEnergy(stack);
        }
        return energy;
    }

    /** Takes from the worn pieces in slot order, none below 0. */
    @Override
    public void drainPlayerEnergy(EntityPlayer player, double drainAmount) {
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack == null || !(stack.func_77973_b() instanceof IModularItem)) continue;
            double energy = getEnergy(stack);
            double taken = Math.min(energy, drainAmount);
            setEnergy(stack, energy - taken);
            drainAmount -= taken;
        }
    }
}
