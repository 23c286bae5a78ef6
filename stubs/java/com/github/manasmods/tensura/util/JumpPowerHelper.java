// Stand-in for Tensura's JumpPowerHelper.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    /** A vanilla player's jump power. */
    public static double defaultPlayer() { return 0.42; }
}
