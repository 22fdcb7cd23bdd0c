/*
 * Answers creditor and payment cycle queries for a new payment agreement by delegating to a
 * PaymentAgreementCreationInfoDTO. Each call passes along the same optional cycle interval, so
 * every answer is filtered the same way. Cycle and clearing house lookups first find the clearing
 * house entry that matches the creditor's key.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A CreditorProvider based on PaymentAgreementCreationInfoDTO. Used in contexts where new
 * payment agreements are being created.
 * 
 * 
 */
public class PaymentAgreementCreationClearingProvider implements CreditorProvider {
	private static final Logger log = LoggerFactory.getLogger(PaymentAgreementCreationClearingProvider.class);

	private final PaymentAgreementCreationInfoDTO creationInfo;
	private final Optional<TimeSpan> cycleInterval;

	/**
	 * Constructor.
	 * @param creationInfo see {@link PaymentAgreementCreationInfoDTO}
	 * @param clearingHouseType see {@link ClearingHouseType}
	 * @param cycleInterval see {@link PaymentCycleSelectParam#cycleInterval}
	 */
	public PaymentAgreementCreationClearingProvider(PaymentAgreementCreationInfoDTO creationInfo, ClearingHouseType clearingHouseType, Optional<TimeSpan> cycleInterval) {
		this.creationInfo = creationInfo;
		// Writes the clearing house type into the given DTO before any query runs. The change is
		// visible to every other holder of that same object.
		this.creationInfo.setClearingHouseType(clearingHouseType);
		this.cycleInterval = cycleInterval;
	}

	@Override
	public Collection<ClearingHouseCreditorDTO> getAvailableCreditors() {
		return creationInfo.getAvailableCreditors(cycleInterval);
	}

	@Override
	public ClearingHouseCreditorDTO getDefaultCreditor() {
		return creationInfo.getDefaultCreditor(cycleInterval);
	}

	@Override
	public Collection<PaymentCycleConfigDTO> getPaymentCycles(ClearingHouseCreditorDTO selectedCreditor) {
		// selectedCreditor must be non-null here and in getDefaultPaymentCycle; only
		// getClearingHouse checks for null.
		return creationInfo.getClearingHouse(selectedCreditor.getKey()).getPaymentCycleConfigs(creationInfo.getPaymentCycleSelectParam(cycleInterval));
	}

	@Override
	public PaymentCycleConfigDTO getDefaultPaymentCycle(ClearingHouseCreditorDTO selectedCreditor) {
		return creationInfo.getClearingHouse(selectedCreditor.getKey()).getDefaultPaymentCycleConfig(creationInfo.getPaymentCycleSelectParam(cycleInterval));
	}

	@Override
	public ClearingHouseDTO getClearingHouse(ClearingHouseCreditorDTO selectedCreditor) {
		// A missing creditor yields null instead of a lookup.
		if (selectedCreditor == null) return null;
		return creationInfo.getClearingHouse(selectedCreditor.getKey()).getClearingHouse();
	}

}
