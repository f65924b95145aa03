// Stand-in for Forge's IEventBus, the bus folded in: each listener gets the posted events of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public final class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }

    // The static @SubscribeEvent methods.
    public void register(Class<?> target) {
        for (Method m : target.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(m.getParameterTypes()[0], event -> {
            try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }));
    }

    public void post(Object event) {
        for (Map.Entry<Class<?>, Consumer<Object>> l : listeners) if (l.getKey().isInstance(event)) l.getValue().accept(event);
    }
}
