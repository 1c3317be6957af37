/*
 * Returns a player's two equipped perks from playerPerks. The keys join K or S, the player's name
 * and slot 1 or 2, as in SAlex1.
 */
package perk.Manager.Package;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import main.Package.Main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PerkUtils
{
	public static HashMap<String, ItemStack> playerPerks = new HashMap<>();
	
	public static ArrayList<ItemStack> getKillerPerks()
	{
		return getPerks("K"+ Main.KILLER.get(0).getName());
	}
	
	public static ArrayList<ItemStack> getSurvivorPerks(Player p)
	{
		return getPerks("S"+ p.getName());
	}
	
	private static ArrayList<ItemStack> getPerks(String key)
	{
		// An unset slot shows up as null inside the list.
		return new ArrayList<>(Arrays.asList(playerPerks.get(key +"1"), playerPerks.get(key +"2")));
	}
}
