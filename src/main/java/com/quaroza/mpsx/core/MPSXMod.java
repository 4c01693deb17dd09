/*
 * FML entry point. preInit loads the config, builds the integration manager, registers the
 * Draconic and Avaritia integrations, sets up the packet channel, runs integration preInit and
 * then the proxy's preInit. init and postInit use the manager created in preInit, so that phase
 * has to run first. Config is loaded before any integration runs, so integrations read the
 * configured values rather than the defaults.
 */
package com.quaroza.mpsx.core;

import com.quaroza.mpsx.config.MPSXConfig;
import com.quaroza.mpsx.integrations.avaritia.AvaritiaIntegration;
import com.quaroza.mpsx.integrations.draconic.DraconicIntegration;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * "required-after:powersuits" makes the power suits mod mandatory and loaded first; the two
 * "after:" entries only order loading and do not require those mods.
 */
@Mod(modid = MPSXMod.MODID,
     name = MPSXMod.NAME,
     version = MPSXMod.VERSION,
     dependencies = "required-after:powersuits;after:DraconicEvolution;after:Avaritia")
public class MPSXMod {

    public static final String MODID   = "mpsx";
    public static final String NAME    = "Tovren's more modules for power armor";
    public static final String VERSION = "1.2.2b_r";

    public static final Logger LOG = LogManager.getLogger(MODID);

    @Mod.Instance(MODID)
    public static MPSXMod instance;

    /**
     * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server, where
     * shield sync handling does nothing.
     */
    @SidedProxy(clientSide = "com.quaroza.mpsx.core.ClientProxy",
                serverSide = "com.quaroza.mpsx.core.CommonProxy")
    public static CommonProxy proxy;

    private IntegrationManager integrationManager;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Taking the parent directory drops the suggested file name, so the config is stored as
        // mpsx.cfg in that directory.
        MPSXConfig.load(event.getSuggestedConfigurationFile().getParentFile());

        integrationManager = new IntegrationManager(LOG);
        registerIntegrations();
        MPSXPacketHandler.init();
        integrationManager.runPreInit(event);

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        integrationManager.runInit(event);
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        integrationManager.runPostInit(event);
    }

    /**
     * Register all integrations here.
     * Add new IModIntegration implementations here for future functions.
     */
    private void registerIntegrations() {
        // Draconic Evolution integration
        integrationManager.register(new DraconicIntegration());

        // Infinity shield via Avaritia
        integrationManager.register(new AvaritiaIntegration());
    }
}
