/*
 * Manages the trapper's tripwire traps through trapLocs, the shared list of armed trap locations.
 * Placing a trap adds to the list, and walking into, breaking or picking up a trap removes it.
 * startTrapCD re-arms a trap after respawnDuration seconds if the game is still running. Trap
 * injuries go through CombatUtils.setSurvivorHalfLife, so trap hits and melee hits share one
 * half-life list.
 */
package killer.Package;

import combat.Package.CombatUtils;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.ItemCreater;
import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KillerType_Trapper
{
	public static ArrayList<Location> trapLocs = new ArrayList<>();
	
	public static int terrorRadius = 35;

	public static int trapStartAmount = 5;
	public static int trapInvSlow = 4;
	
	public static int trapDurationFull = 5;
	public static int trapDurationHF = 10;
	
	public static int trapSlowLevel = 4;
	public static int respawnDuration = 30;
	
	/**
	 * One stack of 5 string items; giveKillerItems places this same instance in the killer's
	 * inventory.
	 */
	public static ItemStack traps = ItemCreater.createItem(Material.STRING, trapStartAmount, "§7Traps");
	
	public static void reloadData()
	{
		trapLocs.clear();
	}
	
	//Methods/////////////////////
	
	public static void placeTrap(Location loc)
	{
		if (Main.state == Gamestate.INGAME)
		{
			trapLocs.add(loc);
		}
	}
	
	///////////////////////
	public static void deleteAllTraps()
	{
		// Only the blocks are cleared; trapLocs keeps its entries until reloadData.
		for (Location loc : trapLocs)
		{
			loc.getBlock().setType(Material.AIR);
		}
	}
	///////////////////////
	public static void walkInTrap(Player p, Location loc)
	{
		// A survivor already at half health only gets the stronger slow; anyone else is first
		// injured, which adds them to hfPlayer, then gets the full-health slow.
		if (CombatUtils.hfPlayer.contains(p.getName()))
		{
			p.addPotionEffect(PotionEffects.trapper_TraphitHF);
		}else
		{
			CombatUtils.setSurvivorHalfLife(p);
			p.addPotionEffect(PotionEffects.trapper_TraphitFull);
		}
		
		Utils.makeNoise(p.getLocation());
		
		Sounds.playSoundBroadcast(Sounds.trapperTrapHit);
		
		// Only a tracked trap is removed and queued for respawn; an untracked location still
		// injures.
		if (trapLocs.contains(loc))
		{
			p.sendMessage("yes");
			
			trapLocs.remove(loc);
			loc.getBlock().setType(Material.AIR);
			startTrapCD(loc);
		}
	}
	
	///////////////////////
	public static void breakTrap(Player p, Location loc)
	{
		// 80 ticks is 4 s, and amplifier 3 is Slowness IV.
		if (CombatUtils.hfPlayer.contains(p.getName())) p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80, 3, false, false));
		
		// Rolls of 1 to 50 pass; setSurvivorHalfLife does nothing for players already listed, so
		// for them the roll has no effect.
		if (Utils.randomInt(1,100) <= 50) CombatUtils.setSurvivorHalfLife(p);//50% to get hf
		
		// The respawn timer starts even when loc was not in the list.
		trapLocs.remove(loc);
		startTrapCD(loc);
		Utils.makeNoise(loc);
		
		
		Sounds.playSoundForPlayer(p, Sounds.trapperTrapBreak);
		Sounds.playSoundForPlayer(Main.KILLER.get(0), Sounds.trapperTrapBreak);
	}
	
	///////////////////////
	@SuppressWarnings("deprecation")
	public static void onPickUpTrap(Player k, Location loc)
	{
		if (Main.KILLER.contains(k))
		{
			Inventory inv = k.getInventory();
			
			// A different item in the slot means no trap is added, yet the location is still
			// removed below.
			if (inv.getItem(trapInvSlow) == null)
			{//empty slot, add a single trap
				ItemStack is = ItemCreater.createItem(traps.getType(), 1, traps.getItemMeta().getDisplayName());
				inv.setItem(trapInvSlow, is);
			}else if (inv.getItem(trapInvSlow).getType().equals(traps.getType()))
			{
				// The stack is rebuilt one larger, so 2 traps held become 3.
				ItemStack is = ItemCreater.createItem(traps.getType(), inv.getItem(trapInvSlow).getAmount() +1, traps.getItemMeta().getDisplayName());
				inv.setItem(trapInvSlow, is);
			}
			
			trapLocs.remove(loc);
		}
	}
	///////////////////////
	private static void startTrapCD(Location loc)
	{
		// A respawnDuration of 30 gives 600 ticks, and the game-state check stops traps
		// reappearing once the round is over.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				if (Main.state == Gamestate.INGAME)
				{
					loc.getBlock().setType(Material.TRIPWIRE);
					trapLocs.add(loc);
				}
			}
		}, respawnDuration * 20L);
	}
	
	///////////////////////
	public static void helpMessage(Player p)
	{
		p.sendMessage("§c§lTrapper:");
		p.sendMessage(" §7Starts with "+ trapStartAmount +" Traps, that can be placed on ground and also can be picked up again.");
		p.sendMessage(" §7Does only injure (not down) a survivor, if he walks into the Trap and gives them big slowness effect for §8[§a"+ trapDurationFull +" §7/ §c"+ trapDurationHF +"§8]§7 seconds, depends on if the survivor is already damaged. The trap gets disabled for §c"+ respawnDuration +" §7seconds.");
		p.sendMessage(" §7Traps can be disarmed by survivors but does have a §c50§7/§a50 §7chance that it injures the survivor. They do reactivate after §c"+ respawnDuration +" §7seconds.");
	}
	
}
