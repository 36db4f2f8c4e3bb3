package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for Minecraft's DrawContext (not the game's code): draws nothing, but looks each texture
 * up under assets/<namespace>/<path> on the classpath, keeps the ones found and reports a missing one
 * on stderr, as the game logs it.
 */
public class class_332 {
	public final List<class_2960> drawnTextures = new ArrayList<>();

	public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		renderLayers.apply(sprite);
		if (class_332.class.getClassLoader().getResource("assets/" + sprite.namespace() + "/" + sprite.path()) == null)
			System.err.println("Missing texture: " + sprite);
		else
			drawnTextures.add(sprite);
	}
}
