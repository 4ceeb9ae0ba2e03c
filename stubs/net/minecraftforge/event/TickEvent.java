// Stand-in for Forge's TickEvent: each client tick, 20 a second, is posted at START and at END.
package net.minecraftforge.event;

public class TickEvent
{
    public enum Phase { START, END }

    public Phase phase;

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase) { this.phase = phase; }
    }
}
