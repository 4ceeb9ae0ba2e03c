// Stand-in for Minecraft's ChatFormatting: colours only.
package net.minecraft;

public enum ChatFormatting
{
    WHITE(0xFFFFFF), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF), GRAY(0xAAAAAA);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    public Integer m_126665_() { return color; }
}
