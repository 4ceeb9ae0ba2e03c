// Stand-in for Minecraft's GameRenderer: no shaders stand behind the stand-in RenderSystem.
package net.minecraft.client.renderer;

public class GameRenderer
{
    public static Object m_172817_() { return null; }
}
