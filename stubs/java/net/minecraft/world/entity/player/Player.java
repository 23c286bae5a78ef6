// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.List;

import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(EntityType.f_20532_, level);
        for (var attribute : List.of(ForgeMod.REACH_DISTANCE, ForgeMod.ATTACK_RANGE, ForgeMod.STEP_HEIGHT_ADDITION, TensuraAttributeRegistry.SIZE)) {
            f_20943_.put(attribute.get(), new AttributeInstance(attribute.get().m_22082_()));
        }
    }

    public void m_8119_() { f_19797_++; }
    /**
     * Same for every pose here.
     */
    @Override public float m_6431_(Pose pose, EntityDimensions dimensions) { return 1.62F; }
    /**
     * Accepts any positive amount and changes no health.
     */
    public boolean m_6469_(DamageSource source, float amount) { return amount > 0; }
}
