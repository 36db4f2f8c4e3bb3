package evvavo.simplebackpacks.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

import net.minecraft.class_1657;

public final class PlayerEvents {
	/**
	 * Fired at the end of every player's tick, on the server and on the client, by PlayerMixin.
	 */
	public static final Event<TickEnd> END_PLAYER_TICK = EventFactory.createArrayBacked(TickEnd.class, listeners -> player -> {
		// Listeners run in registration order. An exception thrown by one stops the ones after it
		// for that tick.
		for (TickEnd listener : listeners)
			listener.onEndTick(player);
	});

	private PlayerEvents() {
	}

	@FunctionalInterface
	public interface TickEnd {
		void onEndTick(class_1657 player);
	}
}
