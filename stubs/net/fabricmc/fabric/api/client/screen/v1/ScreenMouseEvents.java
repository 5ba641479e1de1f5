package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

/** Stand-in for Fabric API's ScreenMouseEvents. */
public final class ScreenMouseEvents {
    /**
     * Both events are public screen fields here, not Fabric's screen extensions.
     */
    public static Event<AllowMouseClick> allowMouseClick(class_437 screen) { return screen.allowMouseClick; }
    public static Event<AllowMouseRelease> allowMouseRelease(class_437 screen) { return screen.allowMouseRelease; }

    public interface AllowMouseClick { boolean allowMouseClick(class_437 screen, double mouseX, double mouseY, int button); }

    public interface AllowMouseRelease { boolean allowMouseRelease(class_437 screen, double mouseX, double mouseY, int button); }
}
