/*
 * Client-side proxy that adds two things to the common lifecycle. At init it registers the
 * Draconic Evolution HUD handler on the FML bus, but only when that mod is loaded. It also applies
 * incoming shield-sync values to the local player.
 */
package com.quaroza.mpsx.core;

import com.quaroza.mpsx.integrations.draconic.DraconicShieldLogic;
import com.quaroza.mpsx.integrations.draconic.client.DEHudReflection;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Client-side proxy — handles client-only initialization and shield sync packets.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void init() {
        super.init();

        if (Loader.isModLoaded("DraconicEvolution")) {
            FMLCommonHandler.instance().bus().register(new DEHudReflection());
        }
    }

    @Override
    public void handleShieldSyncPacket(float shieldPoints, float entropy, int cooldown) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // There is no local player before a world is joined, so a sync arriving then is dropped
        // rather than stored.
        if (player != null) {
            DraconicShieldLogic.setShieldPoints(player, shieldPoints);
            DraconicShieldLogic.setEntropy(player, entropy);
            DraconicShieldLogic.setCooldown(player, cooldown);
        }
    }
}
