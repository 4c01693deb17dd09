// Stand-in for Modular Powersuits' IModularItem: an item that holds modules and RF.
package net.machinemuse.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IModularItem {

    /** RF in all the modular armor the player wears. */
    double getPlayerEnergy(EntityPlayer player);

    void drainPlayerEnergy(EntityPlayer player, double drainAmount);
}
