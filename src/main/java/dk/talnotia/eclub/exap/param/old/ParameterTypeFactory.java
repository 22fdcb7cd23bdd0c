/*
 * Registry of the extract parameter types: each type is created once as a shared constant, and a
 * static initializer puts every one into a map keyed by its id, so callers can look a type up from
 * a stored id string. The constants and the map are declared before the static block, so they
 * already exist when init registers them.
 */
package dk.talnotia.eclub.exap.param.old;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.exap.param.BooleanParameterType;
import dk.talnotia.eclub.exap.param.CenterParameterType;
import dk.talnotia.eclub.exap.param.DateParameterType;
import dk.talnotia.eclub.exap.param.GlobalSubscriptionTypeParameterType;
import dk.talnotia.eclub.exap.param.LongDateParameterType;
import dk.talnotia.eclub.exap.param.LongDateTimeParameterType;
import dk.talnotia.eclub.exap.param.ParameterType;
import dk.talnotia.eclub.exap.param.PersonStatusParameterType;
import dk.talnotia.eclub.exap.param.PersonTypeParameterType;
import dk.talnotia.eclub.exap.param.PriceParameterType;
import dk.talnotia.eclub.exap.param.ScopeSelectionParameterType;
import dk.talnotia.eclub.exap.param.StringMultipleParameterType;
import dk.talnotia.eclub.exap.param.SubscriptionAddonParameterType;
import dk.talnotia.eclub.exap.param.SubscriptionStateParameterType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParameterTypeFactory {

	public static final ParameterType<List<String>> GLOBAL_SUBSCRIPTION_TYPES = new GlobalSubscriptionTypeParameterType();
	public static final ParameterType<List<String>> ADDON_SERVICES = new SubscriptionAddonParameterType();
	public static final ParameterType<List<SubscriptionState>> SUBSCRIPTION_STATE = new SubscriptionStateParameterType();
	public static final ParameterType<List<PersonStatus>> PERSONSTATUS_LIST = new PersonStatusParameterType();
	public static final ParameterType<PersonType> PERSON_TYPE = new PersonTypeParameterType();
	public static final ScopeSelectionParameterType SCOPE_SELECTION = new ScopeSelectionParameterType();
	public static final CenterParameterType CENTER = new CenterParameterType();
	public static final DateParameterType DATE = new DateParameterType();
	public static final LongDateParameterType LONG_DATE = new LongDateParameterType();
	public static final LongDateTimeParameterType LONG_DATE_TIME = new LongDateTimeParameterType();
	public static final PriceParameterType PRICE = new PriceParameterType();
	public static final BooleanParameterType BOOLEAN = new BooleanParameterType();
	public static final StringMultipleParameterType STRING_MULTIPLE = new StringMultipleParameterType();

	/**
	 * Raw-typed so types with different value types share one map; it is filled only during class
	 * initialization.
	 */
	private static final Map<String, ParameterType> TYPE_MAP = new HashMap<String, ParameterType>();
	
	static {
		init();
	}

	/**
	 * Private so the class is used only through its static members.
	 */
	private ParameterTypeFactory() {
	}

	/**
	 * Order matters only if two types report the same id: the later put replaces the earlier, so
	 * the last one listed wins.
	 */
	private static void init() {
		addType(BOOLEAN);
		addType(PRICE);
		addType(DATE);
		addType(LONG_DATE);
		addType(LONG_DATE_TIME);
		addType(CENTER);
		addType(SCOPE_SELECTION);
		addType(PERSON_TYPE);
		addType(PERSONSTATUS_LIST);
		addType(SUBSCRIPTION_STATE);
		addType(GLOBAL_SUBSCRIPTION_TYPES);
		addType(ADDON_SERVICES);
		addType(STRING_MULTIPLE);
	}

	private static void addType(ParameterType type) {
		TYPE_MAP.put(type.getId(), type);
	}

	/**
	 * Returns null for an id that no registered type reports, such as an unknown or misspelled id;
	 * the lookup is case sensitive.
	 */
	public static ParameterType getParameterType(String id) {
		return TYPE_MAP.get(id);
	}
}
