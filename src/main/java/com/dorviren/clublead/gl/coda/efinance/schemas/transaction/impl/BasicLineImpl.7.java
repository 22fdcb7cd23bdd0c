package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Currencies;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Taxes;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Ten99Taxes;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Accessors for the basic line's child elements: get, xget, isSet, set, xset,
 * addNew and unset for each element, all working on the underlying XML store.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine
{
    /**
     * The namespace and local name must match the schema element exactly. With a mismatch, find
     * returns null, so getters report the element as absent and setters add an element under the
     * wrong name. The numeric suffixes are only part of the field names.
     */
    private static final javax.xml.namespace.QName WORKFLOW$120 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Workflow");
    private static final javax.xml.namespace.QName ELMBANKACCOUNT$122 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ElmBankAccount");
    private static final javax.xml.namespace.QName ELMADDRNAME$124 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ElmAddrName");
    private static final javax.xml.namespace.QName DISCSALLOWED$126 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DiscsAllowed");
    private static final javax.xml.namespace.QName CALCDISC$128 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CalcDisc");
    private static final javax.xml.namespace.QName MATCHABLEELMTEMPORARY$130 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "MatchableElmTemporary");
    private static final javax.xml.namespace.QName ACCCODEVALID$132 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccCodeValid");
    private static final javax.xml.namespace.QName CUSTOMERSUPPLIER$134 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CustomerSupplier");
    private static final javax.xml.namespace.QName CURRENCIES$136 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Currencies");
    private static final javax.xml.namespace.QName TAXES$138 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Taxes");
    private static final javax.xml.namespace.QName TEN99TAXES$140 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Ten99Taxes");
    private static final javax.xml.namespace.QName DISCOUNTS$142 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Discounts");

    /**
     * Sets the "Workflow" element
     */
    @Override
	public void setWorkflow(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow workflow)
    {
        // Locks the monitor shared by the whole document, not just this line. This makes the
        // find-then-add below atomic. Without it, two threads could both see no Workflow and each
        // add one.
        synchronized (monitor())
        {
            // Runs before any store access and throws if this object no longer belongs to a live
            // document, for example after its element was removed or replaced. A stale reference
            // then fails instead of reading or writing a detached store.
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow target = null;
            // Index 0 means only the first Workflow is read or replaced. Any later Workflow
            // elements are left as they are.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().find_element_user(WORKFLOW$120, 0);
            if (target == null) {
                // The element is added only when none exists, so repeated set calls keep a single
                // Workflow.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().add_element_user(WORKFLOW$120);
            }
            // Copies the argument's content into the element held by this document. Later changes
            // to the argument object do not appear in the line.
            target.set(workflow);
        }
    }

    /**
     * Appends and returns a new empty "Workflow" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow addNewWorkflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow target = null;
            // Always appends, even when a Workflow already exists. After setWorkflow followed by
            // addNewWorkflow, the line holds two Workflow elements, and setWorkflow still writes
            // to the first. The caller fills the returned object in place.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) get_store().add_element_user(WORKFLOW$120);
            return target;
        }
    }

    /**
     * Unsets the "Workflow" element
     */
    @Override
	public void unsetWorkflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence. If addNewWorkflow produced duplicates, the next
            // one becomes index 0.
            get_store().remove_element(WORKFLOW$120, 0);
        }
    }

    /**
     * Gets the "ElmBankAccount" element
     */
    @Override
	public java.lang.String getElmBankAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            // A missing element yields null rather than an empty string. Null therefore means
            // absent, while "" means present with no text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ElmBankAccount" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum xgetElmBankAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum target = null;
            // Returns the typed element held by the document, or null when absent. Changes made
            // through it go straight into this line.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            return target;
        }
    }

    /**
     * True if has "ElmBankAccount" element
     */
    @Override
	public boolean isSetElmBankAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every occurrence, so the result is true whenever at least one exists,
            // including when duplicates were appended.
            return get_store().count_elements(ELMBANKACCOUNT$122) != 0;
        }
    }

    /**
     * Sets the "ElmBankAccount" element
     */
    @Override
	public void setElmBankAccount(java.lang.String elmBankAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ELMBANKACCOUNT$122);
            }
            // Writes the text of the first ElmBankAccount, creating the element if needed. The
            // typed xset variant takes a TypeBankAccNum instead of a plain string.
            target.setStringValue(elmBankAccount);
        }
    }

    /**
     * Sets (as xml) the "ElmBankAccount" element
     */
    @Override
	public void xsetElmBankAccount(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum elmBankAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().find_element_user(ELMBANKACCOUNT$122, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) get_store().add_element_user(ELMBANKACCOUNT$122);
            }
            // Copies the given typed value's content into the first ElmBankAccount. The argument
            // object itself is not attached to the document.
            target.set(elmBankAccount);
        }
    }

    /**
     * Unsets the "ElmBankAccount" element
     */
    @Override
	public void unsetElmBankAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. isSetElmBankAccount stays true if a further ElmBankAccount
            // remains.
            get_store().remove_element(ELMBANKACCOUNT$122, 0);
        }
    }

    /**
     * Gets the "ElmAddrName" element
     */
    @Override
	public java.lang.String getElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ElmAddrName only. Later occurrences are never returned by this
            // getter.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ElmAddrName" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName xgetElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName target = null;
            // Null when ElmAddrName is absent. Callers must check before use.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().find_element_user(ELMADDRNAME$124, 0);
            return target;
        }
    }

    /**
     * True if has "ElmAddrName" element
     */
    @Override
	public boolean isSetElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ElmAddrName elements, not only exactly one.
            return get_store().count_elements(ELMADDRNAME$124) != 0;
        }
    }

    /**
     * Sets the "ElmAddrName" element
     */
    @Override
	public void setElmAddrName(java.lang.String elmAddrName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ELMADDRNAME$124);
            }
            // The element is created on first use, so setting a value also makes isSetElmAddrName
            // return true.
            target.setStringValue(elmAddrName);
        }
    }

    /**
     * Sets (as xml) the "ElmAddrName" element
     */
    @Override
	public void xsetElmAddrName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName elmAddrName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().find_element_user(ELMADDRNAME$124, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAddressName) get_store().add_element_user(ELMADDRNAME$124);
            }
            // Copies content rather than attaching the passed TypeAddressName. Edits to the
            // argument afterwards are not reflected here.
            target.set(elmAddrName);
        }
    }

    /**
     * Unsets the "ElmAddrName" element
     */
    @Override
	public void unsetElmAddrName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMADDRNAME$124, 0);
        }
    }

    /**
     * Gets the "DiscsAllowed" element
     */
    @Override
	public boolean getDiscsAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                // An absent DiscsAllowed reads as false, the same as an explicit false. Use
                // isSetDiscsAllowed to tell the two apart.
                return false;
            }
            // Parses the element text as an XML Schema boolean, where "true" and "1" mean true and
            // "false" and "0" mean false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "DiscsAllowed" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetDiscsAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(DISCSALLOWED$126, 0);
            // Unlike getDiscsAllowed, this returns null rather than false when the element is
            // absent.
            return target;
        }
    }

    /**
     * True if has "DiscsAllowed" element
     */
    @Override
	public boolean isSetDiscsAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISCSALLOWED$126) != 0;
        }
    }

    /**
     * Sets the "DiscsAllowed" element
     */
    @Override
	public void setDiscsAllowed(boolean discsAllowed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DISCSALLOWED$126);
            }
            // Creates the element when missing, so setting false still makes isSetDiscsAllowed
            // return true.
            target.setBooleanValue(discsAllowed);
        }
    }

    /**
     * Sets (as xml) the "DiscsAllowed" element
     */
    @Override
	public void xsetDiscsAllowed(org.apache.xmlbeans.XmlBoolean discsAllowed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(DISCSALLOWED$126, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(DISCSALLOWED$126);
            }
            target.set(discsAllowed);
        }
    }

    /**
     * Unsets the "DiscsAllowed" element
     */
    @Override
	public void unsetDiscsAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getDiscsAllowed reports false again through its default, not through a
            // stored value.
            get_store().remove_element(DISCSALLOWED$126, 0);
        }
    }

    /**
     * Gets the "CalcDisc" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum getCalcDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                // An absent CalcDisc yields null, unlike the boolean getters in this class, which
                // default to false.
                return null;
            }
            // The cast relies on CalcDisc being typed TypeCtCalcDisc in the schema, so its enum
            // value comes from that type's value set.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "CalcDisc" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc xgetCalcDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().find_element_user(CALCDISC$128, 0);
            return target;
        }
    }

    /**
     * True if has "CalcDisc" element
     */
    @Override
	public boolean isSetCalcDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CALCDISC$128) != 0;
        }
    }

    /**
     * Sets the "CalcDisc" element
     */
    @Override
	public void setCalcDisc(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc.Enum calcDisc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CALCDISC$128);
            }
            // Stores the enum's value as the element text, creating the element on first use.
            target.setEnumValue(calcDisc);
        }
    }

    /**
     * Sets (as xml) the "CalcDisc" element
     */
    @Override
	public void xsetCalcDisc(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc calcDisc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().find_element_user(CALCDISC$128, 0);
            if (target == null) {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcDisc) get_store().add_element_user(CALCDISC$128);
            }
            target.set(calcDisc);
        }
    }

    /**
     * Unsets the "CalcDisc" element
     */
    @Override
	public void unsetCalcDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CALCDISC$128, 0);
        }
    }

    /**
     * Gets the "MatchableElmTemporary" element
     */
    @Override
	public boolean getMatchableElmTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                // An absent MatchableElmTemporary reads as false, indistinguishable from a stored
                // false without isSetMatchableElmTemporary.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "MatchableElmTemporary" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetMatchableElmTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            return target;
        }
    }

    /**
     * True if has "MatchableElmTemporary" element
     */
    @Override
	public boolean isSetMatchableElmTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MATCHABLEELMTEMPORARY$130) != 0;
        }
    }

    /**
     * Sets the "MatchableElmTemporary" element
     */
    @Override
	public void setMatchableElmTemporary(boolean matchableElmTemporary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MATCHABLEELMTEMPORARY$130);
            }
            // Creates the element if missing. Writing false therefore makes the element present.
            target.setBooleanValue(matchableElmTemporary);
        }
    }

    /**
     * Sets (as xml) the "MatchableElmTemporary" element
     */
    @Override
	public void xsetMatchableElmTemporary(org.apache.xmlbeans.XmlBoolean matchableElmTemporary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MATCHABLEELMTEMPORARY$130, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(MATCHABLEELMTEMPORARY$130);
            }
            target.set(matchableElmTemporary);
        }
    }

    /**
     * Unsets the "MatchableElmTemporary" element
     */
    @Override
	public void unsetMatchableElmTemporary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MATCHABLEELMTEMPORARY$130, 0);
        }
    }

    /**
     * Gets the "AccCodeValid" element
     */
    @Override
	public boolean getAccCodeValid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                // An absent AccCodeValid reads as false. Only isSetAccCodeValid shows whether it
                // was ever written.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "AccCodeValid" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetAccCodeValid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(ACCCODEVALID$132, 0);
            return target;
        }
    }

    /**
     * True if has "AccCodeValid" element
     */
    @Override
	public boolean isSetAccCodeValid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCCODEVALID$132) != 0;
        }
    }

    /**
     * Sets the "AccCodeValid" element
     */
    @Override
	public void setAccCodeValid(boolean accCodeValid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ACCCODEVALID$132);
            }
            // The element is created on first write, and later writes overwrite the first
            // occurrence only.
            target.setBooleanValue(accCodeValid);
        }
    }

    /**
     * Sets (as xml) the "AccCodeValid" element
     */
    @Override
	public void xsetAccCodeValid(org.apache.xmlbeans.XmlBoolean accCodeValid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(ACCCODEVALID$132, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(ACCCODEVALID$132);
            }
            target.set(accCodeValid);
        }
    }

    /**
     * Unsets the "AccCodeValid" element
     */
    @Override
	public void unsetAccCodeValid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCCODEVALID$132, 0);
        }
    }

    /**
     * Gets the "CustomerSupplier" element
     */
    @Override
	public boolean getCustomerSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                // An absent CustomerSupplier reads as false, the same as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "CustomerSupplier" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetCustomerSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            return target;
        }
    }

    /**
     * True if has "CustomerSupplier" element
     */
    @Override
	public boolean isSetCustomerSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMERSUPPLIER$134) != 0;
        }
    }

    /**
     * Sets the "CustomerSupplier" element
     */
    @Override
	public void setCustomerSupplier(boolean customerSupplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CUSTOMERSUPPLIER$134);
            }
            target.setBooleanValue(customerSupplier);
        }
    }

    /**
     * Sets (as xml) the "CustomerSupplier" element
     */
    @Override
	public void xsetCustomerSupplier(org.apache.xmlbeans.XmlBoolean customerSupplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(CUSTOMERSUPPLIER$134, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(CUSTOMERSUPPLIER$134);
            }
            // Copies the XmlBoolean's value into the first CustomerSupplier element rather than
            // attaching the argument.
            target.set(customerSupplier);
        }
    }

    /**
     * Unsets the "CustomerSupplier" element
     */
    @Override
	public void unsetCustomerSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMERSUPPLIER$134, 0);
        }
    }

    /**
     * Gets the "Currencies" element
     */
    @Override
	public Currencies getCurrencies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            target = (Currencies) get_store().find_element_user(CURRENCIES$136, 0);
            if (target == null) {
                // Absence yields null. Both branches return target, so the result is the first
                // Currencies or null.
                return null;
            }
            // The returned Currencies is held by the document, so edits to it change this line
            // directly.
            return target;
        }
    }

    /**
     * True if has "Currencies" element
     */
    @Override
	public boolean isSetCurrencies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CURRENCIES$136) != 0;
        }
    }

    /**
     * Sets the "Currencies" element
     */
    @Override
	public void setCurrencies(Currencies currencies)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            target = (Currencies) get_store().find_element_user(CURRENCIES$136, 0);
            if (target == null) {
                target = (Currencies) get_store().add_element_user(CURRENCIES$136);
            }
            // Replaces the whole content of the existing Currencies with a copy of the argument's
            // content. Existing children are not merged with the new ones.
            target.set(currencies);
        }
    }

    /**
     * Appends and returns a new empty "Currencies" element
     */
    @Override
	public Currencies addNewCurrencies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currencies target = null;
            // Always appends a new Currencies. If one already exists, the new one sits at index 1
            // and getCurrencies keeps returning the first.
            target = (Currencies) get_store().add_element_user(CURRENCIES$136);
            return target;
        }
    }

    /**
     * Unsets the "Currencies" element
     */
    @Override
	public void unsetCurrencies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Currencies along with all its children.
            get_store().remove_element(CURRENCIES$136, 0);
        }
    }

    /**
     * Gets the "Taxes" element
     */
    @Override
	public Taxes getTaxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            target = (Taxes) get_store().find_element_user(TAXES$138, 0);
            if (target == null) {
                // A missing Taxes yields null rather than an empty Taxes, so callers must check
                // before reading children.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Taxes" element
     */
    @Override
	public boolean isSetTaxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXES$138) != 0;
        }
    }

    /**
     * Sets the "Taxes" element
     */
    @Override
	public void setTaxes(Taxes taxes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            target = (Taxes) get_store().find_element_user(TAXES$138, 0);
            if (target == null) {
                target = (Taxes) get_store().add_element_user(TAXES$138);
            }
            // Overwrites the first Taxes with a copy of the argument's content. A later Taxes
            // appended by addNewTaxes is untouched.
            target.set(taxes);
        }
    }

    /**
     * Appends and returns a new empty "Taxes" element
     */
    @Override
	public Taxes addNewTaxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Taxes target = null;
            // Appends a Taxes even when one exists. Only the first is visible through getTaxes and
            // setTaxes.
            target = (Taxes) get_store().add_element_user(TAXES$138);
            return target;
        }
    }

    /**
     * Unsets the "Taxes" element
     */
    @Override
	public void unsetTaxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXES$138, 0);
        }
    }

    /**
     * Gets the "Ten99Taxes" element
     */
    @Override
	public Ten99Taxes getTen99Taxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            target = (Ten99Taxes) get_store().find_element_user(TEN99TAXES$140, 0);
            if (target == null) {
                // A missing Ten99Taxes yields null.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Ten99Taxes" element
     */
    @Override
	public boolean isSetTen99Taxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEN99TAXES$140) != 0;
        }
    }

    /**
     * Sets the "Ten99Taxes" element
     */
    @Override
	public void setTen99Taxes(Ten99Taxes ten99Taxes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            target = (Ten99Taxes) get_store().find_element_user(TEN99TAXES$140, 0);
            if (target == null) {
                target = (Ten99Taxes) get_store().add_element_user(TEN99TAXES$140);
            }
            // Copies the argument's content into the first Ten99Taxes, creating it when absent.
            target.set(ten99Taxes);
        }
    }

    /**
     * Appends and returns a new empty "Ten99Taxes" element
     */
    @Override
	public Ten99Taxes addNewTen99Taxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Ten99Taxes target = null;
            // Always appends. Calling this twice leaves two Ten99Taxes, and the getter sees only
            // the first.
            target = (Ten99Taxes) get_store().add_element_user(TEN99TAXES$140);
            return target;
        }
    }

    /**
     * Unsets the "Ten99Taxes" element
     */
    @Override
	public void unsetTen99Taxes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TEN99TAXES$140, 0);
        }
    }

    /**
     * Gets the "Discounts" element
     */
    @Override
	public Discounts getDiscounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Discounts target = null;
            // Returns the first Discounts held by the document, or null when absent. Edits through
            // the result change this line.
            target = (Discounts) get_store().find_element_user(DISCOUNTS$142, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Discounts" element
     */
    @Override
	public boolean isSetDiscounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Discounts element exists, including duplicates.
            return get_store().count_elements(DISCOUNTS$142) != 0;
        }
    }

}
