package com.dorviren.clublead.server.reports.exap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.person.exap.TargetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Describes a plugin: its name, the role and license it needs, the entity type it accepts, and its
 * properties.
 */
public interface BasePlugin {
  
  /**
   * @return the unique name of this plugin.
   */
  @NonNull
  String getName();
  
  /**
   * @return the role which is required to execute this plugin.
   */
  @NonNull
  Actions getRequiredRole();
  
  /**
   * @return the license required to execute this plugin, or <code>null</code> if no license is required.
   */
  @Nullable
  LicenseType getRequiredLicense();
  
  /**
   * @return the type of entity (members, companies, address etc) accepted by this plugin.
   */
  @NonNull
  TargetType<?> getType();
  
  /**
   * @return properties required for execution but cannot be configured for each execution (e.g. bootstrap settings).
   */
  @NonNull
  default List<? extends Property<?>> getStaticProperties() {
    return Collections.emptyList();
  }
  
  /**
   * @return properties required for execution and can be configured for each execution.
   */
  @NonNull
  default List<? extends Property<?>> getDynamicProperties() {
    return Collections.emptyList();
  }
  
  /**
   * @return properties which may be either static or dynamic.
   */
  @NonNull
  default List<? extends Property<?>> getStaticOrDynamicProperties() {
    return Collections.emptyList();
  }
  
  /**
   * @return all <em>StaticProperties</em>, <em>DynamicProperties</em> and <em>StaticOrDynamicProperties</em>
   */
  @NonNull
  default List<? extends Property<?>> getAllProperties() {
    final List<Property<?>> allProperties = new ArrayList<>();
    allProperties.addAll(getStaticProperties());
    allProperties.addAll(getDynamicProperties());
    allProperties.addAll(getStaticOrDynamicProperties());
    return allProperties;
  }
  
  /**
   * @return link to the documentation references reflecting this plugin.
   */
  @NonNull
  String getDocumentationLink();
  
}
