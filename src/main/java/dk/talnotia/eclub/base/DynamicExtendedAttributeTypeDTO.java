/*
 * Holds a list of dynamic extended attribute types and answers queries over it: selection by view
 * source, invoice generation field, auto-populate default, id, scope and blocked flag. Most
 * queries build a new list or a new DTO from the matching entries and leave the held list
 * unchanged. addTypes is the exception: it stamps each of another DTO's types with a scope and
 * appends them to the held list. filterByScope and getReferenceableInScope call methods on each
 * type's system property scope, so a type without one fails there.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.Scope;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Data Transfer Object for {@link DynamicExtendedAttributeType}s
 */

public class DynamicExtendedAttributeTypeDTO implements Serializable {

  private static final long serialVersionUID = 3079053136227258697L;

  /**
   * Held by reference and not copied: the list-taking constructor stores the caller's list, and
   * addTypes appends into it.
   */
  private final List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes;

  public DynamicExtendedAttributeTypeDTO() {
    this.dynamicExtendedAttributeTypes = new ArrayList<>();
  }

  /**
   * Rejects a null list up front so that every query can iterate without null checks.
   */
  public DynamicExtendedAttributeTypeDTO(
      List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes) {
    if (dynamicExtendedAttributeTypes == null) {
      throw new NullPointerException("DynamicExtendedAttributeTypeDTO is null");
    }
    this.dynamicExtendedAttributeTypes = dynamicExtendedAttributeTypes;
  }

  /**
   * Returns the held list itself, so changes the caller makes to it show up in this DTO.
   */
  public List<DynamicExtendedAttributeType<?>> getAllDynamicExtendedAttributeTypes() {
    return this.dynamicExtendedAttributeTypes;
  }

  @WithSpan
  public List<DynamicExtendedAttributeType<?>> getDynamicExtendedAttributeTypes(ViewSourceType viewSourceName) {
    // Defaults to dropping blocked types.
    return getDynamicExtendedAttributeTypes(viewSourceName, true);
  }

  public List<DynamicExtendedAttributeType<?>> getInvoiceGenerationAttributeTypes(List<InvoiceGenerationFieldType> fieldTypes) {
    // Keeps the types whose invoice generation field type is among fieldTypes, in the order of the
    // held list.
    return dynamicExtendedAttributeTypes.stream()
            .filter(type -> fieldTypes.contains(type.getInvoiceGenerationFieldType()))
            .collect(Collectors.toList());
  }

  /**
   * Returns the attribute types that are to be populated automatically with their default value
   * 
   * @return A list of attribute types
   */
  public List<DynamicExtendedAttributeType<?>> getAttributeTypesToAutoPopulate() {
    // Both conditions must hold: the auto-populate flag is set and the type's id has a non-null
    // default.
    return dynamicExtendedAttributeTypes.stream()
            .filter(DynamicExtendedAttributeType::isAutoPopulateDefaultValue)
            .filter(type -> (type.getId().getDefaultValue() != null))
            .collect(Collectors.toList());
  }

  /**
   * A type is kept if any key of its view-source map equals viewSource. With viewSource null,
   * every type with at least one view source is kept, but a type with an empty map is never kept.
   * When onlyNotBlocked is true, a blocked type is skipped before its map is checked.
   */
  @WithSpan
  public List<DynamicExtendedAttributeType<?>> getDynamicExtendedAttributeTypes(ViewSourceType viewSource, boolean onlyNotBlocked) {
    List<DynamicExtendedAttributeType<?>> typesForViewSource = new ArrayList<>();
    for (DynamicExtendedAttributeType<?> type : this.dynamicExtendedAttributeTypes) {
      if (onlyNotBlocked && type.isBlocked()) {
        continue;
      }
      for (ViewSourceType name : type.getViewSources().keySet()) {
        if (name == viewSource || viewSource == null) {
          typesForViewSource.add(type);
          // Stops after the first match so that a type is added at most once.
          break;
        }
      }
    }
    return typesForViewSource;
  }

  /**
   * Linear search that returns the first type whose id's string id equals id. It returns null when
   * id is null or nothing matches.
   */
  @Nullable
  public DynamicExtendedAttributeType<?> getById(String id) {
    if (id == null) {
      return null;
    }
    for (DynamicExtendedAttributeType<?> type : this.dynamicExtendedAttributeTypes) {
      if (id.equals(type.getId().getId())) {
        return type;
      }
    }
    return null;
  }

  /**
   * adds all the attribute types from the given DynamicExtendedAttributeTypeDTO
   * 
   * @param fromDTO the DynamicExtendedAttributeTypeDTO to use
   * @param systemPropertyScope the scope of {@link SystemProperty}
   */
  public void addTypes(DynamicExtendedAttributeTypeDTO fromDTO, Scope systemPropertyScope) {
    if (fromDTO != null) {
      for (DynamicExtendedAttributeType<?> type : fromDTO.getAllDynamicExtendedAttributeTypes()) {
        // Mutates the incoming types themselves, so fromDTO's entries also carry the new scope
        // afterwards.
        type.setSystemPropertyScope(systemPropertyScope);
        this.dynamicExtendedAttributeTypes.add(type);
      }
    }
  }

  public DynamicExtendedAttributeTypeDTO filterByScope(Scope scope) {
    List<DynamicExtendedAttributeType<?>> filteredTypes = new ArrayList<>();
    for(DynamicExtendedAttributeType<?> type : this.dynamicExtendedAttributeTypes) {
      // Uses exact equality on the scope, unlike getReferenceableInScope, which asks each type's
      // scope whether it contains the given one.
      if(type.getSystemPropertyScope().equals(scope)) {
        filteredTypes.add(type);
      }
    }
    return new DynamicExtendedAttributeTypeDTO(filteredTypes);
  }

  /**
   * Returns the dynamic attributes that can be referenced in the given scope
   */
  public DynamicExtendedAttributeTypeDTO getReferenceableInScope(Scope scope) {
    List<DynamicExtendedAttributeType<?>> filtered = this.dynamicExtendedAttributeTypes.stream()
            .filter(type -> type.getSystemPropertyScope().contains(scope))
            .collect(Collectors.toList());
    return new DynamicExtendedAttributeTypeDTO(filtered);
  }

  /**
   * Returns a new DTO holding only types whose blocked flag is false; this DTO is unchanged.
   */
  public DynamicExtendedAttributeTypeDTO getNonBlocked() {
    List<DynamicExtendedAttributeType<?>> filtered = this.dynamicExtendedAttributeTypes.stream()
            .filter(type -> !type.isBlocked())
            .collect(Collectors.toList());
    return new DynamicExtendedAttributeTypeDTO(filtered);
  }
}
