// Stand-in for Minecraft's Player: Forge's reach, attack range and step height, Tensura's size, and health.
package net.minecraft.world.entity.player;

import java.util.List;

import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class Player extends LivingEntity {
    private float health = 20;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
        for (var attribute : List.of(ForgeMod.REACH_DISTANCE, ForgeMod.ATTACK_RANGE, ForgeMod.STEP_HEIGHT_ADDITION, TensuraAttributeRegistry.SIZE)) {
            f_20943_.put(attribute.get(), new AttributeInstance(attribute.get().m_22082_()));
        }
    }

    @Override public void m_8119_() { super.m_8119_(); }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (amount <= 0 || health <= 0) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    @Override public float m_6431_(Pose pose, EntityDimensions dimensions) { return 1.62F; }
}
