/*
 * Filters payment agreement creation events by the clearing house type of the created agreement.
 * The configured type is read once when the filter is built and captured by the anonymous filter.
 * Prefiltering always passes, and validateEventData accepts an agreement whose type matches, or
 * every agreement when the property has no value. That type is the plugin's only property, and no
 * extra event properties are supplied.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.ClearingHouseTypeProperty;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ar.PaymentAgreementCreationMessageData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PaymentAgreementCreatedEventPlugin extends BaseEventPlugin<PaymentAgreementCreationMessageData, ClearingHouseType> 
{

	private static final ClearingHouseTypeProperty CLEARING_HOUSE_TYPE = new ClearingHouseTypeProperty();


	@Override
	public EventFilter<PaymentAgreementCreationMessageData, ClearingHouseType> getEventFilter(PropertyConfiguration configuration) 
	{
		final ClearingHouseType clearingHouseType = configuration.getValue(CLEARING_HOUSE_TYPE);
		return new BaseEventFilter<PaymentAgreementCreationMessageData, ClearingHouseType>() {

			@Override
			public boolean preValidation(ClearingHouseType prefilterData) {
				return true;
			}

			@Override
			public boolean validateEventData(PaymentAgreementCreationMessageData data) 
			{
				// The agreement's type is read from the message's payment agreement DTO before the
				// configured type is checked.
				final ClearingHouseType clearingHouseTypeAgreement = data.getPaymentAgreementDTO().getClearingHouseType();
				if(clearingHouseType != null)
				{
					return clearingHouseType == clearingHouseTypeAgreement;
				}
				return true;
			}

			@Override
			public Map<String, Object> getEventProperties(PaymentAgreementCreationMessageData data) {
				// A new empty map on each call, so the event gets no extra properties from this
				// plugin.
				return new HashMap<String, Object>();
			}
		};

	}
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Collections.singletonList(CLEARING_HOUSE_TYPE);
	}

}
