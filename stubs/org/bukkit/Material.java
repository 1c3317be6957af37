// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	AIR, TRIPWIRE, DIRT_PATH, STRING, RED_BED, ZOMBIE_HEAD, MAGMA_CREAM
}
