/*
 * Describes one application build as a value whose fields never change after construction: its
 * kind, version, operating system, architecture and the set of modules it contains. The
 * constructor rejects null for the four scalar parts and keeps its own read-only copy of the
 * module set, so later changes to the caller's set are not seen here. equals and hashCode use all
 * five fields, while toRef drops the modules to give the lighter ApplicationRef identity.
 */
package com.dorviren.common.application.descriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public final class ApplicationDescriptor
{
  private final ApplicationType type;
  private final ApplicationVersion version;
  private final OperatingSystem operatingSystem;
  private final SystemArchitecture systemArchitecture;
  private final Set<ModuleDescriptor> modules;

  public ApplicationDescriptor(
      final ApplicationType type,
      final ApplicationVersion version,
      final OperatingSystem operatingSystem,
      final SystemArchitecture systemArchitecture,
      final Set<ModuleDescriptor> modules)
  {
    this.type = Objects.requireNonNull(type);
    this.version = Objects.requireNonNull(version);
    this.operatingSystem = Objects.requireNonNull(operatingSystem);
    this.systemArchitecture = Objects.requireNonNull(systemArchitecture);
    // Copying into a new HashSet and wrapping it means getModules returns a view callers cannot
    // change; a null set throws NullPointerException here, and modules equal under
    // ModuleDescriptor.equals collapse to one.
    this.modules = Collections.unmodifiableSet(new HashSet<>(modules));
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

  public Set<ModuleDescriptor> getModules()
  {
    return modules;
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof ApplicationDescriptor))
    {
      return false;
    }
    final ApplicationDescriptor other = (ApplicationDescriptor) obj;
    // Set equality ignores order, so two descriptors built from the same modules in any order are
    // equal.
    return type.equals(other.type) &&
           version.equals(other.version) &&
           operatingSystem.equals(other.operatingSystem) &&
           systemArchitecture.equals(other.systemArchitecture) &&
           modules.equals(other.modules);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(
        type,
        version,
        operatingSystem,
        systemArchitecture,
        modules);
  }

  @Override
  public String toString()
  {
    return "ApplicationDescriptor{" +
           "name=" + type +
           ", version=" + version +
           ", operatingSystem=" + operatingSystem +
           ", systemArchitecture=" + systemArchitecture +
           ", modules=" + modules +
           "}";
  }

  /**
   * Two descriptors that differ only in their modules yield equal refs.
   */
  public ApplicationRef toRef()
  {
    return new ApplicationRef(type, version, operatingSystem, systemArchitecture);
  }
}
