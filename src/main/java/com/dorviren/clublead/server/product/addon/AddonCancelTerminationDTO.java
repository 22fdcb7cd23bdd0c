/*
 * Gathers what a template needs to render the cancellation of an add-on termination: the add-on,
 * its subscription, the termination center, the log date and the acting employee. toTemplateData
 * copies these into a Data tree of named nodes. The two static methods build a fixed instance from
 * test constants, so a template can be rendered without real data. Every value except the
 * center-copy flag is set once in the constructor.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Date;

public class AddonCancelTerminationDTO implements Serializable, DualFormattable {

  private final SubscriptionAddonDTO addon;
  private final CenterInfo terminationCenter;
  private final Date logDate;
  private final PersonName employeeName;
  /**
   * Defaults to true, and setCenterCopy must be called before toTemplateData for the new value to
   * reach the produced data.
   */
  private boolean centerCopy = true;
  private final FederatedIntegerKey employeeKey;
  private final SubscriptionDTO subscription;


  public AddonCancelTerminationDTO(SubscriptionAddonDTO addon, SubscriptionDTO subscription,
      CenterInfo terminationCenter, Date logDate, FederatedIntegerKey employeeKey, PersonName employeeName) {
    this.addon = addon;
    this.subscription = subscription;
    this.terminationCenter = terminationCenter;
    this.logDate = logDate;
    this.employeeKey = employeeKey;
    this.employeeName = employeeName;
  }

  public void setCenterCopy(boolean centerCopy) {
    this.centerCopy = centerCopy;
  }

  public Data toTemplateData() {
    Data data = new Data();
    data.addNode("addon", addon);
    // Adds the center in the form expanded by CenterAttributesProvider rather than the raw
    // CenterInfo.
    data.addNode("terminationCenter", CenterAttributesProvider.expand(terminationCenter));
    data.addNode("logDate", logDate);
    data.addNode("employeeName", employeeName);
    // The employee key is added together with the EMPLOYEE login-name type.
    data.addNode("employeeKey", employeeKey, LoginNameType.EMPLOYEE);
    data.addNode("centerCopy", centerCopy);
    data.addNode("subscription", subscription);
    return data;
  }

  public static AddonCancelTerminationDTO getDefaultTestInstance() {
    return new AddonCancelTerminationDTO(SubscriptionAddonDTO.getDefaultTestInstance(),
        SubscriptionDTO.getDefaultTestInstance(),
        TestDataConstants.CENTER, TestDataConstants.END_TIME, TestDataConstants.PERSON_ID, TestDataConstants.PERSON_NAME);
  }
  
  public static TestData[] getTestDataInstances() {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
  }
  
}
