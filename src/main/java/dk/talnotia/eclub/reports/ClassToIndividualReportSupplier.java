/*
 * Builds the Class To Individual report table from two database loads run one after the other
 * through one progress adapter. The first load turns each attended participation into a class line
 * tagged with its resource group name, and the second turns each active attend into an individual
 * line. Both callbacks append to the same lines list. ReportTableBuilder then passes that list
 * through ClassToIndividualReportBuilder, which groups lines by scope and, on request, by resource
 * group, counts them and computes each kind's share of the total. Resource groups are resolved
 * through a per-call cache keyed by center and group key.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY_RESOURCE_CONFIGURATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ATTENDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_RESOURCE_USAGE;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;

import com.dorviren.clublead.server.attend.AttendState;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.dtos.ClassToIndividualReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.GroupCacheKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class To Individual report: counts attended class participations against individual
 * attends, grouped by scope and optionally by resource group, with the share of each.
 */
public class ClassToIndividualReportSupplier {

	private static final Logger log = LoggerFactory.getLogger(ClassToIndividualReportSupplier.class);

	private ClassToIndividualReportSupplier() {
		// Utility class
	}

	/**
	 * Generate report from data received.
	 * @param requestDTO Additional report parameters.
	 * @param listener Progress listener.
	 * @return Generated report.
	 * @throws ReportAbortedException If aborted from listener.
	 */
	public static TableDataRTO getReport(final ClassToIndividualReportRequestDTO requestDTO, IReportProgressListener listener)
			throws ReportAbortedException {
		// Init cache map
		Map<GroupCacheKey, ResourceGroupDTO> resourceGroupCache = new HashMap<GroupCacheKey, ResourceGroupDTO>();

		log.debug("getClassToIndividualReport: classToIndividualReportRequestDTO=" + requestDTO);

		// Used for the SQL date filters below; matching in SQL is not final, since each callback
		// rejects rows whose date in the center's time falls outside it.
		SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();

		// Prepare lines
		final List<ClassToIndividualReportLine> lines = new ArrayList<ClassToIndividualReportLine>();
		// Holds center-plus-id keys of participations already counted, so extra join rows for the
		// same participation are skipped.
		final Set<FederatedIntegerKey> participationKeys = new HashSet<FederatedIntegerKey>();

		// Create resource group array
		ArrayList<Integer> resourceGroupKeys = new ArrayList<>();
		// Root keys of the selected resource groups; when none are selected, no group constraint
		// is added to the participation query.
		for (ResourceGroupDTO resourceGroupDTO : requestDTO.getResourceGroups()) {
			resourceGroupKeys.add(resourceGroupDTO.getRootKey());
		}

		// Prepare participations query
		SQLQuery query = new SQLQuery();
		// Participations are joined through their booking to its resource usages and each usage's
		// configuration, so one participation can produce a row for each matching usage; only its
		// first row is counted.
		query.join(PARTICIPATIONS.JOIN.BOOKING);
		query.joinInverse(BOOKING_RESOURCE_USAGE.JOIN.BRU_TO_BOOK_FK);
		query.join(BOOKING_RESOURCE_USAGE.JOIN.CONFIGURATION);
		// Participations parameters
		query.whereIn(PARTICIPATIONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		query.where(Expressions.timestampInDateInterval(PARTICIPATIONS.START_TIME, dateInterval, PARTICIPATIONS.CENTER));
		query.whereNotNull(PARTICIPATIONS.SHOWUP_TIME); // Only participations with a show-up
		// Booking parameters
		query.whereIn(BOOKINGS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		query.where(Expressions.timestampInDateInterval(BOOKINGS.STARTTIME, dateInterval, BOOKINGS.CENTER));
		// Booking resource usage parameters
		query.whereIn(BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		query.where(Expressions.timestampInDateInterval(BOOKING_RESOURCE_USAGE.STARTTIME, dateInterval, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER));
		// Cancelled resource usages are left out of the join.
		query.whereNot(BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
		// Limit by selected resource groups (if specified)
		if (!resourceGroupKeys.isEmpty())
			query.whereIn(ACTIVITY_RESOURCE_CONFIGURATIONS.BOOKING_RESOURCE_GROUP_ID, resourceGroupKeys);

		// Select
		query.select(PARTICIPATIONS.CENTER);
		// Center and id together identify a participation for the duplicate check.
		query.select(PARTICIPATIONS.ID);
		query.select(PARTICIPATIONS.START_TIME);
		// Fields belonging and needed for processing
		query.select(ACTIVITY_RESOURCE_CONFIGURATIONS.BOOKING_RESOURCE_GROUP_ID);

		// Execute participations query
		SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(listener);
		// Every handleRow path returns true, including the paths that skip a row.
		progressAdapter.execute(query, "Loading participations", new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				// Find center
				CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(PARTICIPATIONS.CENTER));
				// Check date again in the center's local time
				long startTime = row.get(PARTICIPATIONS.START_TIME);
				if (!requestDTO.getGroupedDateInterval().getDateInterval().includes(new SimpleDate(startTime, center)))
					return true;
				// Set.add returns false for a key already seen, so the group comes from the first
				// row of each participation and later rows add nothing.
				if (!participationKeys.add(new FederatedIntegerKey(row.get(PARTICIPATIONS.CENTER), row.get(PARTICIPATIONS.ID))))
					return true;
				Integer resourceGroupKey = row.get(ACTIVITY_RESOURCE_CONFIGURATIONS.BOOKING_RESOURCE_GROUP_ID);
				// A null group id gives a null group, and the line then carries no resource group
				// name.
				ResourceGroupDTO resourceGroupDTO = getCacheEntry(resourceGroupCache, center, resourceGroupKey);
				// Add to lines
				lines.add(new ClassToIndividualReportLine(center, resourceGroupDTO == null ? null : resourceGroupDTO.getName(), true));
				return true;
			}
		});

		// Prepare attends query
		query = new SQLQuery();
		// Attends are joined to their booking resource and only ACTIVE ones are read; this query
		// has no resource group constraint and no duplicate check, and its lines carry no group
		// name.
		query.join(ATTENDS.JOIN.ATTENDS_TO_BOOK_RES_FK);
		query.whereIn(ATTENDS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		query.where(Expressions.timestampInDateInterval(ATTENDS.START_TIME, dateInterval, ATTENDS.CENTER));
		query.where(ATTENDS.STATE, AttendState.ACTIVE.name());
		// Select
		query.select(ATTENDS.CENTER);
		query.select(ATTENDS.START_TIME);

		// Execute attends query
		progressAdapter.execute(query, "Loading attends", new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				// Find center
				CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ATTENDS.CENTER));
				// Check date again in the center's local time
				long startTime = row.get(ATTENDS.START_TIME);
				if (!requestDTO.getGroupedDateInterval().getDateInterval().includes(new SimpleDate(startTime, center)))
					return true;
				// Add to lines
				lines.add(new ClassToIndividualReportLine(center, null, false));
				return true;
			}
		});

		// Build report
		return ReportTableBuilder.getInstance().build(new ClassToIndividualReportBuilder(requestDTO), lines, listener);
	}

	/**
	 * Returns the resource group resolved for the given center, or null for a null key. Entries
	 * are cached per center and group key because the resolved node depends on the center; a miss
	 * loads the full group through a new GroupDAO and stores the result.
	 */
	private static ResourceGroupDTO getCacheEntry(Map<GroupCacheKey, ResourceGroupDTO> cache, CenterInfo center, Integer resourceGroupKey) {
		if (resourceGroupKey == null)
			return null;
		GroupCacheKey key = new GroupCacheKey(center, resourceGroupKey);
		ResourceGroupDTO resourceGroupDTO = cache.get(key);
		if (resourceGroupDTO == null) {
			resourceGroupDTO = new GroupDAO().getFullResourceGroup(resourceGroupKey).getResolvedNode(center);
			cache.put(key, resourceGroupDTO);
		}
		return resourceGroupDTO;
	}

	/**
	 * Internal report data line.
	 */
	private static class ClassToIndividualReportLine {
		private final CenterInfo center;
		private final String resourceGroupName;
		/**
		 * True for lines from participations, false for lines from attends.
		 */
		private final boolean classTraining;

		public ClassToIndividualReportLine(CenterInfo center, String resourceGroupName, boolean classTraining) {
			this.center = center;
			this.resourceGroupName = resourceGroupName;
			this.classTraining = classTraining;
		}
	}

	/**
	 * Builder of Class To Individual report.
	 */
	private static class ClassToIndividualReportBuilder implements IReportBaseBuilder {
		// Parameters
		private final ClassToIndividualReportRequestDTO requestDTO;

		private ClassToIndividualReportBuilder(ClassToIndividualReportRequestDTO requestDTO) {
			this.requestDTO = requestDTO;
		}

		@Override
		public Scope getScope() {
			return requestDTO.getReportScope().getScope();
		}

		@Override
		public Object [] getData(Object o) {
			ClassToIndividualReportLine line = (ClassToIndividualReportLine)o;
			// Six value slots line up with the headers from Training to
			// IndividualTrainingPercentage. Slot 0 is 1 for every line, and slot 2 or slot 4 is 1
			// depending on classTraining. The odd slots are left null, and postProcessData fills
			// slots 3 and 5.
			return new Object [] {
					1,
					null,
					line.classTraining ? 1 : null,
					null,
					!line.classTraining ? 1 : null,
					null
			};
		}

		@Override
		public Comparable<?> [] getGroups(Object o) {
			ClassToIndividualReportLine line = (ClassToIndividualReportLine)o;
			// Lines are grouped by the report scope's group for their center, then by resource
			// group name when a detailed split is requested; otherwise null puts every line of a
			// scope group in one bucket.
			return new Comparable[] {
					requestDTO.getReportScope().findGroup(line.center),
					requestDTO.getResourceGroupDetailed() ? line.resourceGroupName : null
			};
		}

		@Override
		public String [] getColumnHeaders() {
			return new String [] {
					"Scope",
					"ResourceGroup",
					"LineHeader",
					"Training",
					"TrainingPercentage",
					"ClassTraining",
					"ClassTrainingPercentage",
					"IndividualTraining",
					"IndividualTrainingPercentage"
			};
		}

		@Override
		public ColumnType [] getColumnTypes() {
			// Parallel to getColumnHeaders with nine entries each; SCOPE is the type the CSV
			// converter spreads over several cells.
			return new ColumnType [] {
					ColumnType.SCOPE,
					ColumnType.RESOURCE_BUNDLE,
					ColumnType.RESOURCE_BUNDLE,
					ColumnType.INTEGER,
					ColumnType.PERCENTAGE,
					ColumnType.INTEGER,
					ColumnType.PERCENTAGE,
					ColumnType.INTEGER,
					ColumnType.PERCENTAGE
			};
		}

		@Override
		public void postProcessData(Object [] o) {
			// Slots 0, 2 and 4 are read as Integer counts; a group with no class or no individual
			// lines has null there, which becomes 0 before dividing.
			if (o[2] == null) o[2] = 0;
			if (o[4] == null) o[4] = 0;
			// Multiplying by 1f makes the division float, so shares are fractions before
			// Util.setDecimals with 3; e.g. 3 class lines out of 8 give 0.375.
			o[3] = Util.setDecimals(1f * (Integer) o[2] / (Integer) o[0], 3); // Class training
			o[5] = Util.setDecimals(1f * (Integer) o[4] / (Integer) o[0], 3); // Individual training
		}

		@Override
		public boolean shouldReprocess(Object row) {
			return false;
		}
	}
}
