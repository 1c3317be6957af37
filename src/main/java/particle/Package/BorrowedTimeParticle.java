/*
 * Spawns 20 totem particles at a player's position in the given world.
 */
package particle.Package;

import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class BorrowedTimeParticle
{
	public static void spawnBorrowedTimeHitParticles(World w, Player p)
	{
		w.spawnParticle(Particle.TOTEM, p.getLocation(), 20);
	}
}
