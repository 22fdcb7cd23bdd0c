package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

/**
 * Eager singleton. INSTANCE is built before the constants below are assigned, so the constructor
 * must not read them.
 */
public class WebAppsQualitopSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsQualitopSettings INSTANCE = new WebAppsQualitopSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsQualitopSettings getInstance() {
		return INSTANCE;
	}
	
	/**
	 * The constructor
	 */
	private WebAppsQualitopSettings() {
	}

	public static final Property<Boolean> ENABLED = new BooleanProperty("Enabled");

	public static final Property<String> EXTRACT_ID = new StringProperty("ExtractId");

	public static final Property<String> LOGO = new StringProperty("Logo");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A constant left out of this list is not returned, so new constants must be added here
		// too.
		return Arrays.asList(ENABLED, EXTRACT_ID, LOGO);
	}

}
