/*
 * Carries one subscription's keys, owner details, dates, prices, state and product or display
 * flags as mutable fields. The long constructor fills the core fields and setters fill the rest
 * afterwards, as getDefaultTestInstance shows. A few methods derive values instead of returning a
 * field. getCurrentPrice and isWithinBinding compare today's date at the subscription's center
 * with the binding end date. getBillFromDate works from the billed-until date, and
 * isMainSubscription checks whether a main subscription key is present. toTemplateData flattens
 * the object, its child subscriptions, assigned addons and course into a Data tree, and compareTo
 * orders instances by name.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.SimpleCourseDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.dorviren.family.FamilyKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.DK.DKSSN;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Fields not given in a constructor keep their declared initial values, and otherwise Java
 * defaults (null, false, 0). getCenterKey answers CenterKeyProvider from the subscription key's
 * center.
 */
public class SubscriptionDTO implements Serializable, Formattable, Comparable<SubscriptionDTO>, CenterKeyProvider {
	private static final long serialVersionUID = 1L;
	/**
	 * myKey is the only final field and is required at construction. getSubscriptionKey,
	 * getCenterKey, the center used for today's date, toString and the subscriptionId template
	 * node all read from it.
	 */
	private final @NonNull
	FederatedIntegerKey myKey;
	/**
	 * A null key marks a main subscription and any non-null key marks an add-on;
	 * isMainSubscription and isAddonSubscription test nothing else.
	 */
	private FederatedIntegerKey mainSubscriptionKey;
	private FederatedIntegerKey subscriptionTypeKey;
	private FederatedIntegerKey ownerKey;
	private String ownerExternalId;
	/**
	 * The long constructor sets this from the subscription key's center. The one-argument
	 * constructor leaves it null until setSubscriptionHomeCenter is called.
	 */
	private Integer subscriptionHomeCenter;
	private FederatedIntegerKey creatorKey;
	/**
	 * Null means no binding: getCurrentPrice then returns subscriptionPrice and isWithinBinding
	 * returns false.
	 */
	private SimpleDate bindingEndDate;
	private SimpleDate startDate;
	private SimpleDate endDate;
	private boolean isStopRequestedByMember;
	/**
	 * Null means nothing has been billed yet, and getBillFromDate then falls back to startDate.
	 */
	private SimpleDate billedUntilDate;
	private SimpleDate creationDate;
	private BigDecimal bindingPrice;
	private BigDecimal subscriptionPrice;
	private BigDecimal productPrice;
	private TimeSpan period;
	private boolean isIndividualPrice;
	private int savedFreeDays;
	/**
	 * Nullable, unlike savedFreeDays; getSavedFreeMonthsOrZero maps null to 0 for callers that
	 * need a number.
	 */
	private Integer savedFreeMonths;
	private SubscriptionState state;
	private SubscriptionSubState subState;
	private String name;
	private SSN ownerSSN;
	private PersonName ownerName;
	private PersonType ownerType;
	private SubscriptionTypeType type;
	private FederatedIntegerKey extendedTo;
	private FederatedIntegerSubKey invoiceLineId;
	/**
	 * Stays null until setChildSubscriptions is called; toTemplateData hands it to addNodes as it
	 * is.
	 */
	private List<SubscriptionDTO> childSubscriptions;
	private Collection<ClipcardDTO> addonClipcards;

	/**
	 * Starts false, so a DTO whose change rights were never resolved reports that it cannot be
	 * changed.
	 */
	private boolean canBeChanged = false;
	private boolean restrictAllChanges;
	private Integer changeRoleId = null;
	private String changeroleName;


	/**
	 * A boxed Boolean that starts false. The setter accepts null, so code that unboxes
	 * getIsReactivationAllowed must handle a null value.
	 */
	private Boolean isReactivationAllowed = false;

	/**
	 * Starts absent. setExtendedSubscriptionData wraps its argument with Optional.of, which
	 * rejects null, so once data is set there is no way back to absent.
	 */
	private Optional<SubscriptionDTOExtendedData> extendedSubscriptionData = Optional.absent();
	private String productGlobalName;

	private String comment;
	private int extensionWindow;

	private boolean transferred = false;
	private FederatedIntegerKey transferredFrom;

	private SubscriptionKey changedTo;

	private List<SubscriptionAddonDTO> assignedAddons;
	private SimpleDate extendableFromDate;
	private boolean sponsored;

	private Integer renewalWindow;

	private Integer campaignCodeId;
	private boolean resolvedPriceUpdateExcluded;

