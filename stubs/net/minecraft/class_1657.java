// Stand-in for the game's PlayerEntity, with its heart type as plain state.
package net.minecraft;

public class class_1657 {
    public class_1937 field_6002 = new class_1937();
    public class_329.class_6411 heartType = class_329.class_6411.field_33945;
}
