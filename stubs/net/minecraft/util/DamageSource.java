// Stand-in for Minecraft 1.7.10's DamageSource: the three sources the mod and its tests tell apart.
package net.minecraft.util;

public class DamageSource {

    /** generic */
    public static DamageSource field_76377_j = new DamageSource("generic", false, false);
    /** outOfWorld, the void */
    public static DamageSource field_76380_i = new DamageSource("outOfWorld", true, false);
    /** magic */
    public static DamageSource field_76376_m = new DamageSource("magic", false, true);

    /** damageType */
    public final String field_76373_n;
    private final boolean canHarmInCreative;
    private final boolean magicDamage;

    private DamageSource(String damageType, boolean canHarmInCreative, boolean magicDamage) {
        this.field_76373_n = damageType;
        this.canHarmInCreative = canHarmInCreative;
        this.magicDamage = magicDamage;
    }

    /** canHarmInCreative */
    public boolean func_76357_e() {
        return canHarmInCreative;
    }

    /** isMagicDamage */
    public boolean func_82725_o() {
        return magicDamage;
    }
}
