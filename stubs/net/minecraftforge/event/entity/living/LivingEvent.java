// Stand-in for Forge's LivingEvent (Minecraft Forge 1.7.10).
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

/**
 * Extends Event directly, unlike Forge, whose LivingEvent extends EntityEvent and also carries its
 * entity field.
 */
public class LivingEvent extends Event {

    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) {
        this.entityLiving = entity;
    }
}
