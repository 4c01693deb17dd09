package com.quaroza.mpsx.integrations.draconic;

import com.quaroza.mpsx.core.IModIntegration;
import com.quaroza.mpsx.core.MPSXMod;

import cpw.mods.fml.common.FMLCommonHandler;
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
 * Main Draconic Evolution integration class for MPSX.
 *
 * <p>Registers two modules:
 * <ul>
 *   <li><b>MPSX Wyvern Shield</b> — Buffered damage absorption using RF. Shield points drain
 *       when hit, recharge slowly, and have a cooldown after taking damage.</li>
 *   <li><b>MPSX Draconic Shield</b> — Everything the Wyvern shield does, PLUS auto-triggers
 *       a "Death Save" when the player dies. The player survives with 1 HP and a configured
 *       amount of RF is drained from the armor.</li>
 * </ul>
 * </p>
 */
public class DraconicIntegration implements IModIntegration {

    private ModuleWyvernShield wyvernShield;
    private ModuleDraconicShield draconicShield;

    @Override
    public String getModId() {
        // Same mod id that both modules pass to GameRegistry.findItem when looking up their
        // install cost items.
        return "DraconicEvolution";
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // No pre-init work needed
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Register event handlers for shield damage absorption and Draconic death-save
        DraconicShieldHandler handler = new DraconicShieldHandler();
        // The handler listens for Forge living events and for the FML player tick event. These
        // arrive on separate buses, so the same instance is registered on both.
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);

        MPSXMod.LOG.info("[MPSX|Draconic] Event handlers registered (Forge & FML).");
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        MPSXMod.LOG.info("[MPSX|Draconic] Registering Wyvern Shield and Draconic Shield modules.");

        // Gather all 4 MPS armor items as valid slots
        List<IModularItem> armorItems = Arrays.asList(
            MPSItems.getInstance().powerArmorHead,
            MPSItems.getInstance().powerArmorTorso,
            MPSItems.getInstance().powerArmorLegs,
            MPSItems.getInstance().powerArmorFeet
        );

        // Create modules
        wyvernShield = new ModuleWyvernShield(armorItems);
        // Both modules accept the same four armor pieces. A piece carrying both counts only the
        // Draconic capacity in getMaxShield.
        draconicShield = new ModuleDraconicShield(armorItems);

        // Register cost items
        wyvernShield.registerCost();
        // Costs are attached before addModule, so each module goes in with its cost already set.
        // If a core item cannot be found, that module has no install cost.
        draconicShield.registerCost();

        // Register modules with MPSX
        ModuleManager.addModule(wyvernShield);
        ModuleManager.addModule(draconicShield);
    }
}
