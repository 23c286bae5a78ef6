// Tensura stand-in.
package com.github.manasmods.tensura.registry.race;

import java.util.*;

import com.github.manasmods.tensura.race.Race;
import net.minecraft.resources.*;

public class TensuraRaces {
    public static final ResourceKey<Race> RACE_REGISTRY = new ResourceKey<>(new ResourceLocation("tensura", "races"));
    public static final Map<ResourceLocation, Race> RACES = new LinkedHashMap<>();
}
