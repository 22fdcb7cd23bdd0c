/*
 * Immutable request describing a push message target to create: name and URL, optional
 * credentials, target type, authentication type and URL, secret key, a security-header flag and an
 * optional property configuration with its type. The Guava Optional fields must be non-null and
 * use absent() for missing values. The two property-configuration fields are plain nullable
 * references that are wrapped in java.util.Optional when read.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class PushMessageTargetCreateDTO implements Serializable {

	private static final long serialVersionUID = -3487102012199907585L;
	private final String name;
	private final String url;
	private final Optional<String> username;
	private final Optional<String> password;
	private final Optional<PushMessageTargetType> targetType;
	private final Optional<String> authUrl;
	private final boolean useSecurityHeader;
	private final Optional<PushMessageAuthType> authType;
	private final Optional<String> secretKeyName;
	private final Optional<String> secretKey;
	private final @Nullable PropertyConfiguration propertyConfiguration;
	private final @Nullable PushMessagePropertyConfiguration propertyConfigurationType;
	/**
	 * Creates a target without credentials or authentication settings.
	 * @param name
	 * @param url
	 * @param targetType
	 */
	public PushMessageTargetCreateDTO(String name, String url, PushMessageTargetType targetType, PushMessagePropertyConfiguration propertyConfigurationType, PropertyConfiguration propertyConfiguration) {
		// Sets every credential and authentication field to absent() and useSecurityHeader to
		// false; Optional.of throws NullPointerException when targetType is null.
		this(name, url, Optional.<String> absent(), Optional.<String> absent(), Optional.of(targetType), Optional.<PushMessageAuthType> absent(), Optional.<String> absent(), false, Optional.<String> absent(), Optional.<String> absent(), propertyConfigurationType, propertyConfiguration);
	}

	/**
	 * Parameter order differs from field order: authType comes before authUrl, and
	 * useSecurityHeader sits between authUrl and secretKeyName, so positional calls must follow
	 * this signature.
	 */
	public PushMessageTargetCreateDTO(String name, String url, Optional<String> username, Optional<String> password, Optional<PushMessageTargetType> targetType, Optional<PushMessageAuthType> authType, Optional<String> authUrl, boolean useSecurityHeader, Optional<String> secretKeyName, Optional<String> secretKey, @Nullable PushMessagePropertyConfiguration propertyConfigurationType, @Nullable PropertyConfiguration propertyConfiguration) {
		// Each checkNotNull throws NullPointerException for a null argument, so callers must pass
		// absent() rather than null for unused values; name and url are always required.
		this.name = Preconditions.checkNotNull(name);
		this.url = Preconditions.checkNotNull(url);
		this.username = Preconditions.checkNotNull(username);
		this.password = Preconditions.checkNotNull(password);
		this.targetType = Preconditions.checkNotNull(targetType);
		this.authUrl = Preconditions.checkNotNull(authUrl);
		this.authType = Preconditions.checkNotNull(authType);
		this.secretKeyName = Preconditions.checkNotNull(secretKeyName);
		this.secretKey = Preconditions.checkNotNull(secretKey);
		this.useSecurityHeader = useSecurityHeader;
		this.propertyConfigurationType = propertyConfigurationType;
		this.propertyConfiguration = propertyConfiguration;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public Optional<String> getUsername() {
		return username;
	}

	public Optional<String> getPassword() {
		return password;
	}

	public Optional<PushMessageTargetType> getTargetType() {
		return targetType;
	}

	public Optional<String> getAuthUrl() {
		return authUrl;
	}

	public Optional<PushMessageAuthType> getAuthType() {
		return authType;
	}

	public Optional<String> getSecretKeyName() {
		return secretKeyName;
	}

	public Optional<String> getSecretKey() {
		return secretKey;
	}

	/**
	 * Returns the flag exactly as passed; the short constructor always sets it to false.
	 */
	public boolean hasUseSecurityHeader() {
		return useSecurityHeader;
	}

	public java.util.Optional<PushMessagePropertyConfiguration> getPropertyConfigurationType() {
		// Wraps the field on each call with ofNullable, giving an empty result when no type was
		// supplied. The JDK Optional is returned here, while the other optional getters return
		// Guava's.
		return java.util.Optional.ofNullable(propertyConfigurationType);
	}

	public java.util.Optional<PropertyConfiguration> getPropertyConfiguration() {
		return java.util.Optional.ofNullable(propertyConfiguration);
	}

}
