/*
 * Carries the criteria for a payment request list search, fixed at construction as either a person
 * search or not. Only the person key depends on that choice; center, clearing house, creditor and
 * interval can be set freely and stay null until set.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

public class PaymentRequestFilterDTO implements Serializable
{

  private static final long serialVersionUID = 6520522842123498250L;
  private boolean personSearch;
  private Integer center;
  private FederatedIntegerKey personKey;
  private Integer clearingHouseId;
  private String creditorId;
  private SimpleDateInterval interval;

  /**
   * personSearch has no setter, so the kind of search cannot change after construction.
   */
  public PaymentRequestFilterDTO(boolean personSearch)
  {
    this.personSearch = personSearch;
  }

  public Integer getCenter()
  {
    return center;
  }

  public FederatedIntegerKey getPersonKey()
  {
    return personKey;
  }

  public boolean isPersonSearch()
  {
    return personSearch;
  }

  public void setClearingHouseId(Integer clearingHouseId)
  {
    this.clearingHouseId = clearingHouseId;
  }

  public Integer getClearingHouseId()
  {
    return clearingHouseId;
  }

  public void setCenter(Integer center)
  {
    this.center = center;
  }

  public void setPersonKey(FederatedIntegerKey key)
  {
    // Rejects a person key on a non-person filter, so such a filter always returns null from
    // getPersonKey.
    if (!personSearch)
    {
      throw new IllegalArgumentException("Cannot set person key on non person search PaymentRequestFilter");
    }
    this.personKey = key;
  }

  public SimpleDateInterval getInterval()
  {
    return interval;
  }

  public void setInterval(SimpleDateInterval interval)
  {
    this.interval = interval;
  }

  public String getCreditorId()
  {
    return creditorId;
  }
  
  public void setCreditorId(String creditorId)
  {
    this.creditorId = creditorId;
  }
  
}
