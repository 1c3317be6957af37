/*
 * Shared static hook state for the running round, keyed by player; GamestateUtils.endRound empties
 * both maps and clears currentCarry.
 */
package combat.Package;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class HookUtils
{
	public static HashMap<Player, Location> currentHookedSurviver = new HashMap<>();
	public static Player currentCarry;
	public static HashMap<Player, Integer> playerHooks = new HashMap<>();
}
