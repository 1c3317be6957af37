// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType type;
	private final int duration;
	
	/**
	 * Drops amplifier, ambient and particles, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles)
	{
		this.type = type;
		this.duration = duration;
	}
	
	public PotionEffectType getType()
	{
		return type;
	}
	
	public int getDuration()
	{
		return duration;
	}
}
