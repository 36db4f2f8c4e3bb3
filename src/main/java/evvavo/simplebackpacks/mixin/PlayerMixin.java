/*
 * Fires PlayerEvents.END_PLAYER_TICK with the player at the end of each call to class_1657's
 * method_5773, which gives listeners such as the one registered by
 * BackpacksmallcontainerMenu.screenInit a hook after that method finishes.
 */
package evvavo.simplebackpacks.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import evvavo.simplebackpacks.event.PlayerEvents;

import net.minecraft.class_1657;

@Mixin(class_1657.class)
public abstract class PlayerMixin {
	@Inject(method = "method_5773", at = @At("TAIL"))
	private void simplebackpacks$endTick(CallbackInfo ci) {
		PlayerEvents.END_PLAYER_TICK.invoker().onEndTick((class_1657) (Object) this);
	}
}
