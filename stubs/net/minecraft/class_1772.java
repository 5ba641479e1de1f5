package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EnchantedBookItem. */
public final class class_1772 {
    public static void method_7807(class_1799 book, class_1889 entry) {
        // This adds a normal enchantment, where the game's book keeps it under StoredEnchantments.
        book.method_7978(entry.enchantment(), entry.level());
    }
}
