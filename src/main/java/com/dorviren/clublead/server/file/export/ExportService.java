/*
 * Contract for one kind of export destination: a stable id, a readable description of a given
 * configuration, and an Exporter built from that configuration, with the configurable properties
 * coming from PropertyHolder.
 */
package com.dorviren.clublead.server.file.export;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.io.Serializable;

public interface ExportService extends Localizable, PropertyHolder, Serializable {

  String getId();

  String getDescription(final PropertyConfiguration configuration);

  Exporter getExporter(final PropertyConfiguration configuration);

}
