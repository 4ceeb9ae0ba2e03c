// Stand-in for Minecraft's Rarity: the colour an item's name is shown in.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity
{
    COMMON(ChatFormatting.WHITE), RARE(ChatFormatting.AQUA), EPIC(ChatFormatting.LIGHT_PURPLE);

    public final ChatFormatting f_43022_;

    Rarity(ChatFormatting color) { this.f_43022_ = color; }
}
