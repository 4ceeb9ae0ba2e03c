/*
 * Holds one pickup notification: its stack, a running count, a `total` taken from the local
 * player's inventory, and a horizontal slide `offset`. `tick` runs once per client tick with the
 * shared list, animating the offset and removing the entry from that list once it expires.
 */
package com.midelix.lootjournal;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Pickup
{
    private static final float MAX_OFFSET = 180.0F;
    public ItemStack stack;
    public int count;
    public int lifetime = 0;
    public int total = 0;
    public float offset = MAX_OFFSET;
    public float offsetLerp = offset;

    public Pickup(ItemStack stack)
    {
        this.stack = stack;
        this.count = stack.m_41613_();
        this.setTotal(stack.m_41613_());
    }

    /**
     * `offsetLerp` keeps the previous tick's offset so the renderer can interpolate between the
     * two. With a configured lifetime of 5, the entry slides left 15 per tick while lifetime is
     * under 100, then slides right 5 per tick, and is removed once lifetime exceeds 130.
     */
    public void tick(List<Pickup> pickups)
    {
        final int maxLifetime = LootJournalConfig.Client.pickupLifetime.get();
        lifetime++;
        offsetLerp = offset;
        // Slides in while the entry is alive, then slides back out before removal
        offset = Math.max(0, Math.min(MAX_OFFSET, lifetime < maxLifetime * 20 ? offset - 15.0F : offset + 5.0F));
        if (lifetime > maxLifetime * 20 + 30) pickups.remove(this);
    }

    /**
     * `total` becomes the passed count plus the `m_41613_` of every inventory stack matching by
     * `m_41656_`; when `f_91074_` is null, total keeps its old value (0 for a new entry).
     */
    public void setTotal(int count)
    {
        if (Minecraft.m_91087_().f_91074_ == null) return;
        for (ItemStack invStack : Minecraft.m_91087_().f_91074_.m_150109_().f_35974_)
            if (invStack.m_41656_(stack)) count += invStack.m_41613_();
        this.total = count;
    }
}
