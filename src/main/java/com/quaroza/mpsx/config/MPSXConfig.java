/*
 * Holds the tunable shield numbers for the Draconic shield modules as public static doubles and
 * overwrites them from mpsx.cfg in the given directory when load runs. Until load is called,
 * anything reading these fields sees the compiled defaults. Each value is read as a float with a
 * minimum and maximum under the "draconic" category, then widened back to double.
 */
package com.quaroza.mpsx.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MPSXConfig {

    private static final Logger LOG = LogManager.getLogger("MPSX");

    public static double wyvernShieldCapacity = 50.0;
    public static double wyvernRechargeCost = 1000.0;

    public static double draconicShieldCapacity = 125.0;
    /**
     * Values up to 16,777,216 fit a float exactly, but the 2,000,000,000 bounds allow larger ones
     * that do not; for example, a configured 16,777,217 comes back as 16,777,216.
     */
    public static double draconicDeathThreshold = 10_000_000.0;
    public static double draconicDeathDrain = 5_000_000.0;

    public static void load(File configDir) {
        Configuration cfg = new Configuration(new File(configDir, "mpsx.cfg"));
        try {
            cfg.load();

            // The current field value is passed as the default, so a key missing from the file is
            // written with the compiled default.
            wyvernShieldCapacity = cfg.getFloat("wyvernShieldCapacity", "draconic",
                    (float) wyvernShieldCapacity, 1f, 1000f,
                    "Shield Points granted per Wyvern Shield module");

            wyvernRechargeCost = cfg.getFloat("wyvernRechargeCost", "draconic",
                    (float) wyvernRechargeCost, 1f, 1_000_000f,
                    "RF required to recharge 1 Shield Point");

            draconicShieldCapacity = cfg.getFloat("draconicShieldCapacity", "draconic",
                    (float) draconicShieldCapacity, 1f, 1000f,
                    "Shield Points granted per Draconic Shield module");

            draconicDeathThreshold = cfg.getFloat("draconicDeathThreshold", "draconic",
                    (float) draconicDeathThreshold, 1f, 2_000_000_000f,
                    "Minimum RF required in armor to trigger Death Save (Draconic Shield)");

            draconicDeathDrain = cfg.getFloat("draconicDeathDrain", "draconic",
                    (float) draconicDeathDrain, 1f, 2_000_000_000f,
                    "RF drained from armor when Death Save is triggered (Draconic Shield)");

        } catch (Exception e) {
            // Assignments run in order, so if one read throws, fields read before it keep their
            // new values and the rest keep their defaults.
            LOG.error("[MPSX] Failed to load config! Using defaults.", e);
        } finally {
            // Saving in finally writes newly added keys, as on a first run, even when a later read
            // failed.
            if (cfg.hasChanged()) cfg.save();
        }
    }
}
