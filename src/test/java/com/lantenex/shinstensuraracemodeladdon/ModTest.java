/*
 * Tests the add-on end to end under JUnit. A single @BeforeAll registers two extra models and
 * loads the mod once, and each test then builds fresh players and clones and inspects the drawn
 * lines, attributes, sizes and animation states. Some state is shared between tests: the ModLoader
 * renderer and skin maps, the level in demo.Example, and the client's current player field, which
 * some tests set before rendering. TestRace returns fixed textures, offsets, scales and modifiers,
 * so every expected number can be worked out from them. Its mutable fields let a test change which
 * vanilla parts are shown or which model class is used.
 */
package com.lantenex.shinstensuraracemodeladdon;

import static net.minecraftforge.fml.ModLoader.*;
import static demo.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.menu.RaceSelectionMenu;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.lantenex.shinstensuraracemodeladdon.events.ClientEvents;
import com.lantenex.shinstensuraracemodeladdon.models.ExampleModel;
import com.lantenex.shinstensuraracemodeladdon.races.ExampleModeledRace;
import com.mojang.math.Vector3d;
import demo.Example;
import mixinhost.Agent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.*;

/** The mod loaded once as Forge would, with two models an add-on registered first; the tests go through it. */
class ModTest {
    /**
     * A race with no model. Its players draw no race-model lines and keep the attribute values
     * 4.5, 3.0 and 0.0.
     */
    static final Race PLAIN = new Race(Race.Difficulty.EASY) {};
    /**
     * These are the prefixes of drawn lines. LOCAL marks parts drawn with TestRace's getTexture,
     * and STEVE marks vanilla parts drawn with the default skin.
     */
    static final String LOCAL = "armorCutoutNoCull(test:local.png)", STEVE = "entityCutoutNoCull(minecraft:textures/entity/steve.png)";

    static class TestRace extends ExampleModeledRace {
        /**
         * Holds six flags for vanilla parts. The tests show that flag 0 brings back the head and
         * hat and flag 2 the right arm and sleeve, so all false hides every vanilla part.
         */
        Boolean[] parts = {false, false, false, false, false, false};
        /**
         * The class the race asks for. It must be one of the registered models for anything to be
         * drawn.
         */
        Class<?> model = ExampleModel.class;
        @Override public Boolean[] getRenderedParts() { return parts; }
        @Override public Class<?> getModel() { return model; }
        @Override public ResourceLocation getTexture() { return new ResourceLocation("test", "local.png"); }
        @Override public ResourceLocation serverTexture() { return new ResourceLocation("test", "server.png"); }
        @Override public ResourceLocation eyeTexture() { return new ResourceLocation("test", "eyes.png"); }
        /**
         * aModeledPlayerIsDrawnWithTheRaceModel expects this offset together with the scale of 2
         * to put the head at (0.00, 2.00, 0.00) with scale 2.00 on each axis.
         */
        @Override public Vector3d getPosition() { return new Vector3d(0, 1, 0); }
        @Override public Vector3d getScale() { return new Vector3d(2, 2, 2); }
        /**
         * This modifier of 2 is the divisor in the eye height that
         * eyeHeightFollowsTheRaceWhileTheHeadIsHidden expects.
         */
        @Override public float getHitboxHeightModifier() { return 2; }
        /**
         * Shows up as the 0.5 step height addition after a size refresh.
         */
        @Override public float StepHeight() { return 0.5F; }
    }

    static class AddonModel extends ExampleModel<LivingEntity> {
        /**
         * Baked from the example's own layer definition. Because it extends ExampleModel, it is a
         * CustomTensuraModelFormat.
         */
        AddonModel() { super(ExampleModel.createBodyLayer().m_171564_()); }
    }

    static class PlainModel extends HierarchicalModel<LivingEntity> {
        /**
         * PlainModel does not implement CustomTensuraModelFormat. modelRules expects a race that
         * uses it to draw no race lines.
         */
        @Override public ModelPart m_142109_() { return ExampleModel.createBodyLayer().m_171564_(); }
        @Override public void m_6973_(LivingEntity entity, float swing, float amount, float age, float yaw, float pitch) {}
    }

    @BeforeAll
    static void loadTheMod() throws Exception {
        // Both models go into the registry before load(), and the tests that use AddonModel and
        // PlainModel depend on that.
        TensuraModelsRegistry.register(new AddonModel());
        TensuraModelsRegistry.register(new PlainModel());
        load();
    }

    static List<String> render(EntityRenderer<?> renderer, LivingEntity entity, String type) {
        // Keeps lines that start with the type and cuts the type plus the following space. For
        // example, "armorCutoutNoCull(test:local.png) head at ..." becomes "head at ...".
        return Example.render(renderer, entity).stream().filter(line -> line.startsWith(type)).map(line -> line.substring(type.length() + 1)).toList();
    }

