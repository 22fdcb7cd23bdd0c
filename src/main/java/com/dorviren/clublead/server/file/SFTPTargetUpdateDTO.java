/*
 * Carries the edits to an existing SFTP target, identified by its key, together with flags telling
 * whether the password and the private key were changed. Name, host and port are checked as on
 * creation; the two keys may be null and are stored as given, then wrapped in Optional only when
 * read. Readers are expected to check isPasswordUpdated and isPrivateKeyUpdated before applying
 * getPassword or getPrivateKey, since a present value alone does not mark a change. Instances are
 * immutable and serializable, and compare by value over all ten fields.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.MoreObjects.toStringHelper;
import static com.google.common.base.Optional.fromNullable;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class SFTPTargetUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SFTPTargetKey key;

    private final String name;

    private final String host;

    private final int port;

    private final Username username;

    private final boolean passwordUpdated;

    private final Password password;

    private final boolean privateKeyUpdated;

    private final String privateKey;

    private final String publicKey;

    public SFTPTargetUpdateDTO(final SFTPTargetKey key, final String name, final String host, final int port,
            final Username username, final boolean passwordUpdated, final Password password,
            final boolean privateKeyUpdated, @Nullable final String privateKey, @Nullable final String publicKey) {

        // Port 0 or below, or a null or empty name or host, throws IllegalArgumentException before
        // any field is set.
        checkArgument(port > 0);
        checkArgument(!isNullOrEmpty(name));
        checkArgument(!isNullOrEmpty(host));

        this.key = checkNotNull(key);
        this.username = checkNotNull(username);
        this.passwordUpdated = passwordUpdated;
        // The password is required even when passwordUpdated is false, so a caller with no new
        // password must still pass a Password object.
        this.password = checkNotNull(password);
        this.privateKeyUpdated = privateKeyUpdated;
        // Both keys may be null; null means no key and is kept as is rather than converted to
        // Optional.absent().
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.name = name;
        this.host = host;
        this.port = port;
    }

    public SFTPTargetKey getKey() {

        return key;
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

    public boolean isPasswordUpdated() {

        return passwordUpdated;
    }

    /**
     * Because the constructor rejects a null password, the Optional returned here is always
     * present.
     */
    public Optional<Password> getPassword() {

        return fromNullable(password);
    }

    public boolean isPrivateKeyUpdated() {

        return privateKeyUpdated;
    }

    /**
     * Returns Optional.absent() when the key was passed as null, and a present Optional otherwise,
     * independent of privateKeyUpdated.
     */
    public Optional<String> getPrivateKey() {

        return fromNullable(privateKey);
    }

    public Optional<String> getPublicKey() {

        return fromNullable(publicKey);
    }

    @Override
    public int hashCode() {

        // Both flags take part, so two updates carrying the same values but different flags hash
        // and compare as different.
        return Objects.hash(key, name, host, port, username, passwordUpdated, password, privateKeyUpdated, privateKey,
                publicKey);
    }

    @Override
    public boolean equals(final Object object) {

        if (object instanceof SFTPTargetUpdateDTO) {
            SFTPTargetUpdateDTO that = (SFTPTargetUpdateDTO) object;
            return Objects.equals(key, that.key) && Objects.equals(name, that.name)
                    && Objects.equals(host, that.host) && Objects.equals(port, that.port)
                    && Objects.equals(username, that.username)
                    && Objects.equals(passwordUpdated, that.passwordUpdated)
                    && Objects.equals(password, that.password)
                    && Objects.equals(privateKeyUpdated, that.privateKeyUpdated)
                    && Objects.equals(privateKey, that.privateKey) && Objects.equals(publicKey, that.publicKey);
        }
        return false;
    }

    @Override
    public String toString() {

        // Password and private key are always shown as "<hidden>"; the public key and the
        // serialVersionUID constant are printed as they are.
        return toStringHelper(this).add("serialVersionUID", serialVersionUID).add("key", key).add("name", name)
                .add("host", host).add("port", port).add("username", username)
                .add("passwordUpdated", passwordUpdated).add("password", "<hidden>")
                .add("privateKeyUpdated", privateKeyUpdated).add("privateKey", "<hidden>")
                .add("publicKey", publicKey).toString();
    }

}
