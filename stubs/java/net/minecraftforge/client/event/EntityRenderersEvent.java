// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
            Minecraft.m_91087_().m_167973_().f_171100_.put(location, definition.get());
        }
    }

    @SuppressWarnings("unchecked")
    public static class AddLayers extends EntityRenderersEvent {
        public Set<String> getSkins() { return ModLoader.SKINS.keySet(); }
        public <R extends EntityRenderer<? extends Player>> R getSkin(String skin) { return (R) ModLoader.SKINS.get(skin); }
        public <T extends LivingEntity, R extends LivingEntityRenderer<T, ? extends EntityModel<T>>> R getRenderer(EntityType<? extends T> type) { return (R) ModLoader.RENDERERS.get(type); }
    }
}
