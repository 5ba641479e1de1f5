package com.zenribex;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point for Loot Roulette.
 *
 * The roulette itself lives in {@link RouletteLogic}; the client only plays the
 * GUI "randomizing" animation for the result the server sends.
 */
public final class ZenriBex implements ModInitializer {

    /**
     * Namespace for the banner texture identifiers built in RouletteClient.
     */
    public static final String MODID = "zenribex";

    @Override
    public void onInitialize() {
    }
}
