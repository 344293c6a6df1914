/*
 * Runs the 001 plugin through org.bukkit.Server.run, which enables the plugin from plugin.yml,
 * feeds it the console lines in order and returns all printed text. The tests then match the
 * "[name] message" lines that players receive and the player dumps that "status" prints. Only a
 * "stop" line disables the plugin.
 */
package me.brivato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** 001_brivato as the stand-in server loads it: its own God and CommandView, and the commands that it binds to 002's classes. */
class EvilAdminMainTest {
	private static final String DENIED = "§9BrivaTo -> §cYou do not have permission to preform this command.";

	private String run(String... lines){
		return Server.run(getClass().getClassLoader(), lines);
	}

	@Test
	void enableBindsTwelveCommandsAndDisable(){
		// Alice joins holding no permission node, so every command should refuse her, and the
		// final stop runs onDisable.
		String out = run("join Alice", "Alice /giveme", "Alice /restart", "Alice /eahelp", "Alice /murder", "Alice /godishere",
				"Alice /stealname", "Alice /eaview", "Alice /playerinfo", "Alice /s", "Alice /c", "Alice /a", "Alice /fakedeath", "stop");
		assertTrue(out.contains("§aEnabling BrivaTo 3.0Release"));
		// Eleven of the twelve commands send DENIED, and eahelp sends its longer refusal, checked
		// on the next line. Splitting with limit -1 keeps a match at the very end of the output in
		// the count.
		assertEquals(11, out.split(java.util.regex.Pattern.quote("[Alice] " + DENIED), -1).length - 1);
		assertTrue(out.contains("[Alice] §9BrivaTo -> §c You do not have permission to preform this command if you "));
		// Server.dispatch prints "Unknown command" for a label that plugin.yml does not declare,
		// and Server.console prints any thrown exception, so neither text may appear.
		assertFalse(out.contains("Unknown command") || out.contains("Exception"));
		assertTrue(out.contains("§cDisabling BrivaTo 3.0Release"));
		assertNull(EvilAdminMain.plugin);
	}

	@Test
	void godOnlyWithoutArguments(){
		// The first /godishere carries an argument and must leave Alice as she joined; only the
		// bare one makes her God.
		String out = run("join Alice ea.admin.godishere", "Alice /godishere now", "Alice status", "Alice /godishere", "Alice status");
		assertTrue(out.contains("display=Alice custom=null customVisible=false list=Alice health=20.0 healthScale=20.0 level=0"));
		assertEquals(1, out.split("GOD IS HERE", -1).length - 1);
		assertTrue(out.contains("display=§6God custom=§6God customVisible=true list=§6God health=20.0 healthScale=50.0 level=1000"));
	}

	@Test
	void viewListsItsOwnCommands(){
		String out = run("join Alice ea.view.commands", "Alice /eaview");
		assertEquals(2, out.split("\\[Alice\\] §c====== §9 BrivaTo §c ======", -1).length - 1);
		assertTrue(out.contains("[Alice] §b'fakedeath' §7Fake you or someones else's death."));
		assertFalse(out.contains("'eaban'"));
	}
}
