package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates deduction dates for clearing house plugin types.
 */
public class DeductionDateValidator {
	private static final Logger log = LoggerFactory.getLogger(CreatePaymentRequestDialog.class);

	/**
	 * Keyed by plugin type; holds the availability for the center last asked for that type,
	 * which is recorded in availabilityCenterMap. It is never cleared.
	 */
	private static final Map<ClearingHousePluginType, Availability> availabilityMap = Maps.newHashMap();

	private static final Map<ClearingHousePluginType, CenterKey> availabilityCenterMap = Maps.newHashMap();

	/**
	 * Checks if the given SimpleDate is valid for the selected plugin type
	 * 
	 * @param clearingHousePluginType
	 *            plugin type to check
	 * @param deductionDate
	 *            date to verify
	 * @param centerId
	 *            center the date is checked for
	 * @return true if date is valid, false if it is not.
	 */
	public static boolean isDeductionDateValid(ClearingHousePluginType clearingHousePluginType, SimpleDate deductionDate, final int centerId) {
		// INVOICE clearing houses skip every check and are always valid.
		if (clearingHousePluginType.getClearingHouseType() != ClearingHouseType.INVOICE) {

			final String key = clearingHousePluginType.getExternalName();

			final CenterKey centerKey = CenterKey.of(centerId);
			final Availability availability = getAvailability(centerKey, clearingHousePluginType);

			log.debug("Bank holidays for ClearingHousePluginType " + key);
			// Checks run in order: holiday, then past, then too far ahead. Each failure shows its
			// own error dialog and returns false, so at most one dialog appears per call.
			if (!availability.availableAt(deductionDate.getStartOfDay(centerKey))) {
				DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(), "DeductionDateValidator.DeductionDateIsHoliday");
				return false;
			}

			SimpleDate today = SimpleDate.getToday(centerId);

			// Today itself is accepted; only earlier dates fail.
			if (today.compareTo(deductionDate) > 0) {
				DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(), "DeductionDateValidator.DeductionDateInThePast");
				return false;
			}

			// The date exactly two months after today is still accepted; the day after it is
			// rejected.
			SimpleDate future = today.add(TimeUnit.MONTH, 2);

			if (future.compareTo(deductionDate) < 0) {
				DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(), "DeductionDateValidator.TooFarIntoTheFuture");
				return false;
			}
		}
		return true;
	}

	private static Availability getAvailability(final CenterKey centerKey, final ClearingHousePluginType clearingHousePluginType) {

		if (!availabilityMap.containsKey(clearingHousePluginType) || !centerKey.equals(availabilityCenterMap.get(clearingHousePluginType))) {
			final Availability bankingProcessingTimeAvailability = ServiceLookup.byType(PaymentRequestFacade.class).getBankingProcessingTimeAvailability(
					centerKey.getScopeKey(), clearingHousePluginType);
			availabilityMap.put(clearingHousePluginType, bankingProcessingTimeAvailability);
			availabilityCenterMap.put(clearingHousePluginType, centerKey);
		}

		return availabilityMap.get(clearingHousePluginType);
	}

};
