// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration cfg = new YamlConfiguration();
		try
		{
			// An empty file leaves root null here, unlike Bukkit, which gives an empty
			// configuration.
			if (file.exists()) cfg.root = new Yaml().load(Files.readString(file.toPath()));
		}catch (IOException e)
		{
			e.printStackTrace();
		}
		return cfg;
	}
}
