package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatPayDocLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatRec;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTaxMethod;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmLevel;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view over the content of one XML element. Every accessor takes the store's monitor and
 * calls check_orphaned before touching the store, so reads and writes see one consistent state and
 * fail at once if this object has been detached from its document. Each child element is read,
 * written and removed at index 0 only.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine {

	/**
	 * All element names here share one namespace. Each local part must match the element name in
	 * the document exactly. With a mismatch, finds and counts see nothing, and setters add an
	 * element under the wrong name.
	 */
	private static final QName ELMQUANTITIES8$100 = new QName("http://www.coda.com/efinance/schemas/transaction",
			"ElmQuantities8");
	private static final QName PAYSTATUS$102 = new QName("http://www.coda.com/efinance/schemas/transaction", "PayStatus");
	private static final QName PAYDATE$104 = new QName("http://www.coda.com/efinance/schemas/transaction", "PayDate");
	private static final QName PAYNUMBER$106 = new QName("http://www.coda.com/efinance/schemas/transaction", "PayNumber");
	private static final QName RECSTATUS$108 = new QName("http://www.coda.com/efinance/schemas/transaction", "RecStatus");
	private static final QName RECNUMBER$110 = new QName("http://www.coda.com/efinance/schemas/transaction", "RecNumber");
	private static final QName PARTPAYMENT$112 = new QName("http://www.coda.com/efinance/schemas/transaction", "PartPayment");
	private static final QName HOMESUMTAX$114 = new QName("http://www.coda.com/efinance/schemas/transaction", "HomeSumTax");
	private static final QName MATCHABLEELMLEVEL$116 = new QName("http://www.coda.com/efinance/schemas/transaction",
			"MatchableElmLevel");
	private static final QName TAXMETHOD$118 = new QName("http://www.coda.com/efinance/schemas/transaction", "TaxMethod");
	private static final QName WORKFLOW$120 = new QName("http://www.coda.com/efinance/schemas/transaction", "Workflow");

	/**
	 * Gets the "ElmQuantities8" element
	 */
	@Override
	public ElmQuantities getElmQuantities8() {
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			target = (ElmQuantities) get_store().find_element_user(ELMQUANTITIES8$100, 0);
			if (target == null) {
				// Null means no ElmQuantities8 element is present. addNewElmQuantities8 or
				// setElmQuantities8 will create one.
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "ElmQuantities8" element
	 */
	@Override
	public boolean isSetElmQuantities8() {
		synchronized (monitor()) {
			check_orphaned();
			// This counts every ElmQuantities8 element. It can stay true after unsetElmQuantities8
			// if addNewElmQuantities8 was called more than once.
			return get_store().count_elements(ELMQUANTITIES8$100) != 0;
		}
	}

	/**
	 * Sets the "ElmQuantities8" element
	 */
	@Override
	public void setElmQuantities8(ElmQuantities elmQuantities8) {
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			// Find-or-add touches only the element at index 0. Repeated calls replace its content
			// rather than adding more elements.
			target = (ElmQuantities) get_store().find_element_user(ELMQUANTITIES8$100, 0);
			if (target == null) {
				target = (ElmQuantities) get_store().add_element_user(ELMQUANTITIES8$100);
			}
			// set copies the argument's content into the stored element. Later changes to the
			// argument object are not seen here, and changes to the stored element do not reach
			// the argument.
			target.set(elmQuantities8);
		}
	}

	/**
	 * Appends and returns a new empty "ElmQuantities8" element
	 */
	@Override
	public ElmQuantities addNewElmQuantities8() {
		synchronized (monitor()) {
			check_orphaned();
			ElmQuantities target = null;
			// This always appends, even when an ElmQuantities8 element is already present. The
			// getter, setter and unset keep working on the first element only, so any later one
			// stays in the document untouched.
			target = (ElmQuantities) get_store().add_element_user(ELMQUANTITIES8$100);
			return target;
		}
	}

	/**
	 * Unsets the "ElmQuantities8" element
	 */
	@Override
	public void unsetElmQuantities8() {
		synchronized (monitor()) {
			check_orphaned();
			// This removes only the first ElmQuantities8 element. Any further elements appended by
			// addNewElmQuantities8 remain.
			get_store().remove_element(ELMQUANTITIES8$100, 0);
		}
	}

	/**
	 * Gets the "PayStatus" element
	 */
	@Override
	public TypeCtStatPayDocLine.Enum getPayStatus() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				return null;
			}
			// The stored value comes back as this element's enum type. Null means the element is
			// absent, not that it holds an empty value.
			return (TypeCtStatPayDocLine.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "PayStatus" element
	 */
	@Override
	public TypeCtStatPayDocLine xgetPayStatus() {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatPayDocLine target = null;
			target = (TypeCtStatPayDocLine) get_store().find_element_user(PAYSTATUS$102, 0);
			// This returns null when PayStatus is absent, and never an empty typed value. Callers
			// must check before using the result.
			return target;
		}
	}

	/**
	 * True if has "PayStatus" element
	 */
	@Override
	public boolean isSetPayStatus() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYSTATUS$102) != 0;
		}
	}

	/**
	 * Sets the "PayStatus" element
	 */
	@Override
	public void setPayStatus(TypeCtStatPayDocLine.Enum payStatus) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYSTATUS$102);
			}
			// The element is created on first use, so after this call isSetPayStatus returns true.
			target.setEnumValue(payStatus);
		}
	}

	/**
	 * Sets (as xml) the "PayStatus" element
	 */
	@Override
	public void xsetPayStatus(TypeCtStatPayDocLine payStatus) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatPayDocLine target = null;
			target = (TypeCtStatPayDocLine) get_store().find_element_user(PAYSTATUS$102, 0);
			if (target == null) {
				target = (TypeCtStatPayDocLine) get_store().add_element_user(PAYSTATUS$102);
			}
			// This copies the given typed value into the element at index 0. The element is
			// created first if it is missing.
			target.set(payStatus);
		}
	}

	/**
	 * Unsets the "PayStatus" element
	 */
	@Override
	public void unsetPayStatus() {
		synchronized (monitor()) {
			check_orphaned();
			// This removes only the element at index 0. Afterwards getPayStatus returns null
			// unless another PayStatus follows it.
			get_store().remove_element(PAYSTATUS$102, 0);
		}
	}

	/**
	 * Gets the "PayDate" element
	 */
	@Override
	public Calendar getPayDate() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				return null;
			}
			// The date is read from the element's text. Null means only that the element is
			// absent.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "PayDate" element
	 */
	@Override
	public TypeDateB xgetPayDate() {
		synchronized (monitor()) {
			check_orphaned();
			TypeDateB target = null;
			target = (TypeDateB) get_store().find_element_user(PAYDATE$104, 0);
			return target;
		}
	}

	/**
	 * True if has "PayDate" element
	 */
	@Override
	public boolean isSetPayDate() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYDATE$104) != 0;
		}
	}

	/**
	 * Sets the "PayDate" element
	 */
	@Override
	public void setPayDate(Calendar payDate) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYDATE$104);
			}
			// The element is created on first use. Later calls overwrite the same element.
			target.setCalendarValue(payDate);
		}
	}

	/**
	 * Sets (as xml) the "PayDate" element
	 */
	@Override
	public void xsetPayDate(TypeDateB payDate) {
		synchronized (monitor()) {
			check_orphaned();
			TypeDateB target = null;
			target = (TypeDateB) get_store().find_element_user(PAYDATE$104, 0);
			if (target == null) {
				target = (TypeDateB) get_store().add_element_user(PAYDATE$104);
			}
			target.set(payDate);
		}
	}

	/**
	 * Unsets the "PayDate" element
	 */
	@Override
	public void unsetPayDate() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PAYDATE$104, 0);
		}
	}

	/**
	 * Gets the "PayNumber" element
	 */
	@Override
	public int getPayNumber() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				// An absent PayNumber reads as 0, which cannot be told apart from a stored 0. Call
				// isSetPayNumber when that difference matters.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "PayNumber" element
	 */
	@Override
	public XmlInt xgetPayNumber() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			// This returns the typed value, or null when absent. Unlike getPayNumber, it lets
			// callers tell a missing number from 0.
			target = (XmlInt) get_store().find_element_user(PAYNUMBER$106, 0);
			return target;
		}
	}

	/**
	 * True if has "PayNumber" element
	 */
	@Override
	public boolean isSetPayNumber() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PAYNUMBER$106) != 0;
		}
	}

	/**
	 * Sets the "PayNumber" element
	 */
	@Override
	public void setPayNumber(int payNumber) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PAYNUMBER$106);
			}
			// The element is created on first use. After this call isSetPayNumber is true, even
			// when the value written is 0.
			target.setIntValue(payNumber);
		}
	}

	/**
	 * Sets (as xml) the "PayNumber" element
	 */
	@Override
	public void xsetPayNumber(XmlInt payNumber) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(PAYNUMBER$106, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(PAYNUMBER$106);
			}
			target.set(payNumber);
		}
	}

	/**
	 * Unsets the "PayNumber" element
	 */
	@Override
	public void unsetPayNumber() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, getPayNumber falls back to 0. Use isSetPayNumber to see that the
			// element is gone.
			get_store().remove_element(PAYNUMBER$106, 0);
		}
	}

	/**
	 * Gets the "RecStatus" element
	 */
	@Override
	public TypeCtStatRec.Enum getRecStatus() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				return null;
			}
			return (TypeCtStatRec.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "RecStatus" element
	 */
	@Override
	public TypeCtStatRec xgetRecStatus() {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatRec target = null;
			target = (TypeCtStatRec) get_store().find_element_user(RECSTATUS$108, 0);
			return target;
		}
	}

	/**
	 * True if has "RecStatus" element
	 */
	@Override
	public boolean isSetRecStatus() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RECSTATUS$108) != 0;
		}
	}

	/**
	 * Sets the "RecStatus" element
	 */
	@Override
	public void setRecStatus(TypeCtStatRec.Enum recStatus) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RECSTATUS$108);
			}
			target.setEnumValue(recStatus);
		}
	}

	/**
	 * Sets (as xml) the "RecStatus" element
	 */
	@Override
	public void xsetRecStatus(TypeCtStatRec recStatus) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtStatRec target = null;
			target = (TypeCtStatRec) get_store().find_element_user(RECSTATUS$108, 0);
			if (target == null) {
				target = (TypeCtStatRec) get_store().add_element_user(RECSTATUS$108);
			}
			target.set(recStatus);
		}
	}

	/**
	 * Unsets the "RecStatus" element
	 */
	@Override
	public void unsetRecStatus() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RECSTATUS$108, 0);
		}
	}

	/**
	 * Gets the "RecNumber" element
	 */
	@Override
	public int getRecNumber() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				// An absent RecNumber reads as 0, the same as a stored 0. Use isSetRecNumber to
				// tell them apart.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "RecNumber" element
	 */
	@Override
	public XmlInt xgetRecNumber() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			// This returns the typed value, or null when absent. Unlike getRecNumber, it lets
			// callers tell a missing number from 0.
			target = (XmlInt) get_store().find_element_user(RECNUMBER$110, 0);
			return target;
		}
	}

	/**
	 * True if has "RecNumber" element
	 */
	@Override
	public boolean isSetRecNumber() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RECNUMBER$110) != 0;
		}
	}

	/**
	 * Sets the "RecNumber" element
	 */
	@Override
	public void setRecNumber(int recNumber) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RECNUMBER$110);
			}
			// The element is created on first use. After this call isSetRecNumber is true, even
			// when the value written is 0.
			target.setIntValue(recNumber);
		}
	}

	/**
	 * Sets (as xml) the "RecNumber" element
	 */
	@Override
	public void xsetRecNumber(XmlInt recNumber) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(RECNUMBER$110, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(RECNUMBER$110);
			}
			target.set(recNumber);
		}
	}

	/**
	 * Unsets the "RecNumber" element
	 */
	@Override
	public void unsetRecNumber() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, getRecNumber falls back to 0. Use isSetRecNumber to see that the
			// element is gone.
			get_store().remove_element(RECNUMBER$110, 0);
		}
	}

	/**
	 * Gets the "PartPayment" element
	 */
	@Override
	public BigDecimal getPartPayment() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				return null;
			}
			// This returns the stored decimal unchanged. Null means the element is absent, unlike
			// the int and short getters, which fall back to 0.
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "PartPayment" element
	 */
	@Override
	public TypeMoney xgetPartPayment() {
		synchronized (monitor()) {
			check_orphaned();
			TypeMoney target = null;
			target = (TypeMoney) get_store().find_element_user(PARTPAYMENT$112, 0);
			return target;
		}
	}

	/**
	 * True if has "PartPayment" element
	 */
	@Override
	public boolean isSetPartPayment() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PARTPAYMENT$112) != 0;
		}
	}

	/**
	 * Sets the "PartPayment" element
	 */
	@Override
	public void setPartPayment(BigDecimal partPayment) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PARTPAYMENT$112);
			}
			target.setBigDecimalValue(partPayment);
		}
	}

	/**
	 * Sets (as xml) the "PartPayment" element
	 */
	@Override
	public void xsetPartPayment(TypeMoney partPayment) {
		synchronized (monitor()) {
			check_orphaned();
			TypeMoney target = null;
			target = (TypeMoney) get_store().find_element_user(PARTPAYMENT$112, 0);
			if (target == null) {
				target = (TypeMoney) get_store().add_element_user(PARTPAYMENT$112);
			}
			target.set(partPayment);
		}
	}

	/**
	 * Unsets the "PartPayment" element
	 */
	@Override
	public void unsetPartPayment() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PARTPAYMENT$112, 0);
		}
	}

	/**
	 * Gets the "HomeSumTax" element
	 */
	@Override
	public BigDecimal getHomeSumTax() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				return null;
			}
			// Null means HomeSumTax is absent. A stored zero comes back as a zero value, so the
			// two cases stay distinct.
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "HomeSumTax" element
	 */
	@Override
	public TypeMoneyB xgetHomeSumTax() {
		synchronized (monitor()) {
			check_orphaned();
			TypeMoneyB target = null;
			target = (TypeMoneyB) get_store().find_element_user(HOMESUMTAX$114, 0);
			return target;
		}
	}

	/**
	 * True if has "HomeSumTax" element
	 */
	@Override
	public boolean isSetHomeSumTax() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(HOMESUMTAX$114) != 0;
		}
	}

	/**
	 * Sets the "HomeSumTax" element
	 */
	@Override
	public void setHomeSumTax(BigDecimal homeSumTax) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HOMESUMTAX$114);
			}
			target.setBigDecimalValue(homeSumTax);
		}
	}

	/**
	 * Sets (as xml) the "HomeSumTax" element
	 */
	@Override
	public void xsetHomeSumTax(TypeMoneyB homeSumTax) {
		synchronized (monitor()) {
			check_orphaned();
			TypeMoneyB target = null;
			target = (TypeMoneyB) get_store().find_element_user(HOMESUMTAX$114, 0);
			if (target == null) {
				target = (TypeMoneyB) get_store().add_element_user(HOMESUMTAX$114);
			}
			target.set(homeSumTax);
		}
	}

	/**
	 * Unsets the "HomeSumTax" element
	 */
	@Override
	public void unsetHomeSumTax() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(HOMESUMTAX$114, 0);
		}
	}

	/**
	 * Gets the "MatchableElmLevel" element
	 */
	@Override
	public short getMatchableElmLevel() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				// An absent MatchableElmLevel reads as 0, the same as a stored 0. Use
				// isSetMatchableElmLevel to tell them apart.
				return (short) 0;
			}
			return target.getShortValue();
		}
	}

	/**
	 * Gets (as xml) the "MatchableElmLevel" element
	 */
	@Override
	public TypeElmLevel xgetMatchableElmLevel() {
		synchronized (monitor()) {
			check_orphaned();
			TypeElmLevel target = null;
			// This returns the typed value, or null when absent. Unlike getMatchableElmLevel, it
			// lets callers tell a missing level from 0.
			target = (TypeElmLevel) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			return target;
		}
	}

	/**
	 * True if has "MatchableElmLevel" element
	 */
	@Override
	public boolean isSetMatchableElmLevel() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MATCHABLEELMLEVEL$116) != 0;
		}
	}

	/**
	 * Sets the "MatchableElmLevel" element
	 */
	@Override
	public void setMatchableElmLevel(short matchableElmLevel) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MATCHABLEELMLEVEL$116);
			}
			// The element is created on first use. After this call isSetMatchableElmLevel is true,
			// even when the value written is 0.
			target.setShortValue(matchableElmLevel);
		}
	}

	/**
	 * Sets (as xml) the "MatchableElmLevel" element
	 */
	@Override
	public void xsetMatchableElmLevel(TypeElmLevel matchableElmLevel) {
		synchronized (monitor()) {
			check_orphaned();
			TypeElmLevel target = null;
			target = (TypeElmLevel) get_store().find_element_user(MATCHABLEELMLEVEL$116, 0);
			if (target == null) {
				target = (TypeElmLevel) get_store().add_element_user(MATCHABLEELMLEVEL$116);
			}
			target.set(matchableElmLevel);
		}
	}

	/**
	 * Unsets the "MatchableElmLevel" element
	 */
	@Override
	public void unsetMatchableElmLevel() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MATCHABLEELMLEVEL$116, 0);
		}
	}

	/**
	 * Gets the "TaxMethod" element
	 */
	@Override
	public TypeCtTaxMethod.Enum getTaxMethod() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				return null;
			}
			return (TypeCtTaxMethod.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "TaxMethod" element
	 */
	@Override
	public TypeCtTaxMethod xgetTaxMethod() {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtTaxMethod target = null;
			target = (TypeCtTaxMethod) get_store().find_element_user(TAXMETHOD$118, 0);
			return target;
		}
	}

	/**
	 * True if has "TaxMethod" element
	 */
	@Override
	public boolean isSetTaxMethod() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TAXMETHOD$118) != 0;
		}
	}

	/**
	 * Sets the "TaxMethod" element
	 */
	@Override
	public void setTaxMethod(TypeCtTaxMethod.Enum taxMethod) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TAXMETHOD$118);
			}
			// The element is created on first use. Later calls replace its value rather than
			// adding a second TaxMethod.
			target.setEnumValue(taxMethod);
		}
	}

	/**
	 * Sets (as xml) the "TaxMethod" element
	 */
	@Override
	public void xsetTaxMethod(TypeCtTaxMethod taxMethod) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtTaxMethod target = null;
			target = (TypeCtTaxMethod) get_store().find_element_user(TAXMETHOD$118, 0);
			if (target == null) {
				target = (TypeCtTaxMethod) get_store().add_element_user(TAXMETHOD$118);
			}
			target.set(taxMethod);
		}
	}

	/**
	 * Unsets the "TaxMethod" element
	 */
	@Override
	public void unsetTaxMethod() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TAXMETHOD$118, 0);
		}
	}

	/**
	 * Gets the "Workflow" element
	 */
	@Override
	public LineWorkflow getWorkflow() {
		// Workflow has only a getter and isSet in this class. It cannot be created, replaced or
		// removed through these methods.
		synchronized (monitor()) {
			check_orphaned();
			LineWorkflow target = null;
			target = (LineWorkflow) get_store().find_element_user(WORKFLOW$120, 0);
			if (target == null) {
				// Null means no Workflow element is present. Callers must check for it before
				// using the result.
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Workflow" element
	 */
	@Override
	public boolean isSetWorkflow() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WORKFLOW$120) != 0;
		}
	}

}
