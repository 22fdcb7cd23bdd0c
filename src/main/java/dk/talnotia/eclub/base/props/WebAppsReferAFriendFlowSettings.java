/*
 * Holds two string settings as static constants and returns both from getProperties on one eagerly
 * created instance reached through getInstance. INSTANCE is assigned before the constants, so the
 * empty constructor must not use them.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsReferAFriendFlowSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsReferAFriendFlowSettings INSTANCE = new WebAppsReferAFriendFlowSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsReferAFriendFlowSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsReferAFriendFlowSettings() {
	}

	public static final Property<String> PASSWORD_FOR_GENERATING_FRIEND_CODE = new StringProperty("PasswordForGeneratingFriendCode");

	public static final Property<String> EXTRACT_ID = new StringProperty("ExtractId");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Lists both constants in declaration order; a new constant must also be added here to be
		// returned.
		return Arrays.asList(PASSWORD_FOR_GENERATING_FRIEND_CODE, EXTRACT_ID);
	}

}
