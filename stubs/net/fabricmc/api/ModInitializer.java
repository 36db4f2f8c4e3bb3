package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ModInitializer (not Fabric's code): the "main" entrypoint, run once
 * the game has started.
 */
public interface ModInitializer {
	void onInitialize();
}
