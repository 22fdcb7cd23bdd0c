/*
 * Keeps the do-not-contact list through JPA. createRecord stamps a new record as active with
 * today's date and the caller's employee key, and deleteRecord keeps the row but stamps it as
 * deleted in the same way. importPhoneList reads the whole file first, then compares it with the
 * active records of the requested kind and calls createRecord and deleteRecord, so imported
 * records carry the same stamps as hand-made ones. setupDoNotCallPersonNumbers replaces each of a
 * person's three numbers with a copy whose level comes from one query per number.
 */
package com.dorviren.clublead.server.person;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import com.dorviren.clublead.server.core.entities.DoNotContactEntity;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactKey;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.PhoneNumber.DoNotCallLevel;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Do-not-contact records ({@link DoNotContactEntity}): created active by the calling employee, deleted by marking them
 * so; a person's phone numbers carry the do-not-call level of the records that hold them; a list imported from a file
 * replaces the imported records of its kind.
 */
@Stateless
public class DoNotContactServiceBean implements DoNotContactService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public DoNotContactEntity createRecord(Scope scope, DoNotContactCreationType type, DoNotContactSource source, String doNotContactString, DoNotContactTargetType targetType) {
		DoNotContactEntity entity = new DoNotContactEntity();
		entity.setScope(scope);
		entity.setCreationType(type);
		entity.setSource(source);
		entity.setTarget(doNotContactString);
		entity.setTargetType(targetType);
		entity.setState(DoNotContactState.ACTIVE);
		// The date is taken in the caller's time zone when the security context gives one, else in
		// the server's default zone, so a record made near midnight can carry a different date
		// depending on who creates it.
		entity.setCreationDate(SimpleDate.getToday(SecurityUtil.getTimeZoneOr(TimeZone.getDefault())));
		entity.setCreationEmployeeKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		em.persist(entity);
		// The entity is returned still managed, so further changes the caller makes to it in the
		// same transaction are written too.
		return entity;
	}

	@Override
	public void deleteRecord(DoNotContactKey key) {
		// getRecord throws EJBException for an unknown key, so deleting a missing record fails
		// instead of doing nothing. Deleting a record that is already deleted stamps its deletion
		// date and employee again.
		DoNotContactEntity entity = getRecord(key);
		// The record is managed, so setting its fields is enough: no merge or persist is needed,
		// and the change is written with the transaction.
		entity.setState(DoNotContactState.DELETED);
		entity.setDeletionDate(SimpleDate.getToday(SecurityUtil.getTimeZoneOr(TimeZone.getDefault())));
		entity.setDeletionEmployeeKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
	}

	@Override
	public void setupDoNotCallPersonNumbers(PersonDTO personDTO) {
		// Each number is replaced by a new object, not changed in place; a null number stays null.
		personDTO.setMobilePhoneNumber(withDoNotCallLevel(personDTO.getMobilePhoneNumber()));
		personDTO.setHomePhoneNumber(withDoNotCallLevel(personDTO.getHomePhoneNumber()));
		personDTO.setWorkPhoneNumber(withDoNotCallLevel(personDTO.getWorkPhoneNumber()));
	}

	/**
	 * The file's list (one number or address a line, its first field when the line has several, separated by ';' or
	 * ','; blank lines skipped) put on the list in the file's scope as imported records of the creation type; those
	 * already active stay as they are. When asked, the active imported records of that creation type and target type in
	 * the scope that the list no longer holds are deleted (records put on the list by hand stay).
	 */
	@Override
	public ExchangedFileOperationResult importPhoneList(DNCImportParams params, ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener) {
		// Insertion-ordered set: a target repeated in the file is kept once, and records are
		// created in file order.
		Set<String> targets = new LinkedHashSet<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(exchangedFile.getContent().getFileStream(), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// The split limit of 2 stops at the first separator, so "12345678;note,x" gives
				// "12345678". Targets are compared as exact text after trimming, so "12 34 56 78"
				// and "12345678" are different targets.
				String target = line.split("[;,]", 2)[0].trim();
				if (!target.isEmpty()) {
					targets.add(target);
				}
			}
		}
		catch (IOException e) {
			// Reading finishes before any query or write, so a read failure stops the import
			// before any record is touched.
			throw new EJBException(e);
		}
		Scope scope = exchangedFile.getScope();
		// Active records are keyed by their target text. When two active records share a target,
		// only the last one read stays in the map, and only that one can be deleted below.
		Map<String, DoNotContactEntity> active = new HashMap<>();
		for (DoNotContactEntity entity : em
				.createQuery("SELECT e FROM DoNotContactEntity e WHERE e.targetType = :type AND e.creationType = :creation AND e.state = :state",
						DoNotContactEntity.class)
				.setParameter("type", params.getTargetType()).setParameter("creation", params.getCreationType())
				.setParameter("state", DoNotContactState.ACTIVE).getResultList()) {
			// && binds tighter than ||. With no file scope, every active record of the kind
			// counts, whatever its scope. With a scope, only records whose scope has the same
			// scope key count, and records without a scope are left out.
			if (scope == null || entity.getScope() != null && scope.getScopeKey().equals(entity.getScope().getScopeKey())) {
				active.put(entity.getTarget(), entity);
			}
		}
		int created = 0;
		for (String target : targets) {
			// Targets that are already active are skipped, so importing the same file twice
			// creates nothing the second time.
			if (!active.containsKey(target)) {
				createRecord(scope, params.getCreationType(), DoNotContactSource.IMPORT, target, params.getTargetType());
				created++;
			}
		}
		if (params.isDeleteNotFoundNumbers()) {
			for (Map.Entry<String, DoNotContactEntity> entry : active.entrySet()) {
				// The query already limited the records to the requested creation type; this test
				// adds that only records with source IMPORT are removed.
				if (!targets.contains(entry.getKey()) && entry.getValue().getSource() == DoNotContactSource.IMPORT) {
					deleteRecord(DoNotContactKey.from(entry.getValue().getId()));
				}
			}
		}
		// created counts only the new records; deletions are not counted in it.
		return ExchangedFileOperationResult.done(created, null, 0);
	}

	@Override
	public DoNotContactEntity getRecord(DoNotContactKey doNotContactKey) {
		DoNotContactEntity entity = em.find(DoNotContactEntity.class, doNotContactKey.get());
		if (entity == null) {
			// em.find gives null for an unknown id; this turns that into a system exception naming
			// the key.
			throw new EJBException("No do-not-contact record " + doNotContactKey);
		}
		return entity;
	}

	/**
	 * The number with the level of the active do-not-call records holding it (written with or without the space after
	 * the calling code): an external (public) register outranks the internal one.
	 */
	private PhoneNumber withDoNotCallLevel(PhoneNumber number) {
		if (number == null) {
			return null;
		}
		// Starts at NONE. Once the level is EXTERNAL, the else branch cannot lower it again, so
		// the order of the rows does not matter: [internal, external] goes NONE→INTERNAL→EXTERNAL,
		// and [external, internal] stays at EXTERNAL. Any creation type other than EXTERNAL counts
		// as internal.
		DoNotCallLevel level = DoNotCallLevel.NONE;
		for (DoNotContactEntity entity : em
				.createQuery("SELECT e FROM DoNotContactEntity e WHERE e.target IN (:targets) AND e.targetType = :type AND e.state = :state",
						DoNotContactEntity.class)
				.setParameter("targets", Arrays.asList(number.getSimpleFormatted(), number.getFormatted()))
				.setParameter("type", DoNotContactTargetType.PHONE).setParameter("state", DoNotContactState.ACTIVE).getResultList()) {
			if (entity.getCreationType() == DoNotContactCreationType.EXTERNAL) {
				level = DoNotCallLevel.EXTERNAL;
			}
			else if (level == DoNotCallLevel.NONE) {
				level = DoNotCallLevel.INTERNAL;
			}
		}
		try {
			// The number is rebuilt from its own parts with the new level. A failure here means
			// the stored parts no longer form a valid number.
			return new PhoneNumber(number.getCountryId(), number.getCountryPrefix(), number.getPhoneNumber(), level);
		}
		catch (IllegalPhoneNumberFormatException e) {
			throw new EJBException("The stored number " + number + " is not valid", e);
		}
	}
}
