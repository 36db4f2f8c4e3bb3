package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The stand-in's own helper (no class of the game): reads each JSON file found under a path on the
 * classpath, as the game reads its resource and data packs.
 */
public final class ResourceLoader {
	private ResourceLoader() {
	}

	public static List<JsonObject> readAll(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			Enumeration<URL> urls = ResourceLoader.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (Reader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(in).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}
}