	private String productExternalId;

	private boolean endDateAutomaticallySetToBindingEndDate;
	private SubscriptionCampaignDTO freePeriodSubscriptionCampaign;

	private SimpleDate transferredFromCreationDate;

	/**
	 * Null until setRank is called. setRank rejects null, so a rank that has been set cannot be
	 * cleared.
	 */
	private Integer rank;

	private Integer webSalesRank;

	private String productDescription;
	private boolean shownOnMobileAPI;
	private boolean shownOnWeb;

	private String webname;

	private List<SellingPoint> sellingPoints;

	private String primaryProductGroup;

	/**
	 * Optional key to the payment agreement associated with the subscription
	 */
	private Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse = Optional.absent();

	/**
	 * Flag indicating whether unrestricted freeze of the subscription is allowed
	 */
	private boolean unrestrictedFreezeAllowed;

	/**
	 * Optional override of global renewal policy type
	 */
	private Optional<EFTRenewalPolicyType> renewalPolicyOverride = Optional.absent();

	/**
	 * Starts absent, and setReassignedFromOwner rejects null, so it holds an Optional unless
	 * reflection or deserialization says otherwise.
	 */
	private Optional<SimplePersonDTO> reassignedFromOwner = Optional.absent();

	private Optional<SimplePersonDTO> reassignedToOwner = Optional.absent();

	/**
	 * Starts absent. The long constructor requires a non-null Optional, and toTemplateData reads
	 * it with orNull, so absent becomes a null recurringClipcardClips node.
	 */
	private Optional<Integer> recurringClipcardClips = Optional.absent();

	/**
	 * The course attached to this subscription
	 */
	private SimpleCourseDTO course;

	/**
	 * Set only through its setter; no constructor argument covers it.
	 */
	private boolean canBeReassignedToOtherMember;

	/**
	 * Has a setter but no getter; it is read only by isCourseSubscriptionWithRecurringClipCard,
	 * together with type.
	 */
	private boolean isRecurringClipCardProductConfigured;

	private @Nullable
	FamilyKey familyKey;

	/**
	 * Stored nullable. getInstallmentPlanKey wraps it with Optional.fromNullable, so callers see
	 * absent rather than null.
	 */
	private @Nullable InstallmentPlanKey installmentPlanKey;

	/**
	 * Starts true, unlike the other permission flags here, so a DTO that never calls
	 * setMemberOperationsAllowed allows member operations.
	 */
	private boolean isMemberOperationsAllowed = true;


	/**
	 * @return date of creation of product in center where
	 *         transfer was done
	 * 
	 */
	public SimpleDate getTransferredFromCreationDate() {
		return transferredFromCreationDate;
	}

	/**
	 * Only the key is set. Every other field keeps its initial value, for example
	 * recurringClipcardClips absent, canBeChanged false, isMemberOperationsAllowed true, and
	 * dates, prices and owner data null.
	 */
	public SubscriptionDTO(@NonNull FederatedIntegerKey subscriptionKey) {
		myKey = subscriptionKey;
	}

