// Stand-in for Forge's TickEvent: a client tick, 20 a second.
package net.minecraftforge.event;

public class TickEvent
{
    public static class ClientTickEvent extends TickEvent {}
}
