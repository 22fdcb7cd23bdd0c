/*
 * Reads and writes do-not-contact records in the DO_NOT_CONTACT table. Both read paths start from
 * createBasicQuery, which always filters on target type and optionally on source, creation type
 * and state. The search path then adds a scope and LIKE filter and maps rows into DoNotContactDTOs
 * through extractDoNotContactList. The full-import path instead hands the raw rows to a caller's
 * callback. Imports insert rows in bulk through MassiveImport, taking each ID from the shared
 * integer sequence cache. Deletion is soft: matching rows get state DELETED plus a deletion date,
 * employee and file, and stay in the table.
 */
package com.dorviren.clublead.server.person;

import static com.google.common.base.Preconditions.checkNotNull;
import static dk.talnotia.eclub.base.scope.ScopeList.expandUpAndDown;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.DO_NOT_CONTACT;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.like;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.multipleScope;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactKey;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.federation.ImportDoNotContactDTO;
import com.dorviren.clublead.server.file.MassiveImport;
import com.dorviren.clublead.server.file.MassiveImportInsertAssigner;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.IntegerTableSequenceCache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLMultipleInsertRow;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateCallback;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateRow;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DoNotContactDAOImpl implements DoNotContactDAO
{

	@Override
	public List<DoNotContactDTO> getDoNotContactList(Scope scope, String searchFor,
			Collection<DoNotContactSource> sources, Collection<DoNotContactCreationType> types,
			Collection<DoNotContactState> states, DoNotContactTargetType targetType, int searchLimit)
	{
		// Both checks fail fast before any query is built; sources, types and states may be null
		// and then add no filter.
		checkNotNull(searchFor);
		checkNotNull(scope);

		SQLQuery query = createBasicQuery(sources, types, states, targetType);

		// Matches rows whose scope type and id pair is in the list that expandUpAndDown builds
		// from the given scope over the SYSTEM tree, so the search reaches beyond the exact scope.
		query.where(multipleScope(DO_NOT_CONTACT.SCOPE_TYPE, DO_NOT_CONTACT.SCOPE_ID, expandUpAndDown(scope,
				TreeType.SYSTEM, null)));
		query.where(like(DO_NOT_CONTACT.TARGET, searchFor));

		// Ordering by ID before the limit makes the returned slice repeatable between calls with
		// the same arguments.
		query.orderBy(DO_NOT_CONTACT.ID);

		query.setLimit(searchLimit);

		// Run query
		return extractDoNotContactList(query);
	}

	// Streams all active imported phone entries of the given type and scope to the callback
	@Override
	public void handleFullImportPhoneList(Scope scope, DoNotContactCreationType type, SQLQueryCallback sqlQueryCallback)
	{

		// checkNotNull returns its argument, so the reassignments keep the same values and only
		// add the null checks.
		type = checkNotNull(type);
		scope = checkNotNull(scope);
		sqlQueryCallback = checkNotNull(sqlQueryCallback);
		// Fixes the filters to imported, active phone entries of the one creation type;
		// createBasicQuery skips none of them because every list holds one element.
		SQLQuery query = createBasicQuery(Arrays.asList(DoNotContactSource.IMPORT), Arrays.asList(type), Arrays
				.asList(DoNotContactState.ACTIVE), DoNotContactTargetType.PHONE);

		// Unlike the search path, this is an exact scope match with no expansion up or down the
		// tree.
		query.where(DO_NOT_CONTACT.SCOPE_TYPE, scope.getScopeType().getId());
		query.where(DO_NOT_CONTACT.SCOPE_ID, scope.getScopeId());

		// A fetch size of 10000 asks for rows in large batches per database round trip.
		query.setFetchSize(10000);

		query.execute(sqlQueryCallback);
	}

	// create massive new records
	@Override
	public void createPhoneNumbersImport(final Set<ImportDoNotContactDTO> createSet,
			final DoNotContactCreationType creationType, MassiveImport massiveImport, final Scope scope,
			final SimpleDate importDate, final String fileId, final FederatedIntegerKey employeeKey)
	{
		// Only massiveImport is checked here; the other arguments are first used inside assign,
		// once per row.
		checkNotNull(massiveImport);

		SQLInsert sqlInsert = new SQLInsert(DO_NOT_CONTACT);

		massiveImport.<ImportDoNotContactDTO> insertMassiveCollection(createSet, sqlInsert,
				new MassiveImportInsertAssigner<ImportDoNotContactDTO>()
		{

			@Override
			public void assign(ImportDoNotContactDTO phoneNumber, SQLMultipleInsertRow sqlInsertRow)
			{
				// Each row draws a fresh key from the singleton sequence cache, so every inserted
				// record gets its own ID from that sequence.
				int key = IntegerTableSequenceCache.getInstance().getKey(
						IntegerTableSequenceType.DO_NOT_CALL_PHONE_NUMBERS_ID);

				sqlInsertRow.add(DO_NOT_CONTACT.ID, key);
				sqlInsertRow.add(DO_NOT_CONTACT.TARGET, phoneNumber.getTarget());
				sqlInsertRow.add(DO_NOT_CONTACT.TARGET_TYPE, phoneNumber.getTargetType());
				sqlInsertRow.add(DO_NOT_CONTACT.SCOPE_TYPE, scope.getScopeType().getId());
				sqlInsertRow.add(DO_NOT_CONTACT.SCOPE_ID, scope.getScopeId());

				// The entry's own date wins when present; for example, an entry with no date
				// imported on the import date gets importDate as its creation date.
				sqlInsertRow.add(DO_NOT_CONTACT.CREATION_DATE, phoneNumber.getEntryDate().or(importDate));

				sqlInsertRow.add(DO_NOT_CONTACT.STATE, DoNotContactState.ACTIVE);
				sqlInsertRow.add(DO_NOT_CONTACT.SOURCE, DoNotContactSource.IMPORT);
				sqlInsertRow.add(DO_NOT_CONTACT.CREATION_TYPE, creationType);

				// The federated employee key is split across two columns, center and id.
				sqlInsertRow.add(DO_NOT_CONTACT.CREATION_EMPLOYEE_CENTER, DO_NOT_CONTACT.CREATION_EMPLOYEE_ID, employeeKey);

				sqlInsertRow.add(DO_NOT_CONTACT.ORIGIN_FILE, fileId);
			}
		});

	}

	// mark the phone records with the given IDs as deleted
	@Override
	public void markDeletedPhoneNumbers(final Set<ImportDoNotContactDTO> deletePhoneSet,
			final DoNotContactCreationType creationType, final SimpleDate importDate, final String fileId,
			final FederatedIntegerKey employeeKey)
	{

		// The iterator is shared with the callback below, which consumes one entry per call.
		SQLUpdate deletePhoneUpdate = new SQLUpdate(DO_NOT_CONTACT);
		final Iterator<ImportDoNotContactDTO> phoneIterator = deletePhoneSet.iterator();

		deletePhoneUpdate.executeMultiple(new SQLMultipleUpdateCallback()
		{
			@Override
			public Integer getExpectedUpdateCount()
			{
				return null;
			}

			@Override
			public boolean addParameters(SQLMultipleUpdateRow sqlUpdateRow)
			{
				// no more entries
				if (!phoneIterator.hasNext())
					return false;

				ImportDoNotContactDTO dtoRecord = phoneIterator.next();

				// A row is updated only if its ID matches and it is still a phone entry of the
				// same creation type; otherwise the update touches no row.
				sqlUpdateRow.where(equal(DO_NOT_CONTACT.ID, dtoRecord.getId()));
				sqlUpdateRow.where(equal(DO_NOT_CONTACT.TARGET_TYPE, DoNotContactTargetType.PHONE));
				sqlUpdateRow.where(equal(DO_NOT_CONTACT.CREATION_TYPE, creationType));

				// Same fallback as on insert: the entry's date if present, else importDate.
				sqlUpdateRow.add(DO_NOT_CONTACT.DELETION_DATE, dtoRecord.getEntryDate().or(importDate));
				sqlUpdateRow
						.add(DO_NOT_CONTACT.DELETION_EMPLOYEE_CENTER, DO_NOT_CONTACT.DELETION_EMPLOYEE_ID, employeeKey);

				sqlUpdateRow.add(DO_NOT_CONTACT.DELETION_FILE, fileId);
				// Stores the enum name, the same string form that extractDoNotContactList reads
				// back with valueOf.
				sqlUpdateRow.add(DO_NOT_CONTACT.STATE, DoNotContactState.DELETED.name());

				return true;
			}
		});

	}

	/**
	 * Builds the shared SELECT over the whole table; targetType is required, while a null or empty
	 * collection adds no IN filter for its column.
	 */
	private SQLQuery createBasicQuery(Collection<DoNotContactSource> sources,
			Collection<DoNotContactCreationType> creationTypes, Collection<DoNotContactState> states,
			DoNotContactTargetType targetType)
	{
		checkNotNull(targetType);
		SQLQuery query = new SQLQuery();
		query.select(DO_NOT_CONTACT);

		// For example, sources = [IMPORT] adds SOURCE IN (IMPORT), while null or an empty list
		// leaves source unrestricted.
		if (sources != null && !sources.isEmpty())
		{
			query.whereIn(DO_NOT_CONTACT.SOURCE, Lists.newArrayList(sources));
		}

		if (creationTypes != null && !creationTypes.isEmpty())
		{
			query.whereIn(DO_NOT_CONTACT.CREATION_TYPE, Lists.newArrayList(creationTypes));
		}

		if (states != null && !states.isEmpty())
		{
			query.whereIn(DO_NOT_CONTACT.STATE, Lists.newArrayList(states));
		}

		query.where(DO_NOT_CONTACT.TARGET_TYPE, targetType);
		return query;
	}

	/**
	 * Runs the query and maps each row to a DoNotContactDTO, returning a new list the caller may
	 * modify.
	 */
	private List<DoNotContactDTO> extractDoNotContactList(SQLQuery query)
	{
		List<DoNotContactDTO> queryResult = query.executeList(new SQLQueryValueExtractor<DoNotContactDTO>()
		{
			@Override
			public DoNotContactDTO extract(SQLQueryRow row)
			{
				DoNotContactKey key = DoNotContactKey.from(row.<Integer> get(DO_NOT_CONTACT.ID));
				String target = row.<String> get(DO_NOT_CONTACT.TARGET);
				// valueOf throws IllegalArgumentException if the stored string is not a constant
				// name of the enum.
				DoNotContactSource source = DoNotContactSource.valueOf(row.<String> get(DO_NOT_CONTACT.SOURCE));
				DoNotContactCreationType type = DoNotContactCreationType.valueOf(row
						.<String> get(DO_NOT_CONTACT.CREATION_TYPE));
				DoNotContactState state = DoNotContactState.valueOf(row.<String> get(DO_NOT_CONTACT.STATE));
				SimpleDate creationDate = row.<SimpleDate> get(DO_NOT_CONTACT.CREATION_DATE);
				SimpleDate deletionDate = row.<SimpleDate> get(DO_NOT_CONTACT.DELETION_DATE);
				// Scope is rebuilt from its type and id columns; only its key is passed into the
				// DTO.
				Scope scope = row.getScope(DO_NOT_CONTACT.SCOPE_TYPE, DO_NOT_CONTACT.SCOPE_ID);

				String importFile = row.<String> get(DO_NOT_CONTACT.ORIGIN_FILE);

				// A null key from orNull leaves the creation employee absent; otherwise the
				// employee is looked up through SimpleEmployeeDTOFactory, once per row.
				EmployeeKey creationEmployeeKey = EmployeeKey.orNull(row.getFederatedIntegerKey(
						DO_NOT_CONTACT.CREATION_EMPLOYEE_CENTER, DO_NOT_CONTACT.CREATION_EMPLOYEE_ID));
				Optional<SimpleEmployeeDTO> creationEmployee = Optional.fromNullable(creationEmployeeKey != null
						? SimpleEmployeeDTOFactory.get(creationEmployeeKey.toFederatedIntegerKey()) : null);

				// Deletion employee columns are handled the same way, so they stay absent for
				// records that were never deleted.
				EmployeeKey deletionEmployeeKey = EmployeeKey.orNull(row.getFederatedIntegerKey(
						DO_NOT_CONTACT.DELETION_EMPLOYEE_CENTER, DO_NOT_CONTACT.DELETION_EMPLOYEE_ID));
				Optional<SimpleEmployeeDTO> deletionEmployee = Optional.fromNullable(deletionEmployeeKey != null
						? SimpleEmployeeDTOFactory.get(deletionEmployeeKey.toFederatedIntegerKey()) : null);

				DoNotContactTargetType targetType = DoNotContactTargetType.valueOf(row
						.<String> get(DO_NOT_CONTACT.TARGET_TYPE));

				return new DoNotContactDTO(key, target, targetType, scope.getScopeKey(), state, source, type,
						importFile, creationDate, deletionDate, creationEmployee, deletionEmployee);
			}
		});

		// A null result becomes an empty list; a non-null one is copied into a new ArrayList.
		if (queryResult == null)
			return Lists.newArrayList();
		return Lists.newArrayList(queryResult);
	}

}
