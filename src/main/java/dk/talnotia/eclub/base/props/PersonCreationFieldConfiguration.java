/*
 * A three-way setting for how a person-creation field is used. NOT_USED is the fallback, and the
 * predicates compare by identity.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

public enum PersonCreationFieldConfiguration implements Localizable {

  REQUIRED,
  OPTIONAL,
  NOT_USED;
  
  /**
   * PersonCreationFieldsDTO returns this for any field missing from its map.
   */
  public static final PersonCreationFieldConfiguration DEFAULT = PersonCreationFieldConfiguration.NOT_USED;
  
  /**
   * {@inheritDoc}.
   */
  @Override
  public String getResourceKeyName() {
    // Produces keys such as "PersonCreationFieldConfiguration.REQUIRED" for bundle lookup.
    return getClass().getSimpleName() + '.' + name();
  }

  public boolean isRequired() {
    return this == REQUIRED;
  }

  public boolean isOptional() {
    return this == OPTIONAL;
  }

  public boolean isNotUsed() {
    return this == NOT_USED;
  }

  /**
   * True for both REQUIRED and OPTIONAL.
   */
  public boolean isUsed() {
    return !this.isNotUsed();
  }
}
