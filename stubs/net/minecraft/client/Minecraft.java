// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final Font f_91062_ = new Font();
    /**
     * Any Player fits here; Minecraft's field holds a LocalPlayer.
     */
    public Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }

    // Frames are drawn on tick boundaries.
    public float m_91296_() { return 0; }

    public ItemRenderer m_91291_() { return itemRenderer; }
}
