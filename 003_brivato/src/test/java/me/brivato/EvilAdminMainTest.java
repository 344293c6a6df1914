/*
 * Drives the 003 plugin through org.bukkit.Server.run and checks its chat replies, which begin
 * with a yellow §e prefix, together with the player state that status lines print. Only a "stop"
 * line disables the plugin, so the enable-and-disable check needs two runs.
 */
package me.brivato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** 003_brivato: its EvilAdminMain enables, disables and handles eahelp, murder and restart itself. */
class EvilAdminMainTest {
	private String run(String... lines){
		return Server.run(getClass().getClassLoader(), lines);
	}

	@Test
	void enableAndDisable(){
		// The first run has no stop line, so the static plugin field is still set. The second run
		// enables a new instance and then disables it.
		run();
		assertNotNull(EvilAdminMain.plugin);
		run("stop");
		assertNull(EvilAdminMain.plugin);
	}

	@Test
	void help(){
		String out = run("join Alice ea.admin.help", "join Bob", "Alice /eahelp", "Bob /eahelp");
		assertTrue(out.contains("[Alice] §eBrivaTo -> §b How to use: §a To see a list of commands  that comes with BrivaTo type: /help BrivaTo."));
		assertTrue(out.contains("[Alice] §b How this effects a server: "));
		assertTrue(out.contains("[Bob] §eBrivaTo -> §c You do not have permission to preform this command if you "));
	}

	@Test
	void murder(){
		// Zed never joined and no online name starts with it, so Server.getPlayer returns null and
		// the plugin answers "Player not found!".
		String out = run("join Alice ea.admin.murder", "join Bob", "Alice /murder Bob", "Alice /murder Zed", "Bob status");
		assertTrue(out.contains("[Bob] §eBrivaTo -> §bAlice§c Has murdered you :("));
		assertTrue(out.contains("[Alice] §eBrivaTo -> §bBob§7 Has been murdered >:D"));
		assertTrue(out.contains("[Alice] §eBrivaTo -> §c Player not found!"));
		assertTrue(out.contains("health=0.0"));
	}

	@Test
	void restartClearsInventory(){
		String out = run("join Alice ea.admin.restart", "join Bob", "Bob hold BREAD 5", "Alice /restart Bob", "Alice /restart Zed", "Bob status");
		assertTrue(out.contains("[Alice] §eBrivaTo -> §bBob§7 Has been reset."));
		assertTrue(out.contains("[Bob] §eBrivaTo -> §bAlice§7 Has reset your inventory!"));
		assertTrue(out.contains("[Alice] §eBrivaTo -> §c Player not found!"));
		assertTrue(out.contains("hand=AIR x0"));
	}

	@Test
	void withoutANameOrPermission(){
		// Bob holds no node. No [Bob] line at all means neither a refusal nor the usage text that
		// Server.dispatch sends when a command returns false, and Alice's health stays 20.0.
		String out = run("join Alice ea.admin.murder ea.admin.restart", "join Bob", "Alice /murder", "Alice /restart", "Bob /murder Alice",
				"Bob /restart Alice", "Alice status");
		assertEquals(2, out.split("\\[Alice\\] §eBrivaTo -> §c Specify a player!", -1).length - 1);
		assertFalse(out.contains("[Bob]"));
		assertTrue(out.contains("health=20.0"));
	}
}
