/*
 * Every 10 ticks during a round, drips lava at a player listed in CombatUtils.hfPlayer: 2 drops
 * with ironWill, 8 without. Once either condition fails, the task cancels itself.
 */
package particle.Package;

import combat.Package.CombatUtils;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HalfLifeParticle
{
	public static void startRepHFTask(World w, Player p, boolean ironWill)
	{
		// The one-slot array lets the task read its own id, which is known only after scheduling
		// returns.
		int[] task = new int[1];
		task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				if (Main.state == Gamestate.INGAME && CombatUtils.hfPlayer.contains(p.getName()))
					w.spawnParticle(Particle.DRIP_LAVA, p.getLocation(), ironWill ? 2 : 8);
				else
					Bukkit.getScheduler().cancelTask(task[0]);
			}
		}, 0, 10);
	}
}
