// Stand-in for the Minecraft server's part in an example round.
package example;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class ExampleRound
{
	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.getServer();
		server.loadPlugin();
		Player kim = server.join("Kim");
		Player alex = server.join("Alex");
		server.join("Sam");
		
		use(kim, 8);
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(kim, kim.openInventory.getItem(5)));
		Bukkit.dispatchCommand(kim, "killer");
		Bukkit.dispatchCommand(kim, "start");
		use(kim, 4);
		System.out.println("-- Kim holds "+ kim.getInventory().getItem(4).getItemMeta().getDisplayName());
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(kim, alex));
		System.out.println("-- Alex's health: "+ alex.getHealth());
		Bukkit.getScheduler().tick(60);
		Bukkit.dispatchCommand(kim, "end");
	}
	
	private static void use(Player p, int slot)
	{
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(slot), null));
	}
}
