/*
 * Checks sendPacket's title, particle and firework calls. The CraftPlayer's connection appends
 * every packet to sent in order, so each test reads back what reached the player, and
 * CraftFirework exposes the lifespan that detonate sets.
 */
package ru.gartelix.fix.utils;

import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;
import ru.gartelix.fix.PluginTest;

public class sendPacketTest extends PluginTest {
	CraftPlayer player = new CraftPlayer();
	List<Packet> sent = player.getHandle().playerConnection.sent;

	@Test
	public void titleSendsTextThenTiming() throws Exception {
		start();
		new sendPacket().sendTitle(player, "&aYou won", 1);
		// A null player sends nothing: only the first call's two packets are recorded.
		new sendPacket().sendTitle(null, "&aYou won", 0);
		PacketPlayOutTitle text = (PacketPlayOutTitle) sent.get(0), times = (PacketPlayOutTitle) sent.get(1);
		assertEquals(2, sent.size());
		assertEquals("SUBTITLE {\"text\":\"\u00a7aYou won\"}", text.action + " " + text.text.json);
		// With 1 as the last argument, the timing is fade-in 0, stay 30 and fade-out 20 ticks.
		assertEquals("TIMES 0 30 20", times.action + " " + times.fadeIn + " " + times.stay + " " + times.fadeOut);
	}

	@Test
	public void colouredParticlesGoToPlayer() throws Exception {
		start();
		sendPacket sp = new sendPacket();
		Location l = new Location(null, 1.5, 64, -2);
		PacketPlayOutWorldParticles p = (PacketPlayOutWorldParticles) sp.createParticles(l, "REDSTONE", 255, 51, 0, l);
		// Colour 255, 51, 0 arrives as offsets 1, 0.2, 0, each value over 255, with speed 1 and
		// count 0.
		assertArrayEquals(new float[] { 1.5F, 64, -2, 1, 0.2F, 0, 1 }, new float[] { p.x, p.y, p.z, p.offsetX, p.offsetY, p.offsetZ, p.speed }, 0);
		assertEquals("REDSTONE 0", p.particle + " " + p.count);
		sp.send(player, p);
		assertSame(p, sent.get(0));
		// A particle name with no EnumParticle constant gives null.
		assertNull(sp.createParticles(l, "NONE", 0, 0, 0, l));
	}

	@Test
	public void fireworkExplodesAtOnce() throws Exception {
		start();
		CraftFirework fw = new CraftFirework();
		new sendPacket().detonate(fw);
		// detonate leaves the firework a lifespan of 1 tick.
		assertEquals(1, fw.getHandle().expectedLifespan);
	}
}
