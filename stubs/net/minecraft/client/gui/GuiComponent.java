// Stand-in for Minecraft's GuiComponent: a blit goes to RenderSystem.DRAWN with the bound texture.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent
{
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH)
    {
        RenderSystem.DRAWN.add("blit " + RenderSystem.texture + " at " + x + "," + y + " uv " + u + "," + v + " " + w + "x" + h + " of " + texW + "x" + texH);
    }
}
