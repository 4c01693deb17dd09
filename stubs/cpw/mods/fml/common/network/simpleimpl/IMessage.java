// Stand-in for FML's IMessage (Minecraft Forge 1.7.10): a packet that writes and reads its bytes.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {

    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
