package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * List of contacts of a child care facility for a date.
 *
 */
public class ChildCareContactsListDTO implements Serializable, Formattable {

  /**
   * Fields.
   */
  private final CenterInfo center;
  private final SimpleDate date;
  private final long printTime;
  private final List<ChildCareContactDTO> contacts;

  /**
   * ChildCareContactsListDTO
   * @param center Never null.
   * @param date          Never null.
   * @param printTime Time of printing.
   * @param contacts   Never null.
   */
  public ChildCareContactsListDTO(CenterInfo center,
                                  SimpleDate date,
                                  long printTime,
                                  List<ChildCareContactDTO> contacts) {
    this.center = center;
    this.date = date;
    this.printTime = printTime;
    this.contacts = contacts;
  }

  /**
   * toTemplateData
   * @return A data tree.
   */
  @Override
  public Data toTemplateData() {

    Data data = new Data();

    // The center is expanded into its attributes instead of being added as a bare object.
    data.addNode("center", CenterAttributesProvider.expand(this.center));
    data.addNode("date", this.date);
    // printTime is a long timestamp, rendered as a time in this center through its id. center must
    // not be null here.
    data.addNode("printTime", new SimpleTime(this.printTime, this.center.getId()));
    // Adds every entry of contacts under the name contact. contacts must not be null.
    data.addNodes("contact", this.contacts);

    return data;
  }

  /**
   * Generate default instance of this class suitable for unittesting.
   * @return ChildCareContactsListDTO default test instance
   */
  public static ChildCareContactsListDTO getDefaultTestInstance() {
    // The singleton list cannot be modified, which is enough for a single default contact.
    List<ChildCareContactDTO> contacts = Collections.singletonList(ChildCareContactDTO.getDefaultTestInstance());

    ChildCareContactsListDTO childCareContactDTO =
      new ChildCareContactsListDTO(
          TestDataConstants.CENTER,
          TestDataConstants.START_DATE,
          TestDataConstants.TIME_INTERVAL.getStart(),
          contacts);

    return childCareContactDTO;
  }

  /**
   * Holds one entry, the default instance.
   */
  public static TestData[] getTestDataInstances() {
    return new TestData[]{
            new TestData(getDefaultTestInstance(), "Default test instance", ""),
    };
  }
}
