package com.quaroza.mpsx.integrations.draconic;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.machinemuse.api.IModularItem;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * MPSX Wyvern Shield Module — Buffered damage absorption using RF.
 *
 * <p>When the player takes damage, the shield absorbs it up to its point capacity.
 * Damage exceeding the shield points bleeds through to the player's health.</p>
 *
 * <p>Armor Cost: 2x Wyvern Core per piece</p>
 */
public class ModuleWyvernShield extends PowerModuleBase {

    /**
     * Key checked in getMaxShield. A piece that also has the Draconic module is counted under that
     * module instead.
     */
    public static final String DATA_NAME = "MPSX_WyvernShield";

    public ModuleWyvernShield(List<IModularItem> validItems) {
        // validItems decides which armor pieces accept the module; DraconicIntegration passes all
        // four.
        super(validItems);
    }

    public void registerCost() {
        // Cost: 2x Wyvern Core per armor piece
        Item wyvernCore = GameRegistry.findItem("DraconicEvolution", "wyvernCore");
        // If Draconic Evolution has no item under this name, no install cost is added.
        if (wyvernCore != null) {
            addInstallCost(new ItemStack(wyvernCore, 2));
        }
    }

    public String getDataName() {
        return DATA_NAME;
    }

    public String getCategory() {
        return "armor";
    }

    public String getUnlocalizedName() {
        return "mpsx.module.wyvernShield";
    }

    public String getDescription() {
        return "Absorbs incoming damage by draining RF from your MPS armor. "
            + "Powered by Draconic Evolution's Wyvern-tier technology.";
    }

    public String getTextureFile() {
        return "mpsx_wyvernShield";
    }
}