    @Test
    void theModLoadsAndEveryMixinApplies() {
        PlayerMixinAccessor states = (PlayerMixinAccessor) player(null);
        // Each of the four animation states the mixin adds must exist on a fresh player.
        assertFalse(Arrays.asList(states.tensura_models$getStartWalking(), states.tensura_models$getStartIdle(), states.tensura_models$getStartJumping(), states.tensura_models$getStartHurt()).contains(null));
        // Building the menu loads its class, so any mixin on it is applied now.
        new RaceSelectionMenu((Player) states);
        new ItemInHandRenderer(); // now every mixin's target is loaded
        // Agent.ERRORS collects every exception thrown while transforming a class, so an empty
        // list means no transform failed.
        assertEquals(List.of(), Agent.ERRORS);
    }

    @Test
    void theRaceMenuOffersTheExampleRace() {
        Player player = player(null);
        // orElseThrow fails the test if the mod's registration never put an ExampleModeledRace
        // into the menu's list.
        Race race = new RaceSelectionMenu(player).registeredRaces.stream().filter(ExampleModeledRace.class::isInstance).findFirst().orElseThrow();
        RaceSelectionMenu.setRace(player, race, true, true);
        assertSame(race, TensuraPlayerCapability.getRace(player));
    }

    @Test
    void aModeledPlayerIsDrawnWithTheRaceModel() {
        TestRace race = new TestRace();
        Player local = player(race), other = player(race);
        // The client's own player is drawn with getTexture and gets no eyes layer. Any other
        // player is drawn with serverTexture and the eyes texture.
        Minecraft.m_91087_().f_91074_ = local;
        List<String> drawn = render(SKINS.get("default"), local, LOCAL);
        // The four lines are the model's four parts, and the first one is the head with the offset
        // and scale worked out in TestRace.
        assertEquals(List.of(4, "head at (0.00, 2.00, 0.00) scale (2.00, 2.00, 2.00)"), List.of(drawn.size(), drawn.get(0)));
        assertEquals(List.of(), render(SKINS.get("default"), local, "eyes"));
        assertEquals(4, render(SKINS.get("slim"), other, "armorCutoutNoCull(test:server.png)").size());
        assertEquals(4, render(SKINS.get("slim"), other, "eyes(test:eyes.png)").size());
        // After m_6842_(true) the other player must draw no race-model lines at all.
        other.m_6842_(true);
        assertEquals(List.of(), render(SKINS.get("slim"), other, "armorCutoutNoCull"));
        assertEquals(List.of(), render(SKINS.get("slim"), player(PLAIN), "armorCutoutNoCull"));
    }

    @Test
    void vanillaPartsFollowTheFlagsAndTheShadowTheRace() {
        TestRace race = new TestRace();
        race.parts = new Boolean[]{true, false, true, false, false, false};
        // The shadow is reset to 0 first, so the later check proves the render wrote the race's
        // ShadowSize and does not just see a value left from another test.
        SKINS.get("default").f_114477_ = 0;
        List<String> drawn = render(SKINS.get("default"), player(race), STEVE);
        // Only flags 0 and 2 are true, so exactly these four vanilla parts are drawn, in this
        // order.
        assertEquals(List.of("head", "hat", "right_arm", "right_sleeve"), drawn.stream().map(line -> line.split(" ")[0]).toList());
        assertEquals(race.ShadowSize(), SKINS.get("default").f_114477_);
    }

    @Test
    void aCloneIsDrawnWithItsOwnersModel() {
        Player owner = player(new TestRace());
        Minecraft.m_91087_().f_91074_ = owner;
        EntityRenderer<?> renderer = RENDERERS.get(TensuraEntityTypes.CLONE_DEFAULT.get());
        // The owner is the client's player, so the clone uses the owner's local texture and draws
        // no Steve parts.
        assertEquals(4, render(renderer, cloneOf(owner), LOCAL).size());
        assertEquals(List.of(), render(renderer, cloneOf(owner), STEVE));
    }

    @Test
    void aModelThatAnAddonRegisteredIsDrawn() {
        TestRace race = new TestRace();
        race.model = AddonModel.class;
        Minecraft.m_91087_().f_91074_ = player(race);
        // The race names AddonModel by class, and that model is drawn because it was registered
        // before load.
        assertEquals(4, render(SKINS.get("default"), Minecraft.m_91087_().f_91074_, LOCAL).size());
    }

    @Test
    void modelRules() {
        TestRace race = new TestRace();
        race.model = PlainModel.class;
        assertEquals(List.of(), render(SKINS.get("default"), player(race), "armorCutoutNoCull"));
        // The registry hands out a view that cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> TensuraModelsRegistry.getModels().clear());
        PlayerRenderer renderer = (PlayerRenderer) SKINS.get("default");
        // Covers two cases: null flags, and a five-element array of nulls that is one short of six
        // and holds no values. In both, the event must leave the head's f_104207_ at the true set
        // just before it.
        for (Boolean[] flags : new Boolean[][]{null, new Boolean[5]}) {
            race.parts = flags;
            renderer.m_7200_().m_8009_(true);
            ClientEvents.onPlayerRender(new RenderPlayerEvent.Pre(player(race), renderer));
            assertTrue(renderer.m_7200_().f_102808_.f_104207_);
        }
    }

