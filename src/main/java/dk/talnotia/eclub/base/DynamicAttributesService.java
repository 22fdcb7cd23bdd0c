package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;

import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB interface called in the same process. Unlike the remote facade, some methods here
 * document accepting a null scope.
 */
@Local
public interface DynamicAttributesService {

	/**
	 * Gets person attributes accessible within a current organizational scope in UI.
	 * If current organizational scopes does not have view organizational scopes, then the current organizational scope is returned.
	 *
	 * <p>WARNING!!! During startup of system or when a new Society, Area or Center is created, the view organizational scope will not be established yet for the current scope.</p>
	 * in this case we will manually add all view scopes that was supplied by the client, then we will log an error.
	 *
	 * @param scope
	 *	Scope may be Null, in that case return attributes accessible from Central scope
	 */
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope);

	/**
	 * Gets person attributes accessible within a current organizational scope in UI, but not from sharing organizational units.
	 *
	 * @param scope
	 *	Scope may be Null, in that case return attributes accessible from Central scope
	 */
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypesForOneScope(Scope scope);

	/**
	 * Alternative to getPersonDynamicExtendedAttributeTypes(Scope) if the viewSourceType is provided. Null no longer provides backwards-compatible
	 * behaviour - users who will not benefit from restricted views should not call this method, even though using null will produce
	 * the same result as calling getPersonDynamicExtendedAttributeTypes(Scope).
	 * @return all person attribute types defined for the current user scope considering view source type.
	 */
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope,  @Nullable ViewSourceType viewSourceType);

	/**
	 * Gets center attributes accessible within the current organizational scope in UI.
	 * If current organizational scopes does not have view organizational scopes, then the current organizational scope is returned.
	 *
	 * <p>WARNING!!! During startup of system or when a new Society, Area or Center is created, the view organizational scope will not be established yet for the current scope.</p>
	 * in this case we will manually add all view scopes that was supplied by the client, then we will log an error.
	 *
	 * @param scope
	 *	Scope may not be Null
	 */
	public DynamicExtendedAttributeTypeDTO getCenterDynamicExtendedAttributeTypes(Scope scope);

	/**
	 * This overload takes no view source type, unlike the one that follows.
	 */
	public AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey personKey);

	/**
	 * Gets person attributes accessible within a current organizational scope in UI
	 *
	 * @return attributes with related values for unshadowed scopes, only the shadowing value for shadowed scopes.
	 */
	public AttributeValueMap getPersonDynamicExtendedAttributes(ViewSourceType viewSourceType, PersonKey personKey);

	/**
	 * This method checks on the Attribute type name and current Scope if it finds the attribute type in the database or not. If the attribute type
	 * is found it checks whether this type is in the current view and editable scopes or not.
	 *
	 * @param typeNameAsString
	 * 	final attribute type name as string
	 * @param scope
	 * 	current scope
	 *
	 * @return extended attribute type if found in valid organizational scopes, otherwise returns null.
	 */
	public DynamicAttributeName<?> searchDynamicAttribute(String typeNameAsString, Scope scope);

	/**
	 * Returns a map of dynamic type values in respect of the scopes.
	 *
	 * @param currentScope determines which values to include in the result
	 */
	public AttributeValueMap getCenterExtendedAttributes(Scope currentScope, ViewSourceType viewSourceType);

	/**
	 * Takes a plain int center id; the CenterKey overload below takes the same person.
	 */
	@Deprecated
	public Map<String, String> getAccessNotificationPersonExtendedAttributes(Person person, int centerId);

	public Map<String, String> getAccessNotificationPersonExtendedAttributes(Person person, CenterKey centerKey);


	/**
	 * Retrieves any and all attributes that are defined as required for invoices the given person.
	 */
	public Map<AttributeName<?>, Object> getRequiredInvoiceGenerationAttributes(PersonKey subscriptionEndpoint);

	/**
	 * Retrieves all dynamic attributes with values for the given person.
	 * This method is intended to provide attributes in connection with invoice transactions.
	 */
	public Map<AttributeName<?>, Object> getAllInvoiceGenerationAttributes(PersonKey endpointKey);

	/**
	 * The return type is raw, so callers get no type checking on the attribute's value type.
	 */
	DynamicExtendedAttributeType getAttributeType(String type, Scope scope);


	void checkUnicity(
		Integer firstId,
		Integer secondId,
		@Nullable Integer excludedFirstId,
		@Nullable Integer excludedSecondId,
		DynamicExtendedAttributeType<?> attributeType,
		String value
	) throws ValueNotUniqueException;
	/**
	 * Takes the same arguments as checkUnicity but returns the result instead of declaring
	 * ValueNotUniqueException.
	 */
	boolean isUnique(
		Integer firstId,
		Integer secondId,
		@Nullable Integer excludedFirstId,
		@Nullable Integer excludedSecondId,
		DynamicExtendedAttributeType<?> attributeType,
		String value
	);

	/**
	 * Returns all new attribute suggested values that should be auto populated from other (auto-populate source) attribute values (already filled in for given person).
	 *
	 * @param subscriptionEndpoint - author of the chain of attribute change
	 * @return maps of attribute name and new value (null removes the value)
	 */
	Map<AttributeName<?>, Object> getAttributesToAutoPopulate(PersonKey subscriptionEndpoint);
}
