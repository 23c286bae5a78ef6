// Stand-in for Forge's mod loading (and Tensura's renderers): builds the @Mod classes found beside
// META-INF/mods.toml, registers the client @Mod.EventBusSubscriber classes, then posts the mod-bus events.
package net.minecraftforge.fml;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import com.github.manasmods.tensura.entity.client.player.CloneRenderer;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, EntityRenderer<? extends Player>> SKINS = new LinkedHashMap<>();

    /**
     * Unlike Forge, posts only three mod-bus events: RegisterEvent for one registry, then
     * RegisterLayerDefinitions, then AddLayers, which comes after the skin and renderer maps read
     * by its getSkin and getRenderer are filled.
     */
    public static void load() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
            // only classes that name @Mod or @Mod.EventBusSubscriber are loaded: the mixins must not be
            if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).matches("(?s).*Lnet/minecraftforge/fml/common/Mod(\\$EventBusSubscriber)?;.*")) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.')));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> mod : classes) if (mod.isAnnotationPresent(Mod.class)) mod.getConstructor().newInstance();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (target == null || !Arrays.asList(target.value()).contains(Dist.CLIENT)) continue;
            (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterEvent(TensuraRaces.RACE_REGISTRY, TensuraRaces.RACES));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        SKINS.put("default", new PlayerRenderer(false));
        SKINS.put("slim", new PlayerRenderer(true));
        RENDERERS.put(TensuraEntityTypes.CLONE_DEFAULT.get(), new CloneRenderer(false));
        RENDERERS.put(TensuraEntityTypes.CLONE_SLIM.get(), new CloneRenderer(true));
        modBus.post(new EntityRenderersEvent.AddLayers());
    }
}
