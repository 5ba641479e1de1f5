package com.zenribex.client;

import com.zenribex.network.LootNet;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_465;

/**
 * Client bootstrap for Loot Roulette.
 *
 * Wires the network receiver and screen events; the GUI animation itself lives
 * in {@link RouletteClient}.
 */
public final class ZenriBexClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Server -> client: start a roulette spin, carrying which jackpot fired.
        ClientPlayNetworking.registerGlobalReceiver(LootNet.ROULETTE_START,
                (client, handler, buf, responseSender) -> {
                    // The tier is read here, then applied through execute. The static animation
                    // state therefore changes only on the client thread, where tick and render
                    // read it.
                    int tier = buf.method_10816();
                    client.execute(() -> RouletteClient.handle(tier));
                });

        // Client-tick sound + expiry.
        ClientTickEvents.END_CLIENT_TICK.register(RouletteClient::clientTick);

        // Hook every container screen. AFTER_RENDER draws the spin + result
        // banner over the panel.
        ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Only container screens get the render and input hooks. Other screens are left
            // untouched.
            if (!(screen instanceof class_465<?>)) return;
            ScreenEvents.afterRender(screen).register((scr, graphics, mouseX, mouseY, tickDelta) -> {
                if (scr instanceof class_465<?> containerScreen) {
                    RouletteClient.render(containerScreen, graphics);
                }
            });
            // Eat clicks/keys while the spin runs so the GUI can't be used mid-roll.
            ScreenMouseEvents.allowMouseClick(screen).register((scr, mouseX, mouseY, button) -> !RouletteClient.spinning());
            ScreenMouseEvents.allowMouseRelease(screen).register((scr, mouseX, mouseY, button) -> !RouletteClient.spinning());
            ScreenKeyboardEvents.allowKeyPress(screen).register((scr, key, scancode, modifiers) -> !RouletteClient.spinning());
        });
    }
}
