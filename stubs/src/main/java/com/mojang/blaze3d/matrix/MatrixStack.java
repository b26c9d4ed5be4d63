// Stand-in for Minecraft 1.16.5: a stack of 4x4 transforms (row-major); the top one moves emitted points.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Holds only position matrices; the real stack's entries also carry a normal matrix.
 */
public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(identity());
	}

	private static double[] identity() {
		return new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pop() {
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] m = identity();
		m[3] = x;
		m[7] = y;
		m[11] = z;
		multiply(m);
	}

	/** Turns by the angle in radians about axis 0 (x), 1 (y) or 2 (z). */
	public void rotate(int axis, double angle) {
		double[] m = identity();
		int i = (axis + 1) % 3, j = (axis + 2) % 3;
		m[i * 4 + i] = m[j * 4 + j] = Math.cos(angle);
		m[i * 4 + j] = -Math.sin(angle);
		m[j * 4 + i] = Math.sin(angle);
		multiply(m);
	}

	public double[] transform(double x, double y, double z) {
		double[] m = stack.peek();
		return new double[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
	}

	private void multiply(double[] b) {
		double[] a = stack.pop(), c = new double[16];
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				for (int k = 0; k < 4; k++)
					c[row * 4 + col] += a[row * 4 + k] * b[k * 4 + col];
		stack.push(c);
	}
}
