/*
 * Field and step lookups go through getFieldConfiguration and getStepConfiguration, and each
 * isRequired, isOptional, isNotUsed and isUsed overload delegates to one of them, so each kind
 * decides its default in one place. The argument type, PersonCreationField or PersonCreationStep,
 * selects the overload. Constraints, groups and the transfer flag are passed through as given.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

/**
 * This DTO defines the field and step configuration used for creating memberships/persons.
 * Fields and steps missing from the maps fall back to their default configuration.
 */
public class PersonCreationFieldsDTO implements Serializable {

  /**
   * Maps and lists are stored by reference from the constructor; this class never copies or
   * modifies them.
   */
  private final @NonNull Map<PersonCreationField, PersonCreationFieldConfiguration> fieldConfigurationMap;

  private final List<PersonCreationFieldConstraintDTO> constraints;

  private final List<PersonCreationFieldGroupDTO> groups;

  // whether the transfer option is enabled
  private final boolean enableTransferOption;

  private final @NonNull Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfigurationMap;

  public PersonCreationFieldsDTO(
      @NonNull Map<PersonCreationField, PersonCreationFieldConfiguration> fieldConfigurationMap,
      @NonNull Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfigurationMap,
      List<PersonCreationFieldConstraintDTO> constraints,
      boolean enableTransferOption,
      List<PersonCreationFieldGroupDTO> groups) {
    this.fieldConfigurationMap = fieldConfigurationMap;
    this.stepConfigurationMap = stepConfigurationMap;
    this.constraints = constraints;
    this.enableTransferOption = enableTransferOption;
    this.groups = groups;
  }

  public @NonNull Map<PersonCreationField, PersonCreationFieldConfiguration> getFieldConfigurationMap() {
    return fieldConfigurationMap;
  }

  /**
   * Uses containsKey rather than a null result from get, so only an absent field gets DEFAULT
   * (NOT_USED); a key present but mapped to null returns null. For example, a field mapped to
   * OPTIONAL gives OPTIONAL, and an unmapped field gives NOT_USED, so isUsed is false.
   */
  public @NonNull PersonCreationFieldConfiguration getFieldConfiguration(
      @NonNull PersonCreationField personCreationField) {
    return fieldConfigurationMap.containsKey(personCreationField)
        ? fieldConfigurationMap.get(personCreationField)
        : PersonCreationFieldConfiguration.DEFAULT;
  }

  public boolean isRequired(@NonNull PersonCreationField personCreationField) {
    return getFieldConfiguration(personCreationField).isRequired();
  }

  public boolean isOptional(@NonNull PersonCreationField personCreationField) {
    return getFieldConfiguration(personCreationField).isOptional();
  }

  public boolean isNotUsed(@NonNull PersonCreationField personCreationField) {
    return getFieldConfiguration(personCreationField).isNotUsed();
  }

  /**
   * isUsed negates isNotUsed, so it is true for REQUIRED and OPTIONAL alike.
   */
  public boolean isUsed(@NonNull PersonCreationField personCreationField) {
    return getFieldConfiguration(personCreationField).isUsed();
  }

  public @NonNull Map<PersonCreationStep, PersonCreationStepConfiguration> getStepConfigurationMap() {
    return stepConfigurationMap;
  }

  public @NonNull PersonCreationStepConfiguration getStepConfiguration(
      @NonNull PersonCreationStep personCreationStep) {
    // Same lookup as for fields: a step not in the map falls back to
    // PersonCreationStepConfiguration.DEFAULT.
    return stepConfigurationMap.containsKey(personCreationStep)
        ? stepConfigurationMap.get(personCreationStep)
        : PersonCreationStepConfiguration.DEFAULT;
  }

  /**
   * The step predicates delegate to the PersonCreationStepConfiguration methods of the same names.
   */
  public boolean isRequired(@NonNull PersonCreationStep personCreationStep) {
    return getStepConfiguration(personCreationStep).isRequired();
  }

  public boolean isOptional(@NonNull PersonCreationStep personCreationStep) {
    return getStepConfiguration(personCreationStep).isOptional();
  }

  public boolean isNotUsed(@NonNull PersonCreationStep personCreationStep) {
    return getStepConfiguration(personCreationStep).isNotUsed();
  }

  public boolean isUsed(@NonNull PersonCreationStep personCreationStep) {
    return getStepConfiguration(personCreationStep).isUsed();
  }
  
  public List<PersonCreationFieldConstraintDTO> getConstraints() {
    return constraints;
  }

  public List<PersonCreationFieldGroupDTO> getGroups() {
    return groups;
  }

  public boolean isEnableTransferOption() {
    return enableTransferOption;
  }

  /**
   * Prints every field, including both full maps, so the output grows with the size of the
   * configuration.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("fieldConfigurationMap", fieldConfigurationMap)
        .add("constraints", constraints)
        .add("groups", groups)
        .add("enableTransferOption", enableTransferOption)
        .add("stepConfigurationMap", stepConfigurationMap)
        .toString();
  }
}
