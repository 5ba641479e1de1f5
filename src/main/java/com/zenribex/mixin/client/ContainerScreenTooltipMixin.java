/*
 * Hooks container tooltip rendering and cancels it before anything is drawn while the roulette
 * client reports a spin in progress.
 */
package com.zenribex.mixin.client;

import com.zenribex.client.RouletteClient;

import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Suppresses container tooltips while a roulette spin is in progress. */
@Mixin(class_465.class)
public abstract class ContainerScreenTooltipMixin {

    /**
     * Injecting at HEAD with cancellable set lets the hook skip the whole original method.
     */
    @Inject(method = "renderTooltip", at = @At("HEAD"), cancellable = true)
    private void zenribex$blockTooltip(class_332 g, int mx, int my, CallbackInfo ci) {
        // Checked on every call, so tooltips return once spinning is false.
        if (RouletteClient.spinning()) ci.cancel();
    }
}
