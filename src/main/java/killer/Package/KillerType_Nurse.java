/*
 * Runs the nurse's blink as a charge: the first use starts a repeating click task, each click adds
 * 2 blocks of range, and a second use teleports her along her cardinal facing. Waiting past
 * maxTicks cancels the charge without moving her. Either way onSetTeleportBackup then blinds her,
 * and after telBackupTime seconds it clears slowness and blindness, returns the start item and
 * resets isTel. The static isTel, telTicks and telCD hold this state for one nurse at a time, and
 * isTel stays true until that final reset.
 */
package killer.Package;

import main.Package.Main;
import main.Package.Utils;

import manager.Package.Cooldowns;
import manager.Package.ItemCreater;
import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class KillerType_Nurse
{
	public static int terrorRadius = 45;
	//item
	public static ItemStack nurseTelStartItem = 		ItemCreater.createItem(Material.MAGMA_CREAM, 1, "§cStart Teleporting");
	public static ItemStack nurseTelStopItem = 		ItemCreater.createItem(Material.MAGMA_CREAM, 1, "§a§lTeleporting");
	public static int tpItemSlot = 4;
	//teleport tick stuff
	static int telCD;
	/**
	 * At 2 blocks per click, 8 clicks cap the range at 16 blocks.
	 */
	static int maxTicks = 8;
	static int telTicks;
	public static int telBackupTime = 3;
	public static int tickSlownessLevel = 2;
	public static int telUseCDDuration = 11;
	
	public static boolean isTel = false;
	
	public static void reloadData()
	{
		isTel = false;
	}
//Methods/////////////////////
	
	public static void onTeleportUse(Player p)
	{
		if (!isTel)
		{
			if (!Cooldowns.onNurseTpCD(p))
			{
				onTeleportTickStart(p);
			}
		}else
		{
			onTeleportTickEnd(p);
		}
	}
///////////////////////
	public static void onTeleportTickStart(Player p)
	{
		// The cooldown starts when charging begins, at now plus 11 000 ms.
		Cooldowns.nurseTpCD.put(p.getName(), System.currentTimeMillis() + (telUseCDDuration * 1000));
		isTel = true;
		telTicks = 0;
		p.getInventory().setItem(tpItemSlot, nurseTelStopItem);
		
		p.addPotionEffect(PotionEffects.nurse_TeleportTickSlowness);
		
		p.getWorld().playSound(p.getLocation(), Sounds.nurseStartTeleport, 2, 1);
		
		// Runs every 6 ticks from now; after 8 clicks the ninth run (48 ticks, 2.4 s in) gives up,
		// removes the item and goes straight to the blindness phase.
		telCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				if (telTicks < maxTicks)
				{
					Sounds.playSoundForPlayer(p, Sound.BLOCK_LEVER_CLICK);
					telTicks++;
				}else
				{
					p.sendMessage("§7You waited to long.");
					Bukkit.getScheduler().cancelTask(telCD);
					p.getInventory().setItem(tpItemSlot, null);
					onSetTeleportBackup(p);
				}
			}
		}, 0, 6);
	}
///////////////////////
	public static void onTeleportTickEnd(Player p)
	{
		Bukkit.getScheduler().cancelTask(telCD);
		
		// Three clicks heard give a 6-block blink.
		onTeleportDistance(p, telTicks * 2);
		
		p.getWorld().playSound(p.getLocation(), Sounds.nurseTeleport, 2, 1);
		
		p.getInventory().setItem(tpItemSlot, null);
		
		// This 30-tick (1.5 s) delay is the window before blindness sets in.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				onSetTeleportBackup(p);
			}
		}, 30);
	}
