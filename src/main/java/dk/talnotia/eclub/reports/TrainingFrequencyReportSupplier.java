/*
 * Builds a training attendance report, a count of active attends per group. getReport queries
 * active attends joined to their persons for the requested scope's centers and date interval. It
 * then hands the query to ReportTableBuilder together with a builder that turns each row into a
 * group key and a constant count of 1. The builder applies the person type, sex and age filters
 * per row and works out the grouping labels. Only the request DTO is shared state.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.attend.AttendState;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.reports.dtos.TrainingFrequencyReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

public class TrainingFrequencyReportSupplier {

	private static class TrainingFrequencyReportBuilder extends AbstractSQLReportBuilder {

		private final TrainingFrequencyReportRequestDTO requestDTO;

		private TrainingFrequencyReportBuilder(TrainingFrequencyReportRequestDTO requestDTO) {
			this.requestDTO = requestDTO;
		}

		public Scope getScope() {
			return requestDTO.getReportScope().getScope();
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			// Each attend row counts as the single value 1 for the Attends column.
			return new Object[] { Integer.valueOf(1) };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			// Looks up the attend's center so the start timestamp can be turned into a date for
			// that center and the row can be placed in its scope group.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.ATTENDS.CENTER));

			Scope group = requestDTO.getReportScope().findGroup(center);

			SimpleDate date = new SimpleDate(row.get(ClubLeadDataModel.ATTENDS.START_TIME).longValue(), center);
			// The query already limits start times to the interval; this repeats the check on the
			// date as converted for the center and returns null instead of a group key for rows
			// outside it.
			if (!requestDTO.getGroupedDateInterval().getDateInterval().includes(date)) {
				return null;
			}
			String dateString = ReportUtil.getDateString(requestDTO.getGroupedDateInterval().getGrouping(), date);

			PersonType personType = PersonType.get(row.get(ClubLeadDataModel.PERSONS.PERSONTYPE));
			if (requestDTO.getPersonTypes() != null) {
				if (!requestDTO.getPersonTypes().contains(personType)) {
					return null;
				}
			}
			// Stays null unless grouping by person type is requested, so that column then holds no
			// label.
			String personTypeString = null;
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = personType.getResourceKeyName();
			}

			String personSexColumn = row.get(ClubLeadDataModel.PERSONS.SEX);
			// The sex column must be non-null and non-empty, because its first character is read
			// directly.
			PersonSex personSex = PersonSex.get(personSexColumn.charAt(0));

			if (requestDTO.getPersonSex() != null) {
				if (personSex != requestDTO.getPersonSex()) {
					return null;
				}
			}
			String personSexString = null;
			if (requestDTO.getGroupByPersonSex()) {
				// Undefined sexes get the "_eClub_UNKNOWN" key; others use their resource key
				// name.
				personSexString = PersonSex.isUndefined(personSex) ? "_eClub_UNKNOWN" : personSex.getResourceKeyName();
			}

			SimpleDate birthday = row.get(ClubLeadDataModel.PERSONS.BIRTHDATE);
			// Age counts full years from birthday to attend date; it stays 0 when there is no
			// birthday or the birthday falls after the attend date, so such rows still pass a
			// minimum age of 0.
			int age = 0;
			if ((birthday != null) && (!birthday.after(date))) {
				age = new SimpleDateInterval(birthday, date).getUnits(TimeUnit.YEAR);
			}

			Integer minimumAge = requestDTO.getMinimumAge();
			Integer maximumAge = requestDTO.getMaximumAge();
			if (((minimumAge != null) && (age < minimumAge)) || ((maximumAge != null) && (age > maximumAge))) {
				return null;
			}
			String ageString = null;
			Integer ageGroupInterval = requestDTO.getAgeGroupInterval();
			if (ageGroupInterval != null) {
				// An interval of 1 labels each single age; larger intervals build "lead - trail"
				// bands.
				if (ageGroupInterval == 1) {
					ageString = "" + age;
				} else {
					int leadAge;
					if (minimumAge == null) {
						if (maximumAge == null) {
							// Without bounds, bands start at multiples of the interval: interval
							// 10 and age 37 give lead 30 and the label "30 - 39".
							leadAge = age / ageGroupInterval * ageGroupInterval;
						} else {
							// With only a maximum, bands are counted down from it: max 65,
							// interval 10, age 37 gives trailBlocks (65-37)/10 = 2, lead 65-3*10+1
							// = 36 and trail 45, so 37 falls in "36 - 45".
							int trailBlocks = (maximumAge - age) / ageGroupInterval;
							leadAge = maximumAge - (1 + trailBlocks) * ageGroupInterval + 1;
						}
					} else {
						// With a minimum, bands are counted up from it: min 18, interval 5, age 27
						// gives leadBlocks 1, lead 23 and the label "23 - 27".
						int leadBlocks = (age - minimumAge) / ageGroupInterval;
						leadAge = minimumAge + leadBlocks * ageGroupInterval;
					}
					int trailAge = leadAge + ageGroupInterval - 1;
					// The last band is cut at the maximum age, and a lead below zero from the
					// max-based formula is raised to 0.
					if ((maximumAge != null) && (trailAge > maximumAge)) {
						trailAge = maximumAge.intValue();
					}
					if (leadAge < 0) {
						leadAge = 0;
					}
					ageString = leadAge + " - " + trailAge;
				}
			}
			// The five group values follow the first five column headers, and unrequested
			// groupings stay null.
			return new Comparable<?>[] { group.getName(), dateString, personTypeString, personSexString, ageString };
		}

		public String[] getColumnHeaders() {
			// The five group columns are followed by LineHeader and then Attends, which takes the
			// value from getData.
			return new String[] { "Scope", "Date", "PersonType", "PersonSex", "PersonAge", "LineHeader", "Attends" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.STRING, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
					ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.MIXED_RESOURCE_BUNDLE, ColumnType.INTEGER };
		}
	}

	public static TableDataRTO getReport(TrainingFrequencyReportRequestDTO requestDTO, IReportProgressListener listener)
			throws ReportAbortedException {
		SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();

		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.ATTENDS.JOIN.ATTENDS_TO_PERSON_FK);
		// Restricts rows to every center under the requested scope and to ACTIVE attends only.
		query.whereIn(ClubLeadDataModel.ATTENDS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		query.where(ClubLeadDataModel.ATTENDS.STATE, AttendState.ACTIVE.name());
		query.where(Expressions.timestampInDateInterval(ClubLeadDataModel.ATTENDS.START_TIME, dateInterval,
				ClubLeadDataModel.ATTENDS.CENTER));
		// Only the columns read in getGroups are selected; reading another row column there needs
		// a matching select here.
		query.select(ClubLeadDataModel.ATTENDS.CENTER);
		query.select(ClubLeadDataModel.ATTENDS.START_TIME);
		query.select(ClubLeadDataModel.PERSONS.PERSONTYPE);
		query.select(ClubLeadDataModel.PERSONS.SEX);
		query.select(ClubLeadDataModel.PERSONS.BIRTHDATE);

		return ReportTableBuilder.getInstance().build(new TrainingFrequencyReportBuilder(requestDTO), query, listener);
	}
}
