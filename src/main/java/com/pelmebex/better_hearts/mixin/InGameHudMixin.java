/*
 * Replaces the target's method_37298 through @Overwrite so the health row is drawn from this mod's
 * own heart texture, using one 9-pixel column per colour. Each full 20 points of a value move its
 * hearts one colour column further. Per heart slot it draws a container, then the blinking health
 * layer, then lastHealth on top. A second pass draws absorption hearts 8 pixels higher, and the
 * shader texture is then reset to class_332.field_22737.
 */
package com.pelmebex.better_hearts.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_329.class)
public class InGameHudMixin extends class_332 {
    @Shadow @Final private class_5819 field_2034;
    @Shadow private long field_2032;

    @Shadow
    private void method_37299(class_4587 matrices, class_329.class_6411 type, int x, int y, int v, boolean blinking, boolean halfHeart) {}

    /**
     * Sprites in this texture are 9x9, and the column for each colour starts at colorIndex * 9.
     */
    private static final class_2960 GUI_HEARTS_TEXTURE = new class_2960("better_hearts", "textures/gui/hearts.png");

    // A half heart is drawn over a full heart of the previous color.
    private void drawHeartWithColor(class_4587 matrices, class_329.class_6411 type, int x, int y, boolean blinking, boolean halfHeart, int colorIndex) {
        // The underlay is one colour lower, so a half heart of colour 0 has nothing beneath it.
        // The recursive call passes false, so it recurses at most one level.
        if (halfHeart && colorIndex-1 >= 0) {
            this.drawHeartWithColor(matrices, type, x, y, blinking, false, colorIndex-1);
        }

        this.method_25302(matrices, x, y,
                colorIndex * 9,
                type.method_37302(halfHeart, blinking) - 16, 9, 9);
    }
    
    private int getColorIndex(int health, int heartIndex) {
        // Worked example with health 25: 25 % 20 = 5, so hearts 0 to 2 satisfy 5 > heartIndex * 2
        // and get colour 1. From heart 3 on they fall back to max(1 - 1, 0) = 0. At exactly 40,
        // every heart gets colour 1.
        if (health % 20 > heartIndex * 2) {
            return health / 20;
        }
        
        return Math.max((health / 20) - 1, 0);
    }

    @Overwrite
    private void method_37298(class_4587 matrices, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        // Everything drawn below samples this texture until the reset at the end.
        RenderSystem.setShaderTexture(0, GUI_HEARTS_TEXTURE);
        
        class_329.class_6411 heartType = class_329.class_6411.method_37301(player);
        int potentialHardcoreOffset = 9 * (player.field_6002.method_8401().method_152() ? 5 : 0);
        int containerCount = class_3532.method_15384(maxHealth / 2.0D);
        int absorbContainerCount = class_3532.method_15384(absorption / 2.0D);
        int containerHalfs = containerCount * 2;
        
        // Only ten slots are drawn, so health above 20 shows up as colour instead of extra rows.
        for (int heartIndex = 0; heartIndex < Math.min(containerCount, 10); heartIndex++) {
            // A step of 8 with 9-pixel sprites makes neighbouring hearts overlap by one pixel.
            int heartX = x + heartIndex * 8;
            int heartY = y;
            
            // When lastHealth plus absorption is 4 or less, method_43048(2) of field_2034 is added
            // to each heart's y.
            if (lastHealth + absorption <= 4) {
                heartY += this.field_2034.method_43048(2);
            }

            if (heartIndex < containerCount && heartIndex == regeneratingHeartIndex % 10) {
                heartY -= 2;
            }

            this.drawHeartWithColor(matrices, class_329.class_6411.field_33944, heartX, heartY, blinking, false, 0);
            
            if (blinking && heartIndex * 2 < health) {
                // The half heart sits at the odd remainder, e.g. 25 % 20 = 5 = 2 * 2 + 1, so heart
                // 2 is halved.
                boolean halfHeart = health % 20 == (heartIndex + 1) * 2 - 1;
                this.drawHeartWithColor(matrices, heartType, heartX, heartY, true, halfHeart, getColorIndex(health, heartIndex));
            }

            if (heartIndex * 2 < lastHealth) {
                boolean halfHeart = lastHealth % 20 == (heartIndex + 1) * 2 - 1;
                this.drawHeartWithColor(matrices, heartType, heartX, heartY, false, halfHeart, getColorIndex(lastHealth, heartIndex));
            }
        }

        for (int heartIndex = 0; heartIndex < Math.min(absorbContainerCount, 10); heartIndex++) {
            int heartX = x + heartIndex * 8;
            int heartY = y - 8;

            if (lastHealth + absorption <= 4) {
                heartY += this.field_2034.method_43048(2);
            }

            this.drawHeartWithColor(matrices, class_329.class_6411.field_33944, heartX, heartY, blinking, false, 0);
            
            boolean halfAbsorbHeart = absorption % 20 == (heartIndex + 1) * 2 - 1;
            // Absorption uses heartType only when that is field_33947, otherwise field_33948.
            this.drawHeartWithColor(matrices, heartType == class_329.class_6411.field_33947 ? heartType : class_329.class_6411.field_33948, heartX, heartY, false, halfAbsorbHeart, getColorIndex(absorption, heartIndex));
        }
        
        RenderSystem.setShaderTexture(0, class_332.field_22737);
    }
}
