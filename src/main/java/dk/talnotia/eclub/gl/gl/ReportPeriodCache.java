/*
 * Finds the hard-closed report period that covers a center's book date by searching the center's
 * scope and then its parents in the system tree. Results are cached per instance in two maps: one
 * holds each scope's hard-closed periods and the other holds the final answer per center and date.
 * A failed search is cached as the DUMMY sentinel, so getReportPeriod returns null without
 * searching again.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Can find the hard closed report period for a specific book date and center.  The
 * report periods and results are cached so it should be limited on how many
 * queries to the database is made.
 * 
 */
public class ReportPeriodCache
{
	private static final Logger log = LoggerFactory
			.getLogger(ReportPeriodCache.class);

	/**
	 * fullCache maps each (book date, center) pair to its answer, DUMMY included. scopeCache holds
	 * the filtered and sorted periods of every scope visited.
	 */
	private final Map<CacheKey, ReportPeriodDTO> fullCache = new HashMap<CacheKey, ReportPeriodDTO>();
	private final Map<Scope, List<ReportPeriodDTO>> scopeCache = new HashMap<Scope, List<ReportPeriodDTO>>();

	/**
	 * The sentinel is recognised by identity and never returned to callers.
	 */
	private static final ReportPeriodDTO DUMMY = new ReportPeriodDTO(null,
			null, "No report period", null, null,
			ServerTimeSource.getMillis(), null);

	public ReportPeriodDTO getReportPeriod(final int center,
			final SimpleDate bookDate)
	{
		final CacheKey cacheKey = new CacheKey(bookDate, center);
		// A cached miss is stored as DUMMY rather than null, so it counts as a hit here and skips
		// findReportPeriod.
		ReportPeriodDTO reportPeriod = fullCache.get(cacheKey);
		if (reportPeriod == null)
		{
			reportPeriod = findReportPeriod(center, bookDate);
			fullCache.put(cacheKey, reportPeriod);
		}
		if (reportPeriod == DUMMY)
		{
			return null;
		}
		return reportPeriod;
	}

	private ReportPeriodDTO findReportPeriod(final int center, final SimpleDate bookDate)
	{
		// The search starts at the center's scope and climbs SYSTEM-tree parents until getParent
		// yields null. The first scope holding a match wins, so a center's own period takes
		// precedence over its parent's.
		Scope scope = ScopeProvider.getGlobal().getCenter(center);
		while (scope != null)
		{
			final List<ReportPeriodDTO> reportPeriods = getReportPeriods(scope);

			for (final ReportPeriodDTO reportPeriod : reportPeriods)
			{
				// A null start or end date leaves that side open. For example, a period running
				// from 1 Jan to 31 Mar with book date 15 Feb neither starts after nor ends before
				// the date, so it matches.
				if (!(reportPeriod.getPeriodStartDate() != null
						&& reportPeriod.getPeriodStartDate().after(bookDate)) &&
					!(reportPeriod.getPeriodEndDate() != null
								&& reportPeriod.getPeriodEndDate().before(bookDate)))
				{
					return reportPeriod;
				}
			}
			scope = scope.getParent(TreeType.SYSTEM);
		}
		log.warn("No report period found for center " + center +
				" with book date " + bookDate );
		return DUMMY;
	}

	/**
	 * On a miss, the scope's periods are loaded from the report-period home, filtered to
	 * hard-closed ones and sorted, then stored. Every later call for the same scope reuses that
	 * list.
	 */
	private List<ReportPeriodDTO> getReportPeriods(final Scope scope)
	{
		List<ReportPeriodDTO> periods = scopeCache.get(scope);
		if (periods == null)
		{
			periods = new ArrayList<ReportPeriodDTO>();
			final Collection<? extends ReportPeriod> reportPeriods = ReportPeriodUtil
					.getLocalHome().findByScope(scope.getScopeType().getId(),
							scope.getScopeId());

			for (final ReportPeriod reportPeriod : reportPeriods)
			{
				// Periods that are not hard closed are dropped, even when they cover the book
				// date.
				if (reportPeriod.isHardClosed())
				{
					periods.add(reportPeriod.getDTO());
				}
			}
			// The list is kept in reverse of ReportPeriodDTO's natural order, which decides which
			// of several overlapping periods the search returns first.
			Collections.sort(periods, Collections.reverseOrder());
			// An empty list is cached too, so a scope without hard-closed periods is queried only
			// once.
			scopeCache.put(scope, periods);
		}
		return periods;
	}

	/**
	 * Keys combine book date and center. bookDate must be non-null because hashCode and equals
	 * dereference it.
	 */
	private static class CacheKey
	{
		private final int center;
		private final SimpleDate bookDate;

		public CacheKey(final SimpleDate bookDate, final int center)
		{
			this.bookDate = bookDate;
			this.center = center;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + bookDate.hashCode();
			result = prime * result + center;
			return result;
		}

		@Override
		public boolean equals(final Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			final CacheKey other = (CacheKey) obj;
			if (!bookDate.equals(other.bookDate))
				return false;
			if (center != other.center)
				return false;
			return true;
		}
	}
}
