// Stand-in for the game: loads the mods, then lets a user hover items and type commands.
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.*;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.loader.api.FabricLoader;

public class Game {
	public static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
	public static final class_746 PLAYER = new class_746();

	public static void start() throws Exception {
		FabricLoader loader = FabricLoader.getInstance();
		loadLanguage("minecraft");
		for (FabricLoader.ModContainer mod : loader.getAllMods()) loadLanguage(mod.id);
		class_310.method_1551().field_1687 = new class_638();
		class_310.method_1551().field_1724 = PLAYER;
		PLAYER.lastDeath = Optional.of(new class_746.GlobalPos(new class_746.Dimension(class_2960.of("minecraft:overworld")), new class_2338(3, 68, 0)));
		class_4482.class_9309 bee = new class_4482.class_9309("minecraft:bee");
		class_1799[] slots = {new class_1799(class_1802.COAL), new class_1799(class_1802.IRON_PICKAXE),
				new class_1799(class_1802.IRON_PICKAXE, new class_9336<>(class_9334.DAMAGE, 40)),
				new class_1799(class_1802.field_20415, new class_9336<>(class_9334.field_49624, List.of(bee, bee)),
						new class_9336<>(class_9334.field_49623, new class_9275(Map.of(class_4481.field_20420, "3")))),
				new class_1799(class_1802.field_20416),
				new class_1799(class_1802.field_8766, new class_9336<>(class_9334.field_49652, new class_9298(List.of(
						new class_9298.class_8751(new class_1291("effect.minecraft.night_vision", class_1291.Category.BENEFICIAL), 100),
						new class_9298.class_8751(new class_1291("effect.minecraft.poison", class_1291.Category.HARMFUL), 240))))),
				new class_1799(class_1802.field_8557), new class_1799(class_1802.field_38747), new class_1799(class_1802.OAK_LOG), new class_1799(class_1802.PAPER)};
		System.arraycopy(slots, 0, PLAYER.slots, 0, slots.length);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null);
	}

	private static void loadLanguage(String id) throws IOException {
		try (InputStream in = Game.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json")) {
			if (in != null) class_2561.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
		}
	}

	public static List<class_2561> hover(int slot, boolean shift, boolean ctrl, boolean advanced) {
		class_437.shiftDown = shift;
		class_437.ctrlDown = ctrl;
		List<class_2561> lines = new ArrayList<>(List.of(PLAYER.slots[slot].method_7964()));
		// Passes a null tooltip context, where the game hands listeners a real one.
		ItemTooltipCallback.EVENT.invoker().getTooltip(PLAYER.slots[slot], null, new class_1836(advanced), lines);
		return lines;
	}

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			List<String> words = List.of(line.trim().split(" +"));
			List<class_2561> out = new ArrayList<>();
			try {
				if (line.startsWith("/")) {
					FabricClientCommandSource source = new FabricClientCommandSource();
					DISPATCHER.execute(line.substring(1), source);
					out = source.feedback;
				} else if (words.get(0).equals("hover"))
					out = hover(Integer.parseInt(words.get(1)), words.contains("shift"), words.contains("ctrl"), words.contains("advanced"));
				else if (words.get(0).equals("time"))
					class_310.method_1551().field_1687.timeOfDay = Long.parseLong(words.get(1));
				else if (words.get(0).equals("select"))
					PLAYER.selected = Integer.parseInt(words.get(1));
				else if (words.get(0).equals("paste"))
					System.out.println(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
			out.forEach(text -> System.out.println(text.getString()));
		}
	}
}
