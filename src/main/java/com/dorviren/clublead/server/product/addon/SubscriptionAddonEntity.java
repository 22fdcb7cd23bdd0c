/*
 * Maps one add-on sold onto a subscription. The add-on's center is a separate column from the
 * subscription's center, and the validity period and the expiry and future-start checks all use
 * that center's day. Linked objects (subscription, add-on definition, creator, secondary members)
 * are kept as keys and looked up through their homes on each call. create must run before the
 * entity is persisted. Every setter, like create, stamps lastModified with the server time.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.ClientStatus;
import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * An add-on sold onto a subscription, table SUBSCRIPTION_ADDON: the add-on product definition, the
 * subscription, the center it applies in, its dates, quantity and individual unit price, who sold it
 * when, and the secondary members it covers (SUBSCRIPTION_ADDON_PERSONS). Ids come from the
 * TABLE_SEQUENCES row 'SubscriptionAddonId'.
 */
@NamedQueries({
	// All three queries select by subscription center and id and return rows in id order.
	@NamedQuery(name = SubscriptionAddonEntity.FIND_BY_SUBSCRIPTION,
		query = "SELECT a FROM SubscriptionAddon a WHERE a.subscriptionCenter = ?1 AND a.subscriptionId = ?2 ORDER BY a.id"),
	@NamedQuery(name = SubscriptionAddonEntity.FIND_BY_SUBSCRIPTION_AND_START_DATE_AND_PRODUCT,
		query = "SELECT a FROM SubscriptionAddon a WHERE a.subscriptionCenter = ?1 AND a.subscriptionId = ?2 AND a.addOnProductId = ?3"
				+ " AND a.startDate = ?4 ORDER BY a.id"),
	@NamedQuery(name = SubscriptionAddonEntity.FIND_IN_INTERVAL,
		query = "SELECT a FROM SubscriptionAddon a WHERE a.subscriptionCenter = ?1 AND a.subscriptionId = ?2 AND a.startDate <= ?4"
				+ " AND (a.endDate IS NULL OR a.endDate >= ?3) ORDER BY a.id")
})
@Entity(name = "SubscriptionAddon")
@Table(name = "SUBSCRIPTION_ADDON")
@TableGenerator(name = "SUBSCRIPTION_ADDON_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SubscriptionAddonId", allocationSize = 1)
public class SubscriptionAddonEntity implements SubscriptionAddon
{
	static final String FIND_BY_SUBSCRIPTION = "SubscriptionAddon.findBySubscription";
	static final String FIND_BY_SUBSCRIPTION_AND_START_DATE_AND_PRODUCT = "SubscriptionAddon.findBySubscriptionAndStartDateAndProduct";
	static final String FIND_IN_INTERVAL = "SubscriptionAddon.findInInterval";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRIPTION_ADDON_SEQ")
	@Column(name = "ID")
	private int id;

	// Key of the add-on product definition, resolved in getAddOnProductDefinition.
	@Column(name = "ADDON_PRODUCT_ID")
	private int addOnProductId;

	@Column(name = "SUBSCRIPTION_CENTER")
	private int subscriptionCenter;

	@Column(name = "SUBSCRIPTION_ID")
	private int subscriptionId;

	// The center the add-on applies in. It differs from subscriptionCenter when a target center
	// was given, or after setCenter.
	@Column(name = "CENTER_ID")
	private int centerId;

	@Column(name = "START_DATE")
	private Date startDate;

	@Column(name = "END_DATE")
	private Date endDate;

	@Column(name = "BINDING_END_DATE")
	private Date bindingEndDate;

	@Column(name = "CANCELLED")
	private boolean cancelled;

	@Column(name = "CREATION_TIME")
	private long creationTime;

	// Server millis of when the end date was last set; null while there is no end date.
	@Column(name = "ENDING_TIME")
	private Long endingTime;

	// Set together with employeeCreatorId; both are null when no employee was given at creation.
	@Column(name = "EMPLOYEE_CREATOR_CENTER")
	private Integer employeeCreatorCenter;

	@Column(name = "EMPLOYEE_CREATOR_ID")
	private Integer employeeCreatorId;

	@Column(name = "QUANTITY")
	private int quantity;

	// Set to true at creation exactly when individualPricePerUnit is given. Afterwards each of the
	// two setters changes only its own field.
	@Column(name = "USE_INDIVIDUAL_PRICE")
	private boolean useIndividualPrice;

	@Column(name = "INDIVIDUAL_PRICE_PER_UNIT")
	private BigDecimal individualPricePerUnit;

	@Column(name = "SALES_INTERFACE")
	private Integer salesInterface;

	// Server millis of the last change, stamped by create and by every setter.
	@Column(name = "LAST_MODIFIED")
	private Long lastModified;

	// Secondary members are stored as center and id pairs. addSecondaryMembershipPerson appends
	// without checking for an existing pair.
	@ElementCollection
	@CollectionTable(name = "SUBSCRIPTION_ADDON_PERSONS", joinColumns = @JoinColumn(name = "SUBSCRIPTION_ADDON_ID"))
	private List<PersonRef> secondaryMembershipPersons = new ArrayList<>();

