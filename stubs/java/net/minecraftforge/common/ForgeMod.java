// Forge stand-in.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> REACH_DISTANCE = new RegistryObject<>(new Attribute("forge.reach_distance", 4.5));
    public static final RegistryObject<Attribute> ATTACK_RANGE = new RegistryObject<>(new Attribute("forge.attack_range", 3.0));
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = new RegistryObject<>(new Attribute("forge.step_height", 0));
}
