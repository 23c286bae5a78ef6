// Tensura stand-in.
package com.github.manasmods.tensura.registry.entity;

import com.github.manasmods.tensura.entity.human.CloneEntity;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEntityTypes {
    public static final RegistryObject<EntityType<CloneEntity>> CLONE_DEFAULT = new RegistryObject<>(new EntityType<>("tensura:clone_default", new EntityDimensions(0.6F, 1.8F, false)));
    public static final RegistryObject<EntityType<CloneEntity>> CLONE_SLIM = new RegistryObject<>(new EntityType<>("tensura:clone_slim", new EntityDimensions(0.6F, 1.8F, false)));
}
