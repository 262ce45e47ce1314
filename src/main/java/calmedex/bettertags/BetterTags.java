/*
 * Adds extra lines to item tooltips on the client and provides a command that copies an item's
 * data to the clipboard. At client start it registers getTooltip as the tooltip callback. It also
 * registers a "bettertags" command tree whose two branches both end in nbtCopy. getTooltip reads
 * the stack, held keys and the shared CONFIG flags to add burn time, durability, components, tags,
 * mod name and item-specific details, using the static helpers for times, distances, tag sets and
 * mod names. nbtCopy builds a text dump of a stack's components, and optionally its tags, and puts
 * it on the system clipboard.
 */
package calmedex.bettertags;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_4481;
import net.minecraft.class_4482;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9275;
import net.minecraft.class_9298;
import net.minecraft.class_9334;
import net.minecraft.class_9336;

import org.apache.commons.lang3.StringUtils;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

@Environment(EnvType.CLIENT)
public class BetterTags implements ClientModInitializer {
	public static final String MOD_ID = "bettertags";
	/**
	 * Settings read on each getTooltip and getGameTime call; obtained once, when the class loads,
	 * through getOrCreateInstance.
	 */
	public static final initConfigs CONFIG = initConfigs.getOrCreateInstance();

	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register(this::getTooltip);

