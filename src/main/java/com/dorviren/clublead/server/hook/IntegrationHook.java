/*
 * Enumerates the available third-party integration hooks, each bundling a display label, an
 * optional feature flag and a fixed array of plugin descriptors created once when the enum class
 * initialises. As a PropertyHolder, a hook exposes the union of its descriptors' configuration
 * properties, deduplicated and then ordered by id or by name according to the contributing
 * descriptor's sort rule. getDescriptors narrows the same array to the descriptors of one type,
 * event or web. Descriptor instances are held per constant, so every caller of a given hook shares
 * them.
 */
package com.dorviren.clublead.server.hook;

import com.dorviren.clublead.server.hook.cami.event.plugin.CamiApplyStepTransactionsDescriptor;
import com.dorviren.clublead.server.hook.cami.event.plugin.CamiCreditNoteNotificationDescriptor;
import com.dorviren.clublead.server.hook.cami.event.plugin.CamiInvoiceNotificationDescriptor;
import com.dorviren.clublead.server.hook.cami.event.plugin.CamiPaymentRequestNotificationDescriptor;
import com.dorviren.clublead.server.hook.cami.event.plugin.CamiReprintNotificationDescriptor;
import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceDescriptor;
import com.dorviren.clublead.server.hook.efsta.EfstaEInvoiceDescriptor;
import com.dorviren.clublead.server.hook.egym.event.plugin.EgymCheckAccessDescriptor;
import com.dorviren.clublead.server.hook.mafis.event.MafisContractDescriptor;
import com.dorviren.clublead.server.hook.mafis.event.MafisGuestRequestDescriptor;
import com.dorviren.clublead.server.hook.mafis.web.MafisRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudActivityOrGroupChangeDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudAddonUpdateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudMemberCardDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudMemberPictureUpdateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudParticipationSynchRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonCreateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonStaffGroupDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonUpdateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudRecreatePersonDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudResourceChangeDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudStaffBookingChangeDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudSubscriptionUpdateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudVisitSynchRequestDescriptor;
import com.dorviren.clublead.server.hook.web.ScheidtBachmannAccessControlDescriptor;
import com.dorviren.clublead.server.hook.web.adyen.AdyenPaymentNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.cami.CamiFiscalReferenceRegistrationPluginDescriptor;
import com.dorviren.clublead.server.hook.web.easypay.EasyPayPaymentNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.ezypay.EzypayNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.hyperpay.HyperPayNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.odin.OdinNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.postfinance.PostFinanceNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.pps.PPSPaymentNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.skipcash.SkipCashNotificationDescriptor;
import com.dorviren.clublead.server.hook.web.stripe.StripeNotificationDescriptor;
import com.dorviren.clublead.server.system.FeatureFlag;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Enumeration that contains a list of all possible integration hook types.
 */
public enum IntegrationHook implements PropertyHolder {

	/**
	 * MAFIS bundles three descriptors, and getDescriptors separates them by the type each one
	 * reports.
	 */
	MAFIS("Eccos Pro Mafis 3.0",
			new MafisRequestDescriptor(),
			new MafisGuestRequestDescriptor(),
			new MafisContractDescriptor()),
	ADYEN_NOTIFICATIONS("Adyen notifications",
			new AdyenPaymentNotificationDescriptor()),
	MY_WELLNESS_CLOUD("My Wellness Cloud",
			new WellnessCloudPersonCreateRequestDescriptor(),
			new WellnessCloudParticipationSynchRequestDescriptor(),
			new WellnessCloudMemberPictureUpdateRequestDescriptor(),
			new WellnessCloudSubscriptionUpdateRequestDescriptor(),
			new WellnessCloudVisitSynchRequestDescriptor(),
			new WellnessCloudAddonUpdateRequestDescriptor(),
			new WellnessCloudPersonUpdateRequestDescriptor(),
			new WellnessCloudMemberCardDescriptor(),
			new WellnessCloudRecreatePersonDescriptor(),
			new WellnessCloudStaffBookingChangeDescriptor(),
			new WellnessCloudPersonStaffGroupDescriptor(),
			new WellnessCloudActivityOrGroupChangeDescriptor(),
			new WellnessCloudResourceChangeDescriptor()),
	SCHEIDT_BACHMANN("Scheidt & Bachmann - Access Control",
			new ScheidtBachmannAccessControlDescriptor()),
	CAMI_INCOMING_ID_REG("Fiscal reference registration",
			new CamiFiscalReferenceRegistrationPluginDescriptor()),
	CAMI_OUTGOING("CAMI outgoing",
			new CamiInvoiceNotificationDescriptor(),
			new CamiPaymentRequestNotificationDescriptor(),
			new CamiCreditNoteNotificationDescriptor(),
			new CamiReprintNotificationDescriptor(),
			new CamiApplyStepTransactionsDescriptor()),
	PPS_NOTIFICATION("PPS notification",
			new PPSPaymentNotificationDescriptor()),
	EASY_PAY_GENERIC_NOTIFICATION("EasyPay Generic notification",		
			new EasyPayPaymentNotificationDescriptor()),
	HYPER_PAY_NOTIFICATION("HyperPay notification", new HyperPayNotificationDescriptor()),
	CLEAR_TAX_OUTGOING("Clear Tax outgoing",
			new GenerateEInvoiceDescriptor()),	
	EFSTA_E_INVOICE_OUTGOING("EFSTA e-invoicing outgoing",			
			new EfstaEInvoiceDescriptor()),
	POST_FINANCE_NOTIFICATION("PostFinance notification", new PostFinanceNotificationDescriptor()),
	EZYPAY_NOTIFICATION("Ezypay notification", new EzypayNotificationDescriptor()),
	SKIP_CASH_NOTIFICATION("SkipCash notification", new SkipCashNotificationDescriptor()),
	EGYM("EGYM Access Control", new EgymCheckAccessDescriptor()),
	ODIN_NOTIFICATION("OdinPay notification", new OdinNotificationDescriptor()),
	STRIPE_NOTIFICATION("Stripe notification", new StripeNotificationDescriptor());
	/**
	 * The human-readable name of the integration hook.
	 */
	private final String name;

