/*
 * Declares shadow references to the race selection menu's race list, selected index slot, player
 * and static race setter, adding no behaviour of its own.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import com.github.manasmods.tensura.menu.RaceSelectionMenu;
import com.github.manasmods.tensura.race.Race;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(RaceSelectionMenu.class)
public abstract class RaceSelectionMenuMixin {
    /**
     * remap = false keeps these names as written rather than looking them up in the game's mapping
     * tables.
     */
    @Shadow(remap = false)
    public List<Race> registeredRaces;

    /**
     * Mutable drops the final modifier so mixin code may assign this field.
     */
    @Mutable
    @Final
    @Shadow(remap = false)
    public final DataSlot selectedRaceIndex = DataSlot.m_39401_();

    @Final
    @Shadow(remap = false)
    private Player player;

    /**
     * The body never runs; calls go to the menu's own static method.
     */
    @Shadow(remap = false)
    public static void setRace(Player player, Race race, boolean resetEP, boolean grantUnique) {}

    protected RaceSelectionMenuMixin() {}
}
