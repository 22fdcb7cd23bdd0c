/*
 * Filters payment agreement completed events by clearing house type and decides whether their
 * attachments are kept. getEventFilter reads the configured clearing house type once and captures
 * it in an anonymous filter. That filter passes every prefilter check, then accepts an agreement
 * whose type matches, or any agreement when no type is configured. prepareEventDetails runs later
 * for each event and clears all of its attachments unless the IncludePaymentAgreement flag is set
 * to true.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.ClearingHouseTypeProperty;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PaymentAgreementCompletedEventPlugin extends BaseEventPlugin<PaymentAgreementCompletedEventData, ClearingHouseType> 
{

	/**
	 * Built with EFT and credit card as the values given to the property.
	 */
	private static final ClearingHouseTypeProperty CLEARING_HOUSE_TYPE = new ClearingHouseTypeProperty(
			ClearingHouseType.EFT,
			ClearingHouseType.CREDIT_CARD
	);

	private static final Property<Boolean> INCLUDE_PAYMENT_AGREEMENT = new BooleanProperty("IncludePaymentAgreement");
	
	@Override
	public EventFilter<PaymentAgreementCompletedEventData, ClearingHouseType> getEventFilter(PropertyConfiguration configuration) 
	{
		final ClearingHouseType clearingHouseType = configuration.getValue(CLEARING_HOUSE_TYPE);
		return new BaseEventFilter<PaymentAgreementCompletedEventData, ClearingHouseType>() {

				@Override
				public boolean preValidation(ClearingHouseType prefilterData) {
					return true;
				}


				@Override
				public boolean validateEventData(PaymentAgreementCompletedEventData data) 
				{
	        		final ClearingHouseType clearingHouseTypeAgreement = data.getPaymentAgreement().getClearingHouseType();
	        		if(clearingHouseType != null)
	        		{
	        			// Enum identity comparison, so a filter set to EFT rejects a credit card
	        			// agreement.
	        			return clearingHouseType == clearingHouseTypeAgreement;
	        		}
	        		return true;

				}

				@Override
				public Map<String, Object> getEventProperties(PaymentAgreementCompletedEventData data) {
					return new HashMap<String, Object>();
				}
			};
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Arrays.asList(
			CLEARING_HOUSE_TYPE,
			INCLUDE_PAYMENT_AGREEMENT
		);
	}
	
	
	@Override
	public void prepareEventDetails(Event event, EventConfigurationDTO configuration) {
		// Remove all attachments if it should not be included
		if(!shouldIncludePaymentAgreement(configuration))
		{
			// The whole list is cleared, not just the journal document, so any other attachment on
			// the event is dropped as well.
			event.getAttachments().clear();
		}
	}
	
	private boolean shouldIncludePaymentAgreement(EventConfigurationDTO configuration)
	{
		PropertyConfiguration eventConfiguration = configuration.getEventConfiguration();
		Boolean include = eventConfiguration != null ? eventConfiguration.getValue(INCLUDE_PAYMENT_AGREEMENT) : null;
		// Boolean.TRUE.equals treats a missing event configuration, an unset flag and false alike,
		// so attachments survive only on an explicit true.
		return Boolean.TRUE.equals(include);
	}
}
