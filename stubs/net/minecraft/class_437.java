package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Minecraft 1.20.1's Screen, with the per-screen events Fabric API adds to it. */
public class class_437 {
    public int field_22789;
    public int field_22790;
    public final Event<ScreenEvents.AfterRender> afterRender = new Event<>();
    public final Event<ScreenMouseEvents.AllowMouseClick> allowMouseClick = new Event<>();
    public final Event<ScreenMouseEvents.AllowMouseRelease> allowMouseRelease = new Event<>();
    public final Event<ScreenKeyboardEvents.AllowKeyPress> allowKeyPress = new Event<>();

    /** Fires BEFORE_INIT, then lays the screen out at the scaled size. */
    public void init(class_310 client, int width, int height) {
        ScreenEvents.BEFORE_INIT.listeners.forEach(listener -> listener.beforeInit(client, this, width, height));
        field_22789 = width;
        field_22790 = height;
        // Fabric API fires AFTER_INIT after this; the stub does not.
        method_25426();
    }

    protected void method_25426() {}
    public void render(class_332 graphics, int mouseX, int mouseY) {}
}
