// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        Class<?> type = target instanceof Class<?> targetClass ? targetClass : target.getClass();
        int listenersBefore = listeners.size();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?> eventType = method.getParameterTypes()[0];
            listeners.add(event -> {
                if (!eventType.isInstance(event)) return;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        if (listeners.size() == listenersBefore) throw new IllegalArgumentException(type + " has no @SubscribeEvent methods");
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // Skips events of another type by catching the failed cast.
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException otherEventType) {
            }
        });
    }

    /**
     * Unlike Forge, calls listeners in the order they were added, with no priorities or
     * cancelling, and returns nothing.
     */
    public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
