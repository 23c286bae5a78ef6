// Forge stand-in.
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
        private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();

        /**
         * Takes only a Class and hooks its public static handlers, where Forge also accepts an
         * object's instance handlers; listeners run in order, with no priorities or cancelling.
         */
        @Override public void register(Object target) { // a class: its static handlers
            for (Method method : ((Class<?>) target).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
                listeners.put(event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }, method.getParameterTypes()[0]);
            }
        }

        @SuppressWarnings("unchecked")
        @Override public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.put((Consumer<Event>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
        }

        @Override public void post(Event event) {
            listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
        }
    }
}
