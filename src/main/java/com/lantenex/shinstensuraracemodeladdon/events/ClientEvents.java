/*
 * Hides or shows parts of the player model while a modeled-race player, or a clone owned by one,
 * is rendered. The race's six flags from getRenderedParts are written index by index onto the
 * model's visibility fields in pairs, so a race's flag order must follow the order listed below.
 * For players the shadow radius is also set from ShadowSize, through the EntityRendererAccessor
 * mixin, which is why the renderer can be cast to that type.
 */
package com.lantenex.shinstensuraracemodeladdon.events;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.race.Race;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;
import com.lantenex.shinstensuraracemodeladdon.mixin.mixin.EntityRendererAccessor;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shinstensuraracemodeladdon", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onPlayerRender(RenderPlayerEvent event) {
        Player player = event.getEntity();
        // Null players and players not yet added to the world keep default rendering.
        if (player == null || !player.isAddedToWorld()) return;

        Race race = TensuraPlayerCapability.getRace(player);
        if (race instanceof IModeledRaces modeledRace) {
            ((EntityRendererAccessor) event.getRenderer()).setShadowRadius(modeledRace.ShadowSize());
            Boolean[] parts = modeledRace.getRenderedParts();
            // The shadow radius is already set when a null or short flag array ends the handler,
            // so a race with fewer than six flags changes only the shadow.
            if (parts == null || parts.length < 6) return;

            // The flags are written on every render because the model belongs to the renderer, not
            // the player, and is shared by every player it draws.
            PlayerModel<?> model = event.getRenderer().m_7200_();

            // Each pair is a body part and its outer layer: head, body, right arm, left arm, right leg, left leg
            model.f_102808_.f_104207_ = parts[0];
            model.f_102809_.f_104207_ = parts[0];
            model.f_102810_.f_104207_ = parts[1];
            model.f_103378_.f_104207_ = parts[1];
            model.f_102811_.f_104207_ = parts[2];
            model.f_103375_.f_104207_ = parts[2];

            model.f_102812_.f_104207_ = parts[3];
            model.f_103374_.f_104207_ = parts[3];
            model.f_102813_.f_104207_ = parts[4];
            model.f_103377_.f_104207_ = parts[4];
            model.f_102814_.f_104207_ = parts[5];
            model.f_103376_.f_104207_ = parts[5];
        }
    }
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onCloneRender(RenderLivingEvent<?, ?> event) {
        LivingEntity entity = event.getEntity();

        // Clones get their owner's flags but no shadow change; owners that are not players are
        // ignored.
        if (entity instanceof CloneEntity clone) {
            LivingEntity owner = clone.m_21826_();

            if (owner instanceof Player player) {
                if (TensuraPlayerCapability.getRace(player) instanceof IModeledRaces modeledRace) {
                    Boolean[] parts = modeledRace.getRenderedParts();
                    // The same guard as for players applies: fewer than six flags leaves the
                    // clone's model as it is.
                    if (parts == null || parts.length < 6) return;

                    EntityModel<?> model = event.getRenderer().m_7200_();

                    // The PlayerModel check guards the cast, since a living-entity renderer's
                    // model may be of another type.
                    if (model instanceof PlayerModel<?> playerModel) {
                        playerModel.f_102808_.f_104207_ = parts[0];
                        playerModel.f_102809_.f_104207_ = parts[0];
                        playerModel.f_102810_.f_104207_ = parts[1];
                        playerModel.f_103378_.f_104207_ = parts[1];
                        playerModel.f_102811_.f_104207_ = parts[2];
                        playerModel.f_103375_.f_104207_ = parts[2];

                        playerModel.f_102812_.f_104207_ = parts[3];
                        playerModel.f_103374_.f_104207_ = parts[3];
                        playerModel.f_102813_.f_104207_ = parts[4];
                        playerModel.f_103377_.f_104207_ = parts[4];
                        playerModel.f_102814_.f_104207_ = parts[5];
                        playerModel.f_103376_.f_104207_ = parts[5];
                    }
                }
            }
        }
    }
}
