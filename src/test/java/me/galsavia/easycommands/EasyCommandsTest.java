package me.galsavia.easycommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job typed into the stand-in server, which loads the plug-in built from src/main. */
public class EasyCommandsTest {
    /**
     * Grants Steve every permission the tests exercise, so his commands reach the plug-in's
     * actions instead of its refusal.
     */
    private static final String STEVE = "join Steve easycommands.god easycommands.fly easycommands.feed"
            + " easycommands.health easycommands.kill easycommands.reload easycommands.inventory.information"
            + " easycommands.inventory.empty";

    /**
     * Passed to Server.run as the plugins folder, and the loader puts the data folder at
     * pluginsFolder/NAME from plugin.yml.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path config() {
        return folder.getRoot().toPath().resolve("EasyCommands/config.yml");
    }

    /** What the server prints for the input, colour codes left in. */
    private String run(BufferedReader input) throws Exception {
        // Kept so the finally block can put the real console back.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The buffer is UTF-8 and is decoded as UTF-8 below, so section signs from colour codes
        // come back intact.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // Loads the classes folder from the main build, so the main classes must be compiled
            // before the tests run. Returns after stop or end of input, once onDisable has run.
            new Server().run(new File("target/classes"), folder.getRoot(), input);
        } finally {
            // Restored even when the server throws, so later tests do not print into a buffer
            // nobody reads.
            System.setOut(console);
        }
        return printed.toString("UTF-8");
    }

    /** What the server prints for the lines, colour codes removed. */
    private String plain(String... lines) throws Exception {
        // The last line needs no trailing newline, and running out of lines ends the run just as
        // stop does.
        return ChatColor.stripColor(run(new BufferedReader(new StringReader(String.join("\n", lines)))));
    }

    @Test
    public void enableWritesTheConfigAndStopDisables() throws Exception {
        // stop ends the read loop, so the second line is never handled; if it were, Steve would
        // not exist, because he never joined.
        String out = plain("stop", "as Steve ec");
        assertTrue(out.startsWith("[EasyCommands] Plugin has been enabled!\n[EasyCommands] Author | PluginDev\n"
                + "[EasyCommands] Version | 5.0\n"));
        assertTrue(out.endsWith("[EasyCommands] EasyCommands Plugin has been disabled!\n"));
        // saveDefaultConfig must have copied the packaged config.yml byte for byte during enable.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(config()), StandardCharsets.UTF_8));
    }

    @Test
    public void noArgumentsPointsToHelp() throws Exception {
        assertTrue(plain("join Alex", "as Alex easycommands").contains("[Alex] [EasyCommands] Use the command (/easycommands help)\n"));
    }

    @Test
    public void helpAnswersUnderTheNameAndBothAliases() throws Exception {
        String out = plain("join Alex", "as Alex easycommands help", "as Alex ec HELP", "as Alex ecommands help");
        // The -1 limit keeps trailing empty pieces, so pieces minus one counts the matches: three
        // help replies give four pieces, hence 3. HELP in capitals also checks that subcommands
        // ignore case.
        assertEquals(3, out.split("\\[Alex] /easycommands god - Become invincible\n", -1).length - 1);
        assertEquals(3, out.split("\\[Alex] \\(/ec \\| /ecommands\\)\n", -1).length - 1);
    }

    @Test
    public void versionAndAuthor() throws Exception {
        String out = plain("join Alex", "as Alex ec version", "as Alex ec author");
        assertTrue(out.contains("[Alex] [EasyCommands] The version of the plugin is 5.0\n"
                + "[Alex] [EasyCommands] The author of the plguin is PluginDev\n"));
    }

    @Test
    public void godTogglesInvulnerabilityForThoseAllowed() throws Exception {
        // The first god turns invulnerability on and the second turns it off. Alex has no
        // permissions, so the setter is never called for him and only the refusal appears.
        String out = plain(STEVE, "join Alex", "as Steve ec god", "as Steve ec god", "as Alex ec god");
        assertTrue(out.contains("[Steve] (invulnerable true)\n[Steve] [EasyCommands] God mode enabled.\n"
                + "[Steve] (invulnerable false)\n[Steve] [EasyCommands] God mode disabled.\n"
                + "[Alex] [EasyCommands] You do not have permission to do that.\n"));
    }

    @Test
    public void flyTogglesFlight() throws Exception {
        String out = plain(STEVE, "as Steve ec fly", "as Steve ec fly");
        // Disabling must clear allowed flight before it stops flying, and the stub prints each
        // setter in the order it is called.
        assertTrue(out.contains("[Steve] (flying true)\n[Steve] [EasyCommands] Fly enabled.\n"
                + "[Steve] (allow flight false)\n[Steve] (flying false)\n[Steve] [EasyCommands] Fly disabled.\n"));
    }

    @Test
    public void feedFillsHungerForThoseAllowed() throws Exception {
        String out = plain(STEVE, "join Alex", "as Steve ec feed", "as Alex ec feed");
        // The expected text requires an empty message to Alex right after the refusal.
        assertTrue(out.contains("[Steve] (food level 20)\n[Steve] [EasyCommands] Your hunger is full.\n"
                + "[Alex] [EasyCommands] You do not have permission to do that.\n[Alex] \n"));
    }

    @Test
    public void healthFillsHealth() throws Exception {
        // 20.0 is the stub player's default max health, so it passes setHealth's range check.
        assertTrue(plain(STEVE, "as Steve ec health").contains("[Steve] (health 20.0)\n[Steve] [EasyCommands] Your health is full.\n"));
    }

    @Test
    public void killSetsHealthToZero() throws Exception {
        assertTrue(plain(STEVE, "as Steve ec kill").contains("[Steve] (health 0.0)\n[Steve] [EasyCommands]You killed yourself.\n"));
    }

    @Test
    public void reloadReadsTheEditedFile() throws Exception {
        // The reader overwrites config.yml at the moment the reload line is read. That is after
        // onEnable has saved the default file and before the command runs, so only a fresh read of
        // the file can produce the edited text.
        String out = ChatColor.stripColor(run(new BufferedReader(new StringReader(STEVE + "\nas Steve ec reload")) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                if ("as Steve ec reload".equals(line)) {
                    // Leaves only the Reload key, and every other key falls back to the packaged
                    // defaults.
                    Files.write(config(), "Reload: '&aEdited text'\n".getBytes(StandardCharsets.UTF_8));
                }
                return line;
            }
        }));
        assertTrue(out.contains("[Steve] [EasyCommands] Edited text\n"));
    }

    @Test
    public void informationOpensItsInventoryAndLocksEveryClick() throws Exception {
        // Three clicks on different slots, one of them the Plugin Info block at 20. The server
        // prints each event's cancelled state after the listeners run.
        String out = plain(STEVE, "as Steve ec information", "click Steve 20", "click Steve 10", "click Steve 36");
        // The stub prints one line per non-empty slot in slot order, so slot 0 holds a pane.
        assertTrue(out.contains("[Steve] (opened EC Information, 45 slots)\n[Steve] (slot 0: STAINED_GLASS_PANE)\n"));
        assertTrue(out.contains("[Steve] (slot 18: STAINED_GLASS_PANE)\n[Steve] (slot 20: IRON_BLOCK Plugin Info)\n"
                + "[Steve] (slot 22: GOLD_BLOCK Author Info)\n[Steve] (slot 24: DIAMOND_BLOCK Extra Info)\n"
                + "[Steve] (slot 26: STAINED_GLASS_PANE)\n"));
        assertTrue(out.contains("[Steve] (slot 44: STAINED_GLASS_PANE)\n[Steve] You opened the inventory Information\n"
                + "click cancelled\nclick cancelled\nclick cancelled\n"));
    }

    @Test
    public void emptyOpensItsInventoryWhoseClicksStayAllowed() throws Exception {
        String out = plain(STEVE, "as Steve ec empty", "click Steve 20");
        // Here the listener leaves the click uncancelled, unlike in the Information inventory.
        assertTrue(out.contains("[Steve] (opened EMPTY Inventory, 45 slots)\n[Steve] (slot 20: STAINED_GLASS_PANE Empty)\n"
                + "[Steve] (slot 22: STAINED_GLASS Empty 2)\n[Steve] (slot 24: STAINED_CLAY Empty 3)\n"
                + "[Steve] You opened the inventory Empty\nclick allowed\n"));
    }

    @Test
    public void unknownSubcommand() throws Exception {
        assertTrue(plain("join Alex", "as Alex ec nothing").contains("[Alex] [EasyCommands] That command does not exist.\n"));
    }

    @Test
    public void consoleGetsOnlyTheConsoleError() throws Exception {
        // A line without as runs as the console. endsWith proves nothing else was printed between
        // the error and the disable line, not even the "/" + name usage that an unhandled command
        // would get.
        String out = plain("easycommands god", "stop");
        assertTrue(out.endsWith("Version | 5.0\nOnly players can use this command.\n[EasyCommands] EasyCommands Plugin has been disabled!\n"));
    }

    @Test
    public void joinGreetsAndListsTheInventories() throws Exception {
        assertTrue(plain("join Alex").contains("[Alex] [EasyCommands]Welcome to the server, Alex\n"
                + "[Alex] Alex| Inventory avaibles: Empty, Information etc...\n"));
    }

    @Test
    public void savedConfigKeepsItsNestedKeysAndFallsBackToTheDefaults() throws Exception {
        // The temporary folder is new, so the data folder has to be created first. With config.yml
        // present, saveDefaultConfig leaves it alone.
        Files.createDirectories(config().getParent());
        // In the single-quoted YAML, "& " stays as it is because a space is no colour code, and &l
        // becomes bold. Join.Message is reached through the nested map.
        Files.write(config(), "Join:\n  Message: 'Salt & pepper &lnow'\n".getBytes(StandardCharsets.UTF_8));
        // run rather than plain, so the section signs stay visible.
        String out = run(new BufferedReader(new StringReader("join Alex")));
        assertTrue(out.contains("[Alex] \u00A78[\u00A7bEasy\u00A73Commands\u00A78]Salt & pepper \u00A7lnow \u00A73Alex\n"));
        // The saved file must come through enable untouched.
        assertEquals("Join:\n  Message: 'Salt & pepper &lnow'\n", new String(Files.readAllBytes(config()), StandardCharsets.UTF_8));
    }
}
