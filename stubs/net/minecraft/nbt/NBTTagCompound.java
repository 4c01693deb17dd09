// Stand-in for Minecraft 1.7.10's NBTTagCompound: named values, 0 or false or empty when absent.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> tags = new HashMap<String, Object>();

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** getFloat */
    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    /** setFloat */
    public void func_74776_a(String key, float value) {
        tags.put(key, value);
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    /** getDouble */
    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    /** setDouble */
    public void func_74780_a(String key, double value) {
        tags.put(key, value);
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        // Only a stored boolean reads true in this stub, while Minecraft stores booleans as bytes
        // and reads any nonzero number as true.
        return Boolean.TRUE.equals(tags.get(key));
    }

    /** setBoolean */
    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    /** getCompoundTag: a new empty compound when absent */
    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** setTag */
    public void func_74782_a(String key, NBTTagCompound tag) {
        tags.put(key, tag);
    }

    private Number number(String key) {
        Object tag = tags.get(key);
        // A boolean stored with the setter reads as 0 here, while in Minecraft it is a byte, so
        // true reads as 1.
        return tag instanceof Number ? (Number) tag : 0;
    }
}
