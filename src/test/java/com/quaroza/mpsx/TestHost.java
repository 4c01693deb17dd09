package com.quaroza.mpsx;

import static org.junit.Assert.assertTrue;

import com.quaroza.mpsx.core.MPSXMod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.item.ItemPowerArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Does the host's part as the start does: marks mods present and loads the mod through the Loader.
 * Once per test class, since each class runs in a JVM of its own.
 */
public class TestHost {

    public static void load(Side side, File configDir, String... presentMods) throws Exception {
        for (String modId : presentMods) {
            Loader.markLoaded(modId);
        }
        Loader.loadMod(MPSXMod.class, side, configDir);
    }

    /** Puts a charged armor piece with the given modules installed and switched on into a slot. */
    public static ItemStack wear(EntityPlayer player, int slot, Item armor, double energy, String... modules) {
        ItemStack stack = new ItemStack(armor);
        ItemPowerArmor.setEnergy(stack, energy);
        for (String module : modules) {
            assertTrue(module, ModuleManager.itemAddModule(stack, module));
        }
        player.field_71071_by.field_70460_b[slot] = stack;
        return stack;
    }
}
