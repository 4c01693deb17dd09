package com.quaroza.mpsx.integrations.avaritia;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.machinemuse.api.IModularItem;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Infinity Shield — uses Avaritia's Infinity Ingot to grant full-spectrum
 * invulnerability, cancelling ALL incoming damage including magic, void, and environmental.
 *
 * Install cost: 32x Infinity Ingot (Avaritia).
 */
public class ModuleInfinityShield extends PowerModuleBase {

    /**
     * InfinityShieldHandler checks for this name with itemHasActiveModule. Renaming it stops the
     * shield on armor that already has the module installed.
     */
    public static final String DATA_NAME = "MPSX_InfinityShield";

    /**
     * validItems lists the items that accept this module.
     */
    public ModuleInfinityShield(List<IModularItem> validItems) {
        super(validItems);
    }

    /**
     * Called during postInit to register the Avaritia ingot as the install cost.
     */
    public void registerCost() {
        // Looked up by registry name at call time. The cost is 32 of the Resource item with damage
        // value 6.
        Item infinityIngot = GameRegistry.findItem("Avaritia", "Resource");
        if (infinityIngot != null) {
            addInstallCost(new ItemStack(infinityIngot, 32, 6));
        }
        // If the item isn't found, module registers with no install cost.
        // ModuleInfinityShield only registers if Avaritia is loaded via AvaritiaIntegration.
    }

    @Override
    public String getDataName() {
        return DATA_NAME;
    }

    @Override
    public String getCategory() {
        return "armor";
    }

    @Override
    public String getUnlocalizedName() {
        return "mpsx.module.infinityShield";
    }

    @Override
    public String getDescription() {
        return "Cancels ALL incoming damage, including magic, void, and normally unblockable sources. Powered by Avaritia's Infinity-tier technology.";
    }

    @Override
    public String getTextureFile() {
        // This texture name must match the module's icon resource.
        return "mpsx_infinityShield";
    }
}
