/*
 * Drives the odcs plugin through its onCommand method with stub players and checks the messages
 * each sender collects. JUnit builds a new instance for each test method, so every test gets a
 * fresh temporary data folder and an enabled plugin, with alice as op and bob without op.
 */
package me.jalvoria.ocs;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class odcsTest {
	private odcs plugin = new odcs();
	private Player alice = new Player("alice", new Server()), bob = new Player("bob", alice.getServer());
	
	public odcsTest() throws Exception {
		// The folder is set before onEnable, which leaves config.yml in it for the reload test to
		// read.
		plugin.dataFolder = Files.createTempDirectory("odcs").toFile();
		plugin.onEnable();
		alice.setOp(true);
	}
	
	private void run(CommandSender sender, String command, String... args) {
		plugin.onCommand(sender, new Command(command), command, args);
	}
	
	@Test
	public void op() {
		run(alice, "op", "bob");
		run(alice, "op");
		run(alice, "op", "bob", "carol");
		run(alice, "op", "carol");
		assertEquals("[§abob is now op., §cToo little arguments!, §cToo many arguments!, §ccarol is not online!]", alice.messages + "");
		assertEquals("[§aYou are now op!]", bob.messages + "");
		// The stub Player has every permission only while op, so this confirms bob became op.
		assertTrue(bob.hasPermission("odcm.deop"));
	}
	
	@Test
	public void deop() {
		bob.setOp(true);
		// bob deops alice first, so alice's own deop of bob is refused afterwards; the console
		// sender always has permission.
		run(bob, "deop", "alice");
		run(alice, "deop", "bob");
		run(new CommandSender("console", bob.getServer()), "deop", "bob");
		assertEquals("[§calice is no longer op., §cYou are no longer op!]", bob.messages + "");
		assertEquals("[§cYou are no longer op!, §cYou don't have enough permissions!]", alice.messages + "");
	}
	
	@Test
	public void info() {
		run(alice, "opdeopinfo");
		assertEquals(7, alice.messages.size());
	}
	
	@Test
	public void reload() throws Exception {
		Path file = plugin.dataFolder.toPath().resolve("config.yml");
		assertEquals("OpMessageName: '&a%player% is now op.'", Files.readAllLines(file).get(1));
		Files.write(file, "OpMessageName: '&b%player% edited'".getBytes());
		run(alice, "opdeopreload");
		run(alice, "op", "bob");
		assertEquals("[§aOpDeop Configuration succesfully reloaded., §bbob edited]", alice.messages + "");
	}
}
