// Stand-in for FML's post-init lifecycle event (Minecraft Forge 1.7.10).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
