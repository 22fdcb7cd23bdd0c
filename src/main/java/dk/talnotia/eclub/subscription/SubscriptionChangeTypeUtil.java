/*
 * Builds, once per instance, the receipt for switching a subscription to another subscription
 * type. The constructor captures the change's price DTO, the last day paid on the old
 * subscription, the invoice, the security checker and the optional document bundles. getReceipt
 * combines these with the new subscription, the old subscription and new subscription type looked
 * up by key, the owner's person record and the calling employee. Which prices appear depends on
 * the new subscription's type: EFT and CLIPCARD get old and new period prices, CASH gets a price
 * difference over the new billed period.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionChangeTypeUtil {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionChangeTypeUtil.class);
	
	private final CreateSubscriptionPriceDTO createSubscriptionPriceDTO;
	private final SimpleDate lastDateTOPayForOnOldSubscription;
	/**
	 * Null until getReceipt first succeeds; afterwards it holds the cached result.
	 */
	private ChangeSubscriptionTypeReceiptDTO receipt;
	private final SecurityChecker securityChecker;
	private final Invoice invoice;
	private final @Nullable JournalDocumentBundleDTO changeDocumentBundle;
	private final @Nullable List<JournalDocumentBundleDTO> addonDocumentBundles;

	/**
	 * Fields are assigned before the checks, which reject only a null price DTO or a null last
	 * paid date with IllegalArgumentException; the invoice, checker and bundle arguments are not
	 * checked here.
	 */
	public SubscriptionChangeTypeUtil(
		CreateSubscriptionPriceDTO createSubscriptionPriceDTO, SimpleDate lastDateTOPayForOnOldSubscription,
		Invoice invoice, SecurityChecker securityChecker,
		@Nullable JournalDocumentBundleDTO changeContract, List<JournalDocumentBundleDTO> addonChangeContracts) {
		
		this.createSubscriptionPriceDTO = createSubscriptionPriceDTO;
		this.lastDateTOPayForOnOldSubscription = lastDateTOPayForOnOldSubscription;
		this.invoice = invoice;
		this.securityChecker = securityChecker;
		this.changeDocumentBundle = changeContract;
		this.addonDocumentBundles = addonChangeContracts;
		
		if (createSubscriptionPriceDTO == null) {
			throw new IllegalArgumentException(
				"ChangeSubscriptionTypeUtil constructor does not allow createSubscriptionPriceDTO to be NULL");
		}

		if (lastDateTOPayForOnOldSubscription == null) {
			throw new IllegalArgumentException(
				"ChangeSubscriptionTypeUtil constructor does not allow lastDateTOPayForOnOldSubscription to be NULL ");
		}
	}

	/**
	 * Builds the receipt for the type change on first call and returns the same receipt afterwards.
	 */
	public ChangeSubscriptionTypeReceiptDTO getReceipt(Subscription newSubscription) {
		log.debug("getting ChangeSubscriptionTypeReceiptDTO");

		// Later calls skip the build and return the first receipt even when a different new
		// subscription is passed.
		if (this.receipt == null) {
			try {
				Date logDate = ServerTimeSource.getSqlDate();
				// The cash flag follows the type stored in the price DTO, while the price branches
				// below follow the new subscription's own type.
				boolean isCashSubscription = (this.createSubscriptionPriceDTO.getSubscriptionTypeType() == SubscriptionTypeType.CASH);

				FederatedIntegerKey empKey = this.securityChecker.getCallerEmployeeKey();
				String empName = PersonFullNameCache.getInstance().getFullNameOfEmployee(empKey);
				CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(empKey);
				Subscription oldSubscription = ServiceLookup.byType(SubscriptionEntityService.class).get(
					this.createSubscriptionPriceDTO.getOldSubscription().getSubscriptionKey());
				String oldSubscriptionName = oldSubscription.getSubscriptionDTO().getName();
				SubscriptionType oldSubType = oldSubscription.getSubscriptionType();
				SubscriptionType newSubType = SubscriptionTypeROUtil.getLocalHome().findByPrimaryKey(
					this.createSubscriptionPriceDTO.getSubscriptionTypeKey());
				String newSubscriptionName = newSubscription.getSubscriptionDTO().getName();

				int oldRank = oldSubType.getCmpRank();
				int newRank = newSubType.getCmpRank();

				// Tri-state comparison of type ranks: a higher new rank is an upgrade (TRUE), a
				// lower one a downgrade (FALSE), equal ranks leave null. For example old rank 2
				// and new rank 5 give TRUE.
				Boolean upgrade = null;
				if (newRank > oldRank) {
					upgrade = Boolean.TRUE;
				} else if (newRank < oldRank) {
					upgrade = Boolean.FALSE;
				}

				Person personLocal = ServiceLookup.byType(PersonEntityService.class).get(
					oldSubscription.getOwnerKey());
				PersonTO customer = personLocal.getRecord();

				SimpleDate newSubscriptionBilledUntilDate = newSubscription.getBilledUntilDate();
				SimpleDate newSubscriptionStartDate = newSubscription.getStartDate();
				// The billed period exists only when both dates are set and billed-until is not
				// before start; a start on the 10th with billed-until on the 9th leaves it null,
				// which skips the new initial-period price and blocks the CASH branch.
				SimpleDateInterval newSubscriptionBilledPeriod = null;
				if (newSubscriptionBilledUntilDate != null &&
					newSubscriptionStartDate != null &&
					! newSubscriptionBilledUntilDate.before(newSubscriptionStartDate)) {

					newSubscriptionBilledPeriod = new SimpleDateInterval(
						newSubscriptionStartDate, newSubscriptionBilledUntilDate);
				}

				SubscriptionTypeType newSubscriptionTypeType = newSubscription.getSubscriptionType().getType();
				// Each price value stays null unless the branch for the new type fills it, so the
				// receipt carries nulls for values that do not apply.
				SimpleDateInterval intervalPaidForOnOldSunscription = null;
				BigDecimal eftPriceForLastPeriodOnOldSubscription = null;
				BigDecimal eftPriceForInitialPeriodOnNewSubscription = null;
				BigDecimal eftPeriodPriceOnNewSubscription = null;
				BigDecimal cashDiff = null;

				if (newSubscriptionTypeType == SubscriptionTypeType.EFT) {
					
					// The old subscription's last period starts at the last paid day rounded down
					// by month, then is clamped to the old subscription's start date so the
					// interval never begins before that subscription existed.
					SimpleDate oldSubscriptionLastPeriodFromDate = 
						this.lastDateTOPayForOnOldSubscription.roundDown(TimeUnit.MONTH);
				
					// Use old subscription start date, if old subscription has no history
					// and the price for the period, can be calculated below.
					if (oldSubscriptionLastPeriodFromDate.before(oldSubscription.getStartDate())) {
						oldSubscriptionLastPeriodFromDate = oldSubscription.getStartDate();
					}
					// Only if old subscription has a full period not covered by its own price discount
					// it can be calculated. Otherwise not.
					if (! this.lastDateTOPayForOnOldSubscription.before(oldSubscriptionLastPeriodFromDate)) {
						intervalPaidForOnOldSunscription = new SimpleDateInterval(
							oldSubscriptionLastPeriodFromDate, "old subscription last period start date",
							this.lastDateTOPayForOnOldSubscription, "old subscription last period end date");

						eftPriceForLastPeriodOnOldSubscription = PriceCalculator.getSubscriptionPeriodPrice(
							oldSubscription, intervalPaidForOnOldSunscription);
					}

					if (newSubscriptionBilledPeriod != null) {
						eftPriceForInitialPeriodOnNewSubscription = PriceCalculator.getSubscriptionPeriodPrice(
							newSubscription, newSubscriptionBilledPeriod);
					}

					// The recurring period price is taken from the price DTO rather than computed
					// by PriceCalculator.
					eftPeriodPriceOnNewSubscription = this.createSubscriptionPriceDTO.getFullPeriodAmountToPay();
				} else if (newSubscriptionTypeType == SubscriptionTypeType.CLIPCARD) {
					
					// The CLIPCARD branch repeats the EFT steps exactly and fills the same values.
					SimpleDate oldSubscriptionLastPeriodFromDate = 
						this.lastDateTOPayForOnOldSubscription.roundDown(TimeUnit.MONTH);
					
					// Use old subscription start date, if old subscription has no history
					// and the price for the period, can be calculated below.
					if (oldSubscriptionLastPeriodFromDate.before(oldSubscription.getStartDate())) {
						oldSubscriptionLastPeriodFromDate = oldSubscription.getStartDate();
					}
					
					// Only if old subscription has a full period not covered by its own price discount
					// it can be calculated. Otherwise not.
					if (! this.lastDateTOPayForOnOldSubscription.before(oldSubscriptionLastPeriodFromDate)) {
						intervalPaidForOnOldSunscription = new SimpleDateInterval(
							oldSubscriptionLastPeriodFromDate, "old subscription last period start date",
							this.lastDateTOPayForOnOldSubscription, "old subscription last period end date");

						eftPriceForLastPeriodOnOldSubscription = PriceCalculator.getSubscriptionPeriodPrice(
							oldSubscription, intervalPaidForOnOldSunscription);
					}

					if (newSubscriptionBilledPeriod != null) {
						eftPriceForInitialPeriodOnNewSubscription = PriceCalculator.getSubscriptionPeriodPrice(
							newSubscription, newSubscriptionBilledPeriod);
					}

					eftPeriodPriceOnNewSubscription = this.createSubscriptionPriceDTO.getFullPeriodAmountToPay();
				} else if (newSubscriptionTypeType == SubscriptionTypeType.CASH && newSubscriptionBilledPeriod != null) {

					log.debug("changeSubscriptionTypeReceipt: dateInterval=" + newSubscriptionBilledPeriod);

					// Both prices are computed over the same new billed period, so cashDiff
					// compares identical dates; for example 300 against 200 gives 100, and a
					// cheaper new type gives a negative value.
					BigDecimal newPrice = PriceCalculator.getSubscriptionPeriodPrice(
						newSubscription, newSubscriptionBilledPeriod);
					log.debug("changeSubscriptionTypeReceipt: newPrice=" + newPrice);
					BigDecimal oldPrice = PriceCalculator.getSubscriptionPeriodPrice(
						oldSubscription, newSubscriptionBilledPeriod);
					log.debug("changeSubscriptionTypeReceipt: oldPrice=" + oldPrice);
					cashDiff = newPrice.subtract(oldPrice);
					log.debug("changeSubscriptionTypeReceipt: cashDiff=" + cashDiff);

				} else {
					// Reached by any other type, and by CASH when no valid billed period exists.
					throw new EJBException("Illegal subscription type. Can only change EFT or CASH subscriptions");
				}

				this.receipt = new ChangeSubscriptionTypeReceiptDTO(
					customer, empName, centerInfo, isCashSubscription, upgrade, oldSubscriptionName,
					newSubscriptionName, newSubscription.getPrimaryKey(), logDate,
					intervalPaidForOnOldSunscription,
					this.createSubscriptionPriceDTO.getInitialPeriodInterval(),
					eftPriceForLastPeriodOnOldSubscription, eftPriceForInitialPeriodOnNewSubscription,
					eftPeriodPriceOnNewSubscription, cashDiff, this.invoice.getId(), this.changeDocumentBundle,
					this.addonDocumentBundles
				);

			} catch (ObjectNotFoundException e) {
				// Any failed lookup, such as an unknown new subscription type key, ends here;
				// receipt stays null, so a later call builds again.
				throw new EJBException("ChangeSubscriptionTypeReceiptDTO finderexception", e);
			}
		}

		return this.receipt;
	}
}
