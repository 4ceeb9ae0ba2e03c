// Stand-in for Minecraft's Player: a display name and an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public record Player(Component m_5446_, Inventory m_150109_)
{
    public Player(String name) { this(new Component(name), new Inventory()); }
}
