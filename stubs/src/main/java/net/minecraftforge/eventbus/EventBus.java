// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: delivers each posted event to the
// listeners whose event type it is an instance of, in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method method : clazz.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(params[0], event -> invoke(method, receiver, event)));
        }
    }

    /**
     * The event type of a lambda listener is not known before it is called: a listener given an
     * event of another type fails its own parameter cast, and that listener is skipped.
     */
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        @SuppressWarnings("unchecked")
        Consumer<Event> listener = (Consumer<Event>) consumer;
        // Forge reads the event type from the lambda's generic signature, instead of trying the
        // call and catching the failed cast.
        listeners.add(new Listener(null, listener));
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in the order they were added, with no priorities, and a canceled event
        // still reaches every later listener, unlike Forge's bus, which sorts by priority and
        // skips listeners that do not receive canceled events.
        for (Listener listener : listeners) {
            if (listener.type == null) {
                try {
                    listener.handler.accept(event);
                } catch (ClassCastException e) {
                    String message = String.valueOf(e.getMessage());
                    if (!message.contains(event.getClass().getName() + " cannot be cast")) {
                        throw e;
                    }
                }
            } else if (listener.type.isInstance(event)) {
                listener.handler.accept(event);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static final class Listener {
        final Class<?> type;
        final Consumer<Event> handler;

        Listener(Class<?> type, Consumer<Event> handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}
