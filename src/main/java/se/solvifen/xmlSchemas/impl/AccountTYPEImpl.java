/*
 * Maps one account record in an XML document to typed Java accessors. Every child element is read
 * and written straight through the XML store, and no value is held in a field. Each accessor takes
 * the store's lock, checks that this object is still attached, then finds the child by qualified
 * name and position. Plain getters turn element text into a Java value, or return 0, false or null
 * when the element is absent. The xget variants return the live XML object instead. The repeating
 * sruCode element has indexed, whole-array and live-list accessors, and two nested holder classes
 * back the account type and sruCode values.
 */
package se.solvifen.xmlSchemas.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import se.solvifen.xmlSchemas.AccountNumberTYPE;
import se.solvifen.xmlSchemas.AccountTYPE;
import se.solvifen.xmlSchemas.FiscalYearTYPE;
import se.solvifen.xmlSchemas.ItemGroupNumber;
import se.solvifen.xmlSchemas.VatCodeTYPE;

/**
 * An XML accountTYPE.
 *
 * This is a complex type.
 */
public class AccountTYPEImpl extends XmlComplexContentImpl implements AccountTYPE
{
    private static final long serialVersionUID = 1L;

    /**
     * The superclass keeps the schema type passed in. The casts in the xget and xset methods rely
     * on the store creating child objects of the types that schema names, such as
     * AccountNumberTYPE or FiscalYearTYPE.
     */
    public AccountTYPEImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every accessor for the account element uses this name both to find and to create the
     * element. All fourteen names here share one namespace URI, so a child with the right local
     * name in any other namespace is never matched.
     */
    private static final QName ACCOUNT$0 = 
        new QName("http://www.solvifen.se/XMLSchemas", "account");
    private static final QName SHORTNO$2 = 
        new QName("http://www.solvifen.se/XMLSchemas", "shortNo");
    private static final QName ACCOUNTNAME$4 = 
        new QName("http://www.solvifen.se/XMLSchemas", "accountName");
    private static final QName FISCALYEAR$6 = 
        new QName("http://www.solvifen.se/XMLSchemas", "fiscalYear");
    private static final QName ISSPEC$8 = 
        new QName("http://www.solvifen.se/XMLSchemas", "isSpec");
    private static final QName ISTEXT$10 = 
        new QName("http://www.solvifen.se/XMLSchemas", "isText");
    private static final QName ISPROJECT$12 = 
        new QName("http://www.solvifen.se/XMLSchemas", "isProject");
    private static final QName ISQUANTITY$14 = 
        new QName("http://www.solvifen.se/XMLSchemas", "isQuantity");
    private static final QName WARNWHENDEBIT$16 = 
        new QName("http://www.solvifen.se/XMLSchemas", "warnWhenDebit");
    private static final QName WARNWHENCREDIT$18 = 
        new QName("http://www.solvifen.se/XMLSchemas", "warnWhenCredit");
    private static final QName ACCOUNTTYPE$20 = 
        new QName("http://www.solvifen.se/XMLSchemas", "accountType");
    private static final QName VATCODE$22 = 
        new QName("http://www.solvifen.se/XMLSchemas", "vatCode");
    private static final QName ITEMGROUPNUMBER$24 = 
        new QName("http://www.solvifen.se/XMLSchemas", "itemGroupNumber");
    /**
     * The sruCode element is the only one here looked up by position other than zero. Indexes
     * count only sruCode children, not every child of the account.
     */
    private static final QName SRUCODE$26 = 
        new QName("http://www.solvifen.se/XMLSchemas", "sruCode");


