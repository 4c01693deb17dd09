/*
 * Loads with Avaritia present and puts an Infinity Shield torso holding no RF on a player, so the
 * shield needs no energy to work. Hits from three sources, among them the void and magic sources
 * that pass the Draconic shield by, are each refused with health left at 20. Once the module is
 * switched off, a 5-point hit lands.
 */
package com.quaroza.mpsx.integrations.avaritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.TestHost;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.common.MPSItems;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 9: the Infinity Shield cancels every attack while it is switched on. */
public class InfinityShieldHandlerTest {

    @BeforeClass
    public static void loadMod() throws Exception {
        TestHost.load(Side.CLIENT, Files.createTempDirectory("mpsx").toFile(), "powersuits", "Avaritia");
    }

    @Test
    public void everySourceIsCancelledUntilSwitchedOff() {
        EntityPlayerMP player = new EntityPlayerMP("Steve");
        ItemStack torso = TestHost.wear(player, 2, MPSItems.getInstance().powerArmorTorso, 0,
                ModuleInfinityShield.DATA_NAME);

        for (DamageSource source : new DamageSource[] {DamageSource.field_76377_j, DamageSource.field_76376_m,
                DamageSource.field_76380_i}) {
            // Zeroing these counters before each hit keeps the invulnerability window from being
            // what cancels it, so only the shield can refuse it.
            player.field_70172_ad = 0;
            player.field_70737_aN = 0;
            assertFalse(source.field_76373_n, player.func_70097_a(source, 5));
            assertEquals(source.field_76373_n, 20, player.func_110143_aJ(), 0);
            // Although the hit is refused, it still sets these counters to 20, 10 and 10.
            assertEquals(20, player.field_70172_ad);
            assertEquals(10, player.field_70737_aN);
            assertEquals(10, player.field_70738_aO);
        }

        ModuleManager.toggleModule(torso, ModuleInfinityShield.DATA_NAME, false);
        player.field_70172_ad = 0;
        assertTrue(player.func_70097_a(DamageSource.field_76377_j, 5));
        assertEquals(15, player.func_110143_aJ(), 0);
    }
}
