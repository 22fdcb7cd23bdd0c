/*
 * Immutable, validated input for creating a file import configuration: scope, name, service id,
 * agency, SFTP target, optional source, filename pattern and description, and a quick-processing
 * flag. The constructor rejects bad input up front, the getters expose optional text as Guava
 * Optional, and equals, hashCode and toString cover all nine fields.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Definition create object for FileImportConfigurationEntity
 */
@SuppressWarnings("javadoc")
public final class FileImportConfigurationCreateDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private final ScopeKey scopeKey;
  private final String name;
  private final String serviceId;
  private final int agencyId;
  private final SFTPTargetKey sftpTargetKey;
  private final String source;
  private final String filenamePattern;
  private final String description;
  private final boolean quickFileProcess;

  public FileImportConfigurationCreateDTO(
      ScopeKey scopeKey,
      String name,
      String serviceId,
      int agencyId,
      SFTPTargetKey sftpTargetKey,
      @Nullable String source,
      @Nullable String filenamePattern,
      @Nullable String description,
      boolean quickFileProcess) {
    // Agency id must be positive and name and service id non-empty; for example agencyId 0 or name
    // "" throws IllegalArgumentException before any field is set.
    Preconditions.checkArgument(agencyId > 0);
    Preconditions.checkArgument(!Strings.isNullOrEmpty(name));
    Preconditions.checkArgument(!Strings.isNullOrEmpty(serviceId));

    this.quickFileProcess = quickFileProcess;
    // A null scope or SFTP target key throws NullPointerException; source, pattern and description
    // may stay null.
    this.scopeKey = Preconditions.checkNotNull(scopeKey);
    this.name = name;
    this.sftpTargetKey = Preconditions.checkNotNull(sftpTargetKey);
    this.source = source;
    this.serviceId = serviceId;
    this.agencyId = agencyId;
    this.filenamePattern = filenamePattern;
    this.description = description;
  }

  public ScopeKey getScopeKey() {
    return scopeKey;
  }

  public String getName() {
    return name;
  }

  public String getServiceId() {
    return serviceId;
  }

  public int getAgencyId() {
    return agencyId;
  }

  public SFTPTargetKey getSFTPTargetKey() {
    return sftpTargetKey;
  }

  /**
   * A null source becomes absent; an empty string stays present, since fromNullable checks only
   * for null.
   */
  public Optional<String> getSource() {
    return Optional.fromNullable(source);
  }

  public Optional<String> getFilenamePattern() {
    return Optional.fromNullable(filenamePattern);
  }

  public Optional<String> getDescription() {
    return Optional.fromNullable(description);
  }

  public boolean isQuickFileProcess() {
    return quickFileProcess;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(
        scopeKey,
        name,
        serviceId,
        agencyId,
        sftpTargetKey,
        source,
        filenamePattern,
        description,
        quickFileProcess);
  }

  @Override
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false without a cast.
    if (object instanceof FileImportConfigurationCreateDTO) {
      FileImportConfigurationCreateDTO that = (FileImportConfigurationCreateDTO)object;
      // The int and boolean fields are boxed for Objects.equals, which then compares their values.
      return
          Objects.equals(this.scopeKey, that.scopeKey)
              &&
          Objects.equals(this.name, that.name)
              &&
          Objects.equals(this.serviceId, that.serviceId)
              &&
          Objects.equals(this.agencyId, that.agencyId)
              &&
          Objects.equals(this.sftpTargetKey, that.sftpTargetKey)
              &&
          Objects.equals(this.source, that.source)
              &&
          Objects.equals(this.filenamePattern, that.filenamePattern)
              &&
          Objects.equals(this.quickFileProcess, that.quickFileProcess)
              &&
          Objects.equals(this.description, that.description);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // The quick-processing flag appears under the label processFileQuickly rather than its field
    // name.
    return MoreObjects.toStringHelper(this)
        .add("scopeKey", scopeKey)
        .add("name", name)
        .add("serviceId", serviceId)
        .add("agencyId", agencyId)
        .add("sftpTargetKey", sftpTargetKey)
        .add("source", source)
        .add("filenamePattern", filenamePattern)
        .add("description", description)
        .add("processFileQuickly", quickFileProcess)
        .toString();
  }

}
