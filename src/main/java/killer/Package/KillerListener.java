/*
 * Turns clicks, steps and block changes into killer actions. In the lobby it hands out a menu item
 * whose menu picks Trapper or Nurse. During a round it routes tripwire steps, places and breaks to
 * KillerType_Trapper, and right-clicks with a Nurse item to KillerType_Nurse. Items are recognised
 * only by display name through name().
 */
package killer.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KillerListener implements Listener
{
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		if (Main.state == Gamestate.LOBBY) e.getPlayer().getInventory().setItem(8, KillerUtils.killerMenuItem(e.getPlayer()));
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		String item = name(e.getItem());
		boolean rightClick = e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK;
		
		if (e.getAction() == Action.PHYSICAL)
		{
			// PHYSICAL is a player stepping on the block; only a non-killer stepping on a tripwire
			// during a round springs the trap.
			if (Main.state == Gamestate.INGAME && !Main.KILLER.contains(p) && e.getClickedBlock().getType() == Material.TRIPWIRE)
				KillerType_Trapper.walkInTrap(p, e.getClickedBlock().getLocation());
		}else if (rightClick && Main.state == Gamestate.LOBBY && name(KillerUtils.killerMenuItem(p)).equals(item))
		{
			// The menu's title is the menu item's name, and the two killer items sit in slots 3
			// and 5 for onClick to match.
			Inventory inv = Bukkit.createInventory(null, 9, item);
			inv.setItem(3, KillerUtils.trapper);
			inv.setItem(5, KillerUtils.nurse);
			p.openInventory(inv);
		}else if (rightClick && Main.state == Gamestate.INGAME && Main.KILLER.contains(p) && (name(KillerType_Nurse.nurseTelStartItem).equals(item) || name(KillerType_Nurse.nurseTelStopItem).equals(item)))
		{
			KillerType_Nurse.onTeleportUse(p);
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		String item = name(e.getCurrentItem());
		
		// Matching is by name alone, so this fires in any inventory and any game state; cancelling
		// stops the clicked item from being taken.
		if (name(KillerUtils.trapper).equals(item) || name(KillerUtils.nurse).equals(item))
		{
			Player p = (Player) e.getWhoClicked();
			KillerUtils.chooseKiller(p, item);
			e.setCancelled(true);
			// Slot 8 is rebuilt after the choice so the menu item shows the new killer type.
			p.getInventory().setItem(8, KillerUtils.killerMenuItem(p));
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		// Placing a trap needs no running round, while breaking one does.
		if (Main.KILLER.contains(e.getPlayer()) && e.getBlockPlaced().getType() == Material.TRIPWIRE) KillerType_Trapper.placeTrap(e.getBlockPlaced().getLocation());
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		if (Main.state == Gamestate.INGAME && e.getBlock().getType() == Material.TRIPWIRE)
		{
			if (Main.KILLER.contains(e.getPlayer())) KillerType_Trapper.onPickUpTrap(e.getPlayer(), e.getBlock().getLocation());
			else KillerType_Trapper.breakTrap(e.getPlayer(), e.getBlock().getLocation());
		}
	}
	
	private static String name(ItemStack is)
	{//an empty slot has no name
		return is == null || is.getItemMeta() == null ? "" : is.getItemMeta().getDisplayName();
	}
}
