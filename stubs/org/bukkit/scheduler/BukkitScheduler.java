// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.plugin.Plugin;

/**
 * Tasks run only when the host calls tick, while Bukkit's server runs them every tick itself.
 */
public class BukkitScheduler
{
	private static class Task
	{
		int id;
		Plugin plugin;
		Runnable runnable;
		long nextRun, period;
	}
	
	private final ArrayList<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;
	
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period)
	{
		Task t = new Task();
		t.id = ++lastId;
		t.plugin = plugin;
		t.runnable = runnable;
		t.nextRun = currentTick + delay;
		t.period = period;
		tasks.add(t);
		return t.id;
	}
	
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay)
	{
		return scheduleSyncRepeatingTask(plugin, runnable, delay, -1);
	}
	
	public void cancelTask(int id)
	{
		tasks.removeIf(t -> t.id == id);
	}
	
	public void cancelTasks(Plugin plugin)
	{
		tasks.removeIf(t -> t.plugin == plugin);
	}
	
	///////The host's part: the clock
	
	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			currentTick++;
			for (Task t : new ArrayList<>(tasks))
			{
				if (tasks.contains(t) && t.nextRun <= currentTick)
				{
					if (t.period < 0) tasks.remove(t);
					else t.nextRun = currentTick + t.period;
					t.runnable.run();
				}
			}
		}
	}
}
