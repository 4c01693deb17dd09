// Stand-in for FML's EventPriority (Minecraft Forge 1.7.10), highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