	/**
	 * Copies the arguments into their fields one to one. Fields that are not parameters here, such
	 * as name, type, period, rank, addons and course, stay at their initial values and must be
	 * filled by setters afterwards. Pass Optional.absent(), not null, for recurringClipcardClips.
	 */
	public SubscriptionDTO(
			@NonNull FederatedIntegerKey subscriptionKey,
			FederatedIntegerKey mainSubscriptionKey,
			FederatedIntegerKey subscriptionTypeKey,
			FederatedIntegerKey ownerKey,
			String ownerExternalId,
			Integer ownerCenter,
			FederatedIntegerKey creatorKey,
			int savedFreeDays,
			SimpleDate bindingEndDate,
			BigDecimal bindingPrice,
			BigDecimal subscriptionPrice,
			boolean isIndividualPrice,
			SimpleDate startDate,
			SimpleDate endDate,
			boolean isStopRequestedByMember,
			SimpleDate billedUntilDate,
			SimpleDate creationDate,
			SubscriptionState state,
			SubscriptionSubState subState,
			PersonName ownerName,
			SSN ownerSSN,
			String comment,
			FederatedIntegerKey extendedTo,
			boolean sponsored,
			Integer campaignCodeId,
			boolean resolvedPriceUpdateExcluded,
			boolean restrictAllChanges,
			Optional<Integer> recurringClipcardClips,
			@Nullable FamilyKey familyKey) {
		this.myKey = subscriptionKey;
		this.mainSubscriptionKey = mainSubscriptionKey;
		this.subscriptionTypeKey = subscriptionTypeKey;
		this.ownerKey = ownerKey;
		this.ownerExternalId = ownerExternalId;
		// The home center comes from the subscription key itself.
		this.subscriptionHomeCenter = subscriptionKey.getCenter();
		this.creatorKey = creatorKey;
		this.savedFreeDays = savedFreeDays;
		this.bindingEndDate = bindingEndDate;
		this.bindingPrice = bindingPrice;
		this.subscriptionPrice = subscriptionPrice;
		this.isIndividualPrice = isIndividualPrice;
		this.startDate = startDate;
		this.endDate = endDate;
		this.isStopRequestedByMember = isStopRequestedByMember;
		this.billedUntilDate = billedUntilDate;
		this.creationDate = creationDate;
		this.state = state;
		this.subState = subState;
		this.ownerName = ownerName;
		this.ownerSSN = ownerSSN;
		this.comment = comment;
		this.extendedTo = extendedTo;
		this.sponsored = sponsored;
		this.campaignCodeId = campaignCodeId;
		this.resolvedPriceUpdateExcluded = resolvedPriceUpdateExcluded;
		this.restrictAllChanges = restrictAllChanges;
		// checkNotNull throws NullPointerException if the Optional is null, which keeps the orNull
		// call in toTemplateData from failing on a null.
		this.recurringClipcardClips = Preconditions.checkNotNull(recurringClipcardClips);
		this.familyKey = familyKey;
	}

	public List<SubscriptionDTO> getChildSubscriptions() {
		return childSubscriptions;
	}

	public Collection<ClipcardDTO> getAddonClipcards() {
		return addonClipcards;
	}

	public boolean isMainSubscription() {
		return mainSubscriptionKey == null;
	}

	public boolean isAddonSubscription() {
		return !isMainSubscription();
	}

	/**
	 * Builds a new SubscriptionKey from myKey on each call instead of caching one.
	 */
	public @NonNull
	SubscriptionKey getSubscriptionKey() {
		return SubscriptionKey.fromFederatedIntegerKey(myKey);
	}

	/**
	 * @return Returns the primary key
	 */
	@Deprecated
	public @NonNull
	FederatedIntegerKey getId() {
		return myKey;
	}

	@Override
	public @NonNull
	CenterKey getCenterKey() {
		return myKey.getCenterKey();
	}

	public FederatedIntegerKey getSubscriptionTypeId() {
		return subscriptionTypeKey;
	}

	public SubscriptionTypeKey getSubscriptionTypeKey() {
		// Guards against null, so a DTO built with the one-argument constructor returns null here
		// instead of converting a missing key.
		return subscriptionTypeKey == null ? null : SubscriptionTypeKey.of(subscriptionTypeKey);
	}

	public FederatedIntegerKey getMainSubscriptionId() {
		return mainSubscriptionKey;
	}

	@Deprecated
	public FederatedIntegerKey getOwnerId() {
		return ownerKey;
	}

	public PersonKey getOwnerKey() {
		// Converts ownerKey into a typed PersonKey on each call. Unlike getSubscriptionTypeKey, it
		// hands the field over without a null check.
		return PersonKey.fromFederatedIntegerKey(ownerKey);
	}

	public String getOwnerExternalId() {
		return ownerExternalId;
	}

	public FederatedIntegerKey getCreatorId() {
		return creatorKey;
	}

	public SimpleDate getBindingEndDate() {
		return bindingEndDate;
	}

	public BigDecimal getBindingPrice() {
		return bindingPrice;
	}

	/**
	 * Today is taken in the subscription's own center. The binding price applies while today is
	 * not after bindingEndDate, so the end day counts as inside: on the binding end day itself
	 * bindingPrice is returned, and from the next day subscriptionPrice is returned.
	 */
	public BigDecimal getCurrentPrice() {
		SimpleDate now = SimpleDate.getToday(myKey.cmpCenter);
		if (bindingEndDate != null && !now.after(getBindingEndDate())) {
			return bindingPrice;
		} else {
			return subscriptionPrice;
		}
	}

	/**
	 * Uses a strict before, so on the binding end day this returns false, while getCurrentPrice
	 * still returns bindingPrice for that same day.
	 */
	public boolean isWithinBinding() {
		boolean isWithinBinding = false;
		// This local shadows the field of the same name; it reads the same value through the
		// getter.
		SimpleDate bindingEndDate = getBindingEndDate();
		SimpleDate now = SimpleDate.getToday(myKey.cmpCenter);
		if (bindingEndDate != null && now.before(bindingEndDate)) {
			isWithinBinding = true;
		}
		return isWithinBinding;
	}

