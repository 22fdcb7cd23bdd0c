/*
 * Describes one module: its name, the dependencies it carries, the names of other modules it
 * requires, and its interface and implementation class names. Both sets are copied into read-only
 * sets at construction, so the descriptor does not change afterwards, and equals and hashCode
 * cover all five fields. The shorter constructor builds a module that requires nothing.
 */
package com.dorviren.common.application.descriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public final class ModuleDescriptor
{
  private final ModuleName name;
  private final Set<DependencyDescriptor> dependencies;
  private final ClassName interfaceType;
  private final ClassName implementationType;
  private final Set<ModuleName> requires;

  /**
   * Parameter order puts requires before the two class names, unlike the field order, so callers
   * must pass the sets first.
   */
  public ModuleDescriptor(
      final ModuleName name,
      final Set<DependencyDescriptor> dependencies,
      final Set<ModuleName> requires,
      final ClassName interfaceType,
      final ClassName implementationType)
  {
    this.name = Objects.requireNonNull(name);
    // The HashSet copies detach the descriptor from the caller's sets; a null set throws
    // NullPointerException, and elements equal under their equals collapse to one.
    this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
    this.requires = Collections.unmodifiableSet(new HashSet<>(requires));
    this.interfaceType = Objects.requireNonNull(interfaceType);
    this.implementationType = Objects.requireNonNull(implementationType);
  }

  public ModuleDescriptor(
      final ModuleName name,
      final Set<DependencyDescriptor> dependencies,
      final ClassName interfaceType,
      final ClassName implementationType)
  {
    // The empty set passed here is copied again by the primary constructor, so getRequires returns
    // an empty read-only set.
    this(name, dependencies, new HashSet<>(), interfaceType, implementationType);
  }

  public ModuleName getName()
  {
    return name;
  }

  /**
   * The returned set rejects add and remove with UnsupportedOperationException.
   */
  public Set<DependencyDescriptor> getDependencies()
  {
    return dependencies;
  }

  public ClassName getInterfaceType()
  {
    return interfaceType;
  }

  public ClassName getImplementationType()
  {
    return implementationType;
  }

  public Set<ModuleName> getRequires()
  {
    return requires;
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof ModuleDescriptor))
    {
      return false;
    }
    final ModuleDescriptor other = (ModuleDescriptor) obj;
    return name.equals(other.name) &&
           dependencies.equals(other.dependencies) &&
           requires.equals(other.requires) &&
           interfaceType.equals(other.interfaceType) &&
           implementationType.equals(other.implementationType);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(name, dependencies, requires, interfaceType, implementationType);
  }

  @Override
  public String toString()
  {
    return "ModuleDescriptor{" +
           "name=" + name +
           ", dependencies=" + dependencies +
           ", requires=" + requires +
           ", interfaceType=" + interfaceType +
           ", implementationType=" + implementationType +
           "}";
  }
}
