/*
 * Builds the payment agreement choices offered to a person from two blocking facade calls. The
 * first asks whether the person may use their own agreement, and the second returns account
 * statuses, including accounts with another payer. Both getOptions variants walk every active
 * agreement of every returned account and drop the ones excluded by the owner-only flag or the
 * own-agreement permission. Agreements on accounts owned by someone else get that owner's full
 * name as a prefix. The first variant returns key and label pairs; the second also filters by
 * subscription period, picks a preselected entry and wraps everything in a select property.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.FederatedIntegerSubKeyPropertyType;
import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectLabelValuePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountStatusDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleIntervalDefaultMatcher;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class PaymentAgreementSelectionUtil {

	/**
	 * Sets the private constructor, which is used to avoid instantiation.
	 */
	private PaymentAgreementSelectionUtil() {
		// To avoid instantiation
	}

	/**
	 * Generates labelled options for selecting one of the active payment agreements available to the owner.
	 */
	public static List<LabelValue<PaymentAgreementKey>> getOptions(final PersonKey ownerKey, final boolean onlyOwnerAgreements) {
		Preconditions.checkNotNull(ownerKey);

		// Asked with an absent subscription key, so this is the permission without any particular
		// subscription.
		final boolean ownAgreementAllowed = FacadeClient.blocking(PersonFacade.class).isUseOwnPaymentAgreementAllowed(ownerKey, Optional.<SubscriptionKey>absent());
		final List<AccountStatusDTO> accounts = FacadeClient.blocking(AccountReceivableFacade.class).getAccountStatusWithOtherPayer(ownerKey.toFederatedIntegerKey());

		final List<LabelValue<PaymentAgreementKey>> possibleValues = new ArrayList<>();
		for (final AccountStatusDTO account : accounts) {
			for (final PaymentAgreementDTO paymentAgreementDTO : account.getActiveAgreements()) {
				// The two skip rules combine: with onlyOwnerAgreements true and own agreements not
				// allowed, every agreement is skipped and an empty list is returned.
				if (onlyOwnerAgreements && !account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					continue;
				} else if (!ownAgreementAllowed && account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					continue;
				}

				String label = paymentAgreementDTO.toLabel();
				// Example: an agreement on an account owned by another person is shown as that
				// owner's full name, a colon, a space and then the agreement label, while the
				// person's own agreements keep the bare label.
				if (!account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					label = account.getOwnerName().getFull() + ": " + label; // NOSONAR
				}
				// Option values here are agreement keys, whereas the property variant below uses
				// agreement IDs.
				final PaymentAgreementKey value = paymentAgreementDTO.getKey();
				final LabelValue<PaymentAgreementKey> labelValue = new LabelValue<>(value, label);
				possibleValues.add(labelValue);
			}
		}

		return possibleValues;
	}

	/**
	 * Generates a selection property of the active payment agreements available to the owner. When a subscription is given, only
	 * agreements matching its period are included and the agreement to use for it is preselected.
	 */
	public static Property<LabelValue<FederatedIntegerSubKey>> getOptions(final PersonKey ownerKey, @Nullable final SubscriptionDTO subscriptionDTO, final boolean onlyOwnerAgreements) {
		Preconditions.checkNotNull(ownerKey);

		// With no subscription, the absent Optional makes the permission call below identical to
		// the one in the list variant.
		final SubscriptionKey subscriptionKey = subscriptionDTO != null ? subscriptionDTO.getSubscriptionKey() : null;
		final boolean ownAgreementAllowed = FacadeClient.blocking(PersonFacade.class).isUseOwnPaymentAgreementAllowed(ownerKey, Optional.fromNullable(subscriptionKey));
		final List<AccountStatusDTO> accounts = FacadeClient.blocking(AccountReceivableFacade.class).getAccountStatusWithOtherPayer(ownerKey.toFederatedIntegerKey());

		final List<LabelValue<FederatedIntegerSubKey>> possibleValues = new ArrayList<>();
		LabelValue<FederatedIntegerSubKey> currentAgreement = null;
		final PaymentCycleIntervalDefaultMatcher matcher = new PaymentCycleIntervalDefaultMatcher();

		for (final AccountStatusDTO account : accounts) {
			for (final PaymentAgreementDTO paymentAgreementDTO : account.getActiveAgreements()) {
				// The period check comes first, so an agreement whose payment cycle does not fit
				// the subscription period is dropped whoever owns it.
				if (subscriptionDTO != null && !matcher.isMatch(subscriptionDTO.getPeriod(), paymentAgreementDTO.getPaymentCycleConfig())) {
					continue;
				} else if (onlyOwnerAgreements && !account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					continue;
				} else if (!ownAgreementAllowed && account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					continue; // Always hide own agreements if not allowed
				}

				String label = paymentAgreementDTO.toLabel();
				if (!account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey())) {
					label = account.getOwnerName().getFull() + ": " + label; // NOSONAR
				}
				final FederatedIntegerSubKey value = paymentAgreementDTO.getID();
				final LabelValue<FederatedIntegerSubKey> labelValue = new LabelValue<>(value, label);

				// Preselection: if the subscription names an agreement to use, the one with that
				// ID is picked. If it names none, a default agreement is picked only under the
				// payer rule below. Without a subscription, any default agreement is picked. When
				// several qualify, the last one visited wins because currentAgreement is
				// overwritten, and it stays null if none qualifies.
				if (subscriptionDTO != null) {
					if (!subscriptionDTO.getPaymentAgreementKeyToUse().isPresent()) {
						// Example: with two accounts, the person's own and another payer's, a
						// default agreement on the own account is not preselected but one on the
						// other payer's account is. With a single account, either qualifies.
						final boolean isDefaultPayer = accounts.size() == 1 || !account.getOwnerKey().equals(ownerKey.toFederatedIntegerKey());
						if (paymentAgreementDTO.isDefaultAgreement() && isDefaultPayer) {
							currentAgreement = labelValue;
						}
					} else if (subscriptionDTO.getPaymentAgreementKeyToUse().get().equals(paymentAgreementDTO.getID())) {
						currentAgreement = labelValue;
					}
				} else if (paymentAgreementDTO.isDefaultAgreement()) {
					currentAgreement = labelValue;
				}

				// Only options that passed every skip rule reach this point, so a preselected
				// entry is always among the listed options.
				possibleValues.add(labelValue);
			}
		}
		//Now make selection dropdown
		final FederatedIntegerSubKeyPropertyType pt = new FederatedIntegerSubKeyPropertyType(SubLoginNameType.PAYMENT_AGREEMENT);
		// currentAgreement may be null here, and the options keep the order in which accounts and
		// agreements were visited.
		final SelectLabelValuePropertyType<FederatedIntegerSubKey, FederatedIntegerSubKeyPropertyType> agreementPropertyType = new SelectLabelValuePropertyType<>(pt, currentAgreement, possibleValues.toArray(new LabelValue[0]));

		return new SimpleProperty<>("paymentAgreement", agreementPropertyType, true); //$NON-NLS-1$
	}

}