	public boolean isIndividualPrice() {
		return isIndividualPrice;
	}

	public SubscriptionState getState() {
		return state;
	}

	public SubscriptionSubState getSubState() {
		return subState;
	}

	public BigDecimal getSubscriptionPrice() {
		return subscriptionPrice;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getEndDate() {
		return endDate;
	}

	public boolean isStopRequestedByMember() {
		return isStopRequestedByMember;
	}

	public SimpleDate getBilledUntilDate() {
		return billedUntilDate;
	}

	/**
	 * Method returns a SimpleDate indicating which date next bill should start from.
	 * 
	 * @return returns startDate if billedUntilDate is null otherwise returns a day after billedUntilDate.
	 */
	public SimpleDate getBillFromDate() {
		// When neither billedUntilDate nor startDate is set, the result is null.
		if (getBilledUntilDate() == null) {
			return getStartDate();
		} else {
			return getBilledUntilDate().getNext(TimeUnit.DAY);
		}
	}

	public SimpleDate getCreationDate() {
		return creationDate;
	}

	public int getSavedFreeDays() {
		return savedFreeDays;
	}

	public void setChildSubscriptions(List<SubscriptionDTO> subscriptions) {
		this.childSubscriptions = subscriptions;
	}

	public void setAddonClipcards(Collection<ClipcardDTO> clipcards) {
		this.addonClipcards = clipcards;
	}

	public void setBilledUntilDate(SimpleDate billedUntilDate) {
		this.billedUntilDate = billedUntilDate;
	}

	public void setBindingEndDate(SimpleDate bindingEndDate) {
		this.bindingEndDate = bindingEndDate;
	}

	public void setBindingPrice(BigDecimal bindingPrice) {
		this.bindingPrice = bindingPrice;
	}

	public void setCreationDate(SimpleDate creationDate) {
		this.creationDate = creationDate;
	}

	public void setCreatorId(FederatedIntegerKey creatorId) {
		this.creatorKey = creatorId;
	}

	public void setState(SubscriptionState state) {
		this.state = state;
	}

	public void setSubState(SubscriptionSubState subState) {
		this.subState = subState;
	}

	public void setEndDate(SimpleDate endDate) {
		this.endDate = endDate;
	}

	public void setStopRequestedByMember(boolean isStopRequestedByMember) {
		this.isStopRequestedByMember = isStopRequestedByMember;
	}

	public void setIndividualPrice(boolean isIndividualPrice) {
		this.isIndividualPrice = isIndividualPrice;
	}

	public void setMainSubscriptionId(FederatedIntegerKey mainSubscriptionId) {
		this.mainSubscriptionKey = mainSubscriptionId;
	}

	public void setOwnerId(FederatedIntegerKey ownerId) {
		this.ownerKey = ownerId;
	}

	public void setSavedFreeDays(int savedFreeDays) {
		this.savedFreeDays = savedFreeDays;
	}

	public void setStartDate(SimpleDate startDate) {
		this.startDate = startDate;
	}

	public void setSubscriptionPrice(BigDecimal subscriptionPrice) {
		this.subscriptionPrice = subscriptionPrice;
	}

	public BigDecimal getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}

	public Integer getChangeRoleId() {
		return changeRoleId;
	}

	public void setChangeRoleId(Integer changeRoleId) {
		this.changeRoleId = changeRoleId;
	}

	public String getChangeRoleName() {
		return changeroleName;
	}

	public void setChangeroleName(String changeroleName) {
		this.changeroleName = changeroleName;
	}

	public TimeSpan getPeriod() {
		return period;
	}

	public void setPeriod(TimeSpan period) {
		this.period = period;
	}

	public void setSubscriptionTypeId(FederatedIntegerKey subscriptionTypeId) {
		this.subscriptionTypeKey = subscriptionTypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		// Rejects null with NullPointerException. The getter can still return null before the
		// first call.
		this.rank = Preconditions.checkNotNull(rank);
	}

	public SubscriptionTypeType getType() {
		return type;
	}

	public void setType(SubscriptionTypeType type) {
		this.type = type;
	}

	public FederatedIntegerSubKey getInvoiceLineId() {
		return invoiceLineId;
	}

	public void setInvoiceLineId(FederatedIntegerSubKey invoiceLineId) {
		this.invoiceLineId = invoiceLineId;
	}

