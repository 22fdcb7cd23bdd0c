/*
 * Singleton holder for three settings: a URL string, a key string and an integer timeout, which
 * getProperties exposes in that order.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class DorvirenGoAdyenSettings implements PropertyHolder {

	private static final long serialVersionUID = 1L;
	private static final DorvirenGoAdyenSettings INSTANCE = new DorvirenGoAdyenSettings();
	
	public static final DorvirenGoAdyenSettings getInstance() {
		return INSTANCE;
	}

	private DorvirenGoAdyenSettings() {
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new fixed-size list is built on each call from the static fields below; they are read
		// at call time, so they are set even though INSTANCE is created before them.
		return Arrays.asList(API_URL, API_KEY, TIMEOUT);
	}
	
	public static final Property<String> API_URL = (Property<String>) new StringProperty("ApiUrl");

	public static final Property<String> API_KEY = (Property<String>) new StringProperty("ApiKey");

	public static final Property<Integer> TIMEOUT = (Property<Integer>) new IntegerProperty("Timeout");

}
