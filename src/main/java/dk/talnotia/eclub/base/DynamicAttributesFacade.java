package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface, so arguments and results are passed by value and must be serializable.
 */
@Remote
public interface DynamicAttributesFacade  {

	/**
	 * This method does not only save the associations with the types but saves the Types as well.
	 * So it will not work if the types do not exist.
	 *
	 * @param scope Organizational scope where the types are saved.
	 * @param type DTO containing the types to be created/updated.
	 */
	public void setCenterDynamicExtendedAttributeTypes(Scope scope, DynamicExtendedAttributeTypeDTO type);

	/**
	 * This method does not only save the associations with the types but saves the Types as well.
	 * So it will not work if the types do not exist.
	 *
	 * @param scope Organizational scope where the types are saved.
	 * @param type DTO containing the types to be created/updated.
	 */
	public void setPersonDynamicExtendedAttributeTypes(Scope scope, DynamicExtendedAttributeTypeDTO type);

    /**
     * @return all person attribute types defined for the current user scope. If user is in Central Scope will return all types.
     */
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope);

	/**
	 * Alternative to getPersonDynamicExtendedAttributeTypes(Scope) if the viewSourceType is provided. Null no longer provides backwards-compatible
	 * behaviour - users who will not benefit from restricted views should not call this method, even though using null will produce
	 * the same result as calling getPersonDynamicExtendedAttributeTypes(Scope).
	 * @return all person attribute types defined for the current user scope considering view source type. If user is in Central Scope will return all types.
	 */
	public DynamicExtendedAttributeTypeDTO getPersonDynamicExtendedAttributeTypes(Scope scope, @Nullable ViewSourceType viewSourceType);

	/**
	 * @return all center attribute types defined for the current user scope. If user is in Central Scope will return all types.
	 */
	public DynamicExtendedAttributeTypeDTO getCenterDynamicExtendedAttributeTypes(Scope scope);

	/**
	 * Declares ValueNotUniqueException for a value that fails the uniqueness check for this
	 * attribute type. The excluded ids are nullable and may be left out.
	 */
	public <I extends Serializable> void checkUnicity(Integer firstId, Integer secondId,
			@Nullable Integer excludedFirstId, @Nullable Integer excludedSecondId,
			DynamicExtendedAttributeType<I> attributeType, String value)
			throws ValueNotUniqueException;

	/**
	 * Checks several values in one call. Being map keys, each attribute type can carry at most one
	 * value per call.
	 */
	public <I extends Serializable> void checkUnicity(Integer firstId, Integer secondId, Map<DynamicExtendedAttributeType<I>, String> valuesByType) throws ValueNotUniqueException;

	/**
	 * @param attributeType type of attribute to parse
	 */
	public SimpleDate getLastChangedDate(Integer firstId, Integer secondId, String value, DynamicExtendedAttributeType<?> attributeType);

	/**
	 * gets the list of message categories that user belongs to plus
	 * Categories that are defined to be effective to no categories or all categories
	 *
	 * @param scope in which the current user is logged in
	 */
	public List<MessageCategoryDTO> getConfigurableMessageCategories(Scope scope);

	/**
	 * gets the list of message categories that are either of the following
	 * 1. contain the given Person's groups
	 * 2. contain no groups  - which makes them effective to all users.
	 * 3. contain all groups - which makes them effective to no users.
	 */
	public List<MessageCategoryDTO> getEffectiveMessageCategories(PersonKey personKey);

}
