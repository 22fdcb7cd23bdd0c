package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.Type;

import java.util.List;

/**
 * Types specifying the types of subscription sales.
 */
public class SubscriptionSalesReportSalesType extends Type<SubscriptionSalesReportSalesType> {

    /**
     * Fixed serial version, because instances are carried inside serializable report requests such
     * as the subscription sales request.
     */
    private static final long serialVersionUID = -6867536698921357677L;

    /** Subscription sale. */
	public final static SubscriptionSalesReportSalesType
		SALE = new SubscriptionSalesReportSalesType(1, "subscriptionSalesReportSalesTypeSale", "sale");

	/** Subscription changed (upgraded or downgraded). */
	public final static SubscriptionSalesReportSalesType
		CHANGE = new SubscriptionSalesReportSalesType(2, "subscriptionSalesReportSalesTypeChange", "change");

	/** Subscription extended. */
	public final static SubscriptionSalesReportSalesType
		EXTENSION = new SubscriptionSalesReportSalesType(3, "subscriptionSalesReportSalesTypeExtension", "extension");

	/** Subscription regretted. */
	public final static SubscriptionSalesReportSalesType
		REGRET = new SubscriptionSalesReportSalesType(4, "subscriptionSalesReportSalesTypeRegret", "regret");

	/** Subscription cancelled. */
	public final static SubscriptionSalesReportSalesType
		CANCELLATION = new SubscriptionSalesReportSalesType(5, "subscriptionSalesReportSalesTypeCancellation", "cancellation");

	/** Subscription terminated. */
	public final static SubscriptionSalesReportSalesType
		TERMINATION = new SubscriptionSalesReportSalesType(6, "subscriptionSalesReportSalesTypeTermination", "termination");

	/**
	 * Creates a subscription sales report sales type.
	 * @param id Id of the subscription sales report sales type
	 * @param resourceKeyName Key to use when getting external name for user
	 * @param externalName Name to display to user
	 */
	public SubscriptionSalesReportSalesType(int id, String resourceKeyName, String externalName) {
		// The id, resource key and external name are handed to the Type base class, which holds
		// them.
		super(id, resourceKeyName, externalName);
	}

	/**
	 * @return a list of all subscription sales report sales types.
	 */
	public static List<SubscriptionSalesReportSalesType> getAll() {
		// Returns the instances the Type base class holds for this class; a null sale-type list in
		// the subscription sales request stands for all of these.
		return Type.getAll(SubscriptionSalesReportSalesType.class);
	}
}
