package net.minecraft.client.main;

import java.util.Random;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5819;

/** Stand-in for Minecraft 1.20.1's client main: one session, printing what a player would see and hear. */
public final class Main {
    /**
     * Unlike the game's real main, which parses launch options and runs the client until it is
     * closed, this one reads arguments as chest items (name or name*count) plus --seed and stops
     * after about five seconds.
     */
    public static void main(String[] args) throws Exception {
        Knot.invoke("main");
        Knot.invoke("client");
        class_310 client = new class_310();
        long seed = new Random().nextLong();
        class_2595 chest = new class_2595();
        int slot = 0;
        for (int i = 0; i < args.length; i++) {
            String[] part = args[i].split("\\*");
            class_1792 item = class_1802.REGISTRY.get(part[0]);
            if (args[i].equals("--seed")) {
                seed = Long.parseLong(args[++i]);
            } else if (item == null) {
                System.out.println("unknown item, skipped: " + part[0]);
            } else {
                chest.method_5447(slot++, new class_1799(item, part.length > 1 ? Integer.parseInt(part[1]) : 1));
            }
        }
        System.out.println("chest before the roll:" + chest);
        new class_3222(class_5819.create(seed)).method_17355(chest);
        System.out.println("chest after the roll:" + chest);

        // The mouse rests on the first chest slot: panel (232, 96) + slot (8, 18).
        long start = System.currentTimeMillis();
        for (long elapsed = 0, frame = 0, probe = 1000; elapsed < 5000; elapsed = System.currentTimeMillis() - start) {
            client.tick();
            class_332 graphics = client.render(240, 118);
            if (elapsed >= frame) {
                frame += 250;
                System.out.printf("%.2fs frame: %d slots covered %s, banner %s%n", elapsed / 1000.0,
                        graphics.covered.size(), graphics.overlay, graphics.textures);
            }
            if (elapsed >= probe) { // once during the spin, once after it
                probe += 2000;
                System.out.printf("%.2fs input reaches the screen: click %s, release %s, key %s; tooltip %s%n", elapsed / 1000.0,
                        client.click(240, 118), client.release(240, 118), client.key(69), graphics.tooltip);
            }
            Thread.sleep(50);
        }
    }
}
