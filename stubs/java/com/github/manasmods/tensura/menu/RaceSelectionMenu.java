// Tensura stand-in.
package com.github.manasmods.tensura.menu;

import java.util.*;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;

public class RaceSelectionMenu {
    public List<Race> registeredRaces;
    public final DataSlot selectedRaceIndex = DataSlot.m_39401_();
    private final Player player;

    public RaceSelectionMenu(Player player) {
        this.player = player;
        registeredRaces = new ArrayList<>(TensuraRaces.RACES.values());
    }

    public static void setRace(Player player, Race race, boolean resetEP, boolean grantUnique) {
        TensuraPlayerCapability.setRace(player, race);
    }
}