	/**
	 * Builds the template view in a fixed node order. ownerKey and myKey are rendered as login
	 * names of the person and subscription kinds, and dates and enums are passed as objects for
	 * the template layer to format.
	 */
	@Override
	public Data toTemplateData() {
		Data sub = new Data();
		sub.addNode("subscriptionName", name);
		sub.addNode("type", type);
		sub.addNode("state", state);
		sub.addNode("subState", subState);
		sub.addNode("personName", getOwnerFullName());
		// The SSN node is left out entirely when no SSN is set, rather than written as null.
		if (getOwnerSSN() != null)
			sub.addNode("personSSN", getOwnerSSN().getSSN());
		// ownerKey is dereferenced without a null check here, so template rendering needs an owner
		// key, which the one-argument constructor does not supply.
		sub.addNode("personId", ownerKey.toLoginName(LoginNameType.PERSON));
		sub.addNode("subscriptionId", myKey.toLoginName(LoginNameType.SUBSCRIPTION));
		// The price node is written only for individually priced subscriptions. The BigDecimal is
		// converted with doubleValue, so templates receive a double.
		if (isIndividualPrice) {
			sub.addNode("subscriptionPrice", subscriptionPrice.doubleValue());
		}
		sub.addNode("savedFreeDays", savedFreeDays);
		sub.addNode("creationDate", creationDate);
		sub.addNode("startDate", getStartDate());
		sub.addNode("endDate", getEndDate());
		sub.addNode("bindingEndDate", getBindingEndDate());
		// Child subscriptions become repeated addon nodes through addNodes.
		sub.addNodes("addon", getChildSubscriptions());
		// The assignedAddons container is added even when the list is null, so templates see the
		// node, which may be empty. Each addon renders itself with toTemplateData(false).
		Data assignedAddons = new Data();
		if (getAssignedAddons() != null) {
			for (SubscriptionAddonDTO addon : getAssignedAddons())
				assignedAddons.addNode("assignedAddon", addon.toTemplateData(false));
		}
		sub.addNode("assignedAddons", assignedAddons);

		sub.addNode("productExternalId", getProductExternalId());
		sub.addNode("productGroup", primaryProductGroup);
		sub.addNode("recurringClipcardClips", recurringClipcardClips.orNull());
		// The course node carries only the course name and is omitted when no course is attached.
		if (course != null) {
			Data courseData = new Data();
			courseData.addNode("name", course.getName());

			sub.addNode("course", courseData);
		}

		return sub;
	}

	public boolean canBeChanged() {
		return canBeChanged;
	}

	public boolean isRestrictAllChanges() {
		return restrictAllChanges;
	}

	public void setRestrictAllChanges(boolean restrictAllChanges) {
		this.restrictAllChanges = restrictAllChanges;
	}

	public void setCanBeChanged(boolean canBeChanged) {
		this.canBeChanged = canBeChanged;
	}

	public int getExtensionWindow() {
		return extensionWindow;
	}

	public void setExtensionWindow(int extensionWindow) {
		this.extensionWindow = extensionWindow;
	}

	public FederatedIntegerKey getExtendedTo() {
		return extendedTo;
	}

	public void setExtendedTo(FederatedIntegerKey extendedTo) {
		this.extendedTo = extendedTo;
	}

	public PersonType getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(PersonType personType) {
		this.ownerType = personType;
	}

	public Integer getSubscriptionHomeCenter() {
		return subscriptionHomeCenter;
	}

	public void setSubscriptionHomeCenter(Integer subscriptionHomeCenter) {
		this.subscriptionHomeCenter = subscriptionHomeCenter;
	}

