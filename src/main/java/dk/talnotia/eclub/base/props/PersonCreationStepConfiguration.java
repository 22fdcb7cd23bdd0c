/*
 * Says whether a person creation step is required, optional or not used. NOT_USED is the fallback
 * PersonCreationFieldsIO applies to missing or unreadable values, and resource keys join the
 * simple class name and the constant, as in PersonCreationStepConfiguration.OPTIONAL.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

public enum PersonCreationStepConfiguration implements Localizable {
  REQUIRED, OPTIONAL, NOT_USED;

  public static final PersonCreationStepConfiguration DEFAULT = PersonCreationStepConfiguration.NOT_USED;


  @Override
  public String getResourceKeyName() {
    return getClass().getSimpleName() + "." + name();
  }

  public boolean isRequired() {
    return this == PersonCreationStepConfiguration.REQUIRED;
  }

  public boolean isOptional() {
    return this == PersonCreationStepConfiguration.OPTIONAL;
  }

  public boolean isNotUsed() {
    return this == PersonCreationStepConfiguration.NOT_USED;
  }

  /**
   * True for both REQUIRED and OPTIONAL.
   */
  public boolean isUsed() {
    return !isNotUsed();
  }


}
