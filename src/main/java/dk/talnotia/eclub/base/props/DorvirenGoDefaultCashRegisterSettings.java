/*
 * Singleton holder for two string settings, a default cash register key and a default cash
 * register name, which getProperties exposes in that order.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class DorvirenGoDefaultCashRegisterSettings implements PropertyHolder {

	private static final long serialVersionUID = 1L;
	private static final DorvirenGoDefaultCashRegisterSettings INSTANCE = new DorvirenGoDefaultCashRegisterSettings();
	
	public static DorvirenGoDefaultCashRegisterSettings getInstance() {
		return INSTANCE;
	}

	private DorvirenGoDefaultCashRegisterSettings() {
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new fixed-size list is built per call; the fields are read at call time, so their
		// textual position after INSTANCE does not leave them null here.
		return Arrays.asList(DEFAULT_CASH_REGISTER_KEY, DEFAULT_CASH_REGISTER_NAME);
	}
	
	public static final Property<String> DEFAULT_CASH_REGISTER_KEY = (Property<String>) new StringProperty("DefaultCashRegisterKey");

	public static final Property<String> DEFAULT_CASH_REGISTER_NAME = (Property<String>) new StringProperty("DefaultCashRegisterName");

}
