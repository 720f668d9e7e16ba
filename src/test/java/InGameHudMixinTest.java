/*
 * Checks InGameHudMixin's heart rows by running its row method through HudExample and comparing
 * the recorded draw strings with expected ones. The draw and row helpers build those expected
 * strings, and each test compares the whole output or a slice of it. Random is fixed to return 1,
 * so results are repeatable.
 */
import static org.junit.Assert.assertEquals;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InGameHudMixinTest {
    private static String draw(int x, int y, int u, int v) {
        return "better_hearts:textures/gui/hearts.png " + x + " " + y + " " + u + " " + v + " 9 9";
    }

    // Ten slots over containers: `layered` in colour 1, then a colour-1 half over colour 0 if `half`, the rest colour 0.
    private static List<String> row(int y, int v, int layered, boolean half) {
        List<String> draws = new ArrayList<>();
        for (int x = 0; x < 80; x += 8) {
            // Only slot index `layered` can be the half slot; for example, layered 2 with half
            // gives x = 16.
            boolean halfSlot = half && x == layered * 8;
            draws.add(draw(x, y, 0, 0));
            if (halfSlot) draws.add(draw(x, y, 0, v));
            // With layered 2, slots at x 0 and 8 take u 9, while later slots take u 0.
            draws.add(draw(x, y, x < layered * 8 || halfSlot ? 9 : 0, halfSlot ? v + 9 : v));
        }
        return draws;
    }

    private static List<String> render(class_1657 player, int regenerating, int health, int absorption) throws Exception {
        // Max health is 40 and lastHealth equals health, so the test never blinks.
        return HudExample.render(player, bound -> 1, regenerating, 40, health, health, absorption, false);
    }

    @Test
    public void healthRow() throws Exception {
        assertEquals(row(0, 36, 2, true), render(new class_1657(), -1, 25, 0));
        // After drawing, texture slot 0 must hold the icons identifier again.
        assertEquals(class_332.field_22737, RenderSystem.shaderTextures[0]);
    }

    @Test
    public void absorptionRow() throws Exception {
        class_1657 player = new class_1657();
        // With health 20, the first 20 draws form the health row, and the absorption row at y -8
        // follows.
        assertEquals(row(-8, 144, 2, false), render(player, -1, 20, 24).subList(20, 40));
        assertEquals(row(-8, 144, 2, true), render(player, -1, 20, 25).subList(20, 41));
        // A different heart type moves v from 144 to 108.
        player.heartType = class_329.class_6411.field_33947;
        assertEquals(row(-8, 108, 2, false), render(player, -1, 20, 24).subList(20, 40));
    }

    @Test
    public void halfHeartsAndBlinking() throws Exception {
        assertEquals(List.of(draw(24, 0, 0, 45), draw(32, 0, 0, 0)), render(new class_1657(), -1, 7, 0).subList(7, 9));
        assertEquals(List.of(draw(32, 0, 0, 18), draw(32, 0, 0, 63), draw(40, 0, 0, 18)),
                HudExample.render(new class_1657(), bound -> 1, -1, 20, 7, 9, 0, true).subList(12, 15));
    }

    @Test
    public void shakeAndRegeneration() throws Exception {
        List<String> draws = render(new class_1657(), -1, 2, 2);
        // With health 2, the expected draws are offset by one pixel.
        assertEquals(List.of(draw(0, 1, 0, 36), draw(0, -7, 0, 144)), List.of(draws.get(1), draws.get(draws.size() - 1)));
        // Regenerating index 13 expects the slot at x 24 raised by 2.
        assertEquals(List.of(draw(16, 0, 0, 36), draw(24, -2, 0, 0), draw(24, -2, 0, 36), draw(32, 0, 0, 0)),
                render(new class_1657(), 13, 20, 0).subList(5, 9));
    }
}
