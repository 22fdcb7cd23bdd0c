/*
 * Lists the three person creation steps. Each carries a localization resource key and the element
 * name that PersonCreationFieldsIO uses when writing and reading that step's configuration.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

public enum PersonCreationStep implements Localizable {

  ADDRESS_STEP("_eClub_ADDRESS", "address"),
  COMMUNICATION_CHANNELS("_eClub_COMMUNICATION", "communicationChannels"),
  PERSON_RELATION("_eClub_RELATION", "relation");


  private final String resourceKeyName;
  private final String xmlKey;

  private PersonCreationStep(String resourceKeyName, String xmlKey) {
    this.resourceKeyName = resourceKeyName;
    this.xmlKey = xmlKey;
  }

  @Override
  public String getResourceKeyName() {
    return this.resourceKeyName;
  }

  public String getXmlKey() {
    return this.xmlKey;
  }
}
