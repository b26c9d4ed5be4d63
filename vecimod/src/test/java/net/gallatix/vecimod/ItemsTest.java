/*
 * JUnit tests for the ice launcher, its bullet and the dimension igniter. The mod is loaded once;
 * each test gets a new world and player. Helpers fill inventory slots, fire the launcher by
 * drawing and releasing it as a player does, and collect bullets and played sounds from the
 * world's records. Each test then checks bullet counts, flags, motion, item wear, inventory counts
 * and placed blocks against the values the item code produces.
 */
package net.gallatix.vecimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.gallatix.vecimod.entity.CaballeroDeFuegoEntity;
import net.gallatix.vecimod.item.DimensionAntifanticaItem;
import net.gallatix.vecimod.item.LanzahieloItem;
import net.gallatix.vecimod.world.dimension.DimensionAntifanticaDimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vector3d;
import net.minecraft.world.server.ServerWorld;

class ItemsTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * world and a player at (0.5, 64, 0.5).
	 */
	private final ServerWorld world = new ServerWorld();
	private final ServerPlayerEntity player = Host.player(world, 0.5, 64, 0.5);

	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	private ItemStack hold(ItemStack stack) {
		player.field_71071_by.field_70462_a.set(0, stack);
		return stack;
	}

	/** Draws the launcher in the main hand and lets go, as a player does. */
	private List<LanzahieloItem.ArrowCustomEntity> drawAndRelease(ItemStack launcher) {
		// The use call has to succeed before the release, or no bullet would be fired. The release
		// count passed is a fixed value.
		assertEquals(ActionResultType.SUCCESS, launcher.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).type);
		player.releaseActiveItem(71990);
		return bullets();
	}

	private List<LanzahieloItem.ArrowCustomEntity> bullets() {
		// Any bullet in the world counts, so a test sees every shot fired since the world was
		// created.
		return world.entities.stream().filter(entity -> entity instanceof LanzahieloItem.ArrowCustomEntity)
				.map(entity -> (LanzahieloItem.ArrowCustomEntity) entity).collect(Collectors.toList());
	}

	private static boolean played(ServerWorld world, String sound) {
		// Matches on the sound event's registry name. Any play of that sound, from any call so
		// far, makes this true.
		return world.sounds.stream().anyMatch(played -> new ResourceLocation(sound).equals(((net.minecraft.util.SoundEvent) played.what).getRegistryName()));
	}

	@Test
	void lanzahieloFiresOneIceBulletSpendingIceFromAnywhereInTheInventory() {
		ItemStack launcher = hold(new ItemStack(LanzahieloItem.block));
		ItemStack ice = new ItemStack(Items.ICE, 3);
		// Slot 20 is nowhere near the hand. A shot that spends from it shows the ammo search
		// covers the whole inventory.
		player.field_71071_by.field_70462_a.set(20, ice);

		List<LanzahieloItem.ArrowCustomEntity> fired = drawAndRelease(launcher);
		assertEquals(1, fired.size());
		LanzahieloItem.ArrowCustomEntity bullet = fired.get(0);
		assertEquals(1, bullet.damage);
		assertEquals(5, bullet.knockback);
		assertTrue(bullet.critical);
		assertTrue(bullet.silent);
		// One motion component equals the full length of 1.4. The bullet therefore flies straight
		// along that axis, with no spread off it.
		assertEquals(1.4, bullet.motion.field_72449_c, 1e-6);
		assertEquals(1.4, bullet.motion.length(), 1e-6);
		assertTrue(played(world, "entity.arrow.shoot"));
		// Worked numbers: 3 ice before the shot, 2 after; the launcher's damage goes from 0 to 1.
		assertEquals(2, ice.func_190916_E());
		assertEquals(1, launcher.func_77952_i());
	}

	@Test
	void lanzahieloNeedsIceInSurvivalButNotInCreative() {
		ItemStack launcher = hold(new ItemStack(LanzahieloItem.block));
		// In survival with no ice anywhere, nothing fires and the launcher takes no wear.
		assertTrue(drawAndRelease(launcher).isEmpty());
		assertEquals(0, launcher.func_77952_i());

		// Setting this abilities flag gives the case the test name calls creative. A bullet then
		// fires with no ice, and it can only be picked up in that mode.
		player.field_71075_bZ.field_75098_d = true;
		List<LanzahieloItem.ArrowCustomEntity> fired = drawAndRelease(launcher);
		assertEquals(1, fired.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, fired.get(0).field_70251_a);
	}

	@Test
	void lanzahieloSpendsTheLastIceFromTheOffHand() {
		ItemStack launcher = hold(new ItemStack(LanzahieloItem.block));
		ItemStack ice = new ItemStack(Items.ICE, 1);
		// The only ice is in the off-hand slot, so the shot must take it from there.
		player.field_71071_by.offHandInventory.set(0, ice);
		assertEquals(1, drawAndRelease(launcher).size());
		// Spending the last ice leaves the off-hand reading as empty, not as a leftover stack.
		assertTrue(player.func_184586_b(Hand.OFF_HAND).func_190926_b());
	}

	@Test
	void iceBulletLeavesItsTrailAndIsRemovedOnceInTheGround() {
		// Stone is placed one block above the player's height and 4.5 blocks out along z, in the
		// bullet's path.
		world.func_175656_a(new BlockPos(0, 65, 5), Blocks.field_150348_b.func_176223_P());
		LanzahieloItem.ArrowCustomEntity bullet = LanzahieloItem.shoot(world, player, new java.util.Random(), 0.7f, 1, 5);
		for (int tick = 1; tick <= 3; tick++) {
			bullet.func_70071_h_();
			// Each tick adds exactly one particle of the type the flight procedure emits, so the
			// count equals the tick number: 1, 2, then 3.
			assertEquals(tick, world.particles.stream().filter(particle -> particle.what == ParticleTypes.field_197593_D).count());
			assertTrue(bullet.isAlive());
		}
		bullet.func_70071_h_();
		// The bullet stays alive for three ticks and is gone after the fourth.
		assertFalse(bullet.isAlive());
	}

	@Test
	void iceBulletHurtsAMobAndLeavesNoArrowStuckInIt() {
		// The target stands 2.5 blocks ahead, in line with the shot, so two ticks of flight reach
		// it.
		LivingEntity mob = Host.spawn(world, CaballeroDeFuegoEntity.entity, 0.5, 64, 3);
		LanzahieloItem.ArrowCustomEntity bullet = LanzahieloItem.shoot(world, player, new java.util.Random(), 0.7f, 1, 5);
		bullet.func_70071_h_();
		bullet.func_70071_h_();
		// After the hit, the mob's health reads 19 and the counter checked next reads 0.
		assertEquals(19, mob.getHealth());
		assertEquals(0, mob.func_85035_bI());
		assertFalse(bullet.isAlive());
	}

	@Test
	void lanzahieloShotByAMobFliesTowardItsTarget() {
		LivingEntity shooter = Host.spawn(world, CaballeroDeFuegoEntity.entity, 0, 64, 0);
		LivingEntity target = Host.spawn(world, CaballeroDeFuegoEntity.entity, 10, 64, 0);
		// This overload takes a shooter and a target rather than a world and a player. It must add
		// the bullet to the shooter's world and set the shooter as owner.
		LanzahieloItem.ArrowCustomEntity bullet = LanzahieloItem.shoot(shooter, target);
		assertTrue(world.entities.contains(bullet));
		assertSame(shooter, bullet.func_234616_v_());
		// Inaccuracy 12 spreads each axis of the unit aim by 0.09 (one standard deviation): heading
		// toward the target (+x) rather than up, down or sideways, and the speed of 1.4 within 0.7,
		// hold more than five standard deviations out.
		Vector3d motion = bullet.motion;
		assertTrue(motion.field_72450_a > Math.abs(motion.field_72448_b) && motion.field_72450_a > Math.abs(motion.field_72449_c));
		assertEquals(1.4, motion.length(), 0.7);
	}

	private ActionResultType ignite(BlockPos clicked, Direction face) {
		hold(new ItemStack(DimensionAntifanticaItem.block));
		// Builds the use context from the player, the main hand, the clicked block and the clicked
		// face, and returns the igniter's result unchanged.
		return DimensionAntifanticaItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, clicked, face));
	}

	@Test
	void igniterPlacesThePortalInTheAirBeyondTheClickedFace() {
		BlockPos stone = new BlockPos(0, 63, 0);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, ignite(stone, Direction.UP));
		// The portal lands at the clicked position moved one step along the face: stone at y 63,
		// face UP, so the portal is at y 64.
		assertSame(DimensionAntifanticaDimension.portal, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		// One successful placement costs the igniter one point of damage.
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// The sound comes from the portal procedure, which plays block.portal.trigger at the
		// target.
		assertTrue(played(world, "block.portal.trigger"));
	}

	@Test
	void igniterOnAFilledBlockPlacesNothingAndRefusesAPlayerWhoMayNotEdit() {
		BlockPos stone = new BlockPos(0, 63, 0);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(stone.func_177972_a(Direction.UP), Blocks.field_150348_b.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, ignite(stone, Direction.UP));
		// With y 64 already stone, the use still returns SUCCESS. The stone stays and the igniter
		// takes no wear, but the sound is still played.
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertTrue(played(world, "block.portal.trigger"));

		// Clearing the sounds first means the empty check below only sees what the refused use
		// produced.
		world.sounds.clear();
		player.field_71075_bZ.allowEdit = false;
		// When the player may not edit, the use fails outright: the air north of the stone stays
		// air and no sound plays.
		assertEquals(ActionResultType.FAIL, ignite(stone, Direction.NORTH));
		assertTrue(world.func_175623_d(new BlockPos(0, 63, -1)));
		assertTrue(world.sounds.isEmpty());
	}
}
