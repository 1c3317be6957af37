// Bukkit API stand-in.
package org.bukkit.util;

/**
 * Only getY is exposed; Bukkit's Vector offers more.
 */
public class Vector
{
	private double x, y, z;
	
	public Vector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public Vector normalize()
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		return this;
	}
	
	public double getY()
	{
		return y;
	}
}
