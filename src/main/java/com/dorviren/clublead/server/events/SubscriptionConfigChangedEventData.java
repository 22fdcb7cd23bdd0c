package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.family.SubscriptionFamilyMembershipType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Event data for a change to a subscription product's configuration. There is no receiver; scope
 * and session id come from productConfigChanged.
 */
public class SubscriptionConfigChangedEventData extends EventData {
	private static final long serialVersionUID = 7162534637077356474L;

	private final ProductConfigChanged productConfigChanged;

	/**
	 * The joining fee for this subscription
	 */
	private final BigDecimal joiningFee;

	/**
	 * The clipcard created with the subscription
	 */
	private final ClipcardProductDescriptor clipcardDescriptor;

	/**
	 * The privilege grants. This determines what the subscription holds.
	 */
	private final List<PrivilegeGrant> privilegeGrants;

	private final TimeSpan period;
	
	private final SubscriptionTypeType subscriptionType;
	
	/**
	 * The way family members are related to each other. 
	 */
	private final SubscriptionFamilyMembershipType subscriptionFamilyMembershipType;
	
	/**
	 * Creates an instance of this class.
	 * @param productConfigChanged The base product config changed event data. Could be a subscription product.
	 * @param joiningFee The joining fee price for this subscription
	 * @param clipcardDescriptor The clipcard sold to the subscription. May be null for subscriptions not giving a clipcard
	 * @param privilegeGrants The privileges included in this subscription.
	 * @param period The period of the subscription
	 * @param subType The type of subscription
	 * @param familyMembershipType The way family members are related to each other. 
	 */
	public SubscriptionConfigChangedEventData(ProductConfigChanged productConfigChanged, BigDecimal joiningFee, ClipcardProductDescriptor clipcardDescriptor, List<PrivilegeGrant> privilegeGrants, TimeSpan period, SubscriptionTypeType subType, SubscriptionFamilyMembershipType familyMembershipType) {
		// No receiver: this event describes a product, not a person.
		super(null);
		this.productConfigChanged = productConfigChanged;
		this.joiningFee = joiningFee;
		this.clipcardDescriptor = clipcardDescriptor;
		this.privilegeGrants = privilegeGrants;
		this.period = period;
		this.subscriptionType = subType;
		this.subscriptionFamilyMembershipType = familyMembershipType;

	}

	@Override
	public Data toTemplateData() {
		Data data = productConfigChanged.toTemplateData();
		data.addNode("eventTime", getEventTime());
		data.addNode("joiningFee", joiningFee);
		// Null for subscriptions without a clipcard; the provider sets it only for CLIPCARD
		// subscriptions.
		data.addNode("clipcardProduct", clipcardDescriptor);
		data.addList(privilegeGrants, "privileges", "privilege");
		data.addNode("period", period);
		// subscriptionType must be non-null; its external name, not the enum, is written.
		data.addNode("subscriptionType", subscriptionType.getExternalName());
		// Family membership type is optional. When null, the node is left out entirely rather than
		// written as null.
		if (subscriptionFamilyMembershipType != null) {
			data.addNode("familyMembershipType", subscriptionFamilyMembershipType.toString());
		}
		
		return data;
	}

	@Override
	public Scope getScope() {
		return productConfigChanged.getScope();
	}

	@Override
	public String getSessionId() {
		// Events for the same product share a session, keyed by the product's external id.
		return productConfigChanged.getExternalId();
	}

	public static SubscriptionConfigChangedEventData getDefaultTestInstance() {
		// Clips is 0, but the pack size "2-5" is set, so the template shows the formatted pack
		// size, not 0.
		ClipcardProductDescriptor clipcardProductDescriptor = new ClipcardProductDescriptor(
				"PT Clipcard", 0, PackSize.parse("2-5"));
		List<Price> prices = Collections.singletonList(new Price(TestDataConstants.START_DATE, TestDataConstants.AMOUNT, BigDecimal.ZERO, BigDecimal.ZERO));

		List<PrivilegeGrant> privilegeGrants = Collections.singletonList(new PrivilegeGrant(1, "Swimming", "ATTEND_FEE", 1, new TimeSpan(1, TimeUnit.HOUR), false));
		Scope scope = TestDataConstants.CENTER_KEY.getScopeKey().getScope();

		ProductConfigChanged productConfigChanged = new ProductConfigChanged(scope,
				"EFT_12M", "12 Month EFT", "WEB_EFT_12M", new ProductGroupDescriptor(1, "Primary Group"), Arrays.asList(new ProductGroupDescriptor(1, "Primary Group"), new ProductGroupDescriptor(2, "Another Group")),
				"Some comment", "EXT_EFT_12M", prices, DefinitionState.ACTIVE.toString(), new ProductAvailability(true), 
				new FrequencyRestrictionDescriptor(1, new TimeSpan(1, TimeUnit.MONTH), FrequencyRestrictionType.SLIDING)
				);
		
		// Joining fee zero, a one-month period and a CASH type with PRIVATE family membership.
		return new SubscriptionConfigChangedEventData(productConfigChanged,
				BigDecimal.ZERO, clipcardProductDescriptor, privilegeGrants, new TimeSpan(1, TimeUnit.MONTH),
					SubscriptionTypeType.CASH, SubscriptionFamilyMembershipType.PRIVATE);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default")
		};
	}

	/**
	 * The clipcard given with a subscription, shown either by a pack size or by a fixed clip
	 * count.
	 */
	public static class ClipcardProductDescriptor implements Formattable, Serializable {
		private static final long serialVersionUID = 1185221675115965675L;


		private final String name;
		private final PackSize clipSize;
		private final Integer clips;

		
		/**
		 * Parameter order is name, clips, clipSize, unlike the field order.
		 */
		public ClipcardProductDescriptor(String name, Integer clips, PackSize clipSize) {
			this.name = name;
			this.clips = clips;
			this.clipSize = clipSize;
		}

		@Override
		public Data toTemplateData() {

			Data data = new Data();

			data.addNode("name", name);
			data.addNode("clips", getResolvedClips());
			return data;
		}

		/**
		 * The pack size wins when set. Otherwise the clip count is used, and a null count gives
		 * the string "null".
		 */
		private String getResolvedClips() {
			if (clipSize != null) {
				return clipSize.format();
			} else {
				return String.valueOf(clips);
			}
		}
	}
}
