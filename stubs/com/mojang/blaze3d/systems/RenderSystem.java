// Stand-in for the game's RenderSystem: remembers the texture bound to each slot.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    public static final class_2960[] shaderTextures = new class_2960[12];

    /**
     * Slots outside 0 to 11 throw here, where the game ignores them.
     */
    public static void setShaderTexture(int slot, class_2960 texture) {
        shaderTextures[slot] = texture;
    }
}
