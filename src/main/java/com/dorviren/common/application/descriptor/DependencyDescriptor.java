/*
 * Describes one dependency by name, version, type and URL, all required non-null and final. equals
 * and hashCode compare all four fields, so the same dependency at two URLs gives two distinct
 * descriptors. toRef drops the URL to give a DependencyRef.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class DependencyDescriptor
{
  private final DependencyName name;
  private final DependencyVersion version;
  private final DependencyType type;
  private final DependencyURL url;

  public DependencyDescriptor(
      final DependencyName name,
      final DependencyVersion version,
      final DependencyType type,
      final DependencyURL url)
  {
    this.name = Objects.requireNonNull(name);
    this.version = Objects.requireNonNull(version);
    this.type = Objects.requireNonNull(type);
    this.url = Objects.requireNonNull(url);
  }

  public DependencyName getName()
  {
    return name;
  }

  public DependencyVersion getVersion()
  {
    return version;
  }

  public DependencyType getType()
  {
    return type;
  }

  public DependencyURL getURL()
  {
    return url;
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof DependencyDescriptor))
    {
      return false;
    }
    final DependencyDescriptor other = (DependencyDescriptor) obj;
    return name.equals(other.name) &&
           version.equals(other.version) &&
           type.equals(other.type) &&
           url.equals(other.url);
  }

  @Override
  public int hashCode()
  {
    // Hash covers the same four fields as equals, so equal descriptors always hash alike.
    return Objects.hash(name, version, type, url);
  }

  @Override
  public String toString()
  {
    return "DependencyDescriptor{" +
           "name=" + name +
           ", version=" + version +
           ", type=" + type +
           ", url=" + url +
           "}";
  }

  /**
   * The URL is omitted, so descriptors that differ only in URL produce equal refs.
   */
  public DependencyRef toRef()
  {
    return new DependencyRef(name, version, type);
  }
}
