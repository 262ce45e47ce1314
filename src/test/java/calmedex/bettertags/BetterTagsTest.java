/*
 * Drives the BetterTags client mod through the Game harness. The settings file is deleted first so
 * startup writes it again with defaults, then the game loads the mods and fills player slots 0 to
 * 9. Each test hovers slots or runs commands and checks the resulting tooltip text, chat feedback
 * or clipboard contents, and shared config and world state is put back after every test.
 */
package calmedex.bettertags;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import static net.minecraft.Game.*;
import static org.junit.jupiter.api.Assertions.*;

class BetterTagsTest {
	static final Path SETTINGS = Path.of("config/bettertags.json");
	/**
	 * Same object the mod reads, so setting a field changes the next tooltip at once.
	 */
	static initConfigs CONFIG;

	@BeforeAll
	static void startGame() throws Exception {
		// Deleting the file makes startup write a fresh defaults file, which settingsFile reads
		// back.
		Files.deleteIfExists(SETTINGS);
		start();
		CONFIG = BetterTags.CONFIG;
	}

	@AfterEach
	void reset() {
		CONFIG.showAsAdvanced = CONFIG.clockFormat12Hour = false;
		CONFIG.showModName = CONFIG.showClockInfo = true;
		// A new world starts at time zero, undoing stewHiveAndCompass clearing the world and
		// clockAndAdvancedOnly moving the clock.
		class_310.method_1551().field_1687 = new class_638();
	}

	static List<String> tooltip(int slot, boolean shift, boolean ctrl) {
		return hover(slot, shift, ctrl, false).stream().map(class_2561::getString).toList();
	}

	static List<String> tooltip(int slot) { return tooltip(slot, false, false); }

	static String run(String command) throws Exception {
		FabricClientCommandSource source = new FabricClientCommandSource();
		DISPATCHER.execute(command, source);
		// First feedback line, a bar, then the clipboard text, so a command that copies nothing
		// shows whatever was copied before.
		return source.feedback.get(0).getString() + "|" + Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	@Test
	void fuelDurabilityHintsAndModName() {
		// Coal burns 1600 ticks, shown as 1:20 at 20 ticks a second.
		assertEquals(List.of("Coal", "Burn time: 1:20 (1600)", "Hold Ctrl for components", "Hold Shift for tags", "Minecraft"), tooltip(0));
		// Paper has no burn time and no tags, so neither the fuel line nor the Shift hint appears.
		assertEquals(List.of("Paper", "Hold Ctrl for components", "Minecraft"), tooltip(9));
		assertEquals("Hold Shift for tags", tooltip(3).get(4)); // block tags only
		List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470("Minecraft")));
		ItemTooltipCallback.EVENT.invoker().getTooltip(PLAYER.slots[9], null, new class_1836(false), lines);
		// Two lines, not three: a list that already reads Minecraft gets only the Ctrl hint, not a
		// second mod name.
		assertEquals(2, lines.size());
		CONFIG.showModName = false;
		assertEquals(2, tooltip(9).size());
	}

	@Test
	void componentsWithCtrlAndTagsWithShift() {
		assertEquals(List.of("Iron Pickaxe", "Durability: 250", "minecraft:max_damage 250", "minecraft:max_stack_size 1", "minecraft:repair_cost 0",
				"minecraft:enchantable 14", "minecraft:rarity common", "Hold Shift for tags"), tooltip(1, false, true).subList(0, 8));
		// The damaged pickaxe has six components, so the overflow line at index 6, after the name,
		// shows that five are listed.
		assertEquals("...and 1 more", tooltip(2, false, true).get(6)); // damaged: no durability line
		List<String> lines = tooltip(8, true, false);
		assertEquals(List.of("Oak Log", "Burn time: 0:15 (300)", "Hold Ctrl for components", "Item tags:"), lines.subList(0, 4));
		assertTrue(lines.indexOf(" #minecraft:oak_logs") < lines.indexOf("Block tags:") && lines.indexOf("Block tags:") < lines.indexOf(" #minecraft:mineable/axe"));
	}

	@Test
	void stewHiveAndCompass() {
		// 100 ticks of night vision at 20 ticks a second is five seconds.
		assertEquals("Night Vision (0:05)", tooltip(5).get(1));
		assertEquals(List.of("Bee Nest", "Bees: 2", "Honey level: 3"), tooltip(3).subList(0, 3));
		assertEquals("No bees", tooltip(4).get(1));
		// Death point (3, 68, 0) against the player's (0, 64, 0) is sqrt(9 + 16) = 5 blocks away.
		assertEquals(List.of("Overworld", "X: 3 Y: 68 Z: 0", "Distance:  5 blocks"), tooltip(7).subList(1, 4));
		class_310.method_1551().field_1687 = null;
		// With no world the effects are listed by name only, without durations.
		assertEquals(List.of("Suspicious Stew", "Night Vision", "Poison"), tooltip(5).subList(0, 3));
	}

	@Test
	void clockAndAdvancedOnly() {
		class_310.method_1551().field_1687.timeOfDay = 18000;
		// 18000 reads as midnight starting day 2 and 6000 as noon of day 1, so tick 0 falls at
		// 06:00 with 1000 ticks an hour.
		assertEquals("Day 2, 00:00", tooltip(6).get(1));
		CONFIG.clockFormat12Hour = true;
		assertEquals("Day 2, 12:00 AM", tooltip(6).get(1));
		class_310.method_1551().field_1687.timeOfDay = 6000;
		assertEquals("Day 1, 12:00 PM", tooltip(6).get(1));
		CONFIG.showClockInfo = false;
		assertEquals("Hold Ctrl for components", tooltip(6).get(1));
		CONFIG.showAsAdvanced = true;
		assertEquals(1, tooltip(0).size());
		// With showAsAdvanced on, the extra lines appear only in advanced tooltips: coal keeps
		// just its name in a normal one and all five lines in an advanced one.
		assertEquals(5, hover(0, false, false, true).size());
	}

	@Test
	void copyCommands() throws Exception {
		assertEquals("Copied Coal to the clipboard|Coal\nminecraft:coal\n\n\nItem tags:\n #minecraft:coals\n", run("bettertags copy 0 true"));
		assertTrue(run("bettertags copy 3 true").endsWith("\n\nBlock tags:\n #minecraft:beehives\n"));
		// Paper copies nothing, so the clipboard still holds the Bee Nest text from the line
		// above.
		assertTrue(run("bettertags copy 9 true").startsWith("Paper has no components or tags to copy|Bee Nest"));
		assertTrue(run("bettertags copy 40 true").startsWith("There is no item to copy|"));
		// Slots run 0 to 40, and 41 is rejected with IllegalArgumentException rather than an array
		// index error.
		assertThrows(IllegalArgumentException.class, () -> run("bettertags copy 41 true"));
		PLAYER.selected = 1;
		// current_item copies the selected slot, here 1, the Iron Pickaxe.
		assertTrue(run("bettertags current_item false").startsWith("Copied Iron Pickaxe to the clipboard|Iron Pickaxe\nminecraft:iron_pickaxe\n\nminecraft:max_damage = 250\n"));
	}

	@Test
	void settingsFile() throws Exception {
		assertTrue(Files.readString(SETTINGS).contains("\"showModName\": true"));
		Files.writeString(SETTINGS, "{\"clockFormat12Hour\": true}");
		initConfigs config = initConfigs.getOrCreateInstance();
		// The file sets one key, and showModName keeps its field default because missing keys are
		// left as constructed.
		assertTrue(config.clockFormat12Hour && config.showModName);
	}
}
