// Stand-in for the game's World.
package net.minecraft;

public class class_1937 {
    public boolean hardcore;

    public class_5217 method_8401() {
        return () -> hardcore;
    }
}
