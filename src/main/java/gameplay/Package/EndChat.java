/*
 * Broadcasts an end-of-round summary to every online player. It sends one line for the first
 * killer with two killer perk names, then one line per other online player with two survivor perk
 * names and a hook count. A missing perk or item meta shows as "-", because any exception while
 * reading a name is swallowed. Nothing is sent when no killer is registered.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import java.util.ArrayList;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.PerkUtils;

public class EndChat
{
	public static void sendEndRoundMessage()
	{
		if (Main.KILLER.size() != 0)
		{
			Player k = Main.KILLER.get(0);
			
			ArrayList<ItemStack> kPerks = PerkUtils.getKillerPerks();
			
			for (Player p : Bukkit.getOnlinePlayers())
			{
				p.sendMessage("");
				
				String k1 = "-";
				String k2 = "-";
				try {k1 = kPerks.get(0).getItemMeta().getDisplayName();} catch(Exception e) {}
				try {k2 = kPerks.get(1).getItemMeta().getDisplayName();} catch(Exception e) {}
				
				p.sendMessage("§4§l"+ k.getName() +"  §7| "+ k1 +"§7 / "+ k2 +"§7 |");
				p.sendMessage("");
				
				for (Player s : Bukkit.getOnlinePlayers())
				{
					String s1 = "-";
					String s2 = "-";
					
					// Perks are looked up only when a stored S<name>1 or S<name>2 key exists;
					// otherwise dashes are printed, and hooks default to 0 for players never
					// hooked.
					if (PerkUtils.playerPerks.containsKey("S"+ s.getName() +"1")
						|| PerkUtils.playerPerks.containsKey("S"+ s.getName() +"2"))
					{
						if (k.getName() == s.getName()) continue;
						
						ArrayList<ItemStack> sPerks = PerkUtils.getSurvivorPerks(s);
						
						try {s1 = sPerks.get(0).getItemMeta().getDisplayName();} catch(Exception e) {}
						try {s2 = sPerks.get(1).getItemMeta().getDisplayName();} catch(Exception e) {}
						
						p.sendMessage("§2§l"+ s.getName() +"  §7| "+ s1 +"§7 / "+ s2 +"§7 | §cHooks §4"+ HookUtils.playerHooks.getOrDefault(s, 0));
						
					}else
					{
						if (k.getName() != s.getName())
							p.sendMessage("§2§l"+ s.getName() +"  §7| "+ "-" +"§7 / "+ "-" +"§7 | §cHooks §4"+ HookUtils.playerHooks.getOrDefault(s, 0));
					}
				}
				
				p.sendMessage("");
			}
		}
	}
	
}
