package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's MutableText (not the game's code): a literal string, or a key that
 * getString translates through assets/<namespace>/lang/en_us.json, the namespace being the key's
 * second part ("item.<namespace>.<path>"). An unknown key stays as it is, as in the game.
 */
public class class_5250 implements class_2561 {
	private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();
	private final String literal;
	private final String key;

	class_5250(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	@Override
	public String getString() {
		if (literal != null)
			return literal;
		String[] parts = key.split("\\.");
		// Only this namespace's file is read; the game looks in all of them.
		String namespace = parts.length > 1 ? parts[1] : "minecraft";
		return LANGUAGES.computeIfAbsent(namespace, class_5250::readLanguage).getOrDefault(key, key);
	}

	private static Map<String, String> readLanguage(String namespace) {
		Map<String, String> translations = new HashMap<>();
		for (JsonObject file : ResourceLoader.readAll("assets/" + namespace + "/lang/en_us.json"))
			file.entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
		return translations;
	}
}
