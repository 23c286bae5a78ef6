// Stand-in for Forge's event bus: register(Class) takes the class's static @SubscribeEvent methods, register(Object)
// the instance's, addListener a lambda; post calls, in that order, each listener whose event type the event is.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    void post(Event event);

    class Bus implements IEventBus {
        private final Map<Consumer<Event>, Class<?>> listeners = Collections.synchronizedMap(new LinkedHashMap<>());

        @Override public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
                listeners.put(event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }, method.getParameterTypes()[0]);
            }
        }

        @SuppressWarnings("unchecked")
        @Override public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.put((Consumer<Event>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
        }

        @Override public void post(Event event) {
            new ArrayList<>(listeners.entrySet()).forEach(l -> { if (l.getValue().isInstance(event)) l.getKey().accept(event); });
        }
    }
}
