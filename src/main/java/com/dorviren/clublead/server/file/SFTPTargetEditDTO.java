/*
 * Immutable, serializable value carrying the editable settings of one SFTP target: key, scope,
 * display name, host, port, login user, a password substitute, and an optional private-key
 * substitute and public key. The constructor rejects bad input once, so every getter returns
 * non-null and the port is always positive. Guava Optional marks the two key fields that may be
 * absent, instead of null. equals, hashCode and toString all cover the same nine fields.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.security.Username;

import java.io.Serializable;
import java.util.Objects;

public final class SFTPTargetEditDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final SFTPTargetKey key;
	private final ScopeKey scopeKey;
	private final String name;
	private final String host;
	private final int port;
	private final Username username;
	/**
	 * Required and never empty; unlike the two key fields, it has no absent form.
	 */
	private final String passwordSubstitute;
	/**
	 * Absence is expressed by Optional.absent(), since the constructor refuses a null reference
	 * here.
	 */
	private final Optional<String> privateKeySubstitute;
	private final Optional<String> publicKey;

	public SFTPTargetEditDTO(SFTPTargetKey key, ScopeKey scopeKey, String name, String host, int port, Username username, String passwordSubstitute, Optional<String> privateKeySubstitute, Optional<String> publicKey) {
		// Port must be at least 1, and zero or negative throws IllegalArgumentException. No upper
		// bound is checked, so 70000 passes.
		checkArgument(port > 0);
		// An empty password substitute is rejected just like null, with IllegalArgumentException
		// rather than NullPointerException.
		checkArgument(!Strings.isNullOrEmpty(passwordSubstitute));
		this.key = checkNotNull(key);
		this.scopeKey = checkNotNull(scopeKey);
		this.name = checkNotNull(name);
		this.host = checkNotNull(host);
		this.port = port;
		this.username = checkNotNull(username);
		this.passwordSubstitute = passwordSubstitute;
		this.privateKeySubstitute = checkNotNull(privateKeySubstitute);
		this.publicKey = checkNotNull(publicKey);
	}

	public SFTPTargetKey getKey() {
		return key;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public Username getUsername() {
		return username;
	}

	public Optional<String> getPublicKey() {
		return publicKey;
	}

	public String getPasswordSubstitute() {
		return passwordSubstitute;
	}

	public Optional<String> getPrivateKeySubstitute() {
		return privateKeySubstitute;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes port to Integer, so it contributes to the hash like the object
		// fields.
		return Objects.hash(key, scopeKey, name, host, port, username, passwordSubstitute, privateKeySubstitute, publicKey);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof SFTPTargetEditDTO) {
			SFTPTargetEditDTO that = (SFTPTargetEditDTO) object;
			// Port is compared through Objects.equals after boxing, which for two ints gives the
			// same result as ==.
			return
			Objects.equals(key, that.key) &&
			Objects.equals(scopeKey, that.scopeKey) &&
			Objects.equals(name, that.name) &&
			Objects.equals(host, that.host) &&
			Objects.equals(port, that.port) &&
			Objects.equals(username, that.username) &&
			Objects.equals(passwordSubstitute, that.passwordSubstitute) &&
			Objects.equals(privateKeySubstitute, that.privateKeySubstitute) &&
			Objects.equals(publicKey, that.publicKey)
			;
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("key", key)
			.add("scopeKey", scopeKey)
			.add("name", name)
			.add("host", host)
			.add("port", port)
			.add("username", username)
			.add("passwordSubstitute", passwordSubstitute)
			.add("privateKeySubstitute", privateKeySubstitute)
			.add("publicKey", publicKey)
			.toString();
	}
}
