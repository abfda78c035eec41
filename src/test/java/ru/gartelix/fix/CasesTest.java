package ru.gartelix.fix;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.Test;

public class CasesTest extends PluginTest {
	@Test
	public void startReadsCaseAndRewards() throws Exception {
		start();
		Lists l = Lists.lists2("test");
		assertEquals("\u00a76Test case", l.string1());
		Stack wool = l.list3().get(0), diamond = l.list3().get(1);
		assertEquals(Material.WOOL, wool.stack().getType());
		assertEquals(14, wool.stack().getDurability());
		assertEquals("\u00a7cRed wool", wool.stack().getItemMeta().getDisplayName());
		assertEquals(Material.DIAMOND, diamond.stack().getType());
		assertEquals(1, diamond.stack().getAmount());
		assertEquals(3, diamond.integer());
		assertEquals(Material.STONE, new Stack("3", 1, "wool", "x", "x").stack().getType());
	}

	@Test
	public void findsCaseByNameTitleAndBlock() throws Exception {
		start();
		Lists l = Lists.lists2("TEST");
		World world = Bukkit.getWorld("world");
		l.void3(new Location(world, 1, 64, -2));
		assertSame(l, Lists.lists3("\u00a76TEST CASE"));
		assertFalse(Lists.bool3("&6Test case"));
		assertSame(l, Lists.lists(new Location(world, 1.7, 64.2, -1.5)));
		assertNull(Lists.lists(new Location(world, 1, 64, -3)));
		assertFalse(Lists.bool1(new Location(new World("other"), 1, 64, -2)));
	}

	@Test
	public void caseBlocksAreSavedAndReadBack() throws Exception {
		start();
		Lists.lists2("test").void3(new Location(Bukkit.getWorld("world"), 1.5, 64, -2));
		assertEquals(Arrays.asList("world;1;64;-2"), file("config.yml").getStringList("DonatCase.Cases.test.Case"));
		stop();
		start();
		Lists l = Lists.lists2("test");
		assertEquals("world;1;64;-2", Main.Functions.string1(l.list2().get(0)));
		l.void4(l.list2().get(0));
		assertTrue(file("config.yml").getStringList("DonatCase.Cases.test.Case").isEmpty());
	}

	@Test
	public void keysInFile() throws Exception {
		start();
		Lists l = Lists.lists2("test");
		assertEquals(0, l.integer1("steve"));
		l.void6("Steve", 5);
		l.void7("STEVE", 2);
		assertEquals(7, l.integer1("steve"));
		l.void8("steve", 10);
		assertEquals(-3, file("keys.yml").getInt("DonatCase.Cases.test.steve"));
	}
}
