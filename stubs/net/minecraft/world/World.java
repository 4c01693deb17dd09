// Stand-in for Minecraft 1.7.10's World: only whether it is the client's.
package net.minecraft.world;

public class World {

    /** isRemote: true on the client. */
    public final boolean field_72995_K;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }
}
