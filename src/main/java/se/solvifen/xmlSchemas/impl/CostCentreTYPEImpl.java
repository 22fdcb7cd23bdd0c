package se.solvifen.xmlSchemas.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import se.solvifen.xmlSchemas.CostCentreTYPE;

/**
 * An XML CostCentreTYPE.
 *
 * This is a complex type.
 */
public class CostCentreTYPEImpl extends XmlComplexContentImpl implements CostCentreTYPE {
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the schema type to the XMLBeans base class, which keeps it as this object's type. No
	 * child elements are read or created here.
	 */
	public CostCentreTYPEImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * These names are the keys for every store lookup. Each one pairs the shared namespace URI
	 * with a local name. If either part differs from the document, getters return null and setters
	 * append a new element under the wrong name.
	 */
	private static final QName NUMBER = new QName("http://www.solvifen.se/XMLSchemas", "number");
	private static final QName NAME = new QName("http://www.solvifen.se/XMLSchemas", "name");
	private static final QName RESPONSIBLE = new QName("http://www.solvifen.se/XMLSchemas", "responsible");
	private static final QName VALIDFROM = new QName("http://www.solvifen.se/XMLSchemas", "validFrom");
	private static final QName VALIDTO = new QName("http://www.solvifen.se/XMLSchemas", "validTo");
	private static final QName VATREGISTRATIONNUMBER = new QName("http://www.solvifen.se/XMLSchemas",
			"vatRegistrationNumber");
	private static final QName CONNECTEDACCOUNTS = new QName("http://www.solvifen.se/XMLSchemas", "connectedAccounts");
	private static final QName CONNECTEDCOSTUNITS = new QName("http://www.solvifen.se/XMLSchemas", "connectedCostUnits");

