package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Type of a subscription extension.
 */
public class SubscriptionExtensionType extends Type<SubscriptionExtensionType> implements Serializable {

	/** Extension of unspecified character. */
	public final static SubscriptionExtensionType
		OTHER = new SubscriptionExtensionType(1, "_eClub_SUBSCRIPTION_EXTENSIONS_OTHER", "other");

	/** Extension of a window. */
	public final static SubscriptionExtensionType
		WINDOW = new SubscriptionExtensionType(2, "_eClub_SUBSCRIPTION_EXTENSIONS_WINDOW", "window");

	/** Extension of an extended product. */
	public final static SubscriptionExtensionType
		EXTENDED = new SubscriptionExtensionType(3, "_eClub_SUBSCRIPTION_EXTENSIONS_EXTENDED", "extended");

	/** Ending of a subscription. */
	public final static SubscriptionExtensionType
		ENDED = new SubscriptionExtensionType(4, "_eClub_SUBSCRIPTION_EXTENSIONS_ENDED", "ended");

	/** Changing a subscription. */
	public final static SubscriptionExtensionType
		CHANGED = new SubscriptionExtensionType(5, "_eClub_SUBSCRIPTION_EXTENSIONS_CHANGED", "changed");

	/**
	 * Creates a subscription extension type.
	 * @param id Id of the subscription extension type
	 * @param resourceKeyName Key to use when getting external name for user
	 * @param externalName Name to display to user
	 */
	private SubscriptionExtensionType(int id, String resourceKeyName, String externalName) {
		// Private, so the five constants declared above are the only instances of this type that
		// can exist.
		super(id, resourceKeyName, externalName);
	}

	/**
	 * @return a list of all subscription extension types.
	 */
	public static List<SubscriptionExtensionType> getAll() {
		// Delegates to the Type base class lookup for this class; because the constructor is
		// private, the result can hold only the constants above.
		return Type.getAll(SubscriptionExtensionType.class);
	}
}
