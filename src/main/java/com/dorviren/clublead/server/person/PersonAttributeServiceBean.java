/*
 * Stores each extended attribute of a person as one entity keyed by person id and attribute name,
 * found with em.find on that compound key. Every typed getter ends in convertAttribute, which
 * parses the stored value with the attribute's property type or falls back to a default. Every
 * setter overload ends in the six-argument setPerson, which formats the value, then creates,
 * updates or removes the row and logs text changes. Employee calls first resolve the employee to
 * its person's key. The bulk readers query by the person's center and id and handle text rows and
 * MIME rows separately.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.util.FullPictureDTO;

import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.ExtendedAttributeDTO;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonChangeLogService;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonExtAttribute;
import dk.talnotia.eclub.person.PersonExtAttributeEntity;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes the extended attributes of persons ({@link PersonExtAttributeEntity}, table PERSON_EXT_ATTRS).
 * A value is stored as its property type formats it: as text, or as a MIME document for document types. A value
 * that formats to nothing removes the attribute; an absent attribute reads as the property type's default.
 * Employee attributes are kept on the employee's person.
 */
@Stateless
public class PersonAttributeServiceBean implements PersonAttributeService {

	/**
	 * Used to report values that fail to parse and rows whose person cannot be found.
	 */
	private static final Logger log = LoggerFactory.getLogger(PersonAttributeServiceBean.class);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PersonChangeLogService personChangeLogService;

	@EJB
	private DynamicAttributesService dynamicAttributesService;

