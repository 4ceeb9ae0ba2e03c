// Example, not part of the mod: the stand-in client plays game events from standard input (see README).
package net.minecraft.client.main;

import com.midelix.lootjournal.PickupHandler;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.ModLoader;

public class Main
{
    /**
     * Plays pickup, add, tick and frame lines from standard input with args[0] as the local
     * player's name, unlike Minecraft's Main, which parses launch options and starts the game.
     */
    public static void main(String[] args) throws Exception
    {
        Window window = new Window(320, 240);
        ModLoader.load();
        Player local = Minecraft.m_91087_().f_91074_ = new Player(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
        {
            String[] words = line.trim().split("\\s+");
            try
            {
                switch (words[0])
                {
                    case "pickup" ->
                    {
                        Player player = words[1].equals(args[0]) ? local : new Player(words[1]);
                        ItemStack stack = stack(line.trim().split("\\s+", 5), 2);
                        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, new ItemEntity(stack)));
                        player.m_150109_().f_35974_.add(stack);
                    }
                    case "add" -> PickupHandler.addPickup(stack(line.trim().split("\\s+", 4), 1));
                    case "tick" ->
                    {
                        for (int i = Integer.parseInt(words[1]) * 2; i > 0; i--)
                            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.values()[i % 2]));
                    }
                    case "frame" ->
                    {
                        RenderSystem.DRAWN.clear();
                        for (var type : RenderGameOverlayEvent.ElementType.values())
                            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), window, type));
                        RenderSystem.DRAWN.forEach(System.out::println);
                    }
                    default -> throw new IllegalArgumentException();
                }
            }
            catch (RuntimeException e)
            {
                System.out.println("can't read: " + line);
            }
        }
    }

    private static ItemStack stack(String[] words, int at)
    {
        String[] item = words[at].split(":");
        Rarity rarity = item.length > 1 ? Rarity.valueOf(item[1].toUpperCase()) : Rarity.COMMON;
        return new ItemStack(item[0], rarity, Integer.parseInt(words[at + 1]), words.length > at + 2 ? words[at + 2] : null);
    }
}
