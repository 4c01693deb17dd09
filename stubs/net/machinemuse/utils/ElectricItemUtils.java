// Stand-in for Modular Powersuits' ElectricItemUtils: the RF capacity of the modular armor a player wears.
package net.machinemuse.utils;

import net.machinemuse.api.IModularItem;
import net.machinemuse.powersuits.item.ItemPowerArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ElectricItemUtils {

    public static double getMaxEnergy(EntityPlayer player) {
        double maxEnergy = 0;
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack != null && stack.func_77973_b() instanceof IModularItem) {
                maxEnergy += ItemPowerArmor.getMaxEnergy(stack);
            }
        }
        return maxEnergy;
    }
}
