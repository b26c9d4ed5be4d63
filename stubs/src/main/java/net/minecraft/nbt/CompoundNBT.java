// Stand-in for Minecraft 1.16.5: a tag compound (never read here).
package net.minecraft.nbt;

public class CompoundNBT {
}
