/*
 * Carries one int tier from server to client and passes it to the client roulette handler. decode
 * must read the tier back in the same form encode writes it.
 */
package com.zenribex.network;

import com.zenribex.client.RouletteClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class RouletteStartMessage {
    private final int tier;

    public RouletteStartMessage(int tier) {
        this.tier = tier;
    }

    public static void encode(RouletteStartMessage message, FriendlyByteBuf buf) {
        buf.m_130130_(message.tier);
    }

    public static RouletteStartMessage decode(FriendlyByteBuf buf) {
        return new RouletteStartMessage(buf.m_130242_());
    }

    public static void handle(RouletteStartMessage message, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork moves the call off the network thread onto the main thread. DistExecutor
        // keeps RouletteClient from being touched unless running on the client side.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
            () -> () -> RouletteClient.handle(message.tier)));
        // Marks the packet handled right away, even though the queued work runs later.
        context.setPacketHandled(true);
    }
}
