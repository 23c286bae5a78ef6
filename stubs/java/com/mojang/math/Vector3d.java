// Minecraft stand-in.
package com.mojang.math;

public class Vector3d {
    public double f_86214_, f_86215_, f_86216_;

    public Vector3d(double x, double y, double z) {
        f_86214_ = x;
        f_86215_ = y;
        f_86216_ = z;
    }
}
