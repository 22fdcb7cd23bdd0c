/*
 * Carries the data for a subscription price-change event and turns it into template nodes. The
 * constructor hands the receiver to EventData and keeps the member, payer, subscription, prices,
 * dates and payment agreement in final fields. toTemplateData adds these on top of the base data
 * and looks up the member's home center to expand its attributes. getSessionId keys the event on
 * the subscription, and the static helpers build a sample instance for template tests.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class SubscriptionPriceChangeMessageData extends EventData
{
	private static final long serialVersionUID = 5468053282391927123L;
	private final SubscriptionDTO subscription;
	private final SimpleDate bindingEndDate;
	private final BigDecimal currentPrice;
	private final BigDecimal newPrice;
	private final SimpleDate updateDate;
	private final BigDecimal normalPrice;
	private final PersonTO payer;
	private final PersonTO member;
	private final PaymentAgreementDTO paymentAgreement;

	/**
	 * receiver and member are separate arguments: the receiver goes to the base class, and the
	 * member drives the center lookup and gets its own node.
	 */
	public SubscriptionPriceChangeMessageData(final PersonTO receiver, final PersonTO member, final PersonTO payer, final SubscriptionDTO subscription, final SimpleDate bindingEndDate,
			final BigDecimal currentPrice, final BigDecimal newPrice, final BigDecimal normalPrice, final SimpleDate updateDate, final PaymentAgreementDTO paymentAgreement)
	{
		super(receiver);
		this.member = member;
		this.payer = payer;
		this.subscription = subscription;
		this.bindingEndDate = bindingEndDate;
		this.currentPrice = currentPrice;
		this.newPrice = newPrice;
		this.normalPrice = normalPrice;
		this.updateDate = updateDate;
		this.paymentAgreement = paymentAgreement;
	}

	@Override
	public Data toTemplateData()
	{
		// The center comes from the member's key, not the receiver's or the payer's, so the center
		// node shows the member's home center.
		final CenterInfo ownerHomeCenter = ScopeProvider.getGlobal().getCenter(member.getPk());

		// Starts from the base class's data so the nodes EventData adds are kept, and the nodes
		// below are added to it.
		final Data data = super.toTemplateData();
		// subscriptionId is the login-name form of the id using LoginNameType.SUBSCRIPTION; the
		// whole subscription DTO is also added under "subscription".
		data.addNode("subscriptionId", subscription.getId().toLoginName(LoginNameType.SUBSCRIPTION));
		data.addNode("subscriptionName", subscription.getName());
		data.addNode("currentPrice", this.currentPrice);
		data.addNode("newPrice", this.newPrice);
		data.addNode("normalPrice", this.normalPrice);
		data.addNode("center", CenterAttributesProvider.expand(ownerHomeCenter));
		data.addNode("bindingEndDate", this.bindingEndDate);
		// updateDate is exposed under the name priceChangeDate.
		data.addNode("priceChangeDate", this.updateDate);
		data.addNode("member", this.member);
		data.addNode("payer", this.payer);
		data.addNode("subscription", this.subscription);
		data.addNode("paymentAgreement", this.paymentAgreement);
		return data;
	}

	@Override
	public String getSessionId()
	{
		// Uses the subscription key's login name through the no-argument toLoginName, unlike the
		// typed call used for the subscriptionId node.
		return subscription.getSubscriptionKey().toLoginName();
	}

	public static SubscriptionPriceChangeMessageData getDefaultTestInstance()
	{
		// The sample has current price 150, new price 200 and normal price 99, with the default
		// test person as both receiver and member and the one-man company test person as payer.
		return new SubscriptionPriceChangeMessageData(PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), PersonTO.getOneManCompanyTestInstance(),
				SubscriptionDTO.getDefaultTestInstance(), TestDataConstants.SIMPLE_DATE, new BigDecimal("150"), new BigDecimal("200"), new BigDecimal("99"),
				TestDataConstants.SIMPLE_DATE, PaymentAgreementDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances()
	{
		// Wraps the sample as the only TestData entry, with a description and an empty third
		// argument.
		return new TestData[] { new TestData(SubscriptionPriceChangeMessageData.getDefaultTestInstance(), "Default test instance", "") };
	}
}
