// Tensura stand-in.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    public static double defaultPlayer() { return 0.42; }
}
