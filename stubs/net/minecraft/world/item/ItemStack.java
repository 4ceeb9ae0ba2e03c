// Stand-in for Minecraft's ItemStack: an item id, its rarity, a count and an optional custom name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String item, Rarity m_41791_, int m_41613_, String customName)
{
    public ItemStack m_41777_() { return new ItemStack(item, m_41791_, m_41613_, customName); }

    public boolean m_41656_(ItemStack other) { return item.equals(other.item) && m_41791_ == other.m_41791_; }

    public Component m_41786_() { return new Component(customName != null ? customName : item); }
}
