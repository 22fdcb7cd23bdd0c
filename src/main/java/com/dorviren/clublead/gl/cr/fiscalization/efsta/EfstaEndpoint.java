package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.util.regex.Pattern;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The address of an EFSTA cash register in the cloud, as configured: receipts are posted to the
 * address itself, and access tokens are fetched at {@value #TOKEN_PATH} under its origin (scheme,
 * optional login, host and port). A login and password written into the address
 * ("https://user:pass@host/...") are kept for the calls but left out of anything logged or shown,
 * see {@link #withoutCredentials(String)}.
 */
public final class EfstaEndpoint {

	/** The path of the token service under the origin of the register address. */
	public static final String TOKEN_PATH = "/token";

	private static final Pattern CREDENTIALS = Pattern.compile("^([A-Za-z][A-Za-z0-9+.-]*://)[^/?#@]*@");

	private final @NonNull String registerUrl;

	/**
	 * @param url the register address; surrounding spaces are dropped
	 */
	public EfstaEndpoint(final @NonNull String url) {
		this.registerUrl = url.trim();
	}

	public @NonNull String getRegisterUrl() {
		return registerUrl;
	}

	/**
	 * The origin of the register address, without a trailing slash, for example "https://host:8443"
	 * for "https://host:8443/register/1". An address without a scheme is its own origin.
	 */
	public @NonNull String getBaseUrl() {
		final int schemeEnd = registerUrl.indexOf("://");
		if (schemeEnd < 0) {
			return stripTrailingSlashes(registerUrl);
		}
		final int pathStart = firstOf(registerUrl, schemeEnd + 3, '/', '?', '#');
		return pathStart < 0 ? registerUrl : registerUrl.substring(0, pathStart);
	}

	public @NonNull String getTokenUrl() {
		return getBaseUrl() + TOKEN_PATH;
	}

	/**
	 * The address with any login and password taken out, for logs and messages; null stays null.
	 */
	public static @Nullable String withoutCredentials(final @Nullable String url) {
		if (url == null) {
			return null;
		}
		return CREDENTIALS.matcher(url.trim()).replaceFirst("$1");
	}

	@Override
	public String toString() {
		return withoutCredentials(registerUrl);
	}

	private static int firstOf(final String text, final int from, final char... characters) {
		int first = -1;
		for (final char c : characters) {
			final int at = text.indexOf(c, from);
			if (at >= 0 && (first < 0 || at < first)) {
				first = at;
			}
		}
		return first;
	}

	private static String stripTrailingSlashes(final String text) {
		int end = text.length();
		while (end > 0 && text.charAt(end - 1) == '/') {
			end--;
		}
		return text.substring(0, end);
	}
}
