// The start: does the host's part (Minecraft and Forge) of loading the mod, then prints the
// modules that Modular Powersuits holds.
package example;

import com.quaroza.mpsx.core.MPSXMod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.machinemuse.api.ModuleManager;
import net.machinemuse.powersuits.common.MPSItems;
import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        Loader.markLoaded("powersuits");
        Loader.markLoaded("DraconicEvolution");
        Loader.markLoaded("Avaritia");
        GameRegistry.registerItem(new Item(), "wyvernCore", "DraconicEvolution");
        GameRegistry.registerItem(new Item(), "awakenedCore", "DraconicEvolution");
        GameRegistry.registerItem(new Item(), "Resource", "Avaritia");

        // A single-player game runs the integrated server and the client in one process.
        Loader.loadMod(MPSXMod.class, Side.CLIENT, new File("run/config"));

        MPSItems items = MPSItems.getInstance();
        Item[] armor = {items.powerArmorHead, items.powerArmorTorso, items.powerArmorLegs, items.powerArmorFeet};
        for (PowerModuleBase module : ModuleManager.getAllModules()) {
            List<String> accepted = new ArrayList<String>();
            for (Item item : armor) {
                if (module.isValidForItem(new ItemStack(item))) accepted.add(GameRegistry.findUniqueIdentifierFor(item));
            }
            List<String> cost = new ArrayList<String>();
            for (ItemStack stack : module.getInstallCost()) {
                cost.add(stack.field_77994_a + " x " + GameRegistry.findUniqueIdentifierFor(stack.func_77973_b())
                        + "@" + stack.func_77960_j());
            }
            System.out.println(module.getDataName() + ": accepts " + accepted + ", costs " + cost);
        }
    }
}
