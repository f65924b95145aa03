// Stand-in for Forge's IEventBus; the host posts only setup on a mod's bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public final class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

    public void register(Class<?> target) {
        for (Method m : target.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        });
    }

    /**
     * Listeners run in add order with no priority or cancelling, which Forge's bus has.
     */
    public void post(Object event) { listeners.forEach(l -> l.accept(event)); }
}
