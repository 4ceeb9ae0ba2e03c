// Stand-in for Forge's ModLoadingContext: registerConfig reads config/<modid>-<type>.toml into the spec.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String modId;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
    {
        Path file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        // Reads the file at once and never creates it, unlike Forge.
        spec.load(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
