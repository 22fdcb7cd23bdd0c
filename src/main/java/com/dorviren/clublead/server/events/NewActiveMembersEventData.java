/*
 * Event data that carries only the receiver, so templates get just the base data; the test
 * instance wraps the default test person.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class NewActiveMembersEventData extends EventData
{
  public NewActiveMembersEventData(PersonTO receiver)
  {
    super(receiver);
  }

  @Override
  public Data toTemplateData()
  {
    Data data = super.toTemplateData();
    return data;
  }
  
  public static NewActiveMembersEventData getDefaultTestInstance()
  {
    return new NewActiveMembersEventData(PersonTO.getDefaultTestInstance());
  }
  
  public static TestData[] getTestDataInstances()
  {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default")};
  }
}
