package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Enchantment: its id (minecraft namespace) and max level. */
public record class_1887(String id, int maxLevel) {
    public int method_8183() { return maxLevel; }
    @Override public String toString() { return id; }
}
