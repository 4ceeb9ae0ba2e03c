// Stand-in for Minecraft's RenderSystem: binds classpath textures, records draws in DRAWN, no GL.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.DestFactor;
import com.mojang.blaze3d.platform.GlStateManager.SourceFactor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem
{
    public static final List<String> DRAWN = new ArrayList<>();
    public static ResourceLocation texture;

    public static void m_157456_(int unit, ResourceLocation location)
    {
        // Throws when the texture is not on the classpath; Minecraft's RenderSystem does not check
        // here.
        if (RenderSystem.class.getResource("/assets/" + location.namespace() + "/" + location.path()) == null)
            throw new IllegalStateException("missing texture " + location);
        texture = location;
    }

    public static void m_69465_() {}
    public static void m_69482_() {}
    public static void m_69478_() {}
    public static void m_69453_() {}
    public static void m_69461_() {}
    public static void m_69458_(boolean mask) {}
    public static void m_157427_(Supplier<Object> shader) {}
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_69416_(SourceFactor a, DestFactor b, SourceFactor c, DestFactor d) {}
}
