/*
 * Keeps integrations in registration order and forwards each FML lifecycle phase to those whose
 * mod id Loader reports as loaded. The loaded check is repeated in every phase instead of being
 * cached, so one integration is either run in all three phases or skipped in all of them.
 * Registering the same instance twice makes it run twice per phase.
 */
package com.quaroza.mpsx.core;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

/**
 * Manages the lifecycle of all IModIntegrations.
 * Each integration is only initialized if its mod is actually loaded.
 */
public class IntegrationManager {

    private final List<IModIntegration> integrations = new ArrayList<IModIntegration>();
    private final Logger logger;

    public IntegrationManager(Logger logger) {
        this.logger = logger;
    }

    public void register(IModIntegration integration) {
        integrations.add(integration);
    }

    /**
     * Only this phase logs which integrations run and which are skipped; init and postInit skip
     * silently.
     */
    public void runPreInit(FMLPreInitializationEvent event) {
        for (IModIntegration integration : integrations) {
            String modId = integration.getModId();
            if (Loader.isModLoaded(modId)) {
                logger.info("[MPSX] Initializing integration: {}", modId);
                integration.preInit(event);
            } else {
                logger.info("[MPSX] Mod '{}' not found — skipping integration.", modId);
            }
        }
    }

    public void runInit(FMLInitializationEvent event) {
        for (IModIntegration integration : integrations) {
            if (Loader.isModLoaded(integration.getModId())) {
                integration.init(event);
            }
        }
    }

    public void runPostInit(FMLPostInitializationEvent event) {
        for (IModIntegration integration : integrations) {
            if (Loader.isModLoaded(integration.getModId())) {
                integration.postInit(event);
            }
        }
    }
}
