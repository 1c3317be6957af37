// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	/**
	 * The host assigns this; Bukkit's loader sets it itself.
	 */
	public File dataFolder;
	
	public void onEnable()
	{
	}
	
	public File getDataFolder()
	{
		return dataFolder;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
