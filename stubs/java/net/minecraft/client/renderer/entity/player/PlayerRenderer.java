// Minecraft stand-in.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerModel<Player>> {
    public PlayerRenderer(boolean slim) { super(new PlayerModel<>(), slim); }

    @Override public void m_7392_(Player player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        // Shows every part, where Minecraft follows the player's skin-part settings and arm poses.
        f_115290_.m_8009_(true);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this));
        super.m_7392_(player, yaw, partialTick, pose, buffer, light);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this));
    }
}
