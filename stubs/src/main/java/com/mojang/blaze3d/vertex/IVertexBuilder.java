// Stand-in for Minecraft 1.16.5: receives the drawn vertices.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's builder also takes colour, UV, light and normals; this one receives positions only.
 */
public interface IVertexBuilder {
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
