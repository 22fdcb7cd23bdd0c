/*
 * Declares the local EJB business interface for reading, writing and removing per-person and
 * per-employee attribute values, keyed by typed AttributeName objects. Reads and writes come in
 * overloads keyed by PersonKey or by FederatedIntegerKey, and the plain FederatedIntegerKey get
 * and set forms are marked deprecated. The longer setPerson and removePerson forms add a
 * permission-check flag and a PersonChangeSource. PersonAttributeUtil in this package fronts many
 * of these methods with static calls and supplies default flag and source values.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.util.FullPictureDTO;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.ExtendedAttributeDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonExtAttribute;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PersonAttributeService {

	<I> I getPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName);

	@Deprecated // use PersonKey instead
	<I> I getPerson(@NonNull FederatedIntegerKey personId, @NonNull AttributeName<I> attributeName);

	/**
	 * Returns a boxed Long, so a caller that unboxes a null result gets a NullPointerException.
	 */
	Long getLastEditTime(FederatedIntegerKey personId, AttributeName<?> attributeName);

	<I> I getEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName);

	FullPictureDTO getFullPicture(FederatedIntegerKey personId);

	@NonNull
	PersonExtAttribute getAttribute(@NonNull FederatedIntegerNamedKey namedKey);

	<I> void setEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName, I newValue, PersonChangeSource changeSource);

	<I> void setEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName, I newValue);

	<I> void setPerson(PersonKey personKey, AttributeName<I> attributeName, I newValue);

	/**
	 * PersonAttributeUtil's deprecated three-argument setPerson does not call this method; it goes
	 * to the five-argument FederatedIntegerKey form with checkPermission true.
	 */
	@Deprecated // use PersonKey instead
	<I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue);

	<I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue, PersonChangeSource changeSource);

	<I> void setPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName, @Nullable I newValue, boolean checkPermission,
			PersonChangeSource changeSource);

	/** @param changeSource null for set when creating a new person */
	<I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue, boolean checkPermission,
			PersonChangeSource changeSource);

	/**
	 * Used for person transfer.
	 *
	 * @param changeSource null for set when creating a new person
	 */
	<I> void setPerson(@NonNull FederatedIntegerKey personId, @Nullable FederatedIntegerKey oldPersonId, @NonNull AttributeName<I> attributeName,
			@Nullable I newValue, boolean checkPermission, PersonChangeSource changeSource);

	void encryptTextValue(PersonExtAttribute attribute);

	/**
	 * The four removePerson overloads differ only in whether checkPermission and changeSource are
	 * passed. PersonAttributeUtil sends all its removals to the four-argument form, using true and
	 * null where a caller omits them.
	 */
	boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName);

	boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, PersonChangeSource changeSource);

	boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission,
			PersonChangeSource changeSource);

	boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission);

	/**
	 * Covers every text attribute of the person; the overload below narrows the fetch to the named
	 * types.
	 */
	AttributeValueMap getAllText(FederatedIntegerKey personId);

	/**
	 * Only fetches the specified attributes.
	 */
	AttributeValueMap getAllText(FederatedIntegerKey personId, List<String> relevantTypes);

	/**
	 * Values come back as Object, keyed by typed AttributeName, so callers cast each value to the
	 * name's type parameter.
	 */
	Map<AttributeName<?>, Object> getAllMime(FederatedIntegerKey personId);

	void processAll(FederatedIntegerKey personId, AttributeProcessor processor);

	PropertyValue getPropertyValue(PersonExtAttribute attr, boolean validateType);

	/**
	 * Batch form of getByPersonAndDynamicTypes: the result holds one AttributeValueMap per person
	 * key.
	 */
	Map<FederatedIntegerKey, AttributeValueMap> getByPersonsAndDynamicTypes(Collection<FederatedIntegerKey> personIds,
			List<DynamicExtendedAttributeType<?>> dynamicTypes);

	<I> Collection<Person> getPersonsFromAttributeValue(final AttributeName<I> attributeName, final String value);

	Collection<ExtendedAttributeDTO<String>> getExtendedAttributeTextsForPerson(FederatedIntegerKey personId, boolean onlyTextAttribubesWithValues);

	void autoPopulateDynamicAttributes(PersonKey personKey);

	<I> @Nullable I convertAttribute(@NonNull FederatedIntegerKey personId, @NonNull AttributeName<I> attributeName, PersonExtAttribute attr);

	AttributeValueMap getByPersonAndDynamicTypes(PersonKey personKey, List<DynamicExtendedAttributeType<?>> dynamicTypes);

}
