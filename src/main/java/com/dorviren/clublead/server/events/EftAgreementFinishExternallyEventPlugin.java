/*
 * Supplies an event plugin that filters externally finished EFT agreement messages by clearing
 * house, using one configurable list of clearing house ids.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.gl.payment.ClearingHouseListProperty;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ar.PaymentAgreementCreationMessageData;

import java.util.Collection;
import java.util.List;

public class EftAgreementFinishExternallyEventPlugin extends BaseEventPlugin<PaymentAgreementCreationMessageData, Void> {
   private static final long serialVersionUID = 9114601952942684036L;
   private static final Property<List<Integer>> clearingHouses = new ClearingHouseListProperty();

   public EventFilter<PaymentAgreementCreationMessageData, Void> getEventFilter(final PropertyConfiguration configuration) {
      return new BaseEventFilter<PaymentAgreementCreationMessageData, Void>() {
         public boolean validateEventData(PaymentAgreementCreationMessageData data) {
            // The list is read from the configuration on every validation rather than kept when
            // the filter is built.
            List<Integer> clearingHouseIds = (List)configuration.getValue(EftAgreementFinishExternallyEventPlugin.clearingHouses);
            // An empty list accepts all agreements. Otherwise the agreement's clearing house id
            // must be in the list; for example, ids [3, 7] accept id 7 and reject id 5.
            return clearingHouseIds.isEmpty() || clearingHouseIds.contains(data.getPaymentAgreementDTO().getClearingHouseID());
         }
      };
   }

   public Collection<? extends Property<?>> getProperties() {
      return Lists.newArrayList(new Property<?>[]{clearingHouses});
   }
}
