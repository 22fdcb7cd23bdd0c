/*
 * Holds a non-null module name string. equals and hashCode follow that string exactly, letter case
 * included, so lookups of required modules must use the same spelling; toString returns it.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wraps the name of a module; other modules refer to it by this name in their requires set.
 */
public final class ModuleName
{
  private final String name;

  public ModuleName(final String name)
  {
    this.name = Objects.requireNonNull(name);
  }

  @Override
  public int hashCode()
  {
    return name.hashCode();
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    // instanceof also covers null, which returns false.
    if (!(obj instanceof ModuleName))
    {
      return false;
    }
    final ModuleName other = (ModuleName) obj;
    return name.equals(other.name);
  }

  @Override
  public String toString()
  {
    return name;
  }
}
