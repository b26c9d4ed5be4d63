// Stand-in host for Minecraft 1.16.5 with Forge 36: loads the mods on the classpath as the game would, then prints what they added.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Launcher {
	private static final List<FMLJavaModLoadingContext> MODS = new ArrayList<>();
	private static final List<Class<?>> CLASSES = new ArrayList<>();
	private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
			ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS);
	private static boolean loaded;

	/** Loads every mod once per JVM: scan, construct, registries, object holders, attributes, common setup, models. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Launcher.class.getClassLoader();
		List<Class<?>> modClasses = new ArrayList<>();
		// Only the first modId in each mods.toml is read, whereas Forge loads every [[mods]] entry
		// in the file.
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path toml = Paths.get(url.toURI());
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
			if (!modId.find())
				throw new IllegalStateException("No modId in " + url);
			ModFileInfo info = new ModFileInfo();
			ModList.get().files.put(modId.group(1), info);
			Path root = toml.getParent().getParent();
			List<String> names;
			try (Stream<Path> files = Files.walk(root)) {
				names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
						.map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.')).sorted().collect(Collectors.toList());
			}
			for (String name : names) {
				Class<?> type = Class.forName(name, false, loader);
				CLASSES.add(type);
				// Only class-level annotations are recorded; Forge's scan also records those on
				// fields and methods.
				for (java.lang.annotation.Annotation annotation : type.getDeclaredAnnotations())
					info.getFile().getScanResult().getAnnotations()
							.add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
					modClasses.add(type);
			}
		}
		for (Class<?> modClass : modClasses) {
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
			MODS.add(context);
			FMLJavaModLoadingContext.setActive(context);
			ModList.get().mods.put(context.modId, modClass.getConstructor().newInstance());
		}
		// No Register event fires for sound events here, though Forge fires one for each registry.
		fire(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		fire(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fire(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		fillObjectHolders(loader);
		fire(new EntityAttributeCreationEvent());
		fire(new FMLCommonSetupEvent());
		fire(new ModelRegistryEvent());
	}

	private static void fire(Event event) {
		FMLJavaModLoadingContext minecraft = FMLJavaModLoadingContext.get();
		for (FMLJavaModLoadingContext mod : MODS) {
			FMLJavaModLoadingContext.setActive(mod);
			mod.getModEventBus().post(event);
		}
		FMLJavaModLoadingContext.setActive(minecraft);
	}

	private static void fillObjectHolders(ClassLoader loader) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> type : CLASSES)
			for (Field field : type.getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers())) {
					// Forge completes a name with no namespace from a class-level @ObjectHolder;
					// here the field's own value is used alone.
					ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					// Forge only logs a holder with nothing registered; this stops the load.
					Object value = REGISTRIES.stream().map(registry -> (Object) registry.getValue(name)).filter(field.getType()::isInstance)
							.findFirst().orElseThrow(() -> new IllegalStateException("Nothing registered as " + name + " for " + field));
					Class.forName(type.getName(), true, loader);
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
	}

	/** Fires the Forge bus's biome loading event for the biome, as the game does when the biome loads. */
	public static BiomeLoadingEvent loadBiome(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void main(String[] args) throws Exception {
		load();
		for (IForgeRegistry<?> registry : REGISTRIES)
			for (ResourceLocation id : registry.getEntries().keySet())
				if (ModList.get().getModFileById(id.getNamespace()) != null)
					System.out.println("registered " + id);
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		manager.renderers.forEach((type, renderer) -> System.out.println("renderer " + type.getRegistryName() + " texture "
				+ ((EntityRenderer) renderer).func_110775_a(null)));
		for (String biome : args)
			loadBiome(biome).getSpawns().spawners.forEach((classification, spawners) -> spawners.forEach(spawn -> System.out.println("spawn "
					+ biome + " " + classification + " " + spawn.type.getRegistryName() + " weight " + spawn.weight + " group "
					+ spawn.minCount + "-" + spawn.maxCount)));
	}
}
