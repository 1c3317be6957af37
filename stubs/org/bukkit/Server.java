// Minecraft server stand-in, with the host's part.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final ArrayList<Player> players = new ArrayList<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	final World world = new World();
	JavaPlugin plugin;
	Set<String> commands;
	
	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}
	
	///////The host's part
	
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException
	{
		// Only main, name and commands are read, and onEnable runs without the onLoad call Bukkit
		// makes first.
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("target/server/plugins", (String) yml.get("name"));
		commands = ((Map<String, Object>) yml.get("commands")).keySet();
		plugin.onEnable();
		return plugin;
	}
	
	public Player join(String name)
	{
		Player p = new Player(name, new Location(world, 0, 64, 0));
		players.add(p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}
}
