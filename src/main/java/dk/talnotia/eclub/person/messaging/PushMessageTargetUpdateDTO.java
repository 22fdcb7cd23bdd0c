/*
 * Carries the values used to create or change a push message target. It has the same fields as
 * PushMessageTargetDTO but none of its URL formatting, XML export, equality or ordering. The short
 * constructor sets every credential and authentication value to Optional.absent() and the security
 * header flag to false, then delegates to the full constructor. The full constructor rejects null
 * for every argument except the boolean and the two property configuration values.
 */
package dk.talnotia.eclub.person.messaging;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetKey;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class PushMessageTargetUpdateDTO implements Serializable {
    private static final long serialVersionUID = -6807625204281499982L;
    private final PushMessageTargetKey key;
    private final String name;
    private final String url;
    private final Optional<String> username;
    private final Optional<String> password;
    private final PushMessageTargetType targetType;

    private final Optional<String> authUrl;
    private final boolean useSecurityHeader;
    private final Optional<PushMessageAuthType> authType;
    private final Optional<String> secretKeyName;
    private final Optional<String> secretKey;

    private final @Nullable PushMessagePropertyConfiguration propertyConfigurationType;
    private final @Nullable PropertyConfiguration propertyConfiguration;

    public PushMessageTargetUpdateDTO(final PushMessageTargetKey key, final String name, final String url, final PushMessageTargetType targetType, PushMessagePropertyConfiguration propertyConfigurationType, PropertyConfiguration propertyConfiguration) {
        // A target built this way carries only key, name, URL, type and property configuration.
        // Username, password, auth type, auth URL and both secret key values are absent, and
        // useSecurityHeader is false.
        this(key, name, url, Optional.absent(), Optional.absent(), targetType, Optional.absent(), Optional.absent(), false, Optional.absent(), Optional.absent(), propertyConfigurationType, propertyConfiguration);
    }

    /**
     * The argument order matches PushMessageTargetDTO's constructor, with authType before authUrl,
     * so values can be passed across in the same sequence.
     */
    public PushMessageTargetUpdateDTO(PushMessageTargetKey key, String name, String url, Optional<String> username, Optional<String> password, PushMessageTargetType targetType, Optional<PushMessageAuthType> authType, Optional<String> authUrl, boolean useSecurityHeader, Optional<String> secretKeyName, Optional<String> secretKey, @Nullable PushMessagePropertyConfiguration propertyConfigurationType, @Nullable PropertyConfiguration propertyConfiguration) {
        this.key = checkNotNull(key);
        this.name = checkNotNull(name);
        this.url = checkNotNull(url);
        this.username = checkNotNull(username);
        this.password = checkNotNull(password);
        this.targetType = checkNotNull(targetType);
        this.authUrl = checkNotNull(authUrl);
        this.authType = checkNotNull(authType);
        this.secretKeyName = checkNotNull(secretKeyName);
        // As in the other fields, absence is expressed by Optional.absent(); a null here throws
        // NullPointerException.
        this.secretKey = checkNotNull(secretKey);
        this.useSecurityHeader = useSecurityHeader;
        this.propertyConfigurationType = propertyConfigurationType;
        this.propertyConfiguration = propertyConfiguration;
    }

    public PushMessageTargetKey getKey() {
        return key;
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

    public PushMessageTargetType getTargetType() {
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

    public boolean hasUseSecurityHeader() {
        return useSecurityHeader;
    }

    /**
     * Returns java.util.Optional, which is empty when null was given, unlike the Guava Optional
     * returned by the other getters.
     */
    public java.util.Optional<PushMessagePropertyConfiguration> getPropertyConfigurationType() {
        return java.util.Optional.ofNullable(propertyConfigurationType);
    }

    public java.util.Optional<PropertyConfiguration> getPropertyConfiguration() {
        return java.util.Optional.ofNullable(propertyConfiguration);
    }
}
