/*
 * Replaces normal player-versus-player damage during a round. A killer's hit on a non-killer is
 * cancelled and handed to CombatUtils.damageSurviver, with the victim first and the killer second.
 */
package combat.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageListener implements Listener
{
	public static boolean hitSafetyCheck = false;
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		// A survivor hitting the killer, two killers, or any hit outside a round passes through
		// uncancelled.
		if (Main.state == Gamestate.INGAME && e.getDamager() instanceof Player k && e.getEntity() instanceof Player s && Main.KILLER.contains(k) && !Main.KILLER.contains(s))
		{
			e.setCancelled(true);
			CombatUtils.damageSurviver(s, k);
		}
	}
}
