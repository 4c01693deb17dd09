package com.quaroza.mpsx.core;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Contract every mod integration must implement.
 * One class per integration, registered manually in MPSXMod's preInit.
 */
public interface IModIntegration {

    /** Mod ID to check with Loader.isModLoaded() before initializing. */
    String getModId();

    /**
     * Called only when getModId() names a loaded mod. Each phase runs after the previous one.
     */
    void preInit(FMLPreInitializationEvent event);

    void init(FMLInitializationEvent event);

    /**
     * Runs last, after every integration's init.
     */
    void postInit(FMLPostInitializationEvent event);
}
