/*
 * Avaritia integration that wires the Infinity Shield into the power suits mod. init registers the
 * damage-cancelling handler on the Forge event bus, and postInit builds and registers the module.
 */
package com.quaroza.mpsx.integrations.avaritia;

import com.quaroza.mpsx.core.IModIntegration;
import com.quaroza.mpsx.core.MPSXMod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.Arrays;
import java.util.List;

import net.machinemuse.api.IModularItem;
import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.common.MPSItems;
import net.minecraftforge.common.MinecraftForge;

/**
 * Integration with Avaritia — adds the Infinity Shield module.
 */
public class AvaritiaIntegration implements IModIntegration {

    private ModuleInfinityShield infinityShield;

    @Override
    public String getModId() {
        return "Avaritia";
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {

    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The handler is registered without checking whether the module exists yet, since the
        // module is only created later, in postInit.
        MinecraftForge.EVENT_BUS.register(new InfinityShieldHandler());
        MPSXMod.LOG.info("[MPSX|Avaritia] Event handlers registered.");
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        MPSXMod.LOG.info("[MPSX|Avaritia] Registering Infinity Shield module.");

        // The torso is the only listed item, so the module can be installed on the chest piece
        // alone.
        List<IModularItem> armorItems = Arrays.<IModularItem>asList(
                MPSItems.getInstance().powerArmorTorso
        );

        infinityShield = new ModuleInfinityShield(armorItems);
        // The cost is added before addModule, so the module is registered with its ingot cost
        // already in place.
        infinityShield.registerCost();
        ModuleManager.addModule(infinityShield);
    }
}