	/**
	 * Builds a fixed EFT sample through the long constructor, using the shared test constants for
	 * every key, date and amount. It then fills name, type, one assigned addon, the product
	 * external id, the product group and a course, none of which the constructor takes.
	 */
	public static SubscriptionDTO getDefaultTestInstance() {
		SubscriptionDTO subscriptionDTO = new SubscriptionDTO(
				TestDataConstants.KEY,
				TestDataConstants.KEY,
				TestDataConstants.KEY,
				TestDataConstants.KEY,
				null,
				100,
				TestDataConstants.KEY,
				20,
				TestDataConstants.SIMPLE_DATE,
				TestDataConstants.AMOUNT,
				TestDataConstants.AMOUNT,
				true,
				TestDataConstants.SIMPLE_DATE,
				TestDataConstants.SIMPLE_DATE,
				false,
				TestDataConstants.SIMPLE_DATE,
				TestDataConstants.SIMPLE_DATE,
				SubscriptionState.ACTIVE,
				SubscriptionSubState.NONE,
				TestDataConstants.PERSON_NAME,
				DKSSN.getDefaultTestInstance(),
				"Comments",
				TestDataConstants.KEY,
				true,
				0,
				false,
				false,
				Optional.<Integer>absent(),
				null);
		subscriptionDTO.setName("Test EFT");
		subscriptionDTO.setType(SubscriptionTypeType.EFT);
		subscriptionDTO.setAssignedAddons(Arrays.asList(SubscriptionAddonDTO.getDefaultTestInstance(true)));
		subscriptionDTO.setProductExternalId("EXT_PR_ID");
		subscriptionDTO.setPrimaryProductGroup("Test product"
				+ " group");

		subscriptionDTO.setCourse(new SimpleCourseDTO(BookingProgramKey.from(229), "Test course"));
		return subscriptionDTO;
	}

	/**
	 * Holds exactly one entry, the default instance with its description.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default subscription test data"),
		};
	}

	/**
	 * Assembles a new SimplePersonDTO from the three owner fields on each call; nothing is cached.
	 */
	public SimplePersonDTO getOwner() {
		return new SimplePersonDTO(ownerKey, ownerName, ownerExternalId);
	}

	public PersonName getOwnerName() {
		return ownerName;
	}

	/**
	 * Returns null when no owner name is set, instead of failing.
	 */
	public String getOwnerFullName() {
		return ownerName != null ? ownerName.getFull() : null;
	}

	public void setOwnerName(PersonName ownerName) {
		this.ownerName = ownerName;
	}

	public SSN getOwnerSSN() {
		return ownerSSN;
	}

	public void setOwnerSSN(SSN ssn) {
		this.ownerSSN = ssn;
	}

	public String getProductGlobalName() {
		return productGlobalName;
	}

	public void setProductGlobalName(String productGlobalName) {
		this.productGlobalName = productGlobalName;
	}

	public void setResolvedPriceUpdateExcluded(boolean priceUpdateExcluded) {
		this.resolvedPriceUpdateExcluded = priceUpdateExcluded;
	}

	public boolean isResolvedPriceUpdateExcluded() {
		return resolvedPriceUpdateExcluded;
	}

	/**
	 * Keeps to one bracketed line of id, name, state, dates, comment and payment agreement key.
	 * When getId returns null the id prints as the word null.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("SubscriptionDTO[Id=");
		if (getId() != null) {
			buf.append(getId().toLoginName(LoginNameType.SUBSCRIPTION));
		} else {
			buf.append("null");
		}
		buf.append(",Name=");
		buf.append(getName());
		buf.append(",State=");
		buf.append(getState());
		buf.append(",SubState=");
		buf.append(getSubState());
		buf.append(",StartDate=");
		buf.append(getStartDate());
		buf.append(",EndDate=");
		buf.append(getEndDate());
		buf.append(",BilledUntilDate=");
		buf.append(getBilledUntilDate());
		buf.append(",BindingEndDate=");
		buf.append(getBindingEndDate());
		buf.append(",comment=");
		buf.append(getComment());
		buf.append(",paymentAgreementKey=");
		// orNull makes an absent payment agreement key print as null.
		buf.append(getPaymentAgreementKeyToUse().orNull());
		buf.append("]");
		return buf.toString();
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isTransferred() {
		return transferred;
	}

	public void setTransferred(boolean transferred) {
		this.transferred = transferred;
	}

	/**
	 * Orders by name only, so two different subscriptions with the same name compare as 0. Both
	 * names must be set, because String.compareTo throws NullPointerException on a null argument,
	 * and a null receiver fails too.
	 */
	@Override
	public int compareTo(SubscriptionDTO o) {
		return name.compareTo(o.name);
	}

	public void setTransferredFrom(FederatedIntegerKey transferredFrom) {
		this.transferredFrom = transferredFrom;

	}

	public SubscriptionKey getChangedTo() {
		return changedTo;
	}

	public void setChangedTo(SubscriptionKey transferredTo) {
		this.changedTo = transferredTo;
	}

	public FederatedIntegerKey getTransferredFrom() {
		return transferredFrom;
	}

	public void setAssignedAddons(List<SubscriptionAddonDTO> assignedAddons) {
		this.assignedAddons = assignedAddons;

	}

	public List<SubscriptionAddonDTO> getAssignedAddons() {
		return assignedAddons;
	}

