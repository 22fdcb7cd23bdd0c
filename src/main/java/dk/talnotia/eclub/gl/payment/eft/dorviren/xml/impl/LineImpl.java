/*
 * XML Type:  Line
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML Line(@).
 *
 * This is a complex type.
 */
public class LineImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this instance binds to and passes it to the XmlBeans base class, which
     * uses it to build the backing element store that get_store() returns.
     */
    public LineImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each of these constants names one child element of Line, and every accessor for that element
     * looks it up in the store by this key. Changing an element's local name here changes what all
     * its getters, setters and unset methods read and write.
     */
    private static final javax.xml.namespace.QName SALESDATE$0 = 
        new javax.xml.namespace.QName("", "SalesDate");
    private static final javax.xml.namespace.QName TEXT$2 = 
        new javax.xml.namespace.QName("", "Text");
    private static final javax.xml.namespace.QName TYPE$4 = 
        new javax.xml.namespace.QName("", "Type");
    private static final javax.xml.namespace.QName PERIOD$6 = 
        new javax.xml.namespace.QName("", "Period");
    private static final javax.xml.namespace.QName AMOUNTINCLUDINGVAT$8 = 
        new javax.xml.namespace.QName("", "AmountIncludingVAT");
    
    
    /**
     * Gets the "SalesDate" element
     */
    public java.util.Calendar getSalesDate()
    {
        // Every accessor locks on monitor() so that reading or changing the element is atomic with
        // respect to other threads using the same XML store.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, so a stale LineImpl cannot read or write through a store it no
            // longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first SalesDate child. The lookup returns null when there is
            // none, which is why the null check comes before the value is converted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's lexical date to a Calendar. Text that cannot be parsed as a
            // date makes this call fail; it does not return null.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "SalesDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetSalesDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(SALESDATE$0, 0);
            // Returns the live typed element rather than a copy, so calling set on it changes the
            // document directly. Returns null when SalesDate is absent, unlike getSalesDate, which
            // returns null only after looking inside an element.
            return target;
        }
    }
    
    /**
     * True if has "SalesDate" element
     */
    public boolean isSetSalesDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every SalesDate child, so the result is true whenever at least one exists,
            // even if the document holds more than one.
            return get_store().count_elements(SALESDATE$0) != 0;
        }
    }
    
    /**
     * Sets the "SalesDate" element
     */
    public void setSalesDate(java.util.Calendar salesDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create pattern: the first existing SalesDate is overwritten in place, and a
            // new element is added only when none exists, so repeated calls never produce
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESDATE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALESDATE$0);
            }
            // Sets the element text from the Calendar. For example, a Calendar for 5 March yields
            // the matching xs:date lexical form.
            target.setCalendarValue(salesDate);
        }
    }
    
    /**
     * Sets (as xml) the "SalesDate" element
     */
    public void xsetSalesDate(org.apache.xmlbeans.XmlDate salesDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(SALESDATE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(SALESDATE$0);
            }
            // Copies the value of the given XmlDate into the found or created element. It does not
            // attach the argument object itself to this document.
            target.set(salesDate);
        }
    }
    
    /**
     * Unsets the "SalesDate" element
     */
    public void unsetSalesDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SalesDate child (index 0). Any further SalesDate elements
            // remain.
            get_store().remove_element(SALESDATE$0, 0);
        }
    }
    
    /**
     * Gets the "Text" element
     */
    public java.lang.String getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a String. An empty element gives an empty string,
            // while an absent element has already returned null above.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Text" element
     */
    public org.apache.xmlbeans.XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, 0);
            // Live XmlString view of the first Text element, or null if there is none.
            return target;
        }
    }
    
    /**
     * True if has "Text" element
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEXT$2) != 0;
        }
    }
    
    /**
     * Sets the "Text" element
     */
    public void setText(java.lang.String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT$2);
            }
            // Overwrites the text of the first Text element. The element was just created if it
            // was missing.
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "Text" element
     */
    public void xsetText(org.apache.xmlbeans.XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT$2);
            }
            target.set(text);
        }
    }
    
    /**
     * Unsets the "Text" element
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Text element only.
            get_store().remove_element(TEXT$2, 0);
        }
    }
    
    /**
     * Gets the "Type" element
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                return null;
            }
            // Type holds plain string content; the code applies no enumeration or check to it
            // beyond what the schema type enforces.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Type" element
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Type" element
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if one or more Type children exist.
            return get_store().count_elements(TYPE$4) != 0;
        }
    }
    
    /**
     * Sets the "Type" element
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$4);
            }
            // Same find-or-create order as setText: update the first Type element if present,
            // otherwise append one, then write the string.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "Type" element
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TYPE$4);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "Type" element
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Type element only.
            get_store().remove_element(TYPE$4, 0);
        }
    }
    
    /**
     * Gets the "Period" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType getPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType target = null;
            // Period is a complex child, so the store returns the typed PeriodType object itself.
            // There is no simple value to unwrap.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType)get_store().find_element_user(PERIOD$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the live PeriodType, so changes made through it write into this Line's
            // document.
            return target;
        }
    }
    
    /**
     * True if has "Period" element
     */
    public boolean isSetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERIOD$6) != 0;
        }
    }
    
    /**
     * Sets the "Period" element
     */
    public void setPeriod(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType period)
    {
        // Delegates to the XmlBeans setter helper with the singleton kind. It replaces the first
        // Period if one exists and otherwise adds one, doing its own locking instead of the
        // synchronized block the other setters use.
        generatedSetterHelperImpl(period, PERIOD$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Period" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType addNewPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType target = null;
            // Always appends, even when a Period already exists. After a second call, getPeriod
            // still returns the first Period, not this new one.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType)get_store().add_element_user(PERIOD$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Period" element
     */
    public void unsetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Period element. A PeriodType obtained earlier for it then fails
            // check_orphaned on its next use.
            get_store().remove_element(PERIOD$6, 0);
        }
    }
    
    /**
     * Gets the "AmountIncludingVAT" element
     */
    public double getAmountIncludingVAT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMOUNTINCLUDINGVAT$8, 0);
            if (target == null)
            {
                // An absent amount reads as 0.0. That is indistinguishable from an explicit 0
                // amount, so callers that need to tell the two apart must check
                // isSetAmountIncludingVAT first.
                return 0.0;
            }
            // Parses the element text as an xs:double. For example, "125.50" yields 125.5; the
            // binary double cannot represent every decimal amount exactly.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "AmountIncludingVAT" element
     */
    public org.apache.xmlbeans.XmlDouble xgetAmountIncludingVAT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(AMOUNTINCLUDINGVAT$8, 0);
            // Live XmlDouble view of the first AmountIncludingVAT element, or null when absent.
            // Unlike the primitive getter, this shows absence as null.
            return target;
        }
    }
    
    /**
     * True if has "AmountIncludingVAT" element
     */
    public boolean isSetAmountIncludingVAT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AMOUNTINCLUDINGVAT$8) != 0;
        }
    }
    
    /**
     * Sets the "AmountIncludingVAT" element
     */
    public void setAmountIncludingVAT(double amountIncludingVAT)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMOUNTINCLUDINGVAT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMOUNTINCLUDINGVAT$8);
            }
            // Writes the double as the element text after the find-or-create step. Passing 0.0
            // creates the element, which makes isSetAmountIncludingVAT return true even though the
            // getter reads the same as when it was absent.
            target.setDoubleValue(amountIncludingVAT);
        }
    }
    
    /**
     * Sets (as xml) the "AmountIncludingVAT" element
     */
    public void xsetAmountIncludingVAT(org.apache.xmlbeans.XmlDouble amountIncludingVAT)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(AMOUNTINCLUDINGVAT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(AMOUNTINCLUDINGVAT$8);
            }
            // Copies the XmlDouble's value into the first AmountIncludingVAT element, which was
            // created first if missing.
            target.set(amountIncludingVAT);
        }
    }
    
    /**
     * Unsets the "AmountIncludingVAT" element
     */
    public void unsetAmountIncludingVAT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AmountIncludingVAT element. Afterwards getAmountIncludingVAT
            // returns 0.0 unless a further such element exists.
            get_store().remove_element(AMOUNTINCLUDINGVAT$8, 0);
        }
    }
}
