/*
 * Registers the three cost items and loads the mod as a client with powersuits, DraconicEvolution
 * and Avaritia marked present. It then checks the start-up as a whole: the instance and proxy the
 * Loader fills in, the three shield modules in order, which armor pieces take each one, their
 * install costs and textures, and the defaults written to a new mpsx.cfg.
 */
package com.quaroza.mpsx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.TestHost;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.common.MPSItems;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 1 and 4: the start with every mod present registers the three modules and writes the config. */
public class MPSXModTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadRegistersModulesWithCostsAndIconsAndWritesConfig() throws Exception {
        // These items must exist before the load because they become the modules' install costs;
        // MPSXConfigTest shows the costs empty when the cores are absent.
        Item wyvernCore = GameRegistry.registerItem(new Item(), "wyvernCore", "DraconicEvolution");
        Item awakenedCore = GameRegistry.registerItem(new Item(), "awakenedCore", "DraconicEvolution");
        Item resource = GameRegistry.registerItem(new Item(), "Resource", "Avaritia");
        File configDir = folder.getRoot();

        TestHost.load(Side.CLIENT, configDir, "powersuits", "DraconicEvolution", "Avaritia");

        assertNotNull(MPSXMod.instance);
        // The Loader stub picks the clientSide proxy class because the load runs as Side.CLIENT.
        assertTrue(MPSXMod.proxy instanceof ClientProxy);
        assertEquals(Arrays.asList("MPSX_WyvernShield", "MPSX_DraconicShield", "MPSX_InfinityShield"), dataNames());
        // The flags run head, torso, legs, feet, so the Infinity Shield fits only the torso, and
        // it costs 32 Resource items of damage 6.
        assertModule("MPSX_WyvernShield", Arrays.asList(true, true, true, true), wyvernCore, 2, 0);
        assertModule("MPSX_DraconicShield", Arrays.asList(true, true, true, true), awakenedCore, 2, 0);
        assertModule("MPSX_InfinityShield", Arrays.asList(false, true, false, false), resource, 32, 6);

        String cfg = new String(Files.readAllBytes(new File(configDir, "mpsx.cfg").toPath()), "UTF-8");
        assertTrue(cfg, cfg.contains("draconic {"));
        // DeathSaveTest relies on these defaults: a save from 2e7 RF leaves 1.5e7, and 9e6 lies
        // under the death threshold.
        for (String line : new String[] {"S:wyvernShieldCapacity=50.0", "S:wyvernRechargeCost=1000.0",
                "S:draconicShieldCapacity=125.0", "S:draconicDeathThreshold=1.0E7", "S:draconicDeathDrain=5000000.0"}) {
            assertTrue(line, cfg.contains(line));
        }
    }

    /**
     * The list keeps the order that getAllModules gives, so the equality check above also checks
     * the order of the modules.
     */
    private static List<String> dataNames() {
        List<String> names = new ArrayList<String>();
        for (PowerModuleBase module : ModuleManager.getAllModules()) {
            names.add(module.getDataName());
        }
        return names;
    }

    /**
     * The install cost must be exactly one stack with the given item, stack size and damage.
     */
    private static void assertModule(String dataName, List<Boolean> headTorsoLegsFeet, Item cost, int count, int damage) {
        PowerModuleBase module = ModuleManager.getModule(dataName);
        MPSItems items = MPSItems.getInstance();
        List<Boolean> accepted = new ArrayList<Boolean>();
        for (Item armor : new Item[] {items.powerArmorHead, items.powerArmorTorso, items.powerArmorLegs, items.powerArmorFeet}) {
            accepted.add(module.isValidForItem(new ItemStack(armor)));
        }
        assertEquals(dataName, headTorsoLegsFeet, accepted);

        assertEquals(1, module.getInstallCost().size());
        ItemStack stack = module.getInstallCost().get(0);
        assertSame(cost, stack.func_77973_b());
        assertEquals(count, stack.field_77994_a);
        assertEquals(damage, stack.func_77960_j());

        assertNotNull(module.getTextureFile(),
                MPSXModTest.class.getResource("/assets/powersuits/textures/items/" + module.getTextureFile() + ".png"));
    }
}
