/*
 * Finds existing persons who may be duplicates of a person about to be created, and returns their
 * center/id keys. getDuplicates builds one query per field constraint of the requested kind, soft
 * or hard. Each query needs every constrained field to match and the person's center to lie in the
 * constraint's resolved scope, and the queries run as a single UNION. getBlacklistedDuplicates
 * uses the same union pattern but matches only blacklisted persons, by SSN or by email and phone
 * attributes, and caps the result at 20 rows. Both paths skip company persons and persons whose
 * status is non-editable.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.datamodel.ClubLeadColumnType.STRING;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSON_EXT_ATTRS;

import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.clublead.util.jdbc.SQLUnionQuery;
import com.dorviren.clublead.util.jdbc.SqlUnionType;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConstraintDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DuplicatePersonDAO {
	/**
	 * Used only to trace the generated duplicate SQL.
	 */
	private final static Logger log = LoggerFactory.getLogger(DuplicatePersonDAO.class);

	private DuplicatePersonDAO() {
		// Utlity class is not instantiable
	}

	/**
	 * Null arguments mean the value is unknown, and a constraint that names an unknown field adds
	 * no query. checkSoftConstraints picks which constraints run in this call: true runs only soft
	 * ones, false only hard ones, so both kinds need two calls. A null or empty constraint
	 * collection returns a new ArrayList. If constraints exist but none yields a query, the result
	 * is Collections.emptyList(), which cannot be modified.
	 */
	public static @NonNull List<FederatedIntegerKey> getDuplicates(@NonNull CenterInfo center, @Nullable String firstName, @Nullable String lastName, @Nullable SSN ssn,
			@Nullable SimpleDate birthDate, @Nullable PersonSex gender, @Nullable String email, @Nullable PhoneNumber mobilePhone, @Nullable PhoneNumber homePhone,
			@Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, Collection<PersonCreationFieldConstraintDTO> fieldConstraints,
			boolean checkSoftConstraints) {
		if (fieldConstraints != null && !fieldConstraints.isEmpty()) {
			List<ISQLQuery> unionQueries = new ArrayList<>();
			for (PersonCreationFieldConstraintDTO fieldConstraint : fieldConstraints) {
				// Same as isSoftConstraint() != checkSoftConstraints; with checkSoftConstraints
				// false, a soft constraint is skipped here.
				if ((!checkSoftConstraints && fieldConstraint.isSoftConstraint()) || (checkSoftConstraints && !fieldConstraint.isSoftConstraint())) {
					continue;
				}
				SQLQuery query = createQuery(center, firstName, lastName, ssn, birthDate, gender, email, mobilePhone, homePhone, passport, nationalId, residentId,
						fieldConstraint);
				// Null means at least one constrained field had no value, so this constraint
				// cannot flag anyone.
				if (query != null) {
					unionQueries.add(query);
				}
			}
			// An empty list of queries is allowed; executeQuery then runs nothing.
			return executeQuery(unionQueries);
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Starts from a select of center and id restricted to editable, non-company persons, then adds
	 * one match per constrained field. Names are compared case-insensitively by applying UPPER to
	 * both sides. SSN, birth date, gender and national and resident ids must match exactly, while
	 * email, phones and passport go through EXISTS subqueries on extended attributes. Example:
	 * constraint {FIRST_NAME, BIRTH_DATE} with firstName "Anna" and birthDate null sets
	 * isFieldMissing, so the method returns null.
	 */
	private static SQLQuery createQuery(CenterInfo center, String firstName, String lastName, SSN ssn, SimpleDate birthDate, PersonSex gender, String email,
			PhoneNumber mobilePhone, PhoneNumber homePhone, PassportDTO passport, NationalId nationalId, ResidentId residentId,
			PersonCreationFieldConstraintDTO fieldConstraint) {
		SQLQuery query = new SQLQuery();
		query.select(PERSONS.CENTER, PERSONS.ID);

		//Select only editable persons
		query.whereNotIn(PERSONS.STATUS, PersonStatus.getNonEditable());
		whereNotCompany(query);

		// Receives at most one entry here, so the OR wraps a single AND of all field matches plus
		// the center condition.
		List<Expression> orExpressions = new ArrayList<>();

		// The scope is resolved relative to the given center, and all its child centers become the
		// allowed centers for matches.
		Scope duplicateScope = fieldConstraint.getScopeSelection().resolve(center);
		List<CenterInfo> centers = duplicateScope.getAllChildCenters();

		List<Expression> andExpressions = new ArrayList<>();
		boolean isFieldMissing = false;
		// If the constraint names no fields, the only remaining condition is the center IN list.
		for (PersonCreationField field : fieldConstraint.getConstrainedFields()) {
			Expression andExpression;
			if (field == PersonCreationField.FIRST_NAME && firstName != null) {
				andExpression = Expressions.equal(Projections.upper(Projections.column(PERSONS.FIRSTNAME)), Projections.upper(Projections.value(firstName, STRING)));
			} else if (field == PersonCreationField.LAST_NAME && lastName != null) {
				andExpression = Expressions.equal(Projections.upper(Projections.column(PERSONS.LASTNAME)), Projections.upper(Projections.value(lastName, STRING)));
			} else if (field == PersonCreationField.SSN && ssn != null) {
				andExpression = Expressions.equal(PERSONS.SSN, ssn.getSSN());
			} else if (field == PersonCreationField.BIRTH_DATE && birthDate != null) {
				andExpression = Expressions.equal(PERSONS.BIRTHDATE, birthDate);
			} else if (field == PersonCreationField.GENDER && !PersonSex.isUndefined(gender)) {
				// An undefined gender counts as a missing field; otherwise its char id is compared
				// as a one-character string.
				andExpression =  Expressions.equal(PERSONS.SEX, Character.toString(gender.getId()));
			} else if (field == PersonCreationField.EMAIL && email != null) {
				// Email is normalised with Email.normalizeNullable, the same call used in the
				// blacklist path.
				SQLQuery subQuery = getExtendedAttributeSubQuery(ExtendedAttributeName.EMAIL, Email.normalizeNullable(email));
				andExpression = Expressions.exists(subQuery); 
			} else if (field == PersonCreationField.MOBILE_PHONE && mobilePhone != null) {
				// Phones are compared by their getSimpleFormatted text, as in
				// createExtendedAttributesQuery.
				SQLQuery subQuery = getExtendedAttributeSubQuery(ExtendedAttributeName.MOBILE_PHONE, mobilePhone.getSimpleFormatted());
				andExpression = Expressions.exists(subQuery); 
			} else if (field == PersonCreationField.HOME_PHONE && homePhone != null) {
				SQLQuery subQuery = getExtendedAttributeSubQuery(ExtendedAttributeName.HOME_PHONE, homePhone.getSimpleFormatted());
				andExpression = Expressions.exists(subQuery); 
			} else if (field == PersonCreationField.PASSPORT_NUMBER && passport != null) {
				SQLQuery subQuery = getExtendedAttributeSubQuery(ExtendedAttributeName.PASSPORT_NUMBER, passport.getNumber().get());
				andExpression = Expressions.exists(subQuery); 
			} else if (field == PersonCreationField.NATIONAL_ID && nationalId != null) {
				andExpression = Expressions.equal(PERSONS.NATIONAL_ID, nationalId.get());
			} else if (field == PersonCreationField.RESIDENT_ID && residentId != null) {
				andExpression = Expressions.equal(PERSONS.RESIDENT_ID, residentId.get());
			} else {
				//Not all fields have values -> No duplicates
				isFieldMissing = true;
				// The loop carries on after a missing field, but the expressions it collects are
				// then discarded.
				continue;
			}
			andExpressions.add(andExpression);
		}
		if (!isFieldMissing) {
			// Limits matches to persons whose center is inside the constraint's scope.
			Expression centersExpression = Expressions.in(Projections.column(PERSONS.CENTER), Projections.centerValues(centers));
			andExpressions.add(centersExpression);
			orExpressions.add(Expressions.and(andExpressions));
		}
		// Null tells getDuplicates to leave this constraint out of the union.
		if (orExpressions.isEmpty()) {
			return null;
		}
		query.where(Expressions.or(orExpressions));
		// The guard avoids rendering debug SQL when trace logging is off.
		if (log.isTraceEnabled()) {
			log.trace("Query looking up duplicates: {} ", query.getDebugSQL());
		}
		return query;
	}

	/**
	 * UNION, not UNION ALL, collapses persons matched by several constraints into one row. The
	 * extractor builds each key from the center and id columns. Without queries, the result is an
	 * immutable empty list.
	 */
	private static List<FederatedIntegerKey> executeQuery(List<ISQLQuery> unionQueries) {
		if (!unionQueries.isEmpty()) {
			SQLUnionQuery unionQuery = new SQLUnionQuery(unionQueries, SqlUnionType.UNION);
			return unionQuery.executeList(new SQLFederatedIntegerKeyExtractor(PERSONS.CENTER, PERSONS.ID));
		}
		return Collections.emptyList();
	}

	/**
	 * Correlated subquery that ties attribute rows to the outer PERSONS row by center and id, then
	 * filters on attribute name and text value. It is used inside EXISTS, so the selected column
	 * only needs to exist.
	 */
	private static @NonNull SQLQuery getExtendedAttributeSubQuery(@NonNull ExtendedAttributeName<?> extendedAttributeName, @NonNull String txtValue) {
		SQLQuery subQuery = new SQLQuery();
		subQuery.select(PERSON_EXT_ATTRS.NAME);
		subQuery.where(PERSON_EXT_ATTRS.PERSONCENTER, PERSONS.CENTER);
		subQuery.where(PERSON_EXT_ATTRS.PERSONID, PERSONS.ID);
		subQuery.where(PERSON_EXT_ATTRS.NAME, extendedAttributeName.getId());
		subQuery.where(PERSON_EXT_ATTRS.TXTVALUE, txtValue);
		return subQuery;
	}

	/**
	 * Arrays.asList needs a non-null array. Only SSN, EMAIL, MOBILE_PHONE and HOME_PHONE are
	 * looked at; other entries are ignored. Unlike getDuplicates, matches are not limited to any
	 * center scope. Example: fields {SSN, EMAIL} with ssn null and an email given leave only the
	 * attribute query in the union.
	 */
	public static List<FederatedIntegerKey> getBlacklistedDuplicates(PersonCreationField[] nonReusableFieldArray, @Nullable SSN ssn, @Nullable PhoneNumber mobilePhone,
			@Nullable PhoneNumber homePhone, @Nullable String email) {
		List<PersonCreationField> nonReusableFields = Arrays.asList(nonReusableFieldArray);

		// At most two parts: the SSN query and one combined attribute query.
		List<ISQLQuery> unionQueries = new ArrayList<>(2);

		if (nonReusableFields.contains(PersonCreationField.SSN) && ssn != null) {
			unionQueries.add(createSsnQuery(ssn));
		}

		SQLQuery extAttrQuery = createExtendedAttributesQuery(nonReusableFields, mobilePhone, homePhone, email);
		if (extAttrQuery != null) {
			unionQueries.add(extAttrQuery);
		}

		if (unionQueries.isEmpty()) {
			return Collections.emptyList();
		} else {
			SQLUnionQuery unionQuery = new SQLUnionQuery(unionQueries, SqlUnionType.UNION);
			// The limit applies to the whole union, so at most 20 keys come back.
			unionQuery.setLimit(20);
			return unionQuery.executeList(new SQLFederatedIntegerKeyExtractor(PERSONS.CENTER, PERSONS.ID));
		}
	}

	/**
	 * Matches blacklisted, editable, non-company persons with exactly this SSN.
	 */
	private static SQLQuery createSsnQuery(@NonNull SSN ssn) {
		SQLQuery ssnQuery = new SQLQuery();
		ssnQuery.select(PERSONS.CENTER);
		ssnQuery.select(PERSONS.ID);
		ssnQuery.where(personIsEditableNotACompanyAndBlacklisted());
		ssnQuery.where(Expressions.equal(PERSONS.SSN, ssn.getSSN()));
		return ssnQuery;
	}

	/**
	 * ORs one name/value pair per usable field and returns null when no pair applies. The person
	 * center and id are read from the attribute table but aliased as the PERSONS columns, so the
	 * union's columns line up with the SSN query and the key extractor. A person with several
	 * matching attributes yields several rows, which the UNION collapses.
	 */
	private static @Nullable SQLQuery createExtendedAttributesQuery(@NonNull List<PersonCreationField> nonReusableFields, @Nullable PhoneNumber mobilePhone,
			@Nullable PhoneNumber homePhone, @Nullable String email) {
		Disjunction extendedAttributes = Expressions.or();

		if (nonReusableFields.contains(PersonCreationField.EMAIL) && email != null) {
			extendedAttributes.add(extAttrEquals(ExtendedAttributeName.EMAIL, Email.normalizeNullable(email)));
		}
		if (nonReusableFields.contains(PersonCreationField.MOBILE_PHONE) && mobilePhone != null) {
			extendedAttributes.add(extAttrEquals(ExtendedAttributeName.MOBILE_PHONE, mobilePhone.getSimpleFormatted()));
		}
		if (nonReusableFields.contains(PersonCreationField.HOME_PHONE) && homePhone != null) {
			extendedAttributes.add(extAttrEquals(ExtendedAttributeName.HOME_PHONE, homePhone.getSimpleFormatted()));
		}

		if (!extendedAttributes.isEmpty()) {
			SQLQuery extAttrsQuery = new SQLQuery();
			extAttrsQuery.join(PERSON_EXT_ATTRS.JOIN.PERSONS);
			extAttrsQuery.select(PERSON_EXT_ATTRS.PERSONCENTER, PERSONS.CENTER.getAlias());
			extAttrsQuery.select(PERSON_EXT_ATTRS.PERSONID, PERSONS.ID.getAlias());
			extAttrsQuery.where(personIsEditableNotACompanyAndBlacklisted());
			extAttrsQuery.where(extendedAttributes);
			return extAttrsQuery;
		} else {
			return null;
		}
	}

	
	/**
	 * Name and value must match on the same attribute row, so an email value never matches a phone
	 * attribute.
	 */
	private static Expression extAttrEquals(ExtendedAttributeName<?> name, String value) {
		return Expressions.and(Expressions.equal(PERSON_EXT_ATTRS.NAME, name.getId()), Expressions.equal(PERSON_EXT_ATTRS.TXTVALUE, value));
	}

	/**
	 * Joins three conditions: not a company, status outside the non-editable set, and marked
	 * blacklisted.
	 */
	private static Expression personIsEditableNotACompanyAndBlacklisted() {
		return Expressions.and(Expressions.notEqual(PERSONS.SEX, String.valueOf(PersonSex.COMPANY.getId())),
				Expressions.not(Expressions.in(PERSONS.STATUS, PersonStatus.getNonEditable())), Expressions.equal(PERSONS.BLACKLISTED, PersonBlacklistedStatus.BLACKLISTED));
	}
	
	/**
	 * Same company test as the first term of the blacklist condition, built with projections
	 * instead.
	 */
	private static void whereNotCompany(SQLQuery query) {
		query.where(Expressions.notEqual(Projections.column(PERSONS.SEX), Projections.stringValue(String.valueOf(PersonSex.COMPANY.getId()))));
	}
}