    /**
     * Gets the "account" element
     */
    @Override
    public int getAccount()
    {
        // The lock comes from the underlying store, so calls on the same store run one at a time.
        // A read cannot see an element half written by another thread's setter.
        synchronized (monitor())
        {
            // This runs before any store access, so a call on an object that has been detached
            // from its document fails here instead of reading stale content.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first account element is considered. If several exist, later
            // ones are ignored by this getter.
            target = (SimpleValue)get_store().find_element_user(ACCOUNT$0, 0);
            if (target == null)
            {
                // An absent element reads as 0, which looks the same as an element holding 0.
                // Callers that must tell the two apart use isSetAccount first.
                return 0;
            }
            // The element's text content is parsed into an int on every call; nothing is cached,
            // so edits made through xgetAccount show up here immediately.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "account" element
     */
    @Override
    public AccountNumberTYPE xgetAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountNumberTYPE target = null;
            // The object returned is the one held in the store, not a detached copy, so changing
            // it changes the document. It is null when no account element exists.
            target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "account" element
     */
    @Override
    public boolean isSetAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only elements are counted, by name, so this reports presence whatever the element's
            // content is.
            return get_store().count_elements(ACCOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "account" element
     */
    @Override
    public void setAccount(int account)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The find-then-add order means the element is created only when missing. Calling
            // setAccount twice overwrites one element rather than appending a second.
            target = (SimpleValue)get_store().find_element_user(ACCOUNT$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCOUNT$0);
            }
            // The int is written back as the element's text, replacing whatever content it had
            // before.
            target.setIntValue(account);
        }
    }
    
