/*
 * Keeps the buffered shield running on the server and mirrors it to the owning client. Each
 * end-of-tick player update recharges the shield through DraconicShieldLogic.tickShield, then
 * sends a PacketShieldSync only if points, entropy or cooldown changed. Incoming hits meet the
 * shield twice: the attack event cancels any hit the current points cover in full, and a hit it
 * lets through reaches the hurt event, which spends whatever points remain and passes the rest to
 * health. The death event lets a worn Draconic-shielded piece with enough energy cancel the death
 * at 1 HP.
 */
package com.quaroza.mpsx.integrations.draconic;

import com.quaroza.mpsx.config.MPSXConfig;
import com.quaroza.mpsx.core.MPSXMod;
import com.quaroza.mpsx.core.MPSXPacketHandler;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.machinemuse.api.IModularItem;
import net.machinemuse.api.ModuleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Holds no fields, so the one instance can sit on both the Forge and FML buses; all shield state
 * lives in the player's entity NBT behind DraconicShieldLogic.
 */
public class DraconicShieldHandler {

    /**
     * Server-side tick handler: recharges and syncs the shield.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both phases, so returning on every phase but END limits recharge to
        // one step per tick.
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        // The shield only advances on the server side; the client learns its state from the sync
        // packet.
        if (player.field_70170_p.field_72995_K) return;

        // These values are read before the tick so a packet goes out only on change; a full shield
        // with zero entropy and cooldown sends nothing.
        float oldPoints = DraconicShieldLogic.getShieldPoints(player);
        float oldEntropy = DraconicShieldLogic.getEntropy(player);
        int oldCooldown = DraconicShieldLogic.getCooldown(player);

        DraconicShieldLogic.tickShield(player);

        float newPoints = DraconicShieldLogic.getShieldPoints(player);
        float newEntropy = DraconicShieldLogic.getEntropy(player);
        int newCooldown = DraconicShieldLogic.getCooldown(player);

        if (oldPoints != newPoints || oldEntropy != newEntropy || oldCooldown != newCooldown) {
            // The cast holds because the client side returned above.
            MPSXPacketHandler.INSTANCE.sendTo(
                new PacketShieldSync(newPoints, newEntropy, newCooldown),
                (EntityPlayerMP) player
            );
        }
    }

    /**
     * Server-side LivingAttackEvent handler: completely eats incoming hits if the shield can afford them.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onLivingAttack(LivingAttackEvent event) {
        if (event.entityLiving.field_70170_p.field_72995_K) return;
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        // Sources for which either check is true skip the shield and get vanilla handling.
        if (event.source.func_76357_e() || event.source.func_82725_o()) return;

        float maxShield = DraconicShieldLogic.getMaxShield(player);
        // Zero means no worn piece has an active Wyvern or Draconic module, so vanilla damage
        // applies.
        if (maxShield <= 0) return;

        // Vanilla invulnerability frames check
        if (player.field_70172_ad > player.field_70771_an / 2.0f) {
            // Player is currently immune to damage. Silently cancel it so the shield is never consumed.
            event.setCanceled(true);
            return;
        }

        float currentPoints = DraconicShieldLogic.getShieldPoints(player);
        float damage = event.ammount;

        // Only hits the points cover in full are cancelled here; with 5 points and a 7-damage hit
        // nothing happens, and onLivingHurt then drains the 5 and lets 2 through.
        if (currentPoints >= damage) {
            // Shield completely eats the attack!
            DraconicShieldLogic.absorbDamage(player, damage);

            // Manually apply the invulnerability frames, since the hit itself is cancelled
            player.field_70172_ad = player.field_70771_an;
            player.field_70737_aN = 10;
            player.field_70738_aO = 10;

            // The tick handler only compares values from before and after tickShield, so changes
            // made here would never reach the client without this explicit sync.
            MPSXPacketHandler.INSTANCE.sendTo(
                new PacketShieldSync(DraconicShieldLogic.getShieldPoints(player), DraconicShieldLogic.getEntropy(player), DraconicShieldLogic.getCooldown(player)),
                (EntityPlayerMP) player
            );

            // Completely cancel the event while the shield handles it
            event.setCanceled(true);
        }
    }

    /**
     * Server-side LivingHurtEvent handler: absorbs damage before it hits health.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.entityLiving.field_70170_p.field_72995_K) return;
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        if (event.source.func_76357_e() || event.source.func_82725_o()) return;

        float maxShield = DraconicShieldLogic.getMaxShield(player);
        if (maxShield <= 0) return;

        // Whenever points were above zero this restarts the 60-tick recharge cooldown and adds the
        // absorbed amount to entropy; the return is what the points could not cover.
        float remainingDamage = DraconicShieldLogic.absorbDamage(player, event.ammount);

        MPSXPacketHandler.INSTANCE.sendTo(
            new PacketShieldSync(DraconicShieldLogic.getShieldPoints(player), DraconicShieldLogic.getEntropy(player), DraconicShieldLogic.getCooldown(player)),
            (EntityPlayerMP) player
        );

        // A zero remainder leaves health untouched; otherwise the lowered amount goes on to later
        // listeners and vanilla damage handling.
        if (remainingDamage <= 0) {
            event.setCanceled(true);
        } else {
            event.ammount = remainingDamage;
        }
    }

    /**
     * Server-side LivingDeathEvent handler: implements the Draconic auto death-save.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.entityLiving.field_70170_p.field_72995_K) return;
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;

        // Pieces are checked in slot order; the first Draconic-shielded piece with enough energy
        // performs the save, and the return stops any second drain.
        for (ItemStack armor : player.field_71071_by.field_70460_b) {
            if (armor == null || !(armor.func_77973_b() instanceof IModularItem)) continue;

            if (ModuleManager.itemHasActiveModule(armor, ModuleDraconicShield.DATA_NAME)) {
                IModularItem modularItem = (IModularItem) armor.func_77973_b();
                double currentRF = modularItem.getPlayerEnergy(player);
                // Below MPSXConfig.draconicDeathThreshold the loop moves on to the next piece; if
                // no piece qualifies, the death goes ahead.
                if (currentRF >= MPSXConfig.draconicDeathThreshold) {
                    // Cancelling alone would leave health at zero, so health is set to 1 as well.
                    event.setCanceled(true);
                    player.func_70606_j(1.0f);

                    // Wipe the negative potion effects
                    clearNegativePotionEffects(player);

                    // The drain is a separate setting from the threshold, so the energy left
                    // depends on how the two are configured.
                    modularItem.drainPlayerEnergy(player, MPSXConfig.draconicDeathDrain);
                    MPSXMod.LOG.info("[MPSX|Draconic] Death Save triggered for {}! RF drained: {}", player.func_70005_c_(), MPSXConfig.draconicDeathDrain);
                    return;
                }
            }
        }
    }

    /**
     * Utility helper to scrub the player of bad potion effects during a Death Save.
     */
    private void clearNegativePotionEffects(EntityPlayer player) {
        // Ids are collected first and removed in a second loop, since removing during the first
        // would change the collection being iterated.
        List<Integer> toRemove = new ArrayList<Integer>();

        for (Object potionEffectObj : player.func_70651_bq()) {
            if (potionEffectObj instanceof PotionEffect) {
                PotionEffect effect = (PotionEffect) potionEffectObj;
                int id = effect.func_76456_a();

                // Filter out and cleanse common/standard negative effects
                if (id == Potion.field_76421_d.field_76415_H || id == Potion.field_76419_f.field_76415_H ||
                    id == Potion.field_76433_i.field_76415_H || id == Potion.field_76431_k.field_76415_H ||
                    id == Potion.field_76440_q.field_76415_H || id == Potion.field_76438_s.field_76415_H ||
                    id == Potion.field_76437_t.field_76415_H || id == Potion.field_76436_u.field_76415_H ||
                    id == Potion.field_82731_v.field_76415_H) {
                    toRemove.add(id);
                }
            }
        }

        for (int potionId : toRemove) {
            player.func_82170_o(potionId);
        }
    }
}
