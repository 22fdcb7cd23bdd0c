package com.dorviren.clublead.client.gl.payment;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementClearingHouseCreditorInfoDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * Util with methods regarding payment agreement status and which clearinghouses that can be used for creating payment agreements.
 */
public final class PaymentAgreementClearingHouseUtil {

	/**
	 * Sets the private constructor which is used to avoid instantiation.
	 */
	private PaymentAgreementClearingHouseUtil() {
		// To avoid instantiation
	}

	/**
	 * Determines if only LTPS clearing houses for credit cards exists and all of them can be used to create payment agreements
	 * 
	 * @param status payment agreement status.
	 * @return true if only LTPS clearing houses for credit cards exists and all of them can be used to create payment agreements.
	 */
	public static boolean isOnlyLtpsAvailableInCreditCardClearingHouses(final PaymentAgreementStatusDTO status) {
		// A null status, a missing list or an empty list all give false, before any filtering.
		if (status == null || status.getClearingHouseCreditorInfos() == null || status.getClearingHouseCreditorInfos().isEmpty()) {
			return false;
		}

		// Only active credit card clearing houses whose creditor state allows new agreements
		// count. Inactive houses and houses with unusable or missing creditors are ignored
		// whatever their plugin type.
		final java.util.Collection<PaymentAgreementClearingHouseCreditorInfoDTO> creditCardBasedInfoDTOs = status.getClearingHouseCreditorInfos().stream() //
				.filter(clearingHouseInfo -> clearingHouseInfo.getClearingHouseType() == ClearingHouseType.CREDIT_CARD //
						&& clearingHouseInfo.getClearingHouseState() == ClearingHouseState.ACTIVE //
						&& clearingHouseInfo.getCreditor() != null //
						&& clearingHouseInfo.getCreditor().getState() != null //
						&& clearingHouseInfo.getCreditor().getState().canBeUsedForCreatingNewAgreements()) //
				.collect(Collectors.toList());

		// When no such entry remains, the result is false rather than vacuously true.
		if (creditCardBasedInfoDTOs.isEmpty()) {
			return false;
		}

		for (final PaymentAgreementClearingHouseCreditorInfoDTO info : creditCardBasedInfoDTOs) {
			// One usable credit card entry with a non-LTPS plugin type is enough to give false.
			if (info.getClearingHousePluginType() != ClearingHousePluginType.LTPS_CREDIT_CARD) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Determines if only LTPS clearing houses for credit cards exists and all of them can be used to create payment agreements
	 * 
	 * @param creationInfo payment agreement creation info.
	 * @return true if only LTPS clearing houses for credit cards exists and all of them can be used to create payment agreements.
	 */
	public static boolean isOnlyLtpsAvailableInCreditCardClearingHouses(final PaymentAgreementCreationInfoDTO creationInfo) {

		// A null creation info, a missing list or an empty list all give false.
		if (creationInfo == null || creationInfo.getClearingHouses() == null || creationInfo.getClearingHouses().isEmpty()) {
			return false;
		}

		// Entries that are null, lack a clearing house, are not active credit card houses, or have
		// no creditor collection are dropped here.
		final java.util.Collection<ClearingHouseData> creditCardClearingHouses = creationInfo.getClearingHouses().stream() //
				.filter(clearingHouseDataEntry -> clearingHouseDataEntry != null //
						&& clearingHouseDataEntry.getClearingHouse() != null //
						&& clearingHouseDataEntry.getClearingHouse().getClearingHouseType() == ClearingHouseType.CREDIT_CARD //
						&& clearingHouseDataEntry.getClearingHouse().getState() == ClearingHouseState.ACTIVE //
						&& clearingHouseDataEntry.getCreditors() != null) //
				.collect(Collectors.toList());

		boolean usableCreditorFound = false;
		for (final ClearingHouseData clearingHouseData : creditCardClearingHouses) {
			final ClearingHousePluginType clearingHousePluginType = clearingHouseData.getClearingHouse().getType();

			// The plugin type belongs to the clearing house, so it is only checked once a creditor
			// of that house can create new agreements. A non-LTPS house whose creditors are all
			// unusable does not affect the result.
			for (final ClearingHouseCreditorDTO creditor : clearingHouseData.getCreditors()) {
				if (creditor != null && creditor.getState() != null && creditor.getState().canBeUsedForCreatingNewAgreements()) {
					if (clearingHousePluginType != ClearingHousePluginType.LTPS_CREDIT_CARD) {
						return false;
					}
					usableCreditorFound = true;
				}
			}
		}

		// Also reached when no house passed the filter or no creditor was usable, so those cases
		// give false.
		return usableCreditorFound;
	}
}
