// Stand-in for Forge's event bus: static @SubscribeEvent methods, highest priority first.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
    private final Set<Method> listeners = new LinkedHashSet<>();

    public void register(Class<?> type)
    {
        for (Method method : type.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                listeners.add(method);
    }

    public void post(Object event) throws ReflectiveOperationException
    {
        // Listener exceptions arrive wrapped in InvocationTargetException; Forge's bus rethrows
        // the original.
        for (Method method : listeners.stream().filter(m -> m.getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(m -> m.getAnnotation(SubscribeEvent.class).priority())).toList())
            method.invoke(null, event);
    }
}
