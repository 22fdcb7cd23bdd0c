/*
 * XML Type:  ImpliedCurrencyAmountRangeChoice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAmountRangeChoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML ImpliedCurrencyAmountRangeChoice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class ImpliedCurrencyAmountRangeChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAmountRangeChoice
{
    /**
     * Pins the Java serialization version to 1, so serialization does not derive one from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to XmlComplexContentImpl, and every store call in the
     * accessors below goes through that base class.
     */
    public ImpliedCurrencyAmountRangeChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the FrAmt child. Lookups match both the camt.054.001.04 namespace and the
     * local name, so a FrAmt element in any other namespace is never found by these accessors.
     */
    private static final javax.xml.namespace.QName FRAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FrAmt");
    /**
     * ToAmt child name. Its accessors follow the same get, isSet, set, addNew and unset pattern as
     * FrAmt.
     */
    private static final javax.xml.namespace.QName TOAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "ToAmt");
    /**
     * FrToAmt child name. Its value is a FromToAmountRange, one element holding both ends, rather
     * than a single AmountRangeBoundary1.
     */
    private static final javax.xml.namespace.QName FRTOAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FrToAmt");
    /**
     * EQAmt child name. This element holds a simple decimal, so it has a BigDecimal get/set pair
     * and an XML-typed xget/xset pair instead of addNew.
     */
    private static final javax.xml.namespace.QName EQAMT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "EQAmt");
    /**
     * NEQAmt child name, handled exactly like EQAmt with its own plain and XML-typed accessors.
     */
    private static final javax.xml.namespace.QName NEQAMT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NEQAmt");
    
    
    /**
     * Gets the "FrAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 getFrAmt()
    {
        // Every accessor locks the object's monitor, so a read cannot see a set from another
        // thread on the same document half done.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, so the store calls
            // below never run on a detached object.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Index 0 means the first FrAmt child. The store yields null when there is none, which
            // is how callers tell an absent boundary from a present one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().find_element_user(FRAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrAmt" element
     */
    public boolean isSetFrAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so this is true even for an empty FrAmt just created by
            // addNewFrAmt.
            return get_store().count_elements(FRAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "FrAmt" element
     */
    public void setFrAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 frAmt)
    {
        // The singleton helper works on index 0: an existing FrAmt gets new content, otherwise one
        // is added, so repeated calls never create a second FrAmt. Each accessor touches only its
        // own element name, so setting FrAmt leaves any ToAmt, FrToAmt, EQAmt or NEQAmt already
        // present in place.
        generatedSetterHelperImpl(frAmt, FRAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 addNewFrAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Always appends. Called when a FrAmt already exists, it leaves two FrAmt children,
            // and getFrAmt, setFrAmt and unsetFrAmt still act only on the first. The returned
            // object is live, so values set on it land in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().add_element_user(FRAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "FrAmt" element
     */
    public void unsetFrAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first FrAmt. Further copies appended through addNewFrAmt stay.
            get_store().remove_element(FRAMT$0, 0);
        }
    }
    
    /**
     * Gets the "ToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 getToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Reads ToAmt independently of FrAmt. The two boundaries are separate children, so
            // either may be present without the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().find_element_user(TOAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ToAmt" element
     */
    public boolean isSetToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any ToAmt present, including an empty one just appended.
            return get_store().count_elements(TOAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "ToAmt" element
     */
    public void setToAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 toAmt)
    {
        // Replaces or creates the first ToAmt only, with the same singleton behaviour as setFrAmt.
        generatedSetterHelperImpl(toAmt, TOAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 addNewToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Appends a new ToAmt even if one exists. The getters only ever see the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().add_element_user(TOAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ToAmt" element
     */
    public void unsetToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first ToAmt and nothing else.
            get_store().remove_element(TOAMT$2, 0);
        }
    }
    
    /**
     * Gets the "FrToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange getFrToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange target = null;
            // Returns the first FrToAmt or null. This element is stored apart from any FrAmt or
            // ToAmt children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange)get_store().find_element_user(FRTOAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrToAmt" element
     */
    public boolean isSetFrToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts FrToAmt children, so the result is true for an empty range object as well.
            return get_store().count_elements(FRTOAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "FrToAmt" element
     */
    public void setFrToAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange frToAmt)
    {
        // Singleton set on index 0, so at most the first FrToAmt is replaced and no duplicate is
        // added.
        generatedSetterHelperImpl(frToAmt, FRTOAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange addNewFrToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange target = null;
            // Appends a fresh FrToAmt. Callers fill both ends on the returned live object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange)get_store().add_element_user(FRTOAMT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "FrToAmt" element
     */
    public void unsetFrToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrToAmt only.
            get_store().remove_element(FRTOAMT$4, 0);
        }
    }
    
    /**
     * Gets the "EQAmt" element
     */
    public java.math.BigDecimal getEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read through SimpleValue so its text can be converted to a number
            // below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EQAMT$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns null only when EQAmt is absent. Otherwise the element text is converted to a
            // BigDecimal.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "EQAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount xgetEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Returns the element itself as ImpliedCurrencyAndAmount, or null when absent, with no
            // conversion of its content.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(EQAMT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "EQAmt" element
     */
    public boolean isSetEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one EQAmt child exists.
            return get_store().count_elements(EQAMT$6) != 0;
        }
    }
    
    /**
     * Sets the "EQAmt" element
     */
    public void setEQAmt(java.math.BigDecimal eqAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single EQAmt. For example, setting 75 on a choice without
            // EQAmt adds one element holding 75, and a later call with 100.50 finds that element
            // and overwrites it, still leaving one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EQAMT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EQAMT$6);
            }
            target.setBigDecimalValue(eqAmt);
        }
    }
    
    /**
     * Sets (as xml) the "EQAmt" element
     */
    public void xsetEQAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount eqAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Same find-or-create as setEQAmt, but the existing or new element takes its value
            // from another ImpliedCurrencyAndAmount object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(EQAMT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(EQAMT$6);
            }
            target.set(eqAmt);
        }
    }
    
    /**
     * Unsets the "EQAmt" element
     */
    public void unsetEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EQAmt only.
            get_store().remove_element(EQAMT$6, 0);
        }
    }
    
    /**
     * Gets the "NEQAmt" element
     */
    public java.math.BigDecimal getNEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when NEQAmt is absent. Otherwise the BigDecimal comes from the element
            // text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEQAMT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "NEQAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount xgetNEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Hands back the XML-typed NEQAmt element, or null, without reading its number.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(NEQAMT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "NEQAmt" element
     */
    public boolean isSetNEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one NEQAmt child exists.
            return get_store().count_elements(NEQAMT$8) != 0;
        }
    }
    
    /**
     * Sets the "NEQAmt" element
     */
    public void setNEQAmt(java.math.BigDecimal neqAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds NEQAmt only when missing, then overwrites its value, so repeated calls keep one
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEQAMT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEQAMT$8);
            }
            target.setBigDecimalValue(neqAmt);
        }
    }
    
    /**
     * Sets (as xml) the "NEQAmt" element
     */
    public void xsetNEQAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount neqAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Find-or-create as in setNEQAmt, with the value taken from an
            // ImpliedCurrencyAndAmount object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(NEQAMT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(NEQAMT$8);
            }
            target.set(neqAmt);
        }
    }
    
    /**
     * Unsets the "NEQAmt" element
     */
    public void unsetNEQAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NEQAmt only.
            get_store().remove_element(NEQAMT$8, 0);
        }
    }
}
