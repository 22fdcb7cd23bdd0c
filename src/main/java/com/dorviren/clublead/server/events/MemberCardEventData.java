/*
 * Holds event data for a single member card: its type, its id and its identifier status.
 * toTemplateData exposes only the type and id to templates, and the status can be read only
 * through its getter. The test instance supplies a barcode card with status OK for previews.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class MemberCardEventData extends EventData
{
  private final IdentityMethod cardType;
  private final String cardId;
  private final EntityIdentifierStatus status;

  public MemberCardEventData(PersonTO receiver, IdentityMethod cardType, String cardId, EntityIdentifierStatus status)
  {
    super(receiver);
    this.cardType = cardType;
    this.cardId = cardId;
    this.status = status;
  }

  @Override
  public Data toTemplateData()
  {
    Data data = super.toTemplateData();
    data.addNode("cardType", cardType);
    data.addNode("cardId", cardId);
    return data;
  }
  
  public static MemberCardEventData getDefaultTestInstance()
  {
    return new MemberCardEventData(PersonTO.getDefaultTestInstance(), IdentityMethod.BARCODE, "012345", EntityIdentifierStatus.OK);
  }
  
  public static TestData[] getTestDataInstances()
  {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
  }
  
  public IdentityMethod getCardType()
  {
    return cardType;
  }
  
  public String getCardId()
  {
    return cardId;
  }
  
  public EntityIdentifierStatus getStatus()
  {
    return status;
  }
}
