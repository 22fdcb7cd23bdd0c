package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.status.BaseClientStatus;

/**
 * Status for the case that there are multiple incomplete documentation requirement status.
 */
public class MultipleIncompleteDocumentationRequirementStatus
    extends BaseClientStatus {

  /** serialVersionUID. */
  private static final long serialVersionUID = -2216636540195956580L;

  /** Person key. */
  private final PersonKey personKey;


  /**
   * Constructor.
   *
   * @param personKey  the person key.
   */
  public MultipleIncompleteDocumentationRequirementStatus(final PersonKey personKey) {

    // Only the person is recorded, not the individual incomplete requirements.
    this.personKey = personKey;
  }

  /* (non-Javadoc)
   * @see dk.talnotia.eclub.person.status.BaseClientStatus#getResourceKeyName()
   */
  @Override
  public String getResourceKeyName() {

    return "ClientStatus.MultipleIncompleteDocumentationRequirements";
  }


  /* (non-Javadoc)
   * @see dk.talnotia.eclub.person.status.BaseClientStatus#getSeverity()
   */
  @Override
  public ClientStatusSeverity getSeverity() {

    // MAJOR, the same as the single-requirement status, so grouping requirements does not change
    // the severity.
    return ClientStatusSeverity.MAJOR;
  }


  /**
   * Getter for person key.
   *
   * @return the person key.
   */
  public PersonKey getPersonKey() {

    return this.personKey;
  }
}
