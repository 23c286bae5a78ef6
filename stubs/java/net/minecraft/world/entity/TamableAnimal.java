// Stand-in for Minecraft's TamableAnimal: an owner.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends LivingEntity {
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public void m_21828_(Player player) { owner = player; }
    public LivingEntity m_21826_() { return owner; }
}
