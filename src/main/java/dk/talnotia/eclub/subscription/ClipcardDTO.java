/*
 * Holds a detached snapshot of one clip card. The snapshot is used for display, for templates
 * through toTemplateData, and as the source the transfer ejbCreate of ClipcardEntity reads when it
 * builds a new card. All fields are final and set once by the constructor. isActive and isExpired
 * are the only derived values; they compare the last valid day with today in the card's center.
 */
package dk.talnotia.eclub.subscription;

import java.io.Serializable;
import java.util.Optional;

import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A member's clipcard: its type, the clips it started with and has left, how long it is valid,
 * whether it is blocked, cancelled or finished, and the staff assigned to it.
 */
public class ClipcardDTO implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * The card's key; its center is also the center used for dates here.
	 */
	private final ClipcardKey key;
	private final FederatedIntegerKey clipcardTypeKey;
	private final String clipcardTypeName;
	private final int clipsInitial;
	private final int clipsLeft;
	/**
	 * The start of validity, in milliseconds. toTemplateData turns it into a date in the card's
	 * center.
	 */
	private final long validFrom;
	/**
	 * Null means the card never expires. isExpired treats it as never expired, and
	 * getValidUntilDate returns an empty Optional for it.
	 */
	private final SimpleDate validUntilDate;
	private final boolean blocked;
	private final boolean cancelled;
	private final boolean finished;
	/**
	 * Unlike the other flags, overdue does not take part in isActive.
	 */
	private final boolean overdue;
	private final SimplePersonDTO assignedStaffPerson;
	private final Integer assignedStaffGroup;
	private final SubscriptionKey mainSubscriptionKey;

	/**
	 * @param validFrom start of validity, in milliseconds
	 * @param validUntilDate last valid day, or null when the clipcard does not expire
	 * @param overdue whether the clipcard is unpaid past its due date
	 * @param assignedStaffPerson null when no staff member is assigned
	 * @param assignedStaffGroup id of the assigned staff group, or null
	 * @param mainSubscriptionKey the subscription a startup clipcard was sold with, or null
	 */
	public ClipcardDTO(final ClipcardKey key, final FederatedIntegerKey clipcardTypeKey, final String clipcardTypeName,
			final int clipsInitial, final int clipsLeft, final long validFrom, final SimpleDate validUntilDate,
			final boolean blocked, final boolean cancelled, final boolean finished, final boolean overdue,
			final SimplePersonDTO assignedStaffPerson, final Integer assignedStaffGroup,
			final SubscriptionKey mainSubscriptionKey) {
		this.key = key;
		this.clipcardTypeKey = clipcardTypeKey;
		this.clipcardTypeName = clipcardTypeName;
		this.clipsInitial = clipsInitial;
		this.clipsLeft = clipsLeft;
		this.validFrom = validFrom;
		this.validUntilDate = validUntilDate;
		this.blocked = blocked;
		this.cancelled = cancelled;
		this.finished = finished;
		this.overdue = overdue;
		this.assignedStaffPerson = assignedStaffPerson;
		this.assignedStaffGroup = assignedStaffGroup;
		this.mainSubscriptionKey = mainSubscriptionKey;
	}

	public ClipcardKey getKey() {
		return key;
	}

	/**
	 * @return the clipcard's primary key: center and id of the clipcard type it was sold as, and the sub id of
	 *         the card
	 */
	public FederatedIntegerSubKey getPK() {
		// Built from the key on every call.
		return key.toFederatedIntegerSubKey();
	}

	public FederatedIntegerKey getClipcardTypeKey() {
		return clipcardTypeKey;
	}

	/**
	 * @return the key of the clipcard type as a product key
	 */
	public ProductKey getProductKey() {
		// The clipcard type key wrapped as a product key, for code that looks types up as
		// products.
		return ProductKey.of(clipcardTypeKey);
	}

	public String getClipcardTypeName() {
		return clipcardTypeName;
	}

	public int getClipsInitial() {
		return clipsInitial;
	}

	public int getClipsLeft() {
		return clipsLeft;
	}

	public long getValidFrom() {
		return validFrom;
	}

	public Optional<SimpleDate> getValidUntilDate() {
		// An empty Optional means no last valid day.
		return Optional.ofNullable(validUntilDate);
	}

	public boolean isBlocked() {
		return blocked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isOverdue() {
		return overdue;
	}

	/**
	 * @return whether the last valid day has passed, today taken in the clipcard's center
	 */
	public boolean isExpired() {
		// Expired only once the last valid day is strictly before today in the card's center. A
		// card whose last day is today is still not expired today.
		return validUntilDate != null
				&& validUntilDate.before(SimpleDate.getToday(key.toFederatedIntegerSubKey().getCenter()));
	}

	/**
	 * @return whether clips can be used: neither blocked, cancelled, finished nor expired
	 */
	public boolean isActive() {
		// An overdue card with clips left can still be active here, because the overdue flag is
		// not part of this test.
		return !blocked && !cancelled && !finished && !isExpired();
	}

	public SimplePersonDTO getAssignedStaffPerson() {
		return assignedStaffPerson;
	}

	public Integer getAssignedStaffGroup() {
		return assignedStaffGroup;
	}

	public SubscriptionKey getMainSubscriptionKey() {
		return mainSubscriptionKey;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The template gets the key and type key with their login name types, so they can be shown
		// in the form the template system uses for login names.
		data.addNode("id", key.toFederatedIntegerSubKey(), SubLoginNameType.CLIPCARD);
		data.addNode("typeId", clipcardTypeKey, LoginNameType.CLIPCARD_TYPE);
		data.addNode("name", clipcardTypeName);
		data.addNode("clipsInitial", clipsInitial);
		data.addNode("clipsLeft", clipsLeft);
		// The start of validity is given to templates as a date in the card's center, not as
		// milliseconds.
		data.addNode("validFrom", new SimpleDate(validFrom, key.toFederatedIntegerSubKey().getCenter()));
		// Both validUntil and assignedStaff may be null: no last valid day, or no assigned staff
		// member.
		data.addNode("validUntil", validUntilDate);
		data.addNode("assignedStaff", assignedStaffPerson);
		return data;
	}

	public static ClipcardDTO getDefaultTestInstance() {
		// The sample card is of center TestDataConstants.CENTER_ID with id 1 and sub id 1. It has
		// 10 clips with 7 left, runs from the start of today for one year, has no flags set, and
		// has the default test person with no staff group or main subscription.
		FederatedIntegerSubKey clipcardKey = new FederatedIntegerSubKey(TestDataConstants.CENTER_ID, 1, 1);
		return new ClipcardDTO(ClipcardKey.fromFederatedIntegerSubKey(clipcardKey),
				new FederatedIntegerKey(TestDataConstants.CENTER_ID, 1), "10 clips", 10, 7,
				TestDataConstants.TODAY.getStartOfDay(TestDataConstants.CENTER), TestDataConstants.TODAY.add(
						dk.talnotia.eclub.base.TimeUnit.YEAR, 1), false, false, false, false,
				SimplePersonDTO.getDefaultTestInstance(), null, null);
	}
}
