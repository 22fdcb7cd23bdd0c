/*
 * Draws random ints between two inclusive bounds, which the constructor checks once.
 */
package com.dorviren.clublead.common.base;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random whole numbers from a range, both ends included (e.g. a delay of 3000 to 10000 milliseconds).
 */
public final class RangedRandom {

	private final int min;
	private final int max;

	public RangedRandom(final int min, final int max) {
		if (max < min) {
			throw new IllegalArgumentException("max " + max + " is below min " + min);
		}
		this.min = min;
		this.max = max;
	}

	public int nextInt() {
		// nextInt(n) gives 0 to n-1, so adding one to the width makes max reachable. With 3000 and
		// 10000 it draws 0..7000 and adds 3000.
		return min + ThreadLocalRandom.current().nextInt(max - min + 1);
	}
}
