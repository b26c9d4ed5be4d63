// Stand-in for Minecraft 1.16.5: 36 main slots, the off hand and the selected slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int currentItem;

	public void func_184437_d(ItemStack stack) {
		// Only main and off-hand slots are searched; vanilla also clears armour slots.
		for (NonNullList<ItemStack> list : java.util.Arrays.asList(field_70462_a, offHandInventory))
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}
}
