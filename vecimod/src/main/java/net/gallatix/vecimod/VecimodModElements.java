/*
 * Builds the mod's elements by reflection from the annotations recorded for the vecimod mod file.
 * Each class tagged ModElement.Tag is constructed with this collection as its only argument. The
 * elements are sorted by sortid, and each then adds suppliers to the shared public lists. Those
 * lists are filled entirely during construction and only read later, when VecimodMod handles the
 * registry events.
 */
package net.gallatix.vecimod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with {@link ModElement.Tag} in the mod file's scan data, creates it, and
 * collects what the elements add: suppliers of blocks, items and entity types, read at registry time.
 */
public class VecimodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public VecimodModElements() {
		try {
			// getModFileById gives null for a mod id with no file, so the vecimod file must be in
			// the mod list before this runs. Class.forName with one argument also initialises each
			// element class, which runs its static fields.
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("vecimod").getFile().getScanResult().getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(VecimodModElements.class)
							.newInstance(this));
		} catch (ReflectiveOperationException e) {
			// Reached when a tagged class can't be loaded, has no public constructor taking
			// VecimodModElements, or throws from it.
			throw new IllegalStateException("Could not create the mod elements", e);
		}
		// Elements are initialised in sort id order.
		Collections.sort(elements);
		// This runs after the sort, so suppliers are added in sortid order: 104, then 107, then
		// 110 for the three entity elements.
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final VecimodModElements elements;
		protected final int sortid;

		public ModElement(VecimodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();

		/**
		 * Does nothing by default; VecimodMod calls it on each element when common setup fires.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sign of the difference orders the elements, e.g. 104 - 107 = -3 puts the aldeano
			// element first. Equal ids give 0, and Collections.sort is stable, so ties keep scan
			// order.
			return sortid - other.sortid;
		}
	}
}
