/*
 * Loads the mod with only powersuits marked present, so neither the Draconic nor the Avaritia
 * integration may register a module.
 */
package com.quaroza.mpsx.core;

import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.TestHost;

import cpw.mods.fml.relauncher.Side;

import net.machinemuse.api.ModuleManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 3: an integration whose mod is absent gets no callback. */
public class IntegrationManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void absentModsRegisterNoModule() throws Exception {
        TestHost.load(Side.CLIENT, folder.getRoot(), "powersuits");

        // The list starts empty because each test class runs in a JVM of its own.
        assertTrue(ModuleManager.getAllModules().isEmpty());
    }
}
