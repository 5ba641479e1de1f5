package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerInventory: the 36 main and hotbar slots. */
public class class_1661 extends class_1277 {
    public class_1661() { super(36); }

    /** Puts the stack into the first empty slot; no world here to drop it into. */
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < method_5439(); i++) {
            // This never merges into a like stack, and a stack that finds no empty slot is lost.
            // The game merges first and drops what is left.
            if (method_5438(i).method_7960()) {
                method_5447(i, stack);
                return;
            }
        }
    }
}
