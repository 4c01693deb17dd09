// Stand-in for Minecraft 1.7.10's EntityPlayerMP: the server's player, in a world that is not remote.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(String name) {
        super(new World(false), name);
    }
}
