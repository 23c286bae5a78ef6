// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entityCutoutNoCull", texture); }
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armorCutoutNoCull", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
    @Override public String toString() { return name + "(" + texture + ")"; }
}
