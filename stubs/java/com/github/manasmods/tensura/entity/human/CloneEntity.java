// Tensura stand-in.
package com.github.manasmods.tensura.entity.human;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CloneEntity extends LivingEntity {
    private LivingEntity owner;

    public CloneEntity(EntityType<? extends CloneEntity> type, Level level) { super(type, level); }

    public void m_21828_(Player player) { owner = player; }
    public LivingEntity m_21826_() { return owner; }
}
