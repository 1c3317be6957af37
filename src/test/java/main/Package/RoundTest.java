/*
 * Plays whole rounds through the stub server. The tests join players, fire the events and commands
 * the plugin listens for, and advance the scheduler by ticks. They then check messages, sounds,
 * particles, potion effects, blocks and saved perk data. Plugin state is static and outlives each
 * test, so every test starts by ending any open round, clearing the killer list and both cooldown
 * maps, and loading a fresh plugin into a new server.
 */
package main.Package;

import static org.junit.jupiter.api.Assertions.*;

import combat.Package.*;

import java.io.File;

import killer.Package.*;

import manager.Package.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.*;

import perk.Manager.Package.Perks.*;

public class RoundTest
{
	/**
	 * This path must match where the stub server puts the plugin's data folder, so the file
	 * written in savedBefore is the one the plugin reads.
	 */
	static File perks = new File("target/server/plugins/SurvivorHunt/perks.yml");
	Server server = new Server();
	Player k, s;
	
	@BeforeAll
	static void savedBefore() throws Exception
	{
		YamlConfiguration saved = new YamlConfiguration();
		// The stub derives the UUID from the name alone, so this throwaway Robin has the same id
		// as the Robin who joins later.
		saved.set("player."+ new Player("Robin", null).getUniqueId() +".killer.killer_type", "§c§lNurse");
		saved.save(perks);
	}
	
	@BeforeEach
	void reset() throws Exception
	{
		// A round left running by a failed test is ended first, which cancels its tasks and puts
		// the state back to LOBBY.
		if (Main.state == Gamestate.INGAME) GamestateUtils.endRound();
		Main.KILLER.clear();
		Cooldowns.kHitDelayCD.clear();
		Cooldowns.nurseTpCD.clear();
		// The server is set before loading, so the listeners that onEnable registers go into this
		// test's plugin manager.
		Bukkit.setServer(server);
		server.loadPlugin();
	}
	
	void call(Event e)
	{
		Bukkit.getPluginManager().callEvent(e);
	}
	
	void cmd(Player p, String command)
	{
		Bukkit.dispatchCommand(p, command);
	}
	
