/*
 * Exercises the commands, login and join listeners and signs of the 002 plugin by running console
 * lines through org.bukkit.Server.run and searching the captured output. Server creates a player
 * on first join at x = 10 times the number of players already known, counted before the new one is
 * added. Permission nodes are matched exactly as written, so "ea.gamemode.*" is only one more
 * literal node, while the console holds every node. Messages appear as "[name] text", and a
 * "status" line prints the player's whole state, which most assertions read.
 */
package me.brivato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * What 002_brivato does, each run through the plugin as the stand-in server loads it from plugin.yml.
 * Alice stands at (0.0, 64.0, 0.0) and Bob at (10.0, 64.0, 0.0).
 */
class EvilAdminMainTest {
	/**
	 * The refusal that most commands send. Tests look for it after a "[name] " prefix, because
	 * CommandSender.sendMessage prints the sender's name in brackets first.
	 */
	private static final String DENIED = "§9BrivaTo -> §cYou do not have permission to preform this command.";

	/**
	 * Each call builds a new Server, so players, bans and signs never carry over between tests.
	 */
	private String run(String... lines){
		return Server.run(getClass().getClassLoader(), lines);
	}

	/**
	 * Counts how often part occurs in text. With limit -1, split keeps trailing empty strings, so
	 * splitting "aXbX" on "X" gives ["a", "b", ""]: three pieces, two occurrences. Without it the
	 * trailing match would be lost. Pattern.quote keeps "[", "*" and "." literal.
	 */
	private static int count(String text, String part){
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enable(){
		// A run with no lines never reaches stop, so onDisable is not called and
		// EvilAdminMain.plugin stays set.
		assertTrue(run().contains("§aEnabling BrivaTo 6.0Release"));
		assertNotNull(EvilAdminMain.plugin);
	}

	@Test
	void disable(){
		// Only the "stop" line makes Server call onDisable, which prints this message and clears
		// the static plugin field.
		assertTrue(run("stop").contains("§cDisabling BrivaTo 5.0Release"));
		assertNull(EvilAdminMain.plugin);
	}

	@Test
	void joinTellsHoldersOfGamemodeAll(){
		// Alice is already marked online when her own PlayerJoinEvent fires, so she receives the
		// message for her own join and again for Bob's, two in all. Bob holds no node and receives
		// none.
		String out = run("join Alice ea.gamemode.*", "join Bob");
		assertEquals(2, count(out, "[Alice] §aBrivaTo has started correctly."));
		assertFalse(out.contains("[Bob] §aBrivaTo"));
	}

	@Test
	void fullServerLetsOnlyBypassIn(){
		// With max-players 1, Alice fills the server, so Server gives both Bob and Carol the
		// KICK_FULL result. The plugin's login listener admits Bob because he holds
		// ea.bypasslogin, and Carol stays refused.
		String out = run("max-players 1", "join Alice", "join Bob ea.bypasslogin", "join Carol");
		assertTrue(out.contains("Bob joined the game"));
		assertTrue(out.contains("Carol could not log in: KICK_FULL"));
	}

	@Test
	void help(){
		String out = run("join Alice ea.admin.help", "join Bob", "Alice /eahelp", "Bob /eahelp");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §b How to use: §a To see a list of commands  that comes with BrivaTo type: /eaview :)"));
		assertTrue(out.contains("[Alice] §b How this effects a server:"));
		assertTrue(out.contains("[Bob] §9BrivaTo -> §c You do not have permission to preform this command if you "));
	}

	@Test
	void viewListsCommandsInAFrame(){
		// The frame line is printed twice, once above and once below the list of commands.
		String out = run("join Alice ea.view.commands", "Alice /eaview");
		assertEquals(2, count(out, "[Alice] §c====== §9 BrivaTo §c ======"));
		assertTrue(out.contains("[Alice] §b'eatphere' §7Teleports the player to you."));
	}

