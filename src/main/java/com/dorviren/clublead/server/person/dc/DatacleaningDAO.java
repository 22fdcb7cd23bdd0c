/*
 * Builds and runs one SQL query that lists the persons in a scope's child centers who are in a
 * chosen deletion state, and maps each row to a DeletedPersonDTO. Three person extended attributes
 * are joined in as separate columns: the data cleaning deletion created date, the deletion handled
 * date and the data cleaning status. The deletion state picks the filter, the date range and the
 * sort order. The class keeps no state, and its table constants come from the data model interface
 * it implements.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.PersonExtAttrs;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatacleaningDAO implements ClubLeadDataModel
{
	private static final Logger log = LoggerFactory.getLogger(DatacleaningDAO.class);
	
	
	/**
	 * Gets persons in the scope whose deletion was registered, handled or
	 * performed between "dateFrom" and "dateTo". The registered and handled
	 * dates are extended attributes stored in the style "YYYY-MM-DD".
	 * 
	 * @param deletedPersonState
	 * 			Indicates whether to find persons waiting to be handled, persons
	 * 			handled but not deleted, or persons already deleted.
	 */
	public static Collection<DeletedPersonDTO> getDeletePersons(final Scope scope, final SimpleDate dateFrom,
			final SimpleDate dateTo, final DeletedPersonState deletedPersonState)
	{
		// A null scope, or a scope with no child centers, returns an empty modifiable list without
		// running any query, so whereIn never gets an empty center list.
		if (scope == null)
		{
			return new ArrayList<DeletedPersonDTO>();
		}
		List<CenterInfo> centers = scope.getAllChildCenters();
		if (centers == null || centers.size() == 0)
		{
			return new ArrayList<DeletedPersonDTO>();
		}
		SQLQuery query = new SQLQuery();
		// Three aliased copies of the extended attributes table let the same table be joined once
		// per attribute name, and each alias's TXTVALUE is selected as its own column.
		final PersonExtAttrs toBeHandled = PERSON_EXT_ATTRS.copyForJoin(1);
		final PersonExtAttrs handled = PERSON_EXT_ATTRS.copyForJoin(2);
		final PersonExtAttrs dataCleaningStatus = PERSON_EXT_ATTRS.copyForJoin(3);

		/* SELECT */
		query.select(PERSONS.CENTER);
		query.select(PERSONS.ID);
		query.select(PERSONS.FULLNAME);
		query.select(PERSONS.STATUS);
		query.select(toBeHandled.TXTVALUE);
		query.select(handled.TXTVALUE);
		query.select(dataCleaningStatus.TXTVALUE);

		/* JOIN */
		SQLJoinFragment toBeHandledFragment = new SQLJoinFragment(toBeHandled, SQLJoinType.LEFT);
		// Each fragment is a LEFT join matched on person center, person id and attribute name, so
		// a person without that attribute still appears, with a null TXTVALUE that the extractor
		// turns into null.
		toBeHandledFragment.where(toBeHandled.PERSONCENTER, PERSONS.CENTER);
		toBeHandledFragment.where(toBeHandled.PERSONID, PERSONS.ID);
		toBeHandledFragment.where(toBeHandled.NAME, ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE
				.getExternalName());
		query.join(toBeHandledFragment);

		SQLJoinFragment handledFragment = new SQLJoinFragment(handled, SQLJoinType.LEFT);
		handledFragment.where(handled.PERSONCENTER, PERSONS.CENTER);
		handledFragment.where(handled.PERSONID, PERSONS.ID);
		handledFragment.where(handled.NAME, ExtendedAttributeName.PERSON_DELETION_HANDLED_DATE
				.getExternalName());
		query.join(handledFragment);

		SQLJoinFragment dataCleaningStatusFragment = new SQLJoinFragment(dataCleaningStatus, SQLJoinType.LEFT);
		dataCleaningStatusFragment.where(dataCleaningStatus.PERSONCENTER, PERSONS.CENTER);
		dataCleaningStatusFragment.where(dataCleaningStatus.PERSONID, PERSONS.ID);
		dataCleaningStatusFragment.where(dataCleaningStatus.NAME, ExtendedAttributeName.PERSON_DATACLEANING_STATUS
					.getExternalName());
		query.join(dataCleaningStatusFragment);

		/* WHERE */
		query.whereIn(PERSONS.CENTER, centers);
		// Anonymized persons are excluded in every state. If deletedPersonState matches none of
		// the three branches below, only the scope and this filter apply, with no date range and
		// no ordering.
		query.whereNot(PERSONS.STATUS, PersonStatus.ANONYMIZED.getId());

		// TO_BE_HANDLED compares the stored created-date text against the bounds as strings,
		// inclusive at both ends. This works because fixed-width year-month-day text sorts the
		// same way as the dates it holds. dateFrom and dateTo must be non-null on this path.
		if (deletedPersonState == DeletedPersonState.TO_BE_HANDLED)
		{
			query.whereNot(PERSONS.STATUS, PersonStatus.DELETED.getId());
			query.where(Expressions.greaterOrEqual(toBeHandled.TXTVALUE, dateFrom.getDateForSQL()
					.toString()));
			query.where(Expressions.lessOrEqual(toBeHandled.TXTVALUE, dateTo.getDateForSQL().toString()));
			// Requiring no handled date drops persons who have already been marked handled, so
			// they move over to the HANDLED list.
			query.whereNull(handled.TXTVALUE);
			query.orderBy(toBeHandled.TXTVALUE);
		}
		else if (deletedPersonState == DeletedPersonState.HANDLED)
		{
			// HANDLED filters only on the handled date, inclusive, and persons already deleted are
			// still left out. The created date is not constrained here.
			query.whereNot(PERSONS.STATUS, PersonStatus.DELETED.getId());
			query.where(Expressions.greaterOrEqual(handled.TXTVALUE, dateFrom.getDateForSQL().toString()));
			query.where(Expressions.lessOrEqual(handled.TXTVALUE, dateTo.getDateForSQL().toString()));
			query.orderBy(handled.TXTVALUE);
		}
		else if (deletedPersonState == DeletedPersonState.DELETED)
		{
			// DELETED ignores the attribute dates and instead joins the state change log, keeping
			// rows where the state is DELETED.
			query.where(PERSONS.STATUS, PersonStatus.DELETED.getId());
			query.joinInverse(STATE_CHANGE_LOG.JOIN.PERSON);
			query.where(STATE_CHANGE_LOG.STATEID, PersonStatus.DELETED);
			// The range starts at the start of dateFrom and ends at the end of dateTo, both worked
			// out with the log row's center. Whole calendar days are therefore covered even though
			// ENTRY_START_TIME is a timestamp.
			query.where(Expressions.greaterOrEqual(Projections.column(STATE_CHANGE_LOG.ENTRY_START_TIME), Functions
					.getStartOfDay(dateFrom, STATE_CHANGE_LOG.CENTER)));
			query.where(Expressions.lessOrEqual(Projections.column(STATE_CHANGE_LOG.ENTRY_START_TIME), Functions
					.getEndOfDay(dateTo, STATE_CHANGE_LOG.CENTER)));
			// A null end time keeps only the log entry that is still open, so a person who left
			// and re-entered the deleted state matches only on the latest deletion.
			query.whereNull(STATE_CHANGE_LOG.ENTRY_END_TIME);
			query.orderBy(STATE_CHANGE_LOG.ENTRY_START_TIME);
		}

		/* EXECUTE */
		return query.executeList(new SQLQueryValueExtractor<DeletedPersonDTO>()
		{
			@Override
			public DeletedPersonDTO extract(SQLQueryRow row)
			{
				int centerId = row.get(PERSONS.CENTER);
				int id = row.get(PERSONS.ID);

				// Null attribute text from the left joins stays null. Otherwise the date text is
				// parsed into a SimpleDate, and the status text is converted with
				// DCStatus.valueOf.
				SimpleDate toBeHandledValue = row.get(toBeHandled.TXTVALUE) == null ? null
						: new SimpleDate(row.get(toBeHandled.TXTVALUE));
				SimpleDate handledValue = row.get(handled.TXTVALUE) == null ? null
						: new SimpleDate(row.get(handled.TXTVALUE));
				DCStatus dataCleaningStatusValue = row.get(dataCleaningStatus.TXTVALUE) == null ? null
						: DCStatus.valueOf(row.get(dataCleaningStatus.TXTVALUE));

				PersonStatus personStatus = PersonStatus.get(row.get(PERSONS.STATUS));

				String fullName = row.get(PERSONS.FULLNAME);

				// The person key is rebuilt from the center and id pair, which are the same
				// columns the joins match on.
				FederatedIntegerKey personKey = new FederatedIntegerKey(centerId, id);

				return new DeletedPersonDTO(personKey, fullName, personStatus, toBeHandledValue,
						handledValue, dataCleaningStatusValue);
			}
		});
	}
	
}
