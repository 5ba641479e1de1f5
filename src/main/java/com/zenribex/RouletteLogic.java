package com.zenribex;

import com.zenribex.network.LootNet;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1893;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

/**
 * The server-side heart of Loot Roulette.
 *
 * Mutates a container in place, then tells the player which "jackpot" it won
 * so the GUI can play a matching animation.
 *
 * Rolls are independent and are computed in a fixed order (doubler, book,
 * diamond, enchanted diamond); the highest tier that fired is sent.
 */
public final class RouletteLogic {

    /** Jackpot tiers, sent to the client to pick the result banner. */
    public static final int TIER_DEFAULT = 0; // nothing rolled — no banner
    /**
     * Tiers rise with rarity because apply keeps the highest one fired via Math.max. The client
     * shows no banner for 0 or for any value it has no case for.
     */
    public static final int TIER_DOUBLE = 1;
    public static final int TIER_BOOK = 2;
    public static final int TIER_DIAMOND = 3;
    public static final int TIER_DIAMOND_ENCHANTED = 4;

    /** Diamond items the diamond jackpots can hand out. */
    private static final class_1792[] DIAMOND_ITEMS = {
            class_1802.field_8802,
            class_1802.field_8377,
            class_1802.field_8556,
            class_1802.field_8250,
            class_1802.field_8527,
            class_1802.field_8805,
            class_1802.field_8058,
            class_1802.field_8348,
            class_1802.field_8285,
            class_1802.field_8477
    };

    /** Enchantments for the book jackpot and the enchanted diamond jackpot. */
    private static final class_1887[] BOOK_POOL = {
            class_1893.field_9101,
            class_1893.field_9119,
            class_1893.field_9131,
            class_1893.field_9118,
            class_1893.field_9111,
            class_1893.field_9130,
            class_1893.field_9110,
            class_1893.field_9129
    };

    private RouletteLogic() {
    }

    /**
     * Applies the roulette to an open container and notifies the client.
     */
    public static void apply(class_1263 container, class_3222 player) {
        class_5819 random = player.method_6051();
        int tier = TIER_DEFAULT;

        // 1) Doubling — 35% chance. Every filled slot is doubled
        //    (clamped to each item's own max stack size).
        if (random.method_43057() < 0.35F) {
            doubleContents(container);
            tier = TIER_DOUBLE;
        }

        // 2) Shocked: a random book shows up.
        if (random.method_43057() < 0.10F) {
            // This runs after doubling, so an added item always arrives as one item even when the
            // doubler also fired.
            addToEmpty(container, makeBook(random), player);
            tier = Math.max(tier, TIER_BOOK);
        }

        // 3) What?!: a random diamond item shows up.
        if (random.method_43057() < 0.05F) {
            addToEmpty(container, new class_1799(pick(DIAMOND_ITEMS, random)), player);
            tier = Math.max(tier, TIER_DIAMOND);
        }

        // 4) Illegal: a super-enchanted diamond pops out. Its own fanfare tier.
        if (random.method_43057() < 0.01F) {
            addToEmpty(container, makeEnchantedDiamond(random), player);
            tier = Math.max(tier, TIER_DIAMOND_ENCHANTED);
        }

        container.method_5431();

        // Let the client know which jackpot fired so the GUI can match it.
        class_2540 buf = PacketByteBufs.create();
        // The client's receiver reads this value back with the matching call. The write and the
        // read must stay paired.
        buf.method_10804(tier);
        ServerPlayNetworking.send(player, LootNet.ROULETTE_START, buf);
    }

    /** Doubles every non-empty stack. */
    private static void doubleContents(class_1263 container) {
        int size = container.method_5439();
        for (int i = 0; i < size; i++) {
            class_1799 stack = container.method_5438(i);
            if (stack.method_7960()) {
                continue;
            }
            // Doubling is clamped to the item's max stack size. For example, 20 becomes 40, 40
            // becomes 64 when the max is 64, and an unstackable item stays at 1.
            int target = Math.min(stack.method_7947() * 2, stack.method_7914());
            stack.method_7939(target);
        }
    }

    /** Drops a stack into the first empty slot (falls back to the player's inventory). */
    private static void addToEmpty(class_1263 container, class_1799 stack, class_3222 player) {
        int size = container.method_5439();
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (container.method_5438(i).method_7960()) {
                empty.add(i);
            }
        }
        if (empty.isEmpty()) {
            // With no empty slot, the item goes to the player's inventory instead. Otherwise it
            // lands in the lowest-numbered empty slot.
            player.method_31548().method_7398(stack);
        } else {
            container.method_5447(empty.get(0), stack);
        }
    }

    /** A book carrying a randomly-chosen enchantment at a random valid level. */
    private static class_1799 makeBook(class_5819 random) {
        class_1887 enchantment = pick(BOOK_POOL, random);
        int max = enchantment.method_8183();
        // Levels run from 1 to max, so a max of 3 gives 1, 2 or 3. A max below 1 is treated as 1,
        // which keeps the bound positive and the level at least 1.
        int level = 1 + random.method_43048(Math.max(1, max));
        class_1799 book = new class_1799(class_1802.field_8598);
        class_1772.method_7807(book, new class_1889(enchantment, level));
        return book;
    }

    /**
     * A super-enchanted diamond item: 2-4 distinct randomly-chosen
     * enchantments, each at its maximum or one level below.
     */
    private static class_1799 makeEnchantedDiamond(class_5819 random) {
        class_1799 stack = new class_1799(pick(DIAMOND_ITEMS, random));
        List<class_1887> chosen = new ArrayList<>();
        int count = 2 + random.method_43048(3); // 2, 3, or 4 enchantments
        int guard = 0;
        // The guard caps draws at 40 so repeated duplicates can't spin the loop forever. The pool
        // has 8 entries and count is at most 4.
        while (chosen.size() < count && guard < 40) {
            guard++;
            class_1887 enchantment = pick(BOOK_POOL, random);
            if (chosen.contains(enchantment)) {
                continue;
            }
            chosen.add(enchantment);
            int max = enchantment.method_8183();
            // Top of the range, with a chance to sit one level lower.
            int level = Math.max(1, max - random.method_43048(2));
            stack.method_7978(enchantment, level);
        }
        // Defensive: never hand out an unenchanted item for this jackpot.
        if (!stack.method_7942()) {
            // If no enchantment landed, this fixed enchantment at level 3 is the fallback.
            stack.method_7978(class_1893.field_9119, 3);
        }
        return stack;
    }

    private static <T> T pick(T[] array, class_5819 random) {
        // The index is in 0..length-1, so every array passed in must be non-empty.
        return array[random.method_43048(array.length)];
    }
}
