// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(String item, boolean m_41790_) {
    @Override public String toString() { return item; }
}
