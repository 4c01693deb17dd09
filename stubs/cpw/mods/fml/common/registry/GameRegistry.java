// Stand-in for FML's GameRegistry (Minecraft Forge 1.7.10): items by mod id and name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {

    private static final Map<String, Item> items = new HashMap<String, Item>();
    private static final Map<Item, String> names = new HashMap<Item, String>();

    public static Item registerItem(Item item, String name, String modId) {
        items.put(modId + ":" + name, item);
        names.put(item, modId + ":" + name);
        return item;
    }

    /** Null when no item is registered under that name. */
    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }

    /** {@code modId:name} of a registered item, null for any other. */
    public static String findUniqueIdentifierFor(Item item) {
        return names.get(item);
    }
}
