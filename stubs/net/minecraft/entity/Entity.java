// Stand-in for Minecraft 1.7.10's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {

    /** worldObj */
    public World field_70170_p;
    /** hurtResistantTime: invulnerability ticks left */
    public int field_70172_ad;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** Forge's persistent data of the entity. */
    public NBTTagCompound getEntityData() {
        return entityData;
    }

    /** getCommandSenderName */
    public String func_70005_c_() {
        return "entity";
    }

    /** onUpdate: one tick */
    public void func_70071_h_() {
        if (field_70172_ad > 0) field_70172_ad--;
    }
}
