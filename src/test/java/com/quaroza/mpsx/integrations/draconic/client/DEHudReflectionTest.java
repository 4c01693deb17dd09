/*
 * Loads as a client, lets a hit on the server player sync a shield of 45 of 50 to the client
 * player, runs one client tick and reads Draconic Evolution's HUD state back by reflection. A
 * second tick, after the client's torso is removed, must leave the HUD as it was.
 */
package com.quaroza.mpsx.integrations.draconic.client;

import static org.junit.Assert.assertEquals;

import com.quaroza.mpsx.TestHost;
import com.quaroza.mpsx.integrations.draconic.DraconicShieldLogic;
import com.quaroza.mpsx.integrations.draconic.ModuleWyvernShield;

import com.brandon3055.draconicevolution.client.handler.HudHandler;

import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.machinemuse.powersuits.common.MPSItems;
import net.machinemuse.powersuits.item.ItemPowerArmor;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

/** Job 10: the client's shield goes into Draconic Evolution's HUD at the end of each client tick. */
public class DEHudReflectionTest {

    @Test
    public void clientTickCopiesSyncedShieldIntoHud() throws Exception {
        TestHost.load(Side.CLIENT, Files.createTempDirectory("mpsx").toFile(), "powersuits", "DraconicEvolution");
        EntityPlayerMP player = new EntityPlayerMP("Steve");
        EntityPlayer client = new EntityPlayer(new World(true), "Steve");
        Minecraft.func_71410_x().field_71439_g = client;
        TestHost.wear(player, 2, MPSItems.getInstance().powerArmorTorso, 0, ModuleWyvernShield.DATA_NAME);
        // The client's own torso gives the RF figures the HUD shows, 5000 of 20000.
        ItemPowerArmor.setMaxEnergy(
                TestHost.wear(client, 2, MPSItems.getInstance().powerArmorTorso, 5000, ModuleWyvernShield.DATA_NAME), 20000);
        DraconicShieldLogic.setShieldPoints(player, 50);

        player.func_70097_a(DamageSource.field_76377_j, 5);
        Minecraft.func_71410_x().func_71407_l();

        // 45 of 50 points is 90 percent.
        assertHud(true, 45f, 50f, 5f, 90, 5000, 20000L);

        // With no shield module worn the HUD keeps what it showed.
        client.field_71071_by.field_70460_b[2] = null;
        DraconicShieldLogic.setShieldPoints(client, 10);
        Minecraft.func_71410_x().func_71407_l();

        assertHud(true, 45f, 50f, 5f, 90, 5000, 20000L);
    }

    /**
     * Values go in the order of names, each boxed like its field, since a Float never equals an
     * Integer; hence 0f, 0 and 0L in DeathSaveTest.
     */
    public static void assertHud(Object... values) throws Exception {
        String[] names = {"showShieldHud", "shieldPoints", "maxShieldPoints", "shieldEntropy", "shieldPercentCharge",
            "rfCharge", "rfTotal"};
        for (int i = 0; i < names.length; i++) {
            Field field = HudHandler.class.getDeclaredField(names[i]);
            field.setAccessible(true);
            assertEquals(names[i], values[i], field.get(null));
        }
    }
}
