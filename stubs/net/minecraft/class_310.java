package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft 1.20.1's MinecraftClient: its task queue, tick, screen, input and sounds. */
public class class_310 implements Executor {
    private static class_310 instance;

    public class_437 field_1755;
    public class_746 field_1724 = new class_746();
    private final class_1144 soundManager = new class_1144();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
    @Override public void execute(Runnable task) { tasks.add(task); }

    /** Shows a screen in a 1920x1080 window at GUI scale 3. */
    public void method_1507(class_437 screen) {
        // The old screen gets no removed() call, unlike the game's setScreen.
        field_1755 = screen;
        screen.init(this, 640, 360);
    }

    /** One client tick: the queued tasks, then END_CLIENT_TICK. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    /** Renders the screen with the mouse at (mouseX, mouseY), then its afterRender listeners. */
    public class_332 render(int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        field_1755.render(graphics, mouseX, mouseY);
        field_1755.afterRender.listeners.forEach(listener -> listener.afterRender(field_1755, graphics, mouseX, mouseY, 0));
        return graphics;
    }

    /** Whether a left click at (x, y) gets past the screen's allowMouseClick listeners. */
    public boolean click(double x, double y) {
        return field_1755.allowMouseClick.listeners.stream().allMatch(listener -> listener.allowMouseClick(field_1755, x, y, 0));
    }

    public boolean release(double x, double y) {
        return field_1755.allowMouseRelease.listeners.stream().allMatch(listener -> listener.allowMouseRelease(field_1755, x, y, 0));
    }

    public boolean key(int key) {
        return field_1755.allowKeyPress.listeners.stream().allMatch(listener -> listener.allowKeyPress(field_1755, key, 0, 0));
    }
}
