// Stand-in for the game's DrawableHelper: records each draw with the texture bound.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public static final class_2960 field_22737 = new class_2960("minecraft", "textures/gui/icons.png");
    public final List<String> draws = new ArrayList<>();

    /**
     * Only records the draw, where the game's method renders it.
     */
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        draws.add(RenderSystem.shaderTextures[0] + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }
}
