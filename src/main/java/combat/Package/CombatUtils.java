/*
 * Resolves a killer's melee hit on a survivor and tracks which survivors are at half health.
 * damageSurviver checks the killer's hit cooldown first. It then refuses hits on hooked, carried
 * or borrowed-time survivors, and otherwise halves the survivor on a first hit or downs them on a
 * second. The static hfPlayer name list links these steps, and reloadData empties it.
 */
package combat.Package;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

import particle.Package.BorrowedTimeParticle;
import particle.Package.HalfLifeParticle;

import perk.Manager.Package.Perks.SurvivorBorrowedTime;
import perk.Manager.Package.Perks.SurvivorIronWill;

public class CombatUtils
{
	
	public static int halfLife = 10;
	
	public static double hitDelay;
	public static double hitSurvivorDelay = 3;
	public static double hitNothingDelay = 2.5;
	
	/**
	 * A name here means the next accepted hit downs that survivor instead of halving it.
	 */
	public static ArrayList<String> hfPlayer = new ArrayList<>();
	public static void reloadData()
	{
		hfPlayer.clear();
	}
	///////////////////////////////Methods
	
	public static void damageSurviver(Player s, Player k)//damage the given survivor for the given killer
	{
		if (Main.state == Gamestate.INGAME)
		{
			if (!Cooldowns.onKHitDelayCD(k) && !DamageListener.hitSafetyCheck)
			{//hit delay/CD
				// The cooldown is stamped before the target checks, so even a refused hit locks
				// the killer out for 3 s (now + 3000 ms).
				hitDelay = hitSurvivorDelay;
				k.addPotionEffect(PotionEffects.killerHit(k));
				Cooldowns.kHitDelayCD.put(k.getName(), (long) (System.currentTimeMillis() + (hitDelay * 1000)));
				
				if (!HookUtils.currentHookedSurviver.containsKey(s) && HookUtils.currentCarry != s && !SurvivorBorrowedTime.btCDs.containsKey(s.getName()))
				{//check if that survivor is not hooked, not currently carried and not protected by borrowed time
					// A survivor just downed by downSurviver becomes currentCarry, so hits on
					// everyone else are refused until currentCarry is null again.
					if (HookUtils.currentCarry == null)
					{//check if there is no one carried yet
						if (hfPlayer.contains(s.getName()))
						{
							k.sendMessage(Main.pr +"§7You downed the survivor §a"+ s.getName() +"§7!");
							
							k.playSound(k.getLocation(), Sounds.downSurvivorPiglin, 1, 1);
							s.playSound(s.getLocation(), Sounds.downSurvivorPiglin, 1, 1);
							downSurviver(s);
						}else
						{
							setSurvivorHalfLife(s);
							s.addPotionEffect(PotionEffects.surviverHit);
						}
					}else
					{
						k.sendMessage(Main.pr +"§cAttacking someone else while carring is not possable.");
						Sounds.playSoundForPlayer(k, Sound.BLOCK_ANVIL_DESTROY);
					}
				}else
				{
					Sounds.playSoundForPlayer(k, Sound.BLOCK_ANVIL_DESTROY);
					if (SurvivorBorrowedTime.btCDs.containsKey(s.getName()))
						BorrowedTimeParticle.spawnBorrowedTimeHitParticles(s.getWorld(), s);
				}
			}else
			{//hit delay/CD sound
				Sounds.playSoundForPlayer(k, Sounds.hitBlock);
			}
		}
	}
	
	///////////////////////////////HalfLife player
	
	public static void setSurvivorHalfLife(Player s)
	{//set HalfLife on the given survivor
		// The contains check stops a repeat call from listing a survivor twice or restarting
		// health and particles.
		if (!hfPlayer.contains(s.getName()))
		{
			hfPlayer.add(s.getName());
			s.setHealth(halfLife);
			spawnBloodParticle(s);
		}
	}
	
	private static void downSurviver(Player p)
	{
		p.setWalkSpeed(0.0f);
		p.setHealth(1.0);
		Sounds.playSoundForPlayer(p, Sound.BLOCK_ANVIL_HIT);
		Utils.makeNoise(p.getLocation());
		
		// Removing the name means a later hit on this survivor is treated as a first hit again.
		HookUtils.currentCarry = p;
		hfPlayer.remove(p.getName());
	}
	
	public static void checkPlayerDie(Player p)
	{//sets the player dead once he has been hooked three times
		// Death needs exactly three recorded hooks; no entry or any other count leaves the player
		// alone.
		if (HookUtils.playerHooks.containsKey(p) && HookUtils.playerHooks.get(p) == 3)
		{
			GamestateUtils.setPlayerDeadStatus(p);
		}
	}
	////////////Particle
	public static void spawnBloodParticle(Player p)
	{
		// The flag passed to the particle task is true only for survivors listed under Iron Will.
		if (SurvivorIronWill.iwPlayer.contains(p.getName()))
		{
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, true);
		}else
		{
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, false);
		}
	}
}
