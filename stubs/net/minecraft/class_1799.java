package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and its enchantments. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private int count;
    private final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, item == null ? 0 : 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return count; }
    public int method_7914() { return item.maxCount(); }
    public void method_7939(int count) { this.count = count; }
    /**
     * Kept in a map, so a repeat replaces the level, while ItemStack appends another entry.
     */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
    public boolean method_7942() { return !enchantments.isEmpty(); }

    @Override
    public String toString() {
        return method_7960() ? "empty" : item.id() + " x" + count + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
