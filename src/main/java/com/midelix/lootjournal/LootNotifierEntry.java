/*
 * Holds one pickup row: the item stack, its merged count, the inventory total, and a slide offset
 * that LootNotifier ticks and draws.
 */
package com.midelix.lootjournal;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LootNotifierEntry
{
    private static final float MAX_OFFSET = 180.0F;
    public ItemStack stack;
    public int count;
    public int lifetime = 0;
    public int total = 0;
    public float offset = MAX_OFFSET;
    /**
     * Starts equal to offset, so the first frame does not jump.
     */
    public float offsetLerp = offset;

    public LootNotifierEntry(ItemStack stack)
    {
        this.stack = stack;
        this.count = stack.m_41613_();
        setTotal(stack.m_41613_());
    }

    public void tick(List<LootNotifierEntry> list)
    {
        int maxLifetime = LootJournalConfig.Client.pickupLifetime.get();
        this.lifetime++;
        this.offsetLerp = this.offset;
        // Each tick moves the offset 15 toward 0 until maxLifetime*20 ticks have passed, then 5
        // back out, clamped to 0–180. From 180 the row arrives in 12 ticks.
        this.offset = Math.max(0, Math.min(MAX_OFFSET, lifetime < maxLifetime * 20 ? offset - 15 : offset + 5));
        // Removal comes 31 ticks into the exit, with the offset near 160.
        if (lifetime > maxLifetime * 20 + 30)
            list.remove(this);
    }

    public void setTotal(int count)
    {
        // With f_91074_ null, total keeps its previous value.
        if (Minecraft.m_91087_().f_91074_ == null) return;
        for (ItemStack invStack : Minecraft.m_91087_().f_91074_.m_150109_().f_35974_)
        {
            if (invStack.m_41656_(stack))
                count += invStack.m_41613_();
        }
        // The total is the given count plus every inventory stack that passes m_41656_ against
        // this stack.
        this.total = count;
    }
}
