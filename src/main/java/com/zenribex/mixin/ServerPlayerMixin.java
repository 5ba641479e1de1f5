/*
 * Runs after the player's openMenu returns and, when a menu was really opened for a provider that
 * is also a container, passes that container and the player to RouletteLogic.apply to roll.
 */
package com.zenribex.mixin;

import com.zenribex.RouletteLogic;

import java.util.OptionalInt;

import net.minecraft.class_1263;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Rolls the roulette whenever a player opens a container's menu. */
@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {

    @Inject(method = "openMenu", at = @At("RETURN"))
    private void zenribex$roll(class_3908 provider, CallbackInfoReturnable<OptionalInt> cir) {
        // An empty OptionalInt means no menu was opened, so nothing rolls.
        if (cir.getReturnValue().isPresent() && provider instanceof class_1263 container) {
            RouletteLogic.apply(container, (class_3222) (Object) this);
        }
    }
}
