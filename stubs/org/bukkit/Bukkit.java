// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit
{
	private static Server server = new Server();
	
	public static void setServer(Server s)
	{
		server = s;
	}
	
	public static Server getServer()
	{
		return server;
	}
	
	public static BukkitScheduler getScheduler()
	{
		return server.scheduler;
	}
	
	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.players;
	}
	
	public static PluginManager getPluginManager()
	{
		return server.pluginManager;
	}
	
	public static Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		// Owner and title are ignored here; Bukkit shows the title on the opened inventory.
		return new Inventory(size);
	}
	
	public static int broadcastMessage(String message)
	{
		for (Player p : server.players) p.sendMessage(message);
		return server.players.size();
	}
	
	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		if (!server.commands.contains(words[0])) return false;
		return server.plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
