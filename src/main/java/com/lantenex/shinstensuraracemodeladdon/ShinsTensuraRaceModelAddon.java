/*
 * Wires the add-on into Forge. The constructor subscribes three handlers on the mod event bus, and
 * Forge then calls each one when it posts the matching event. One handler adds the example race to
 * Tensura's race registry. One registers the example model's layer definition under that model's
 * layer location. The last attaches a new race layer to every player skin renderer and to both
 * clone renderers.
 */
package com.lantenex.shinstensuraracemodeladdon;

import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.lantenex.shinstensuraracemodeladdon.models.ExampleModel;
import com.lantenex.shinstensuraracemodeladdon.races.ExampleModeledRace;
import com.lantenex.shinstensuraracemodeladdon.renderer.TensuraRacesRenderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

@Mod(ShinsTensuraRaceModelAddon.MOD_ID)
public class ShinsTensuraRaceModelAddon {
    public static final String MOD_ID = "shinstensuraracemodeladdon";

    public ShinsTensuraRaceModelAddon() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge works out the event type from each method's parameter, so each handler receives
        // only its own event type.
        modBus.addListener(this::registerRaces);
        modBus.addListener(this::registerLayerDefinitions);
        modBus.addListener(this::addLayers);
    }

    private void registerRaces(RegisterEvent event) {
        // The race is passed as a constructor reference, so an instance is made only when this
        // register event is posted for the race registry.
        event.register(TensuraRaces.RACE_REGISTRY, ResourceLocation.fromNamespaceAndPath(MOD_ID, "example_modeled_race"), ExampleModeledRace::new);
    }

    private void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The layer is filed under ExampleModel.LAYER_LOCATION, so anything that bakes the model
        // must ask for that same location.
        event.registerLayerDefinition(ExampleModel.LAYER_LOCATION, ExampleModel::createBodyLayer);
    }

    // Players and clones of a modeled race are drawn by the race layer.
    private void addLayers(EntityRenderersEvent.AddLayers event) {
        // Each skin name gives its own PlayerRenderer. The example reads them back as "default"
        // and "slim".
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            addRaceLayer(renderer);
        }
        addRaceLayer(event.getRenderer(TensuraEntityTypes.CLONE_DEFAULT.get()));
        addRaceLayer(event.getRenderer(TensuraEntityTypes.CLONE_SLIM.get()));
    }

    /**
     * The generic bounds let this one helper take both the PlayerRenderer skins and the clone
     * renderers.
     */
    private static <T extends LivingEntity, M extends HumanoidModel<T>> void addRaceLayer(LivingEntityRenderer<T, M> renderer) {
        // A separate layer object is built for each renderer, so no two renderers share one.
        renderer.m_115326_(new TensuraRacesRenderer<>(renderer));
    }
}
