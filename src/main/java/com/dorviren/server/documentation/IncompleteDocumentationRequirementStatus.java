/*
 * A MAJOR client status that reports one incomplete documentation requirement. It gives a fixed
 * resource key and passes the requirement's source name as that key's one argument, and getDTO
 * hands back the requirement it was built with.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Status for incomplete documentation requirement.
 */
public class IncompleteDocumentationRequirementStatus
    extends BaseClientStatus {

  /** serialVersionUID. */
  private static final long serialVersionUID = 6290813645346983944L;

  /** DocumentationRequirementDTO. */
  private final DocumentationRequirementDTO requirementDTO;


  /**
   * Constructor.
   *
   * @param requirementDTO  the requirement
   */
  public IncompleteDocumentationRequirementStatus(final DocumentationRequirementDTO requirementDTO) {

    // The requirement is not null-checked; a null value only fails later, in
    // getResourceKeyArguments.
    this.requirementDTO = requirementDTO;
  }

  /* (non-Javadoc)
   * @see dk.talnotia.eclub.person.status.BaseClientStatus#getResourceKeyName()
   */
  @Override
  public String getResourceKeyName() {

    // The same key is returned for every instance; only the argument varies.
    return "ClientStatus.IncompleteDocumentationRequirement";
  }


  /* (non-Javadoc)
   * @see dk.talnotia.eclub.person.status.BaseClientStatus#getResourceKeyArguments(dk.talnotia.eclub.util.LocalizableArgumentsFormatter)
   */
  @Override
  public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {

    // The formatter is not used; the array always has exactly one element, the requirement's
    // source name.
    return new Object[] {this.requirementDTO.getSourceName()};
  }


  /* (non-Javadoc)
   * @see dk.talnotia.eclub.person.status.BaseClientStatus#getSeverity()
   */
  @Override
  public ClientStatusSeverity getSeverity() {

    return ClientStatusSeverity.MAJOR;
  }


  /**
   * @return  the DTO
   */
  public DocumentationRequirementDTO getDTO() {

    return requirementDTO;
  }
}
