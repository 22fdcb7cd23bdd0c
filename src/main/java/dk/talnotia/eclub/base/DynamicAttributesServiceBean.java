/*
 * Serves person and center extended-attribute definitions from the cached system properties, and
 * reads a person's values through the injected person attribute service. Most person-value methods
 * go through the private types helper, which first resolves the scope of the person's home center.
 * The definitions used for a person therefore follow that center and not the caller's scope.
 * Lookups by id, view source, invoice field type and auto-populate flag all filter that one
 * definition set. Uniqueness checks query the persons holding a value and skip only the excluded
 * key.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.PersonAttributeService;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Dynamic (configured) extended attributes: their types are the system properties DYNAMIC_EXTENDED_ATTRIBUTES (persons,
 * none when unset) and CenterExtendedAttributes (centers); a person's values are kept as the person's extended
 * attributes.
 */
@Stateless
public class DynamicAttributesServiceBean implements DynamicAttributesService {

	@EJB
	private PersonAttributeService personAttributeService;

	@Override
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope) {
		DynamicExtendedAttributeTypeDTO types = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DYNAMIC_EXTENDED_ATTRIBUTES, scope);
		// An unset property gives an empty definition set, so the person methods never return null
		// and an empty set means nothing is configured.
		return types == null ? new DynamicExtendedAttributeTypeDTO() : types;
	}

	@Override
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypesForOneScope(Scope scope) {
		// Reads the same set as the method above, then narrows it with filterByScope for the given
		// scope.
		return getPersonDynamicExtendedAttributeTypes(scope).filterByScope(scope);
	}

	@Override
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope, @Nullable ViewSourceType viewSourceType) {
		DynamicExtendedAttributeTypeDTO types = getPersonDynamicExtendedAttributeTypes(scope);
		// A null view source means no filtering, and the whole set itself is returned.
		if (viewSourceType == null) {
			return types;
		}
		// Builds a new set holding only the definitions for that view source.
		return new DynamicExtendedAttributeTypeDTO(types.getDynamicExtendedAttributeTypes(viewSourceType));
	}

	@Override
	public DynamicExtendedAttributeTypeDTO getCenterDynamicExtendedAttributeTypes(Scope scope) {
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CENTER_EXTENDED_ATTRIBUTES, scope);
	}

	@Override
	public AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey personKey) {
		PersonKey key = PersonKey.fromFederatedIntegerKey(personKey);
		// Asks for the values of every configured type. The federated key is converted to a person
		// key so that the home-center types can be resolved.
		return personAttributeService.getByPersonAndDynamicTypes(key, types(key).getAllDynamicExtendedAttributeTypes());
	}

	@Override
	public AttributeValueMap getPersonDynamicExtendedAttributes(ViewSourceType viewSourceType, PersonKey personKey) {
		// The same lookup as above, but only for the types shown in the given view source.
		return personAttributeService.getByPersonAndDynamicTypes(personKey, types(personKey).getDynamicExtendedAttributeTypes(viewSourceType));
	}

	@Override
	public DynamicAttributeName<?> searchDynamicAttribute(String typeNameAsString, Scope scope) {
		DynamicExtendedAttributeType<?> type = getAttributeType(typeNameAsString, scope);
		// Gives null when no definition in the scope has that id, otherwise the definition's
		// attribute name.
		return type == null ? null : type.getId();
	}

	@Override
	public AttributeValueMap getCenterExtendedAttributes(Scope currentScope, ViewSourceType viewSourceType) {
		return new AttributeValueMap();
	}

	@Override
	public Map<String, String> getAccessNotificationPersonExtendedAttributes(Person person, int centerId) {
		return getAccessNotificationPersonExtendedAttributes(person, CenterKey.of(centerId));
	}

	@Override
	public Map<String, String> getAccessNotificationPersonExtendedAttributes(Person person, CenterKey centerKey) {
		Map<String, String> result = new LinkedHashMap<>();
		// Reads the values of all home-center types. The LinkedHashMap keeps the order in which
		// the value map lists the names, and a missing value stays as a null entry instead of
		// being dropped.
		AttributeValueMap values = getPersonDynamicExtendedAttributes(person.getKey());
		for (AttributeName name : values.getNames()) {
			Object value = values.getValue(name);
			result.put(name.getId(), value == null ? null : String.valueOf(value));
		}
		return result;
	}

	@Override
	public Map<AttributeName<?>, Object> getRequiredInvoiceGenerationAttributes(PersonKey subscriptionEndpoint) {
		// Only types whose invoice field type is REQUIRED are included.
		return invoiceAttributes(subscriptionEndpoint, Collections.singletonList(InvoiceGenerationFieldType.REQUIRED));
	}

	@Override
	public Map<AttributeName<?>, Object> getAllInvoiceGenerationAttributes(PersonKey endpointKey) {
		// Passes every InvoiceGenerationFieldType value, so the result covers each type matched by
		// any of them.
		return invoiceAttributes(endpointKey, Arrays.asList(InvoiceGenerationFieldType.values()));
	}

	@Override
	public DynamicExtendedAttributeType getAttributeType(String type, Scope scope) {
		return getPersonDynamicExtendedAttributeTypes(scope).getById(type);
	}

	@Override
	public void checkUnicity(Integer firstId, Integer secondId, @Nullable Integer excludedFirstId, @Nullable Integer excludedSecondId, DynamicExtendedAttributeType<?> attributeType, String value) throws ValueNotUniqueException {
		// Delegates to isUnique and reports the attribute's display name together with the
		// clashing value.
		if (!isUnique(firstId, secondId, excludedFirstId, excludedSecondId, attributeType, value)) {
			throw new ValueNotUniqueException(attributeType.getName(), value);
		}
	}

	@Override
	public boolean isUnique(Integer firstId, Integer secondId, @Nullable Integer excludedFirstId, @Nullable Integer excludedSecondId, DynamicExtendedAttributeType<?> attributeType, String value) {
		// Any holder of the value other than the excluded person makes the value non-unique. A
		// holder is excluded only when both its center and its id equal the excluded pair. For
		// example, excluded (3, 42) skips person 3/42 but not person 4/42.
		for (Person person : personAttributeService.getPersonsFromAttributeValue(attributeType.getId(), value)) {
			FederatedIntegerKey key = person.getKey();
			if (!(Objects.equals(excludedFirstId, key.getCenter()) && Objects.equals(excludedSecondId, key.getId()))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Map<AttributeName<?>, Object> getAttributesToAutoPopulate(PersonKey subscriptionEndpoint) {
		Map<AttributeName<?>, Object> result = new LinkedHashMap<>();
		for (DynamicExtendedAttributeType<?> type : types(subscriptionEndpoint).getAttributeTypesToAutoPopulate()) {
			// A null last edit time is taken as never set. So the default is offered only for
			// attributes never edited, and an attribute emptied by an edit is not refilled.
			if (personAttributeService.getLastEditTime(subscriptionEndpoint.toFederatedIntegerKey(), type.getId()) == null) {
				result.put(type.getId(), type.getId().getDefaultValue());
			}
		}
		return result;
	}

	/** The person attribute types of the person's home center. */
	private DynamicExtendedAttributeTypeDTO types(PersonKey personKey) {
		// Resolves the home center's scope through the global scope provider, so the result
		// depends only on the person's center.
		return getPersonDynamicExtendedAttributeTypes(ScopeProvider.getGlobal().getCenter(personKey.getCenterKey()));
	}

	private Map<AttributeName<?>, Object> invoiceAttributes(PersonKey personKey, List<InvoiceGenerationFieldType> fieldTypes) {
		Map<AttributeName<?>, Object> result = new LinkedHashMap<>();
		for (DynamicExtendedAttributeType<?> type : types(personKey).getInvoiceGenerationAttributeTypes(fieldTypes)) {
			// Each value is read per type through getPerson, and the map keeps the order in which
			// the types were returned.
			result.put(type.getId(), personAttributeService.getPerson(personKey, type.getId()));
		}
		return result;
	}
}
