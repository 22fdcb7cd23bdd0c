package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * A type-safe enum of the cash collection settings types.
 */
public final class CashCollectionSettingsType extends NamedType<CashCollectionSettingsType> {

	/**
	 * Arguments: system property key, person flag, clearing house, agreement flag and
	 * inside-binding-period flag. Each flag combination is used at most once. Company types exist
	 * only inside the binding period, and there is no invoice agreement type.
	 */
	public static final CashCollectionSettingsType COMP_EFT_AGREE_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_COMP_EFT_AGREE_INBIND, false, ClearingHouseType.EFT, true, true);

	public static final CashCollectionSettingsType COMP_EFT_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_COMP_EFT_PAY_INBIND, false, ClearingHouseType.EFT, false, true);

	public static final CashCollectionSettingsType COMP_INV_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_COMP_INV_PAY_INBIND, false, ClearingHouseType.INVOICE, false, true);
	
	public static final CashCollectionSettingsType PERS_EFT_AGREE_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_EFT_AGREE_INBIND, true, ClearingHouseType.EFT, true, true);

	public static final CashCollectionSettingsType PERS_EFT_AGREE_OUTBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_EFT_AGREE_OUTBIND, true, ClearingHouseType.EFT, true, false);

	public static final CashCollectionSettingsType PERS_EFT_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_EFT_PAY_INBIND, true, ClearingHouseType.EFT, false, true);
		
	public static final CashCollectionSettingsType PERS_EFT_PAY_OUTBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_EFT_PAY_OUTBIND, true, ClearingHouseType.EFT, false, false);
	
	public static final CashCollectionSettingsType PERS_INV_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_INV_PAY_INBIND, true, ClearingHouseType.INVOICE, false, true);

	public static final CashCollectionSettingsType PERS_INV_PAY_OUTBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_INV_PAY_OUTBIND, true, ClearingHouseType.INVOICE, false, false);

	public static final CashCollectionSettingsType PERS_CREDIT_CARD_AGREE_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND, true, ClearingHouseType.CREDIT_CARD, true, true);

	public static final CashCollectionSettingsType PERS_CREDIT_CARD_AGREE_OUTBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND, true, ClearingHouseType.CREDIT_CARD, true, false);

	public static final CashCollectionSettingsType PERS_CREDIT_CARD_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND, true, ClearingHouseType.CREDIT_CARD, false, true);

	public static final CashCollectionSettingsType PERS_CREDIT_CARD_PAY_OUTBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND, true, ClearingHouseType.CREDIT_CARD, false, false);
	
	public static final CashCollectionSettingsType COMP_CREDIT_CARD_AGREE_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND, false, ClearingHouseType.CREDIT_CARD, true, true);

	public static final CashCollectionSettingsType COMP_CREDIT_CARD_PAY_INBIND = new CashCollectionSettingsType(SystemPropertyKey.CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND, false, ClearingHouseType.CREDIT_CARD, false, true);

	private final SystemPropertyKey<MIMEDocument> key;
	private final boolean person;
	private final ClearingHouseType clearingHouseType;
	private final boolean agreement;
	private final boolean insideBindingPeriod;

	private CashCollectionSettingsType(SystemPropertyKey<MIMEDocument> key,
	                                   boolean isPerson,
	                                   ClearingHouseType clearingHouseType,
	                                   boolean isAgreement,
	                                   boolean isInsideBindingPeriod) {
		// The name is built from the flags. A person agreement inside the binding period is named
		// "pers" + the clearing house cash collection key + "AgreeInbind".
		super(getName(isPerson, clearingHouseType, isAgreement, isInsideBindingPeriod), key.getResourceKeyName());
		this.key = key;
		this.person = isPerson;
		this.clearingHouseType = clearingHouseType;
		this.agreement = isAgreement;
		this.insideBindingPeriod = isInsideBindingPeriod;
	}

	public boolean isPerson() {
		return person;
	}

	public boolean isAgreement() {
		return agreement;
	}

	public boolean isInsideBindingPeriod() {
		return insideBindingPeriod;
	}

	public SystemPropertyKey<MIMEDocument> getSystemPropertyKey() {
		return key;
	}

	private static String getName(final boolean isPerson,
	                               final ClearingHouseType clearingHouseType,
	                               final boolean isAgreement,
	                               final boolean isInsideBindingPeriod) {
		return (isPerson ? "pers" : "comp") + clearingHouseType.getCashCollectionKey() +
				(isAgreement ? "Agree" : "Pay") +
				(isInsideBindingPeriod ? "Inbind" : "Outbind");
	}

	public static CashCollectionSettingsType[] getAll() {
		return getAll(CashCollectionSettingsType.class).toArray(new CashCollectionSettingsType[0]);
	}

	/**
	 * If not found, will return null;
	 * 
	 * @param person true for persons, false for companies
	 * @param clearingHouseType the clearing house type
	 * @param agreement true for agreement types, false for payment types
	 * @param insideBindingPeriod whether inside the binding period or not
	 * @return the matching type or null
	 */
	public static CashCollectionSettingsType get(final boolean person,
	                                              final ClearingHouseType clearingHouseType,
	                                              final boolean agreement,
	                                              final boolean insideBindingPeriod) {
		// Returns null for combinations no constant defines, such as any company type outside the
		// binding period.
		CashCollectionSettingsType[] all = getAll();
		for (CashCollectionSettingsType element : all) {
			if (element.isPerson() == person && element.clearingHouseType == clearingHouseType && element.isAgreement() == agreement && element.insideBindingPeriod == insideBindingPeriod) {
				return element;
			}
		}
		return null;
	}
		
	/**
	 * Will throw IllegalArgumentException if not found (not in list of all) otherwise the Type is returned
	 * 
	 * @param systemPropertyKey the system property name to look up
	 * @return the first type whose system property name is a prefix of the given name
	 */
	public static CashCollectionSettingsType get(String systemPropertyKey) {
		// Prefix match, and the first type in getAll order wins. A name that extends a type's
		// external name also resolves to that type.
		CashCollectionSettingsType[] all = getAll();	
		for (CashCollectionSettingsType type : all) {
			if (systemPropertyKey.startsWith(type.getSystemPropertyKey().getExternalName())) return type;
		}
		throw new IllegalArgumentException("No type found with system property " + systemPropertyKey + " in " + all.length + " types");
	}

	/**
	 * Returns the settings type to use when an agreement is missing
	 * @param person true for persons, false for companies
	 * @param inBindingPeriod whether we are in the binding period or not
	 * @return the cash collection settings type for the missing agreement in the scenario
	 */
	public static CashCollectionSettingsType getForMissingAgreement(boolean person, boolean inBindingPeriod) {
		// Always EFT. Companies get the inside-binding type whatever inBindingPeriod is, because
		// no company type exists outside it.
		if (person) {
			if (inBindingPeriod) {
				return PERS_EFT_AGREE_INBIND;
			} else {
				return PERS_EFT_AGREE_OUTBIND;
			}
		} else {
			return COMP_EFT_AGREE_INBIND;
		}
	}

	public ClearingHouseType getClearingHouseType() {
		return clearingHouseType;
	}
}
