/*
 * Names the sounds the game uses and plays each one to a player at that player's own position,
 * with volume 1 and pitch 1.
 */
package manager.Package;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds
{
	public static Sound downSurvivorPiglin = Sound.ENTITY_PIGLIN_ANGRY;
	public static Sound hitBlock = Sound.ITEM_SHIELD_BLOCK;
	public static Sound nurseStartTeleport = Sound.BLOCK_BEACON_ACTIVATE;
	public static Sound nurseTeleport = Sound.ENTITY_ENDERMAN_TELEPORT;
	public static Sound trapperTrapHit = Sound.BLOCK_TRIPWIRE_CLICK_ON;
	public static Sound trapperTrapBreak = Sound.BLOCK_TRIPWIRE_DETACH;
	public static Sound perkSelect = Sound.UI_BUTTON_CLICK;
	
	public static void playSoundForPlayer(Player p, Sound s)
	{
		p.playSound(p.getLocation(), s, 1, 1);
	}
	
	public static void playSoundBroadcast(Sound s)
	{
		// Each player hears their own copy at their own position, so distance never makes a
		// broadcast quieter.
		for (Player p : Bukkit.getOnlinePlayers()) playSoundForPlayer(p, s);
	}
}
