package com.quaroza.mpsx.integrations.draconic;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.machinemuse.api.IModularItem;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * MPSX Draconic Shield Module.
 *
 * <p>Absorbs incoming damage like the Wyvern Shield,
 * PLUS automatically triggers a "Death Save" when the player would die.
 * When the armor holds at least the configured RF threshold:
 * - HP is set to 1
 * - Common negative potion effects are stripped
 * - A configured amount of RF is drained</p>
 */
public class ModuleDraconicShield extends PowerModuleBase {

    /**
     * Key checked with itemHasActiveModule by both the shield logic and the death-save handler.
     * Changing it stops already installed modules from being recognised.
     */
    public static final String DATA_NAME = "MPSX_DraconicShield";

    public ModuleDraconicShield(List<IModularItem> validItems) {
        // validItems decides which armor pieces accept the module; DraconicIntegration passes all
        // four.
        super(validItems);
    }

    public void registerCost() {
        // Cost: 2x Awakened Core
        Item awakenedCore = GameRegistry.findItem("DraconicEvolution", "awakenedCore");
        // findItem gives null when the item is absent, and the module then registers with no
        // install cost.
        if (awakenedCore != null) {
            addInstallCost(new ItemStack(awakenedCore, 2));
        }
    }

    public String getDataName() {
        return DATA_NAME;
    }

    public String getCategory() {
        return "armor";
    }

    public String getUnlocalizedName() {
        return "mpsx.module.draconicShield";
    }

    public String getDescription() {
        return "Absorbs incoming damage (Wyvern-tier) AND prevents death if armor has more than 10,000,000 RF. "
            + "On death save: HP is set to 1, negative effects are cleared, and a massive RF penalty is drained.";
    }

    public String getTextureFile() {
        return "mpsx_draconicShield";
    }
}
