// Stand-in for Forge's mod loading, and Tensura's renderers: builds each @Mod class found beside META-INF/mods.toml,
// registers each client @Mod.EventBusSubscriber class on its bus, then posts the mod-bus events: RegisterEvent for the
// race registry, the layer definitions, and AddLayers with the player renderers and the clone renderers.
package net.minecraftforge.fml;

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
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class ModLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, EntityRenderer<? extends Player>> SKINS = new LinkedHashMap<>();

    public static synchronized void load() throws Exception {
        if (!SKINS.isEmpty()) return;
        List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
        Path root = Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : Objects.requireNonNullElse(node.visibleAnnotations, List.<AnnotationNode>of())) {
                if (annotation.desc.equals(Type.getDescriptor(Mod.class))) mods.add(Class.forName(Type.getObjectType(node.name).getClassName()));
                if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) subscribers.add(Class.forName(Type.getObjectType(node.name).getClassName()));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(target.value()).contains(Dist.CLIENT)) continue;
            (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterEvent(TensuraRaces.RACE_REGISTRY, TensuraRaces.RACES));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        SKINS.put("default", new PlayerRenderer(false));
        SKINS.put("slim", new PlayerRenderer(true));
        RENDERERS.put(TensuraEntityTypes.CLONE_DEFAULT.get(), new CloneRenderer(false));
        RENDERERS.put(TensuraEntityTypes.CLONE_SLIM.get(), new CloneRenderer(true));
        modBus.post(new EntityRenderersEvent.AddLayers(RENDERERS, SKINS));
    }
}
