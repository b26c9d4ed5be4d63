/*
 * Defines the tueby mob and connects it to the mod. A static EntityType is built once at class
 * load, and the spawn egg, the spawn entries, the placement rule and the attribute map all refer
 * to that one field. The constructor subscribes the renderer and attribute handlers to the mod
 * event bus and this object to the Forge event bus, so biome loading, attribute creation and
 * common setup each reach the matching method. CustomEntity supplies the goals and sounds of each
 * spawned instance.
 */
package net.gallatix.vecimod.entity;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.entity.renderer.TuebyRenderer;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class TuebyEntity extends VecimodModElements.ModElement {
	/**
	 * Built in the static initializer, so it already exists when the constructor or any handler
	 * reads it. CustomEntity::new serves both as the normal factory and as the client factory; the
	 * two-argument overload is chosen by argument types, so the packet constructor handles client
	 * creation. The type is a CREATURE, gets 0.6f and 1.8f through func_220321_a, and uses tueby
	 * both in func_206830_a and as its registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("tueby").setRegistryName("tueby");
	/**
	 * Registering this on MinecraftForge.EVENT_BUS is what delivers BiomeLoadingEvent to
	 * addFeatureToBiomes; without that line no spawn entry is ever added.
	 */
	public TuebyEntity(VecimodModElements instance) {
		super(instance, 120);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TuebyRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer reading entity until the element lists are consumed, and the spawn egg
		// is bound to that same static type.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -10092391, -39169, new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab))
						.setRegistryName("tueby_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag only ever turns true, so the order of the fourteen checks does not matter and a
		// repeated id would change nothing. A null biome name equals none of these ids, so such an
		// event adds no spawns.
		boolean biomeCriteria = false;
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
		// Weight 20 with minimum and maximum group size both 4, so each entry asks for groups of
		// four and competes by weight with the biome's other CREATURE entries.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 20, 4, 4));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after the static type exists. Besides ON_GROUND placement on the
		// MOTION_BLOCKING_NO_LEAVES heightmap, the lambda requires material
		// Material.field_151577_b for the state at pos.func_177977_b(), and func_226659_b_(pos, 0)
		// must exceed 8, so a value of exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Starts from the MobEntity base builder, sets four attributes to 0.3, 20.0, 0 and 3, and
	 * stores the built map under TuebyEntity.entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(TuebyEntity.entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Reached through setCustomClientFactory; the packet is ignored and the static entity type
		 * is used, so client and server instances share one type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build this entity through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals come first. Priorities 1 to 6 name six other mod entity classes as
			// targets in a fixed order of preference, with HurtByTargetGoal later at 9;
			// MeleeAttackGoal at 7 pursues the chosen target at 1.2, and SwimGoal sits last at 11.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, CaballeroDeFuegoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ZombiInfectadoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, VampiroEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, DemonioDeFuegoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GolemDeHieloEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, WitherZombieEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(11, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Looked up in the Forge registry on every call; the id has no namespace, so it
			// resolves under minecraft, and the damage source is ignored.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
