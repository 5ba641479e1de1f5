package com.zenribex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenribex.client.RouletteClient;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.stream.DoubleStream;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_465;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

/** Opening a chest rolls the roulette, and the rules of the roll. */
public class RouletteLogicTest {

    /** Opens the chest as a player whose random answers with the rolls in order; the client takes the screen and packet. */
    public static class_310 open(class_2595 chest, double... rolls) {
        // Every random call, float or int, takes the next roll in order, so each test lists the
        // rolls in the order the roll asks for them. Running out throws.
        Iterator<Double> next = DoubleStream.of(rolls).iterator();
        // This is made before the chest opens, because the new client becomes the instance that
        // packets from the server are handed to.
        class_310 client = new class_310();
        new class_3222(new class_5819() {
            // Rolls given as whole numbers serve the int calls. intValue truncates, so 0.9 would
            // read as 0.
            @Override public float method_43057() { return next.next().floatValue(); }
            @Override public int method_43048(int bound) { return next.next().intValue(); }
        }).method_17355(chest);
        // Tasks the client queued while the chest opened run only on a tick, so the caller sees
        // their result.
        client.tick();
        return client;
    }

    @Test
    void openingAChestDoublesItAddsABookAndSendsTheTier() throws Exception {
        class_2595 chest = new class_2595();
        chest.method_5447(0, new class_1799(class_1802.field_8620, 40));
        chest.method_5447(1, new class_1799(class_1802.field_8229, 3));
        chest.method_5447(2, new class_1799(class_1802.field_8802));
        open(chest, 0.1, 0.05, 3, 2, 0.5, 0.5); // doubling, then a book of sharpness 3

        // Doubling stops at the max stack: 40 iron ingots give 64, not 80, and 3 bread give 6. The
        // sword, max 1, stays 1. The book takes slot 3, the first empty one.
        assertEquals("\n  slot 0: iron_ingot x64\n  slot 1: bread x6\n  slot 2: diamond_sword x1\n  slot 3: enchanted_book x1 {sharpness=3}",
                chest.toString());
        // tier is a private static field, so it is read by reflection with no instance.
        Field tier = RouletteClient.class.getDeclaredField("tier");
        tier.setAccessible(true);
        assertEquals(RouletteLogic.TIER_BOOK, tier.getInt(null));
    }

    @Test
    void aFullContainerKeepsItsStacksAndGivesThePlayerTheNewItem() {
        class_2595 chest = new class_2595();
        for (int i = 0; i < 27; i++) {
            chest.method_5447(i, new class_1799(class_1802.field_8229));
        }
        class_310 client = open(chest, 0.5, 0.05, 0, 0, 0.5, 0.5); // a book of mending 1
        assertEquals("bread x1", chest.method_5438(0).toString());
        // Menu slot 54 is the 28th player slot, inventory index (27 + 9) % 36 = 0, the first
        // hotbar slot. The book lands there because the chest is full.
        assertEquals("enchanted_book x1 {mending=1}", ((class_465<?>) client.field_1755).method_17577().field_7761.get(54).method_7677().toString());
    }

    @Test
    void theSuperEnchantedDiamondCarriesDistinctEnchantmentsAtOrOneBelowMax() {
        class_2595 chest = new class_2595();
        // a sword with 4 enchantments, picked with their levels: sharpness at max - 1, sharpness again,
        // mending (max 1) at max - 1, protection at max, feather falling at max - 1
        open(chest, 0.5, 0.5, 0.5, 0.001, 0, 2, 3, 1, 3, 0, 1, 4, 0, 7, 1);
        assertEquals("\n  slot 0: diamond_sword x1 {sharpness=4, mending=1, protection=4, feather_falling=3}", chest.toString());
    }
}
