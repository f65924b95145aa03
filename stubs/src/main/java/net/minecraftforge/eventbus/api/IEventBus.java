// Stand-in for Forge's IEventBus, the bus folded in: listeners get the posted events of their type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public final class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    // The class's static @SubscribeEvent methods.
    public void register(Class<?> target) {
        for (Method m : target.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.put(event -> {
            try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }, m.getParameterTypes()[0]);
    }

    public void post(Object event) { listeners.forEach((l, type) -> { if (type.isInstance(event)) l.accept(event); }); }
}
