// Stand-in for Forge's ForgeConfigSpec: a loaded value missing, of another type or out of range is the default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec
{
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Config config) { values.forEach(value -> value.load(config.get(value.path))); }

    public static class Builder
    {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The comment is dropped; Forge writes it into the file.
         */
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean value) { return add(new BooleanValue(), path, value, Boolean.class::isInstance); }

        public IntValue defineInRange(String path, int value, int min, int max) { return add(new IntValue(), path, value, o -> o instanceof Integer i && i >= min && i <= max); }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, Predicate<Object> valid)
        {
            value.path = path;
            value.defaultValue = value.value = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T>
    {
        String path;
        T defaultValue, value;
        Predicate<Object> valid;

        /**
         * An out-of-range number becomes the default here, where Forge's spec clamps it to the
         * nearer bound.
         */
        @SuppressWarnings("unchecked")
        void load(Object loaded) { value = valid.test(loaded) ? (T) loaded : defaultValue; }

        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}
}
