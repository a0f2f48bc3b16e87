/*
 * Exercises the SPI plugin end to end through the test server, where each test starts a fresh
 * server in a temporary folder, which loads and enables the plugin, and then joins Alice as an
 * operator. Player messages go to standard output, which start redirects into a byte buffer, so
 * each check reads exactly what players were sent, prefixed by their bracketed names. The run
 * helper clears the buffer before dispatching a line, so its result holds only that command's
 * replies. Tests cover the join greeting, the help, info, version and reload subcommands, and the
 * usage reply to players who are not operators.
 */
package me.brivelin.spi;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SPITest {
    /**
     * Reply expected whenever the plugin's onCommand returns false, since the server then sends
     * the command's usage text with the label filled in.
     */
    private static final String USAGE = "[Alice] /simpleadmin help|info <player>|version|reload\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    @TempDir
    File folder;
    Server server;
    Player alice;

    @BeforeEach
    void start() throws Exception {
        // Autoflush makes each println land in the buffer at once, and redirecting before the
        // server starts means Alice's join greeting is captured too.
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new Server(folder);
        alice = server.join("Alice", true);
    }

    private String run(Player player, String line) {
        out.reset();
        server.dispatchCommand(player, line);
        return out.toString(UTF_8);
    }

    @Test
    void enablingLogsAndWritesTheConfig() throws Exception {
        StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
        Logger.getLogger("SPI").addHandler(handler);
        // A second server in the same folder enables the plugin again, this time with the handler
        // already on the SPI logger, so the enable message is caught.
        new Server(folder);
        handler.flush();
        assertTrue(out.toString(UTF_8).contains("Plugin is enabled! Version: stand-in server"));
        assertTrue(new File(folder, "SPI/config.yml").isFile());
    }

    @Test
    void joinSendsTheDefaultMessageInColour() {
        assertEquals("[Alice] §cWelcome to the §eserver!\n", out.toString(UTF_8));
    }

    @Test
    void helpListsTheCommands() {
        String text = run(alice, "/simpleadmin help");
        assertTrue(text.startsWith("[Alice] §c/simpleadmin help §eShow this help page.\n"));
        assertTrue(text.endsWith("config.\n"));
        assertEquals(USAGE, run(alice, "/simpleadmin"));
        // A sender that is not a Player makes onCommand return false even for help.
        assertFalse(new SPI().onCommand(new CommandSender() {}, new Command("simpleadmin"), "simpleadmin", new String[] {"help"}));
    }

    @Test
    void infoShowsTheNamedPlayerOnly() throws Exception {
        Player bob = server.join("Bob", false);
        String text = run(alice, "/simpleadmin info bOB");
        // The lookup ignores case, so bOB finds Bob, and the fixed location (-0.5, 64, 0.5) floors
        // to -1,64,0.
        assertTrue(text.startsWith("[Alice] §cBob§e's informations:\n[Alice] §c  OP: §efalse\n[Alice] §c  UUID: §e"
                + bob.getUniqueId() + "\n[Alice] §c  Location: §e( -1,64,0, world )\n"));
        assertEquals(11, text.lines().count());
        // An unknown name or no name at all yields no output, not even the usage text.
        assertEquals("", run(alice, "/simpleadmin info Carol"));
        assertEquals("", run(alice, "/simpleadmin info"));
    }

    @Test
    void versionShowsTheServerVersion() {
        assertEquals("[Alice] §cVersion: §estand-in server\n", run(alice, "/simpleadmin version"));
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        // Overwrites the file written on enable, so only reload makes the new join message apply,
        // with &a turned into §a.
        Files.writeString(folder.toPath().resolve("SPI/config.yml"), "msg_join: '&aHi'\n");
        assertEquals("[Alice] §cConfig §ewas reloaded.\n", run(alice, "/simpleadmin reload"));
        out.reset();
        server.join("Carol", false);
        assertEquals("[Carol] §aHi\n", out.toString(UTF_8));
    }

    @Test
    void nonOpIsSentOnlyTheUsage() throws Exception {
        // Bob is not an operator, so even help only brings the usage.
        assertEquals(USAGE.replace("Alice", "Bob"), run(server.join("Bob", false), "/simpleadmin help"));
    }
}
