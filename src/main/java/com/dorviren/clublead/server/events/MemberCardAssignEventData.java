/*
 * Carries the data for a member card assignment to message templates: the card type, the blocked
 * and new card ids, an optional payment agreement, external ids and an optional retrieval URL.
 * toTemplateData adds these to the base data, and the test instances supply a filled-in example
 * for template previews.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MemberCardAssignEventData extends EventData
{
  private static final long serialVersionUID = -2769378900869312021L;
  private final IdentityMethod cardType;
  private final String blockedCardId;
  private final String newCardId;
  private final Optional<PaymentAgreementDTO> paymentAgreementDTO;
  private final Set<String> externalIds;
  private Optional<String> retrievalUrl;

  public MemberCardAssignEventData(PersonTO receiver, IdentityMethod cardType, String blockedCardId, String newCardId, Optional<PaymentAgreementDTO> agreementDTO, Set<String> externalIds, Optional<String> retrievalUrl)
  {
    super(receiver);
    this.cardType = cardType;
    this.blockedCardId = blockedCardId;
    this.newCardId = newCardId;
    this.paymentAgreementDTO = agreementDTO;
    this.externalIds = externalIds;
    this.retrievalUrl = retrievalUrl;
  }

  @Override
  public Data toTemplateData()
  {
    Data data = super.toTemplateData();
    data.addNode("cardType", cardType);
    data.addNode("oldCardId", blockedCardId);
    data.addNode("newCardId", newCardId);
    // The payment agreement node gets the Optional wrapper as it is, while the URL below is
    // unwrapped and added only when present.
    data.addNode("paymentAgreement", paymentAgreementDTO);
    // externalIds must not be null; every id in the set is added under the same node name
    // "externalId".
    data.addNodes("externalId", externalIds.toArray(new String[0]));
    // retrievalUrl must be a non-null Optional, and an absent value adds no url node.
    if(retrievalUrl.isPresent())
      data.addNode("url", retrievalUrl.get());
    return data;
  }
  
  public static MemberCardAssignEventData getDefaultTestInstance()
  {
    return new MemberCardAssignEventData(PersonTO.getDefaultTestInstance(), IdentityMethod.BARCODE, "12345", "67890",  Optional.of(PaymentAgreementDTO.getDefaultTestInstance()),  new HashSet<>(Arrays.asList("10001", "10002")), Optional.of("https://vendor.example"));
  }
  
  public static TestData[] getTestDataInstances()
  {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
  }
  
  public IdentityMethod getCardType()
  {
    return cardType;
  }
  
  public String getOldCardId()
  {
    return blockedCardId;
  }
  
  public String getNewCardId()
  {
    return newCardId;
  }
  
  /**
   * This returns the same value as getOldCardId, the id exposed to templates as "oldCardId".
   */
  public String getBlockedCardId()
  {
    return getOldCardId();
  }
  
  public Optional<String> getUrl()
  {
    return retrievalUrl;
  }
}
