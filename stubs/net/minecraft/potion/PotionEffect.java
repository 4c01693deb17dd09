// Stand-in for Minecraft 1.7.10's PotionEffect; its duration is not counted down here.
package net.minecraft.potion;

public class PotionEffect {

    private final int potionID;
    public PotionEffect(int potionID, int duration) {
        this.potionID = potionID;
    }

    /** getPotionID */
    public int func_76456_a() {
        return potionID;
    }
}
