/*
 * Mod entry point; its constructor registers the client settings spec under the CLIENT config
 * type.
 */
package com.midelix.lootjournal;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("loot_journal")
public class LootJournal
{
    public LootJournal()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LootJournalConfig.Client.SPEC);
    }
}
