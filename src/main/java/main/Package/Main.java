/*
 * Serves as the plugin's entry class. onEnable stores the instance and registers both listeners,
 * and onCommand runs killer, start and end, each only in its phase. The static fields are game
 * state shared by the other classes.
 */
package main.Package;

import combat.Package.DamageListener;

import java.util.ArrayList;

import killer.Package.KillerListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static Main plugin;
	public static Gamestate state = Gamestate.LOBBY;
	/**
	 * /killer clears the list before adding, so it holds only the last player who ran it.
	 */
	public static ArrayList<Player> KILLER = new ArrayList<>();
	public static String pr = "§8[§4SurvivorHunt§8] ";
	
	@Override
	public void onEnable()
	{
		plugin = this;
		Bukkit.getPluginManager().registerEvents(new DamageListener(), this);
		Bukkit.getPluginManager().registerEvents(new KillerListener(), this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// A non-player sender gets no effect, but true is still returned, so Bukkit shows no usage
		// text.
		if (!(sender instanceof Player p)) return true;
		
		if (cmd.getName().equals("killer") && state == Gamestate.LOBBY)
		{
			KILLER.clear();
			KILLER.add(p);
			p.sendMessage(pr +"§7You are now the §4Killer§7.");
		}else if (cmd.getName().equals("start") && state == Gamestate.LOBBY)
		{
			if (KILLER.size() != 0) GamestateUtils.startRound();
			else p.sendMessage(pr +"§cChoose a killer with §4/killer §cfirst.");
		}else if (cmd.getName().equals("end") && state == Gamestate.INGAME)
		{
			GamestateUtils.endRound();
		}
		return true;
	}
}
