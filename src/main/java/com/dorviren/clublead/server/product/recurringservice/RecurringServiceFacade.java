/*
 * Remote EJB interface over a person's recurring services and their individually assigned prices.
 * It lists, reads and stops services, and reads, creates and deletes assigned prices. It also
 * gives price-update info for a person and product.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceDTO;
import com.dorviren.person.recurringservice.RecurringServicePriceKey;

import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface RecurringServiceFacade
{
  /**
   * includeInactive also returns services that are not active.
   */
  List<RecurringServiceDTO> getRecurringServices(PersonKey personKey, boolean includeInactive);
  RecurringServiceDTO getRecurringService(RecurringServiceKey key);
  void stopRecurringService(RecurringServiceKey recurringServiceKey);

  ProductPriceUpdateDTO getPriceUpdateInfo(PersonKey personKey, ProductKey productKey);

  List<RecurringServicePriceDTO> getAssignedPrices(RecurringServiceKey recurringServiceKey);
  RecurringServicePriceDTO getAssignedPrice(RecurringServicePriceKey keyAfterChangeIsDone);
  /**
   * Returns the key of the new price, which getAssignedPrice can then resolve to the stored price.
   */
  RecurringServicePriceKey createAssignedRecurringServicePrice(RecurringServicePriceCreateDTO data);
  void deleteIndividualPrice(RecurringServicePriceKey recurringServicePriceKey);

}
