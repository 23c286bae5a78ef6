// The example: loads the mod as Forge would (stand-ins and mixin host from stubs/), then walks a local player, another
// player, a clone and a player of a race without a model through the mod's jobs, printing what each gives.
package demo;

import java.util.List;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.menu.RaceSelectionMenu;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.lantenex.shinstensuraracemodeladdon.PlayerMixinAccessor;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.ItemTransforms.TransformType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;

public class Example {
    /**
     * Every player and clone made by these helpers is added to this one level, and ModTest reuses
     * the helpers, so its entities share it too.
     */
    static final Level LEVEL = new Level();

    public static void main(String[] args) throws Exception {
        // Must run first, because main later reads the renderers and skins from ModLoader and the
        // races that the menu lists.
        ModLoader.load();
        // local and other start with no race. plain gets an anonymous Race subclass that has no
        // model.
        Player local = player(null), other = player(null), plain = player(new Race(Race.Difficulty.EASY) {});
        // ModTest shows the race layer draws this client's player with the race's getTexture and
        // every other player with serverTexture.
        Minecraft.m_91087_().f_91074_ = local;
        // The menu copies the registered races in registration order, so index 0 is the first race
        // registered.
        List<Race> races = new RaceSelectionMenu(local).registeredRaces;
        System.out.println("The race menu offers " + races.stream().map(race -> race.getClass().getSimpleName()).toList() + "; two players pick the first");
        RaceSelectionMenu.setRace(local, races.get(0), true, true);
        RaceSelectionMenu.setRace(other, races.get(0), true, true);
        // Each row is the on-ground flag (1 means on the ground), then the x velocity, then the y
        // velocity. The rows run from standing still, to walking, to a jump of 0.42, to falling at
        // -0.3, to landing.
        for (double[] move : new double[][]{{1, 0, 0}, {1, 0.2, 0}, {0, 0, 0.42}, {0, 0, -0.3}, {1, 0, 0}}) {
            // tick returns the states in the order walking, idle, jumping, which matches the order
            // in the printed label.
            System.out.println("Tick on the ground " + (move[0] == 1) + ", moving " + move[1] + " across, " + move[2] + " up: walking, idle, jumping " + tick(local, move[0] == 1, move[1], move[2]));
        }
        // Damage of 2 is enough to start the hurt state. ModTest shows that even 0 restarts it.
        local.m_6469_(new DamageSource("generic"), 2);
        System.out.println("Hurt: the hurt animation started " + ((PlayerMixinAccessor) local).tensura_models$getStartHurt().m_216984_());
        // The clone's owner is the client's player, so the clone is drawn with that player's race
        // model.
        CloneEntity clone = cloneOf(local);
        List<LivingEntity> entities = List.of(local, other, clone, plain);
        for (LivingEntity entity : entities) {
            // m_6210_ runs before anything is read, because ModTest shows eye height, hitbox and
            // the player attributes change only on it.
            entity.m_6210_();
            // The label is chosen by the entity's index in entities, so the two lists must stay in
            // the same order.
            System.out.printf("%n%s after a size refresh: eye height %.2f, hitbox height %.1f%s%n", List.of("The local player", "Another player", "A clone of the local player",
                    "For contrast, a player whose race has no model,").get(entities.indexOf(entity)), entity.m_20192_(), entity.m_20191_().m_82376_(),
                    entity instanceof Player player ? "; reach, attack range, step height addition " + reachRangeStep(player) : "");
            // The clone goes to the CLONE_DEFAULT renderer, the local player to the "default" skin
            // and every other player to "slim".
            EntityRenderer<?> renderer = entity == clone ? ModLoader.RENDERERS.get(TensuraEntityTypes.CLONE_DEFAULT.get()) : ModLoader.SKINS.get(entity == local ? "default" : "slim");
            render(renderer, entity).forEach(line -> System.out.println("  drawn: " + line));
            // Renderers are shared, so this reads whatever shadow radius the render just above
            // left there.
            System.out.println("  shadow radius " + renderer.f_114477_);
        }
    }

    public static Player player(Race race) {
        Player player = new Player(LEVEL);
        // The player is added to the level before its race is set. A null race means the player
        // has none.
        LEVEL.m_7967_(player);
        TensuraPlayerCapability.setRace(player, race);
        return player;
    }

    public static CloneEntity cloneOf(Player owner) {
        CloneEntity clone = new CloneEntity(TensuraEntityTypes.CLONE_DEFAULT.get(), LEVEL);
        // A null owner leaves the clone without one, and ModTest shows such a clone keeps the
        // type's 1.8 height.
        if (owner != null) clone.m_21828_(owner);
        LEVEL.m_7967_(clone);
        return clone;
    }

    /** Ticks the player; gives its walking, idle and jump states. */
    public static List<Boolean> tick(Player player, boolean onGround, double x, double y) {
        // The ground flag and velocity are set before m_8119_ so the tick sees them. The z
        // velocity is always 0.
        player.m_6853_(onGround);
        player.m_20256_(new Vec3(x, y, 0));
        player.m_8119_();
        PlayerMixinAccessor states = (PlayerMixinAccessor) player;
        // The states are read after the tick, so they reflect the movement passed in.
        return List.of(states.tensura_models$getStartWalking().m_216984_(), states.tensura_models$getStartIdle().m_216984_(), states.tensura_models$getStartJumping().m_216984_());
    }

    public static List<Double> reachRangeStep(Player player) {
        // Returns the values in a fixed order: reach, attack range, step height addition. For
        // example, a race without a model gives [4.5, 3.0, 0.0].
        return List.of(ForgeMod.REACH_DISTANCE, ForgeMod.ATTACK_RANGE, ForgeMod.STEP_HEIGHT_ADDITION).stream().map(a -> player.m_21051_(a.get()).m_22135_()).toList();
    }

    /** Renders the entity, with a sword in its right hand and a shield in its left; gives what was drawn. */
    @SuppressWarnings("unchecked")
    public static <T extends LivingEntity> List<String> render(EntityRenderer<?> renderer, T entity) {
        // One buffer collects the entity and both item draws, so the returned list keeps them in
        // draw order.
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        ((EntityRenderer<T>) renderer).m_7392_(entity, 0, 0, new PoseStack(), buffer, 0);
        // The right hand with the sword is drawn first, then the left with the shield. The same
        // flag also picks the left-hand argument.
        for (boolean left : new boolean[]{false, true}) {
            new ItemInHandRenderer().m_109322_(entity, new ItemStack(left ? "shield" : "sword", false), left ? TransformType.THIRD_PERSON_LEFT_HAND : TransformType.THIRD_PERSON_RIGHT_HAND, left, new PoseStack(), buffer, 0);
        }
        // Each line starts with its render type, for example "armorCutoutNoCull(test:local.png)
        // head at ...", and that prefix is what ModTest filters on.
        return buffer.drawn;
    }
}
