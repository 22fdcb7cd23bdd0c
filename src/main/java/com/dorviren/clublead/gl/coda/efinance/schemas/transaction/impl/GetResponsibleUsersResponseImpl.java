/*
 * Wraps one GetResponsibleUsersResponse element as an Apache XMLBeans object and reads and writes
 * its nine child elements (CompanyCode, Accounts, Usage, Users, CurrencyCode, Value,
 * ResponsibleUsers, FirstFailedAccount and OverLimit) directly in the underlying XML store, with
 * no Java fields holding their values. Each child is addressed by a QName constant. Every accessor
 * first takes the monitor() lock and calls check_orphaned, then looks up, counts, adds or removes
 * children of that name through get_store(). Plain getters turn the first matching child into a
 * Java value, returning null (or false for OverLimit) when it is absent, while x-getters return
 * the typed XML object itself. Setters reuse the first existing child or create one, addNew
 * methods always append, and unset methods remove the first match.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetResponsibleUsersResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The schema type is passed unchanged to the ResponseImpl constructor; this class adds no
	 * instance state of its own beyond what the store holds.
	 */
	public GetResponsibleUsersResponseImpl(org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	/**
	 * These element names are the keys used to find children in the store; all nine share the
	 * transaction namespace, so a child with the same local name in another namespace is not
	 * matched by any accessor here.
	 */
	private static final javax.xml.namespace.QName COMPANYCODE$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"CompanyCode");
	private static final javax.xml.namespace.QName ACCOUNTS$2 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"Accounts");
	private static final javax.xml.namespace.QName USAGE$4 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"Usage");
	private static final javax.xml.namespace.QName USERS$6 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"Users");
	private static final javax.xml.namespace.QName CURRENCYCODE$8 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"CurrencyCode");
	private static final javax.xml.namespace.QName VALUE$10 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"Value");
	private static final javax.xml.namespace.QName RESPONSIBLEUSERS$12 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"ResponsibleUsers");
	private static final javax.xml.namespace.QName FIRSTFAILEDACCOUNT$14 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"FirstFailedAccount");
	private static final javax.xml.namespace.QName OVERLIMIT$16 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"OverLimit");

	/**
	 * Gets the "CompanyCode" element
	 */
	@Override
	public java.lang.String getCompanyCode() {
		// The lookup and the read run under one monitor() lock, so a thread synchronizing on the
		// same monitor cannot change the child between the find and the read.
		synchronized (monitor()) {
			// check_orphaned runs before the store is touched, so a call on an object detached
			// from its document stops here instead of working on stale data.
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 picks the first CompanyCode child; if duplicates exist, this getter never
			// sees the later ones.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COMPANYCODE$0, 0);
			// An absent element gives null rather than an empty string, so callers can tell a
			// missing code from a blank one; CompanyCode has no isSet method, so this null is the
			// only presence test offered.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "CompanyCode" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompanyCode() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
			// Returns the stored TypeGeneralCode object itself, or null when absent; since it is
			// the child in the store, changes made through it change the document.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode) get_store().find_element_user(COMPANYCODE$0, 0);
			return target;
		}
	}

	/**
	 * Sets the "CompanyCode" element
	 */
	@Override
	public void setCompanyCode(java.lang.String companyCode) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-then-create means repeated calls keep a single CompanyCode child: the first
			// call adds it and every later call overwrites that same child.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COMPANYCODE$0, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COMPANYCODE$0);
			}
			target.setStringValue(companyCode);
		}
	}

	/**
	 * Sets (as xml) the "CompanyCode" element
	 */
	@Override
	public void xsetCompanyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode companyCode) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
			// Same find-or-create order as setCompanyCode, but the value is given as a typed XML
			// object rather than a String.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode) get_store().find_element_user(COMPANYCODE$0, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode) get_store().add_element_user(COMPANYCODE$0);
			}
			// set copies the argument's content into the child held by the store; the argument
			// object itself is not inserted into the document.
			target.set(companyCode);
		}
	}

	/**
	 * Gets the "Accounts" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList getAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
			// Returns the live first Accounts child, or null when none exists; isSetAccounts
			// answers presence without fetching the object.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) get_store().find_element_user(ACCOUNTS$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Accounts" element
	 */
	@Override
	public boolean isSetAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by counting, so this is true for one Accounts child or more.
			return get_store().count_elements(ACCOUNTS$2) != 0;
		}
	}

	/**
	 * Sets the "Accounts" element
	 */
	@Override
	public void setAccounts(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList accounts) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) get_store().find_element_user(ACCOUNTS$2, 0);
			if (target == null) {
				// Creating only when the lookup fails keeps setAccounts from adding a second
				// Accounts element on repeated calls.
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) get_store().add_element_user(ACCOUNTS$2);
			}
			// The DestAndAccountList content is copied into the stored child, replacing whatever
			// that child held before.
			target.set(accounts);
		}
	}

	/**
	 * Appends and returns a new empty "Accounts" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList addNewAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
			// Always appends, even when an Accounts child already exists; calling this twice
			// leaves two, and getAccounts, setAccounts and unsetAccounts then act only on the
			// first.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList) get_store().add_element_user(ACCOUNTS$2);
			return target;
		}
	}

	/**
	 * Unsets the "Accounts" element
	 */
	@Override
	public void unsetAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first Accounts child; if duplicates were added, the others remain
			// and isSetAccounts stays true.
			get_store().remove_element(ACCOUNTS$2, 0);
		}
	}

	/**
	 * Gets the "Usage" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum getUsage() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(USAGE$4, 0);
			// Usage, like CompanyCode, has no isSet or unset method here, so a null return is the
			// only sign that the element is missing.
			if (target == null) {
				return null;
			}
			// getEnumValue maps the element text to its enumeration constant, and the cast narrows
			// it to TypeCtResponsibilityUsage.Enum.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "Usage" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage xgetUsage() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
			// Returns the typed Usage object from the store, or null when absent.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) get_store().find_element_user(USAGE$4, 0);
			return target;
		}
	}

	/**
	 * Sets the "Usage" element
	 */
	@Override
	public void setUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum usage) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(USAGE$4, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(USAGE$4);
			}
			// setEnumValue writes the constant's text into the child that was found or just
			// created.
			target.setEnumValue(usage);
		}
	}

	/**
	 * Sets (as xml) the "Usage" element
	 */
	@Override
	public void xsetUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage usage) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
			// Same find-or-create order as setUsage, taking a TypeCtResponsibilityUsage object
			// whose content is copied in by set.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) get_store().find_element_user(USAGE$4, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage) get_store().add_element_user(USAGE$4);
			}
			target.set(usage);
		}
	}

	/**
	 * Gets the "Users" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getUsers() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			// Users holds a UserCodeList; null means no Users child, not an empty list.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().find_element_user(USERS$6, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Users" element
	 */
	@Override
	public boolean isSetUsers() {
		synchronized (monitor()) {
			check_orphaned();
			// True for one or more Users children.
			return get_store().count_elements(USERS$6) != 0;
		}
	}

	/**
	 * Sets the "Users" element
	 */
	@Override
	public void setUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList users) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().find_element_user(USERS$6, 0);
			if (target == null) {
				// Create only on a failed lookup, so setUsers replaces the first Users child
				// rather than appending another.
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().add_element_user(USERS$6);
			}
			target.set(users);
		}
	}

	/**
	 * Appends and returns a new empty "Users" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewUsers() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			// Appends unconditionally; with an existing Users child this makes a second one that
			// getUsers will not return.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().add_element_user(USERS$6);
			return target;
		}
	}

	/**
	 * Unsets the "Users" element
	 */
	@Override
	public void unsetUsers() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first Users child.
			get_store().remove_element(USERS$6, 0);
		}
	}

	/**
	 * Gets the "CurrencyCode" element
	 */
	@Override
	public java.lang.String getCurrencyCode() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// CurrencyCode is read as plain text; null when absent.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CURRENCYCODE$8, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "CurrencyCode" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetCurrencyCode() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
			// CurrencyCode uses TypeGeneralCodeB, a different type from the TypeGeneralCode of
			// CompanyCode, so the two x-getters are not interchangeable.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB) get_store().find_element_user(CURRENCYCODE$8, 0);
			return target;
		}
	}

	/**
	 * True if has "CurrencyCode" element
	 */
	@Override
	public boolean isSetCurrencyCode() {
		synchronized (monitor()) {
			check_orphaned();
			// Unlike CompanyCode, CurrencyCode can be tested and removed with isSetCurrencyCode
			// and unsetCurrencyCode.
			return get_store().count_elements(CURRENCYCODE$8) != 0;
		}
	}

	/**
	 * Sets the "CurrencyCode" element
	 */
	@Override
	public void setCurrencyCode(java.lang.String currencyCode) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CURRENCYCODE$8, 0);
			if (target == null) {
				// Adds the child only when none was found, so repeated sets overwrite one
				// CurrencyCode element.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CURRENCYCODE$8);
			}
			target.setStringValue(currencyCode);
		}
	}

	/**
	 * Sets (as xml) the "CurrencyCode" element
	 */
	@Override
	public void xsetCurrencyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB currencyCode) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB) get_store().find_element_user(CURRENCYCODE$8, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB) get_store().add_element_user(CURRENCYCODE$8);
			}
			// Copies the TypeGeneralCodeB content into the found or newly added child.
			target.set(currencyCode);
		}
	}

	/**
	 * Unsets the "CurrencyCode" element
	 */
	@Override
	public void unsetCurrencyCode() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first CurrencyCode child, after which getCurrencyCode returns null if
			// there were no duplicates.
			get_store().remove_element(CURRENCYCODE$8, 0);
		}
	}

	/**
	 * Gets the "Value" element
	 */
	@Override
	public java.math.BigDecimal getValue() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE$10, 0);
			if (target == null) {
				return null;
			}
			// Value is returned as a BigDecimal, and an absent element gives null; unlike
			// getOverLimit there is no fallback value.
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "Value" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetValue() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
			// Returns the stored TypeMoneyB object, or null when there is no Value child.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB) get_store().find_element_user(VALUE$10, 0);
			return target;
		}
	}

	/**
	 * True if has "Value" element
	 */
	@Override
	public boolean isSetValue() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(VALUE$10) != 0;
		}
	}

	/**
	 * Sets the "Value" element
	 */
	@Override
	public void setValue(java.math.BigDecimal value) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE$10, 0);
			if (target == null) {
				// Value is created only when missing, keeping a single Value child under repeated
				// calls.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VALUE$10);
			}
			// setBigDecimalValue writes the number into the child as its text content.
			target.setBigDecimalValue(value);
		}
	}

	/**
	 * Sets (as xml) the "Value" element
	 */
	@Override
	public void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB value) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB) get_store().find_element_user(VALUE$10, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB) get_store().add_element_user(VALUE$10);
			}
			// Copies the TypeMoneyB content into the Value child.
			target.set(value);
		}
	}

	/**
	 * Unsets the "Value" element
	 */
	@Override
	public void unsetValue() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(VALUE$10, 0);
		}
	}

	/**
	 * Gets the "ResponsibleUsers" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getResponsibleUsers() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			// ResponsibleUsers shares the UserCodeList type with Users, but it is a separate child
			// under its own name; filling one leaves the other unchanged.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().find_element_user(RESPONSIBLEUSERS$12, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "ResponsibleUsers" element
	 */
	@Override
	public boolean isSetResponsibleUsers() {
		synchronized (monitor()) {
			check_orphaned();
			// True for one or more ResponsibleUsers children.
			return get_store().count_elements(RESPONSIBLEUSERS$12) != 0;
		}
	}

	/**
	 * Sets the "ResponsibleUsers" element
	 */
	@Override
	public void setResponsibleUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList responsibleUsers) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().find_element_user(RESPONSIBLEUSERS$12, 0);
			if (target == null) {
				// Create only when absent, so repeated calls overwrite the first ResponsibleUsers
				// child.
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().add_element_user(RESPONSIBLEUSERS$12);
			}
			target.set(responsibleUsers);
		}
	}

	/**
	 * Appends and returns a new empty "ResponsibleUsers" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewResponsibleUsers() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
			// Always appends a new empty ResponsibleUsers element, even if one exists already.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) get_store().add_element_user(RESPONSIBLEUSERS$12);
			return target;
		}
	}

	/**
	 * Unsets the "ResponsibleUsers" element
	 */
	@Override
	public void unsetResponsibleUsers() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first ResponsibleUsers child.
			get_store().remove_element(RESPONSIBLEUSERS$12, 0);
		}
	}

	/**
	 * Gets the "FirstFailedAccount" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount getFirstFailedAccount() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
			// FirstFailedAccount is a single DestAndAccount, not the DestAndAccountList used for
			// Accounts; null when absent.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) get_store().find_element_user(FIRSTFAILEDACCOUNT$14,
					0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "FirstFailedAccount" element
	 */
	@Override
	public boolean isSetFirstFailedAccount() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FIRSTFAILEDACCOUNT$14) != 0;
		}
	}

	/**
	 * Sets the "FirstFailedAccount" element
	 */
	@Override
	public void setFirstFailedAccount(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount firstFailedAccount) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) get_store().find_element_user(FIRSTFAILEDACCOUNT$14,
					0);
			if (target == null) {
				// Added only when missing, so repeated sets keep one FirstFailedAccount child.
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) get_store().add_element_user(FIRSTFAILEDACCOUNT$14);
			}
			target.set(firstFailedAccount);
		}
	}

	/**
	 * Appends and returns a new empty "FirstFailedAccount" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount addNewFirstFailedAccount() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
			// Appends unconditionally; a second call makes a second FirstFailedAccount child that
			// the getter ignores.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount) get_store().add_element_user(FIRSTFAILEDACCOUNT$14);
			return target;
		}
	}

	/**
	 * Unsets the "FirstFailedAccount" element
	 */
	@Override
	public void unsetFirstFailedAccount() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first FirstFailedAccount child.
			get_store().remove_element(FIRSTFAILEDACCOUNT$14, 0);
		}
	}

	/**
	 * Gets the "OverLimit" element
	 */
	@Override
	public boolean getOverLimit() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OVERLIMIT$16, 0);
			// An absent OverLimit reads as false, so false here does not prove the element exists;
			// isSetOverLimit tells the two cases apart.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "OverLimit" element
	 */
	@Override
	public org.apache.xmlbeans.XmlBoolean xgetOverLimit() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			// Returns the stored XmlBoolean itself, or null when absent, which keeps absence
			// visible where getOverLimit hides it.
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OVERLIMIT$16, 0);
			return target;
		}
	}

	/**
	 * True if has "OverLimit" element
	 */
	@Override
	public boolean isSetOverLimit() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test needed to tell a missing OverLimit from one holding false.
			return get_store().count_elements(OVERLIMIT$16) != 0;
		}
	}

	/**
	 * Sets the "OverLimit" element
	 */
	@Override
	public void setOverLimit(boolean overLimit) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OVERLIMIT$16, 0);
			if (target == null) {
				// Creates the child only when none exists, so setOverLimit(false) on an empty
				// response adds an explicit false element.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(OVERLIMIT$16);
			}
			target.setBooleanValue(overLimit);
		}
	}

	/**
	 * Sets (as xml) the "OverLimit" element
	 */
	@Override
	public void xsetOverLimit(org.apache.xmlbeans.XmlBoolean overLimit) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OVERLIMIT$16, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(OVERLIMIT$16);
			}
			// Copies the XmlBoolean content into the found or newly added OverLimit child.
			target.set(overLimit);
		}
	}

	/**
	 * Unsets the "OverLimit" element
	 */
	@Override
	public void unsetOverLimit() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getOverLimit falls back to false, unless a later duplicate OverLimit
			// child is still present.
			get_store().remove_element(OVERLIMIT$16, 0);
		}
	}
}
