// Minecraft stand-in.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Records each thing drawn, under its render type and texture, with where it was drawn. */
    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();

        @Override public VertexConsumer m_6299_(RenderType type) {
            return (what, pose) -> drawn.add(type + " " + what + " " + pose);
        }
    }
}
