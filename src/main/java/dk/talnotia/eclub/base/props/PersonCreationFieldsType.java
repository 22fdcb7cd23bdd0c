package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

/**
 * Property Type type to hold a set of PersonCreationFieldsDTO. These value objects define, on the one hand the
 * configuration of extra fields to collect when creating a new person manually, and on the other hand the rules by
 * which a newly created person should be checked of duplicate persons, e.g. create a warning or make the check a
 * blocking constraint.
 */
public class PersonCreationFieldsType implements PropertyType<PersonCreationFieldsDTO> {

  private final PersonCreationFieldsDTO defaultValue;
  /**
   * Stored and returned as the same array the caller passed in.
   */
  private final PersonCreationField[] notConfigurableFields;
  private final boolean groupsEnabled;
  private boolean stepConfigurationEnabled;


  /**
   * No default value, with groups and step configuration enabled and every field configurable. The
   * call resolves to the four-argument constructor with an empty varargs list.
   */
  public PersonCreationFieldsType() {
    this(null, true, true);
  }

  /**
   * Step configuration is always enabled through this constructor.
   */
  public PersonCreationFieldsType(PersonCreationFieldsDTO defaultValue, boolean groupsEnabled,
      PersonCreationField... notConfigurableFields) {
    this(defaultValue, groupsEnabled, true, notConfigurableFields);
  }

  public PersonCreationFieldsType(PersonCreationFieldsDTO defaultValue, boolean groupsEnabled,
      boolean stepConfigurationEnabled, PersonCreationField... notConfigurableFields) {
    this.stepConfigurationEnabled = stepConfigurationEnabled;
    this.notConfigurableFields = notConfigurableFields;
    this.groupsEnabled = groupsEnabled;
    this.defaultValue = defaultValue;
  }

  /**
   * Values are stored as a MIME document holding the XML from PersonCreationFieldsIO.
   */
  @Override
  public boolean useDocument() {
    return true;
  }

  @Override
  public PersonCreationFieldsDTO getDefaultValue() {
    return defaultValue;
  }

  public boolean isGroupsEnabled() {
    return groupsEnabled;
  }

  public boolean isStepConfigurationEnabled() {
    return this.stepConfigurationEnabled;
  }

  @Override
  public PropertyValue format(PersonCreationFieldsDTO fields) {
    Element root = PersonCreationFieldsIO.toXML(fields);
    MIMEDocument document = XmlUtil.toMIMEDocument(root);
    return new PropertyValue(document);
  }

  @Override
  public PersonCreationFieldsDTO parse(PropertyValue value) throws PropertyParseException {
    if (value != null && value.getMimeDocument() != null) {
      Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
      PersonCreationFieldsDTO fromXML = PersonCreationFieldsIO.fromXML(root);
      return fromXML;
    }
    return null;
  }

  @Override
  public String toDisplayString(PersonCreationFieldsDTO value, BundleHandle bundle) {
    return null;
  }

  public PersonCreationField[] getNotConfigurableFields() {
    return notConfigurableFields;
  }

}
