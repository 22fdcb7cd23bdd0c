/*
 * Builds one person's message preferences from a single read of all the person's attribute values.
 * It first takes the default channel and the charged-SMS flag, then adds each allowed channel with
 * its address, and finally adds the enabled message categories for the person in the person's
 * center.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.MessageCategoriesProviderService;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonMessagePreferencesTO;

/**
 * Loads the "PersonMessagePreferences" cache (PersonMessagePreferencesCache): the channels a person accepts messages
 * on, read from the person's attributes as the person's details show them (PersonEntity.getDTO): e-mail, SMS and
 * letter when the person allows them (with the e-mail address and the mobile number), charged SMS, the default quick
 * channel and the message categories the person has chosen in the person's center. Channels that need no acceptance
 * are accepted by the preferences themselves. Editing the person's contact details flushes the person's entry.
 */
public final class PersonMessagePreferencesCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, PersonMessagePreferencesTO> {

	@Override
	public PersonMessagePreferencesTO lookup(FederatedIntegerKey personKey) throws CacheLoadingException {
		// A single call loads every attribute, and each getValue below reads from that map.
		AttributeValueMap values = PersonAttributeUtil.getAllText(personKey);
		// Boolean.TRUE.equals counts a missing or null flag as false, and a missing default
		// channel is passed on as null.
		PersonMessagePreferencesTO preferences = new PersonMessagePreferencesTO(personKey,
				(QuickChannel) values.getValue(ExtendedAttributeName.DEFAULT_MESSAGING),
				Boolean.TRUE.equals(values.getValue(ExtendedAttributeName.ALLOWS_CHARGED_SMS)));
		// Each channel is added only when its flag is exactly TRUE.
		if (Boolean.TRUE.equals(values.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL))) {
			preferences.addAcceptedChannel(MessageDeliveryMethod.EMAIL, (String) values.getValue(ExtendedAttributeName.EMAIL));
		}
		if (Boolean.TRUE.equals(values.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_SMS))) {
			PhoneNumber mobile = (PhoneNumber) values.getValue(ExtendedAttributeName.MOBILE_PHONE);
			// If the SMS flag is set but there is no mobile number, the channel is still accepted,
			// with a null address.
			preferences.addAcceptedChannel(MessageDeliveryMethod.SMS, mobile == null ? null : mobile.getSimpleFormatted());
		}
		if (Boolean.TRUE.equals(values.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_LETTER))) {
			// A letter carries no address here, so null is passed.
			preferences.addAcceptedChannel(MessageDeliveryMethod.LETTER, null);
		}
		PersonKey key = PersonKey.fromFederatedIntegerKey(personKey);
		// The categories depend on both the person and the person's center, and getEnabled filters
		// the effective ones before each id is added.
		for (MessageCategoryDTO category : MessageCategoryDTO.getEnabled(ServiceLookup.byType(MessageCategoriesProviderService.class)
				.getEffectiveMessageCategories(key, ScopeProvider.getGlobal().getCenter(key.getCenterKey())))) {
			preferences.addAcceptedMessageCategory(category.getId());
		}
		return preferences;
	}
}
