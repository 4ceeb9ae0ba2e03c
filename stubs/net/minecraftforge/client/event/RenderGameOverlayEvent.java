// Stand-in for Forge's RenderGameOverlayEvent: one overlay pass for one element type.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

public interface RenderGameOverlayEvent
{
    enum ElementType { HOTBAR, ALL }

    record Pre(PoseStack getMatrixStack, Window getWindow, ElementType getType) implements RenderGameOverlayEvent {}
}
