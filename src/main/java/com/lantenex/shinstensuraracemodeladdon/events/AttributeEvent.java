/*
 * Adjusts players, and clones owned by players, whose race implements IModeledRaces. Two render
 * handlers run when such a player or clone is drawn: they call m_6210_ on the entity and pass
 * false to m_8009_ on the renderer's model. The size handler copies reach, attack range and step
 * height from the race onto the player's attributes, or resets them to fixed numbers for other
 * races, and gives clones the race's eye height and hitbox. The class is registered for the client
 * dist only, so every handler here runs on the client.
 */
package com.lantenex.shinstensuraracemodeladdon.events;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.race.Race;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;

import java.util.Objects;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "shinstensuraracemodeladdon", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AttributeEvent {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void playerRender(RenderPlayerEvent event){
        if(!event.getEntity().isAddedToWorld()) return;
        if (event.getEntity() != null){
            Player player = event.getEntity();
            // Only races implementing IModeledRaces are touched; other players pass through this
            // handler unchanged.
            if (TensuraPlayerCapability.getRace(player) instanceof IModeledRaces) {
                event.getEntity().m_6210_();
                event.getRenderer().m_7200_().m_8009_(false);
            }
        }
    }
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void renderClone(RenderLivingEvent event){
        LivingEntity entity = event.getEntity();

        // Only clones count, and the race lookup moves to the owner returned by m_21826_. The
        // PlayerModel check guards the cast, since a living-entity renderer's model may be of
        // another type.
        if(entity instanceof CloneEntity clone){
            entity = clone.m_21826_();
            if(entity instanceof Player player && TensuraPlayerCapability.getRace(player) instanceof IModeledRaces){
                event.getEntity().m_6210_();
                Model model = event.getRenderer().m_7200_();
                if(model instanceof PlayerModel<?> playerModel){
                    playerModel.m_8009_(false);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntitySize(EntityEvent.Size event) {
        // Runs on each size recalculation. A player with no race gets no attribute change at all,
        // because the null check in the next condition fails before either branch is reached.
        if(!event.getEntity().isAddedToWorld()) return;
        if(event.getEntity() instanceof Player entity && TensuraPlayerCapability.getRace(entity) != null){
            Race race = TensuraPlayerCapability.getRace(entity);
            if(race instanceof IModeledRaces modeledRace) {
                // Reach distance and attack range both take the single ReachDistance value.
                // requireNonNull throws if the player lacks the attribute.
                Objects.requireNonNull(entity.m_21051_(ForgeMod.REACH_DISTANCE.get())).m_22100_(modeledRace.ReachDistance());
                Objects.requireNonNull(entity.m_21051_(ForgeMod.ATTACK_RANGE.get())).m_22100_(modeledRace.ReachDistance());
                Objects.requireNonNull(entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())).m_22100_(modeledRace.StepHeight());
            }else {
                // Non-modeled races get reach 4.5, attack range 3.0 and step addition 0, which
                // undoes any values an earlier modeled race set.
                Objects.requireNonNull(entity.m_21051_(ForgeMod.REACH_DISTANCE.get())).m_22100_(4.5);
                Objects.requireNonNull(entity.m_21051_(ForgeMod.ATTACK_RANGE.get())).m_22100_(3.0);
                Objects.requireNonNull(entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())).m_22100_(0);
            }
        }else if(event.getEntity() instanceof CloneEntity clone){
            LivingEntity owner = clone.m_21826_();
            if(owner instanceof Player player) {
                Race race = TensuraPlayerCapability.getRace(player);
                if(race instanceof IModeledRaces modeledRace){
                    // A clone takes its width and height straight from the owner race's hitbox
                    // modifiers and its eye height from eyeHeight.
                    event.setNewEyeHeight(modeledRace.eyeHeight());
                    event.setNewSize(new EntityDimensions(modeledRace.getHitboxWidthModifier(), modeledRace.getHitboxHeightModifier(), false));
                }else{
                    // For other races the clone keeps the eye height that m_20192_ reports; clones
                    // whose owner is not a player are left untouched.
                    event.setNewEyeHeight(event.getEntity().m_20192_());
                }
            }
        }
    }
}
