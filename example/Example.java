// The example: loads the mod as Forge would (stand-ins and mixin host from stubs/), then walks a local player, a second
// player, a clone and a player of a race without a model through the mod's jobs, printing what each gives.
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
    private static final Level LEVEL = new Level();

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Player local = player(), other = player();
        Minecraft.m_91087_().f_91074_ = local;
        RaceSelectionMenu menu = new RaceSelectionMenu(local);
        System.out.println("Race menu offers: " + menu.registeredRaces.stream().map(r -> r.getClass().getSimpleName()).toList());
        menu.m_6366_(local, 0);
        new RaceSelectionMenu(other).m_6366_(other, 0);
        System.out.println("Both players pick race 0: " + TensuraPlayerCapability.getRace(local).getClass().getSimpleName());

        System.out.println("\n== Ticks and a hurt (animation states)");
        tick(local, "standing", true, 0, 0);
        tick(local, "walking", true, 0.2, 0);
        tick(local, "jumping", false, 0, 0.42);
        tick(local, "falling", false, 0, -0.3);
        tick(local, "landed", true, 0, 0);
        System.out.println("hurt: " + local.m_6469_(new DamageSource("generic"), 2) + ", " + states(local));

        System.out.println("\n== Size refresh");
        local.m_6210_();
        size(local);
        System.out.println("\n== Render as the local player (default skin)");
        render(ModLoader.SKINS.get("default"), local);
        System.out.println("\n== Render as another player (slim skin)");
        render(ModLoader.SKINS.get("slim"), other);
        items(local);

        System.out.println("\n== A clone of the local player");
        CloneEntity clone = new CloneEntity(TensuraEntityTypes.CLONE_DEFAULT.get(), LEVEL);
        clone.m_21828_(local);
        LEVEL.m_7967_(clone);
        clone.m_6210_();
        System.out.printf("eye height %.2f, hitbox height %.2f%n", clone.m_20192_(), clone.m_20191_().m_82376_());
        render(ModLoader.RENDERERS.get(TensuraEntityTypes.CLONE_DEFAULT.get()), clone);
        items(clone);

        System.out.println("\n== For contrast, a player whose race has no model");
        Player plain = player();
        RaceSelectionMenu.setRace(plain, new Race(Race.Difficulty.EASY) {}, false, false);
        plain.m_6210_();
        size(plain);
        render(ModLoader.SKINS.get("slim"), plain);
        items(plain);
    }

    private static Player player() {
        Player player = new Player(LEVEL);
        LEVEL.m_7967_(player);
        return player;
    }

    private static void tick(Player player, String what, boolean onGround, double x, double y) {
        player.m_6853_(onGround);
        player.m_20256_(new Vec3(x, y, 0));
        player.m_8119_();
        System.out.println(what + ": " + states(player));
    }

    private static String states(Player player) {
        PlayerMixinAccessor states = (PlayerMixinAccessor) player;
        return "walking " + states.tensura_models$getStartWalking().m_216984_() + ", idle " + states.tensura_models$getStartIdle().m_216984_()
                + ", jumping " + states.tensura_models$getStartJumping().m_216984_() + ", hurt " + states.tensura_models$getStartHurt().m_216984_();
    }

    private static void size(Player player) {
        System.out.printf("eye height %.2f, reach %.1f, attack range %.1f, step height addition %.1f%n", player.m_20192_(),
                player.m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_(), player.m_21051_(ForgeMod.ATTACK_RANGE.get()).m_22135_(),
                player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22135_());
    }

    @SuppressWarnings("unchecked")
    private static <T extends LivingEntity> void render(EntityRenderer<?> renderer, T entity) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        ((EntityRenderer<T>) renderer).m_7392_(entity, 0, 0, new PoseStack(), buffer, 0);
        buffer.drawn.forEach(line -> System.out.println("  drew " + line));
        System.out.println("  shadow radius " + renderer.f_114477_);
    }

    private static void items(LivingEntity entity) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        new ItemInHandRenderer().m_109322_(entity, new ItemStack("iron_sword", false), TransformType.THIRD_PERSON_RIGHT_HAND, false, new PoseStack(), buffer, 0);
        new ItemInHandRenderer().m_109322_(entity, new ItemStack("shield", false), TransformType.THIRD_PERSON_LEFT_HAND, true, new PoseStack(), buffer, 0);
        System.out.println("Items in both hands drawn: " + buffer.drawn);
    }
}
