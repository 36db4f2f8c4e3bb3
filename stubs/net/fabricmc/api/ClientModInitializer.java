package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ClientModInitializer (not Fabric's code): the "client" entrypoint,
 * run after the "main" ones on a client.
 */
public interface ClientModInitializer {
	void onInitializeClient();
}
