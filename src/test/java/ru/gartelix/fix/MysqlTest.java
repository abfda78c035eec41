/*
 * Runs the key checks on MariaDB: startWithMysql sets TypeSave to mysql with the given password,
 * saves config.yml and restarts so that onEnable opens the Database; rows counts dc_test_keys
 * through its stm.
 */
package ru.gartelix.fix;

import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Test;

/** Needs the local MariaDB of the sample config.yml (see README). */
public class MysqlTest extends PluginTest {
	void startWithMysql(String password) throws Exception {
		start();
		Main.config.fc().set("DonatCase.TypeSave", "mysql");
		Main.config.fc().set("DonatCase.MySql.Password", password);
		Main.config.save();
		stop();
		start();
	}

	int rows() throws Exception {
		ResultSet rs = Main.database.stm.executeQuery("SELECT COUNT(*) FROM dc_test_keys");
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void keysOnMariaDb() throws Exception {
		startWithMysql("cases");
		// Dropped so that the counts below start from no rows.
		Main.database.stm.executeUpdate("DROP TABLE IF EXISTS dc_test_keys");
		Lists l = Lists.getByName("test");
		assertEquals(0, l.getKeys("steve"));
		l.setKeys("Steve", 5);
		l.addKeys("STEVE", 2);
		assertEquals(7, l.getKeys("steve"));
		assertEquals(1, rows());
		l.setKeys("steve", 0);
		// Setting 0 removes the row rather than storing zero.
		assertEquals(0, rows());
		stop();
		// stop runs onDisable, which must close the connection.
		assertTrue(Main.database.conn.isClosed());
	}

	@Test
	public void failedConnectDisablesPlugin() throws Exception {
		startWithMysql("wrong");
		assertFalse(plugin.isEnabled());
	}
}
