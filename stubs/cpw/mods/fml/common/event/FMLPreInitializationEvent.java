// Stand-in for FML's pre-init lifecycle event (Minecraft Forge 1.7.10).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File suggestedConfigurationFile;

    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    /** {@code <configDir>/<modid>.cfg} */
    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
