package net.minecraft;

/** Stand-in for Minecraft 1.20.1's HandledScreen: a 3-row chest panel (176x168) over a menu. */
public class class_465<T extends class_1703> extends class_437 {
    private final T menu;
    protected int field_2776;
    protected int field_2800;

    public class_465(T menu) { this.menu = menu; }
    public T method_17577() { return menu; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 168) / 2;
    }

    /** Draws the slots' stacks, then the hovered stack's tooltip. */
    @Override
    public void render(class_332 graphics, int mouseX, int mouseY) {
        for (class_1735 slot : menu.field_7761) {
            if (!slot.method_7677().method_7960()) {
                graphics.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
            }
        }
        method_2380(graphics, mouseX, mouseY);
    }

    /** Draws the tooltip of the stack under the mouse. */
    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
        for (class_1735 slot : menu.field_7761) {
            int x = mouseX - field_2776 - slot.field_7873;
            int y = mouseY - field_2800 - slot.field_7872;
            // A 16x16 hit box; the game counts one more pixel on each side.
            if (x >= 0 && x < 16 && y >= 0 && y < 16 && !slot.method_7677().method_7960()) {
                graphics.tooltip = slot.method_7677();
            }
        }
    }
}
