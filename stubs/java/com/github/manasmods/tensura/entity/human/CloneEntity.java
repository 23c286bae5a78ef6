// Stand-in for Tensura's CloneEntity.
package com.github.manasmods.tensura.entity.human;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class CloneEntity extends TamableAnimal {
    public CloneEntity(EntityType<? extends CloneEntity> type, Level level) { super(type, level); }
}