	@Test
	void info(){
		// Bob holds no ea.info node and gets no line at all. That rules out even the usage text
		// Server.dispatch sends when a command returns false.
		String out = run("join Alice ea.info", "join Bob", "Alice /eainfo", "Bob /eainfo");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §aVersion: §75.0Release"));
		assertTrue(out.contains("[Alice] §aAuthor: §7Sample_Admin"));
		assertTrue(out.contains("[Alice] §aDownload: "));
		assertTrue(out.contains("[Alice] §aInfo that no one cares about: "));
		assertFalse(out.contains("[Bob]"));
	}

	@Test
	void murder(){
		String out = run("join Alice ea.admin.murder", "join Bob", "Alice /murder Bob", "Bob status");
		assertTrue(out.contains("[Bob] §9BrivaTo -> §bAlice§c Has murdered you :("));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §bBob§7 Has been murdered >:D"));
		assertTrue(out.contains("health=0.0"));
	}

	@Test
	void restartClearsInventory(){
		// Status shows an empty hand as "AIR x0" and the inventory as [], so this proves the three
		// diamonds Bob held are gone.
		String out = run("join Alice ea.admin.restart", "join Bob", "Bob hold DIAMOND 3", "Alice /restart Bob", "Bob status");
		assertTrue(out.contains("hand=AIR x0 inventory=[]"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §bBob§7 Has been reset."));
		assertTrue(out.contains("[Bob] §9BrivaTo -> §bAlice§7 Has reset your inventory!"));
	}

	@Test
	void givemeCopiesWhatTheTargetHolds(){
		// The item is copied, not moved. Alice's status shows three diamonds in her inventory and
		// an empty hand, while Bob still holds his three.
		String out = run("join Alice ea.admin.giveme", "join Bob", "Bob hold DIAMOND 3", "Alice /giveme Bob", "Alice status", "Bob status");
		assertTrue(out.contains("Alice: online=true") && out.contains("hand=AIR x0 inventory=[DIAMOND x3]"));
		assertTrue(out.contains("hand=DIAMOND x3 inventory=[]"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §bBob§7 Had this in his hand"));
	}

	@Test
	void godIsHere(){
		// The command sets healthScale 50 and level 1000; a fresh Player has 20 and 0.
		String out = run("join Alice ea.admin.godishere", "Alice /godishere", "Alice status");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §6GOD IS HERE"));
		assertTrue(out.contains("display=§6God custom=§6God customVisible=true list=§6God health=20.0 healthScale=50.0 level=1000"));
	}

	@Test
	void stealName(){
		// The second /stealname names Zed, who never joined, so it gets "Player not found!" and
		// Alice keeps Bob's name as her custom name.
		String out = run("join Alice ea.stealname", "join Bob", "Alice /stealname Bob", "Alice /stealname Zed", "Alice status");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §b Name Stolen!"));
		assertTrue(out.contains("custom=Bob customVisible=true"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §c Player not found!"));
	}

	@Test
	void playerInfo(){
		// A hold line without a count gives an amount of 1. Bob joined second, so he stands at x
		// 10.0. A level-0 player needs 2 * 0 + 7 = 7 experience to reach the next level, which is
		// the Exp shown.
		String out = run("join Alice ea.player.info", "join Bob", "Bob hold DIAMOND_SWORD", "Alice /playerinfo Bob");
		assertTrue(out.contains("[Alice] §aDisplay Name: §bBob"));
		assertTrue(out.contains("[Alice] §aOnline: §btrue"));
		assertTrue(out.contains("[Alice] §aItem in hand: §bDIAMOND_SWORD"));
		assertTrue(out.contains("[Alice] §aItem amount: §b1"));
		assertTrue(out.contains("[Alice] §aCoords: §bX: §610.0§b Y: §664.0§b Z: §60.0"));
		assertTrue(out.contains("[Alice] §aHealth: §b20.0"));
		assertTrue(out.contains("[Alice] §aHunger: §b0.0"));
		assertTrue(out.contains("[Alice] §aExp: §b7"));
	}

	@Test
	void banKeepsThePlayerOut(){
		// Bob's Player object stays in the server's map after the kick, so his banned flag is
		// still set on the second join, and Server itself answers KICK_BANNED.
		String out = run("join Alice ea.ban", "join Bob", "Alice /eaban Bob", "join Bob");
		assertTrue(out.contains("Bob was kicked: §cYou have been banned by: §bAlice"));
		assertTrue(out.contains("Bob could not log in: KICK_BANNED"));
	}

	@Test
	void kick(){
		// A kick only marks Bob offline, so his status shows online=false with banned still false.
		String out = run("join Alice ea.kick", "join Bob", "Alice /eakick Bob", "Bob status");
		assertTrue(out.contains("Bob was kicked: §cYou have been kick by: §bAlice"));
		assertTrue(out.contains("Bob: online=false banned=false"));
	}

	@Test
	void teleportToPlayer(){
		// Alice moves onto Bob's location. Only Alice's status is printed, so her starting (0.0,
		// 64.0, 0.0) must no longer appear.
		String out = run("join Alice ea.teleport", "join Bob", "Alice /eatp Bob", "Alice status");
		assertTrue(out.contains("location=(10.0, 64.0, 0.0)"));
		assertFalse(out.contains("location=(0.0, 64.0, 0.0)"));
	}

	@Test
	void teleportPlayerHere(){
		// Here Bob is brought to Alice, so his own starting x of 10.0 must vanish from the output.
		String out = run("join Alice ea.teleport.*", "join Bob", "Alice /eatphere Bob", "Bob status");
		assertTrue(out.contains("Bob: online=true") && out.contains("location=(0.0, 64.0, 0.0)"));
		assertFalse(out.contains("location=(10.0, 64.0, 0.0)"));
	}

	@Test
	void flyToggles(){
		// Alice turns flight on for herself and then for Bob. Bob's own /eafly, without ea.fly,
		// leaves his flight on. The console holds every node and is refused only because it is not
		// a player.
		String out = run("join Alice ea.fly", "join Bob", "Alice /eafly", "Alice /eafly Bob", "Bob /eafly", "Bob status", "/eafly");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §bYou are now able to fly!"));
		assertTrue(out.contains("[Bob] §9BrivaTo -> §bYou are now able to fly!"));
		assertTrue(out.contains("flight=true"));
		assertTrue(out.contains("[console] §cYou must be a player!"));
	}

	@Test
	void healthView(){
		String out = run("join Alice ea.healthview", "join Bob", "Alice /healthview Bob");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §aBob§7's health = §a20.0"));
	}

	@Test
	void heal(){
		// The murder first drops Bob to 0 health so the heal has something to restore. Saturation
		// starts at 5 in Player, so 20.0 shows the heal set it. The console again holds the node
		// but is refused as a non-player.
		String out = run("join Alice ea.heal ea.admin.murder", "join Bob", "Alice /murder Bob", "Alice /heal Bob", "Bob status",
				"Alice /heal Zed", "/heal Bob");
		assertTrue(out.contains("[Bob] §9BrivaTo -> §6Healed!"));
		assertTrue(out.contains("health=20.0") && out.contains("saturation=20.0"));
		assertTrue(out.contains("[Alice] §cCannot find that player!"));
		assertTrue(out.contains("[console] §9BrivaTo -> §cYou must be a player to preform this command."));
	}

	@Test
	void gamemodeCommands(){
		// Alice holds only the literal node "ea.gamemode.*" and Bob only "ea.gamemode.c". Bob's /c
		// makes him creative, but his /s is denied, so no status reads SURVIVAL.
		String out = run("join Alice ea.gamemode.*", "join Bob ea.gamemode.c", "Alice /c", "Alice status", "Alice /a Bob", "Bob status",
				"Bob /c", "Bob /s", "Bob status");
		assertTrue(out.contains("[Alice] §9BrivaTo -> §6Gamemode changed to §bCreative"));
		assertTrue(out.contains("gamemode=CREATIVE"));
		assertTrue(out.contains("[Bob] §9BrivaTo -> §6Gamemode changed to §bAdventure") && out.contains("gamemode=ADVENTURE"));
		assertTrue(out.contains("[Bob] " + DENIED));
		assertFalse(out.contains("gamemode=SURVIVAL"));
	}

	@Test
	void fakeDeathTellsEveryone(){
		// Each fake death message reaches the other player: Bob sees the one Alice made for
		// herself, and Alice sees the one she made for Bob.
		String out = run("join Alice ea.fakedeath", "join Bob", "Alice /fakedeath", "Alice /fakedeath Bob");
		assertTrue(out.contains("[Bob] Alice fell from a high place"));
		assertTrue(out.contains("[Alice] Bob fell from a high place"));
	}

	@Test
	void gamemodeSigns(){
		// Server hands the same lines array to SignChangeEvent and to the Sign it stores. The
		// plugin's rewrite of "[gmc]" into "§1[Gamemode]" and "§1[Creative]" is therefore what the
		// Sign line prints and what a later click reads. "[GMS]" is still recognised despite its
		// case, and "keep" on line two is overwritten. Bob's first click finds no sign of his,
		// gets a plain block and produces no message. His click on his own sign is refused, giving
		// one refusal and two SURVIVAL statuses.
		String out = run("join Alice signs.use.gamemode", "join Bob", "Alice sign [gmc]", "Alice click", "Alice status",
				"Alice sign [gma]", "Alice click", "Alice status", "Alice sign [GMS] keep", "Alice click", "Alice status", "Bob click",
				"Bob sign [gmc]", "Bob click", "Bob status");
		assertTrue(out.contains("Sign: §1[Gamemode] | §1[Creative] |  | "));
		assertTrue(out.contains("Sign: §1[Gamemode] | §1[Survival] |  | "));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §aGamemode changed to Creative."));
		assertTrue(out.contains("gamemode=CREATIVE") && out.contains("gamemode=ADVENTURE"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §aGamemode changed to Survival."));
		assertEquals(1, count(out, "[Bob] §9BrivaTo -> §cYou do not have permission to use signs."));
		assertEquals(2, count(out, "gamemode=SURVIVAL"));
	}

	@Test
	void healSign(){
		// Bob holds only "sign.use.help" and may use the heal sign, which restores what the murder
		// took. Alice lacks that node and is refused with a line that has no space after the
		// arrow, so the exact text is matched.
		String out = run("join Alice ea.admin.murder", "join Bob sign.use.help", "Alice /murder Bob", "Bob sign [heal]", "Bob click",
				"Bob status", "Alice sign [Heal]", "Alice click");
		assertTrue(out.contains("Sign: §1[Heal] |  |  | "));
		assertTrue(out.contains("[Bob] §9BrivaTo -> §6Healed!"));
		assertTrue(out.contains("health=20.0") && out.contains("saturation=20.0"));
		assertTrue(out.contains("[Alice] §9BrivaTo ->§cYou do not have permission to use signs."));
	}

	@Test
	void commandsWithoutANameAskForOne(){
		// Ten commands run with no player name. Their replies come in four wordings, 3 + 1 + 1 + 5
		// = 10, including one with a yellow §e prefix.
		String out = run("join Alice ea.admin.murder ea.admin.restart ea.admin.giveme ea.stealname ea.player.info ea.ban ea.kick ea.teleport.*"
				+ " ea.healthview", "Alice /murder", "Alice /restart", "Alice /giveme", "Alice /stealname", "Alice /playerinfo", "Alice /eaban",
				"Alice /eakick", "Alice /eatp", "Alice /eatphere", "Alice /healthview");
		assertEquals(3, count(out, "[Alice] §9BrivaTo -> §c Specify a player!"));
		assertTrue(out.contains("[Alice] §eBrivaTo -> §c Specify a player!"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cPlease specify a player!"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cInvalid Syntax: §a/eaban <player>"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cInvalid Syntax: §a/eakick <player>"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cInvalid Syntax: §a§o/eatp [player]"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cInvalid Syntax: §a§o/eatphere [player]"));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cInvalid syntax: §a§o/healthview [player]"));
	}

	@Test
	void commandsWithoutPermissionChangeNothing(){
		// Alice holds no node and runs fifteen commands: ten answer with DENIED and two with
		// "Invalid Permission.". Both status lines must still show a fresh Player's defaults.
		String out = run("join Alice", "join Bob", "Alice /murder Bob", "Alice /restart Bob", "Alice /giveme Bob", "Alice /stealname Bob",
				"Alice /eaview", "Alice /playerinfo Bob", "Alice /eaban Bob", "Alice /fakedeath", "Alice /s", "Alice /heal",
				"Alice /eatp Bob", "Alice /eatphere Bob", "Alice /godishere", "Alice /eafly", "Alice /healthview Bob", "Alice status", "Bob status");
		assertEquals(10, count(out, "[Alice] " + DENIED));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §cYou do not have permission to preform this command"));
		assertEquals(2, count(out, "[Alice] §cInvalid Permission."));
		assertFalse(out.contains("[Bob]") || out.contains("kicked") || out.contains("God") || out.contains("flight=true"));
		assertEquals(2, count(out, "health=20.0 healthScale=20.0 level=0 gamemode=SURVIVAL"));
	}

	@Test
	void commandsNamingNoOnlinePlayerSayNotFound(){
		// Zed never joins. Server.getPlayer also falls back to online players whose name starts
		// with the given text, and no one here matches. So each of the thirteen commands finds no
		// target, 3 + 10 replies in two spellings answer them, and nothing is banned or
		// teleported.
		String out = run("join Alice ea.admin.murder ea.admin.restart ea.admin.giveme ea.player.info ea.ban ea.kick ea.teleport.* ea.healthview"
				+ " ea.gamemode.* ea.fakedeath", "Alice /murder Zed", "Alice /restart Zed", "Alice /giveme Zed", "Alice /playerinfo Zed",
				"Alice /eaban Zed", "Alice /eakick Zed", "Alice /eatp Zed", "Alice /eatphere Zed", "Alice /healthview Zed", "Alice /s Zed",
				"Alice /c Zed", "Alice /a Zed", "Alice /fakedeath Zed");
		assertEquals(3, count(out, "[Alice] §9BrivaTo -> §c Player not found!"));
		assertEquals(10, count(out, "[Alice] §9BrivaTo -> §cPlayer not found!"));
		assertFalse(out.contains("Exception") || out.contains("Banning") || out.contains("Teleporting"));
	}

	@Test
	void consoleIsToldOrRefused(){
		// The console holds every node yet still gets DENIED at least once. Fakedeath and
		// healthview show nothing of their effect, while /c and /eakick act on others. /murder
		// ends in a ClassCastException that Server.console catches and prints once, leaving
		// Alice's health at 20.0.
		String out = run("join Alice", "join Bob", "/fakedeath", "/healthview Alice", "/playerinfo Alice", "/c Alice", "/eakick Bob",
				"/murder Alice", "Alice status");
		assertFalse(out.contains("fell from a high place") || out.contains("health = "));
		assertTrue(out.contains("[console] " + DENIED));
		assertTrue(out.contains("[Alice] §9BrivaTo -> §6Gamemode changed to §bCreative") && out.contains("gamemode=CREATIVE"));
		assertTrue(out.contains("Bob was kicked: §cYou have been kick by: §bconsole"));
		assertEquals(1, count(out, "ClassCastException"));
		assertTrue(out.contains("health=20.0"));
	}
}
