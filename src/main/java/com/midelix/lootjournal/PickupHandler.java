/*
 * Keeps a static list of `Pickup` entries that the client tick animates and expires, and that the
 * overlay draws as a right-aligned column from the bottom. `hasPickup` merges a stack into a
 * matching entry instead of creating a new one.
 */
package com.midelix.lootjournal;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PickupHandler
{
    private static final List<Pickup> PICKUPS = new ArrayList<>();

    @OnlyIn(Dist.CLIENT)
    public static void addPickup(ItemStack stack)
    {
        // Nothing is recorded while the `pickupDisplay` option is off.
        if (!LootJournalConfig.Client.pickupDisplay.get()) return;
        if (!LootNotifier.hasPickup(stack)) LootNotifier.PICKUPS.add(new LootNotifierEntry(stack.m_41777_()));
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END) return;
        // Iterates over a copy because `tick` may remove the entry from `PICKUPS`; removing from
        // the live `ArrayList` during iteration would throw `ConcurrentModificationException`.
        for (Pickup pickup : List.copyOf(PICKUPS))
        {
            pickup.tick(PICKUPS);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void renderOverlay(RenderGameOverlayEvent.Pre event)
    {
        // Draws only for the `ALL` element type.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || PICKUPS.isEmpty()) return;
        final int width = event.getWindow().m_85445_();
        final int height = event.getWindow().m_85446_();
        final Minecraft mc = Minecraft.m_91087_();
        int index = 0;

        if (mc.f_91074_ == null || PICKUPS.isEmpty()) return;

        for (Pickup pickup : List.copyOf(PICKUPS))
        {
            // Render state is set again for every entry because the end of the loop body changes
            // it.
            RenderSystem.m_69465_();
            RenderSystem.m_69458_(false);
            RenderSystem.m_69478_();
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_69416_(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO
            );
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.m_157456_(0, new ResourceLocation("loot_journal:textures/gui/pickup.png"));

            // X is the right edge minus 16, minus the width of the padded total, plus the
            // interpolated offset. With width 400 and a 20-pixel total, the resting position is
            // x=364, while offset 180 puts it at 544.
            final float posX = width - 16 - mc.f_91062_.m_92895_(" " + pickup.total + " ") + Mth.m_14179_(mc.m_91296_(), pickup.offsetLerp, pickup.offset);
            // Rows are 17 pixels apart, and index 0 is the highest. With height 240, a
            // `pickupOffset` of 10 and three entries, rows land at y=179, 196 and 213.
            final float posY = height - LootJournalConfig.Client.pickupOffset.get() - 17 * (PICKUPS.size() - index);

            String name = (pickup.count > 1 ? pickup.count + "x " : "") + pickup.stack.m_41786_().getString();
            // Names over 24 characters are cut to 23 plus "...", giving 26.
            if (name.length() > 24) name = name.substring(0, 23) + "...";
            final int nameWidth = mc.f_91062_.m_92895_(name);

            if (LootJournalConfig.Client.pickupStyle.get())
            {
                // Two pieces of a 180x26 texture are drawn: a 12-high strip from v=0 behind the
                // name, and a 14-high strip from v=12 at the item.
                GuiComponent.m_93133_(event.getMatrixStack(), (int) posX - 9 - nameWidth, (int) posY + 2, 0.0F, 0.0F, 180, 12, 180, 26);
                GuiComponent.m_93133_(event.getMatrixStack(), (int) posX - 2, (int) posY + 1, 0.0F, 12.0F, 180, 14, 180, 26);
            }
            // The color comes from the stack's formatting and falls back to 0 when it is null.
            mc.f_91062_.m_92750_(event.getMatrixStack(), name, posX - 3 - nameWidth, posY + 4, pickup.stack.m_41791_().f_43022_.m_126665_() != null ? pickup.stack.m_41791_().f_43022_.m_126665_() : 0);
            // The total is drawn 20 pixels right of `posX`, past the item drawn at `posX`.
            mc.f_91062_.m_92750_(event.getMatrixStack(), "" + pickup.total, posX + 20, posY + 4, ChatFormatting.GRAY.m_126665_() != null ? ChatFormatting.GRAY.m_126665_() : 0);
            RenderSystem.m_69458_(true);
            mc.m_91291_().m_115203_(pickup.stack, (int) posX, (int) posY);
            RenderSystem.m_69453_();
            RenderSystem.m_69482_();
            RenderSystem.m_69461_();
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            index++;
        }
    }

    /**
     * Only the first entry matching by `m_41656_` and an equal `m_41786_` is updated. Its count
     * grows, and resetting `lifetime` makes it slide back in from its current offset and restart
     * its timer. `total` is recomputed with this stack's `m_41613_` added.
     */
    public static boolean hasPickup(ItemStack stack)
    {
        for (Pickup pickup : PICKUPS)
        {
            if (pickup.stack.m_41656_(stack) && pickup.stack.m_41786_().equals(stack.m_41786_()))
            {
                pickup.count += stack.m_41613_();
                pickup.lifetime = 0;
                pickup.setTotal(stack.m_41613_());
                return true;
            }
        }
        return false;
    }
}
