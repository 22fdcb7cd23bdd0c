/*
 * Collects the data for one agreement-creation request and works out which creditor and clearing
 * house to use by default. It holds the offered clearing houses, their creditors and a validator
 * per creditor, plus the agreements that are already active. Callers fill it through
 * addClearingHouseCreditor and then query it; the three maps are filled together, so each
 * registered creditor has its clearing house and validator. Availability is decided by the static
 * isAvailable checks against the shared select parameter, whose clearing-house type can be changed
 * afterwards through setClearingHouseType. The multiple-payment-agreements system property, read
 * for the select parameter's center, decides how existing agreements are replaced and whether a
 * new one becomes the default.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentAgreementCreationInfoDTO implements Serializable
{
	private static final long serialVersionUID = 893570232523254689L;
	private final static Logger log = LoggerFactory.getLogger(PaymentAgreementCreationInfoDTO.class);

	/**
	 * Keyed by clearing-house id, so creditors of the same house share one entry; the house data
	 * passed with the latest newly added creditor overwrites the earlier data.
	 */
	private final HashMap<Integer, ClearingHouseData> clearingHouses = new HashMap<>();
	/**
	 * Keyed by creditor key; also serves as the duplicate check in addClearingHouseCreditor.
	 */
	private final HashMap<ClearingHouseCreditorPK, ClearingHouseCreditorDTO> clearingHouseCreditors = new HashMap<>();
	/**
	 * Holds one entry per registered creditor, which is null if a null validator was passed.
	 */
	private final HashMap<ClearingHouseCreditorPK, PaymentAgreementValidator> agreementValidators = new HashMap<>();
	
	/**
	 * Kept as passed, without copying; findAgreementToReplace and createNewAgreementAsDefault
	 * iterate it.
	 */
	private final Collection<PaymentAgreementDTO> currentActiveAgreements;
	/**
	 * Shared with the caller; setClearingHouseType mutates it, which changes later availability
	 * results.
	 */
	private final ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam;
	
	public PaymentAgreementCreationInfoDTO(ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, Collection<PaymentAgreementDTO> currentActiveAgreements)
	{
		this.selectParam = selectParam;
		this.currentActiveAgreements = currentActiveAgreements;
	}

	public ClearingHouseCreditorPK getDefaultCreditorKey(Optional<TimeSpan> cycleInterval)
	{
		return getDefaultCreditorKey(cycleInterval, Optional.<PaymentCycleConfigDTO>absent());
	}

	/**
	 * Returns null when no clearing house is available, so callers must check the result before
	 * using the key.
	 */
	public ClearingHouseCreditorPK getDefaultCreditorKey(Optional<TimeSpan> cycleInterval, Optional<PaymentCycleConfigDTO> paymentCycleConfig)
	{
		ClearingHouseCreditorDTO defaultCreditor = getDefaultCreditor(cycleInterval, paymentCycleConfig);
		return defaultCreditor != null ? defaultCreditor.getKey() : null;
	}

	/**
	 * An explicit cycle config is checked for membership directly; without one, each clearing
	 * house supplies its own default config for the cycle interval, so the two paths can pick
	 * different houses.
	 */
	public ClearingHouseCreditorDTO getDefaultCreditor(Optional<TimeSpan> cycleInterval, Optional<PaymentCycleConfigDTO> paymentCycleConfig)
	{
		if(paymentCycleConfig.isPresent())
		{
			return getDefaultClearingHouseCreditor(clearingHouses.values(), selectParam, paymentCycleConfig.get());
		}
		else
		{
			return getDefaultClearingHouseCreditor(clearingHouses.values(), selectParam, cycleInterval);
		}
	}

	public ClearingHouseCreditorDTO getDefaultCreditor(Optional<TimeSpan> cycleInterval)
	{
		return getDefaultCreditor(cycleInterval, Optional.<PaymentCycleConfigDTO>absent());
	}

	/**
	 * Returns null when there is no default creditor; otherwise it looks up the house by the
	 * clearing-house id in the creditor's key.
	 */
	public ClearingHouseData getDefaultClearingHouse(Optional<TimeSpan> cycleInterval)
	{
		ClearingHouseCreditorPK creditorKey = getDefaultCreditorKey(cycleInterval);
		if (creditorKey == null) {
			return null;
		}
		return getClearingHouse(creditorKey);
	}

	public Collection<ClearingHouseCreditorDTO> getCreditors(Optional<TimeUnit> cyclePeriodUnit)
	{
		return clearingHouseCreditors.values();
	}

	/**
	 * Throws IllegalArgumentException unless the creditor's key names the given house's id. A
	 * creditor key that is already present is ignored, so its first validator is kept, and the
	 * three maps are written only together.
	 */
	public void addClearingHouseCreditor(ClearingHouseData clearingHouse, ClearingHouseCreditorDTO creditor, PaymentAgreementValidator validator)
	{
		if( clearingHouse.getClearingHouseId() != creditor.getKey().getClearingHouseId() ) {
			throw new IllegalArgumentException("Clearing house must correspond to creditor");
		}

		if( clearingHouseCreditors.containsKey(creditor.getKey()) ) {
			return;
		}

		clearingHouseCreditors.put(creditor.getKey(), creditor);
		clearingHouses.put(clearingHouse.getClearingHouseId(), clearingHouse);
		agreementValidators.put(creditor.getKey(), validator);
	}
	public Collection<ClearingHouseData> getClearingHouses() {
		return clearingHouses.values();
	}

	/**
	 * Filters creditors by their clearing house's availability for the cycle interval; creditors
	 * of the same house all pass or all fail, because the check looks only at the house.
	 */
	public Collection<ClearingHouseCreditorDTO> getAvailableCreditors(Optional<TimeSpan> paymentCycleInterval) {
		Collection<ClearingHouseCreditorDTO> list = new ArrayList<>();
		for (ClearingHouseCreditorDTO creditor : clearingHouseCreditors.values()) {
			if ( !isAvailable(getClearingHouse(creditor), selectParam, paymentCycleInterval) ) {
				continue;
			}

			list.add(creditor);
		}
		return list;
	}

	public ClearingHouseData getClearingHouse(ClearingHouseCreditorDTO creditor) {
		return clearingHouses.get(creditor.getKey().getClearingHouseId());
	}

	public ClearingHouseData getClearingHouse(ClearingHouseCreditorPK creditorKey) {
		if( log.isDebugEnabled() ) {
			log.debug("getClearingHouse: creditorKey = " + creditorKey + " clearingHouses = " + clearingHouses);
		}
		return clearingHouses.get(creditorKey.getClearingHouseId());
	}

	public ClearingHouseData getClearingHouseData(ClearingHouseDTO clearingHouse) {
		return clearingHouses.get(clearingHouse.getId());
	}


	public ClearingHouseCreditorDTO getClearingHouseCreditor(ClearingHouseCreditorPK creditorKey) {
		return clearingHouseCreditors.get(creditorKey);
	}
	
	public PaymentAgreementValidator getValidator(ClearingHouseCreditorPK creditorKey) {
		return agreementValidators.get(creditorKey);
	}

	public PaymentAgreementValidator getValidator(ClearingHouseCreditorDTO creditor) {
		return agreementValidators.get(creditor.getKey());
	}

	/**
	 * Compares the type of each creditor's clearing house, so, for example, two creditors of one
	 * matching house both appear in the result.
	 */
	public List<ClearingHouseCreditorDTO> getCreditorsOfType(ClearingHouseType type)
	{
		List<ClearingHouseCreditorDTO> creditors = new ArrayList<>();
		for (@SuppressWarnings("null")@NonNull ClearingHouseCreditorDTO creditor : clearingHouseCreditors.values()) {
			if (getClearingHouse(creditor.getKey()).getClearingHouse().getClearingHouseType() == type) {
				creditors.add(creditor);
			}
		}
		return creditors;
	}

	public boolean isCreditorAvailable(ClearingHouseType type)
	{
		return !getCreditorsOfType(type).isEmpty();
	}


	@SuppressWarnings("null")
	@Override
	public String toString()
	{
		return "PaymentAgreementCreationInfoDTO [clearingHouses=" + clearingHouses + ", clearingHouseCreditors="
				+ clearingHouseCreditors + ", agreementValidators=" + agreementValidators	+ ", currentActiveAgreements=" + currentActiveAgreements
				+ ", selectParam=" + selectParam + "]";
	}

	public Collection<PaymentAgreementDTO> getCurrentActiveAgreements()
	{
		return currentActiveAgreements;
	}

	/**
	 * An absent key gives an absent result; otherwise the method returns the first active
	 * agreement whose ID equals the key, or absent if none matches.
	 */
	public Optional<PaymentAgreementDTO> getCurrentActiveAgreement(Optional<FederatedIntegerSubKey> agreementKey)
	{
		if( !agreementKey.isPresent()) {
			return Optional.absent();
		}

		for ( @NonNull PaymentAgreementDTO paymentAgreementDTO : currentActiveAgreements ) {
			if( paymentAgreementDTO.getID().equals(agreementKey.orNull()) ) {
				return Optional.of(paymentAgreementDTO);
			}
		}
		return Optional.absent();
	}

	/**
	 * With multiple agreements disabled, the key is ignored and the first active agreement in the
	 * collection's iteration order is returned, or absent if the collection is empty; when
	 * enabled, only the agreement matching the key is returned.
	 */
	public Optional<PaymentAgreementDTO> findAgreementToReplace(Optional<FederatedIntegerSubKey> agreementToReplaceKey )
	{
		boolean isMultipleAgreementEnabled =
				UniversalServiceProvider.getManagerInstance().getSystemPropertyValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, ScopeProvider.getGlobal().getCenter(selectParam.getCenterKey()))
				.booleanValue();
		if( !isMultipleAgreementEnabled) {
			if(getCurrentActiveAgreements().size() > 0) {
				return Optional.of(getCurrentActiveAgreements().iterator().next());
			}
			else {
				return Optional.absent();
			}
		}

		return getCurrentActiveAgreement(agreementToReplaceKey);

	}

	public boolean createNewAgreementAsDefaultKey(Optional<FederatedIntegerSubKey> replaceAgreementKey )
	{
		return createNewAgreementAsDefault(getCurrentActiveAgreement(replaceAgreementKey));
	}
	/**
	 * Returns true whenever multiple agreements are disabled; otherwise a replaced agreement
	 * passes on its default flag, and a new agreement becomes the default only if no active
	 * agreement is one, so active flags false and true give false.
	 */
	public boolean createNewAgreementAsDefault(Optional<PaymentAgreementDTO> originalAgreement )
	{
		boolean isMultipleAgreementEnabled =
				UniversalServiceProvider.getManagerInstance().getSystemPropertyValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, ScopeProvider.getGlobal().getCenter(selectParam.getCenterKey()))
				.booleanValue();
		if( !isMultipleAgreementEnabled) {
			return true;
		}

		if( originalAgreement.isPresent() ) {
			return originalAgreement.get().isDefaultAgreement();
		}

		// Only default when no active agreement is already the default one
		for (@NonNull PaymentAgreementDTO currentAgreement : getCurrentActiveAgreements()) {
			if( currentAgreement.isDefaultAgreement() ) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns null, not an empty value, when there is nothing to replace or when the replaced
	 * agreement does not carry its individual settings over.
	 */
	public IndividualDeductionDay getCarryOnIndividualDeductionDay(Optional<PaymentAgreementDTO> agreementToReplace )
	{
		if( agreementToReplace.isPresent() && agreementToReplace.get().isCarryOnIndividualSettingsOnChange() ) {
			return agreementToReplace.get().getIndividualDeductionDay();
		}

		return null;
	}

	public ClearingHouseCreditorAndPaymentCycleSelectParameter getClearingHouseSelectParam()
	{
		return selectParam;
	}

	public PaymentCycleSelectParameter getPaymentCycleSelectParam(Optional<TimeSpan> cycleInterval) {
		return selectParam.getPaymentCycleSelectParameter(cycleInterval);
	}


	/**
	 * Returns the default creditor of the first available house in the collection's iteration
	 * order, which HashMap does not define for the values passed by the instance methods; returns
	 * null for a null collection or when no house is available.
	 */
	public static ClearingHouseCreditorDTO getDefaultClearingHouseCreditor(Collection<ClearingHouseData> clearingHouses, ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, Optional<TimeSpan> paymentCycleInterval)
	{
		if( clearingHouses == null ) {
			return null;
		}
		for (@NonNull ClearingHouseData clearingHouse : clearingHouses) {
			if( isAvailable(clearingHouse, selectParam, paymentCycleInterval) ) {
				return clearingHouse.getDefaultCreditor();
			}
		}
		return null;
	}

	public static ClearingHouseCreditorDTO getDefaultClearingHouseCreditor(Collection<ClearingHouseData> clearingHouses, ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, PaymentCycleConfigDTO paymentCycleConfig)
	{
		if( clearingHouses == null ) {
			return null;
		}
		for (@NonNull ClearingHouseData clearingHouse : clearingHouses) {
			if( isAvailable(clearingHouse, selectParam, paymentCycleConfig) ) {
				return clearingHouse.getDefaultCreditor();
			}
		}
		return null;
	}


	/**
	 * Derives the house's own default cycle config from the select parameter's payment cycle
	 * parameter for the interval, then runs the full check.
	 */
	private static boolean isAvailable(ClearingHouseData clearingHouse, ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, Optional<TimeSpan> cycleInterval)
	{
		return isAvailable(clearingHouse, selectParam, clearingHouse.getDefaultPaymentCycleConfig(selectParam.getPaymentCycleSelectParameter(cycleInterval)) );
	}

	/**
	 * A house qualifies only if it is ACTIVE, is available on the web when the select parameter
	 * requires that, has the requested type and a default creditor, and lists the given cycle
	 * config among all its configs; a null config fails the check.
	 */
	@SuppressWarnings("null")
	private static boolean isAvailable(ClearingHouseData clearingHouse, ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam, PaymentCycleConfigDTO defaultCycleConfig)
	{
		boolean webAvailabilityRequired = selectParam.isWebAvailabilityRequired();
		ClearingHouseType clearingHouseType = selectParam.getClearingHouseType();

		// Only active clearing houses can be used
		if( clearingHouse.getClearingHouse().getState() != ClearingHouseState.ACTIVE ) {
			return false;
		}

		if( webAvailabilityRequired && !clearingHouse.getClearingHouse().isAvailableOnWeb() ) {
			return false;
		}

		ClearingHouseCreditorDTO defaultCreditor = clearingHouse.getDefaultCreditor();
		if( clearingHouse.getClearingHouse().getClearingHouseType() == clearingHouseType && defaultCreditor != null && defaultCycleConfig!=null && clearingHouse.getAllPaymentCycleConfigs().contains(defaultCycleConfig) ) {
			return true;
		}
		return false;
	}

	/**
	 * Mutates the shared select parameter, so later default and availability lookups on this
	 * instance use the new type.
	 */
	public void setClearingHouseType(ClearingHouseType clearingHouseType)
	{
		selectParam.setClearingHouseType(clearingHouseType);
	}

}
