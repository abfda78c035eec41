// Stand-in for the server internals that sendPacket calls.
package net.minecraft.server.v1_8_R3;

public class IChatBaseComponent {
    /** The JSON text it was made from. */
    public final String json;

    private IChatBaseComponent(String json) {
        this.json = json;
    }

    public static class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(json);
        }
    }
}
