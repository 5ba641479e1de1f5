package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Slot: a container index at a panel position. */
public class class_1735 {
    public final class_1263 field_7871;
    public final int index;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int index, int x, int y) {
        this.field_7871 = container;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(index); }
}
