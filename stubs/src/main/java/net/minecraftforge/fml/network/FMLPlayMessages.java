// Stand-in for Forge 36: the spawn packet, carrying an entity's type and position to the client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double x, y, z;

		SpawnEntity(Entity entity) {
			type = entity.getType();
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}

		/** What the client does on receipt: the type's client factory rebuilds the entity. */
		public Entity spawn(World clientWorld) {
			Entity entity = type.customClientSpawn(this, clientWorld);
			entity.setPosition(x, y, z);
			return entity;
		}
	}
}
