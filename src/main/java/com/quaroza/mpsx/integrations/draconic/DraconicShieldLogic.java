package com.quaroza.mpsx.integrations.draconic;

import com.quaroza.mpsx.config.MPSXConfig;

import net.machinemuse.api.IModularItem;
import net.machinemuse.api.ModuleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Shared shield logic for both ModuleWyvernShield and ModuleDraconicShield.
 *
 * <p><b>Buffered Mitigation (Vanilla-Compatible):</b></p>
 * <p>Shield Points represent "temporary hit points". When the player is attacked,
 * damage drains Shield Points first — no RF is consumed on hit. Shield Points recharge
 * over time at a configured RF cost per point. After taking damage, recharge is disabled for 3 seconds.</p>
 *
 * <p><b>Entropy System:</b></p>
 * <p>Each point of shield damage absorbed adds to the "Entropy" stat. Higher entropy slows
 * recharge: the effective recharge rate becomes {@code rate / (1.0 + entropy / 100.0)}.
 * Entropy decays by 1 point per tick while the shield is recharging, down to 0.</p>
 *
 * <p>NBT keys: "MPSX_ShieldPoints", "MPSX_ShieldEntropy", "MPSX_ShieldCooldown"</p>
 */
public class DraconicShieldLogic {

    // NBT keys stored in the player's entity data
    private static final String NBT_SHIELD_POINTS = "MPSX_ShieldPoints";
    private static final String NBT_ENTROPY = "MPSX_ShieldEntropy";
    private static final String NBT_COOLDOWN = "MPSX_ShieldCooldown";

    /**
     * Get the current shield points for the player.
     */
    public static float getShieldPoints(EntityPlayer player) {
        return player.getEntityData().func_74760_g(NBT_SHIELD_POINTS);
    }

    /**
     * Set the shield points for the player.
     */
    public static void setShieldPoints(EntityPlayer player, float points) {
        player.getEntityData().func_74776_a(NBT_SHIELD_POINTS, points);
    }

    /**
     * Get the current entropy for the player.
     */
    public static float getEntropy(EntityPlayer player) {
        return player.getEntityData().func_74760_g(NBT_ENTROPY);
    }

    /**
     * Set the entropy for the player.
     */
    public static void setEntropy(EntityPlayer player, float entropy) {
        player.getEntityData().func_74776_a(NBT_ENTROPY, entropy);
    }

    /**
     * Get the current cooldown ticks remaining for the player.
     */
    public static int getCooldown(EntityPlayer player) {
        return player.getEntityData().func_74762_e(NBT_COOLDOWN);
    }

    /**
     * Set the cooldown ticks for the player.
     */
    public static void setCooldown(EntityPlayer player, int ticks) {
        player.getEntityData().func_74768_a(NBT_COOLDOWN, ticks);
    }

    /**
     * Get the maximum shield capacity based on installed modules across all 4 armor slots.
     */
    public static float getMaxShield(EntityPlayer player) {
        // Capacity is summed per piece. Example: Draconic on the torso plus Wyvern on the legs
        // gives draconicShieldCapacity + wyvernShieldCapacity.
        float maxShield = 0;
        for (ItemStack armor : player.field_71071_by.field_70460_b) {
            if (armor == null || !(armor.func_77973_b() instanceof IModularItem)) continue;

            if (ModuleManager.itemHasActiveModule(armor, ModuleDraconicShield.DATA_NAME)) {
                maxShield += MPSXConfig.draconicShieldCapacity;
            } else if (ModuleManager.itemHasActiveModule(armor, ModuleWyvernShield.DATA_NAME)) {
                maxShield += MPSXConfig.wyvernShieldCapacity;
            }
        }
        return maxShield;
    }

    /**
     * Server-side tick logic: handle cooldown, entropy decay, and shield recharge.
     */
    public static void tickShield(EntityPlayer player) {
        float maxShield = getMaxShield(player);
        // With no shield modules the points drop to 0 and the cooldown is not ticked down.
        if (maxShield <= 0) {
            setShieldPoints(player, 0);
            // Entropy preserved between armor switches
            return;
        }

        // Handle cooldown tick-down
        int cooldown = getCooldown(player);
        // The recharge test below uses the value read before this decrement. A cooldown of 60
        // therefore lets recharge resume on the 61st tick.
        if (cooldown > 0) {
            setCooldown(player, cooldown - 1);
        }

        float currentPoints = getShieldPoints(player);
        float entropy = getEntropy(player);

        // Clamp to max
        if (currentPoints > maxShield) {
            // Points above the current max, for example after a piece is removed, are cut back
            // even during cooldown.
            currentPoints = maxShield;
        }

        // Recharge shield points if not on cooldown
        if (cooldown == 0 && currentPoints < maxShield) {
            // Apply entropy penalty to recharge rate
            float rechargeRate = 2.0f;
            if (entropy > 0) {
                // Example: entropy 50 gives 2 / 1.5 ≈ 1.33 points per tick. Since entropy is
                // capped at 100, the rate never drops below 1.
                rechargeRate /= 1.0f + entropy / 100.0f;
            }
            // Cost scales with the reduced rate, so higher entropy means less RF spent per tick as
            // well as fewer points gained.
            double cost = rechargeRate * MPSXConfig.wyvernRechargeCost;

            IModularItem powerItem = null;
            // Energy is drawn through the first modular armor piece found, whether or not it
            // carries a shield module.
            for (ItemStack armor : player.field_71071_by.field_70460_b) {
                if (armor != null && armor.func_77973_b() instanceof IModularItem) {
                    powerItem = (IModularItem) armor.func_77973_b();
                    break;
                }
            }

            if (powerItem != null) {
                double availableRF = powerItem.getPlayerEnergy(player);
                // If RF is short, nothing is drained and neither points nor entropy change this
                // tick.
                if (availableRF >= cost) {
                    powerItem.drainPlayerEnergy(player, cost);
                    currentPoints += rechargeRate;
                    if (currentPoints > maxShield) currentPoints = maxShield;

                    // Entropy decay while recharging
                    if (entropy > 0) {
                        entropy -= 1.0f;
                        if (entropy < 0) entropy = 0;
                    }
                }
            }
        }

        setShieldPoints(player, currentPoints);
        setEntropy(player, entropy);
    }

    /**
     * Absorb incoming damage.
     * @return The remaining unabsorbed damage (pass to health)
     */
    public static float absorbDamage(EntityPlayer player, float damage) {
        float currentPoints = getShieldPoints(player);
        float entropy = getEntropy(player);

        // An empty shield passes the hit through unchanged and does not restart the cooldown.
        if (currentPoints <= 0) return damage;

        // Set cooldown (60 ticks = 3 seconds)
        setCooldown(player, 60);

        if (currentPoints >= damage) {
            // Shield absorbs damage completely
            currentPoints -= damage;

            // Increase entropy by damage absorbed (out of 100)
            entropy += damage;
            // Capped at 100 so the recharge divisor in tickShield never exceeds 2.
            if (entropy > 100.0f) entropy = 100.0f;

            setShieldPoints(player, currentPoints);
            setEntropy(player, entropy);
            return 0;
        } else {
            // Shield breaks to 0, remaining damage passes to health
            float remainingDamage = damage - currentPoints;

            // Only the amount of shield pushed to 0 goes into entropy
            entropy += currentPoints;
            if (entropy > 100.0f) entropy = 100.0f;

            currentPoints = 0;
            setShieldPoints(player, currentPoints);
            setEntropy(player, entropy);
            return remainingDamage;
        }
    }
}
