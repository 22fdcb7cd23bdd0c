/*
 * Converts a PersonCreationFieldsDTO to and from a JDOM element tree rooted at fieldConfiguration,
 * which PersonCreationFieldsType stores as a MIME document. toXML writes one child per field and
 * per step, named by each enum's xml key and holding the configuration constant's name. It also
 * writes the transfer flag and, when they are non-empty, the constraint and group lists. fromXML
 * looks children up by name, so their order does not matter, and it substitutes defaults for
 * anything missing. Missing configurations become DEFAULT through the two private helpers, the
 * transfer flag becomes false, and a constraint without the attribute becomes soft.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelectionFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class PersonCreationFieldsIO {

  /**
   * Expects the DTO to return a configuration for every field and step constant, since name() is
   * called on each result.
   */
  public static Element toXML(@NonNull PersonCreationFieldsDTO dto) {
    Element rootElement = new Element("fieldConfiguration");


    for (PersonCreationField personCreationField : PersonCreationField.values()) {
      Element fieldElement = new Element(personCreationField.getXmlKey());
      fieldElement.setText(dto.getFieldConfiguration(personCreationField).name());
      rootElement.addContent(fieldElement);
    }


    Element element = new Element("enableTransferOption");
    element.setText(String.valueOf(dto.isEnableTransferOption()));
    rootElement.addContent(element);

    // A null or empty constraint list produces no fieldConstraints element, which fromXML reads
    // back as an empty list.
    if (dto.getConstraints() != null && dto.getConstraints().size() > 0) {
      element = new Element("fieldConstraints");
      for (PersonCreationFieldConstraintDTO fieldConstraintDTO : dto.getConstraints()) {
        Element fieldConstraint = new Element("fieldConstraint");
        // The scope selection is stored as its full id string, which fromXML turns back into a
        // selection with ScopeSelectionFactory.fromFullId.
        fieldConstraint.setAttribute("duplicateCheckScopeSelection", fieldConstraintDTO.getScopeSelection().toFullId());
        fieldConstraint.setAttribute("softConstraint", String.valueOf(fieldConstraintDTO.isSoftConstraint()));
        for (PersonCreationField constrainedField : fieldConstraintDTO.getConstrainedFields()) {
          Element field = new Element("field");
          // Constrained fields are written by enum name rather than xml key, because fromXML
          // resolves them with valueOf.
          field.setText(constrainedField.name());
          fieldConstraint.addContent(field);
        }
        element.addContent(fieldConstraint);
      }
      rootElement.addContent(element);
    }

    if (dto.getGroups() != null && dto.getGroups().size() > 0) {
      element = new Element("fieldGroups");
      for (PersonCreationFieldGroupDTO fieldGroupDTO : dto.getGroups()) {
        Element fieldGroup = new Element("fieldGroup");
        for (PersonCreationField grouppedField : fieldGroupDTO.getGroupedFields()) {
          Element field = new Element("field");
          field.setText(grouppedField.name());

          fieldGroup.addContent(field);
        }
        element.addContent(fieldGroup);
      }
      rootElement.addContent(element);
    }

    // Steps come after the optional lists; fromXML finds them by element name, so it does not
    // depend on this position.
    for (PersonCreationStep personCreationStep : PersonCreationStep.values()) {
      Element stepElement = new Element(personCreationStep.getXmlKey());
      stepElement.setText(dto.getStepConfiguration(personCreationStep).name());
      rootElement.addContent(stepElement);
    }

    return rootElement;
  }

  /**
   * Field and step elements must be named by getXmlKey, and constraint and group entries must hold
   * exact enum names. valueOf throws IllegalArgumentException for any other text, and this method
   * does not catch it.
   */
  public static PersonCreationFieldsDTO fromXML(@NonNull Element root) {
    // Load from XML
    XMLOutputter outter = new XMLOutputter();
    outter.outputString(root);

    Map<PersonCreationField, PersonCreationFieldConfiguration> personCreationFieldConfigurationMap = new EnumMap<>(
        PersonCreationField.class);
    for (PersonCreationField personCreationField : PersonCreationField.values()) {
      personCreationFieldConfigurationMap.put(personCreationField,
          getPersonCreationFieldConfiguration(root.getChildText(personCreationField.getXmlKey())));
    }


    Map<PersonCreationStep, PersonCreationStepConfiguration> personCreationStepConfigurationMap = new EnumMap<>(
        PersonCreationStep.class);
    for (PersonCreationStep personCreationStep : PersonCreationStep.values()) {
      personCreationStepConfigurationMap.put(personCreationStep,
          getPersonCreationStepConfiguration(root.getChildText(personCreationStep.getXmlKey())));
    }

    boolean enableTransferOption = false;
    if (root.getChildText("enableTransferOption") != null) {
      // Boolean.parseBoolean gives true only for "true" in any letter case; any other text gives
      // false.
      enableTransferOption = Boolean.parseBoolean(root.getChildText("enableTransferOption"));
    }

    List<PersonCreationFieldConstraintDTO> fieldConstraints = new ArrayList<>();
    if (root.getChild("fieldConstraints") != null) {
      // getChildren returns every child element whatever its name, so each one is treated as a
      // constraint.
      List<Element> fieldConstraintElements = root.getChild("fieldConstraints").getChildren();
      for (Element fieldConstraintElement : fieldConstraintElements) {
        List<PersonCreationField> constrainedFields = new ArrayList<>();
        List<Element> fields = fieldConstraintElement.getChildren();
        ScopeSelection duplicateCheckScopeSelection = ScopeSelectionFactory
            .fromFullId(fieldConstraintElement.getAttributeValue("duplicateCheckScopeSelection"));
        // A constraint element without the softConstraint attribute is read as soft.
        boolean softConstraint = true;
        if (fieldConstraintElement.getAttributeValue("softConstraint") != null) {
          softConstraint = Boolean.parseBoolean(fieldConstraintElement.getAttributeValue("softConstraint"));
        }
        for (Element field : fields) {
          constrainedFields.add(PersonCreationField.valueOf(field.getText()));
        }
        fieldConstraints.add(new PersonCreationFieldConstraintDTO(constrainedFields, duplicateCheckScopeSelection,
            softConstraint));
      }
    }

    List<PersonCreationFieldGroupDTO> fieldGroups = new ArrayList<>();
    if (root.getChild("fieldGroups") != null) {
      List<Element> fieldGroupsElements = root.getChild("fieldGroups").getChildren();
      for (Element fieldGroupElement : fieldGroupsElements) {
        List<PersonCreationField> grouppedFields = new ArrayList<>();
        List<Element> fields = fieldGroupElement.getChildren();
        for (Element field : fields) {
          grouppedFields.add(PersonCreationField.valueOf(field.getText()));
        }
        fieldGroups.add(new PersonCreationFieldGroupDTO(grouppedFields));
      }
    }

    return new PersonCreationFieldsDTO(personCreationFieldConfigurationMap, personCreationStepConfigurationMap,
        fieldConstraints, enableTransferOption, fieldGroups);
  }


  /**
   * A missing element (null text), or text that names no constant such as "maybe", maps to DEFAULT
   * instead of failing. Valid text such as "REQUIRED" maps to that constant.
   */
  private static @NonNull PersonCreationFieldConfiguration getPersonCreationFieldConfiguration(
      @Nullable String xmlElementValue) {
    try {
      return (xmlElementValue == null) ? PersonCreationFieldConfiguration.DEFAULT
          : PersonCreationFieldConfiguration.valueOf(xmlElementValue);
    } catch (IllegalArgumentException iax) {
      return PersonCreationFieldConfiguration.DEFAULT;
    }
  }

  /**
   * Same fallback for steps, where DEFAULT is NOT_USED. For example, a document with no address
   * element gets ADDRESS_STEP as NOT_USED.
   */
  private static @NonNull PersonCreationStepConfiguration getPersonCreationStepConfiguration(
      @Nullable String xmlElementValue) {
    try {
      return (xmlElementValue == null) ? PersonCreationStepConfiguration.DEFAULT
          : PersonCreationStepConfiguration.valueOf(xmlElementValue);
    } catch (IllegalArgumentException iax) {
      return PersonCreationStepConfiguration.DEFAULT;
    }
  }


}