	/**
	 * Gets the "number" element
	 */
	@Override
	public java.math.BigInteger getNumber() {
		// The lock covers both the lookup and the conversion, so another thread cannot replace the
		// element between the two steps.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 picks the first child with this name, and any later duplicates are ignored.
			// Null means the element is absent, and the getter passes that on as null.
			target = (SimpleValue) get_store().find_element_user(NUMBER, 0);
			if (target == null) {
				return null;
			}
			// Converts the element text to an integer. For example, text "4010" yields BigInteger
			// 4010.
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "number" element
	 */
	@Override
	public se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetNumber() {
		synchronized (monitor()) {
			check_orphaned();
			se.solvifen.xmlSchemas.CostCentreNumberTYPE target = null;
			// Returns the store's own typed element, or null when it is absent. Changing the
			// returned object changes the document itself.
			target = (se.solvifen.xmlSchemas.CostCentreNumberTYPE) get_store().find_element_user(NUMBER, 0);
			return target;
		}
	}

	/**
	 * Sets the "number" element
	 */
	@Override
	public void setNumber(java.math.BigInteger number) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Setters look up the element before adding one. Calling setNumber twice therefore
			// leaves one number element holding the second value, not two elements.
			target = (SimpleValue) get_store().find_element_user(NUMBER, 0);
			if (target == null) {
				// add_element_user appends a new child with this name. Where it lands among the
				// siblings is decided by the store, not here.
				target = (SimpleValue) get_store().add_element_user(NUMBER);
			}
			target.setBigIntegerValue(number);
		}
	}

	/**
	 * Sets (as xml) the "number" element
	 */
	@Override
	public void xsetNumber(se.solvifen.xmlSchemas.CostCentreNumberTYPE number) {
		synchronized (monitor()) {
			check_orphaned();
			se.solvifen.xmlSchemas.CostCentreNumberTYPE target = null;
			target = (se.solvifen.xmlSchemas.CostCentreNumberTYPE) get_store().find_element_user(NUMBER, 0);
			if (target == null) {
				target = (se.solvifen.xmlSchemas.CostCentreNumberTYPE) get_store().add_element_user(NUMBER);
			}
			// XmlObject.set copies the argument's value into the stored element, so later changes
			// to the argument do not reach the document.
			target.set(number);
		}
	}

	/**
	 * Gets the "name" element
	 */
	@Override
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same find-first pattern as getNumber. A missing name element gives null, not an
			// empty string.
			target = (SimpleValue) get_store().find_element_user(NAME, 0);
			if (target == null) {
				return null;
			}
			// Returns the element's text as stored, with no trimming or parsing done here.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "name" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Cast to XmlString because the interface declares name as a plain string element. The
			// result is the live element or null.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(NAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "name" element
	 */
	@Override
	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// If an element is found it is overwritten in place. If not, one is created, so a
			// later getName returns the value just set.
			target = (SimpleValue) get_store().find_element_user(NAME, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(NAME);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Sets (as xml) the "name" element
	 */
	@Override
	public void xsetName(org.apache.xmlbeans.XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(NAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(NAME);
			}
			// Copies the XmlString value into the stored element rather than inserting the
			// argument object itself.
			target.set(name);
		}
	}

	/**
	 * Gets the "responsible" element
	 */
	@Override
	public java.lang.String getResponsible() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The responsible element may be absent, as isSetResponsible and unsetResponsible
			// show. Null here therefore means "not set", which callers can confirm with
			// isSetResponsible.
			target = (SimpleValue) get_store().find_element_user(RESPONSIBLE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "responsible" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetResponsible() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSIBLE, 0);
			return target;
		}
	}

	/**
	 * True if has "responsible" element
	 */
	@Override
	public boolean isSetResponsible() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every child with this name. If duplicates are present, for example two
			// responsible elements, the count is 2 and this still returns true.
			return get_store().count_elements(RESPONSIBLE) != 0;
		}
	}

	/**
	 * Sets the "responsible" element
	 */
	@Override
	public void setResponsible(java.lang.String responsible) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Setting a value after unsetResponsible recreates the element through
			// add_element_user below.
			target = (SimpleValue) get_store().find_element_user(RESPONSIBLE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RESPONSIBLE);
			}
			target.setStringValue(responsible);
		}
	}

	/**
	 * Sets (as xml) the "responsible" element
	 */
	@Override
	public void xsetResponsible(org.apache.xmlbeans.XmlString responsible) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSIBLE, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RESPONSIBLE);
			}
			target.set(responsible);
		}
	}

	/**
	 * Unsets the "responsible" element
	 */
	@Override
	public void unsetResponsible() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first matching element. If duplicates exist, isSetResponsible stays
			// true after one call.
			get_store().remove_element(RESPONSIBLE, 0);
		}
	}

	/**
	 * Gets the "validFrom" element
	 */
	@Override
	public java.util.Calendar getValidFrom() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Absent validFrom gives null. This is the same as for the other optional elements, so
			// null alone cannot tell an empty range start from an unset one.
			target = (SimpleValue) get_store().find_element_user(VALIDFROM, 0);
			if (target == null) {
				return null;
			}
			// getCalendarValue converts the xs:date text of the element into a java.util.Calendar.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "validFrom" element
	 */
	@Override
	public org.apache.xmlbeans.XmlDate xgetValidFrom() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDate target = null;
			// The typed form is XmlDate, matching the xs:date content that getCalendarValue reads.
			target = (org.apache.xmlbeans.XmlDate) get_store().find_element_user(VALIDFROM, 0);
			return target;
		}
	}

	/**
	 * True if has "validFrom" element
	 */
	@Override
	public boolean isSetValidFrom() {
		synchronized (monitor()) {
			check_orphaned();
			// Same counting rule as isSetResponsible: it is true for one or more validFrom
			// children.
			return get_store().count_elements(VALIDFROM) != 0;
		}
	}

	/**
	 * Sets the "validFrom" element
	 */
	@Override
	public void setValidFrom(java.util.Calendar validFrom) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(VALIDFROM, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(VALIDFROM);
			}
			// setCalendarValue writes the Calendar back as element text in the element's own
			// schema type.
			target.setCalendarValue(validFrom);
		}
	}

	/**
	 * Sets (as xml) the "validFrom" element
	 */
	@Override
	public void xsetValidFrom(org.apache.xmlbeans.XmlDate validFrom) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDate target = null;
			target = (org.apache.xmlbeans.XmlDate) get_store().find_element_user(VALIDFROM, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlDate) get_store().add_element_user(VALIDFROM);
			}
			// Copies the given XmlDate value into the stored validFrom element.
			target.set(validFrom);
		}
	}

	/**
	 * Unsets the "validFrom" element
	 */
	@Override
	public void unsetValidFrom() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first validFrom child is removed.
			get_store().remove_element(VALIDFROM, 0);
		}
	}

	/**
	 * Gets the "validTo" element
	 */
	@Override
	public java.util.Calendar getValidTo() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Mirrors getValidFrom for the end of the validity range. Null means no validTo
			// element is present.
			target = (SimpleValue) get_store().find_element_user(VALIDTO, 0);
			if (target == null) {
				return null;
			}
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "validTo" element
	 */
	@Override
	public org.apache.xmlbeans.XmlDate xgetValidTo() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDate target = null;
			// Returns the live XmlDate for validTo, or null when it is absent.
			target = (org.apache.xmlbeans.XmlDate) get_store().find_element_user(VALIDTO, 0);
			return target;
		}
	}

	/**
	 * True if has "validTo" element
	 */
	@Override
	public boolean isSetValidTo() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one validTo child exists.
			return get_store().count_elements(VALIDTO) != 0;
		}
	}

	/**
	 * Sets the "validTo" element
	 */
	@Override
	public void setValidTo(java.util.Calendar validTo) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the existing validTo element if there is one. Otherwise it appends one before
			// writing the calendar value.
			target = (SimpleValue) get_store().find_element_user(VALIDTO, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(VALIDTO);
			}
			target.setCalendarValue(validTo);
		}
	}

	/**
	 * Sets (as xml) the "validTo" element
	 */
	@Override
	public void xsetValidTo(org.apache.xmlbeans.XmlDate validTo) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDate target = null;
			target = (org.apache.xmlbeans.XmlDate) get_store().find_element_user(VALIDTO, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlDate) get_store().add_element_user(VALIDTO);
			}
			// Copies the given XmlDate value into the stored validTo element.
			target.set(validTo);
		}
	}

	/**
	 * Unsets the "validTo" element
	 */
	@Override
	public void unsetValidTo() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first validTo child only. Later getValidTo calls then return null unless
			// duplicates remain.
			get_store().remove_element(VALIDTO, 0);
		}
	}

	/**
	 * Gets the "vatRegistrationNumber" element
	 */
	@Override
	public java.lang.String getVatRegistrationNumber() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// A missing element gives null.
			target = (SimpleValue) get_store().find_element_user(VATREGISTRATIONNUMBER,
					0);
			if (target == null) {
				return null;
			}
			// The VAT registration number is kept as plain text, so no format check happens in
			// this getter.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "vatRegistrationNumber" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetVatRegistrationNumber() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VATREGISTRATIONNUMBER, 0);
			return target;
		}
	}

	/**
	 * True if has "vatRegistrationNumber" element
	 */
	@Override
	public boolean isSetVatRegistrationNumber() {
		synchronized (monitor()) {
			check_orphaned();
			// True for one or more vatRegistrationNumber children.
			return get_store().count_elements(VATREGISTRATIONNUMBER) != 0;
		}
	}

	/**
	 * Sets the "vatRegistrationNumber" element
	 */
	@Override
	public void setVatRegistrationNumber(java.lang.String vatRegistrationNumber) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the first existing element and overwrites it, adding one only when none is
			// present.
			target = (SimpleValue) get_store().find_element_user(VATREGISTRATIONNUMBER,
					0);
			if (target == null) {
				target = (SimpleValue) get_store()
						.add_element_user(VATREGISTRATIONNUMBER);
			}
			target.setStringValue(vatRegistrationNumber);
		}
	}

	/**
	 * Sets (as xml) the "vatRegistrationNumber" element
	 */
	@Override
	public void xsetVatRegistrationNumber(org.apache.xmlbeans.XmlString vatRegistrationNumber) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VATREGISTRATIONNUMBER, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(VATREGISTRATIONNUMBER);
			}
			// Copies the XmlString value into the stored element.
			target.set(vatRegistrationNumber);
		}
	}

	/**
	 * Unsets the "vatRegistrationNumber" element
	 */
	@Override
	public void unsetVatRegistrationNumber() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first vatRegistrationNumber child.
			get_store().remove_element(VATREGISTRATIONNUMBER, 0);
		}
	}

	/**
	 * Gets the "connectedAccounts" element
	 */
	@Override
	public java.lang.String getConnectedAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// connectedAccounts is a single string element. Any list structure inside the text is
			// not parsed here, and the whole text is returned as is.
			target = (SimpleValue) get_store().find_element_user(CONNECTEDACCOUNTS, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "connectedAccounts" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetConnectedAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the live connectedAccounts element, or null when it is absent.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONNECTEDACCOUNTS, 0);
			return target;
		}
	}

	/**
	 * True if has "connectedAccounts" element
	 */
	@Override
	public boolean isSetConnectedAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one connectedAccounts child exists.
			return get_store().count_elements(CONNECTEDACCOUNTS) != 0;
		}
	}

	/**
	 * Sets the "connectedAccounts" element
	 */
	@Override
	public void setConnectedAccounts(java.lang.String connectedAccounts) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the first connectedAccounts element, or appends one when absent, before
			// storing the text.
			target = (SimpleValue) get_store().find_element_user(CONNECTEDACCOUNTS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNECTEDACCOUNTS);
			}
			target.setStringValue(connectedAccounts);
		}
	}

	/**
	 * Sets (as xml) the "connectedAccounts" element
	 */
	@Override
	public void xsetConnectedAccounts(org.apache.xmlbeans.XmlString connectedAccounts) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONNECTEDACCOUNTS, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CONNECTEDACCOUNTS);
			}
			// Copies the value of the given XmlString into the stored element.
			target.set(connectedAccounts);
		}
	}

	/**
	 * Unsets the "connectedAccounts" element
	 */
	@Override
	public void unsetConnectedAccounts() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first connectedAccounts child only.
			get_store().remove_element(CONNECTEDACCOUNTS, 0);
		}
	}

	/**
	 * Gets the "connectedCostUnits" element
	 */
	@Override
	public java.lang.String getConnectedCostUnits() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Like connectedAccounts, this is one string element returned whole. Null means it is
			// absent.
			target = (SimpleValue) get_store().find_element_user(CONNECTEDCOSTUNITS, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "connectedCostUnits" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetConnectedCostUnits() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the live connectedCostUnits element, or null when it is absent.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONNECTEDCOSTUNITS, 0);
			return target;
		}
	}

	/**
	 * True if has "connectedCostUnits" element
	 */
	@Override
	public boolean isSetConnectedCostUnits() {
		synchronized (monitor()) {
			check_orphaned();
			// True for one or more connectedCostUnits children.
			return get_store().count_elements(CONNECTEDCOSTUNITS) != 0;
		}
	}

	/**
	 * Sets the "connectedCostUnits" element
	 */
	@Override
	public void setConnectedCostUnits(java.lang.String connectedCostUnits) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same find-or-add step as the other setters, so repeated calls keep a single element.
			target = (SimpleValue) get_store().find_element_user(CONNECTEDCOSTUNITS, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONNECTEDCOSTUNITS);
			}
			target.setStringValue(connectedCostUnits);
		}
	}

	/**
	 * Sets (as xml) the "connectedCostUnits" element
	 */
	@Override
	public void xsetConnectedCostUnits(org.apache.xmlbeans.XmlString connectedCostUnits) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONNECTEDCOSTUNITS, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CONNECTEDCOSTUNITS);
			}
			// Copies the given XmlString value into the stored connectedCostUnits element.
			target.set(connectedCostUnits);
		}
	}

	/**
	 * Unsets the "connectedCostUnits" element
	 */
	@Override
	public void unsetConnectedCostUnits() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first connectedCostUnits child.
			get_store().remove_element(CONNECTEDCOSTUNITS, 0);
		}
	}
}
