/*
 * Each client tick, reads the local player's shield, entropy and modular-armor energy and writes
 * them by reflection into static fields of a HUD handler class loaded by name, so that class's
 * shield HUD shows these values. The constructor resolves all eight fields once. If any lookup
 * fails, the flags set there make the tick handler return early for the life of the object.
 */
package com.quaroza.mpsx.integrations.draconic.client;

import com.quaroza.mpsx.core.MPSXMod;
import com.quaroza.mpsx.integrations.draconic.DraconicShieldLogic;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

import net.machinemuse.api.IModularItem;
import net.machinemuse.utils.ElectricItemUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class DEHudReflection {

    private Field fShowShieldHud;
    private Field fArmorStatsFadeOut;
    private Field fShieldPercentCharge;
    private Field fShieldPoints;
    private Field fMaxShieldPoints;
    private Field fShieldEntropy;
    private Field fRfCharge;
    private Field fRfTotal;

    private boolean reflectionInitialized = false;
    private boolean reflectionFailed = false;

    /**
     * Any missing field or class throws into the catch, which leaves reflectionInitialized false
     * and sets reflectionFailed. The handler then never writes a partly resolved set of fields.
     */
    public DEHudReflection() {
        try {
            Class<?> hudClass = Class.forName("com.brandon3055.draconicevolution.client.handler.HudHandler");
            fShowShieldHud = hudClass.getDeclaredField("showShieldHud");
            fShowShieldHud.setAccessible(true);
            fArmorStatsFadeOut = hudClass.getDeclaredField("armorStatsFadeOut");
            fArmorStatsFadeOut.setAccessible(true);
            fShieldPercentCharge = hudClass.getDeclaredField("shieldPercentCharge");
            fShieldPercentCharge.setAccessible(true);
            fShieldPoints = hudClass.getDeclaredField("shieldPoints");
            fShieldPoints.setAccessible(true);
            fMaxShieldPoints = hudClass.getDeclaredField("maxShieldPoints");
            fMaxShieldPoints.setAccessible(true);
            fShieldEntropy = hudClass.getDeclaredField("shieldEntropy");
            fShieldEntropy.setAccessible(true);
            fRfCharge = hudClass.getDeclaredField("rfCharge");
            fRfCharge.setAccessible(true);
            fRfTotal = hudClass.getDeclaredField("rfTotal");
            fRfTotal.setAccessible(true);

            reflectionInitialized = true;
            MPSXMod.LOG.info("[MPSX|Client] DE HudHandler reflection initialized successfully.");
        } catch (Exception e) {
            reflectionFailed = true;
            MPSXMod.LOG.error("[MPSX|Client] Failed to initialize DE HudHandler reflection!", e);
        }
    }


    /**
     * At LOWEST priority, handlers of this event with higher priority run first, so these writes
     * come after theirs in the same tick.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases; filtering to END writes the fields once
        // per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!reflectionInitialized || reflectionFailed) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) {
            return;
        }
        EntityPlayer player = mc.field_71439_g;


        float maxShield = DraconicShieldLogic.getMaxShield(player);

        // With no shield capacity (zero or below), the HUD fields are left as they are, and the
        // division below never sees a zero divisor.
        if (maxShield > 0) {

            float currentShield = DraconicShieldLogic.getShieldPoints(player);
            float entropy = DraconicShieldLogic.getEntropy(player);

            // The cast truncates toward zero, e.g. 59.9 of 60 points gives 99.83 and then 99.
            int percent = (int) ((currentShield / maxShield) * 100);

            long currentRF = 0;
            long maxRF = 0;

            // Only the first modular armor piece is counted
            for (ItemStack armor : player.field_71071_by.field_70460_b) {
                if (armor != null && armor.func_77973_b() instanceof IModularItem) {
                     IModularItem modularItem = (IModularItem) armor.func_77973_b();

                     currentRF += modularItem.getPlayerEnergy(player);
                     // The maximum comes from the player as a whole, not from the matched armor
                     // stack.
                     maxRF += ElectricItemUtils.getMaxEnergy(player);
                     break;
                }
            }
            // With no modular armor worn, both sums stay 0; raising the total to 1 reports a
            // charge of 0 out of 1 instead of a zero total.
            if (maxRF == 0) {
                maxRF = 1;
            }

            try {
                // The null receiver works only because these are static fields. A failure partway
                // through leaves the earlier writes of this tick in place.
                fShowShieldHud.setBoolean(null, true);
                fArmorStatsFadeOut.setFloat(null, 1.0f);
                fShieldPercentCharge.setInt(null, percent);
                fShieldPoints.setFloat(null, currentShield);
                fMaxShieldPoints.setFloat(null, maxShield);
                fShieldEntropy.setFloat(null, entropy);
                // The charge field takes an int, so larger sums are clamped, e.g. 3,000,000,000
                // becomes 2,147,483,647.
                fRfCharge.setInt(null, (int) Math.min(Integer.MAX_VALUE, currentRF));
                fRfTotal.setLong(null, maxRF);
            } catch (Exception e) {
                // HUD updates are best-effort; failures are ignored
            }
        }
    }
}
