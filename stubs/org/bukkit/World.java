// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World
{
	private final HashMap<List<Integer>, Block> blocks = new HashMap<>();
	public final HashMap<Particle, Integer> particles = new HashMap<>();
	
	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
	}
	
	public void playSound(Location loc, Sound sound, float volume, float pitch)
	{
		// Every player in this world hears it at any distance, unlike Minecraft.
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.getWorld() == this) p.playSound(loc, sound, volume, pitch);
	}
	
	public void spawnParticle(Particle particle, Location loc, int count)
	{
		particles.merge(particle, count, Integer::sum);
	}
}
