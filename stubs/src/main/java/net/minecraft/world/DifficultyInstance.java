// Stand-in for Minecraft 1.16.5: the local difficulty (nothing here reads it).
package net.minecraft.world;

public class DifficultyInstance {
}
