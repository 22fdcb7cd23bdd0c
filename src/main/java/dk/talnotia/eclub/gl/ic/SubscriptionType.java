package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeSpanProvider;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Read side of a subscription type's configuration, keyed by FederatedIntegerKey. It also exposes
 * a time span and a center key through the extended interfaces. Getters with boxed return types,
 * such as Integer and Boolean, can yield null, unlike the primitive ones.
 */
public interface SubscriptionType extends KeyedEntity<FederatedIntegerKey>, TimeSpanProvider, CenterKeyProvider {

	/**
	 * Get the subscription type key.
	 * 
	 * @return The subscription type key
	 */
	public @NonNull SubscriptionTypeKey getSubscriptionTypeKey();

	/**
	 * Get the cmp renewal window size.
	 * 
	 * @return Renewal window size
	 */
	public int getCmpRenewWindow();

	/**
	 * Primitive int, so this always has a value. It is separate from the boxed getRank below.
	 */
	public int getCmpRank();

	/**
	 * Get the membership product
	 * 
	 * @return The product
	 */
	public Product getProduct();

	/**
	 * Get the membership product that replaces Product in the Renewal Process
	 * 
	 * @return The product
	 */
	public Product getProductNew();

	/**
	 * Get the admin fee product that is booked when the subscription is changed and has an admin fee.
	 * 
	 * @return Admin fee product
	 */
	public Product getAdminFeeProduct();

	/**
	 * Get the prorata product.
	 * 
	 * @return Prorata product
	 */
	public Product getProrataProduct();

	/**
	 * Separate from getProductFreezeStart, which is declared further down.
	 */
	public Product getProductFreezePeriod();

	/**
	 * Get the DTO object associated with the subscription
	 * 
	 * @return Subscription
	 */
	public @NonNull LocalSubscriptionProductInterface getDTO();

	/**
	 * The freeze limit is read alongside getFreezePricePercentage and isUnrestrictedFreezeAllowed.
	 */
	public FreezeLimit getFreezeLimit();
	/**
	 * @return freeze price percentage
	 */
	public Integer getFreezePricePercentage();

	/**
	 * Update the SubscriptionInfoDTO object so it reflects the current subscription type.
	 * 
	 * @param subscriptionProductDTO The DTO object which should be replaced
	 */
	public void updateSubscriptionProductDTO(LocalSubscriptionProductInterface subscriptionProductDTO);

	/**
	 * Transfer Product
	 * 
	 * @return product
	 */
	public Product getTransferProduct();

	/**
	 * Per its own description, isAddOnSubscription is the negation of this. Implementations must
	 * keep the two consistent.
	 */
	public boolean isMainSubscription();

	/**
	 * Check if the subscription is an add-on subscription - not a main subscription.
	 * 
	 * @return True if the subscription is not a main subscription
	 */
	public boolean isAddOnSubscription();

	/**
	 * Declared non-null, like getSubscriptionTypeKey and getDTO. Most other getters here carry no
	 * such guarantee.
	 */
	public @NonNull SubscriptionTypeType getType();

	/**
	 * Get the unit of the subscription period
	 * 
	 * @return The timeunit
	 */
	public TimeUnit getPeriodUnit();

	/**
	 * Get the number of period units of the subscription
	 * 
	 * @return The period count
	 */
	public int getPeriodCount();

	/**
	 * @return The timespan
	 */
	public TimeSpan getPeriodSpan();

	public TimeSpan getStartDateLimitation();

	public StartDateRestriction getStartDateRestriction();

	/**
	 * Primitive boolean, so there is always an answer, unlike the boxed getExtendBindingByProrata
	 * and getExtendBindingByInitial.
	 */
	public boolean getAutomaticStopOnBindingEndDate();

	public TimeUnit getRoundUpEndOfUnit();

	/**
	 * @return initial period count
	 */
	public Integer getInitialPeriodCount();

	public boolean isBlocked();

	/**
	 * @return the name
	 */
	public String getName();

	public boolean isPriceUpdateExcluded();

