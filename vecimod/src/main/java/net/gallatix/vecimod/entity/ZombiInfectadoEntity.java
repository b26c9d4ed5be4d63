/*
 * Registers a mob type that attacks players, built under the id "arana_infectada", along with its
 * spawn egg, its default attributes, a spawn entry for fifteen named vecimod biomes and a ground
 * placement rule. The constructor hooks the renderer and attribute handlers onto the mod bus and
 * this object onto the Forge bus, so that addFeatureToBiomes receives each BiomeLoadingEvent. The
 * static entity field is the single EntityType shared by registration, spawning, attributes and
 * the nested CustomEntity. CustomEntity supplies the goals, spider sounds, extra drop, fall-damage
 * immunity and per-tick particles.
 */
package net.gallatix.vecimod.entity;

import java.util.Random;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.entity.renderer.ZombiInfectadoRenderer;
import net.gallatix.vecimod.item.PiedraAntifanticaItem;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
public class ZombiInfectadoEntity extends VecimodModElements.ModElement {
	/**
	 * Built once at class load with a 1.4 by 0.9 (width, height) hitbox, a tracking range of 70
	 * and an update interval of 3. Client spawns are routed to the packet constructor of
	 * CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(70).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 0.9f).func_206830_a("arana_infectada")
			.setRegistryName("arana_infectada"));
	/**
	 * Each registration matters: without the attribute handler the type gets no default
	 * attributes, and without registering this on the Forge bus no biome receives the spawn entry.
	 */
	public ZombiInfectadoEntity(VecimodModElements instance) {
		super(instance, 112);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ZombiInfectadoRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
            // The type and the spawn egg are handed over as suppliers rather than instances; the
            // egg takes two packed colour ints and goes in VeciModBasicItemGroup.tab.
            elements.entities.add(() -> entity);
					elements.items.add(() -> (new SpawnEggItem(entity, -10092544, -5241400,
							(new Item.Properties()).func_200916_a(VeciModBasicItemGroup.tab)))
									.setRegistryName("arana_infectada_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one matching name is enough; the checks do not stop early, and a biome outside the
		// list returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("vecimod:bioma_vecil").equals(event.getName()))
		biomeCriteria = true;
		if (new ResourceLocation("vecimod:llanuras_oscuras").equals(event.getName()))
		biomeCriteria = true;
		if (new ResourceLocation("vecimod:montes_oscuros").equals(event.getName()))
		biomeCriteria = true;
		if (new ResourceLocation("vecimod:bosque_sangriento").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:bosque_inverso").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:bosque_pizony").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:gran_bosque_pizony").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:bosque_magstor").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:aystor").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:pie_de_montana_antifantica").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:zona_media_de_montana_antifantica").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:picos_de_montana_antifantica").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:picos_congelados_antifanticos").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:picos_llanos_antifanticos").equals(event.getName()))
				biomeCriteria = true;
		if (new ResourceLocation("vecimod:bosque_seco").equals(event.getName()))
				biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5 with groups of 2 to 5, added to the CREATURE list to match the classification
		// the type was built with.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 5, 2, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ground spawns use the no-leaves motion-blocking heightmap and pass only when the block
		// below pos has material Material.field_151577_b and the light reading at pos with
		// argument 0 is above 8, so a reading of 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the shared mob defaults, then sets movement speed 0.4, max health 30,
			// armor 0.6 and attack damage 10.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.4);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 30);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.6);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10);
			event.put(ZombiInfectadoEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: delegates to the typed constructor using the static type, so both
		 * sides get the same setup.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value 5, with AI left enabled.
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));

			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one PiedraAntifanticaItem.block stack drops on every
			// call, whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(PiedraAntifanticaItem.block));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge registry on each call; the unqualified
			// names resolve in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores the block stepped on and plays quietly at volume 0.15, pitch 1.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused, so the mob never takes it; every other source goes through
			// normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			{
				// Each living tick spawns 17 particles at the position plus a random 0 to 1 offset
				// per axis, filling the unit cube on the positive side rather than centring on it.
				// Each velocity component lies in -1 to 1; for example, a nextFloat of 0.75 gives
				// (0.75 - 0.5) * 2 = 0.5.
				int PARTICLE = 17;
				double x = func_226277_ct_();
				double y = func_226278_cu_();
				double z = func_226281_cx_();
				Random random = this.field_70146_Z;
					for (int i = 0; i < PARTICLE; i++) {
						double px = x + random.nextFloat();
						double py = y + random.nextFloat();
						double pz = z + random.nextFloat();
						int sign = random.nextInt(2) * 2 - 1;
						double vx = (random.nextFloat() - 0.5D) * 2.0D;
						double vy = (random.nextFloat() - 0.5D) * 2.0D;
						double vz = (random.nextFloat() - 0.5D) * 2.0D;
						this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, px, py, pz, vx, vy, vz);
					}
				}
			}
	}
}
