/*
 * XML Type:  PaymentCard4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML PaymentCard4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class PaymentCard4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4
{
    /**
     * Fixed serialization version. Changing it makes previously serialized card objects
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    public PaymentCard4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds this complex-content object to its schema type. Children are not created here;
        // each one exists only once a setter or addNew method adds it to the store.
        super(sType);
    }
    
    /**
     * Lookup key for the PlainCardData child. Every accessor for that element searches the store
     * by this exact namespace and local name. A typo would make getters return null and setters
     * add an element under the wrong name.
     */
    private static final javax.xml.namespace.QName PLAINCARDDATA$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PlainCardData");
    /**
     * Key for the CardCtryCd child, shared by its string and typed accessors so both views read
     * and write the same element.
     */
    private static final javax.xml.namespace.QName CARDCTRYCD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardCtryCd");
    /**
     * Key for the CardBrnd child, used by its get, set, addNew and unset methods.
     */
    private static final javax.xml.namespace.QName CARDBRND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardBrnd");
    /**
     * Key for the AddtlCardData child, shared by its plain-string and typed Max70Text accessors.
     */
    private static final javax.xml.namespace.QName ADDTLCARDDATA$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlCardData");
    
    
    /**
     * Gets the "PlainCardData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1 getPlainCardData()
    {
        // Holding the monitor keeps this read consistent with writers on the same document.
        // check_orphaned fails fast if this object has been detached from its document, before any
        // store access.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1 target = null;
            // Index 0 selects the first PlainCardData child. find_element_user yields null when
            // none exists, so callers get null rather than an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1)get_store().find_element_user(PLAINCARDDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PlainCardData" element
     */
    public boolean isSetPlainCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so the result is true for one or more matching children
            // and false only when none is present.
            return get_store().count_elements(PLAINCARDDATA$0) != 0;
        }
    }
    
    /**
     * Sets the "PlainCardData" element
     */
    public void setPlainCardData(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1 plainCardData)
    {
        // The find-or-create-then-copy at index 0 is delegated to the inherited helper. The
        // SINGLETON kind makes it create the element when none exists, so the first call adds
        // PlainCardData and later calls overwrite it.
        generatedSetterHelperImpl(plainCardData, PLAINCARDDATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PlainCardData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1 addNewPlainCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1 target = null;
            // Adds a child every time, without first looking for one. Calling this when
            // PlainCardData already exists leaves two elements, and get, set and unset act only on
            // the one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PlainCardData1)get_store().add_element_user(PLAINCARDDATA$0);
            return target;
        }
    }
    
    /**
     * Unsets the "PlainCardData" element
     */
    public void unsetPlainCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0, matching the single-element view the other
            // accessors use.
            get_store().remove_element(PLAINCARDDATA$0, 0);
        }
    }
    
    /**
     * Gets the "CardCtryCd" element
     */
    public java.lang.String getCardCtryCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CardCtryCd child as a plain value. Absence is reported as null,
            // which callers must handle before using the string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDCTRYCD$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as stored. An element that exists but is empty gives its
            // empty text, not null, so isSetCardCtryCd is the test for presence.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardCtryCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText xgetCardCtryCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText target = null;
            // Gives the same child as a typed Exact3NumericText object, or null when absent. The
            // object is the one held in the store, so changes made through it edit this document
            // directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().find_element_user(CARDCTRYCD$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CardCtryCd" element
     */
    public boolean isSetCardCtryCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CardCtryCd child exists, regardless of whether its text is
            // empty.
            return get_store().count_elements(CARDCTRYCD$2) != 0;
        }
    }
    
    /**
     * Sets the "CardCtryCd" element
     */
    public void setCardCtryCd(java.lang.String cardCtryCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps the element singular. Calling this with "123" and then "456"
            // leaves one CardCtryCd holding "456", not two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDCTRYCD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDCTRYCD$2);
            }
            target.setStringValue(cardCtryCd);
        }
    }
    
    /**
     * Sets (as xml) the "CardCtryCd" element
     */
    public void xsetCardCtryCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText cardCtryCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().find_element_user(CARDCTRYCD$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact3NumericText)get_store().add_element_user(CARDCTRYCD$2);
            }
            // Writes the typed argument's content into the existing or newly added element, so the
            // store keeps its own element rather than the caller's object.
            target.set(cardCtryCd);
        }
    }
    
    /**
     * Unsets the "CardCtryCd" element
     */
    public void unsetCardCtryCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CardCtryCd child. Afterwards getCardCtryCd and xgetCardCtryCd
            // return null.
            get_store().remove_element(CARDCTRYCD$2, 0);
        }
    }
    
    /**
     * Gets the "CardBrnd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1 getCardBrnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1 target = null;
            // Returns the first CardBrnd child as its complex type, or null when the store holds
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1)get_store().find_element_user(CARDBRND$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CardBrnd" element
     */
    public boolean isSetCardBrnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CardBrnd based on a count of matching children.
            return get_store().count_elements(CARDBRND$4) != 0;
        }
    }
    
    /**
     * Sets the "CardBrnd" element
     */
    public void setCardBrnd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1 cardBrnd)
    {
        // The inherited helper finds the CardBrnd child at index 0, creates it if missing, then
        // writes the argument's content into it.
        generatedSetterHelperImpl(cardBrnd, CARDBRND$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CardBrnd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1 addNewCardBrnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1 target = null;
            // Adds an empty CardBrnd child without checking for an existing one. Use setCardBrnd,
            // or unset first, to keep a single element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification1)get_store().add_element_user(CARDBRND$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CardBrnd" element
     */
    public void unsetCardBrnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the first CardBrnd child. Any further children added through
            // addNewCardBrnd stay in place.
            get_store().remove_element(CARDBRND$4, 0);
        }
    }
    
    /**
     * Gets the "AddtlCardData" element
     */
    public java.lang.String getAddtlCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first AddtlCardData child. Absence is signalled by null, not by an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLCARDDATA$6, 0);
            if (target == null)
            {
                return null;
            }
            // The raw text of the element is returned without trimming or length checks in this
            // method.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlCardData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text xgetAddtlCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text target = null;
            // Typed Max70Text view of the same child, null when absent. Callers that need the
            // schema type's own methods use this instead of the string getter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text)get_store().find_element_user(ADDTLCARDDATA$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlCardData" element
     */
    public boolean isSetAddtlCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more AddtlCardData children, so it distinguishes an empty element
            // from none at all.
            return get_store().count_elements(ADDTLCARDDATA$6) != 0;
        }
    }
    
    /**
     * Sets the "AddtlCardData" element
     */
    public void setAddtlCardData(java.lang.String addtlCardData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing child when present and adds one only if absent, so repeated
            // calls overwrite the text instead of piling up elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLCARDDATA$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLCARDDATA$6);
            }
            target.setStringValue(addtlCardData);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlCardData" element
     */
    public void xsetAddtlCardData(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text addtlCardData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text)get_store().find_element_user(ADDTLCARDDATA$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text)get_store().add_element_user(ADDTLCARDDATA$6);
            }
            // Writes the typed argument's content into the element at index 0, which has just been
            // created if it did not exist.
            target.set(addtlCardData);
        }
    }
    
    /**
     * Unsets the "AddtlCardData" element
     */
    public void unsetAddtlCardData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first AddtlCardData child, after which both getters return null.
            get_store().remove_element(ADDTLCARDDATA$6, 0);
        }
    }
}
