/*
 * Loads the mod as a dedicated server with DraconicEvolution present and checks the Draconic
 * Shield's death save. With enough RF a lethal hit leaves the player alive, and with too little
 * RF, or with only the Wyvern Shield, it kills. It also checks that a server-side load leaves the
 * HUD untouched on a client tick.
 */
package com.quaroza.mpsx.integrations.draconic;

import static org.junit.Assert.assertEquals;

import com.quaroza.mpsx.TestHost;
import com.quaroza.mpsx.integrations.draconic.client.DEHudReflectionTest;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.machinemuse.powersuits.common.MPSItems;
import net.machinemuse.powersuits.item.ItemPowerArmor;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 8: the Draconic Shield's death save, on a dedicated server, where no shield HUD is driven. */
public class DeathSaveTest {

    private static final int TORSO = 2;

    @BeforeClass
    public static void loadMod() throws Exception {
        TestHost.load(Side.SERVER, Files.createTempDirectory("mpsx").toFile(), "powersuits", "DraconicEvolution");
    }

    @Test
    public void lethalHitIsSurvivedWithEnoughRf() {
        EntityPlayerMP player = new EntityPlayerMP("Steve");
        ItemStack torso = TestHost.wear(player, TORSO, MPSItems.getInstance().powerArmorTorso, 2e7,
                ModuleDraconicShield.DATA_NAME);
        // Two effects go on so the save can be seen to keep only the field_76428_l one.
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200));
        player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 200));

        player.func_70097_a(DamageSource.field_76377_j, 30);

        assertEquals(1, player.func_110143_aJ(), 0);
        assertEquals(1, player.func_70651_bq().size());
        assertEquals(Potion.field_76428_l.field_76415_H, player.func_70651_bq().iterator().next().func_76456_a());
        // The save costs the 5000000 draconicDeathDrain default: 2e7 - 5e6 = 1.5e7.
        assertEquals(1.5e7, ItemPowerArmor.getEnergy(torso), 0);
    }

    @Test
    public void lethalHitKillsBelowThresholdOrWithWyvernOnly() {
        EntityPlayerMP poor = new EntityPlayerMP("Alex");
        // 9e6 lies under the 1.0E7 draconicDeathThreshold default, so the Draconic module does not
        // save this player.
        TestHost.wear(poor, TORSO, MPSItems.getInstance().powerArmorTorso, 9e6, ModuleDraconicShield.DATA_NAME);
        EntityPlayerMP wyvern = new EntityPlayerMP("Sam");
        // This player has plenty of RF, but the Wyvern Shield gives no death save.
        TestHost.wear(wyvern, TORSO, MPSItems.getInstance().powerArmorTorso, 2e7, ModuleWyvernShield.DATA_NAME);

        for (EntityPlayerMP player : new EntityPlayerMP[] {poor, wyvern}) {
            player.func_70097_a(DamageSource.field_76377_j, 30);
            assertEquals(player.func_70005_c_(), 0, player.func_110143_aJ(), 0);
        }
    }

    @Test
    public void serverSideLoadRegistersNoHud() throws Exception {
        EntityPlayer client = new EntityPlayer(new World(true), "Steve");
        TestHost.wear(client, TORSO, MPSItems.getInstance().powerArmorTorso, 5000, ModuleWyvernShield.DATA_NAME);
        DraconicShieldLogic.setShieldPoints(client, 20);
        Minecraft.func_71410_x().field_71439_g = client;

        Minecraft.func_71410_x().func_71407_l();

        // Every HUD field keeps its starting value, since this class has its own JVM and nothing
        // in this load drives the HUD.
        DEHudReflectionTest.assertHud(false, 0f, 0f, 0f, 0, 0, 0L);
    }
}
