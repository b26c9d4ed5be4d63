// Stand-in for Forge 36: what mods.toml says of a mod file.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModFileInfo {
	private final ModFile file = new ModFile();

	public ModFile getFile() {
		return file;
	}
}
