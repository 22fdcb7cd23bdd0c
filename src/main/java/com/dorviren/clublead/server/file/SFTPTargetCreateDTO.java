/*
 * Holds the validated input for creating an SFTP target in a scope: connection details,
 * credentials, optional key pair and whether to activate the target once it exists. The
 * constructor checks every argument, so an instance that exists always has a non-empty name and
 * host, a positive port and non-null references. Instances are immutable and serializable, compare
 * by value over all nine fields, and mask secrets only in toString.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.MoreObjects.toStringHelper;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;

import java.io.Serializable;
import java.util.Objects;

public final class SFTPTargetCreateDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private final ScopeKey scopeKey;

  private final String name;

  private final String host;

  private final int port;

  private final Username username;

  private final Password password;

  /**
   * Never null: an absent private key is Optional.absent(), not null, because the constructor
   * rejects null.
   */
  private final Optional<String> privateKey;

  private final Optional<String> publicKey;

  private final boolean activateAfterCreation;

  public SFTPTargetCreateDTO(final ScopeKey scopeKey, final String name, final String host,
          final int port, final Username username, final Password password,
          final Optional<String> privateKey, final Optional<String> publicKey, boolean activateAfterCreation) {

    this.activateAfterCreation = activateAfterCreation;

    // A port of 22 passes and 0 or -1 throws IllegalArgumentException; a name or host that is null
    // or "" also throws, but a blank string such as " " passes.
    checkArgument(port > 0);
    checkArgument(!isNullOrEmpty(name));
    checkArgument(!isNullOrEmpty(host));

    // Each checkNotNull throws NullPointerException on null, so all five reference fields are
    // non-null after construction.
    this.scopeKey = checkNotNull(scopeKey);
    this.privateKey = checkNotNull(privateKey);
    this.publicKey = checkNotNull(publicKey);
    this.username = checkNotNull(username);
    this.password = checkNotNull(password);
    this.name = name;
    this.host = host;
    this.port = port;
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

  public Password getPassword() {

    return password;
  }

  public Optional<String> getPrivateKey() {

    return privateKey;
  }

  public Optional<String> getPublicKey() {

    return publicKey;
  }

  /**
   * Has no "get" or "is" prefix, so callers use activateAfterCreation() directly.
   */
  public boolean activateAfterCreation() {

    return activateAfterCreation;
  }

  @Override
  public int hashCode() {

    return Objects.hash(scopeKey, name, host, port, username, password, privateKey, publicKey, activateAfterCreation);
  }

  @Override
  public boolean equals(final Object object) {

    if (object instanceof SFTPTargetCreateDTO) {
      SFTPTargetCreateDTO that = (SFTPTargetCreateDTO) object;
      // Two instances are equal only when every field matches, password and private key included.
      return Objects.equals(scopeKey, that.scopeKey) && Objects.equals(name, that.name)
              && Objects.equals(host, that.host) && Objects.equals(port, that.port)
              && Objects.equals(username, that.username) && Objects.equals(password, that.password)
              && Objects.equals(privateKey, that.privateKey) && Objects.equals(publicKey, that.publicKey)
              && Objects.equals(activateAfterCreation, that.activateAfterCreation);
    }
    return false;
  }

  @Override
  public String toString() {

    // Password and private key are printed as "<hidden>" whatever their value, while the public
    // key is printed as it is.
    return toStringHelper(this).add("scopeKey", scopeKey).add("name", name).add("host", host).add("port", port)
            .add("username", username).add("password", "<hidden>").add("privateKey", "<hidden>")
            .add("publicKey", publicKey).add("activateAfterCreation", activateAfterCreation).toString();
  }

}
