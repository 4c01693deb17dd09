// Stand-in for Minecraft 1.7.10's Potion: the effects the mod names, with their ids.
package net.minecraft.potion;

public class Potion {

    /** moveSlowdown */
    public static final Potion field_76421_d = new Potion(2);
    /** digSlowdown */
    public static final Potion field_76419_f = new Potion(4);
    /** harm */
    public static final Potion field_76433_i = new Potion(7);
    /** confusion */
    public static final Potion field_76431_k = new Potion(9);
    /** regeneration */
    public static final Potion field_76428_l = new Potion(10);
    /** blindness */
    public static final Potion field_76440_q = new Potion(15);
    /** hunger */
    public static final Potion field_76438_s = new Potion(17);
    /** weakness */
    public static final Potion field_76437_t = new Potion(18);
    /** poison */
    public static final Potion field_76436_u = new Potion(19);
    /** wither */
    public static final Potion field_82731_v = new Potion(20);

    /** id */
    public final int field_76415_H;

    protected Potion(int id) {
        this.field_76415_H = id;
    }
}
