package com.zenribex.network;

import com.zenribex.ZenriBex;

import net.minecraft.class_2960;

public final class LootNet {
    /** Channel id of the packet that starts a roulette spin. */
    public static final class_2960 ROULETTE_START = new class_2960(ZenriBex.MODID, "roulette_start");

    /**
     * Private constructor: this class only holds constants and is never instantiated.
     */
    private LootNet() {}
}
