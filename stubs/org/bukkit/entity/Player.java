// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender
{
	private final String name;
	private Location location;
	private double health = 20;
	private float walkSpeed = 0.2f;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Inventory inventory = new Inventory(41);
	/**
	 * Effects here never count down; the server ticks their duration away.
	 */
	private final HashMap<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public Inventory openInventory;
	public final ArrayList<String> messages = new ArrayList<>();
	public final ArrayList<Sound> sounds = new ArrayList<>();
	
	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}
	
	public String getName()
	{
		return name;
	}
	
	public UUID getUniqueId()
	{
		// Depends on the name alone; offline servers hash "OfflinePlayer:" plus the name.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public void sendMessage(String message)
	{
		System.out.println(name + " <- " + message);
		messages.add(message);
	}
	
	public void playSound(Location loc, Sound sound, float volume, float pitch)
	{
		sounds.add(sound);
	}
	
	public Location getLocation()
	{
		return location.clone();
	}
	
	public World getWorld()
	{
		return location.getWorld();
	}
	
	public boolean teleport(Location loc)
	{
		location = loc.clone();
		return true;
	}
	
	public double getHealth()
	{
		return health;
	}
	
	public void setHealth(double health)
	{
		// No range check here, while Bukkit throws outside 0 to maximum health.
		this.health = health;
	}
	
	public float getWalkSpeed()
	{
		return walkSpeed;
	}
	
	public void setWalkSpeed(float walkSpeed)
	{
		this.walkSpeed = walkSpeed;
	}
	
	public boolean addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
		return true;
	}
	
	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}
	
	public PotionEffect getPotionEffect(PotionEffectType type)
	{
		return effects.get(type);
	}
	
	public Inventory getInventory()
	{
		return inventory;
	}
	
	public void openInventory(Inventory inv)
	{
		openInventory = inv;
	}
	
	public void closeInventory()
	{
		openInventory = null;
	}
	
	public GameMode getGameMode()
	{
		return gameMode;
	}
	
	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}
}
