/*
 * Carries one clipcard's data for a buyout. On top of the ClipcardInfo view it adds clip value,
 * sponsor value, an optional buyout fee, the card owner and installment-plan details. Both
 * constructors set every field, and the shorter one passes null for the requested credit clips and
 * the invoice. Most fields are final. Only the apply-fee flag and the requested credit clips can
 * change after construction, through their setters. Interface members this record has no data for
 * return null or an absent Optional.
 */
package dk.talnotia.eclub.subscription;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.BuyoutClipcardType;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Implementation of {@link ClipcardInfo} containing additional information relating to buyouts:
 * [clipsValue, sponsorValue, buyoutFee].
 */
public class BuyoutClipcardInfoDTO implements ClipcardInfo, Serializable {
	private static final long serialVersionUID = 5883247891847524740L;
	private final ClipcardKey clipcardKey;
	private final String productName;
	private final CenterInfo centerInfo;
	private final int clipsLeft;
	private final int initialClips;
	private final ProductKey productKey;
	private final BigDecimal clipsValue;
	private final BigDecimal sponsorValue;
	private final Optional<SubscriptionKey> subscriptionKey;
	private final Optional<BuyoutFeeDTO> buyoutFee;
	/**
	 * Not final, so setApplyBuyoutFee can switch whether the fee in buyoutFee is to be applied
	 * after the object is built.
	 */
	private boolean applyBuyoutFee;
	private final PersonKey owner;
	/**
	 * May be null and is only exposed wrapped by getOpenInstallmentPlanKey. hasInstallmentPlan is
	 * passed in separately and is not derived from this key.
	 */
	private final InstallmentPlanKey openInstallmentPlanKey;
	private final boolean hasInstallmentPlan;
	private final ClipcardTypeType clipcardTypeType;
	private final BuyoutClipcardType buyoutClipcardType;
	/**
	 * Null means no count was requested. The getter wraps it in a java.util Optional, not the
	 * Guava Optional used by the other getters here.
	 */
	@Nullable private Integer requestedClipsToCredit;
	@Nullable private final InvoiceDTO invoiceDTO;

	public BuyoutClipcardInfoDTO(final ClipcardKey clipcardKey, final String productName,
			final ProductKey productKey, final CenterInfo centerInfo, final int clipsLeft,
			final int initialClips, final Optional<SubscriptionKey> subscriptionKey, final BigDecimal clipsValue,
			final BigDecimal sponsorValue, final Optional<BuyoutFeeDTO> buyoutFee, final boolean applyBuyoutFee,
			final PersonKey owner, @Nullable final InstallmentPlanKey openInstallmentPlanKey,
			final boolean hasInstallmentPlan, final ClipcardTypeType clipcardTypeType,
			final BuyoutClipcardType buyoutClipcardType) {
		// Delegates with null for requestedClipsToCredit and invoiceDTO, so
		// getRequestedRefundClips starts empty and getInvoiceDTO returns null.
		this(clipcardKey, productName, productKey, centerInfo, clipsLeft, initialClips, subscriptionKey, clipsValue,
				sponsorValue, buyoutFee, applyBuyoutFee, owner, openInstallmentPlanKey, hasInstallmentPlan,
				clipcardTypeType, buyoutClipcardType, null, null);
	}

	public BuyoutClipcardInfoDTO(final ClipcardKey clipcardKey, final String productName,
			final ProductKey productKey, final CenterInfo centerInfo, final int clipsLeft,
			final int initialClips, final Optional<SubscriptionKey> subscriptionKey, final BigDecimal clipsValue,
			final BigDecimal sponsorValue, final Optional<BuyoutFeeDTO> buyoutFee, final boolean applyBuyoutFee,
			final PersonKey owner, @Nullable final InstallmentPlanKey openInstallmentPlanKey,
			final boolean hasInstallmentPlan, final ClipcardTypeType clipcardTypeType,
			final BuyoutClipcardType buyoutClipcardType, @Nullable final Integer requestedClipsToCredit,
			@Nullable final InvoiceDTO invoiceDTO) {
		super();
		this.owner = owner;
		// checkNotNull throws NullPointerException for a null card type, key, product name,
		// center, product key, subscription key, fee or buyout type. Owner, both values, plan key,
		// requested clips and invoice are stored unchecked.
		this.clipcardTypeType = checkNotNull(clipcardTypeType);
		this.clipcardKey = checkNotNull(clipcardKey);
		this.productName = checkNotNull(productName);
		this.centerInfo = checkNotNull(centerInfo);
		this.productKey = checkNotNull(productKey);
		this.clipsLeft = clipsLeft;
		this.initialClips = initialClips;
		// An empty subscription key or fee must be passed as Optional.absent(), because a null
		// fails here.
		this.subscriptionKey = checkNotNull(subscriptionKey);
		this.clipsValue = clipsValue;
		this.sponsorValue = sponsorValue;
		this.buyoutFee = checkNotNull(buyoutFee);
		this.applyBuyoutFee = applyBuyoutFee;
		this.openInstallmentPlanKey = openInstallmentPlanKey;
		this.hasInstallmentPlan = hasInstallmentPlan;
		this.buyoutClipcardType = checkNotNull(buyoutClipcardType);
		this.requestedClipsToCredit = requestedClipsToCredit;
		this.invoiceDTO = invoiceDTO;
	}

