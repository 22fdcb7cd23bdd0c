/*
 * Exposes the outgoing properties of an agency, minus those a schedule does not need checked.
 * getProperties copies the agency's OUTGOING properties and then removes three kinds: scope-typed
 * ones, center-typed ones when the scope or grouping is center-level, and any whose type class
 * equals one of the schedule service's automatic types. The four inputs are fixed at construction,
 * and every call recomputes the list.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileScheduleDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;

import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.CenterScopeGrouping;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.exap.param.ScopePropertyType;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

/**
 * A temporary property holder for automatic properties check during Outgoing File scheduling
 */
public class TemporaryPropertyHolder implements PropertyHolder {
  
  private final Scope scope;
  private final ScopeGrouping scopeGrouping;
  private final FileScheduleService schedule;
  private final ExchangedFileAgency agency;
  
  /**
   * Reads dto.getSchedule().getService(), so both dto and its schedule must be non-null here.
   */
  public TemporaryPropertyHolder(ExchangedFileScheduleDTO dto) {
    this(dto.getScope(), dto.getScopeGrouping(), dto.getSchedule().getService(), dto.getAgency());
  }
  
  public TemporaryPropertyHolder(Scope scope, ScopeGrouping scopeGrouping, FileScheduleService schedule, ExchangedFileAgency agency) {
    this.scope = scope;
    this.scopeGrouping = scopeGrouping;
    this.schedule = schedule;
    this.agency = agency;
  }
  
  @Override
  public Collection<? extends Property<?>> getProperties() {
    // The copy matters because CollectionUtils.filter removes rejected elements in place.
    // Filtering the copy leaves the collection returned by the agency unchanged.
    Collection<? extends Property<?>> properties = new ArrayList<>(agency.getProperties(ExchangedFileMode.OUTGOING));
    CollectionUtils.filter(properties, new Predicate() {
      @Override
      public boolean evaluate(Object object) {
        PropertyType propType = ((Property<?>) object).getType();
        // ignore ScopePropertyType
        if (propType instanceof ScopePropertyType) {
          return false;
        }
        // no CenterPropertyType if center scope
        else if (propType instanceof CenterPropertyType) {
          // Center-typed properties are kept only for a non-center scope with a non-center
          // grouping. For example, a CENTER scope drops them, and so does a non-center scope with
          // a CenterScopeGrouping.
          return scope.getScopeType() != ScopeType.CENTER && !(scopeGrouping instanceof CenterScopeGrouping);
        }
        // keep the rest unless the schedule sets that type automatically
        else {
          for (PropertyType automaticType : schedule.getAutomaticPropertyTypes()) {
            // The match is by exact runtime class, not instanceof. A subclass of an automatic type
            // does not match, so its properties are kept.
            if (automaticType.getClass() == propType.getClass()) {
              return false;
            }
          }
          return true;
        }
      }
    });
    return properties;
  }
  
}
