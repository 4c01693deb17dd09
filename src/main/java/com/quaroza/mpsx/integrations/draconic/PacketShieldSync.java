/*
 * Carries the shield's points, entropy and cooldown from server to client and hands them to the
 * proxy's handleShieldSyncPacket on arrival. toBytes writes the fields on the sending side and
 * fromBytes rebuilds them into an instance made with the no-argument constructor.
 */
package com.quaroza.mpsx.integrations.draconic;

import com.quaroza.mpsx.core.MPSXMod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/**
 * Packet sent server→client to sync the player's shield data (points, entropy, cooldown).
 */
public class PacketShieldSync implements IMessage, IMessageHandler<PacketShieldSync, IMessage> {

    private float shieldPoints;
    private float entropy;
    private int cooldown;

    /**
     * The network layer creates an empty instance before fromBytes fills it.
     */
    public PacketShieldSync() {
        // Required no-arg constructor
    }

    public PacketShieldSync(float shieldPoints, float entropy, int cooldown) {
        this.shieldPoints = shieldPoints;
        this.entropy = entropy;
        this.cooldown = cooldown;
    }

    /**
     * Read order must match toBytes exactly: two floats, then an int, 12 bytes in all.
     */
    public void fromBytes(ByteBuf buf) {
        this.shieldPoints = buf.readFloat();
        this.entropy = buf.readFloat();
        this.cooldown = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeFloat(this.shieldPoints);
        buf.writeFloat(this.entropy);
        buf.writeInt(this.cooldown);
    }

    @Override
    public IMessage onMessage(PacketShieldSync message, MessageContext ctx) {
        MPSXMod.proxy.handleShieldSyncPacket(message.shieldPoints, message.entropy, message.cooldown);
        // Null means no reply is sent.
        return null;
    }
}
