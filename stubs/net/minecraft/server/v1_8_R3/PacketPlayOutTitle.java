// Stand-in for the server internals that sendPacket calls.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

    /**
     * The server's packet keeps these fields private; here they are public.
     */
    public final EnumTitleAction action;
    public final IChatBaseComponent text;
    public int fadeIn, stay, fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this.action = action;
        this.text = text;
    }

    /** The timing packet, in ticks. */
    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        this(EnumTitleAction.TIMES, null);
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }
}
