/*
 * Defines the potion effects the game applies. Durations are in ticks, 20 to a second, and
 * amplifiers count from 0. The static fields are built once, when the class loads, so they keep
 * the Nurse and Trapper settings of that moment.
 */
package manager.Package;

import combat.Package.CombatUtils;

import killer.Package.KillerType_Nurse;
import killer.Package.KillerType_Trapper;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffects
{
	public static PotionEffect killerHit(Player k)
	{
		// This effect reads its setting anew on each call; a delay of 1.5 seconds gives 30 ticks,
		// and any fraction of a tick is cut off.
		return new PotionEffect(PotionEffectType.SLOW, (int) (CombatUtils.hitDelay * 20), 1, false, false);
	}
	
	public static PotionEffect surviverHit = new PotionEffect(PotionEffectType.SPEED, 40, 1, false, false);
	
	public static PotionEffect nurse_TeleportTickSlowness = new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, KillerType_Nurse.tickSlownessLevel, false, false);
	public static PotionEffect nurse_TeleportBackupBlindness = new PotionEffect(PotionEffectType.BLINDNESS, KillerType_Nurse.telBackupTime * 20, 0, false, false);
	
	public static PotionEffect trapper_TraphitFull = new PotionEffect(PotionEffectType.SLOW, KillerType_Trapper.trapDurationFull * 20, KillerType_Trapper.trapSlowLevel, false, false);
	public static PotionEffect trapper_TraphitHF = new PotionEffect(PotionEffectType.SLOW, KillerType_Trapper.trapDurationHF * 20, KillerType_Trapper.trapSlowLevel, false, false);
}
