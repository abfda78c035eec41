/*
 * Stores per-player key counts for each case in a JDBC database, using one table named
 * dc_<case>_keys per case. The constructor opens one Connection and one shared Statement.
 * hasTable, getKeys and createTable all reuse that Statement, while setKeys runs prepared
 * statements on the same connection. setKeys checks for the table and creates it when absent, so
 * no setup is needed beyond construction. close releases the connection.
 */
package ru.gartelix.fix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Bukkit;

public class Database {
	
	public Connection conn;
	public Statement stm;
    
    /**
     * If connecting fails, the exception is printed, the plugin is disabled, and conn and stm stay
     * null.
     */
    public Database(String url, String username, String password) {
        try {
        	if (this.conn != null)
        		this.conn.close();
            this.conn = DriverManager.getConnection(url, username, password);
            this.stm = this.conn.createStatement();
        } catch (SQLException ex) {
            ex.printStackTrace();
            Bukkit.getPluginManager().disablePlugin(Main.plugin);
        }
    }
    
    /**
     * Returns 0 when the table is missing, when the player has no row, or when the query fails. It
     * scans every row and compares the first column exactly against the lowercased name, so it
     * relies on setKeys storing names in lowercase.
     */
    public int getKeys(final String casename, String name) {
    	final String table = "dc_" + casename + "_keys";
        if (this.hasTable(table)) {
            try {
                name = name.toLowerCase();
                // Running this on the shared stm closes the ResultSet that hasTable just opened on
                // the same Statement.
                final ResultSet rs = this.stm.executeQuery("SELECT * FROM `" + table + "`");
                while (true) {
                    if (!rs.next()) {
                        return 0;
                    }
                    if (rs.getString(1).equals(name)) {
                        return rs.getInt(2);
                    }
                }
            }
            catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return 0;
    }
    
    public void createTable(final String casename) {
        try {
        	String table = "dc_" + casename + "_keys";
            // The table has no key on player, so setKeys deletes before it inserts to keep one row
            // per player.
            this.stm.executeUpdate("CREATE TABLE `" + table + "` (`player` varchar(50) NOT NULL, `keys` int(16) NOT NULL) ENGINE=InnoDB DEFAULT CHARSET=latin1");
        }
        catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Example: setKeys("gold", "Steve", 3) deletes any row for steve in dc_gold_keys and inserts
     * (steve, 3). A later setKeys with 0 leaves no row, which getKeys then reads as 0.
     */
    public void setKeys(final String casename, String name, final int keys) {
        try {
        	name = name.toLowerCase();
            final String table = "dc_" + casename + "_keys";
            if (!this.hasTable(table)) {
                this.createTable(casename);
            }
            // Replaces the player's row; a zero amount only removes it
            try (PreparedStatement delete = this.conn.prepareStatement("DELETE FROM " + table + " WHERE player = ?")) {
                delete.setString(1, name);
                delete.executeUpdate();
            }
            // Negative amounts are inserted like positive ones; only exactly zero skips the
            // insert.
            if (keys != 0) {
                try (PreparedStatement insert = this.conn.prepareStatement("INSERT INTO `" + table + "`(" + 
                		"`player`, `keys`) \n VALUES (?, ?)")) {
                    insert.setString(1, name);
                    insert.setInt(2, keys);
                    insert.executeUpdate();
                }
            }
        }
        catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Detects a table by querying it. Any SQLException reports false, even one that has nothing to
     * do with the table being missing.
     */
    public boolean hasTable(final String table) {
        try {
            this.stm.executeQuery("SELECT * FROM " + table);
            return true;
        }
        catch (SQLException e) {
            return false;
        }
    }
    
    /**
     * Call this after all other use, since every method goes through this connection or its shared
     * Statement.
     */
    public void close() {
        try {
        	this.conn.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
