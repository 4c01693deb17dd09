/*
 * Writes an mpsx.cfg holding one valid value, one out of range and one unreadable. It then loads
 * the mod with DraconicEvolution marked present but its core items never registered, and checks
 * what pre-init kept, corrected and wrote back. Both Draconic modules still register, each with an
 * empty install cost.
 */
package com.quaroza.mpsx.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.TestHost;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 2, and the Draconic modules' no-cost branch (DraconicEvolution present, its cores not registered). */
public class MPSXConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preparedValuesAreReadHeldToRangeAndMissingKeysWritten() throws Exception {
        File cfg = new File(folder.getRoot(), "mpsx.cfg");
        Files.write(cfg.toPath(), Arrays.asList("draconic {", "    S:wyvernShieldCapacity=80.0",
                "    S:draconicShieldCapacity=5000", "    S:wyvernRechargeCost=lots", "}"));

        TestHost.load(Side.CLIENT, folder.getRoot(), "powersuits", "DraconicEvolution");

        assertEquals(80.0, MPSXConfig.wyvernShieldCapacity, 0);
        // 5000 comes back as 1000, not the 125 default, so an out-of-range value is held to its
        // bound rather than reset.
        assertEquals(1000.0, MPSXConfig.draconicShieldCapacity, 0);
        // The text lots is not a number, so the 1000 default takes its place.
        assertEquals(1000.0, MPSXConfig.wyvernRechargeCost, 0);
        String written = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
        assertTrue(written, written.contains("S:wyvernShieldCapacity=80.0"));
        assertTrue(written, written.contains("S:draconicDeathThreshold=1.0E7"));

        assertEquals(2, ModuleManager.getAllModules().size());
        for (PowerModuleBase module : ModuleManager.getAllModules()) {
            assertTrue(module.getDataName(), module.getInstallCost().isEmpty());
        }
    }
}
