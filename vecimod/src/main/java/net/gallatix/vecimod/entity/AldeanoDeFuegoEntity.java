/*
 * A mob element that defines a monster entity type, built once when the class is initialised.
 * initElements hands that type to the registry through a supplier. The constructor adds two
 * handlers to the active mod's bus: the renderer's model handler and a handler that gives the type
 * its attribute map. CustomEntity serves as the factory on both sides, since the spawn packet
 * leads the client back to its packet constructor.
 */
package net.gallatix.vecimod.entity;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.entity.renderer.AldeanoDeFuegoRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element for the aldeano_de_fuego mob: its entity type and base attributes.
 */
@VecimodModElements.ModElement.Tag
public class AldeanoDeFuegoEntity extends VecimodModElements.ModElement {
	/**
	 * setRegistryName gets a name with no namespace, so it takes the mod loading when the class is
	 * initialised, giving vecimod:aldeano_de_fuego during vecimod's construction.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.95f)).func_206830_a("aldeano_de_fuego").setRegistryName("aldeano_de_fuego");

	public AldeanoDeFuegoEntity(VecimodModElements instance) {
		// 104 is the lowest sort id of the three entity elements, so this element's supplier is
		// added first.
		super(instance, 104);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AldeanoDeFuegoRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Reads the static field when the event fires; it is set by then because constructing
			// this element initialised the class.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's own entity type is not used; the static field supplies it instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// On the client, this packet asks the type for its custom client factory, which is set
			// above to the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
