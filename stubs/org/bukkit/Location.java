// Bukkit API stand-in.
package org.bukkit;

import java.util.Objects;

import org.bukkit.block.Block;

public class Location implements Cloneable
{
	private final World world;
	private double x, y, z;
	private final float yaw;
	
	public Location(World world, double x, double y, double z)
	{
		this(world, x, y, z, 0, 0);
	}
	
	/**
	 * Pitch is dropped here, while Bukkit stores it and compares it in equals.
	 */
	public Location(World world, double x, double y, double z, float yaw, float pitch)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}
	
	public World getWorld()
	{
		return world;
	}
	
	public double getX()
	{
		return x;
	}
	
	public double getY()
	{
		return y;
	}
	
	public double getZ()
	{
		return z;
	}
	
	public float getYaw()
	{
		return yaw;
	}
	
	public Location add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	
	@Override
	public Location clone()
	{
		return new Location(world, x, y, z, yaw, 0);
	}
	
	public Block getBlock()
	{
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	
	public double distance(Location o)
	{
		// No world check here; Bukkit throws IllegalArgumentException for different worlds.
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}
	
	@Override
	public boolean equals(Object o)
	{
		return o instanceof Location l && l.world == world && l.x == x && l.y == y && l.z == z && l.yaw == yaw;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(world, x, y, z, yaw);
	}
}
