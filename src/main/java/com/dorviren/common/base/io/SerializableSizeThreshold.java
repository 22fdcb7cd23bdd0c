/*
 * configure records whether the logger warns and fixes the threshold at 1 MiB. isExceededBy then
 * serializes an object into CountingOutputStream, which throws ThresholdExceededException at the
 * first byte beyond the limit. That exception is caught as the yes answer and logged as a warning,
 * while other serialization failures count as no.
 */
package com.dorviren.common.base.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.slf4j.Logger;

/**
 * Tells whether an object's serialized form is larger than a threshold, e.g. to log unusually large
 * JMS payloads. The object is serialized into a counting stream that stops as soon as the
 * threshold is passed, so a large object is not serialized in full just to be measured.
 */
public final class SerializableSizeThreshold {

	/** Payloads above 1 MiB are reported. */
	static final long DEFAULT_THRESHOLD_BYTES = 1024L * 1024L;

	private final Logger log;
	private final long thresholdBytes;
	private final boolean enabled;

	private SerializableSizeThreshold(final Logger log, final long thresholdBytes, final boolean enabled) {
		this.log = log;
		this.thresholdBytes = thresholdBytes;
		this.enabled = enabled;
	}

	/**
	 * The result only matters for a warning in the given logger; while that logger has warnings
	 * turned off, nothing is measured and isExceededBy is always false.
	 */
	public static SerializableSizeThreshold configure(final Logger log) {
		// Read only once, so changing the logger's level later does not switch measuring on or off
		// for this instance.
		final boolean enabled = log.isWarnEnabled();
		log.debug("Serialized size threshold {} ({})", DataSize.of(DEFAULT_THRESHOLD_BYTES), enabled ? "enabled" : "disabled");
		return new SerializableSizeThreshold(log, DEFAULT_THRESHOLD_BYTES, enabled);
	}

	/**
	 * False for null and for objects that are not Serializable or fail to serialize.
	 */
	public boolean isExceededBy(final Object object) {
		if (!enabled || !(object instanceof Serializable)) {
			return false;
		}
		final CountingOutputStream counter = new CountingOutputStream(thresholdBytes);
		// The exception can come from writeObject or from closing the stream, which flushes
		// buffered bytes; either way it reaches these catch clauses.
		try (ObjectOutputStream out = new ObjectOutputStream(counter)) {
			out.writeObject(object);
		} catch (ThresholdExceededException e) {
			log.warn("Serialized {} is larger than {}", object.getClass().getName(), DataSize.of(thresholdBytes));
			return true;
		} catch (IOException e) {
			log.debug("Unable to measure serialized size of {}", object.getClass().getName(), e);
			return false;
		}
		return false;
	}

	/**
	 * Extends IOException so it can pass through ObjectOutputStream, whose write methods declare
	 * only IOException.
	 */
	private static final class ThresholdExceededException extends IOException {

		private static final long serialVersionUID = 1L;
	}

	private static final class CountingOutputStream extends OutputStream {

		private final long limit;
		/**
		 * Bytes seen so far, including the stream header written by the ObjectOutputStream
		 * constructor.
		 */
		private long count;

		CountingOutputStream(final long limit) {
			this.limit = limit;
		}

		@Override
		public void write(final int b) throws IOException {
			add(1);
		}

		@Override
		public void write(final byte[] b, final int off, final int len) throws IOException {
			add(len);
		}

		private void add(final long bytes) throws ThresholdExceededException {
			count += bytes;
			// The test is strictly greater: with a limit of 1048576, reaching exactly 1048576
			// bytes is fine and the next byte throws.
			if (count > limit) {
				throw new ThresholdExceededException();
			}
		}
	}
}
