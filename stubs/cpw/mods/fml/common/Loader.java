// Stand-in for FML's Loader (Minecraft Forge 1.7.10): which mods are present, and the host's part of loading one.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class Loader {

    private static final Set<String> loadedMods = new HashSet<String>();

    public static boolean isModLoaded(String modId) {
        return loadedMods.contains(modId);
    }

    /** The host's part: marks a mod present without loading any code of it. */
    public static void markLoaded(String modId) {
        loadedMods.add(modId);
    }

    /**
     * The host's part: creates the {@code @Mod} class, fills its {@code @Mod.Instance} and
     * {@code @SidedProxy} fields, marks it present, then runs its pre-init, init and post-init
     * handlers in that order.
     */
    public static Object loadMod(Class<?> modClass, Side side, File configDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(instance, instance);
            } else if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(instance, Class.forName(proxyClass).newInstance());
            }
        }
        loadedMods.add(mod.modid());

        Object[] events = {
            new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")),
            new FMLInitializationEvent(),
            new FMLPostInitializationEvent()
        };
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        return instance;
    }
}
