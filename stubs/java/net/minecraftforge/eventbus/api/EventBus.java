// Stand-in for Forge's event bus: static @SubscribeEvent methods by event type, in priority order;
// a canceled event reaches no further subscriber.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Method> subscribers = new ArrayList<>();

    /** Registers the class's static subscribers and returns how many it has. */
    public int register(Class<?> owner) {
        int count = 0;
        for (Method method : owner.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1) {
                method.setAccessible(true);
                subscribers.add(method);
                count++;
            }
        }
        subscribers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
        return count;
    }

    /** Posts the event and returns whether it was canceled. */
    public boolean post(Event event) {
        for (Method method : List.copyOf(subscribers)) {
            if (event.isCanceled()) break;
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException failure) {
                throw new IllegalStateException(method + " failed", failure.getCause());
            } catch (IllegalAccessException failure) {
                throw new IllegalStateException(failure);
            }
        }
        return event.isCanceled();
    }
}
