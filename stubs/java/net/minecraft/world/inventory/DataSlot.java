// Stand-in for Minecraft's DataSlot.
package net.minecraft.world.inventory;

public class DataSlot {
    public int value;

    public static DataSlot m_39401_() { return new DataSlot(); }
}
