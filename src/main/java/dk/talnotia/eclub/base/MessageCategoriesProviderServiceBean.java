/*
 * Builds message category lists from the dynamic extended attribute types that
 * DynamicAttributesService returns for a scope. getConfigurableMessageCategories lists every such
 * type as a category with enabled set to false. getEffectiveMessageCategories rebuilds that list
 * for one person and sets each category's enabled flag from the person's Boolean attribute.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.person.PersonAttributeUtil;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Message categories are the dynamic person attributes shown in the MESSAGING_CATEGORY view; a person has a category
 * enabled when the person's boolean attribute of that id is true.
 */
@Stateless
public class MessageCategoriesProviderServiceBean implements MessageCategoriesProviderService {

	@EJB
	private DynamicAttributesService dynamicAttributesService;

	@Override
	public List<MessageCategoryDTO> getConfigurableMessageCategories(Scope providerScope) {
		List<MessageCategoryDTO> result = new ArrayList<>();
		for (DynamicExtendedAttributeType<?> type : dynamicAttributesService
				.getPersonDynamicExtendedAttributeTypes(providerScope, ViewSourceType.MESSAGING_CATEGORY).getAllDynamicExtendedAttributeTypes()) {
			// Enabled is always false here; only the effective list sets it, per person.
			result.add(new MessageCategoryDTO(type.getId().getId(), type.getName(), false));
		}
		return result;
	}

	@Override
	public List<MessageCategoryDTO> getEffectiveMessageCategories(PersonKey personKey, Scope providerScope) {
		List<MessageCategoryDTO> result = new ArrayList<>();
		for (MessageCategoryDTO category : getConfigurableMessageCategories(providerScope)) {
			// Boolean.TRUE.equals makes a null or absent value count as disabled; one attribute
			// read is made per category.
			result.add(category.withEnabled(Boolean.TRUE.equals(PersonAttributeUtil.getPerson(personKey, fetchAttributeNameForId(category.getId(), personKey)))));
		}
		return result;
	}

	@Override
	public AttributeName<Boolean> fetchAttributeNameForId(String id, PersonKey personKey) {
		// The name is built from the category id and the person's center, with Boolean.FALSE
		// passed as the last argument.
		return AttributeNameFactory.get(id, personKey.getCenter(), BooleanPropertyType.NO, Boolean.FALSE);
	}

	@Override
	public DynamicAttributesService getDynamicAttributesService() {
		return dynamicAttributesService;
	}
}
