/*
 * Builds four preset PersonCreationFieldsDTO configurations, for guests, web leads, children and
 * guests created from a search component. Each preset says, per field, whether it is required,
 * optional or not used. It also says which creation steps apply, which field combinations are
 * checked for duplicate persons, and whether the transfer option is on. Every method builds its
 * lists and maps from scratch on each call and passes them to the same five-argument DTO
 * constructor. The argument order is field map, step map, constraints, transfer flag, groups, the
 * same order PersonCreationFieldsIO.fromXML uses. No state is shared between calls, and the group
 * list is always left empty.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.GlobalScopeSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static, package-private presets and has no fields of its own.
 */
public final class PersonCreationFieldsFactory {

  /**
   * Guest preset: name, birth date and gender are required; SSN, phones, email, image and comment
   * are optional; nick name, middle name and password are not used. The address step is optional,
   * while communication channels and person relation are required.
   */
  static PersonCreationFieldsDTO getGuestFields() {
    List<PersonCreationFieldConstraintDTO> constraints = new ArrayList<>();
    // The third constructor argument is the soft-constraint flag, as fromXML reads it back. True
    // here makes the combined first name, last name and birth date match, over the global scope, a
    // soft constraint.
    PersonCreationFieldConstraintDTO nameAndBirthDateConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.FIRST_NAME, PersonCreationField.LAST_NAME, PersonCreationField.BIRTH_DATE),
        new GlobalScopeSelection(), true);
    constraints.add(nameAndBirthDateConstraint);
    // SSN alone forms the second constraint with the flag set to false, so it is the hard one of
    // the pair.
    PersonCreationFieldConstraintDTO ssnConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.SSN), new GlobalScopeSelection(), false);
    constraints.add(ssnConstraint);
    // Left empty, so toXML writes no fieldGroups element for this preset.
    List<PersonCreationFieldGroupDTO> groups = new ArrayList<>();
    Map<PersonCreationField, PersonCreationFieldConfiguration> configuration = new HashMap<>();
    configuration.put(PersonCreationField.NICK_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.FIRST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.MIDDLE_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.LAST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.SSN, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.HOME_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.MOBILE_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.EMAIL, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.BIRTH_DATE, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.GENDER, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.IMAGE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.COMMENT, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.PASSWORD, PersonCreationFieldConfiguration.NOT_USED);
    Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfiguration = new HashMap<>();
    stepConfiguration.put(PersonCreationStep.ADDRESS_STEP, PersonCreationStepConfiguration.OPTIONAL);
    stepConfiguration.put(PersonCreationStep.COMMUNICATION_CHANNELS, PersonCreationStepConfiguration.REQUIRED);
    stepConfiguration.put(PersonCreationStep.PERSON_RELATION, PersonCreationStepConfiguration.REQUIRED);
    // The fourth argument, true, enables the transfer option for guests.
    return new PersonCreationFieldsDTO(configuration, stepConfiguration, constraints, true, groups);
  }

  /**
   * Web lead preset with the same pair of constraints as the guest preset. It differs in that
   * email is required, birth date is optional, comment is not used, and the address step is
   * required.
   */
  static PersonCreationFieldsDTO getWebLeadFields() {
    List<PersonCreationFieldConstraintDTO> constraints = new ArrayList<>();
    PersonCreationFieldConstraintDTO nameAndBirthDateConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.FIRST_NAME, PersonCreationField.LAST_NAME, PersonCreationField.BIRTH_DATE),
        new GlobalScopeSelection(), true);
    constraints.add(nameAndBirthDateConstraint);
    PersonCreationFieldConstraintDTO ssnConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.SSN), new GlobalScopeSelection(), false);
    constraints.add(ssnConstraint);
    List<PersonCreationFieldGroupDTO> groups = new ArrayList<>();
    Map<PersonCreationField, PersonCreationFieldConfiguration> configuration = new HashMap<>();
    configuration.put(PersonCreationField.FIRST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.MIDDLE_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.LAST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.SSN, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.HOME_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.MOBILE_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    // Email is the only contact field made required here; both phone fields stay optional.
    configuration.put(PersonCreationField.EMAIL, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.BIRTH_DATE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.GENDER, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.IMAGE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.COMMENT, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.PASSWORD, PersonCreationFieldConfiguration.NOT_USED);
    Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfiguration = new HashMap<>();
    // All three steps are required for web leads.
    stepConfiguration.put(PersonCreationStep.ADDRESS_STEP, PersonCreationStepConfiguration.REQUIRED);
    stepConfiguration.put(PersonCreationStep.COMMUNICATION_CHANNELS, PersonCreationStepConfiguration.REQUIRED);
    stepConfiguration.put(PersonCreationStep.PERSON_RELATION, PersonCreationStepConfiguration.REQUIRED);
    return new PersonCreationFieldsDTO(configuration, stepConfiguration, constraints, true, groups);
  }

  /**
   * Child preset: SSN and every contact field are not used, image is required, all three steps are
   * required and the transfer option is off.
   */
  static PersonCreationFieldsDTO getChildFields() {
    List<PersonCreationFieldConstraintDTO> constraints = new ArrayList<>();
    // A single soft constraint that adds gender to the name and birth date combination. There is
    // no SSN constraint, matching SSN being not used in this preset.
    PersonCreationFieldConstraintDTO constraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.FIRST_NAME, PersonCreationField.LAST_NAME, PersonCreationField.BIRTH_DATE,
            PersonCreationField.GENDER),
        new GlobalScopeSelection(), true);
    constraints.add(constraint);
    List<PersonCreationFieldGroupDTO> groups = new ArrayList<>();
    Map<PersonCreationField, PersonCreationFieldConfiguration> configuration = new HashMap<>();
    configuration.put(PersonCreationField.NICK_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.FIRST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.MIDDLE_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.LAST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.SSN, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.HOME_PHONE, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.MOBILE_PHONE, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.EMAIL, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.BIRTH_DATE, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.GENDER, PersonCreationFieldConfiguration.REQUIRED);
    // Image is required only in this preset; the others leave it optional.
    configuration.put(PersonCreationField.IMAGE, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.COMMENT, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.PASSWORD, PersonCreationFieldConfiguration.NOT_USED);
    Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfiguration = new HashMap<>();
    stepConfiguration.put(PersonCreationStep.ADDRESS_STEP, PersonCreationStepConfiguration.REQUIRED);
    stepConfiguration.put(PersonCreationStep.COMMUNICATION_CHANNELS, PersonCreationStepConfiguration.REQUIRED);
    stepConfiguration.put(PersonCreationStep.PERSON_RELATION, PersonCreationStepConfiguration.REQUIRED);
    // False turns the transfer option off; this is the only preset that does so.
    return new PersonCreationFieldsDTO(configuration, stepConfiguration, constraints, false, groups);
  }

  /**
   * Uses the same field map and constraints as getGuestFields; only the step map differs.
   */
  static PersonCreationFieldsDTO getGuestFromSearchComponentFields() {
    List<PersonCreationFieldConstraintDTO> constraints = new ArrayList<>();
    PersonCreationFieldConstraintDTO nameAndBirthDateConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.FIRST_NAME, PersonCreationField.LAST_NAME, PersonCreationField.BIRTH_DATE),
        new GlobalScopeSelection(), true);
    constraints.add(nameAndBirthDateConstraint);
    PersonCreationFieldConstraintDTO ssnConstraint = new PersonCreationFieldConstraintDTO(
        Arrays.asList(PersonCreationField.SSN), new GlobalScopeSelection(), false);
    constraints.add(ssnConstraint);
    List<PersonCreationFieldGroupDTO> groups = new ArrayList<>();
    Map<PersonCreationField, PersonCreationFieldConfiguration> configuration = new HashMap<>();
    configuration.put(PersonCreationField.NICK_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.FIRST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.MIDDLE_NAME, PersonCreationFieldConfiguration.NOT_USED);
    configuration.put(PersonCreationField.LAST_NAME, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.SSN, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.HOME_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.MOBILE_PHONE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.EMAIL, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.BIRTH_DATE, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.GENDER, PersonCreationFieldConfiguration.REQUIRED);
    configuration.put(PersonCreationField.IMAGE, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.COMMENT, PersonCreationFieldConfiguration.OPTIONAL);
    configuration.put(PersonCreationField.PASSWORD, PersonCreationFieldConfiguration.NOT_USED);
    Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfiguration = new HashMap<>();
    // Address and communication channels are optional and the person relation step is not used.
    // The guest preset, by contrast, requires the last two steps.
    stepConfiguration.put(PersonCreationStep.ADDRESS_STEP, PersonCreationStepConfiguration.OPTIONAL);
    stepConfiguration.put(PersonCreationStep.COMMUNICATION_CHANNELS, PersonCreationStepConfiguration.OPTIONAL);
    stepConfiguration.put(PersonCreationStep.PERSON_RELATION, PersonCreationStepConfiguration.NOT_USED);
    return new PersonCreationFieldsDTO(configuration, stepConfiguration, constraints, true, groups);
  }
}
