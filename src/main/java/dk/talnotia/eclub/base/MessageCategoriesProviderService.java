/*
 * Local EJB contract for message categories. It lists those a provider scope can configure and
 * those in effect for a person, maps a category id to a person's boolean attribute name, and
 * exposes the dynamic attributes service.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MessageCategoriesProviderService {

    @Deprecated public static final String IS_ACCEPTING_EMAIL_NEWS_LETTERS = "eClubIsAcceptingEmailNewsLetters";
    @Deprecated public static final String IS_ACCEPTING_THIRD_PARTY_OFFERS = "eClubIsAcceptingThirdPartyOffers";

    List<MessageCategoryDTO> getConfigurableMessageCategories(Scope providerScope);

    List<MessageCategoryDTO> getEffectiveMessageCategories(PersonKey personKey, Scope providerScope);

    AttributeName<Boolean> fetchAttributeNameForId(String id, PersonKey personKey);

    DynamicAttributesService getDynamicAttributesService();
}
