/*
 * Base class for membership reports over a period. It loads subscription snapshots at the start
 * (primo) and end (ultimo) of the period, plus the state changes in between. It joins these into
 * one SubscriptionInfoDTO per subscription key for subclasses to read. initialise must run before
 * getAllSubscriptionInfoDTOs, and its steps keep a fixed order: both snapshot maps are filled
 * first because the state-change step looks them up. The unchanged step then adds only those
 * ultimo subscriptions that got no info from a state change. Subclasses decide whether created
 * subscriptions count in the balance and may shift every period boundary by getOffset.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MembershipBaseReport implements Serializable {

	private static final Logger log = LoggerFactory.getLogger(MembershipBaseReport.class);

	private final Scope scope;
	private final MembershipBaseReportDAO dao;
	private final ReportPeriodDTO period;
	/**
	 * The close times of the previous period are used only for the primo snapshot and the
	 * state-change query, while the period's own close times serve the ultimo snapshot.
	 */
	private final long lastSoftCloseTime;
	private final long lastHardCloseTime;

	protected final CenterInfo center;
	private final IReportProgressListener listener;
	private final Set<Integer> productGroupKeys;
	private final boolean useGlobalNames;

	/**
	 * These three maps start empty and are filled only by initialise.
	 */
	private Map<FederatedIntegerKey, SubscriptionUltimoTO> allSubscriptionsAtPrimoByKey = new HashMap<>();
	private Map<FederatedIntegerKey, SubscriptionUltimoTO> allSubscriptionsAtUltimoByKey = new HashMap<>();
	private Map<FederatedIntegerKey, SubscriptionInfoDTO> allSubscriptionInfoDTOs = new HashMap<>();

	public MembershipBaseReport(final ReportPeriodDTO period, final long lastSoftCloseTime, final long lastHardCloseTime, final Scope scope,
			final CenterInfo center, final Set<Integer> productGroupKeys, final boolean useGlobalNames, final IReportProgressListener listener) {
		this.period = period;
		this.lastSoftCloseTime = lastSoftCloseTime;
		this.lastHardCloseTime = lastHardCloseTime;
		this.scope = scope;
		this.center = center;
		this.productGroupKeys = productGroupKeys;
		this.useGlobalNames = useGlobalNames;
		this.listener = listener;
		this.dao = new MembershipBaseReportDAO();
	}

	protected void initialise() throws ReportAbortedException {
		initialisePrimo();
		initialiseUltimo();
		initialiseStateChanges();
		initialiseUnchanged();
	}

	protected abstract boolean getIncludeCreatedInBalance();

	/**
	 * Added to every boundary time this class computes; 0 keeps the boundaries at the center's day
	 * starts.
	 */
	protected int getOffset() {
		return 0;
	}

	private long getPeriodStartTime() {
		return period.getPeriodStartDate().getStartOfDay(center) + getOffset();
	}

	/**
	 * The period ends at the start of the day after its end date, so the whole last day is
	 * included.
	 */
	private long getPeriodEndTime() {
		return period.getPeriodEndDate().getNextDay().getStartOfDay(center) + getOffset();
	}

	private void initialisePrimo() throws ReportAbortedException {
		// The primo snapshot is the ultimo of the day before the period starts. It covers that
		// day's window up to the period start and uses the previous period's close times.
		final SimpleDate lastPeriodEndDate = period.getPeriodStartDate().getPreviousDay();
		final List<SubscriptionUltimoTO> allSubscriptionsAtPrimo = dao.getSubscriptionsUltimo(scope, center, lastPeriodEndDate,
				lastPeriodEndDate.getStartOfDay(center) + getOffset(), getPeriodStartTime(), lastSoftCloseTime, lastHardCloseTime, productGroupKeys,
				useGlobalNames, listener);
		log.debug("initialisePrimo: allSubscriptionsAtPrimo.size()=" + allSubscriptionsAtPrimo.size());
		initialiseMaps(allSubscriptionsAtPrimo, allSubscriptionsAtPrimoByKey);
	}

	private void initialiseUltimo() throws ReportAbortedException {
		final List<SubscriptionUltimoTO> allSubscriptionsAtUltimo = dao.getSubscriptionsUltimo(scope, center, period.getPeriodEndDate(),
				getPeriodStartTime(), getPeriodEndTime(), period.getInitialCloseTime(), period.getHardCloseTime(), productGroupKeys, useGlobalNames,
				listener);
		log.debug("initialiseUltimo: allSubscriptionsAtUltimo.size()=" + allSubscriptionsAtUltimo.size());
		initialiseMaps(allSubscriptionsAtUltimo, allSubscriptionsAtUltimoByKey);
	}

	/**
	 * If two snapshots share a subscription key, the later one in the list overwrites the earlier.
	 */
	private void initialiseMaps(final List<SubscriptionUltimoTO> allSubscriptions, final Map<FederatedIntegerKey, SubscriptionUltimoTO> allSubscriptionsByKey) {
		for (int i = 0; i < allSubscriptions.size(); i++) {
			final SubscriptionUltimoTO subscriptionUltimoTO = allSubscriptions.get(i);
			allSubscriptionsByKey.put(subscriptionUltimoTO.getSubscriptionKey(), subscriptionUltimoTO);
		}
	}

	private void initialiseStateChanges() throws ReportAbortedException {
		final List<SubscriptionStateChangeTO> allSubscriptionStateChangeTOs = dao.getSubscriptionStateChanges(center, getPeriodStartTime(),
				getPeriodEndTime(), period.getInitialCloseTime(), period.getHardCloseTime(), lastSoftCloseTime, lastHardCloseTime, productGroupKeys,
				listener);
		log.debug("Loaded state changes");

		// The first change for a key creates the info from that change and both snapshots, and
		// later changes for the key are appended in list order. The primo snapshot may be null
		// when the subscription had none at the period start.
		for (final SubscriptionStateChangeTO change : allSubscriptionStateChangeTOs) {
			final SubscriptionInfoDTO subInfoDTO = allSubscriptionInfoDTOs.get(change.getSubscriptionKey());
			if (subInfoDTO == null) {
				final SubscriptionUltimoTO primoTO = getPrimoSubscription(change.getSubscriptionKey());
				final SubscriptionUltimoTO ultimoTO = getUltimoSubscription(change.getSubscriptionKey());

				// Every subscription with a state change in the period must also appear in the
				// ultimo snapshot, otherwise initialisation stops.
				if (ultimoTO == null) {
					throw new IllegalStateException("The state change did not have a corresponding ultimo TO. subscriptionkey: " + change.getSubscriptionKey().toLoginName(LoginNameType.SUBSCRIPTION));
				}

				allSubscriptionInfoDTOs.put(change.getSubscriptionKey(),
						new SubscriptionInfoDTO(change, primoTO, ultimoTO, getIncludeCreatedInBalance()));
				continue;
			} else {
				subInfoDTO.addStateChangeTO(change);
			}
		}

		log.debug("Done processing state changes");
	}

	/**
	 * Covers ultimo subscriptions without any state change in the period. A subscription that
	 * appears only in the primo snapshot gets no info here.
	 */
	private void initialiseUnchanged() {
		final Set<Map.Entry<FederatedIntegerKey, SubscriptionUltimoTO>> ultimoSet = allSubscriptionsAtUltimoByKey.entrySet();
		FederatedIntegerKey subscriptionKey;
		for (final Map.Entry<FederatedIntegerKey, SubscriptionUltimoTO> entry : ultimoSet) {
			subscriptionKey = entry.getKey();
			if (!allSubscriptionInfoDTOs.containsKey(subscriptionKey)) {
				allSubscriptionInfoDTOs.put(subscriptionKey,
						new SubscriptionInfoDTO(allSubscriptionsAtPrimoByKey.get(subscriptionKey), entry.getValue(), getIncludeCreatedInBalance()));
			}
		}

		log.debug("Initialized unchanged");
	}

	private SubscriptionUltimoTO getPrimoSubscription(final FederatedIntegerKey subscriptionKey) {
		return allSubscriptionsAtPrimoByKey.get(subscriptionKey);
	}

	private SubscriptionUltimoTO getUltimoSubscription(final FederatedIntegerKey subscriptionKey) {
		return allSubscriptionsAtUltimoByKey.get(subscriptionKey);
	}

	/**
	 * Returns a new list, so callers can change it without touching the map; its order follows the
	 * HashMap and is not defined.
	 */
	protected List<SubscriptionInfoDTO> getAllSubscriptionInfoDTOs() {
		return new ArrayList<SubscriptionInfoDTO>(allSubscriptionInfoDTOs.values());
	}
}
