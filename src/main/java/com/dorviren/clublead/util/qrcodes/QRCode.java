/*
 * An immutable value holding a code's encoded text and its caption, compared by value through
 * equals and hashCode over both fields.
 */
package com.dorviren.clublead.util.qrcodes;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.Optional;

/**
 * The contents of a QR code, such as a fiscal signature printed on a receipt, with an optional
 * caption printed next to it.
 */
public final class QRCode implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String caption;
	private final String data;

	public QRCode(final Optional<String> caption, final String data) {
		// The Optional is unwrapped into a possibly null field. data must not be null, so only the
		// caption needs null-tolerant comparison in equals.
		this.caption = caption.orNull();
		this.data = Objects.requireNonNull(data, "data");
	}

	/**
	 * @return the text the code encodes
	 */
	public String getData() {
		return data;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof QRCode)) {
			return false;
		}
		QRCode other = (QRCode) obj;
		return data.equals(other.data) && Objects.equals(caption, other.caption);
	}

	@Override
	public int hashCode() {
		return Objects.hash(caption, data);
	}
}
