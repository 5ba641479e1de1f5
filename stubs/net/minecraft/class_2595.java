package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ChestBlockEntity: 27 slots that open a 3-row chest menu. */
public class class_2595 extends class_1277 implements class_3908 {
    public class_2595() { super(27); }

    /** The chest's slots, then the player's main rows and hotbar, where a chest menu lays them. */
    @Override
    public class_1703 createMenu(class_1661 inventory) {
        class_1703 menu = new class_1703();
        for (int i = 0; i < 27; i++) {
            menu.field_7761.add(new class_1735(this, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 0; i < 36; i++) {
            menu.field_7761.add(new class_1735(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 85 + i / 9 * 18 : 143));
        }
        return menu;
    }
}
