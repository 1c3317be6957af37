/*
 * Small shared helpers: a bell heard around a location, an eight-way compass point from a player's
 * yaw, and a random integer.
 */
package main.Package;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Utils
{
	private static Random random = new Random();
	
	public static void makeNoise(Location loc)
	{
		loc.getWorld().playSound(loc, Sound.BLOCK_BELL_USE, 3, 1);
	}
	
	public static String getCardinalDirection(Player p)
	{
		// 0 is north (yaw 180) and 90 is east (yaw -90)
		double rot = ((p.getLocation().getYaw() - 180) % 360 + 360) % 360;
		
		// For yaw -90, rot is (-270 % 360 + 360) % 360 = 90, which lands in E; each sector spans
		// 45 degrees centred on its direction.
		if (rot < 22.5) return "N";
		if (rot < 67.5) return "NE";
		if (rot < 112.5) return "E";
		if (rot < 157.5) return "SE";
		if (rot < 202.5) return "S";
		if (rot < 247.5) return "SW";
		if (rot < 292.5) return "W";
		if (rot < 337.5) return "NW";
		return "N";
	}
	
	public static int randomInt(int min, int max)
	{
		// Both bounds are included, so randomInt(1, 3) gives 1, 2 or 3.
		return random.nextInt(max - min + 1) + min;
	}
}