    /**
     * Sets (as xml) the "account" element
     */
    @Override
    public void xsetAccount(AccountNumberTYPE account)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountNumberTYPE target = null;
            target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$0, 0);
            if (target == null)
            {
                target = (AccountNumberTYPE)get_store().add_element_user(ACCOUNT$0);
            }
            // set copies the content of the given object into the element held by the store. The
            // argument itself is not attached to the document and stays separate from it.
            target.set(account);
        }
    }
    
    /**
     * Unsets the "account" element
     */
    @Override
    public void unsetAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first account element, at index 0, is removed. After this, getAccount
            // returns 0 and isSetAccount returns false.
            get_store().remove_element(ACCOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "shortNo" element
     */
    @Override
    public String getShortNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SHORTNO$2, 0);
            if (target == null)
            {
                // Unlike the int getters, a missing string element reads as null, so for shortNo a
                // null return alone shows absence.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "shortNo" element
     */
    @Override
    public XmlString xgetShortNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The returned XmlString is live; calling setStringValue on it edits the shortNo
            // element in place without going through setShortNo.
            target = (XmlString)get_store().find_element_user(SHORTNO$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "shortNo" element
     */
    @Override
    public boolean isSetShortNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SHORTNO$2) != 0;
        }
    }
    
    /**
     * Sets the "shortNo" element
     */
    @Override
    public void setShortNo(String shortNo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SHORTNO$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SHORTNO$2);
            }
            // The text replaces the element's content. Because the element was found or created
            // just above, setShortNo always leaves exactly one element at index 0 holding the
            // value.
            target.setStringValue(shortNo);
        }
    }
    
    /**
     * Sets (as xml) the "shortNo" element
     */
    @Override
    public void xsetShortNo(XmlString shortNo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SHORTNO$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SHORTNO$2);
            }
            target.set(shortNo);
        }
    }
    
    /**
     * Unsets the "shortNo" element
     */
    @Override
    public void unsetShortNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first shortNo only; getShortNo then returns null again.
            get_store().remove_element(SHORTNO$2, 0);
        }
    }
    
    /**
     * Gets the "accountName" element
     */
    @Override
    public String getAccountName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTNAME$4, 0);
            if (target == null)
            {
                // The same null-for-absent rule as shortNo applies, so getAccountName and
                // isSetAccountName agree on whether a name is present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "accountName" element
     */
    @Override
    public XmlString xgetAccountName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCOUNTNAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "accountName" element
     */
    @Override
    public boolean isSetAccountName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCOUNTNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "accountName" element
     */
    @Override
    public void setAccountName(String accountName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTNAME$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCOUNTNAME$4);
            }
            // The name is stored as plain element text; the string passed is written as given,
            // with no trimming or length check in this method.
            target.setStringValue(accountName);
        }
    }
    
    /**
     * Sets (as xml) the "accountName" element
     */
    @Override
    public void xsetAccountName(XmlString accountName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCOUNTNAME$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ACCOUNTNAME$4);
            }
            target.set(accountName);
        }
    }
    
    /**
     * Unsets the "accountName" element
     */
    @Override
    public void unsetAccountName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCOUNTNAME$4, 0);
        }
    }
    
    /**
     * Gets the "fiscalYear" element
     */
    @Override
    public Calendar getFiscalYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FISCALYEAR$6, 0);
            if (target == null)
            {
                // fiscalYear is the one single element with only get and set pairs and no isSet or
                // unset here. A null return is the only way to see that it is absent.
                return null;
            }
            // getCalendarValue builds a new Calendar from the element text on each call, so
            // changing the returned Calendar does not change the document until setFiscalYear is
            // called.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "fiscalYear" element
     */
    @Override
    public FiscalYearTYPE xgetFiscalYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FiscalYearTYPE target = null;
            // The typed FiscalYearTYPE view exposes the raw schema value, useful when the text
            // must be checked or copied without first turning it into a Calendar.
            target = (FiscalYearTYPE)get_store().find_element_user(FISCALYEAR$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "fiscalYear" element
     */
    @Override
    public void setFiscalYear(Calendar fiscalYear)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FISCALYEAR$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FISCALYEAR$6);
            }
            // Turning the Calendar into text follows the element's schema type, so what is written
            // depends on FiscalYearTYPE and not only on which Calendar fields are set.
            target.setCalendarValue(fiscalYear);
        }
    }
    
    /**
     * Sets (as xml) the "fiscalYear" element
     */
    @Override
    public void xsetFiscalYear(FiscalYearTYPE fiscalYear)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FiscalYearTYPE target = null;
            target = (FiscalYearTYPE)get_store().find_element_user(FISCALYEAR$6, 0);
            if (target == null)
            {
                target = (FiscalYearTYPE)get_store().add_element_user(FISCALYEAR$6);
            }
            target.set(fiscalYear);
        }
    }
    
    /**
     * Gets the "isSpec" element
     */
    @Override
    public boolean getIsSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISSPEC$8, 0);
            if (target == null)
            {
                // Missing boolean flags read as false. After unsetIsSpec and after
                // setIsSpec(false), getIsSpec gives the same false, and only isSetIsSpec differs:
                // false, then true.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isSpec" element
     */
    @Override
    public XmlBoolean xgetIsSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISSPEC$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "isSpec" element
     */
    @Override
    public boolean isSetIsSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISSPEC$8) != 0;
        }
    }
    
    /**
     * Sets the "isSpec" element
     */
    @Override
    public void setIsSpec(boolean isSpec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISSPEC$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISSPEC$8);
            }
            // The flag is written as the element's boolean text. Setting it to false keeps the
            // element present instead of removing it.
            target.setBooleanValue(isSpec);
        }
    }
    
    /**
     * Sets (as xml) the "isSpec" element
     */
    @Override
    public void xsetIsSpec(XmlBoolean isSpec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISSPEC$8, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISSPEC$8);
            }
            // The stored element takes a copy of the given XmlBoolean's value; later changes to
            // the argument do not reach the document.
            target.set(isSpec);
        }
    }
    
    /**
     * Unsets the "isSpec" element
     */
    @Override
    public void unsetIsSpec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISSPEC$8, 0);
        }
    }
    
    /**
     * Gets the "isText" element
     */
    @Override
    public boolean getIsText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISTEXT$10, 0);
            if (target == null)
            {
                // As with isSpec, absence reads as false. For example, a fresh account with no
                // isText child gives getIsText false and isSetIsText false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isText" element
     */
    @Override
    public XmlBoolean xgetIsText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISTEXT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "isText" element
     */
    @Override
    public boolean isSetIsText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISTEXT$10) != 0;
        }
    }
    
    /**
     * Sets the "isText" element
     */
    @Override
    public void setIsText(boolean isText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISTEXT$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISTEXT$10);
            }
            // The first call creates the isText element and later calls reuse it, so calling this
            // repeatedly never builds up duplicate isText children.
            target.setBooleanValue(isText);
        }
    }
    
    /**
     * Sets (as xml) the "isText" element
     */
    @Override
    public void xsetIsText(XmlBoolean isText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISTEXT$10, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISTEXT$10);
            }
            target.set(isText);
        }
    }
    
    /**
     * Unsets the "isText" element
     */
    @Override
    public void unsetIsText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISTEXT$10, 0);
        }
    }
    
    /**
     * Gets the "isProject" element
     */
    @Override
    public boolean getIsProject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPROJECT$12, 0);
            if (target == null)
            {
                // The default for a missing isProject is false; code that treats false as meaning
                // "explicitly off" should check isSetIsProject.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isProject" element
     */
    @Override
    public XmlBoolean xgetIsProject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISPROJECT$12, 0);
            // The live XmlBoolean can be changed in place with setBooleanValue, and that updates
            // the isProject element without calling setIsProject.
            return target;
        }
    }
    
    /**
     * True if has "isProject" element
     */
    @Override
    public boolean isSetIsProject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISPROJECT$12) != 0;
        }
    }
    
    /**
     * Sets the "isProject" element
     */
    @Override
    public void setIsProject(boolean isProject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPROJECT$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISPROJECT$12);
            }
            target.setBooleanValue(isProject);
        }
    }
    
    /**
     * Sets (as xml) the "isProject" element
     */
    @Override
    public void xsetIsProject(XmlBoolean isProject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISPROJECT$12, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISPROJECT$12);
            }
            target.set(isProject);
        }
    }
    
    /**
     * Unsets the "isProject" element
     */
    @Override
    public void unsetIsProject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISPROJECT$12, 0);
        }
    }
    
    /**
     * Gets the "isQuantity" element
     */
    @Override
    public boolean getIsQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISQUANTITY$14, 0);
            if (target == null)
            {
                // isQuantity follows the same find-first, false-if-absent rule; only the element
                // at index 0 is consulted.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isQuantity" element
     */
    @Override
    public XmlBoolean xgetIsQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISQUANTITY$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "isQuantity" element
     */
    @Override
    public boolean isSetIsQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISQUANTITY$14) != 0;
        }
    }
    
    /**
     * Sets the "isQuantity" element
     */
    @Override
    public void setIsQuantity(boolean isQuantity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISQUANTITY$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISQUANTITY$14);
            }
            // setBooleanValue rewrites the element's content, so the previous true or false is
            // lost and cannot be recovered through this class.
            target.setBooleanValue(isQuantity);
        }
    }
    
    /**
     * Sets (as xml) the "isQuantity" element
     */
    @Override
    public void xsetIsQuantity(XmlBoolean isQuantity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISQUANTITY$14, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISQUANTITY$14);
            }
            target.set(isQuantity);
        }
    }
    
    /**
     * Unsets the "isQuantity" element
     */
    @Override
    public void unsetIsQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISQUANTITY$14, 0);
        }
    }
    
    /**
     * Gets the "warnWhenDebit" element
     */
    @Override
    public boolean getWarnWhenDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WARNWHENDEBIT$16, 0);
            if (target == null)
            {
                // warnWhenDebit and warnWhenCredit are separate elements with separate names.
                // Setting one never creates, changes or removes the other.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "warnWhenDebit" element
     */
    @Override
    public XmlBoolean xgetWarnWhenDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(WARNWHENDEBIT$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "warnWhenDebit" element
     */
    @Override
    public boolean isSetWarnWhenDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WARNWHENDEBIT$16) != 0;
        }
    }
    
    /**
     * Sets the "warnWhenDebit" element
     */
    @Override
    public void setWarnWhenDebit(boolean warnWhenDebit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WARNWHENDEBIT$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WARNWHENDEBIT$16);
            }
            // The debit warning flag is created on first use and reused afterwards, like every
            // single-valued setter here.
            target.setBooleanValue(warnWhenDebit);
        }
    }
    
    /**
     * Sets (as xml) the "warnWhenDebit" element
     */
    @Override
    public void xsetWarnWhenDebit(XmlBoolean warnWhenDebit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(WARNWHENDEBIT$16, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(WARNWHENDEBIT$16);
            }
            target.set(warnWhenDebit);
        }
    }
    
    /**
     * Unsets the "warnWhenDebit" element
     */
    @Override
    public void unsetWarnWhenDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WARNWHENDEBIT$16, 0);
        }
    }
    
    /**
     * Gets the "warnWhenCredit" element
     */
    @Override
    public boolean getWarnWhenCredit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WARNWHENCREDIT$18, 0);
            if (target == null)
            {
                // A missing warnWhenCredit reads as false, the same default as the debit flag, so
                // two absent flags look the same as two flags set to false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "warnWhenCredit" element
     */
    @Override
    public XmlBoolean xgetWarnWhenCredit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(WARNWHENCREDIT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "warnWhenCredit" element
     */
    @Override
    public boolean isSetWarnWhenCredit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WARNWHENCREDIT$18) != 0;
        }
    }
    
    /**
     * Sets the "warnWhenCredit" element
     */
    @Override
    public void setWarnWhenCredit(boolean warnWhenCredit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WARNWHENCREDIT$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WARNWHENCREDIT$18);
            }
            target.setBooleanValue(warnWhenCredit);
        }
    }
    
    /**
     * Sets (as xml) the "warnWhenCredit" element
     */
    @Override
    public void xsetWarnWhenCredit(XmlBoolean warnWhenCredit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(WARNWHENCREDIT$18, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(WARNWHENCREDIT$18);
            }
            target.set(warnWhenCredit);
        }
    }
    
    /**
     * Unsets the "warnWhenCredit" element
     */
    @Override
    public void unsetWarnWhenCredit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getWarnWhenCredit falls back to false and isSetWarnWhenCredit returns
            // false.
            get_store().remove_element(WARNWHENCREDIT$18, 0);
        }
    }
    
    /**
     * Gets the "accountType" element
     */
    @Override
    public AccountTYPE.AccountType.Enum getAccountType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTTYPE$20, 0);
            if (target == null)
            {
                // The enumerated type returns null when absent, unlike the boolean and int
                // getters, which return false or 0.
                return null;
            }
            // getEnumValue maps the element text to a constant of the enumeration. The cast holds
            // because the element is typed by AccountTYPE.AccountType, whose values are of that
            // Enum class.
            return (AccountTYPE.AccountType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "accountType" element
     */
    @Override
    public AccountTYPE.AccountType xgetAccountType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.AccountType target = null;
            target = (AccountTYPE.AccountType)get_store().find_element_user(ACCOUNTTYPE$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "accountType" element
     */
    @Override
    public boolean isSetAccountType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCOUNTTYPE$20) != 0;
        }
    }
    
    /**
     * Sets the "accountType" element
     */
    @Override
    public void setAccountType(AccountTYPE.AccountType.Enum accountType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTTYPE$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCOUNTTYPE$20);
            }
            // setEnumValue writes the enumeration constant's string form as the element's text.
            target.setEnumValue(accountType);
        }
    }
    
    /**
     * Sets (as xml) the "accountType" element
     */
    @Override
    public void xsetAccountType(AccountTYPE.AccountType accountType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.AccountType target = null;
            target = (AccountTYPE.AccountType)get_store().find_element_user(ACCOUNTTYPE$20, 0);
            if (target == null)
            {
                // When absent, the element is created as an AccountTYPE.AccountType holder, which
                // is backed by AccountTypeImpl below. The given holder's value is then copied into
                // it.
                target = (AccountTYPE.AccountType)get_store().add_element_user(ACCOUNTTYPE$20);
            }
            target.set(accountType);
        }
    }
    
    /**
     * Unsets the "accountType" element
     */
    @Override
    public void unsetAccountType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCOUNTTYPE$20, 0);
        }
    }
    
    /**
     * Gets the "vatCode" element
     */
    @Override
    public int getVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VATCODE$22, 0);
            if (target == null)
            {
                // vatCode, like account, reads 0 when absent, so a real VAT code of 0 can only be
                // told apart from absence through isSetVatCode.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "vatCode" element
     */
    @Override
    public VatCodeTYPE xgetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VatCodeTYPE target = null;
            // The VatCodeTYPE view gives access to the schema-typed value rather than the parsed
            // int, for example to validate it or copy it to another document.
            target = (VatCodeTYPE)get_store().find_element_user(VATCODE$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "vatCode" element
     */
    @Override
    public boolean isSetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VATCODE$22) != 0;
        }
    }
    
    /**
     * Sets the "vatCode" element
     */
    @Override
    public void setVatCode(int vatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VATCODE$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(VATCODE$22);
            }
            // The int is written as text into the single vatCode element, created here on first
            // use.
            target.setIntValue(vatCode);
        }
    }
    
    /**
     * Sets (as xml) the "vatCode" element
     */
    @Override
    public void xsetVatCode(VatCodeTYPE vatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VatCodeTYPE target = null;
            target = (VatCodeTYPE)get_store().find_element_user(VATCODE$22, 0);
            if (target == null)
            {
                target = (VatCodeTYPE)get_store().add_element_user(VATCODE$22);
            }
            target.set(vatCode);
        }
    }
    
    /**
     * Unsets the "vatCode" element
     */
    @Override
    public void unsetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VATCODE$22, 0);
        }
    }
    
    /**
     * Gets the "itemGroupNumber" element
     */
    @Override
    public BigInteger getItemGroupNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEMGROUPNUMBER$24, 0);
            if (target == null)
            {
                // itemGroupNumber is unbounded, so it is read as BigInteger and, unlike the int
                // fields, an absent element gives null rather than 0.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "itemGroupNumber" element
     */
    @Override
    public ItemGroupNumber xgetItemGroupNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemGroupNumber target = null;
            target = (ItemGroupNumber)get_store().find_element_user(ITEMGROUPNUMBER$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "itemGroupNumber" element
     */
    @Override
    public boolean isSetItemGroupNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ITEMGROUPNUMBER$24) != 0;
        }
    }
    
    /**
     * Sets the "itemGroupNumber" element
     */
    @Override
    public void setItemGroupNumber(BigInteger itemGroupNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEMGROUPNUMBER$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ITEMGROUPNUMBER$24);
            }
            // The BigInteger is written as element text; very large values keep all their digits,
            // since no narrowing to int or long happens here.
            target.setBigIntegerValue(itemGroupNumber);
        }
    }
    
    /**
     * Sets (as xml) the "itemGroupNumber" element
     */
    @Override
    public void xsetItemGroupNumber(ItemGroupNumber itemGroupNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemGroupNumber target = null;
            target = (ItemGroupNumber)get_store().find_element_user(ITEMGROUPNUMBER$24, 0);
            if (target == null)
            {
                target = (ItemGroupNumber)get_store().add_element_user(ITEMGROUPNUMBER$24);
            }
            target.set(itemGroupNumber);
        }
    }
    
    /**
     * Unsets the "itemGroupNumber" element
     */
    @Override
    public void unsetItemGroupNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ITEMGROUPNUMBER$24, 0);
        }
    }
    
    /**
     * Gets array of all "sruCode" elements
     */
    @Override
    public List<Integer> getSruCodeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is a live view, not a snapshot. Each get, set, add, remove or size call
            // goes back to the store, so later changes to the document show through it.
            return new AbstractList<Integer>() {
                @Override
                public Integer get(int i) { return getSruCodeArray(i); }
                @Override
                public Integer set(int i, Integer value)
                {
                    // The old value is read before it is overwritten so it can be returned.
                    // Because the Integer is unboxed at the call, a null value throws
                    // NullPointerException before the store is touched.
                    final Integer old = getSruCodeArray(i);
                    setSruCodeArray(i, value);
                    return old;
                }
                @Override
                public void add(int i, Integer value) { insertSruCode(i, value); }
                @Override
                public Integer remove(int i)
                {
                    // The value is read first because once removeSruCode runs, index i refers to
                    // the next element.
                    final Integer old = getSruCodeArray(i);
                    removeSruCode(i);
                    return old;
                }
                @Override
                public int size() { return sizeOfSruCodeArray(); }
            };
        }
    }
    
    /**
     * Gets array of all "sruCode" elements
     */
    @Override
    public int[] getSruCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArrayList<AccountTYPE.SruCode> targetList = new ArrayList<AccountTYPE.SruCode>();
            // Every sruCode child is gathered in document order in one pass, and each is then read
            // as an int.
            get_store().find_all_element_users(SRUCODE$26, targetList);
            int[] result = new int[targetList.size()];
            int len = targetList.size();
            // For sruCode elements holding 7, 12 and 5, the loop fills {7, 12, 5}. With no sruCode
            // elements the result is an empty array, not null.
            for (int i = 0; i < len; i++)
            {
                // Each element is read through SimpleValue because the store creates sruCode
                // children as SruCode objects, which are backed by SruCodeImpl below and hold int
                // values.
                result[i] = ((SimpleValue)targetList.get(i)).getIntValue();
            }
            return result;
        }
    }
    
    /**
     * Gets ith "sruCode" element
     */
    @Override
    public int getSruCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SRUCODE$26, i);
            if (target == null)
            {
                // Indexed access throws on a missing index instead of returning a default. With
                // two sruCode elements, index 2 finds nothing and lands here.
                throw new IndexOutOfBoundsException();
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "sruCode" elements
     */
    @Override
    public List<AccountTYPE.SruCode> xgetSruCodeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This live view hands out the store's own SruCode objects, so editing an element
            // taken from it changes the document.
            return new AbstractList<AccountTYPE.SruCode>() {
                @Override
                public AccountTYPE.SruCode get(int i) { return xgetSruCodeArray(i); }
                @Override
                public AccountTYPE.SruCode set(int i, AccountTYPE.SruCode value)
                {
                    final AccountTYPE.SruCode old = xgetSruCodeArray(i);
                    xsetSruCodeArray(i, value);
                    return old;
                }
                // insertNewSruCode puts an empty element at i first, and set then copies the given
                // value into it. The argument is never attached itself, and the new element exists
                // in the store before its value is written.
                @Override
                public void add(int i, AccountTYPE.SruCode value) { insertNewSruCode(i).set(value); }
                @Override
                public AccountTYPE.SruCode remove(int i)
                {
                    // The SruCode taken before removal is returned, so a caller holds the object
                    // that was at index i just before it was taken out.
                    final AccountTYPE.SruCode old = xgetSruCodeArray(i);
                    removeSruCode(i);
                    return old;
                }
                @Override
                public int size() { return sizeOfSruCodeArray(); }
            };
        }
    }
    
    /**
     * Gets (as xml) array of all "sruCode" elements
     */
    @Override
    public AccountTYPE.SruCode[] xgetSruCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArrayList<AccountTYPE.SruCode> targetList = new ArrayList<AccountTYPE.SruCode>();
            get_store().find_all_element_users(SRUCODE$26, targetList);
            AccountTYPE.SruCode[] result = new AccountTYPE.SruCode[targetList.size()];
            // The array is new on each call, but its entries are the store's live SruCode objects,
            // not copies.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "sruCode" element
     */
    @Override
    public AccountTYPE.SruCode xgetSruCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.SruCode target = null;
            // The cast holds because sruCode children are typed as AccountTYPE.SruCode; null from
            // the store means no element at i.
            target = (AccountTYPE.SruCode)get_store().find_element_user(SRUCODE$26, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "sruCode" element
     */
    @Override
    public int sizeOfSruCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the upper bound used by both list views and by the indexed methods:
            // valid indexes run from 0 to this value minus 1.
            return get_store().count_elements(SRUCODE$26);
        }
    }
    
    /**
     * Sets array of all "sruCode" element
     */
    @Override
    public void setSruCodeArray(int[] sruCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper from the superclass makes the set of sruCode elements match the array.
            // After setSruCodeArray(new int[]{3, 4}), getSruCodeArray returns {3, 4} whatever was
            // stored before.
            arraySetterHelper(sruCodeArray, SRUCODE$26);
        }
    }
    
    /**
     * Sets ith "sruCode" element
     */
    @Override
    public void setSruCodeArray(int i, int sruCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The indexed setter only overwrites an existing element and never appends. Use
            // addSruCode or insertSruCode to grow the run.
            target = (SimpleValue)get_store().find_element_user(SRUCODE$26, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setIntValue(sruCode);
        }
    }
    
    /**
     * Sets (as xml) array of all "sruCode" element
     */
    @Override
    public void xsetSruCodeArray(AccountTYPE.SruCode[] sruCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-run replacement as the int version, but each element takes its content
            // from the matching SruCode object.
            arraySetterHelper(sruCodeArray, SRUCODE$26);
        }
    }
    
    /**
     * Sets (as xml) ith "sruCode" element
     */
    @Override
    public void xsetSruCodeArray(int i, AccountTYPE.SruCode sruCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.SruCode target = null;
            target = (AccountTYPE.SruCode)get_store().find_element_user(SRUCODE$26, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The content of the given SruCode is copied into the element at i; the argument
            // object is not put into the document.
            target.set(sruCode);
        }
    }
    
    /**
     * Inserts the value as the ith "sruCode" element
     */
    @Override
    public void insertSruCode(int i, int sruCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new sruCode at position i among the sruCode children.
            // For example, values {7, 12} with insertSruCode(1, 9) become {7, 9, 12}.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(SRUCODE$26, i);
            target.setIntValue(sruCode);
        }
    }
    
    /**
     * Appends the value as the last "sruCode" element
     */
    @Override
    public void addSruCode(int sruCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new element goes after the current sruCode children, so with {7, 12}
            // addSruCode(5) gives {7, 12, 5}.
            target = (SimpleValue)get_store().add_element_user(SRUCODE$26);
            target.setIntValue(sruCode);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "sruCode" element
     */
    @Override
    public AccountTYPE.SruCode insertNewSruCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.SruCode target = null;
            // The returned element is empty until the caller sets it, and it already sits at index
            // i in the document.
            target = (AccountTYPE.SruCode)get_store().insert_element_user(SRUCODE$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "sruCode" element
     */
    @Override
    public AccountTYPE.SruCode addNewSruCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountTYPE.SruCode target = null;
            // The returned empty SruCode is already the last sruCode child; a caller that never
            // sets it leaves an element with no value in the document.
            target = (AccountTYPE.SruCode)get_store().add_element_user(SRUCODE$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "sruCode" element
     */
    @Override
    public void removeSruCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one index. For example, {7, 9, 12} after removeSruCode(0)
            // becomes {9, 12}, so indexes held from before the call now point one place further
            // along.
            get_store().remove_element(SRUCODE$26, i);
        }
    }
    /**
     * An XML accountType.
     *
     * This is an atomic type that is a restriction of se.solvifen.xmlSchemas.AccountTYPE$AccountType.
     */
    public static class AccountTypeImpl extends JavaStringEnumerationHolderEx implements AccountTYPE.AccountType
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds the value of an accountType element as a string enumeration. The public
         * constructor fixes the superclass flag to false, while the protected one lets a subclass
         * pass its own.
         */
        public AccountTypeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AccountTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML sruCode.
     *
     * This is an atomic type that is a restriction of se.solvifen.xmlSchemas.AccountTYPE$SruCode.
     */
    public static class SruCodeImpl extends JavaIntHolderEx implements AccountTYPE.SruCode
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds each sruCode element's value as an int, which is why the sruCode getters and
         * setters can use getIntValue and setIntValue on these objects.
         */
        public SruCodeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SruCodeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
