package net.minecraft;

import java.util.OptionalInt;

/** Stand-in for Minecraft 1.20.1's ServerPlayerEntity: its random, its inventory and the menus it opens. */
public class class_3222 {
    private final class_5819 random;
    private final class_1661 inventory = new class_1661();
    private int syncId;

    public class_3222(class_5819 random) { this.random = random; }
    public class_5819 method_6051() { return random; }
    public class_1661 method_31548() { return inventory; }

    /** Opens the provider's menu; the client shows it from its task queue, as after the open-screen packet. */
    public OptionalInt method_17355(class_3908 provider) {
        class_1703 menu = provider.createMenu(inventory);
        class_310 client = class_310.method_1551();
        client.execute(() -> client.method_1507(new class_465<>(menu)));
        // Counts up without the game's wrap past 100.
        return OptionalInt.of(++syncId);
    }
}
