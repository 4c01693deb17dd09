// Stand-in for Minecraft 1.7.10's EntityLivingBase: health, potion effects and the damage path.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {

    /** maxHurtResistantTime */
    public int field_70771_an = 20;
    /** hurtTime */
    public int field_70737_aN;
    /** maxHurtTime */
    public int field_70738_aO;
    /** lastDamage */
    public float field_110153_bc;
    private float health = 20.0F;
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) {
        super(world);
    }

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    /** setHealth */
    public void func_70606_j(float health) {
        // The ceiling is fixed at 20 in this stub, while Minecraft clamps to the entity's
        // max-health attribute.
        this.health = Math.max(0.0F, Math.min(20.0F, health));
    }

    /** getActivePotionEffects */
    public Collection<PotionEffect> func_70651_bq() {
        return activePotions.values();
    }

    /** addPotionEffect */
    public void func_70690_d(PotionEffect effect) {
        activePotions.put(effect.func_76456_a(), effect);
    }

    /** removePotionEffect */
    public void func_82170_o(int potionId) {
        activePotions.remove(potionId);
    }

    /**
     * attackEntityFrom: LivingAttackEvent, the invulnerability window, LivingHurtEvent, health,
     * then LivingDeathEvent at health 0. Armor reduction is left out.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        // In this stub any hit in the first half of the invulnerability window is refused, unlike
        // Minecraft, which still applies the part of a stronger hit above the last damage and
        // which also refuses all damage in a client world.
        if (health <= 0 || field_70172_ad > field_70771_an / 2.0F) return false;

        field_110153_bc = amount;
        field_70172_ad = field_70771_an;
        field_70737_aN = field_70738_aO = 10;

        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.ammount <= 0) return true;
        func_70606_j(health - hurt.ammount);
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70737_aN > 0) field_70737_aN--;
    }
}
