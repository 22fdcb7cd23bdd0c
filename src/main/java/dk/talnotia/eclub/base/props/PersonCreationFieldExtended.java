package dk.talnotia.eclub.base.props;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Localizable;

/**
 * This enumeration does the same as {@link PersonCreationField}, but is extended to take care of what {@link PersonCreationField} doesn't.
 * 
 */
public enum PersonCreationFieldExtended implements Localizable {
  /**
   * Default ranks run 1 to 9 in declaration order. xmlKey values must stay unique, because
   * getByXmlKey returns the first match.
   */
  CO_NAME("_eClub_CO_NAME", "coName", PersonCreationField.InputType.STRING, 1),
  ADDRESS_1("_eClub_ADDRESS_1", "address1", PersonCreationField.InputType.STRING, 2),
  ADDRESS_2("_eClub_ADDRESS_2", "address2", PersonCreationField.InputType.STRING, 3),
  ADDRESS_3("_eClub_ADDRESS_3", "address3", PersonCreationField.InputType.STRING, 4),
  ZIPCODE("_eClub_ZIPCODE", "zipcode", PersonCreationField.InputType.STRING, 5),
  CITY("_eClub_CITY", "city", PersonCreationField.InputType.STRING, 6),
  COUNTY("_eClub_COUNTY", "county", PersonCreationField.InputType.STRING, 7),
  PROVINCE_CODE("_eClub_PROVINCE", "province_code", PersonCreationField.InputType.STRING, 8),
  COUNTRY_CODE("_eClub_COUNTRY", "country_code", PersonCreationField.InputType.STRING, 9);
  
  private final String resourceKeyName;
  private final String xmlKey;
  /**
   * Not final, because setInputType can change it.
   */
  private PersonCreationField.InputType inputType;
  private int defaultRank;
  
  PersonCreationFieldExtended(String resourceKeyName, String xmlKey, PersonCreationField.InputType inputType, int defaultRank) {
    this.resourceKeyName = resourceKeyName;
    this.xmlKey = xmlKey;
    this.inputType = inputType;
    this.defaultRank = defaultRank;
  }

  @Override
  public String getResourceKeyName() {
    return resourceKeyName;
  }
  
  /**
   * Call this method to get the xml key, that must be used in xml parsers
   * 
   * @return the xml key
   */
  public String getXmlKey() {
    return xmlKey;
  }
  

  public PersonCreationField.InputType getInputType() {
    return inputType;
  }
  
  /**
   * Each enum constant is a single shared instance, so this change is seen by every user in the
   * JVM, not just the caller.
   */
  public void setInputType(PersonCreationField.InputType inputType) {
    this.inputType = inputType;
  }
  
  /**
   * Gets the default rank of the field
   * 
   * @return the default rank
   */
  public int getDefaultRank() {
    return defaultRank;
  }
  
  /**
   * Simple method to find a {@link PersonCreationFieldExtended} via its <code>xmlKey</code>
   * 
   * @param xmlKey The xmlKey that should be used to find the corresponding enumeration.
   * @return the enumeration corresponding to the <code>xmlKey</code>
   */
  public static PersonCreationFieldExtended getByXmlKey(String xmlKey) {
    Preconditions.checkNotNull(xmlKey);
    
    for (PersonCreationFieldExtended field : values()) {
      if (field.getXmlKey().equals(xmlKey)) {
        return field;
      }
    }
    
    throw new IllegalStateException("The XML key does not correspond to any existing PersonCreationFieldExtended. Key provided: " + xmlKey);
  }
}
