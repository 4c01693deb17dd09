package com.quaroza.mpsx.integrations.avaritia;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.machinemuse.api.IModularItem;
import net.machinemuse.api.ModuleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * Blocks ALL incoming damage when the Infinity Shield module is active on any worn armor piece.
 * Includes magic, void, environmental, and other normally unblockable sources.
 */
public class InfinityShieldHandler {

    /**
     * HIGHEST priority lets the cancel happen before lower-priority handlers receive the attack.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingAttack(LivingAttackEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        // The first worn piece with the module active decides the outcome. One piece is enough.
        for (ItemStack armor : player.field_71071_by.field_70460_b) {
            if (armor == null) continue;
            if (!(armor.func_77973_b() instanceof IModularItem)) continue;
            if (!ModuleManager.itemHasActiveModule(armor, ModuleInfinityShield.DATA_NAME)) continue;


            // Still within the invulnerability window: just cancel
            if (player.field_70172_ad > player.field_70771_an / 2.0F) {
                event.setCanceled(true);
                return;
            }

            // Outside the window, cancel and restart it. With field_70771_an at 20, attacks are
            // then only cancelled while field_70172_ad stays above 10.
            event.setCanceled(true);
            player.field_70172_ad = player.field_70771_an;

            // Both are set to 10 on every reset, never on early-return cancels.
            player.field_70738_aO = 10;
            player.field_70737_aN = 10;
            return;
        }
    }
}
