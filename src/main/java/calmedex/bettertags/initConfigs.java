/*
 * Holds the mod's display toggles and loads them from a pretty-printed JSON file named after the
 * mod id in the Fabric config directory; when that file is missing, it is created from the field
 * defaults.
 */
package calmedex.bettertags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class initConfigs {
	public boolean showAsAdvanced = false;
	public boolean showModName = true;
	public boolean showClockInfo = true;
	public boolean showRecoveryInfo = true;
	public boolean clockFormat12Hour = false;

	/**
	 * Reads the settings file, or writes it with the defaults when it is missing
	 */
	public static initConfigs getOrCreateInstance() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		Path file = FabricLoader.getInstance().getConfigDir().resolve(BetterTags.MOD_ID + ".json");
		try {
			// Keys absent from an existing file keep their field defaults, because Gson builds the
			// object with the no-argument constructor first.
			if (Files.exists(file)) return gson.fromJson(Files.readString(file), initConfigs.class);
			initConfigs config = new initConfigs();
			Files.createDirectories(file.getParent());
			Files.writeString(file, gson.toJson(config));
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
