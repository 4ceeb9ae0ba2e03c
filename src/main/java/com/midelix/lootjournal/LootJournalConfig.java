/*
 * Declares the four client settings on one shared builder and builds the spec that LootJournal
 * registers; get() on each value gives the loaded setting.
 */
package com.midelix.lootjournal;

import net.minecraftforge.common.ForgeConfigSpec;

public class LootJournalConfig
{
    public static class Client
    {
        /**
         * Static fields initialise top to bottom, so BUILDER must precede every define and SPEC
         * must come last.
         */
        private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec.BooleanValue pickupDisplay = BUILDER.comment("Show a row for each item picked up").define("pickupDisplay", true);
        public static final ForgeConfigSpec.IntValue pickupOffset = BUILDER.comment("Pixels the rows are raised from the bottom of the screen").defineInRange("pickupOffset", 0, 0, 500);
        public static final ForgeConfigSpec.BooleanValue pickupStyle = BUILDER.comment("Draw each row's background from the texture").define("pickupStyle", true);
        public static final ForgeConfigSpec.IntValue pickupLifetime = BUILDER.comment("Seconds a row stays before it slides out").defineInRange("pickupLifetime", 5, 1, 60);
        public static final ForgeConfigSpec SPEC = BUILDER.build();
    }
}
