/*
 * Creates a network channel named after the mod id when the class is first loaded. init registers
 * PacketShieldSync as both message and handler, with discriminator 0, received on the client.
 */
package com.quaroza.mpsx.core;

import com.quaroza.mpsx.integrations.draconic.PacketShieldSync;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class MPSXPacketHandler {

    public static final SimpleNetworkWrapper INSTANCE =
            NetworkRegistry.INSTANCE.newSimpleChannel(MPSXMod.MODID);

    public static void init() {
        INSTANCE.registerMessage(
                PacketShieldSync.class,
                PacketShieldSync.class,
                0,
                Side.CLIENT);
    }
}
