/*
 * Sets up one Forge network channel and sends a roulette-start message carrying a tier to a single
 * player. Call register once during setup, before any sendToPlayer, so the message class has an id
 * on the channel.
 */
package com.zenribex.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class LootNetwork {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("zenribex", "main"),
        () -> PROTOCOL_VERSION,
        version -> PROTOCOL_VERSION.equals(version),
        version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Ids come from registration order, so client and server must register messages in the same
     * sequence.
     */
    private static int packetId = 0;

    private LootNetwork() {
    }

    public static void register() {
        CHANNEL.registerMessage(packetId++, RouletteStartMessage.class,
            RouletteStartMessage::encode,
            RouletteStartMessage::decode,
            RouletteStartMessage::handle);
    }

    public static void sendToPlayer(ServerPlayer player, int tier) {
        // The tier travels only to this player's connection.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new RouletteStartMessage(tier));
    }
}
