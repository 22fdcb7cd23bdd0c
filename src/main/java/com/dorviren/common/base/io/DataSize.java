/*
 * A non-negative byte count as an immutable value. The factories reject negatives and hand out
 * ZERO for zero, and equality follows the count.
 */
package com.dorviren.common.base.io;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * An amount of data in bytes, e.g. the size of a download or the bytes read so far. Instances are
 * immutable; add returns a new instance.
 */
public final class DataSize {

	public static final DataSize ZERO = new DataSize(0L);

	private final long bytes;

	/**
	 * Private, so every instance other than ZERO goes through the negative check in of.
	 */
	private DataSize(final long bytes) {
		this.bytes = bytes;
	}

	public static DataSize of(final long bytes) {
		if (bytes < 0) {
			throw new IllegalArgumentException("Negative data size: " + bytes);
		}
		return bytes == 0L ? ZERO : new DataSize(bytes);
	}

	/**
	 * An unknown size (null), such as a missing content length, counts as ZERO.
	 */
	public static DataSize of(@Nullable final Long bytes) {
		return bytes == null ? ZERO : of(bytes.longValue());
	}

	public DataSize add(final DataSize other) {
		// The sum passes through of, so an overflow such as Long.MAX_VALUE plus 1 wraps to a
		// negative value and throws IllegalArgumentException.
		return of(bytes + other.bytes);
	}

	public long toLong() {
		return bytes;
	}

	@Override
	public boolean equals(@Nullable final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DataSize)) {
			return false;
		}
		return bytes == ((DataSize) obj).bytes;
	}

	@Override
	public int hashCode() {
		// Same value as Long.hashCode(bytes).
		return Objects.hashCode(Long.valueOf(bytes));
	}

	@Override
	public String toString() {
		return bytes + " bytes";
	}
}