	public void setSavedFreeMonths(Integer savedFreeMonths) {
		this.savedFreeMonths = savedFreeMonths;
	}

	public Integer getSavedFreeMonths() {
		return savedFreeMonths;
	}

	/**
	 * Maps an unset savedFreeMonths to 0; getSavedFreeMonths keeps the null.
	 */
	public int getSavedFreeMonthsOrZero() {
		return this.savedFreeMonths != null ? this.savedFreeMonths.intValue() : 0;
	}

	public SimpleDate getExtendableFromDate() {
		return extendableFromDate;
	}

	public void setExtendableFromDate(SimpleDate extendableFromDate) {
		this.extendableFromDate = extendableFromDate;
	}

	public boolean getSponsored() {
		return sponsored;
	}

	public void setSponsored(boolean sponsored) {
		this.sponsored = sponsored;
	}

	public void setRenewalWindow(Integer renewalWindow) {
		this.renewalWindow = renewalWindow;
	}

	public Integer getRenewalWindow() {
		return renewalWindow;
	}

	public Integer getCampaignCodeId() {
		return campaignCodeId;
	}

	public void setCampaignCodeId(Integer campaignCodeId) {
		this.campaignCodeId = campaignCodeId;
	}

	/**
	 * Creates an ArrayList on first use when no list has been set. A list passed to
	 * setAssignedAddons is appended to directly, so it must be modifiable; a fixed-size
	 * Arrays.asList list like the one in getDefaultTestInstance rejects add with
	 * UnsupportedOperationException.
	 */
	public void addAssignedAddon(SubscriptionAddonDTO subscriptionAddOn) {
		if (assignedAddons == null) {
			assignedAddons = new ArrayList<>();
		}
		assignedAddons.add(subscriptionAddOn);

	}

	public void setProductExternalId(String externalId) {
		this.productExternalId = externalId;
	}

	public String getProductExternalId() {
		return productExternalId;
	}

	public boolean isEndDateAutomaticallySetToBindingEndDate() {
		return endDateAutomaticallySetToBindingEndDate;
	}

	public void setEndDateAutomaticallySetToBindingEndDate(boolean endDateAutomaticallySetToBindingEndDate) {
		this.endDateAutomaticallySetToBindingEndDate = endDateAutomaticallySetToBindingEndDate;
	}

	public void setFreePeriodSubscriptionCampaign(SubscriptionCampaignDTO freePeriodSubscriptionCampaign) {
		this.freePeriodSubscriptionCampaign = freePeriodSubscriptionCampaign;
	}

	public SubscriptionCampaignDTO getFreePeriodSubscriptionCampaign() {
		return this.freePeriodSubscriptionCampaign;
	}

	/**
	 * Only needed when subscription has been transferred to different center
	 * 
	 * @param creationDate the subscription creation date in the center
	 *                     from which the subscription was transferred
	 */

	public void setTransferredFromCreationDate(SimpleDate creationDate) {
		this.transferredFromCreationDate = creationDate;
	}

	public Integer getWebSalesRank() {
		return webSalesRank;
	}

	public void setWebSalesRank(Integer webSalesRank) {
		this.webSalesRank = webSalesRank;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String description) {
		this.productDescription = description;
	}

	public boolean isShownOnMobileAPI() {
		return shownOnMobileAPI;
	}

	public void setShownOnMobileAPI(boolean shownOnMobileAPI) {
		this.shownOnMobileAPI = shownOnMobileAPI;
	}

	public boolean isShownOnWeb() {
		return shownOnWeb;
	}

	public void setShownOnWeb(boolean showOnWeb) {
		this.shownOnWeb = showOnWeb;
	}

	public String getWebname() {
		return webname;
	}

	public void setWebname(String webname) {
		this.webname = webname;
	}

	public List<SellingPoint> getSellingPoints() {
		return sellingPoints;
	}

	public void setSellingPoints(List<SellingPoint> sellingPoints) {
		this.sellingPoints = sellingPoints;
	}

	public String getPrimaryProductGroup() { return primaryProductGroup; }

	public void setPrimaryProductGroup(String primaryProductGroup) { this.primaryProductGroup = primaryProductGroup; }

	/**
	 * Stores the argument as given. toString reads it with orNull, so pass Optional.absent() to
	 * mean no agreement.
	 */
	public void setPaymentAgreementKeyToUse(Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse) {
		this.paymentAgreementKeyToUse = paymentAgreementKeyToUse;
	}

	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUse() {
		return paymentAgreementKeyToUse;
	}

