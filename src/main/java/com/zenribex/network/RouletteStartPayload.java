/*
 * Carries one int tier as a payload under the id zenribex:roulette_start; its codec builds the
 * record from the decoded int and reads tier back out when encoding.
 */
package com.zenribex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RouletteStartPayload(int tier) implements class_8710 {

    public static final class_8710.class_9154<RouletteStartPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("zenribex", "roulette_start"));

    public static final class_9139<ByteBuf, RouletteStartPayload> STREAM_CODEC =
            class_9135.field_48550.method_56432(RouletteStartPayload::new, RouletteStartPayload::tier);

    @Override
    public class_8710.class_9154<RouletteStartPayload> method_56479() {
        return TYPE;
    }
}
