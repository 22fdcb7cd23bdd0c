/*
 * Gives every export service an identity based only on its id: equals and hashCode compare getId
 * alone, and the resource key is "ExporterService." plus the id, for example
 * "ExporterService.email". The methods are final, so subclasses cannot change this.
 */
package com.dorviren.clublead.server.file.export;

public abstract class BaseExportService implements ExportService {

  @Override
  public final boolean equals(final Object obj) {

    if (obj == this) return true;
    // Any ExportService with the same id counts as equal, even one that does not extend this
    // class.
    if (!(obj instanceof ExportService)) return false;
    ExportService o = (ExportService) obj;

    return getId().equals(o.getId());
  }

  @Override
  public final int hashCode() {

    return getId().hashCode();
  }

  @Override
  public final String getResourceKeyName() {

    return "ExporterService." + getId();
  }

}
