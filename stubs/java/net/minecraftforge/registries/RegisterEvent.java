// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> key;
    private final Map<ResourceLocation, Object> registry;

    @SuppressWarnings("unchecked")
    public <T> RegisterEvent(ResourceKey<T> key, Map<ResourceLocation, ? super T> registry) {
        this.key = key;
        this.registry = (Map<ResourceLocation, Object>) registry;
    }

    public <T> void register(ResourceKey<T> key, ResourceLocation name, Supplier<T> value) {
        if (key.equals(this.key)) registry.put(name, value.get());
    }
}
