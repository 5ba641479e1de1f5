package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

/** Stand-in for Fabric API's ScreenKeyboardEvents. */
public final class ScreenKeyboardEvents {
    /**
     * A public screen field, not Fabric's screen extensions.
     */
    public static Event<AllowKeyPress> allowKeyPress(class_437 screen) { return screen.allowKeyPress; }

    public interface AllowKeyPress { boolean allowKeyPress(class_437 screen, int key, int scancode, int modifiers); }
}
