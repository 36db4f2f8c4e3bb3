package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/**
 * Stand-in for Minecraft's ItemStack (not the game's code): an item, a count and data components.
 * Its codec writes NBT only, and of the components custom data alone: any other stands for one that,
 * like the game's enchantments, needs the game's registries and fails to encode without them.
 */
public final class class_1799 implements class_9473 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	/** Item tags, read once from data/<namespace>/tags/<registry>/<path>.json files. */
	private static final Map<class_6862<?>, Set<class_2960>> TAGS = new ConcurrentHashMap<>();
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override
		public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
			if (ops != class_2509.field_11560 || !(input instanceof class_2487 tag) || !(tag.get("id") instanceof class_2520.StringElement id))
				return DataResult.error(() -> "Not an item stack: " + input);
			Object item = class_7923.field_41178.method_63535(class_2960.method_60654(id.value()));
			if (item == null || item == class_1802.field_8162)
				return DataResult.error(() -> "Unknown item: " + id.value());
			class_1799 stack = new class_1799((class_1792) item, tag.get("count") instanceof class_2520.IntElement count ? count.value() : 1);
			// Components other than custom data are dropped here, while the game's codec decodes
			// each component it knows.
			if (tag.get("components") instanceof class_2487 components && components.get("minecraft:custom_data") instanceof class_2487 data)
				stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));
			return DataResult.success(stack);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
			if (ops != class_2509.field_11560 || stack.method_7960())
				return DataResult.error(() -> "Cannot encode " + stack);
			if (stack.components.keySet().stream().anyMatch(type -> type != class_9334.field_49628))
				return DataResult.error(() -> "No registry access to encode the components of " + stack);
			class_2487 tag = new class_2487();
			tag.method_10566("id", new class_2520.StringElement(class_7923.field_41178.method_10221(stack.item).toString()));
			tag.method_10566("count", new class_2520.IntElement(stack.count));
			class_9279 data = stack.method_58694(class_9334.field_49628);
			if (data != null) {
				class_2487 components = new class_2487();
				components.method_10566("minecraft:custom_data", data.method_57461());
				tag.method_10566("components", components);
			}
			return DataResult.success((T) tag);
		}
	};

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_7960() {
		return this == field_8037 || item == class_1802.field_8162 || count <= 0;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 part = method_7972();
		part.method_7939(taken);
		method_7934(taken);
		return part;
	}

	public class_1799 method_7972() {
		if (method_7960())
			return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	/**
	 * Reads the item's setting only, whereas the game reads the stack's max-stack-size component,
	 * so a stack that sets its own limit reports it there but not here.
	 */
	public int method_7914() {
		return item.getMaxCount();
	}

	/**
	 * Ignores damage, unlike the game, where a damaged stack that can take damage does not stack
	 * even when its limit is above one.
	 */
	public boolean method_7946() {
		return method_7914() > 1;
	}

	public static boolean method_31577(class_1799 stack, class_1799 otherStack) {
		return stack.method_7909() == otherStack.method_7909() && (stack.method_7960() || stack.components.equals(otherStack.components));
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		// Reads tag files from the classpath on first use and caches them; unlike the game,
		// "replace" and entries naming other tags with "#" are not resolved.
		return TAGS.computeIfAbsent(tag, class_1799::readTag).contains(class_7923.field_41178.method_10221(method_7909()));
	}

	private static Set<class_2960> readTag(class_6862<?> tag) {
		Set<class_2960> ids = new HashSet<>();
		String path = "data/" + tag.id().namespace() + "/tags/" + tag.registry().value().path() + "/" + tag.id().path() + ".json";
		for (JsonObject file : ResourceLoader.readAll(path))
			for (JsonElement id : file.getAsJsonArray("values"))
				ids.add(class_2960.method_60654(id.getAsString()));
		return ids;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	@Override
	public String toString() {
		return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
	}
}
