// Stand-in for Modular Powersuits' ModuleManager: the registered modules, and the tinker table's part
// of installing one on a stack and switching it on or off.
package net.machinemuse.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.machinemuse.powersuits.powermodule.PowerModuleBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ModuleManager {

    private static final String ACTIVE = "Active";
    private static final Map<String, PowerModuleBase> modules = new LinkedHashMap<String, PowerModuleBase>();

    public static void addModule(PowerModuleBase module) {
        modules.put(module.getDataName(), module);
    }

    public static Collection<PowerModuleBase> getAllModules() {
        return modules.values();
    }

    public static PowerModuleBase getModule(String dataName) {
        return modules.get(dataName);
    }

    /** Installs the module switched on; false when it is not registered or the item refuses it. */
    public static boolean itemAddModule(ItemStack stack, String dataName) {
        PowerModuleBase module = modules.get(dataName);
        if (module == null || !module.isValidForItem(stack)) return false;
        if (stack.field_77990_d == null) stack.field_77990_d = new NBTTagCompound();
        NBTTagCompound moduleTag = new NBTTagCompound();
        moduleTag.func_74757_a(ACTIVE, true);
        stack.field_77990_d.func_74782_a(dataName, moduleTag);
        return true;
    }

    public static void toggleModule(ItemStack stack, String dataName, boolean active) {
        if (stack.field_77990_d != null && stack.field_77990_d.func_74764_b(dataName)) {
            stack.field_77990_d.func_74775_l(dataName).func_74757_a(ACTIVE, active);
        }
    }

    /** True when the module is registered, installed on the stack and switched on. */
    public static boolean itemHasActiveModule(ItemStack stack, String dataName) {
        return modules.containsKey(dataName) && stack.field_77990_d != null
                && stack.field_77990_d.func_74764_b(dataName)
                && stack.field_77990_d.func_74775_l(dataName).func_74767_n(ACTIVE);
    }
}
