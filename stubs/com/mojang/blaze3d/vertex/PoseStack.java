// Stand-in for Minecraft's PoseStack: the stand-in draws untransformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
