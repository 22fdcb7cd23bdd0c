/*
 * Immutable, validated input for changing an existing file import configuration, identified by its
 * key rather than a scope. It holds the same editable values as the create object: name, service
 * id, agency, SFTP target, optional source, filename pattern and description, and the
 * quick-processing flag; equals, hashCode and toString cover all nine fields.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Definition update object for FileImportConfigurationEntity
 */
public final class FileImportConfigurationUpdateDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private final FileImportConfigurationKey key;
  private final String name;
  private final String serviceId;
  private final int agencyId;
  private final SFTPTargetKey sftpTargetKey;
  private final String source;
  private final String filenamePattern;
  private final String description;
  private final boolean quickFileProcess;

  public FileImportConfigurationUpdateDTO(
      FileImportConfigurationKey key,
      String name,
      String serviceId,
      int agencyId,
      SFTPTargetKey sftpTargetKey,
      @Nullable String source,
      @Nullable String filenamePattern,
      @Nullable String description,
      boolean quickFileProcess) {
    // Same checks as on creation: agencyId must be above 0 and name and service id must be
    // non-empty, so an update with agencyId -1 fails with IllegalArgumentException.
    Preconditions.checkArgument(agencyId > 0);
    Preconditions.checkArgument(!Strings.isNullOrEmpty(name));
    Preconditions.checkArgument(!Strings.isNullOrEmpty(serviceId));

    this.quickFileProcess = quickFileProcess;
    // The key and SFTP target key must be non-null; the three descriptive strings may be null.
    this.key = Preconditions.checkNotNull(key);
    this.name = name;
    this.sftpTargetKey = Preconditions.checkNotNull(sftpTargetKey);
    this.source = source;
    this.serviceId = serviceId;
    this.agencyId = agencyId;
    this.filenamePattern = filenamePattern;
    this.description = description;
  }

  public FileImportConfigurationKey getKey() {
    return key;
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
   * Optional.fromNullable turns only null into absent; an empty source string is returned as
   * present.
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
    // Uses the same fields as equals, keeping the hash contract for use in sets and as map keys.
    return Objects.hash(
        key,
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
    // Objects of other classes, and null, compare unequal.
    if (object instanceof FileImportConfigurationUpdateDTO) {
      FileImportConfigurationUpdateDTO that = (FileImportConfigurationUpdateDTO)object;
      // Since every field is compared, two updates for the same key with different names are
      // unequal.
      return
          Objects.equals(this.key, that.key)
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
    // The flag is labelled processFileQuickly in the output, differing from the field name.
    return MoreObjects.toStringHelper(this)
        .add("key", key)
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