	void use(Player p, int slot)
	{
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(slot), null));
	}
	
	Player pick(String name, int menuSlot)
	{//3 is the Trapper, 5 the Nurse
		Player p = server.join(name);
		use(p, 8);
		// The click lands on the menu that use(p, 8) just opened, so pick only works in the lobby,
		// where slot 8 holds the menu item.
		call(new InventoryClickEvent(p, p.openInventory.getItem(menuSlot)));
		return p;
	}
	
	void start(int menuSlot)
	{
		k = pick("Kim", menuSlot);
		s = server.join("Alex");
		// Kim picks a type before taking the killer role, because the menu only answers in the
		// lobby.
		cmd(k, "killer");
		cmd(k, "start");
	}
	
	boolean hit(Player damager, Player damagee)
	{
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(damager, damagee);
		call(e);
		return e.isCancelled();
	}
	
	void tick(int ticks)
	{
		Bukkit.getScheduler().tick(ticks);
	}
	
	Block trap()
	{
		// Three blocks from 0, 64, 0, where every stub player joins.
		Block b = k.getWorld().getBlockAt(0, 64, 3);
		b.setType(Material.TRIPWIRE);
		call(new BlockPlaceEvent(b, k));
		return b;
	}
	
	///////Lobby, start and end
	
	@Test
	void choosingAKiller()
	{
		// Robin's Nurse saved in savedBefore appears as the third lore line of the menu item.
		assertEquals("§c§lNurse", server.join("Robin").getInventory().getItem(8).getItemMeta().getLore().get(2));
		Player p = pick("Sam", 3);
		assertTrue(p.messages.contains(Main.pr +"§7Your equiped killer is now §c§lTrapper§7."));
		assertEquals("§c§lTrapper", p.getInventory().getItem(8).getItemMeta().getLore().get(2));
		// The choice must also reach perks.yml, under the path that KillerUtils.kTypeP gives.
		assertEquals("§c§lTrapper", YamlConfiguration.loadConfiguration(perks).getString(KillerUtils.kTypeP(p)));
	}
	
	@Test
	void startingARound()
	{
		k = pick("Kim", 5);
		Player far = server.join("Alex");
		cmd(k, "start");
		// Start is refused while no killer has been chosen.
		assertTrue(k.messages.contains(Main.pr +"§cChoose a killer with §4/killer §cfirst."));
		cmd(far, "killer");
		// Alex takes the role first and Kim then replaces Alex, since /killer clears the list, so
		// Kim is the only killer.
		cmd(k, "killer");
		// Alex is heard at 45 blocks but not at 46, and the range is an int compared inclusively,
		// so the test pins it at 45.
		far.teleport(far.getLocation().add(46, 0, 0));
		cmd(k, "start");
		assertEquals(KillerType_Nurse.nurseTelStartItem, k.getInventory().getItem(4));
		tick(20);
		assertFalse(far.sounds.contains(Sound.BLOCK_NOTE_BLOCK_BASEDRUM));
		far.teleport(far.getLocation().add(-1, 0, 0));
		tick(20);
		assertTrue(far.sounds.contains(Sound.BLOCK_NOTE_BLOCK_BASEDRUM));
	}
	
	@Test
	void endingARound()
	{
		start(3);
		server.join("Sam");
		Block b = trap();
		// Hook count and walk speed are set by hand to check endRound's summary and reset.
		HookUtils.playerHooks.put(s, 2);
		s.setWalkSpeed(0);
		cmd(k, "end");
		assertTrue(s.messages.contains("§4§lKim  §7| -§7 / -§7 |"));
		// Sam has no hook entry and shows 0, while Alex shows the 2 put in here.
		assertTrue(s.messages.contains("§2§lAlex  §7| -§7 / -§7 | §cHooks §42"));
		assertTrue(s.messages.contains("§2§lSam  §7| -§7 / -§7 | §cHooks §40"));
		// The placed trap is removed when the round ends.
		assertEquals(Material.AIR, b.getType());
		assertEquals(0.2f, s.getWalkSpeed());
		s.sounds.clear();
		// No sound after the end shows that endRound cancelled every repeating task.
		tick(40);
		assertTrue(s.sounds.isEmpty());
	}
	
	///////Combat
	
	@Test
	void hitsInjureAndDown()
	{
		start(3);
		// DamageListener cancels the vanilla hit and applies the game's own damage instead.
		assertTrue(hit(k, s));
		hit(k, s);
		// Health 10 after two hits shows that only the first hit landed and the second fell inside
		// the killer's hit cooldown.
		assertEquals(10, s.getHealth());
		assertTrue(k.sounds.contains(Sounds.hitBlock));
		tick(10);
		// Eight drops is the count for a player without Iron Will.
		assertEquals(8, s.getWorld().particles.get(Particle.DRIP_LAVA));
		Cooldowns.kHitDelayCD.clear();
		// With the cooldown cleared, the third hit downs Alex and sets Alex's walk speed to 0.
		hit(k, s);
		assertEquals(0f, s.getWalkSpeed());
		assertTrue(k.messages.contains(Main.pr +"§7You downed the survivor §aAlex§7!"));
		Cooldowns.kHitDelayCD.clear();
		hit(k, server.join("Sam"));
		// After the down, the killer's hit on Sam is refused with the carrying message.
		assertTrue(k.messages.contains(Main.pr +"§cAttacking someone else while carring is not possable."));
	}
	
	@Test
	void perksWhoHitsAndHooks()
	{
		start(3);
		SurvivorIronWill.iwPlayer.add("Alex");
		hit(k, s);
		// Removing Iron Will after the hit still leaves 2 drops, because the task keeps the flag
		// it started with.
		SurvivorIronWill.iwPlayer.clear();
		tick(10);
		assertEquals(2, s.getWorld().particles.get(Particle.DRIP_LAVA));
		Player t = server.join("Sam");
		// An entry of 0 gives Sam Borrowed Time for this hit, so health stays 20 and 20 totem
		// particles appear.
		SurvivorBorrowedTime.btCDs.put("Sam", 0L);
		Cooldowns.kHitDelayCD.clear();
		hit(k, t);
		SurvivorBorrowedTime.btCDs.clear();
		assertEquals(20, t.getHealth());
		assertEquals(20, t.getWorld().particles.get(Particle.TOTEM));
		// A survivor's hit on the killer is not cancelled.
		assertFalse(hit(t, k));
		
		HookUtils.playerHooks.put(s, 2);
		CombatUtils.checkPlayerDie(s);
		// Two hooks leave Alex alive; the third makes checkPlayerDie broadcast the death and
		// switch Alex to spectator.
		assertEquals(GameMode.SURVIVAL, s.getGameMode());
		HookUtils.playerHooks.put(s, 3);
		CombatUtils.checkPlayerDie(s);
		assertTrue(k.messages.contains(Main.pr +"§aAlex §7died."));
		assertEquals(GameMode.SPECTATOR, s.getGameMode());
		cmd(k, "end");
		cmd(k, "killer");
		// In the lobby DamageListener lets Kim's hit through even though Kim is the killer again.
		assertFalse(hit(k, t));
	}
	
	///////Nurse
	
	@Test
	void theNurseBlinksOrWaitsTooLong()
	{
		start(5);
		use(k, 4);
		// Using the start item swaps slot 4 to the stop item.
		assertEquals(KillerType_Nurse.nurseTelStopItem, k.getInventory().getItem(4));
		tick(13);
		use(k, 4);
		// Stopping after 13 ticks moves Kim 6 blocks along +z, the way yaw 0 faces, and 1 block
		// up.
		assertEquals(new Location(k.getWorld(), 0, 65, 6), k.getLocation());
		tick(30);
		assertNotNull(k.getPotionEffect(PotionEffectType.BLINDNESS));
		tick(60);
		assertNull(k.getPotionEffect(PotionEffectType.SLOW));
		use(k, 4);
		// Without clearing nurseTpCD, a further use leaves the start item in place.
		assertEquals(KillerType_Nurse.nurseTelStartItem, k.getInventory().getItem(4));
		// From 1, 2, 3 to 4, 6, 3 the offset is 3, 4, 0 with length 5, so a y of 0.8 means genVec
		// returns a unit direction.
		assertEquals(0.8, KillerType_Nurse.genVec(new Location(null, 1, 2, 3), new Location(null, 4, 6, 3)).getY(), 1e-9);
		
		Cooldowns.nurseTpCD.clear();
		k.teleport(s.getLocation());
		use(k, 4);
		// A charge left for 49 ticks ends by itself with a message and leaves Kim where the charge
		// began.
		tick(49);
		assertTrue(k.messages.contains("§7You waited to long."));
		assertEquals(s.getLocation(), k.getLocation());
		float[] yaws = {-135, -90, -45, 45, 90, 135, 200};
		// Each yaw pairs with its expected x and z step: -90 goes to +x, 90 to -x, 200 to -z, and
		// the diagonals move on both axes.
		int[][] to = {{1, -1}, {1, 0}, {1, 1}, {-1, 1}, {-1, 0}, {-1, -1}, {0, -1}};
		for (int i = 0; i < yaws.length; i++)
		{
			tick(90);
			Location at = new Location(k.getWorld(), 0, 64, 0, yaws[i], 0);
			k.teleport(at);
			Cooldowns.nurseTpCD.clear();
			use(k, 4);
			tick(1);
			use(k, 4);
			// A one-tick charge moves two blocks along each step and one block up.
			assertEquals(at.add(2 * to[i][0], 1, 2 * to[i][1]), k.getLocation());
		}
	}
	
	///////Trapper
	
	@Test
	void aTrapInjuresAndComesBackInGame()
	{
		start(3);
		Block b = trap();
		call(new PlayerInteractEvent(s, Action.PHYSICAL, null, b));
		// Stepping on the trap leaves Alex at 10 health, slowed for 100 ticks, and removes the
		// tripwire.
		assertEquals(10, s.getHealth());
		assertEquals(100, s.getPotionEffect(PotionEffectType.SLOW).getDuration());
		assertEquals(Material.AIR, b.getType());
		tick(600);
		call(new PlayerInteractEvent(s, Action.PHYSICAL, null, b));
		// The trap is back after 600 ticks, and this second step slows Alex for 200 ticks instead
		// of 100.
		assertEquals(200, s.getPotionEffect(PotionEffectType.SLOW).getDuration());
		cmd(k, "end");
		tick(600);
		// Once the round has ended, the trap no longer comes back.
		assertEquals(Material.AIR, b.getType());
	}
	
	@Test
	void breakingTraps()
	{
		start(3);
		CombatUtils.setSurvivorHalfLife(s);
		call(new BlockBreakEvent(trap(), s));
		// Alex breaks the trap while in half life and is left with an 80-tick slowness.
		assertEquals(80, s.getPotionEffect(PotionEffectType.SLOW).getDuration());
		assertTrue(k.sounds.contains(Sounds.trapperTrapBreak));
		call(new BlockBreakEvent(trap(), k));
		// Kim's break counts as picking the trap up, after which slot 4 holds 6 items.
		assertEquals(6, k.getInventory().getItem(4).getAmount());
	}
}