	/**
	 * The feature flag.
	 */
	private final FeatureFlag featureFlag;
	
	/**
	 * The plugin descriptors belonging to the integration hook.
	 */
	private final IntegrationHookDescriptor[] descriptors;
	
	/**
	 * Delegates with a null flag; every constant declared above uses this constructor, so each
	 * hook here gets a null feature flag.
	 */
	IntegrationHook(final String name, final IntegrationHookDescriptor... descriptors) {
		this(name, null, descriptors);
	}

	/**
	 * The varargs array is stored without copying. It is built fresh for each constant, and its
	 * order fixes both the order getDescriptors returns and the order in which sort rules are
	 * recorded.
	 */
	IntegrationHook(final String name, final FeatureFlag featureFlag, final IntegrationHookDescriptor... descriptors) {
		this.name = name;
		this.featureFlag = featureFlag;
		this.descriptors = descriptors;
	}
	
	/**
	 * Returns the display label given at declaration, not the constant's name().
	 */
	public String getName() {
		return name;
	}

	@Nullable
	public FeatureFlag getFeatureFlag() {
		return featureFlag;
	}

	@Override
	public Collection<Property<?>> getProperties() {
		// A HashSet drops properties that are equal by equals, so a property shared by two
		// descriptors appears once.
		Set<Property<?>> properties = new HashSet<>();
		// Maps each property name to its descriptor's isSortById flag. If two descriptors
		// contribute the same name, the later descriptor in the array wins.
		Map<String, Boolean> sortRules = new HashMap<>();
		for(IntegrationHookDescriptor descriptor : descriptors){
			Collection<? extends Property<?>> descriptorProperties = descriptor.getProperties();
			// A descriptor reporting null properties contributes nothing and records no sort rule.
			if(descriptorProperties != null){
				properties.addAll(descriptorProperties);
				for(Property<?> property : descriptorProperties){
					sortRules.put(property.getName(), descriptor.isSortById());
				}
			}
		}
		
		// The set has no defined order, so it is copied into a list and sorted to give callers a
		// repeatable order.
		List<Property<?>> sortedProperties = new ArrayList<>(properties);
		// The rule is looked up by the first argument's name only. For example, two properties
		// from an id-sorted descriptor with ids 2 and 1 come out as 1, 2, while names b and a from
		// a name-sorted descriptor come out as a, b.
		Collections.sort(sortedProperties, (Property<?> o1, Property<?> o2) -> {
			// Every property in the list had its name entered into sortRules above, so this lookup
			// finds a flag rather than null.
			if(sortRules.get(o1.getName()))
				return o1.getId().compareTo(o2.getId());
			
			return o1.getName().compareTo(o2.getName());
		});
		
		// The declared return type is a Collection, but callers receive the sorted list in its
		// sorted order.
		return sortedProperties;
	}
	
	/**
	 * Returns a new list of the descriptors whose type matches, kept in declaration order. The
	 * list is empty when none match.
	 */
	public List<IntegrationHookDescriptor> getDescriptors(IntegrationHookType type) {
		List<IntegrationHookDescriptor> result = new ArrayList<>();
		for (IntegrationHookDescriptor descriptor : descriptors) {
			if (descriptor.getType() == type) {
				result.add(descriptor);
			}
		}
		
		return result;
	}

	/** Whether this is the Adyen notifications hook. */
	public boolean isAdyenNotificationHook(){
		// Enum constants are singletons, so this equals check amounts to an identity comparison.
		return this.equals(IntegrationHook.ADYEN_NOTIFICATIONS);
	}
}
