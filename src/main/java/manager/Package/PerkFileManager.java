/*
 * Loads perks.yml from the plugin's data folder on first use and keeps that one configuration for
 * all later reads and saves.
 */
package manager.Package;

import java.io.File;
import java.io.IOException;

import main.Package.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PerkFileManager
{
	private static File file;
	private static FileConfiguration cfg;
	
	public static FileConfiguration get()
	{
		if (cfg == null)
		{
			// Main.plugin must already be set by onEnable before the first call.
			file = new File(Main.plugin.getDataFolder(), "perks.yml");
			cfg = YamlConfiguration.loadConfiguration(file);
		}
		return cfg;
	}
	
	public static void saveCfg()
	{
		try
		{
			get().save(file);
		}catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
