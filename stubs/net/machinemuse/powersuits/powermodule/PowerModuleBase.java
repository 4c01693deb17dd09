// Stand-in for Modular Powersuits' PowerModuleBase: the items a module fits and what installing it costs.
package net.machinemuse.powersuits.powermodule;

import java.util.ArrayList;
import java.util.List;

import net.machinemuse.api.IModularItem;
import net.minecraft.item.ItemStack;

public abstract class PowerModuleBase {

    protected final List<IModularItem> validItems;
    protected final List<ItemStack> installCost = new ArrayList<ItemStack>();

    public PowerModuleBase(List<IModularItem> validItems) {
        this.validItems = validItems;
    }

    public PowerModuleBase addInstallCost(ItemStack stack) {
        installCost.add(stack);
        return this;
    }

    public List<ItemStack> getInstallCost() {
        return installCost;
    }

    public boolean isValidForItem(ItemStack stack) {
        return validItems.contains(stack.func_77973_b());
    }

    public abstract String getDataName();

    public abstract String getCategory();

    public abstract String getUnlocalizedName();

    public abstract String getDescription();

    /** Icon name {@code powersuits:<getTextureFile()>}. */
    public abstract String getTextureFile();
}
