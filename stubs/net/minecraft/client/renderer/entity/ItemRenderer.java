// Stand-in for Minecraft's ItemRenderer: an item icon goes to RenderSystem.DRAWN.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer
{
    public void m_115203_(ItemStack stack, int x, int y) { RenderSystem.DRAWN.add("icon " + stack.item() + " at " + x + "," + y); }
}
