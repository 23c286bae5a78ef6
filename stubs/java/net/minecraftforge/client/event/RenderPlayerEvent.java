// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;

public class RenderPlayerEvent extends RenderLivingEvent<Player, PlayerModel<Player>> {
    public RenderPlayerEvent(Player player, PlayerRenderer renderer) { super(player, renderer); }

    /**
     * Not cancellable here, unlike Forge's.
     */
    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer) { super(player, renderer); }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer) { super(player, renderer); }
    }
}
