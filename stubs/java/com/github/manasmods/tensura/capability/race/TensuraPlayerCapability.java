// Tensura stand-in.
package com.github.manasmods.tensura.capability.race;

import java.util.*;

import com.github.manasmods.tensura.race.Race;
import net.minecraft.world.entity.LivingEntity;

public class TensuraPlayerCapability {
    private static final Map<LivingEntity, Race> RACES = new WeakHashMap<>();

    public static Race getRace(LivingEntity entity) { return RACES.get(entity); }
    public static void setRace(LivingEntity entity, Race race) { RACES.put(entity, race); }
}
