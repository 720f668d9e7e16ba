// Stand-in for the game's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }
}
