/*
 * Runs the stub server twice on scripted console input and checks the captured output. The first
 * run starts without a config file and gets a new one midway, when the first part of its input
 * runs out. The second run starts from another config written between the runs. Each test only
 * reads the saved text.
 */
package com.galdefen.plugin;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class DiscordCommandTest {
    /**
     * Must equal the path the stub server builds as plugins/<name>/config.yml.
     */
    private static final Path CONFIG = Path.of("plugins/Discord-Tools/config.yml");
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static String first, edited;

    @BeforeClass
    public static void runTheServer() throws Exception {
        PrintStream console = new PrintStream(OUT, true, "UTF-8");
        System.setOut(console);
        System.setErr(console);
        // Without a file the stub reads the config.yml resource, so the first run starts from its
        // defaults.
        Files.deleteIfExists(CONFIG);
        // SequenceInputStream closes the first part once, when it runs out: the config is edited there.
        first = run(new SequenceInputStream(new FilterInputStream(in("join Steve\njoin Alex op\nSteve /discord\ndiscord\nSteve /dcreload\n")) {
            public void close() throws IOException {
                assertTrue(Files.exists(CONFIG));
                // NOPE names no Sound constant, which the last test expects to fail the command.
                Files.writeString(CONFIG, "Config: {decorations: true, discord-message-text: Hi, command-sound: NOPE}\nMessages: {reload-message: New}");
            }
        }, in("Alex /dcreload\ndcreload\nSteve /discord")));
        // There is no decorations key here, so getBoolean gives false and no firework follows the
        // text.
        Files.writeString(CONFIG, "Config: {discord-message-text: Hi}");
        edited = run(in("join Steve\nSteve /discord"));
    }

    private static InputStream in(String lines) {
        return new ByteArrayInputStream(lines.getBytes());
    }

    private static String run(InputStream console) throws Exception {
        OUT.reset();
        System.setIn(console);
        Bukkit.main(null);
        // § becomes & so that expected color codes can be typed as &a.
        return OUT.toString("UTF-8").replace('\u00a7', '&');
    }

    @Test
    public void enableAndDisableLog() {
        assertTrue(first.matches("(?s).*INFO: Initializing Discord-Tools\n.*INFO: Disabling the module: Command\n.*: On-Join Message\n.*: Reload Command\n"));
    }

    @Test
    public void joinMessageThenDiscordWithDecorations() {
        assertTrue(first.contains("[Alex] &aWelcome!\n[Steve] &9discord.gg/example\nSpawned Firework at Location[x=0.0, y=65.62, z=0.0]\nSteve hears ENTITY_PLAYER_LEVELUP, volume 2.0, pitch 1.0\n"));
    }

    @Test
    public void consoleDiscordAnswersThenUsage() {
        assertTrue(first.contains("\nPlayers only.\n/discord\n"));
    }

    @Test
    public void reloadByOpsAndConsoleOnly() {
        // Steve is not op, and the console sender prints New with no name prefix.
        assertTrue(first.contains("[Steve] &cNo permission.\n[Alex] New\nNew\n"));
    }

    @Test
    public void editedConfigStaysAndWithoutFlagsOnlyTheTextIsSent() {
        assertTrue(edited.contains("Tools\n[Steve] Hi\n") && !edited.contains("Firework"));
    }

    @Test
    public void unknownSoundFailsTheCommandAfterTheText() {
        assertTrue(first.contains("Hi\nSpawned Firework at Location[x=0.0, y=65.62, z=0.0]\n[Steve] An internal error occurred: java.lang.IllegalArgumentException"));
    }
}
