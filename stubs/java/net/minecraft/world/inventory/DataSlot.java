// Minecraft stand-in.
package net.minecraft.world.inventory;

/**
 * This stub has no get or set, while Minecraft's DataSlot holds an int.
 */
public class DataSlot {
    public static DataSlot m_39401_() { return new DataSlot(); }
}