    @Test
    void sizeRefreshSetsReachStepHeightAndCloneSize() {
        Player player = player(new TestRace()), raceless = player(null);
        CloneEntity clone = cloneOf(player);
        player.m_6210_();
        clone.m_6210_();
        // With TestRace, reach, attack range and step height addition all change on the size
        // refresh.
        assertEquals(List.of(5.5, 5.5, 0.5), reachRangeStep(player));
        assertEquals(List.of(1.2F, 2.0), List.of(clone.m_20192_(), clone.m_20191_().m_82376_()));
        TensuraPlayerCapability.setRace(player, PLAIN);
        player.m_6210_();
        clone.m_6210_();
        // Switching to PLAIN takes effect only after the next m_6210_, which brings back 4.5, 3.0
        // and 0.0. The clone, refreshed again, keeps its 1.2 eye height.
        assertEquals(List.of(4.5, 3.0, 0.0), reachRangeStep(player));
        assertEquals(1.2F, clone.m_20192_()); // its own eye height, not the 1.53 of its size
        // A player with no race keeps a base reach set by hand: 7 survives the refresh, while the
        // other two stay at their defaults.
        raceless.m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22100_(7);
        raceless.m_6210_();
        assertEquals(List.of(7.0, 3.0, 0.0), reachRangeStep(raceless));
        clone = cloneOf(null);
        clone.m_6210_();
        // A clone without an owner keeps the type's height of 1.8 and an eye height of 0.85 of it,
        // which is 1.53.
        assertEquals(List.of(1.8F * 0.85F, (double) 1.8F), List.of(clone.m_20192_(), clone.m_20191_().m_82376_()));
    }

    @Test
    void eyeHeightFollowsTheRaceWhileTheHeadIsHidden() {
        TestRace race = new TestRace();
        Player player = player(race), sizeless = player(race);
        player.m_21051_(TensuraAttributeRegistry.SIZE.get()).m_22100_(1.5);
        // Removing SIZE from the player's f_20943_ lets the eye height be worked out without a
        // size factor.
        sizeless.f_20943_.remove(TensuraAttributeRegistry.SIZE.get());
        player.m_6210_();
        sizeless.m_6210_();
        // With a size of 1.5 the expected value is 1.2 / (2 * 1.5) * 1.8 = 0.72.
        assertEquals(1.2 / (2 * 1.5) * 1.8, player.m_20192_(), 1e-5);
        // With no size attribute the expected value is 1.2 / 2 * 1.8 = 1.08.
        assertEquals(1.2 / 2 * 1.8, sizeless.m_20192_(), 1e-5);
        assertEquals(1.2 / 2 * 3, sizeless.m_6431_(Pose.STANDING, new EntityDimensions(1, 3, false)), 1e-5); // the new height, not the box's
        // Showing the head brings back the vanilla eye height of 1.62 whatever the race is.
        race.parts[0] = true;
        player.m_6210_();
        assertEquals(1.62F, player.m_20192_());
    }

    @Test
    void animationStatesFollowMovementJumpsAndHurt() {
        Player player = player(null);
        // A player standing on the ground without moving is idle only.
        assertEquals(List.of(false, true, false), tick(player, true, 0, 0));
        // Moving 0.2 sideways on the ground gives walking only.
        assertEquals(List.of(true, false, false), tick(player, true, 0.2, 0));
        // Horizontal movement in the air gives none of the three states.
        assertEquals(List.of(false, false, false), tick(player, false, 0.2, 0));
        // Upward velocity while off the ground starts jumping.
        assertEquals(List.of(false, false, true), tick(player, false, 0, 0.42));
        assertEquals(List.of(false, false, true), tick(player, false, 0, -0.3)); // until landing
        // Landing clears jumping and brings back idle.
        assertEquals(List.of(false, true, false), tick(player, true, 0, 0));
        AnimationState hurt = ((PlayerMixinAccessor) player).tensura_models$getStartHurt();
        player.m_6469_(new DamageSource("generic"), 1);
        tick(player, true, 0, 0);
        player.m_6469_(new DamageSource("generic"), 0);
        // The second hurt comes one tick later and does 0 damage. It must still reset the start to
        // f_19797_ * 1000 for the current tick.
        assertEquals(player.f_19797_ * 1000L, hurt.f_216970_); // restarted by the second hurt
    }

    @Test
    void anItemIsDrawnOnlyInAHandWhoseArmIsShown() {
        TestRace race = new TestRace();
        race.parts[2] = true;
        Player player = player(race);
        String items = "entityCutoutNoCull(minecraft:textures/item";
        // Example.render draws a sword and a shield. With only flag 2 shown, one item is drawn,
        // both for the player and for its clone, while a PLAIN player draws both items.
        assertEquals(1, render(SKINS.get("default"), player, items).size());
        assertEquals(1, render(RENDERERS.get(TensuraEntityTypes.CLONE_DEFAULT.get()), cloneOf(player), items).size());
        assertEquals(2, render(SKINS.get("default"), player(PLAIN), items).size());
    }
}