	@Override
	public String getProductName() {
		return productName;
	}

	@Override
	public CenterInfo getCenter() {
		return centerInfo;
	}

	/**
	 * The int fields are autoboxed, so these two getters never return null.
	 */
	@Override
	public Integer getClipsLeft() {
		return clipsLeft;
	}

	@Override
	public Integer getClipsInitial() {
		return initialClips;
	}

	/**
	 * This record keeps no state, validity dates, assigned staff or id object, so these members
	 * return null.
	 */
	@Override
	public ClipcardState getState() {
		return null;
	}

	@Override
	public ProductKey getClipcardProductKey() {
		return productKey;
	}

	@Override
	public ClipcardKey getClipcardKey() {
		return clipcardKey;
	}

	@Override
	public String getAssignedStaff() {
		return null;
	}

	@Override
	public SimpleDateTime getValidFrom() {
		return null;
	}

	@Override
	public SimpleDateTime getValidUntil() {
		return null;
	}

	@Override
	public Object getIdObject() {
		return null;
	}

	/**
	 * Always absent, whatever card is passed.
	 */
	@Override
	public Optional<ClipcardInfo> lookupClipcardObject(final ClipcardInfo clipcard) {
		return Optional.absent();
	}

	@Override
	public Optional<SubscriptionKey> getRecurringSubscriptionKey() {
		return subscriptionKey;
	}

	public BigDecimal getClipsValue() {
		return clipsValue;
	}

	public BigDecimal getSponsorValue() {
		return sponsorValue;
	}

	public Optional<BuyoutFeeDTO> getBuyoutFee() {
		return buyoutFee;
	}

	public boolean getApplyBuyoutFee() {
		return applyBuyoutFee;
	}

	public void setApplyBuyoutFee(final boolean applyBuyoutFee) {
		this.applyBuyoutFee = applyBuyoutFee;
	}

	@Override
	public Optional<Integer> getAssignedStaffGroup() {
		return Optional.absent();
	}

	@Override
	public Optional<RecurringParticipationKey> getRecurringParticipationKey() {
		return Optional.absent();
	}

	public PersonKey getOwner() {
		return owner;
	}

	/**
	 * Wraps the nullable field on each call, so callers get absent instead of null when no open
	 * plan was given.
	 */
	public Optional<InstallmentPlanKey> getOpenInstallmentPlanKey() {
		return Optional.fromNullable(openInstallmentPlanKey);
	}

	public boolean hasInstallmentPlan() {
		return hasInstallmentPlan;
	}

	public ClipcardTypeType getClipcardTypeType() {
		return clipcardTypeType;
	}

	public BuyoutClipcardType getBuyoutClipcardType() {
		return buyoutClipcardType;
	}

	public java.util.Optional<Integer> getRequestedRefundClips() {
		return java.util.Optional.ofNullable(requestedClipsToCredit);
	}

	public void setRequestedRefundClips(@Nullable final Integer requestedClipsToCredit) {
		this.requestedClipsToCredit = requestedClipsToCredit;
	}

	/**
	 * Null when the shorter constructor was used or no invoice was passed.
	 */
	public InvoiceDTO getInvoiceDTO() {
		return invoiceDTO;
	}

	@Override
	public String toString() {
		// Lists all eighteen instance fields under their field names, and shows the raw nullable
		// plan key and requested clips rather than their Optional forms.
		return MoreObjects.toStringHelper(this).add("clipcardKey", clipcardKey).add("productName", productName)
				.add("centerInfo", centerInfo).add("clipsLeft", clipsLeft).add("initialClips", initialClips)
				.add("productKey", productKey).add("clipsValue", clipsValue).add("sponsorValue", sponsorValue)
				.add("subscriptionKey", subscriptionKey).add("buyoutFee", buyoutFee)
				.add("applyBuyoutFee", applyBuyoutFee).add("owner", owner)
				.add("openInstallmentPlanKey", openInstallmentPlanKey).add("hasInstallmentPlan", hasInstallmentPlan)
				.add("clipcardTypeType", clipcardTypeType).add("buyoutClipcardType", buyoutClipcardType)
				.add("requestedClipsToCredit", requestedClipsToCredit).add("invoiceDTO", invoiceDTO).toString();
	}
}
