/*
 * Defines the "folder" export destination, whose single property is the target directory path. The
 * same path string serves as the description and is turned into a File only when the exporter is
 * built. getConfiguration builds a configuration holding just that path.
 */
package com.dorviren.clublead.server.file.export;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

public class FolderExportService extends BaseExportService {

  private static final Property<String> FOLDER = new SimpleProperty<>("folder", new StringPropertyType(), true);

  @Override
  public String getId() {

    return "folder";
  }

  @Override
  public Collection<? extends Property<?>> getProperties() {

    return Arrays.asList(FOLDER);
  }

  @Override
  public Exporter getExporter(PropertyConfiguration configuration) {

    // A relative path resolves against the process working directory; an unset value makes the
    // File constructor throw NullPointerException.
    File folder = new File(configuration.getValue(FOLDER));
    return new FolderExporter(folder);
  }

  @Override
  public String getDescription(PropertyConfiguration configuration) {

    return configuration.getValue(FOLDER);
  }

  /**
   * Sets only FOLDER, which is the sole property this service defines.
   */
  public static PropertyConfiguration getConfiguration(String value) {

    final PropertyConfiguration configuration = new PropertyConfiguration();
    configuration.setValue(FOLDER, value);
    return configuration;
  }

}
