package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/** Stand-in for Fabric API's ServerPlayNetworking: the integrated server hands the bytes to the client in this process. */
public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        // The player is ignored and the receiver runs at once, where Fabric sends through that
        // player's connection.
        ClientPlayNetworking.receive(channel, buf);
    }
}
