/*
 * An immutable, non-null text value for one endpoint address. It is not checked as a URL here, and
 * equality, hash code and toString all follow the text exactly.
 */
package com.dorviren.common.application.updater;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The full URL of one installer service endpoint, as built by InstallerServiceURLs. It is kept as
 * text and turned into a java.net.URL only when the stream is opened.
 */
public final class InstallerServiceURL {

	private final String url;

	public InstallerServiceURL(final String url) {
		this.url = Objects.requireNonNull(url);
	}

	@Override
	public int hashCode() {
		return url.hashCode();
	}

	@Override
	public boolean equals(@Nullable final Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and other types. Two URLs that differ only in spelling, such as a trailing
		// slash, are unequal.
		if (!(obj instanceof InstallerServiceURL)) {
			return false;
		}
		final InstallerServiceURL other = (InstallerServiceURL) obj;
		return url.equals(other.url);
	}

	@Override
	public String toString() {
		return url;
	}
}
