package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's Items: the items the mod names, registered by id. */
public final class class_1802 {
    /**
     * An extra plain map by bare id; Minecraft registers items in its item registry under
     * namespaced ids.
     */
    public static final Map<String, class_1792> REGISTRY = new HashMap<>();

    public static final class_1792 field_8802 = register("diamond_sword", 1), field_8377 = register("diamond_pickaxe", 1),
            field_8556 = register("diamond_axe", 1), field_8250 = register("diamond_shovel", 1),
            field_8527 = register("diamond_hoe", 1), field_8805 = register("diamond_helmet", 1),
            field_8058 = register("diamond_chestplate", 1), field_8348 = register("diamond_leggings", 1),
            field_8285 = register("diamond_boots", 1), field_8598 = register("enchanted_book", 1),
            field_8477 = register("diamond", 64), field_8620 = register("iron_ingot", 64),
            field_8695 = register("gold_ingot", 64), field_8054 = register("gunpowder", 64),
            field_8276 = register("string", 64), field_8606 = register("bone", 64),
            field_8107 = register("arrow", 64), field_8229 = register("bread", 64),
            field_8713 = register("coal", 64), field_8511 = register("rotten_flesh", 64),
            field_8861 = register("wheat", 64), field_8725 = register("redstone", 64),
            field_8407 = register("paper", 64), field_8145 = register("flint", 64),
            field_8745 = register("leather", 64), field_8600 = register("stick", 64),
            field_8397 = register("gold_nugget", 64), field_8675 = register("iron_nugget", 64);

    private static class_1792 register(String id, int maxCount) {
        class_1792 item = new class_1792(id, maxCount);
        REGISTRY.put(id, item);
        return item;
    }
}
