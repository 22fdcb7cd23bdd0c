/*
 * Identifies an application by kind, version, operating system and architecture, without its
 * modules, and is what ApplicationDescriptor.toRef produces. All four fields are required non-null
 * at construction and are final, and equals and hashCode cover exactly these four, so a ref can
 * serve as a key in hash-based maps and sets.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class ApplicationRef
{
  private final ApplicationType type;
  private final ApplicationVersion version;
  private final OperatingSystem operatingSystem;
  private final SystemArchitecture systemArchitecture;

  public ApplicationRef(
      final ApplicationType type,
      final ApplicationVersion version,
      final OperatingSystem operatingSystem,
      final SystemArchitecture systemArchitecture)
  {
    // Each requireNonNull throws NullPointerException at construction, which lets equals, hashCode
    // and toString dereference the fields without checks.
    this.type = Objects.requireNonNull(type);
    this.version = Objects.requireNonNull(version);
    this.operatingSystem = Objects.requireNonNull(operatingSystem);
    this.systemArchitecture = Objects.requireNonNull(systemArchitecture);
  }

  public ApplicationType getType()
  {
    return type;
  }

  public ApplicationVersion getVersion()
  {
    return version;
  }

  public OperatingSystem getOperatingSystem()
  {
    return operatingSystem;
  }

  public SystemArchitecture getSystemArchitecture()
  {
    return systemArchitecture;
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof ApplicationRef))
    {
      return false;
    }
    final ApplicationRef other = (ApplicationRef) obj;
    return type.equals(other.type) &&
           version.equals(other.version) &&
           operatingSystem.equals(other.operatingSystem) &&
           systemArchitecture.equals(other.systemArchitecture);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same four fields that equals compares, keeping the hash consistent with equality.
    return Objects.hash(
        type,
        version,
        operatingSystem,
        systemArchitecture);
  }

  @Override
  public String toString()
  {
    return "AppplicationRef{" +
           "name=" + type +
           ", version=" + version +
           ", operatingSystem=" + operatingSystem +
           ", systemArchitecture=" + systemArchitecture +
           "}";
  }
}
