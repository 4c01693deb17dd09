// Stand-in for FML's EventBus (Minecraft Forge 1.7.10): @SubscribeEvent methods called by priority.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /**
     * Calls each method whose parameter accepts the event, HIGHEST to LOWEST and in registration
     * order within a priority, until the event is cancelled.
     *
     * @return whether the event was cancelled
     */
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (int i = 0; i < methods.size() && !event.isCanceled(); i++) {
                Method method = methods.get(i);
                if (method.getAnnotation(SubscribeEvent.class).priority() == priority
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(targets.get(i), event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