	/**
	 * Rejects null; pass Optional.absent() to fall back to the global renewal policy.
	 */
	public void setEFTRenewalPolicyTypeOverride(Optional<EFTRenewalPolicyType> renewalPolicyOverride) {
		this.renewalPolicyOverride = Preconditions.checkNotNull(renewalPolicyOverride);
	}

	public Optional<EFTRenewalPolicyType> getEFTRenewalPolicyTypeOverride() {
		return renewalPolicyOverride;
	}

	public void setUnrestrictedFreezeAllowed(boolean unrestrictedFreezeAllowed) {
		this.unrestrictedFreezeAllowed = unrestrictedFreezeAllowed;
	}

	public boolean isUnrestrictedFreezeAllowed() {
		return this.unrestrictedFreezeAllowed;
	}

	public boolean isCanBeReassignedToOtherMember() {
		return canBeReassignedToOtherMember;
	}

	public void setCanBeReassignedToOtherMember(boolean canBeReassignedToOtherMember) {
		this.canBeReassignedToOtherMember = canBeReassignedToOtherMember;
	}

	public Optional<SimplePersonDTO> getReassignedFromOwner() {
		return reassignedFromOwner;
	}

	public void setReassignedFromOwner(Optional<SimplePersonDTO> reassignedFromOwner) {
		// checkNotNull keeps this field an Optional; use Optional.absent() to clear it.
		this.reassignedFromOwner = Preconditions.checkNotNull(reassignedFromOwner);
	}


	public Optional<SimplePersonDTO> getReassignedToOwner() {
		return reassignedToOwner;
	}

	public void setReassignedToOwner(Optional<SimplePersonDTO> reassignedToOwner) {
		// Same rule as setReassignedFromOwner: null is rejected, and absent means no new owner.
		this.reassignedToOwner = Preconditions.checkNotNull(reassignedToOwner);
	}

	public Boolean getIsReactivationAllowed() {
		return isReactivationAllowed;
	}

	public void setIsReactivationAllowed(Boolean isReactivationAllowed) {
		this.isReactivationAllowed = isReactivationAllowed;
	}

	public Optional<Integer> getRecurringClipcardClips() {
		return recurringClipcardClips;
	}

	public void setRecurringClipcardClips(Optional<Integer> recurringClipcardClips) {
		this.recurringClipcardClips = recurringClipcardClips;
	}

	public SimpleCourseDTO getCourse() {
		return course;
	}

	public void setCourse(SimpleCourseDTO course) {
		this.course = course;
	}

	public Optional<SubscriptionDTOExtendedData> getExtendedSubscriptionData() {
		return this.extendedSubscriptionData;
	}

	/**
	 * Optional.of throws NullPointerException on null, so this setter can only attach data, not
	 * remove it.
	 */
	public void setExtendedSubscriptionData(SubscriptionDTOExtendedData extendedSubscriptionData) {
		this.extendedSubscriptionData = Optional.of(extendedSubscriptionData);
	}

	/**
	 * Calls equals on the constant, so a null type yields false instead of throwing.
	 */
	public boolean isCourseSubscription() {
		return SubscriptionTypeType.COURSE.equals(type);
	}

	/**
	 * @return true if this is a course subscription configured to have
	 *         a recurring clip card attached.
	 */

	public boolean isCourseSubscriptionWithRecurringClipCard() {
		// Calls isCourse on type directly, so type must be set. Unlike isCourseSubscription, a
		// null type throws NullPointerException here.
		return type.isCourse() && isRecurringClipCardProductConfigured;
	}

	public void setInstallmentPlanKey(@Nullable InstallmentPlanKey installmentPlanKey) {
		this.installmentPlanKey = installmentPlanKey;
	}

	/**
	 * Wraps the nullable field on each call, so callers get absent when no plan was set.
	 */
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return Optional.fromNullable(this.installmentPlanKey);
	}

	public @Nullable
	FamilyKey getFamilyKey() {
		return familyKey;
	}

	public void setFamilyKey(@Nullable FamilyKey familyKey) {
		this.familyKey = familyKey;
	}

	public void setRecurringClipCardProductConfigured(boolean recurringClipCardProductConfigured) {
		this.isRecurringClipCardProductConfigured = recurringClipCardProductConfigured;
	}


	public boolean isMemberOperationsAllowed() {
		return isMemberOperationsAllowed;
	}

	public void setMemberOperationsAllowed(boolean memberOperationsAllowed) {
		isMemberOperationsAllowed = memberOperationsAllowed;
	}
}
