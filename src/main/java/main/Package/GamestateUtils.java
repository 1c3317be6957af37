/*
 * Switches the game between its two phases. startRound sets INGAME, prepares the killer and starts
 * the terror radius. endRound announces results, cancels every task of the plugin, and returns
 * shared state and every online player to lobby defaults.
 */
package main.Package;

import combat.Package.CombatUtils;
import combat.Package.HookUtils;

import gameplay.Package.EndChat;

import killer.Package.KillerEffects;
import killer.Package.KillerUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class GamestateUtils
{
	public static void startRound()
	{
		Main.state = Gamestate.INGAME;
		KillerUtils.setKillerType();
		KillerUtils.setTerrorRadiusRange();
		KillerUtils.giveKillerItems();
		KillerEffects.startTerrorRadius();
	}
	
	public static void endRound()
	{
		EndChat.sendEndRoundMessage();
		KillerUtils.respawnAll();
		// Tasks are cancelled before KILLER is cleared, because the terror radius task reads
		// KILLER.get(0) every second and would fail on an empty list.
		Bukkit.getScheduler().cancelTasks(Main.plugin);
		Main.state = Gamestate.LOBBY;
		KillerUtils.reloadData();
		CombatUtils.reloadData();
		HookUtils.currentHookedSurviver.clear();
		HookUtils.currentCarry = null;
		HookUtils.playerHooks.clear();
		Main.KILLER.clear();
		
		for (Player p : Bukkit.getOnlinePlayers())
		{
			p.setHealth(20);
			p.setWalkSpeed(0.2f);
			p.setGameMode(GameMode.SURVIVAL);
		}
	}
	
	public static void setPlayerDeadStatus(Player p)
	{
		p.setGameMode(GameMode.SPECTATOR);
		Bukkit.broadcastMessage(Main.pr +"§a"+ p.getName() +" §7died.");
	}
}
