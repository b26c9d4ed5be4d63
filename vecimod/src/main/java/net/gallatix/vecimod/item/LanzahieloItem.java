/*
 * Defines a bow-style ranged weapon, the projectile entity it fires and two helpers that launch
 * that projectile. The constructor puts the projectile's renderer handler on the mod event bus,
 * and initElements queues the item and the entity type for registration. Using the item starts a
 * hold that can last up to 72000 ticks; on release, on the server, it looks for the ammunition
 * block item, fires one projectile and charges the ammunition unless the player is in creative
 * mode. On every tick the projectile runs a procedure with its position, and it removes itself
 * once it is stuck in the ground.
 */
package net.gallatix.vecimod.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.entity.renderer.LanzahieloRenderer;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.gallatix.vecimod.procedures.LanzahieloAlBalaEstarVolandoProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@VecimodModElements.ModElement.Tag
public class LanzahieloItem extends VecimodModElements.ModElement {
	@ObjectHolder("vecimod:lanzahielo")
	public static final Item block = null;
	/**
	 * The type is tracked up to 64 blocks away, sends position and velocity every tick, has a 0.5
	 * by 0.5 hitbox, and builds its client copy through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletlanzahielo").setRegistryName("entitybulletlanzahielo"));

	public LanzahieloItem(VecimodModElements instance) {
		super(instance, 108);
		// Puts the projectile's renderer handler on the mod bus so that its ModelRegistryEvent
		// subscriber runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LanzahieloRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creating the item and adding the type until registration asks for them.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The launcher has 300 durability, and each shot costs one point.
			super(new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab).func_200918_c(300));
			setRegistryName("lanzahielo");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use hold is what later leads to the release callback in which the shot
			// is fired.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The release callback ignores timeLeft, so every shot uses the same power of 0.7
			// however long the item was held.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Shots are made only on the server and only for server players, so a client-side
			// release does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// If the standard ammunition lookup returns the empty stack, the loop below scans
				// the main inventory in slot order and takes the first matching stack.
				ItemStack stack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == Blocks.field_150432_aD.func_199767_j());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Blocks.field_150432_aD.func_199767_j()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players can fire without any ammunition; everyone else needs a matching
				// stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 0.7 gives a launch speed of 1.4, with damage 1 and knockback 5.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.7f, 1D, 5);
					itemstack.func_222118_a(1, entity, p -> p.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// In creative mode the projectile can be picked up only by creative
						// players, and no ammunition is used.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(Blocks.field_150432_aD).func_77984_f()) {
						// For a damageable ammunition item, one point of damage is applied; only
						// when that breaks the stack is one item removed and its damage reset.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Other ammunition loses one item per shot, and a stack that becomes empty
						// is taken out of the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	/**
	 * On a dedicated server the class keeps running, but without the IRendersAsItem interface.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory; it always builds the arrow type, whatever is in the
		 * packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes the client build this entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// On the client the projectile is drawn as the ammunition block item.
			return new ItemStack(Blocks.field_150432_aD);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking up a landed projectile gives back one ammunition block item.
			return new ItemStack(Blocks.field_150432_aD);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, this lowers the target's stuck-arrow count by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Running the base tick first means the procedure sees the position after this tick's
			// movement.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			LanzahieloAlBalaEstarVolandoProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", (world)), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The projectile is removed on the first tick it is in the ground, so it never stays
			// lodged there for pickup.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Fires along the shooter's look vector at speed power * 2 with no spread, as a silent
	 * critical projectile, then plays the shooting sound. The pitch is 1 / (r * 0.5 + 1) + power /
	 * 2; with power 0.7 it runs from 1.35 at r = 0 down to about 1.02 as r nears 1.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is 1.1 below the target's eye height.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times the horizontal distance to the vertical component to raise the arc; for
		// example, dx 3 and dz 4 give a distance of 5 and a lift of 1.0, and the shot leaves at
		// speed 1.4 with a spread of 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1D);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / ((new Random()).nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
