// Stand-in for Minecraft's Font: 6 pixels a character; text goes to RenderSystem.DRAWN.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Font
{
    public int m_92895_(String text) { return 6 * text.length(); }

    public void m_92750_(PoseStack pose, String text, float x, float y, int color)
    {
        RenderSystem.DRAWN.add("text '" + text + "' at " + x + "," + y + " colour " + Integer.toHexString(color));
    }
}
