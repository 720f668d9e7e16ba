// Stand-in for the game's InGameHud and its heart types.
package net.minecraft;

public class class_329 extends class_332 {
    public enum class_6411 {
        field_33944, field_33945, field_33946, field_33947, field_33948, field_33949;

        /**
         * Returns the stored type, where the game picks one from the player's status effects and
         * freezing.
         */
        public static class_6411 method_37301(class_1657 player) {
            return player.heartType;
        }

        // Four rows a type: plain, half, blinking, blinking half.
        public int method_37302(boolean halfHeart, boolean blinking) {
            return 16 + 9 * (ordinal() * 4 + (halfHeart ? 1 : 0) + (blinking ? 2 : 0));
        }
    }
}
