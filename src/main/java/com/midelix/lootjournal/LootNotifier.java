/*
 * Shows recent item pickups as a stack of rows in the lower-right of the HUD. onPickup either
 * merges a pickup into a matching row through hasPickup or appends a new LootNotifierEntry.
 * clientTick advances each row's slide animation, and a row removes itself from PICKUPS when it
 * expires. renderOverlay draws the rows in list order, each shifted sideways by its current
 * offset. PICKUPS is the state shared by all three event handlers and by the entries themselves.
 */
package com.midelix.lootjournal;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class LootNotifier
{
    /**
     * Copy-on-write, so an entry can remove itself while another loop is iterating. Insertion
     * order sets the drawing order.
     */
    static final List<LootNotifierEntry> PICKUPS = new CopyOnWriteArrayList<>();


    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event)
    {
        // Only the END phase is handled, so each entry ticks once per client tick.
        if (event.phase != TickEvent.Phase.END) return;
        // PICKUPS iterates over a snapshot, so tick can remove the entry from PICKUPS while the loop
        // runs.
        for (LootNotifierEntry pickup : PICKUPS)
            pickup.tick(PICKUPS);
    }

    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event)
    {
        // Turning pickupDisplay off stops new rows from being added, but existing rows keep
        // animating and drawing.
        if (!LootJournalConfig.Client.pickupDisplay.get()) return;
        // Only pickups whose player matches f_91074_ by m_5446_ are shown.
        if (event.getPlayer() != null && Minecraft.m_91087_().f_91074_ != null && event.getPlayer().m_5446_().equals(Minecraft.m_91087_().f_91074_.m_5446_()))
        {
            // A matching row absorbs the pickup, so no duplicate row is added.
            if (hasPickup(event.getItem().m_32055_()))
                return;
            // The row holds the m_41777_ result rather than the event's own stack.
            PICKUPS.add(new LootNotifierEntry(event.getItem().m_32055_().m_41777_()));
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void renderOverlay(RenderGameOverlayEvent.Pre event)
    {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || PICKUPS.isEmpty())
            return;
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();

        if (Minecraft.m_91087_().f_91074_ == null || PICKUPS.isEmpty())
            return;
        int index = 0;
        for (LootNotifierEntry pickup : PICKUPS)
        {
            RenderSystem.m_69465_();
            RenderSystem.m_69458_(false);
            RenderSystem.m_69478_();
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_69416_(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.m_157456_(0, new ResourceLocation("loot_journal:textures/gui/pickup.png"));
            // The row's left edge leaves room for the total text, padded with spaces. It then
            // shifts right by a value between offsetLerp and offset, so an offset of 180 pushes
            // the row out to the right and 0 leaves it in place.
            float x = w - 16 -  Minecraft.m_91087_().f_91062_.m_92895_(" " + pickup.total + " ") + Mth.m_14179_(Minecraft.m_91087_().m_91296_(), pickup.offsetLerp, pickup.offset);
            // Rows stack upward from the bottom. With three rows, index 0 sits 51 pixels above the
            // base line and index 2 sits 17 above it, so the newest row is lowest.
            float y = h - LootJournalConfig.Client.pickupOffset.get() - 17 * (PICKUPS.size() - index);
            String itemName = (pickup.count > 1 ? pickup.count + "x " : "") + pickup.stack.m_41786_().getString();
            // Names longer than 24 characters are cut to 23 characters plus "...". For example, a
            // 30-character name becomes 26 characters.
            if (itemName.length() > 24)
                itemName = itemName.substring(0,23) + "...";
            int width = Minecraft.m_91087_().f_91062_.m_92895_(itemName);

            // The background texture is drawn only when pickupStyle is on.
            if (LootJournalConfig.Client.pickupStyle.get())
            {
                GuiComponent.m_93133_(event.getMatrixStack(), (int) x - 9 - width, (int) y + 2, 0.0f, 0.0f, 180, 12, 180, 26);
                GuiComponent.m_93133_(event.getMatrixStack(), (int) x - 2, (int) y + 1, 0.0f, 12, 180, 14, 180, 26);
            }

            // The text colour comes from the stack's m_41791_ entry and falls back to 0 when that
            // value is null.
            Minecraft.m_91087_().f_91062_.m_92750_(event.getMatrixStack(), itemName, x - 3 - width, y + 4, pickup.stack.m_41791_().f_43022_.m_126665_() != null ? pickup.stack.m_41791_().f_43022_.m_126665_() : 0);
            Minecraft.m_91087_().f_91062_.m_92750_(event.getMatrixStack(), pickup.total + "", x + 20, y + 4, ChatFormatting.GRAY.m_126665_() != null ? ChatFormatting.GRAY.m_126665_() : 0);

            RenderSystem.m_69458_(true);
            Minecraft.m_91087_().m_91291_().m_115203_(pickup.stack, (int) x, (int) y);
            RenderSystem.m_69453_();
            RenderSystem.m_69482_();
            RenderSystem.m_69461_();
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            index++;
        }
    }

    public static boolean hasPickup(ItemStack pickupStack)
    {
        for (LootNotifierEntry entry : PICKUPS)
        {
            if (entry.stack.m_41656_(pickupStack) && entry.stack.m_41786_().equals(pickupStack.m_41786_()))
            {
                entry.count += pickupStack.m_41613_();
                // Resetting lifetime restarts the row's timer, so the row slides back in or stays
                // visible.
                entry.lifetime = 0;
                // The total is recomputed as the incoming amount plus the matching inventory
                // stacks.
                entry.setTotal(pickupStack.m_41613_());
                return true;
            }
        }
        return false;
    }

}
