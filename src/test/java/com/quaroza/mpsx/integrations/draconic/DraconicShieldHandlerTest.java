/*
 * Loads as a client with DraconicEvolution present and drives a server player wearing shield
 * modules, checking shield points, entropy and cooldown after hits and ticks. Each change must
 * also appear on the client player, reached through the SimpleNetworkWrapper stub's direct
 * delivery.
 */
package com.quaroza.mpsx.integrations.draconic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.TestHost;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.machinemuse.powersuits.common.MPSItems;
import net.machinemuse.powersuits.item.ItemPowerArmor;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 5 to 7: the shield absorbs hits, recharges on the player's tick and is synced to the client. */
public class DraconicShieldHandlerTest {

    private static final int TORSO = 2;
    private static final String WYVERN = ModuleWyvernShield.DATA_NAME;
    private static final String DRACONIC = ModuleDraconicShield.DATA_NAME;

    private EntityPlayerMP player;
    private EntityPlayer client;

    @BeforeClass
    public static void loadMod() throws Exception {
        File configDir = Files.createTempDirectory("mpsx").toFile();
        TestHost.load(Side.CLIENT, configDir, "powersuits", "DraconicEvolution");
    }

    @Before
    public void joinWorld() {
        player = new EntityPlayerMP("Steve");
        client = new EntityPlayer(new World(true), "Steve");
        // The client player must be Minecraft's current player for the synced values checked
        // through client to land on it.
        Minecraft.func_71410_x().field_71439_g = client;
    }

    @Test
    public void shieldAbsorbsCoveredHitAndHealthTakesTheRest() {
        TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 0, WYVERN);
        DraconicShieldLogic.setShieldPoints(player, 50);

        // A 5-point hit fully covered by 50 points is refused, leaving a shield of 45, entropy
        // raised by the 5 points absorbed, and a cooldown of 60.
        assertFalse(player.func_70097_a(DamageSource.field_76377_j, 5));
        assertEquals(20, player.func_110143_aJ(), 0);
        assertShield(player, 45, 5, 60);
        assertEquals(20, player.field_70172_ad);
        assertShield(client, 45, 5, 60);

        // Inside the invulnerability window the hit is cancelled and the shield untouched.
        assertFalse(player.func_70097_a(DamageSource.field_76377_j, 5));
        assertShield(player, 45, 5, 60);

        player.field_70172_ad = 0;
        // Only 45 points are left, so 45 of the 50 are absorbed and 5 reach health, taking it from
        // 20 to 15. Entropy rises 5 + 45 = 50, and the call returns true because damage landed.
        assertTrue(player.func_70097_a(DamageSource.field_76377_j, 50));
        assertEquals(15, player.func_110143_aJ(), 0);
        assertShield(player, 0, 50, 60);
        assertShield(client, 0, 50, 60);
    }

    @Test
    public void voidAndMagicDamagePassTheShieldBy() {
        TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 0, WYVERN);
        DraconicShieldLogic.setShieldPoints(player, 50);

        assertTrue(player.func_70097_a(DamageSource.field_76380_i, 4));
        player.field_70172_ad = 0;
        assertTrue(player.func_70097_a(DamageSource.field_76376_m, 4));

        // Both 4-point hits reach health, 20 - 8 = 12, while the shield's points, entropy and
        // cooldown stay as they were.
        assertEquals(12, player.func_110143_aJ(), 0);
        assertShield(player, 50, 0, 0);
    }

    @Test
    public void capacitySumsPerPieceWithDraconicOverWyvern() {
        TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 0, WYVERN, DRACONIC);
        TestHost.wear(player, 1, MPSItems.getInstance().powerArmorLegs, 0, WYVERN);

        // The torso with both modules counts only the Draconic 125, not 125 + 50, and the legs add
        // the Wyvern 50.
        assertEquals(125 + 50, DraconicShieldLogic.getMaxShield(player), 0);
    }

    @Test
    public void tickRechargesSlowedByEntropyPaysRfAndSyncs() {
        ItemStack torso = TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 10000, WYVERN);
        DraconicShieldLogic.setEntropy(player, 50);

        player.func_70071_h_();

        float rate = 2 / 1.5f;
        // At entropy 50 the recharge is 2 / 1.5, about 1.33 points, costing 1333.33 RF at the 1000
        // wyvernRechargeCost default, and entropy falls to 49.
        assertShield(player, rate, 49, 0);
        assertEquals(10000 - rate * 1000.0, ItemPowerArmor.getEnergy(torso), 0.01);
        assertShield(client, rate, 49, 0);
    }

    @Test
    public void tickWithoutEnoughRfChangesNothing() {
        TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 1999, WYVERN);

        // 1999 RF is one short of 2000, the price of 2 points at 1000 RF each, so the tick
        // recharges nothing rather than a part.
        player.func_70071_h_();

        assertShield(player, 0, 0, 0);
    }

    @Test
    public void tickCutsPointsToMaxAndToZeroWithoutModule() {
        TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 0, WYVERN);
        DraconicShieldLogic.setShieldPoints(player, 80);
        DraconicShieldLogic.setCooldown(player, 30);
        // With no RF there is no recharge; the 80 points are cut to the 50 capacity and the
        // cooldown counts down by one.
        player.func_70071_h_();
        assertShield(player, 50, 0, 29);

        player.field_71071_by.field_70460_b[TORSO] = null;
        player.func_70071_h_();
        // Without the module the points drop to 0, and the cooldown stays at 29 instead of
        // counting down.
        assertShield(player, 0, 0, 29);
        assertShield(client, 0, 0, 29);
    }

    private static void assertShield(EntityPlayer player, float points, float entropy, int cooldown) {
        assertEquals(points, DraconicShieldLogic.getShieldPoints(player), 0.0001);
        assertEquals(entropy, DraconicShieldLogic.getEntropy(player), 0.0001);
        assertEquals(cooldown, DraconicShieldLogic.getCooldown(player));
    }
}