///////////////////////
	private static void onTeleportDistance(Player p, int dist)
	{
		Location loc = p.getLocation();
		
		// Diagonals add dist on both axes, so NE with dist 6 moves (+6, 0, -6), about 8.5 blocks;
		// if no direction matches, loc stays at the current position.
		if (Utils.getCardinalDirection(p) == "N")
			loc = p.getLocation().add(0, 0, -dist);
		else if (Utils.getCardinalDirection(p) == "E")
			loc = p.getLocation().add(dist, 0, 0);
		else if (Utils.getCardinalDirection(p) == "S")
			loc = p.getLocation().add(0, 0, dist);
		else if (Utils.getCardinalDirection(p) == "W")
			loc = p.getLocation().add(-dist, 0, 0);
		
		else if (Utils.getCardinalDirection(p) == "NE")
			loc = p.getLocation().add(dist, 0, -dist);
		else if (Utils.getCardinalDirection(p) == "SE")
			loc = p.getLocation().add(dist, 0, dist);
		else if (Utils.getCardinalDirection(p) == "SW")
			loc = p.getLocation().add(-dist, 0, dist);
		else if (Utils.getCardinalDirection(p) == "NW")
			loc = p.getLocation().add(-dist, 0, -dist);
		
		if (p.getLocation().getBlock().getType() == Material.DIRT_PATH) loc.add(0,1,0);//path correction
		// The check itself raises loc one block, so the target always ends up one above the
		// computed spot. If that block is solid, the first passable of its +X, -X, +Z and -Z
		// neighbours is used; if none is, the teleport still goes to the solid block.
		if (loc.add(0,1,0).getBlock().isPassable());//is passable
		else//else check next bock that is free
		{
			if (loc.clone().add(1,0,0).getBlock().isPassable()) loc.add(1,0,0);
			else if (loc.clone().add(-1,0,0).getBlock().isPassable()) loc.add(-1,0,0);
			else if (loc.clone().add(0,0,1).getBlock().isPassable()) loc.add(0,0,1);
			else if (loc.clone().add(0,0,-1).getBlock().isPassable()) loc.add(0,0,-1);
		}
		p.teleport(loc);
	}
///////////////////////
	private static void onSetTeleportBackup(Player p)
	{
		p.addPotionEffect(PotionEffects.nurse_TeleportBackupBlindness);
		
		// The blindness is lifted by the task below after telBackupTime * 20 ticks, so 60 ticks
		// for 3 s.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				p.removePotionEffect(PotionEffectType.SLOW);
				p.removePotionEffect(PotionEffectType.BLINDNESS);
				
				p.getInventory().setItem(tpItemSlot, nurseTelStartItem);
				isTel = false;
			}
		}, (telBackupTime * 20));
	}
//////////////////////////
	public static Vector genVec(Location first, Location second)
	{
		// The trigonometry reduces to (second - first) divided by its length, a unit vector from
		// first toward second. For example, first (0,0,0) and second (3,0,4) give (0.6, 0, 0.8).
		// Passing z as the second constructor argument puts the spherical z on the vertical axis.
		double dX = first.getX() - second.getX();
		double dY = first.getY() - second.getY();
		double dZ = first.getZ() - second.getZ();
		double yaw = Math.atan2(dZ, dX);
		double pitch = Math.atan2(Math.sqrt((dZ * dZ) + (dX * dX)), dY) + Math.PI;
		double x = Math.sin(pitch) * Math.cos(yaw);
		double y = Math.sin(pitch) * Math.sin(yaw);
		double z = Math.cos(pitch);
		
		return new Vector(x, z, y).normalize();
	}
	
///////////////////////
	public static void helpMessage(Player p)
	{
		p.sendMessage("§c§lNurse:");
		p.sendMessage("§7 The Nurse has the ability to teleport a maximum distance of §6"+ (maxTicks * 2) +" blocks§7.");
		p.sendMessage("§7 You have to right_click the "+ nurseTelStartItem.getType() +" to start a fast hearable tick loop, every tick you can hear will teleports you 2 more blocks in the direction you are looking [N,NE,SE,S,...], after pressing the item again. But if you want to travel a to long distance, you will get a punishment!");
		p.sendMessage("§7 After the blink, you have a small time window befor getting blind for §c"+ telBackupTime +" seconds§7.");
		p.sendMessage("§7 The teleportation cooldown is §a"+ telUseCDDuration +" seconds§7.");
	}
}
