// Stand-in for Minecraft 1.16.5: matches stacks of the given items.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items = new ArrayList<>();

	public static Ingredient func_199804_a(IItemProvider... providers) {
		Ingredient ingredient = new Ingredient();
		for (IItemProvider provider : providers)
			ingredient.items.add(provider.func_199767_j());
		return ingredient;
	}

	@Override
	public boolean test(ItemStack stack) {
		// An ingredient with no items matches nothing here; vanilla matches an empty stack.
		return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
	}
}
