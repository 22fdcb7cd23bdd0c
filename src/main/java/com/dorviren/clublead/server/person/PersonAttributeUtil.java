/*
 * Static facade that forwards person and employee attribute reads, writes and removals to the
 * PersonAttributeService, which is looked up on first use and cached. Shorter setPerson and
 * removePerson overloads fill in defaults and delegate to longer forms. Writes check permission
 * and record PersonChangeSource.UNKOWN unless a source is given; removals check permission and
 * pass a null source unless told otherwise. Every setPerson path and setPersonForTransfer writes
 * the attribute name and new value to the trace log before calling the service.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AttributeName;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Final and holding only static members, so callers use it without creating instances.
 */
public final class PersonAttributeUtil {

	private static final Logger log = LoggerFactory.getLogger(PersonAttributeUtil.class);

	/**
	 * Stays null until getService first runs; volatile makes a reference stored by one thread
	 * visible to the others.
	 */
	private static volatile PersonAttributeService personAttributeService;

	public static <I> I getEmployee(FederatedIntegerKey employeeId, AttributeName<I> attributeName) {
		return getService().getEmployee(employeeId, attributeName);
	}

	public static Long getLastEditTime(FederatedIntegerKey personId, AttributeName<?> attributeName) {
		return getService().getLastEditTime(personId, attributeName);
	}

	public static <I> I getPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName) {
		return getService().getPerson(personKey, attributeName);
	}

	public static <I> I getPerson(@NonNull FederatedIntegerKey personId, @NonNull AttributeName<I> attributeName) {
		return getService().getPerson(personId, attributeName);
	}

	public static FullPictureDTO getFullPicture(FederatedIntegerKey personId) {
		return getService().getFullPicture(personId);
	}

	/**
	 * @deprecated use {@link #setPerson(PersonKey, AttributeName, Object)}
	 */
	@Deprecated
	public static <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I value) {
		// Keeps the deprecated FederatedIntegerKey signature working, with checkPermission true
		// and source PersonChangeSource.UNKOWN.
		setPerson(personId, attributeName, value, true, PersonChangeSource.UNKOWN);
	}

	public static <I> void setPerson(PersonKey personId, AttributeName<I> attributeName, I value) {
		// Converts the PersonKey to a FederatedIntegerKey and uses that overload. The
		// four-argument PersonKey form below differs: it hands the PersonKey itself to the
		// service.
		setPerson(personId.toFederatedIntegerKey(), attributeName, value, true, PersonChangeSource.UNKOWN);
	}

	public static <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I value,
			PersonChangeSource changeSource) {
		// Same defaults path as the other short forms: checkPermission true, with the caller's
		// source.
		setPerson(personId, attributeName, value, true, changeSource);
	}

	public static <I> void setPerson(PersonKey personId, AttributeName<I> attributeName, I value, PersonChangeSource changeSource) {
		setPerson(personId, attributeName, value, true, changeSource);
	}

	public static <I> void setPersonForTransfer(FederatedIntegerKey personId, FederatedIntegerKey oldPersonId, AttributeName<I> attributeName, I value,
			PersonChangeSource changeSource) {
		setPersonForTransfer(personId, oldPersonId, attributeName, value, true, changeSource);
	}

	public static <I> void setPersonForTransfer(FederatedIntegerKey personId, FederatedIntegerKey oldPersonId, AttributeName<I> attributeName,
			I newValue, boolean checkPermission, PersonChangeSource changeSource) {
		traceLog(attributeName, newValue);
		// Sends both keys to the service's transfer overload, where oldPersonId is declared
		// @Nullable.
		getService().setPerson(personId, oldPersonId, attributeName, newValue, checkPermission, changeSource);
	}

	/**
	 * @param changeSource
	 *            null when creating a new person
	 */
	public static <I> void setPerson(@NonNull PersonKey personKey, @NonNull AttributeName<I> attributeName, @Nullable I newValue,
			boolean checkPermission, PersonChangeSource changeSource) {
		traceLog(attributeName, newValue);
		getService().setPerson(personKey, attributeName, newValue, checkPermission, changeSource);
	}

	/**
	 * @param changeSource
	 *            null when creating a new person
	 */
	public static <I> void setPerson(FederatedIntegerKey personId, AttributeName<I> attributeName, I newValue, boolean checkPermission,
			PersonChangeSource changeSource) {
		traceLog(attributeName, newValue);
		getService().setPerson(personId, attributeName, newValue, checkPermission, changeSource);
	}

	private static <I> void traceLog(AttributeName<I> attributeName, I newValue) {
		// The level check skips the call when trace is off; when trace is on, the new value's
		// string form is written to the log.
		if (log.isTraceEnabled()) {
			log.trace("attributeName: {}, newValue: {}", attributeName, newValue);
		}
	}

	/** @param changeSource null for removal when setting person */
	public static boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, PersonChangeSource changeSource) {
		return removePerson(personKey, attributeName, true, changeSource);
	}

	public static boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName) {
		// Passes a null change source; the overload above then adds checkPermission true.
		return removePerson(personKey, attributeName, null);
	}

	/** @param changeSource null for removal when setting person */
	public static boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission,
			PersonChangeSource changeSource) {
		return getService().removePerson(personKey, attributeName, checkPermission, changeSource);
	}

	public static boolean removePerson(@NonNull PersonKey personKey, @NonNull AttributeName<?> attributeName, boolean checkPermission) {
		// Passes a null change source, which the javadoc above reserves for removals done while
		// setting a person.
		return removePerson(personKey, attributeName, checkPermission, null);
	}

	/**
	 * @return Attribute types and values for all text attributes available for the person
	 */
	public static AttributeValueMap getAllText(final FederatedIntegerKey personKey) {
		return getService().getAllText(personKey);
	}

	/**
	 * @param names
	 *            a list of the relevant attribute types
	 * @return Attribute types and values for the specified text attributes
	 */
	public static AttributeValueMap getAllText(final FederatedIntegerKey personKey, List<String> names) {
		return getService().getAllText(personKey, names);
	}

	public static void processAll(FederatedIntegerKey personId, AttributeProcessor processor) {
		getService().processAll(personId, processor);
	}

	private static PersonAttributeService getService() {
		// The first call looks the service up by type and caches it, and later calls reuse it. The
		// check and store are not locked, so threads arriving together may each do a lookup, and
		// the last stored reference stays.
		if (personAttributeService == null) {
			personAttributeService = ServiceLookup.byType(PersonAttributeService.class);
		}
		return personAttributeService;
	}
}