	@Override
	public <I> I getPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName) {
		// Converts the key only; both overloads read the same row.
		return getPerson(personKey.toFederatedIntegerKey(), attributeName);
	}

	@Override
	public <I> I getPerson(@NonNull FederatedIntegerKey personId, @NonNull AttributeName<I> attributeName) {
		// find gives null for an absent attribute, and convertAttribute turns that into the
		// default value.
		return convertAttribute(personId, attributeName, find(personId, attributeName));
	}

	@Override
	public Long getLastEditTime(FederatedIntegerKey personId, AttributeName<?> attributeName) {
		PersonExtAttributeEntity attribute = find(personId, attributeName);
		// Null when no row is stored, which also covers a value that was removed by setting it to
		// null or empty.
		return attribute == null ? null : attribute.getLastEditTime();
	}

	@Override
	public <I> I getEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName) {
		// An unknown employee raises EJBException from employeePersonKey before anything is read.
		return getPerson(employeePersonKey(employeeId), attributeName);
	}

	@Override
	public FullPictureDTO getFullPicture(FederatedIntegerKey personId) {
		// Each picture is a separate lookup. Boolean.TRUE.equals treats a null flag as false.
		Boolean useUploaded = getPerson(personId, ExtendedAttributeName.USE_UPLOADED_PICTURE);
		return new FullPictureDTO(bytes(personId, ExtendedAttributeName.PICTURE), bytes(personId, ExtendedAttributeName.PICTURE_FACE),
				bytes(personId, ExtendedAttributeName.PICTURE_UPLOADED_BY_USER), bytes(personId, ExtendedAttributeName.PICTURE_FACE_UPLOADED_BY_USER),
				Boolean.TRUE.equals(useUploaded));
	}

	/** An unknown attribute is an EJBException. */
	@Override
	@NonNull
	public PersonExtAttribute getAttribute(@NonNull FederatedIntegerNamedKey namedKey) {
		PersonExtAttributeEntity attribute = em.find(PersonExtAttributeEntity.class, namedKey);
		if (attribute == null) {
			throw new EJBException(new ObjectNotFoundException("No extended attribute " + namedKey));
		}
		return attribute;
	}

	@Override
	public <I> void setEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName, I newValue, PersonChangeSource changeSource) {
		// Employee writes never ask for a permission check.
		setPerson(employeePersonKey(employeeId), attributeName, newValue, false, changeSource);
	}

	@Override
	public <I> void setEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName, I newValue) {
		// With no change source the write is not logged.
		setEmployee(employeeId, attributeName, newValue, null);
	}

	@Override
	public <I> void setPerson(PersonKey personKey, AttributeName<I> attributeName, I newValue) {
		// The overloads without a change source neither check permission nor log.
		setPerson(personKey.toFederatedIntegerKey(), attributeName, newValue, false, null);
	}

	@Override
	public <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue) {
		setPerson(personId, attributeName, newValue, false, null);
	}

	@Override
	public <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue, PersonChangeSource changeSource) {
		setPerson(personId, attributeName, newValue, false, changeSource);
	}

	@Override
	public <I> void setPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName, @Nullable I newValue, boolean checkPermission,
			PersonChangeSource changeSource) {
		setPerson(personKey.toFederatedIntegerKey(), attributeName, newValue, checkPermission, changeSource);
	}

	@Override
	public <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue, boolean checkPermission,
			PersonChangeSource changeSource) {
		setPerson(personId, null, attributeName, newValue, checkPermission, changeSource);
	}

	/**
	 * When asked to, the caller's right to change the person is checked (not when the person is being created, with no
	 * change source); the change is logged on the person when a change source is given.
	 */
	@Override
	public <I> void setPerson(@NonNull FederatedIntegerKey personId, @Nullable FederatedIntegerKey oldPersonId, @NonNull AttributeName<I> attributeName,
			@Nullable I newValue, boolean checkPermission, PersonChangeSource changeSource) {
		// The check runs before any read or write, so a check that throws leaves the row
		// untouched. It runs only when both the flag and a change source are given.
		if (checkPermission && changeSource != null) {
			personEntityService.get(PersonKey.fromFederatedIntegerKey(personId)).checkUpdatePermission();
		}
		PropertyType<I> type = attributeName.getPropertyType();
		// A null value is never formatted. Both a null value and a value that formats to an empty
		// PropertyValue remove the row below.
		PropertyValue value = newValue == null ? null : type.format(newValue);
		PersonExtAttributeEntity attribute = find(personId, attributeName);
		// The old text is read before any change, so the log can show the value before the change.
		String oldText = attribute == null ? null : attribute.getTextValue();
		if (value == null || value.isEmpty()) {
			if (attribute != null) {
				em.remove(attribute);
			}
		}
		else if (type.useDocument()) {
			if (attribute == null) {
				// A document row is created without text and then given its MIME content. create
				// has already flushed, so the row exists before the update.
				attribute = create(personId, attributeName, null);
			}
			attribute.updateMimeValue(value.getMimeDocument());
		}
		else if (attribute == null) {
			create(personId, attributeName, value.getTextValue());
		}
		else if (!Objects.equals(oldText, value.getTextValue())) {
			// An unchanged text is not written again, so setting the same value causes no update.
			attribute.updateTextValue(value.getTextValue(), false);
		}
		// newText is null both when the row was removed and for document types, and document types
		// are also excluded from the log. Example: text "A" set to null logs "A" → null, while
		// setting "A" again over "A" logs nothing.
		String newText = value == null || type.useDocument() ? null : value.getTextValue();
		if (changeSource != null && !type.useDocument() && !Objects.equals(oldText, newText)) {
			personChangeLogService.logAttribute(personId, attributeName.getId(), oldText, newText, changeSource);
		}
	}

	/** Keeps the value's text as it is: values are stored in clear. */
	@Override
	public void encryptTextValue(PersonExtAttribute attribute) {
		if (attribute.getTextValue() != null) {
			attribute.updateTextValue(attribute.getTextValue(), false);
		}
	}

	@Override
	public boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName) {
		return removePerson(personKey, attributeName, false, null);
	}

	@Override
	public boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, PersonChangeSource changeSource) {
		return removePerson(personKey, attributeName, false, changeSource);
	}

	/** Returns whether the person had the attribute; the caller's right is checked as by setPerson. */
	@Override
	public boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission,
			PersonChangeSource changeSource) {
		// A missing attribute returns false before any permission check, so removing an absent
		// attribute never fails on permission.
		PersonExtAttributeEntity attribute = find(personKey.toFederatedIntegerKey(), attributeName);
		if (attribute == null) {
			return false;
		}
		if (checkPermission && changeSource != null) {
			personEntityService.get(personKey).checkUpdatePermission();
		}
		// Only text values are logged; a document row is removed without a log entry.
		if (changeSource != null && attribute.getTextValue() != null) {
			personChangeLogService.logAttribute(personKey.toFederatedIntegerKey(), attributeName.getId(), attribute.getTextValue(), null, changeSource);
		}
		em.remove(attribute);
		return true;
	}

	@Override
	public boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission) {
		return removePerson(personKey, attributeName, checkPermission, null);
	}

	/**
	 * Every text attribute of {@link ExtendedAttributeName} is present (absent ones with their default value), plus the
	 * person's stored dynamic attributes.
	 */
	@Override
	public AttributeValueMap getAllText(FederatedIntegerKey personId) {
		AttributeValueMap result = new AttributeValueMap();
		// Defaults go in first so that stored values overwrite them afterwards; reversing the two
		// loops would hide stored values.
		for (ExtendedAttributeName<?> name : ExtendedAttributeName.getAll()) {
			if (!name.getPropertyType().useDocument()) {
				result.setValue(name, name.getDefaultValue());
			}
		}
		for (PersonExtAttributeEntity attribute : findText(personId)) {
			AttributeName<?> name = attribute.getName();
			// A row with no resolvable name is skipped. A stored value that fails to parse ends up
			// as the default, just like an absent one.
			if (name != null && !name.getPropertyType().useDocument()) {
				result.setValue(name, convertAttribute(personId, name, attribute));
			}
		}
		return result;
	}

	@Override
	public AttributeValueMap getAllText(FederatedIntegerKey personId, List<String> relevantTypes) {
		// The full map is still built and then filtered by attribute id, so asking for fewer types
		// costs as many reads.
		AttributeValueMap all = getAllText(personId);
		AttributeValueMap result = new AttributeValueMap();
		for (AttributeName<?> name : all.getNames()) {
			if (relevantTypes.contains(name.getId())) {
				result.setValue(name, all.getValue(name));
			}
		}
		return result;
	}

	@Override
	public Map<AttributeName<?>, Object> getAllMime(FederatedIntegerKey personId) {
		// A plain HashMap, so the order of the MIME attributes is not defined, unlike the text
		// map.
		Map<AttributeName<?>, Object> result = new HashMap<>();
		for (PersonExtAttributeEntity attribute : em
				.createNamedQuery("PersonExtAttribute.findAllMIMEAttributesByPerson", PersonExtAttributeEntity.class)
				.setParameter(1, personId.getCenter()).setParameter(2, personId.getId()).getResultList()) {
			AttributeName<?> name = attribute.getName();
			if (name != null) {
				result.put(name, convertAttribute(personId, name, attribute));
			}
		}
		return result;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void processAll(FederatedIntegerKey personId, AttributeProcessor processor) {
		// Text attributes are passed first, then documents. Raw types let names with different
		// value types share one processor call.
		AttributeValueMap text = getAllText(personId);
		for (AttributeName name : text.getNames()) {
			processor.process(name, text.getValue(name));
		}
		for (Map.Entry<AttributeName<?>, Object> mime : getAllMime(personId).entrySet()) {
			processor.process((AttributeName) mime.getKey(), mime.getValue());
		}
	}

	/** The encrypted value is not read: values are stored in clear. */
	@Override
	public PropertyValue getPropertyValue(PersonExtAttribute attr, boolean validateType) {
		// A row with text is read as text, else as its MIME document, whatever its attribute type.
		// Validation only parses to check the value: the parsed result is discarded and the raw
		// value is returned. A row without a name is not validated.
		PropertyValue value = attr.getTextValue() != null ? new PropertyValue(attr.getTextValue()) : new PropertyValue(attr.getMIMEDocument());
		if (validateType && attr.getName() != null) {
			try {
				attr.getName().getPropertyType().parse(value);
			}
			catch (PropertyParseException e) {
				throw new EJBException("Invalid value of " + attr.getKey(), e);
			}
		}
		return value;
	}

	@Override
	public Map<FederatedIntegerKey, AttributeValueMap> getByPersonsAndDynamicTypes(Collection<FederatedIntegerKey> personIds,
			List<DynamicExtendedAttributeType<?>> dynamicTypes) {
		// The result keeps the order of the given ids. Every person and type is a separate lookup,
		// so N persons and M types make N×M reads.
		Map<FederatedIntegerKey, AttributeValueMap> result = new LinkedHashMap<>();
		for (FederatedIntegerKey personId : personIds) {
			result.put(personId, getByPersonAndDynamicTypes(PersonKey.fromFederatedIntegerKey(personId), dynamicTypes));
		}
		return result;
	}

	@Override
	public <I> Collection<Person> getPersonsFromAttributeValue(final AttributeName<I> attributeName, final String value) {
		// A person who matches on several rows is kept once, in the order the query returns them.
		Set<Person> persons = new LinkedHashSet<>();
		for (PersonExtAttributeEntity attribute : em
				.createNamedQuery("PersonExtAttribute.findByNameAndTxtValue", PersonExtAttributeEntity.class)
				.setParameter(1, attributeName.getId()).setParameter(2, value).getResultList()) {
			try {
				persons.add(personEntityService.findByPrimaryKey(attribute.getKey().getFederatedIntegerKey()));
			}
			catch (ObjectNotFoundException e) {
				// A row whose person no longer exists is logged and skipped instead of failing the
				// whole lookup.
				log.warn("Extended attribute {} of a missing person", attribute.getKey());
			}
		}
		return new ArrayList<>(persons);
	}

	@Override
	public Collection<ExtendedAttributeDTO<String>> getExtendedAttributeTextsForPerson(FederatedIntegerKey personId, boolean onlyTextAttribubesWithValues) {
		Map<String, String> texts = new LinkedHashMap<>();
		// Unlike getAllText, absent attributes appear here with null, not their default. Stored
		// rows then replace those entries in place, so the getAll order is kept, and names not in
		// getAll are added at the end.
		if (!onlyTextAttribubesWithValues) {
			for (ExtendedAttributeName<?> name : ExtendedAttributeName.getAll()) {
				if (!name.getPropertyType().useDocument()) {
					texts.put(name.getId(), null);
				}
			}
		}
		for (PersonExtAttributeEntity attribute : findText(personId)) {
			texts.put(attribute.getKey().getCmpName(), attribute.getTextValue());
		}
		List<ExtendedAttributeDTO<String>> result = new ArrayList<>();
		texts.forEach((name, text) -> result.add(new ExtendedAttributeDTO<>(name, text)));
		return result;
	}

	/** Stores the values the dynamic attributes service suggests (a null value removes the attribute). */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void autoPopulateDynamicAttributes(PersonKey personKey) {
		Map<AttributeName<?>, Object> values = dynamicAttributesService.getAttributesToAutoPopulate(personKey);
		for (Map.Entry<AttributeName<?>, Object> entry : values.entrySet()) {
			// Each suggested value is written without a permission check or a change log.
			setPerson(personKey.toFederatedIntegerKey(), (AttributeName) entry.getKey(), entry.getValue(), false, null);
		}
	}

	/** A missing attribute, or one that cannot be parsed, gives the default value of the attribute. */
	@Override
	public <I> @Nullable I convertAttribute(@NonNull FederatedIntegerKey personId, @NonNull AttributeName<I> attributeName, PersonExtAttribute attr) {
		// A text-type row with null text counts as missing. A document-type row is always parsed,
		// even when its MIME content is null.
		if (attr == null || (attr.getTextValue() == null && !attributeName.getPropertyType().useDocument())) {
			return defaultValue(attributeName);
		}
		try {
			PropertyValue value = attributeName.getPropertyType().useDocument() ? new PropertyValue(attr.getMIMEDocument())
					: new PropertyValue(attr.getTextValue());
			return attributeName.getPropertyType().parse(value);
		}
		catch (PropertyParseException e) {
			// The parse failure is logged with attribute and person, and the caller gets the
			// default instead of an exception.
			log.warn("Cannot parse extended attribute {} of person {}", attributeName.getId(), personId, e);
			return defaultValue(attributeName);
		}
	}

	@Override
	public AttributeValueMap getByPersonAndDynamicTypes(PersonKey personKey, List<DynamicExtendedAttributeType<?>> dynamicTypes) {
		AttributeValueMap result = new AttributeValueMap();
		for (DynamicExtendedAttributeType<?> type : dynamicTypes) {
			result.setValue(type.getId(), getPerson(personKey, type.getId()));
		}
		return result;
	}

	/**
	 * The default is taken from the most specific source available: an ExtendedAttributeName's own
	 * default, then a DynamicAttributeName's own default, then the property type's default.
	 */
	private static <I> I defaultValue(AttributeName<I> attributeName) {
		if (attributeName instanceof ExtendedAttributeName) {
			return ((ExtendedAttributeName<I>) attributeName).getDefaultValue();
		}
		if (attributeName instanceof DynamicAttributeName) {
			return ((DynamicAttributeName<I>) attributeName).getDefaultValue();
		}
		return attributeName.getPropertyType().getDefaultValue();
	}

	private PersonExtAttributeEntity find(FederatedIntegerKey personId, AttributeName<?> attributeName) {
		// em.find gives null when the person has no row for this name, which every caller treats
		// as absent.
		return em.find(PersonExtAttributeEntity.class, new FederatedIntegerNamedKey(personId, attributeName));
	}

	private List<PersonExtAttributeEntity> findText(FederatedIntegerKey personId) {
		return em.createNamedQuery("PersonExtAttribute.findAllTextAttributesByPerson", PersonExtAttributeEntity.class)
				.setParameter(1, personId.getCenter()).setParameter(2, personId.getId()).getResultList();
	}

	private PersonExtAttributeEntity create(FederatedIntegerKey personId, AttributeName<?> attributeName, String text) {
		PersonExtAttributeEntity attribute = new PersonExtAttributeEntity();
		attribute.ejbCreate(personId, attributeName, false, text);
		em.persist(attribute);
		// The flush inserts the row at once, so a duplicate key or other insert failure shows here
		// and not at commit, and the row exists before any later update.
		em.flush();
		return attribute;
	}

	private byte[] bytes(FederatedIntegerKey personId, AttributeName<MIMEDocument> name) {
		MIMEDocument document = getPerson(personId, name);
		// Null when the read gives no document.
		return document == null ? null : document.getValue();
	}

	private FederatedIntegerKey employeePersonKey(FederatedIntegerKey employeeId) {
		try {
			// Resolves the employee to its person, then to that person's key; attributes are
			// stored under the person.
			return employeeEntityService.findByPrimaryKey(employeeId).getPerson().getKey();
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No employee " + employeeId, e);
		}
	}
}
