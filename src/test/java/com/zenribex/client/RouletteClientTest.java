/*
 * Checks the client side of the roulette: each test opens a chest with scripted rolls through
 * RouletteLogicTest.open, then renders frames, ticks the client and waits real time to watch the
 * spin overlay, the banner, the sounds and the input blocking change.
 */
package com.zenribex.client;

import static com.zenribex.RouletteLogicTest.open;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

/** The spin, the banner and the frozen GUI over an open chest, its panel at (232, 96). */
class RouletteClientTest {

    @Test
    void theSpinCoversTheChestSlotsThenSettlesWithTheLevelUpSound() throws Exception {
        class_2595 chest = new class_2595();
        class_310 client = open(chest, 0.5, 0.5, 0.5, 0.5);
        // The expected overlay is every chest slot, not the player's, moved by the panel origin;
        // chest slot 0 at (8, 18) gives "240,114".
        List<String> chestSlots = ((class_465<?>) client.field_1755).method_17577().field_7761.stream()
                .filter(slot -> slot.field_7871 == chest)
                .map(slot -> (232 + slot.field_7873) + "," + (96 + slot.field_7872)).toList();
        assertEquals(chestSlots, client.render(0, 0).covered);
        assertEquals(class_3417.field_14627, ((class_1109) client.method_1483().played.get(0)).sound());

        // The spin ends by the clock, so the test sleeps past it instead of ticking through it.
        Thread.sleep(2300);
        client.tick();
        client.tick();
        class_332 frame = client.render(0, 0);
        assertEquals(List.of(), frame.covered);
        assertEquals(List.of(), frame.textures); // tier 0 has no banner
        // Two ticks went by, yet the settling sound counts once, so it is not replayed on every
        // tick.
        assertEquals(1, client.method_1483().played.stream()
                .filter(sound -> ((class_1109) sound).sound() == class_3417.field_14709).count());
    }

    @Test
    void theBannerOfTheTierIsScaledToFitAboveThePanelFromOneSecond() throws Exception {
        class_310 client = open(new class_2595(), 0.1, 0.5, 0.5, 0.5); // doubling: the x2 card, 236x183
        assertEquals(List.of(), client.render(0, 0).textures);

        Thread.sleep(1050);
        String banner = client.render(0, 0).textures.get(0);
        // The card keeps its shape, 183 × 90 / 236 ≈ 69.8 shown as 70, and its bottom, 22 + 70 =
        // 92, sits above the panel's top at 96; any alpha is accepted.
        assertTrue(banner.matches("zenribex:textures/gui/x2.png 90x70 at 275,22 alpha [0-9.]+"), banner);
    }

    @Test
    void inputAndTooltipsAreHeldBackDuringTheSpinOnly() throws Exception {
        class_2595 chest = new class_2595();
        chest.method_5447(0, new class_1799(class_1802.field_8620, 40));
        class_310 client = open(chest, 0.5, 0.5, 0.5, 0.5);
        // the mouse rests on the first chest slot
        assertFalse(client.click(240, 118) || client.release(240, 118) || client.key(69));
        assertNull(client.render(240, 118).tooltip);

        Thread.sleep(2300);
        assertTrue(client.click(240, 118) && client.release(240, 118) && client.key(69));
        // class_1799 keeps Object's equals, so the tooltip must be the very stack in chest slot 0.
        assertEquals(chest.method_5438(0), client.render(240, 118).tooltip);
    }
}
