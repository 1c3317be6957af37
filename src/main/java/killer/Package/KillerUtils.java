/*
 * Stores each player's chosen killer type in the perk config and applies it when a round starts. A
 * type is the display name of the trapper or nurse menu item, so every branch matches on those
 * names. setKillerType must run before giveKillerItems and setTerrorRadiusRange, since both read
 * killerType copied from the first killer's config entry.
 */
package killer.Package;

import main.Package.Gamestate;
import main.Package.Main;

import manager.Package.ItemCreater;
import manager.Package.PerkFileManager;
import manager.Package.Sounds;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KillerUtils
{
	private static final FileConfiguration cfg = PerkFileManager.get();
	///////
	public static String kTypeP(Player p)
	{
		// The full key is player.<uuid>.killer.killer_type.
		return kpPath(p) +".killer_type";
	}
	
	public static ItemStack trapper = ItemCreater.createItem(Material.STRING, 1, "§c§lTrapper");
	public static ItemStack nurse = ItemCreater.createItem(Material.RED_BED, 1, "§c§lNurse");

	public static ItemStack killerMenuItem(Player p)
	{
		return ItemCreater.createItemWithMeta3(Material.ZOMBIE_HEAD, 1, "§4§lChoose your Killer", "", "§7you are currently playing", cfg.getString(kTypeP(p)) == null ? "§cno killer" : cfg.getString(kTypeP(p)));
	}
	
	public static String killerType = "";//the current killerType
	
	///////
	public static String kpPath(Player p)
	{
		return "player." + p.getUniqueId().toString() + ".killer";
	}
	
	public static void reloadData()
	{
		killerType = "";
		
		KillerType_Trapper.reloadData();
		KillerType_Nurse.reloadData();
	}
	
	public static void respawnAll()
	{
		KillerType_Trapper.deleteAllTraps();
	}
	///////
	public static void chooseKiller(Player p, String type)
	{
		if (Main.state == Gamestate.LOBBY)
		{
			Sounds.playSoundForPlayer(p, Sounds.perkSelect);
			// Only lobby choices are stored, but the config is saved at the end in every game
			// state.
			cfg.set(kTypeP(p), type);
			
			if (Main.KILLER.contains(p))//killer choosing killer
			{
				p.sendMessage(Main.pr +"§7You will play as "+ type +"§7.");
				
			}else//survivor choosing killer
			{
				p.sendMessage(Main.pr +"§7Your equiped killer is now "+ type +"§7.");
			}
			
			if (type.equals(trapper.getItemMeta().getDisplayName())) {
				KillerType_Trapper.helpMessage(p);
			}else if (type.equals(nurse.getItemMeta().getDisplayName())) {
				KillerType_Nurse.helpMessage(p);
			}
			
			p.closeInventory();
		}
		
		PerkFileManager.saveCfg();
	}
	///////
	public static void giveKillerItems()
	{
		if (Main.state == Gamestate.INGAME)
		{
			// setKillerType leaves this null when the killer never chose a type.
			if (killerType != null && killerType != "")
			{
				Player k = Main.KILLER.get(0);
				
				if (killerType.equals(trapper.getItemMeta().getDisplayName())) {
					k.getInventory().setItem(KillerType_Trapper.trapInvSlow, KillerType_Trapper.traps);
				}else if (killerType.equals(nurse.getItemMeta().getDisplayName())) {
					k.getInventory().setItem(KillerType_Nurse.tpItemSlot,KillerType_Nurse.nurseTelStartItem);
				}
			}
		}
	}
	///////
	public static void setKillerType()
	{
		if (Main.KILLER.size() != 0)
		{
			Player k = Main.KILLER.get(0);
			
			killerType = cfg.getString(kTypeP(k));
		}
	}
	///////
	public static void setTerrorRadiusRange()
	{
		// equals is called on the item name, so a null or unknown killerType matches neither line
		// and leaves the distance unchanged.
		if (trapper.getItemMeta().getDisplayName().equals(killerType)) 	KillerEffects.killerSoundAuraDistance = KillerType_Trapper.terrorRadius;
		if (nurse.getItemMeta().getDisplayName().equals(killerType)) 		KillerEffects.killerSoundAuraDistance = KillerType_Nurse.terrorRadius;
	}
}
