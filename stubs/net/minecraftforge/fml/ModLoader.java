// Stand-in for Forge's mod loader: constructs the @Mod classes, registers the client subscribers.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader
{
    public static void load() throws Exception
    {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (var descriptor : Collections.list(loader.getResources("META-INF/mods.toml")))
        {
            Path root = Path.of(descriptor.toURI()).resolve("../..").normalize();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
            {
                String name = root.relativize(file).toString().replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null)
                {
                    ModLoadingContext.get().modId = mod.value();
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Registers only classes listing Dist.CLIENT, always on the Forge bus; Forge's
                // annotation defaults to both sides and can name the mod bus.
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                    MinecraftForge.EVENT_BUS.register(type);
            }
        }
    }
}
