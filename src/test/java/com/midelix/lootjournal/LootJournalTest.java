/*
 * Drives the mod through ModLoader and the Forge event bus: load writes a client config, reloads,
 * empties the shared pickup list and makes Steve the local player, then each test posts pickups,
 * client ticks or overlay passes and checks the queued rows or the draws collected in
 * RenderSystem.DRAWN.
 */
package com.midelix.lootjournal;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class LootJournalTest
{
    /**
     * Same list object as LootNotifier.PICKUPS, so clearing it empties the mod's queue.
     */
    private static final List<LootNotifierEntry> PICKUPS = LootNotifier.PICKUPS;
    private final Player steve = new Player("Steve");

    private void load(String config) throws Exception
    {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/loot_journal-client.toml"), config);
        ModLoader.load();
        PICKUPS.clear();
        Minecraft.m_91087_().f_91074_ = steve;
    }

    private static ItemStack stack(String item, int count, String name) { return new ItemStack(item, Rarity.COMMON, count, name); }

    private void pickup(Player player, ItemStack stack) throws Exception
    {
        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, new ItemEntity(stack)));
        player.m_150109_().f_35974_.add(stack);
    }

    /**
     * Each tick is two posts, START then END; tick(50) is 100 posts, 2.5 seconds at 20 ticks a
     * second.
     */
    private static void tick(int ticks) throws Exception
    {
        for (int i = 0; i < ticks * 2; i++)
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.values()[i % 2]));
    }

    /**
     * Returns DRAWN itself, so the next frame call clears what a caller still holds.
     */
    private static List<String> frame(ElementType type) throws Exception
    {
        RenderSystem.DRAWN.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(320, 240), type));
        return RenderSystem.DRAWN;
    }

    /**
     * Only Steve, the local player, gets a row; with pickupDisplay false neither a pickup event
     * nor addPickup queues one.
     */
    @Test
    void localPickupQueuesRowOthersAreIgnored() throws Exception
    {
        load("");
        pickup(new Player("Alex"), stack("dirt", 2, null));
        pickup(steve, stack("stone", 3, null));
        assertEquals(1, PICKUPS.size());
        load("pickupDisplay = false");
        pickup(steve, stack("stone", 3, null));
        PickupHandler.addPickup(stack("stone", 3, null));
        assertTrue(PICKUPS.isEmpty());
    }

    /**
     * Stones of 3 and 2 merge into a row of count 5 whose lifetime reads 0 despite 50 ticks; the
     * stone named Rock gets a second row.
     */
    @Test
    void samePickupMergesIntoItsRow() throws Exception
    {
        load("");
        pickup(steve, stack("stone", 3, null));
        tick(50);
        pickup(steve, stack("stone", 2, null));
        pickup(steve, stack("stone", 1, "Rock"));
        LootNotifierEntry row = PICKUPS.get(0);
        assertEquals(List.of(2, 5, 0, 5), List.of(PICKUPS.size(), row.count, row.lifetime, row.total));
    }

    /**
     * With a 1-second lifetime the row is expected at offset 15 after 11 ticks, 0 after 12, 155
     * after 50, and gone after 51.
     */
    @Test
    void rowSlidesInAndOutThenGoes() throws Exception
    {
        load("pickupLifetime = 1");
        pickup(steve, stack("stone", 1, null));
        LootNotifierEntry row = PICKUPS.get(0);
        tick(11);
        assertEquals(15, row.offset);
        tick(1);
        assertEquals(0, row.offset);
        tick(38);
        assertEquals(155, row.offset);
        tick(1);
        assertTrue(PICKUPS.isEmpty());
    }

    /**
     * HOTBAR draws nothing; the ALL pass draws both rows' background blits first, then text and
     * icon, and cuts the 29-character sword name to 23 plus '...' in the EPIC colour.
     */
    @Test
    void allPassDrawsEachRow() throws Exception
    {
        load("");
        pickup(steve, stack("stone", 2, null));
        pickup(steve, new ItemStack("sword", Rarity.EPIC, 1, "A very long custom sword name"));
        tick(13);
        assertTrue(frame(ElementType.HOTBAR).isEmpty());
        List<String> drawn = frame(ElementType.ALL);
        String blit = "blit loot_journal:textures/gui/pickup.png at ";
        assertEquals(List.of(blit + "229,208 uv 0.0,0.0 180x12 of 180x26", blit + "284,207 uv 0.0,12.0 180x14 of 180x26",
                "text '2x stone' at 235.0,210.0 colour ffffff", "text '2' at 306.0,210.0 colour aaaaaa",
                "icon stone at 286,206"), drawn.subList(0, 5));
        assertEquals("text 'A very long custom swor...' at 127.0,227.0 colour ff55ff", drawn.get(7));
    }

    /**
     * Two from addPickup and three from the event merge into one '5x stone' row: five draws are
     * two blits, two texts and one icon.
     */
    @Test
    void addPickupJoinsTheOverlay() throws Exception
    {
        load("");
        PickupHandler.addPickup(stack("stone", 2, null));
        pickup(steve, stack("stone", 3, null));
        tick(13);
        List<String> drawn = frame(ElementType.ALL);
        assertEquals(5, drawn.size());
        assertEquals("text '5x stone' at 235.0,227.0 colour ffffff", drawn.get(2));
    }

    /**
     * Offset 10 lifts the text from y 227 to 217, style false drops both blits, and lifetime 0,
     * outside 1 to 60, falls back to 5 seconds, so the row still shows after 100 ticks.
     */
    @Test
    void configReachesModOrFallsBack() throws Exception
    {
        load("pickupOffset = 10\npickupStyle = false\npickupLifetime = 0");
        pickup(steve, stack("stone", 1, "Twenty four characters!!"));
        tick(100);
        assertEquals(List.of("text 'Twenty four characters!!' at 139.0,217.0 colour ffffff",
                "text '1' at 306.0,217.0 colour aaaaaa", "icon stone at 286,213"), frame(ElementType.ALL));
    }
}
