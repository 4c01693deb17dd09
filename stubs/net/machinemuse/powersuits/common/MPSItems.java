// Stand-in for Modular Powersuits' MPSItems: the four power armor items, registered under powersuits.
package net.machinemuse.powersuits.common;

import cpw.mods.fml.common.registry.GameRegistry;

import net.machinemuse.powersuits.item.ItemPowerArmor;

public class MPSItems {

    private static MPSItems instance;

    /**
     * All four pieces are plain ItemPowerArmor here, while Modular Powersuits gives each armor
     * slot its own item subclass.
     */
    public final ItemPowerArmor powerArmorHead = new ItemPowerArmor();
    public final ItemPowerArmor powerArmorTorso = new ItemPowerArmor();
    public final ItemPowerArmor powerArmorLegs = new ItemPowerArmor();
    public final ItemPowerArmor powerArmorFeet = new ItemPowerArmor();

    private MPSItems() {
        GameRegistry.registerItem(powerArmorHead, "powerArmorHead", "powersuits");
        GameRegistry.registerItem(powerArmorTorso, "powerArmorTorso", "powersuits");
        GameRegistry.registerItem(powerArmorLegs, "powerArmorLegs", "powersuits");
        GameRegistry.registerItem(powerArmorFeet, "powerArmorFeet", "powersuits");
    }

    public static MPSItems getInstance() {
        if (instance == null) instance = new MPSItems();
        return instance;
    }
}
