/*
 * Stores cooldown end times in epoch milliseconds by player name. A player is on cooldown only
 * while that time lies ahead, and an absent name counts as no cooldown.
 */
package manager.Package;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldowns
{
	public static HashMap<String, Long> kHitDelayCD = new HashMap<>();
	public static HashMap<String, Long> nurseTpCD = new HashMap<>();
	
	public static boolean onKHitDelayCD(Player p)
	{
		return kHitDelayCD.getOrDefault(p.getName(), 0L) > System.currentTimeMillis();
	}
	
	public static boolean onNurseTpCD(Player p)
	{
		return nurseTpCD.getOrDefault(p.getName(), 0L) > System.currentTimeMillis();
	}
}
