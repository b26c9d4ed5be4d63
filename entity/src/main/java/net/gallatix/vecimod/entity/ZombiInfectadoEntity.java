/*
 * Defines and registers a mob type, along with its spawn egg, attribute values, renderer hookup, a
 * spawn entry for one biome and a ground placement rule. The static entity field is built once
 * when the class loads, and every other part reads that one handle: initElements hands it to the
 * mod's element lists, the attribute handler binds values to it, addFeatureToBiomes adds it to
 * spawns and init registers its placement predicate. The constructor wires the handlers and this
 * object to the mod and Forge event buses, so none of those callbacks fire before it runs.
 * CustomEntity supplies per-instance behavior: goals, sounds, an extra drop, one refused damage
 * source and a particle burst in func_70636_d.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
     * The builder id and the registry name are both arana_infectada. CustomEntity::new resolves to
     * the (EntityType, World) constructor as the main factory and to the (SpawnEntity, World)
     * constructor as the client factory, so both paths build the same class.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(70).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
            .func_220321_a(1.4f, 0.9f)).func_206830_a("arana_infectada").setRegistryName("arana_infectada");

    public ZombiInfectadoEntity(VecimodModElements instance) {
        super(instance, 111);
        FMLJavaModLoadingContext.get().getModEventBus().register(new ZombiInfectadoRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Both are suppliers, so nothing runs until the element lists are read. The entity
        // supplier returns the same static instance each time, while the egg supplier builds a new
        // SpawnEggItem on every call, bound to that same entity and placed in
        // VeciModBasicItemGroup.tab.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -10092544, -5241400, new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab))
                .setRegistryName("arana_infectada_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Only the biome named vecimod:bioma_vecil passes. For any other name, or a null one,
        // equals is false and the method returns before touching the spawn list.
        boolean biomeCriteria = false;
        if (new ResourceLocation("vecimod:bioma_vecil").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The entry goes into the CREATURE list, which matches the builder's classification, with
        // weight 5 and groups of 2 to 5.
        event.getSpawns().getSpawner(EntityClassification.CREATURE)
                .add(new MobSpawnInfo.Spawners(entity, 5, 2, 5));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Both tests in the predicate must hold. The material of the block state at
        // pos.func_177977_b() must be Material.field_151577_b, and world.func_226659_b_(pos, 0)
        // must exceed 8, so a result of exactly 8 is refused. When the material test fails, &&
        // skips the second call.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (
                        (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b)
                                && (world.func_226659_b_(pos, 0) > 8)));
    }

    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent
        @SuppressWarnings("unchecked")
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Starts from the builder returned by MobEntity.func_233666_p_() and sets four
            // attributes to 0.4, 30, 0.6 and 10. It then builds the map and binds it to entity.
            // Each func_233815_a_ result is reassigned before the next call.
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.4);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 30);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.6);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10);
            event.put(entity, attributes.func_233813_a_());
        }
    }

    public static class CustomEntity extends MonsterEntity {

        /**
         * Serves as the client factory. It ignores the packet's contents and delegates with the
         * static entity type, so client and server construct from the same type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 5;
            this.func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn packet is what lets clients reach the packet constructor registered
            // through setCustomClientFactory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // super runs first, then five goals are added with priorities 1 to 5, where a lower
            // number ranks higher. HurtByTargetGoal alone goes into field_70715_bh, and the other
            // four share field_70714_bg.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223224_c_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Superclass drops come first. Then one stack of PiedraAntifanticaItem.block is passed
            // to func_199701_a_ on every call, whatever looting or recentlyHitIn are.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(PiedraAntifanticaItem.block, 1));
        }

        public SoundEvent func_184639_G() {
            // These ids carry no namespace, so ResourceLocation resolves them under minecraft.
            // Each sound method repeats the registry lookup on every call.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
        }

        public void func_180429_a(BlockPos pos, BlockState blockIn) {
            this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
        }

        public SoundEvent func_184601_bQ(DamageSource dds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // This is a reference comparison with the single constant DamageSource.field_76379_h.
            // A match returns false before super runs, so that source never reaches the
            // superclass, and every other source passes through unchanged.
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // The position is read once, so all 17 particles in this tick share one base point.
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Random random = this.field_70146_Z;
            // This runs every living tick on both sides. It emits 17 particles, each placed
            // randomly within the unit cube above the entity's corner. Each has a velocity with
            // components in [-1, 1), for example nextFloat 0.75 gives (0.75-0.5)*2 = 0.5. The
            // value sign (±1) is computed but never read.
            for (int i = 0; i < 17; ++i) {
                double px = x + random.nextFloat();
                double py = y + random.nextFloat();
                double pz = z + random.nextFloat();
                int sign = random.nextInt(2) * 2 - 1;
                double vx = (random.nextFloat() - 0.5D) * 2;
                double vy = (random.nextFloat() - 0.5D) * 2;
                double vz = (random.nextFloat() - 0.5D) * 2;

                this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, px, py, pz, vx, vy, vz);
            }
        }
    }
}
