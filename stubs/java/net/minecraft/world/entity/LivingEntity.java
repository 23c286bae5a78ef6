// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final Map<Attribute, AttributeInstance> f_20943_ = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public AttributeInstance m_21051_(Attribute attribute) { return f_20943_.get(attribute); }
    public Iterable<ItemStack> m_6168_() { return List.of(); } // no armour
    public boolean m_5803_() { return false; }
}