	/**
	 * Calculate the subscription end date from the start date.
	 * 
	 * @param startDate Start date
	 * @return End date
	 */
	public SimpleDate calculateEndDate(SimpleDate startDate);
	/**
	 * @return client status
	 */
	public IClientStatus getClientStatus();
	/**
	 * @return usingIndividualPrice
	 */
	public boolean getUseIndividualPrice();

	/**
	 * 
	 * @return freeze start product
	 */
	public Product getProductFreezeStart();
	/**
	 * 
	 * @return ProrataPeriodCount
	 */
	public Integer getProrataPeriodCount();
	/**
	 * 
	 * @return extend binding by pro rata indication
	 */
	public Boolean getExtendBindingByProrata();
	/**
	 * 
	 * @return extend binding by initial period indication
	 */
	public Boolean getExtendBindingByInitial();
	/**
	 * 
	 * @return BindingPeriodCount
	 */
	public Integer getBindingPeriodCount();
	/**
	 * @return rank
	 */
	public Integer getRank();
	/**
	 * @return subscription type restriction for clearing house.
	 */
	public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction();
	/**
	 * 
	 * @return BuyoutFeeProduct
	 */
	public Product getBuyoutFeeProduct();
	/**
	 * Redeclares TimeSpanProvider's method, so the subscription type answers it directly. This is
	 * distinct from getPeriodSpan above.
	 */
	@Override
	public TimeSpan getTimeSpan();

	/**
	 * Product used for deducting the amount of clips (recurring clipcard) for this subscription during billing.
	 *
	 * @return Recurring clipcard product
	 */
	public Product getRecurringClipcardProduct();

	/**
	 * Amount of clips to deduct for each billing.
	 *
	 * @return Recurring clipcard product clips
	 */
	public Integer getRecurringClipcardProductClips();

	/**
	 * Role required to change this subscription to a different sub. type
	 *
	 * @return Required Role id
	 */
	public Integer getRequiredChangeRole();

	/**
	 * Role required to change this subscription to a different sub. type
	 *
	 * @return Name of Required Role
	 */
	public String getRequiredChangeRoleName();

	/**
	 * @return Sale startup
	 */
	public boolean isSaleStartupClipcard();

	/**
	 * 
	 * @return AutoRenewBindingPeriodNotice
	 */
	public TimeSpan getAutoRenewBindingPeriodNotice();

	/**
	 * 
	 * @return AutoRenewBindingPeriod
	 */
	public TimeSpan getAutoRenewBindingPeriod();

	/**
	 * @return BuyoutFee in percent
	 */
	public Optional<Integer> getBuyoutFeePercentage();
	/**
	 * 
	 * @return UnrestrictedFreezeAllowed - Freeze restriction disabled
	 */
	public boolean isUnrestrictedFreezeAllowed();
	/**
	 * @return configuration for auto reassign.
	 */
	public Optional<ReassignConfigurationDTO> getReassignConfiguration();
	/**
	 * @return <code>true</code> if reactivation is allowed, <code>false</code> if not.
	 */
	public boolean isReactivationAllowed();
	/**
	 * @return Optional PackSize of the recurring clipcard.
	 */
	public Optional<PackSize> getRecurringClipcardPackSize();
	/**
	 * @return Document setting key for subscription type.
	 */
	public DocumentationSettingKey getDocumentationSettingKey();
	/**
	 * 
	 * @param documentationSettingKey to set for Subscription type.
	 */
	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey);
	/**
	 * @return renewal requires privilege
	 */
	public boolean getRenewalRequiresPrivilege();
	/**
	 * @return <code>true</code> if member operations are restricted around deduction date.
	 */
	public boolean isMemberOperationsRestrictedAroundDeductionDate();
	/**
	 * @return the number of days before the deduction date in which member operations are restricted.
	 */
	public Integer getMemberOperationsRestrictedDaysBeforeDeductionDate();
	/**
	 * @return the number of days after the deduction date in which member operations are restricted.
	 */
	public Integer getMemberOperationRestrictedDaysAfterDeductionDate();
}
