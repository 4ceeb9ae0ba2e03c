// Stand-in for Minecraft's Component: plain text, equal when the text is.
package net.minecraft.network.chat;

public record Component(String getString) {}
