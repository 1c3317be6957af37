/*
 * Drives the terror radius: startRound starts a repeating task that beats a drum each second for
 * every non-killer near the first killer.
 */
package killer.Package;

import main.Package.Main;

import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class KillerEffects
{
	public static int killerSoundAuraDistance;
	
	public static void startTerrorRadius()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				Player k = Main.KILLER.get(0);
				
				for (Player s : Bukkit.getOnlinePlayers())
				{
					// The distance test is inclusive, and players in another world are skipped
					// before any distance is measured.
					if (!Main.KILLER.contains(s) && s.getWorld() == k.getWorld() && s.getLocation().distance(k.getLocation()) <= killerSoundAuraDistance)
						Sounds.playSoundForPlayer(s, Sound.BLOCK_NOTE_BLOCK_BASEDRUM);
				}
			}
		}, 0, 20);
	}
}
