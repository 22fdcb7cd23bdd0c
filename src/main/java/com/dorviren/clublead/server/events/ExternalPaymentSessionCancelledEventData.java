/*
 * Event data for a cancelled external payment session. It carries the center, the shopping basket
 * key and status, and the configured payment method. It takes its scope from the stored center
 * instead of the receiver, and its session id from the basket key, so events about the same basket
 * share a session id. Template data adds the payment method and a nested shoppingBasket node to
 * the base nodes. Static factories build one fixed sample instance labelled Default and wrap it as
 * TestData.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class ExternalPaymentSessionCancelledEventData extends EventData {

	private static final long serialVersionUID = -4052048971835913123L;
	private final CenterInfo centerInfo;
	private final ShoppingBasketKey shoppingBasketKey;
	private final ShoppingBasketStatus shoppingBasketStatus;
	private final ConfigurablePaymentMethodDTO configurablePaymentMethodDTO;

	public ExternalPaymentSessionCancelledEventData(PersonTO eventReceiver, CenterInfo centerInfo, ShoppingBasketKey shoppingBasketKey, ShoppingBasketStatus shoppingBasketStatus, ConfigurablePaymentMethodDTO configurablePaymentMethodDTO) {
		super(eventReceiver);
		this.centerInfo = centerInfo;
		this.shoppingBasketKey = shoppingBasketKey;
		this.shoppingBasketStatus = shoppingBasketStatus;
		this.configurablePaymentMethodDTO = configurablePaymentMethodDTO;
	}

	public ConfigurablePaymentMethodDTO getConfigurablePaymentMethodDTO() {
		return configurablePaymentMethodDTO;
	}

	@Override
	public Scope getScope() {
		// Uses the stored center directly, so no receiver lookup happens and a null receiver does
		// not fail here.
		return centerInfo;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("paymentMethod", configurablePaymentMethodDTO);
		Data shoppingBasketData = new Data();
		// The basket key and status must be non-null because their getters and name() are called
		// directly. The status is stored as its enum constant name, for example ACTIVE.
		shoppingBasketData.addNode("id", shoppingBasketKey.getShoppingBasketId());
		shoppingBasketData.addNode("externalId", shoppingBasketKey.getExternalID());
		shoppingBasketData.addNode("status", shoppingBasketStatus.name());
		data.addNode("shoppingBasket", shoppingBasketData);
		return data;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("centerInfo", centerInfo).add("shoppingBasketKey", shoppingBasketKey).add("shoppingBasketStatus", shoppingBasketStatus).add("configurablePaymentMethodDTO", configurablePaymentMethodDTO).toString();
	}

	@Override
	public String getSessionId() {
		return shoppingBasketKey.toString();
	}

	public static ExternalPaymentSessionCancelledEventData getDefaultTestInstance() {
		return new ExternalPaymentSessionCancelledEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER, new ShoppingBasketKey(123), ShoppingBasketStatus.ACTIVE, ConfigurablePaymentMethodDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}
}
