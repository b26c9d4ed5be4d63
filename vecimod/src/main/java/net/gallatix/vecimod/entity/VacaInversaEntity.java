/*
 * Defines the vaca_inversa mob with the same pieces: a static EntityType, a spawn egg, spawn
 * entries for one mod biome, a placement rule and an attribute map, all wired through the event
 * buses by the constructor. CustomEntity extends AnimalEntity. Its TemptGoal and func_70877_b both
 * key on the item of Blocks.field_150464_aj, and func_241840_a builds a fresh instance with
 * SpawnReason.BREEDING. It also overrides sounds and drops.
 */
package net.gallatix.vecimod.entity;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.entity.renderer.VacaInversaRenderer;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@VecimodModElements.ModElement.Tag
public class VacaInversaEntity extends VecimodModElements.ModElement {
	/**
	 * Registered as MONSTER with 0.9f and 1.4f, although CustomEntity extends AnimalEntity;
	 * addFeatureToBiomes also places it in the MONSTER spawner list, so the two agree.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.9f, 1.4f)).func_206830_a("vaca_inversa").setRegistryName("vaca_inversa");
	public VacaInversaEntity(VecimodModElements instance) {
		super(instance, 119);
		FMLJavaModLoadingContext.get().getModEventBus().register(new VacaInversaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Without this Forge bus registration addFeatureToBiomes never runs and the mob has no
		// natural spawns.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -6684673, -16763905, new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab))
						.setRegistryName("vaca_inversa_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only bosque_inverso qualifies, a biome where tueby entries are also added by its own
		// element.
		if (new ResourceLocation("vecimod:bosque_inverso").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 50 with groups of 3 to 5 in the MONSTER list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 50, 3, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses MonsterEntity::func_223324_d as the check instead of a custom lambda, with the same
		// ON_GROUND placement and heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			// Passed as an int and widened to double; the other values set are 0.2, 0 and 3.
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 15);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(VacaInversaEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Only field_70714_bg goals and no targeting: PanicGoal at 1.2 takes precedence, then
			// the TemptGoal, wandering, looking around, and SwimGoal last.
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(Blocks.field_150464_aj.func_199767_j()), false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Superclass drops come first, then one extra stack of Items.field_151116_aA is added
			// on every call, regardless of looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151116_aA));
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.ambient"));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the sound directly with 0.15f and 1 rather than returning it; pos and blockIn
			// are ignored, so every surface sounds the same.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step")), 0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.death"));
		}
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The cast holds because this type's factory is CustomEntity::new. Neither parent is
			// read, ageable included, and func_213386_a runs with SpawnReason.BREEDING and null
			// for its last two arguments.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(retval.func_233580_cy_()), SpawnReason.BREEDING,
					null, null);
			return retval;
		}
		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack yields false; otherwise the stack's item is compared by identity with
			// the item the TemptGoal uses, so exactly the item that lures this mob is accepted
			// here.
			if (stack == null)
				return false;
			if (Blocks.field_150464_aj.func_199767_j() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
