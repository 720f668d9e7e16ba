// Stand-in for the game's WorldProperties.
package net.minecraft;

public interface class_5217 {
    boolean method_152();
}
