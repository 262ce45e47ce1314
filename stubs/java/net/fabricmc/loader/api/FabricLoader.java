// Stand-in for Fabric Loader: reads each fabric.mod.json on the classpath.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public class FabricLoader {
	private static FabricLoader instance;
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public static FabricLoader getInstance() {
		if (instance == null) try {
			FabricLoader loader = new FabricLoader();
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					ModContainer mod = new Gson().fromJson(reader, ModContainer.class);
					loader.mods.put(mod.id, mod);
				}
			}
			instance = loader;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return instance;
	}

	public Collection<ModContainer> getAllMods() { return mods.values(); }
	public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
	/**
	 * Resolved against the working directory, where Fabric Loader gives the config folder inside
	 * the game directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }

	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		for (ModContainer mod : mods.values())
			for (String name : mod.entrypoints.getOrDefault(key, List.of()))
				entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
		return entrypoints;
	}

	public static class ModContainer {
		public String id, name;
		Map<String, List<String>> entrypoints = Map.of();

		public ModContainer getMetadata() { return this; }
		public String getName() { return name != null ? name : id; }
	}
}