	/**
	 * Sets the add-on's values: the center is the DTO's target center, else the subscription's; an
	 * individual price is used when the DTO overrides the rebated price.
	 */
	void create(SubscriptionKey subscriptionKey, SimpleDate startDate, SimpleDate endDate, SubscriptionAddonCreateDTO dto,
			PersonKey employeeCreator)
	{
		this.subscriptionCenter = subscriptionKey.getCenter();
		this.subscriptionId = subscriptionKey.getId();
		this.addOnProductId = dto.getAddOnProductDefinitionKey().toInt();
		// For example, a subscription in center 100 with target center 200 gives centerId 200;
		// without a target, centerId stays 100.
		this.centerId = dto.getTargetCenter() != null ? dto.getTargetCenter().toInt() : subscriptionKey.getCenter();
		this.startDate = startDate.getDateForSQL();
		this.endDate = endDate == null ? null : endDate.getDateForSQL();
		this.bindingEndDate = dto.getBindingEndDate() == null ? null : dto.getBindingEndDate().getDateForSQL();
		this.quantity = dto.getQuantity().toInt();
		// A null rebated price override leaves useIndividualPrice false and the unit price null.
		this.useIndividualPrice = dto.getRebatedPriceOverride() != null;
		this.individualPricePerUnit = dto.getRebatedPriceOverride();
		this.salesInterface = dto.getSalesUserInterface() == null ? null : dto.getSalesUserInterface().getId();
		this.creationTime = ServerTimeSource.getMillis();
		this.employeeCreatorCenter = employeeCreator == null ? null : employeeCreator.getCenter();
		this.employeeCreatorId = employeeCreator == null ? null : employeeCreator.getId();
		modified();
	}

	private void modified()
	{
		this.lastModified = ServerTimeSource.getMillis();
	}