		// Must be set before AWT first reads it, because in headless mode getSystemClipboard
		// throws HeadlessException and nbtCopy could not copy anything.
		System.setProperty("java.awt.headless", "false");
		// The copy branch passes a slot from 0 to 40, enforced by the argument type; current_item
		// passes -1, which nbtCopy handles as its own case instead of indexing a slot.
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess)
				-> dispatcher.register(literal("bettertags")
				.then(literal("copy")
						.then(argument("slot", IntegerArgumentType.integer(0,40))
								.then(argument("tags", BoolArgumentType.bool())
										.executes(context -> nbtCopy(context.getSource(), context.getArgument("slot", Integer.class), context.getArgument("tags", Boolean.class))))))
				.then(literal("current_item")
						.then(argument("tags", BoolArgumentType.bool())
								.executes(context -> nbtCopy(context.getSource(), -1, context.getArgument("tags", Boolean.class)))))));
	}

	/**
	 * Edits tooltipLines in place: some lines are appended and others inserted at fixed indices 1
	 * to 3, which requires at least one existing line; a later insert at a lower index pushes
	 * earlier inserts down.
	 */
	private void getTooltip(class_1799 itemStack, class_1792.class_9635 tooltipContext, class_1836 tooltipType, List<class_2561> tooltipLines) {
		// disable everything if the itemstack is empty
		if (itemStack.method_7960()) return;

		// With showAsAdvanced set, nothing below runs unless method_8035 on the tooltip type is
		// true, so the tooltip is left unchanged.
		if (CONFIG.showAsAdvanced && !tooltipType.method_8035()) return;

		// Fuel time tooltip
		int fuel = class_2609.method_11196().getOrDefault(itemStack.method_7909(), 0);
		// The value is treated as ticks, 20 per second: 1600 gives getTimeStringShort(80) =
		// "1:20", shown as "1:20 (1600)".
		if (fuel > 0) {
			String st = getTimeStringShort(fuel/20) + " (" + fuel + ")";
			tooltipLines.add(1, class_2561.method_43469("tip.bettertags.burn", st).method_27692(class_124.field_1080).method_27692(class_124.field_1056));
		}
		// Show max durability for undamaged items
		if (itemStack.method_7936() != 0 && itemStack.method_7919() == 0) {
			tooltipLines.add(class_2561.method_43469("tip.bettertags.durability", itemStack.method_7936()).method_27692(class_124.field_1063));
		}

			// Show a list of components when ctrl is pressed (max 5)
			if (class_437.method_25441()) {
				// count keeps running past five so the total is known, though only the first five
				// components are printed, each as its key followed by its value in a second
				// colour.
				int count = 0;
				for (class_9336<?> component : itemStack.method_57353()) {
					if (count < 5)
						tooltipLines.add(class_2561.method_43470(component.comp_2443().toString()).method_27692(class_124.field_1080).method_10852(class_2561.method_43470(" " + component.comp_2444().toString()).method_27692(class_124.field_1063)));
					count++;
				}
				// Example: eight components print five lines and then a "more" line carrying 3.
				if (count > 5)
					tooltipLines.add(class_2561.method_43469("tip.bettertags.more", count-5).method_27692(class_124.field_1063));
			} else {
				tooltipLines.add(class_2561.method_43469("tip.bettertags.ctrl",
								class_2561.method_43471("tip.ctrl").method_27692(class_124.field_1054))
						.method_27692(class_124.field_1080));
			}

		// Show item/block tags (if any)
		Collection<class_2960> tags = getTags(itemStack.method_40133());
		// With shift held, item tags and then block tags are listed, each only if non-empty;
		// without shift, only a hint line is added, and only when some tags exist.
		if (class_437.method_25442()) {
			// Shift pressed, Show item tags first, then block tags
			if (!tags.isEmpty()) {
				tooltipLines.add(class_2561.method_43471("tip.bettertags.item_tags").method_27692(class_124.field_1080));
				for (class_2960 tag : tags) {
					tooltipLines.add(class_2561.method_43470(" #" + tag).method_27692(class_124.field_1063));
				}
			}
			class_2248 block = class_2248.method_9503(itemStack.method_7909());
			// Items for which method_9503 returns field_10124 get no block-tag lookup.
			if (block != class_2246.field_10124) {
				// show block tags (if any)
				tags = getTags(block.method_9564().method_40144());
				if (!tags.isEmpty()) {
					tooltipLines.add(class_2561.method_43471("tip.bettertags.block_tags").method_27692(class_124.field_1080));
					for (class_2960 tag : tags) {
						tooltipLines.add(class_2561.method_43470(" #" + tag).method_27692(class_124.field_1063));
					}
				}
		    }
		} else {
			// tags is reused here: when the item has none, the block's tags alone decide whether
			// the hint appears.
			if (tags.isEmpty()) {
				// No item tags, check the block tags (if any)
				class_2248 block = class_2248.method_9503(itemStack.method_7909());
				if (block != class_2246.field_10124)
					tags = getTags(block.method_9564().method_40144());
			}
            // Apply tooltip
            if (!tags.isEmpty()) {
               tooltipLines.add(class_2561.method_43469("tip.bettertags.shift",
				class_2561.method_43471("tip.shift").method_27692(class_124.field_1054))
					.method_27692(class_124.field_1080));
			}
		}

		// Add Mod name
		if (CONFIG.showModName) {
			String st = getModName(itemStack);
			if (!st.isEmpty()) {
				// Search for duplicates, if this mod name is not already in the tooltip then add it
				boolean isFound = tooltipLines.stream().anyMatch(t -> t.getString().equals(st));
				if (!isFound) tooltipLines.add(class_2561.method_43470(st).method_27692(class_124.field_1078));
			}
		}

		// Add Suspicious Stew info
		if (itemStack.method_7909() == class_1802.field_8766) {
			List<class_1293> list = new ArrayList<>();
			class_9298 suspiciousStewEffectsComponent = itemStack.method_57825(class_9334.field_49652, class_9298.field_49362);
			for(class_9298.class_8751 stewEffect : suspiciousStewEffectsComponent.comp_2416()) {
				list.add(stewEffect.method_53247());
			}
			// line starts at 1 and advances only on an insert, so effects appear in order right
			// under the first line and skipped duplicates leave no gap.
			int line = 1;
			for (class_1293 effect : list) {
				class_5250 mutableText = class_2561.method_43471(effect.method_5586());
				class_1291 statusEffect = effect.method_5579().comp_349();
				// A non-zero method_5578 adds potency wording, built from "potion.potency." plus
				// that number.
				if (effect.method_5578() > 0)
					mutableText = class_2561.method_43469("potion.withAmplifier", mutableText, class_2561.method_43471("potion.potency." + effect.method_5578()));
				if (!effect.method_48557(20)) {
					// The duration text needs the client world for a tick-rate value; with no
					// world, the effect is shown without a duration.
					class_638 level = class_310.method_1551().field_1687;
					if (level != null)
						mutableText = class_2561.method_43469("potion.withDuration", mutableText, class_1292.method_5577(effect, 1.0F, level.method_54719().method_54748()));
				}
				// Search for duplicates before adding to the list
				class_5250 finalMutableText = mutableText;
				boolean isFound = tooltipLines.stream().anyMatch(t -> t.getString().equals(finalMutableText.getString()));
				if (!isFound)
					tooltipLines.add(line++, mutableText.method_27692(statusEffect.method_18792().method_18793()));
			}
		} else if (itemStack.method_7909() == class_1802.field_20415 || itemStack.method_7909() == class_1802.field_20416) {
			// Add info about Bees in the Hive
			List<class_4482.class_9309> bees = itemStack.method_57824(class_9334.field_49624);
			// A null result adds no bee line, while an empty list still adds the "empty" line.
			if (bees != null) {
				if (bees.isEmpty()) {
					tooltipLines.add(1, class_2561.method_43471("tip.bettertags.bee_empty").method_27692(class_124.field_1056).method_27692(class_124.field_1080));
				} else {
					tooltipLines.add(1, class_2561.method_43469("tip.bettertags.bees", bees.size()).method_27692(class_124.field_1056).method_27692(class_124.field_1080));
				}
			}
			class_9275 state = itemStack.method_57824(class_9334.field_49623);
			if (state != null && !state.method_57414()) {
				// Index 2 places this below the bee line inserted at index 1.
				tooltipLines.add(2, class_2561.method_43469("tip.bettertags.bee_level", state.method_57418(class_4481.field_20420)).method_27692(class_124.field_1056).method_27692(class_124.field_1080));
			}
		} else if (CONFIG.showClockInfo && itemStack.method_7909() == class_1802.field_8557) {
			// Add a day number and the time for Clocks
			class_638 level = class_310.method_1551().field_1687;
			if (level != null) {
				// Day number is (time + 6000) / 24000 + 1: time 0 gives day 1 and time 18000 gives
				// day 2.
				tooltipLines.add(1, class_2561.method_43469("tip.bettertags.clock", (int) ((level.method_8532() + 6000) / 24000) + 1, getGameTime(level)));
			}
		} else if (CONFIG.showRecoveryInfo && itemStack.method_7909() == class_1802.field_38747) {
			// Recovery compass, show the biome, coordinates and distance of the last death location
			class_746 player = class_310.method_1551().field_1724;
			if (player != null) {
				// Adds nothing when no location is stored; the three lines go to indices 1, 2 and
				// 3 in that order.
				player.method_43122().ifPresent(pos -> {
					tooltipLines.add(1, class_2561.method_43471("biome." + pos.comp_2207().method_29177().method_42094()).method_27692(class_124.field_1080));
					tooltipLines.add(2, class_2561.method_43469("tip.coords", pos.comp_2208().method_10263(), pos.comp_2208().method_10264(),  pos.comp_2208().method_10260()).method_27692(class_124.field_1080));
					// "%2d" pads the distance to at least two characters with a leading space.
					tooltipLines.add(3, class_2561.method_43469("tip.distance", String.format(Locale.ROOT, "%2d", distanceTo(player.method_24515(), pos.comp_2208()))).method_27692(class_124.field_1080));
				});
			}
		}
	}

	/**
	 * Calculate the distance between two BlockPos positions
	 * @param start starting location
	 * @param end ending location
	 */
	private static int distanceTo(class_2338 start, class_2338 end) {
		// Straight-line distance truncated toward zero by the int cast: dx 3, dy 4, dz 0 give
		// sqrt(25) = 5.
		float dx = start.method_10263() - end.method_10263();
		float dy = start.method_10264() - end.method_10264();
		float dz = start.method_10260() - end.method_10260();
		return (int) class_3532.method_15355(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Returns the name of the mod that owns the item
	 * @param itemStack The item to get the mod name for
	 */
	private static String getModName(class_1799 itemStack) {
		// get the namespace of the item id
		String st = class_7923.field_41178.method_10221(itemStack.method_7909()).method_12836();
		// get the mod name from the namespace using the mod container
		return FabricLoader.getInstance().getModContainer(st).map(modContainer -> modContainer.getMetadata().getName()).orElse(StringUtils.capitalize(st));
	}

	/**
	 * Returns a Collection including all of the Tags found
	 * @param tags Tag stream
	 * @param <TYPE> Tag type (Item or block)
	 * @return Collection
	 */
	private static <TYPE> Collection<class_2960> getTags(Stream<class_6862<TYPE>> tags) {
		// Collecting into a set merges duplicate ids and gives no fixed iteration order; an empty
		// stream yields an empty set.
		return tags.map(class_6862::comp_327).collect(Collectors.toUnmodifiableSet());
	}

	/**
	 * Displays a time in [dd:][hh:]mm:ss from a given total time in seconds
	 * @param seconds Total time in seconds
	 * @return string of the time
	 */
	private static String getTimeStringShort( int seconds )
	{
		// Example: 90061 gives "01:01:01:01", 3725 gives "01:02:05", and 65 gives "1:05", where
		// minutes are not padded.
		int day = seconds / ( 60 * 60 * 24 );
		int hours = seconds % ( 60 * 60 * 24 ) / ( 60 * 60 );
		int mins = seconds % ( 60 * 60 ) / 60;
		int secs = seconds % 60;
		String ss;

		// The largest non-zero unit picks the format, so a zero unit below it still prints as 00.
		if(day != 0) {
			ss = String.format( "%02d:%02d:%02d:%02d", day, hours, mins, secs );
		} else if(hours != 0) {
			ss = String.format( "%02d:%02d:%02d", hours, mins, secs );
		} else {
			ss = String.format( "%d:%02d", mins, secs );
		}

		return ss;
	}

	/**
	 * Add current time information to a string
	 * @param level games ClientWorld
	 */
	private static String getGameTime(class_638 level) {
		// Each 1000-tick hour block is split into 60 minutes, about 16.67 ticks per minute.
		double ratio = 1000.0 / 60;
		// Example: time 12510 becomes 18510, hours 18 and minutes 510 / 16.67 = 30.6, truncated to
		// 30, giving "18:30", or "06:30 PM" in 12-hour mode.
		int dayTime = (int) ((level.method_8532() + 6000) % 24000);
		int hours = dayTime / 1000;
		int minutes = (int) ((dayTime % 1000) / ratio);

		String post = "";
		if (CONFIG.clockFormat12Hour) {
			if(hours >= 12) {
				hours -= 12;
				post = " PM";
			} else {
				post = " AM";
			}
			// An hour of 0, from either the morning or the afternoon branch, is shown as 12.
			if (hours == 0) hours = 12;
		}

		return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + post;
	}

	/**
	 * Handles formatting and placement in client clipboard
	 * @param source from the calling method
	 * @param slot   to be copied, if any
	 * @param withTags Add tags
	 */
	public static int nbtCopy(FabricClientCommandSource source, int slot, boolean withTags) {
		class_746 player = source.getPlayer();
		class_1799 itemStack;
		// -1 comes only from the current_item branch; other values come from the copy branch.
		if (slot == -1) {
			itemStack = player.method_31548().method_7391();
		} else {
			itemStack = player.method_31548().method_5438(slot);
		}
		if (itemStack.method_7960()) {
			source.sendFeedback(class_2561.method_43471("tip.bettertags.empty"));
		} else {
			StringBuilder st = new StringBuilder();
			// Each component becomes one "key = value" line.
			if (!itemStack.method_57353().method_57837()) {
				itemStack.method_57353()
						.forEach(component -> st.append(component.comp_2443().toString()).append(" = ").append(component.comp_2444().toString()).append("\n"));
			}
			// Tag sections follow the components, each headed by its translated title and with one
			// " #id" line per tag.
			if (withTags) {
				Collection<class_2960> tags = getTags(itemStack.method_40133());
				if (!tags.isEmpty()) {
					st.append("\n").append(class_2561.method_43471("tip.bettertags.item_tags").getString()).append("\n");
					for (class_2960 tag : tags) {
						st.append(" #").append(tag.toString()).append("\n");
					}
				}
				class_2248 block = class_2248.method_9503(itemStack.method_7909());
				if (block != class_2246.field_10124) {
					// show block tags (if any)
					tags = getTags(block.method_9564().method_40144());
					if (!tags.isEmpty()) {
						st.append("\n").append(class_2561.method_43471("tip.bettertags.block_tags").getString()).append("\n");
						for (class_2960 tag : tags) {
							st.append(" #").append(tag.toString()).append("\n");
						}
					}
				}
			}
			// st is empty only when there are no components and either tags were not requested or
			// none were found; the player is then told nothing was copied.
			if (st.isEmpty()) {
				source.sendFeedback(class_2561.method_43469("tip.bettertags.copied_no",
						itemStack.method_7964().method_27661().method_27692(class_124.field_1077)));
			} else {
				// The header is the item's name and the method_55840 text, followed by a blank
				// line.
				st.insert(0, itemStack.method_7964().getString() + "\n" + itemStack.method_41409().method_55840() + "\n\n");
				Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				// With a null owner, no callback runs when another program later replaces the
				// clipboard contents.
				clipboard.setContents(new StringSelection(st.toString()), null);
				source.sendFeedback(class_2561.method_43469("tip.bettertags.copied",
						itemStack.method_7964().method_27661().method_27692(class_124.field_1077)));
			}
		}
		// Returns 0 in every case, whether or not anything was copied.
		return 0;
	}

}