	private static SimpleDate toSimpleDate(Date date)
	{
		// A null date stays null, so the getters for optional dates return null rather than
		// failing.
		return date == null ? null : new SimpleDate(date.toLocalDate());
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public Optional<Timestamp> getLastModified()
	{
		return Timestamp.optional(lastModified);
	}

	@Override
	public @NonNull SubscriptionAddOnKey getSubscriptionAddOnKey()
	{
		return SubscriptionAddOnKey.from(id);
	}

	@Override
	public Subscription getSubscription()
	{
		// The subscription is looked up on every call, since the entity keeps only its center and
		// id.
		return SubscriptionUtil.getLocalHome().get(SubscriptionKey.of(subscriptionCenter, subscriptionId));
	}

	@Override
	public AddOnProductDefinition getAddOnProductDefinition()
	{
		return AddOnProductDefinitionUtil.getLocalHome().get(new AddOnProductDefinitionKey(addOnProductId));
	}

	@Override
	public int getCenterId()
	{
		return centerId;
	}

	/** From the start of the start date to the end of the end date (open without one), in the add-on's center. */
	@Override
	public ValidityPeriod getValidityPeriod()
	{
		CenterKey center = getCenterKey();
		// For example, an add-on ending on day 10 stays valid to the end of that day in its own
		// center, not just to the end of day 9.
		return new ValidityPeriod(getStartDate().getStartOfDay(center), endDate == null ? null : getEndDate().getEndOfDay(center));
	}

	@Override
	public void setStartDate(@NonNull SimpleDate startDate)
	{
		this.startDate = startDate.getDateForSQL();
		modified();
	}

	@Override
	public void setEndDate(@Nullable SimpleDate endDate)
	{
		this.endDate = endDate == null ? null : endDate.getDateForSQL();
		// Setting an end date records when it was set. Clearing it clears that time, and
		// getEndingTime then reports 0.
		this.endingTime = endDate == null ? null : ServerTimeSource.getMillis();
		modified();
	}

	@Override
	public void setCenter(int centerKey)
	{
		// Only this column changes; subscriptionCenter stays as it was created.
		this.centerId = centerKey;
		modified();
	}

	@Override
	public void setCancelled(boolean isCancelled)
	{
		this.cancelled = isCancelled;
		modified();
	}

	@Override
	public @Nullable SimpleDate getEndDate()
	{
		return toSimpleDate(endDate);
	}

	@Override
	public @NonNull SimpleDate getStartDate()
	{
		return toSimpleDate(startDate);
	}

	@Override
	public boolean isCancelled()
	{
		return cancelled;
	}

	@Override
	public @Nullable Person getEmployeeCreator()
	{
		PersonKey key = getEmployeeCreatorPk();
		try
		{
			// With no creator key the result is null. A key whose person cannot be found throws an
			// unchecked EJBException.
			return key == null ? null : PersonUtil.getLocalHome().findByPrimaryKey(key.toFederatedIntegerKey());
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public @Nullable PersonKey getEmployeeCreatorPk()
	{
		// Only the id is tested here, since create sets the center and the id together.
		return employeeCreatorId == null ? null : PersonKey.of(employeeCreatorCenter, employeeCreatorId);
	}

	@Override
	public long getCreationTime()
	{
		return creationTime;
	}

	/** When the end date was set; 0 while the add-on has none. */
	@Override
	public long getEndingTime()
	{
		return endingTime == null ? 0 : endingTime;
	}

	/** A cancelled or expired add-on shows as a minor status, others as information. */
	@Override
	public IClientStatus getClientStatus()
	{
		// The name is read through the add-on definition and its register entry, which means one
		// lookup on each call.
		String name = getAddOnProductDefinition().getProductDefinition().getCachedProductName();
		if (isCancelledOrExpired())
		{
			return new ClientStatus(name, ClientStatusSeverity.MINOR, null);
		}
		return new ClientStatus(name, ClientStatusSeverity.INFO, null);
	}

	@Override
	public Integer getId()
	{
		return id;
	}

	@Override
	public int getQuantity()
	{
		return quantity;
	}

	@Override
	public List<Person> getSecondaryMembershipPersons()
	{
		// A new list is built on each call, so changing it does not change the stored members; use
		// the add and remove methods instead. A member that cannot be found fails the whole call.
		List<Person> persons = new ArrayList<>();
		for (PersonRef ref : secondaryMembershipPersons)
		{
			try
			{
				persons.add(PersonUtil.getLocalHome().findByPrimaryKey(PersonKey.of(ref.personCenter, ref.personId).toFederatedIntegerKey()));
			}
			catch (ObjectNotFoundException e)
			{
				throw new EJBException(e);
			}
		}
		return persons;
	}

	@Override
	public void addSecondaryMembershipPerson(Person person)
	{
		PersonKey key = person.getPersonKeyAndExternalId().getPersonKey();
		// Appends without looking for the same person, so adding a person twice stores two pairs.
		secondaryMembershipPersons.add(new PersonRef(key.getCenter(), key.getId()));
		modified();
	}

	@Override
	public void removeSecondaryMembershipPerson(Person person)
	{
		PersonKey key = person.getPersonKeyAndExternalId().getPersonKey();
		// Removes every pair with the person's center and id, so duplicates are removed together.
		secondaryMembershipPersons.removeIf(ref -> ref.personCenter == key.getCenter() && ref.personId == key.getId());
		modified();
	}

	@Override
	public int getNumberOfSecondaryMembershipsAllowed()
	{
		// For example, quantity 2 with 3 members allowed per unit allows 6 secondary members.
		return quantity * getAddOnProductDefinition().getNumberOfSecondaryMembersAllowedPerUnit();
	}

	@Override
	public boolean getUseIndividualPrice()
	{
		return useIndividualPrice;
	}

	@Override
	public void setUseIndividualPrice(boolean useIndividualPrice)
	{
		this.useIndividualPrice = useIndividualPrice;
		modified();
	}

	@Override
	public BigDecimal getIndividualPricePerUnit()
	{
		return individualPricePerUnit;
	}

	@Override
	public void setIndividualPricePerUnit(BigDecimal individualPricePerUnit)
	{
		this.individualPricePerUnit = individualPricePerUnit;
		modified();
	}

	@Override
	public SimpleDate getBindingEndDate()
	{
		return toSimpleDate(bindingEndDate);
	}

	@Override
	public void setBindingEndDate(SimpleDate bindingEndDate)
	{
		this.bindingEndDate = bindingEndDate == null ? null : bindingEndDate.getDateForSQL();
		modified();
	}

	@Override
	public void setBindingEndDateAfterFreeze(SimpleDate bindingEndDate)
	{
		// Has the same effect as setBindingEndDate.
		setBindingEndDate(bindingEndDate);
	}

	/** The period commission of the add-on's local product in its center. */
	@Override
	public Optional<Integer> getPeriodCommission()
	{
		// Looks up the product service and the definition's local product in this add-on's center
		// on every call.
		return ServiceLookup.byType(ProductService.class).getLocalAddOnProduct(getAddOnProductDefinition(), getCenterKey()).getPeriodCommission();
	}

	@Override
	public CenterKey getCenterKey()
	{
		return CenterKey.of(centerId);
	}

	@Override
	public boolean isCancelledOrExpired()
	{
		// Expired means the end date is before today in the add-on's center, so an add-on ending
		// today is not yet expired.
		return cancelled || (endDate != null && getEndDate().before(SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(centerId))));
	}

	@Override
	public boolean hasFutureStartDate()
	{
		// The start must be strictly after today, so an add-on starting today has no future start
		// date.
		return getStartDate().after(SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(centerId)));
	}

	/**
	 * A secondary member of the add-on.
	 */
	@Embeddable
	public static class PersonRef
	{
		@Column(name = "PERSON_CENTER")
		private int personCenter;

		@Column(name = "PERSON_ID")
		private int personId;

		/**
		 * The no-argument constructor is what JPA uses to build the embeddable when loading rows.
		 */
		PersonRef()
		{
		}

		PersonRef(int personCenter, int personId)
		{
			this.personCenter = personCenter;
			this.personId = personId;
		}
	}
}
