/*
 * XML Type:  SellerInformationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SellerInformationDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerInformationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType
{
    /**
     * Fixed serialization version for this value class; instances written with Java serialization
     * keep the same stream identifier while this number stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system creates instances through this constructor when it parses a
     * document or creates an element of this schema type. The SchemaType ties the object to its
     * definition, which is used for typed child creation and validation.
     */
    public SellerInformationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // All content lives in the XmlComplexContentImpl base and its document store. This class
        // keeps no per-instance fields, so every accessor below reads and writes the store
        // directly, and two objects for the same element see the same data.
        super(sType);
    }
    
    /**
     * Every child name here has an empty namespace URI, so it matches only an unqualified element.
     * Each accessor looks its element up by this exact QName; if the local name changes, lookups
     * on existing documents find nothing and the getters return null.
     */
    private static final javax.xml.namespace.QName SELLEROFFICIALPOSTALADDRESSDETAILS$0 = 
        new javax.xml.namespace.QName("", "SellerOfficialPostalAddressDetails");
    private static final javax.xml.namespace.QName SELLERHOMETOWNNAME$2 = 
        new javax.xml.namespace.QName("", "SellerHomeTownName");
    private static final javax.xml.namespace.QName SELLERVATREGISTRATIONTEXT$4 = 
        new javax.xml.namespace.QName("", "SellerVatRegistrationText");
    /**
     * This element is read and written as the complex Date type, not as text, so it has no String
     * getter, String setter or xget/xset pair.
     */
    private static final javax.xml.namespace.QName SELLERVATREGISTRATIONDATE$6 = 
        new javax.xml.namespace.QName("", "SellerVatRegistrationDate");
    private static final javax.xml.namespace.QName SELLERTAXREGISTRATIONTEXT$8 = 
        new javax.xml.namespace.QName("", "SellerTaxRegistrationText");
    private static final javax.xml.namespace.QName SELLERPHONENUMBER$10 = 
        new javax.xml.namespace.QName("", "SellerPhoneNumber");
    private static final javax.xml.namespace.QName SELLERFAXNUMBER$12 = 
        new javax.xml.namespace.QName("", "SellerFaxNumber");
    /**
     * This element is typed as GenericStringType070, while the phone, fax and web address elements
     * use GenericStringType035. Its xget and xset methods differ from theirs only in that type.
     */
    private static final javax.xml.namespace.QName SELLERCOMMONEMAILADDRESSIDENTIFIER$14 = 
        new javax.xml.namespace.QName("", "SellerCommonEmailaddressIdentifier");
    private static final javax.xml.namespace.QName SELLERWEBADDRESSIDENTIFIER$16 = 
        new javax.xml.namespace.QName("", "SellerWebaddressIdentifier");
    /**
     * Typed as GenericStringType0512; this is the last of the elements handled as a single
     * optional occurrence.
     */
    private static final javax.xml.namespace.QName SELLERFREETEXT$18 = 
        new javax.xml.namespace.QName("", "SellerFreeText");
    /**
     * The last two names refer to repeating elements. Code reaches them by index through List
     * views, arrays, and insert and remove methods, not through the single-element accessors
     * above.
     */
    private static final javax.xml.namespace.QName SELLERACCOUNTDETAILS$20 = 
        new javax.xml.namespace.QName("", "SellerAccountDetails");
    private static final javax.xml.namespace.QName INVOICERECIPIENTDETAILS$22 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientDetails");
    
    
    /**
     * Gets the "SellerOfficialPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails getSellerOfficialPostalAddressDetails()
    {
        // Every accessor locks the document store's monitor. All objects of the same document
        // share that monitor, so calls on this node, its parent and its children are serialized
        // against each other.
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its document, for example after a
            // parent removed the element it stood for. A stale reference therefore fails at once
            // instead of reading or writing a node that is gone.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails target = null;
            // Index 0 selects the first child with this name, and the store returns null when
            // there is none. The cast holds because the schema maps this element to the nested
            // SellerOfficialPostalAddressDetails interface, implemented at the end of this class.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails)get_store().find_element_user(SELLEROFFICIALPOSTALADDRESSDETAILS$0, 0);
            // An absent optional element gives null, not an exception. Callers must test the
            // result or call the matching isSet method first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SellerOfficialPostalAddressDetails" element
     */
    public boolean isSetSellerOfficialPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every child with this name, so the result is true for one or more occurrences
            // and false only when the element is missing.
            return get_store().count_elements(SELLEROFFICIALPOSTALADDRESSDETAILS$0) != 0;
        }
    }
    
    /**
     * Sets the "SellerOfficialPostalAddressDetails" element
     */
    public void setSellerOfficialPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails sellerOfficialPostalAddressDetails)
    {
        // This method takes no lock itself. The base helper finds the first element, creates it if
        // absent, and copies the argument's content into it. Later changes to the argument object
        // do not reach this document.
        generatedSetterHelperImpl(sellerOfficialPostalAddressDetails, SELLEROFFICIALPOSTALADDRESSDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerOfficialPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails addNewSellerOfficialPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails target = null;
            // Always appends, even when the element already exists. Two calls leave two
            // SellerOfficialPostalAddressDetails elements, and the getter above then reaches only
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails)get_store().add_element_user(SELLEROFFICIALPOSTALADDRESSDETAILS$0);
            // The returned node is live: setting its children writes straight into this document,
            // with no separate save step.
            return target;
        }
    }
    
    /**
     * Unsets the "SellerOfficialPostalAddressDetails" element
     */
    public void unsetSellerOfficialPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence. A reference obtained earlier from the getter
            // becomes detached, and its own methods then fail in check_orphaned.
            get_store().remove_element(SELLEROFFICIALPOSTALADDRESSDETAILS$0, 0);
        }
    }
    
    /**
     * Gets the "SellerHomeTownName" element
     */
    public java.lang.String getSellerHomeTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reading through SimpleValue yields the element's text without the specific string
            // type. Only the typed xget variant needs that type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERHOMETOWNNAME$2, 0);
            // A missing element gives null. An element that is present but has no text is
            // different: it yields an empty string from getStringValue.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerHomeTownName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerHomeTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the typed node itself, or null when absent. Unlike getSellerHomeTownName,
            // the caller can check it against its GenericStringType035 schema type, and edits made
            // through it change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERHOMETOWNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerHomeTownName" element
     */
    public boolean isSetSellerHomeTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERHOMETOWNNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "SellerHomeTownName" element
     */
    public void setSellerHomeTownName(java.lang.String sellerHomeTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the element and later calls reuse it. Repeated
            // sets overwrite the text and never add a second SellerHomeTownName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERHOMETOWNNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERHOMETOWNNAME$2);
            }
            target.setStringValue(sellerHomeTownName);
        }
    }
    
    /**
     * Sets (as xml) the "SellerHomeTownName" element
     */
    public void xsetSellerHomeTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerHomeTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Follows the same find-or-create order as the String setter. Only the way the value
            // is transferred differs.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERHOMETOWNNAME$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERHOMETOWNNAME$2);
            }
            // set copies the argument's content into the stored node. The argument stays a
            // separate object, and it may belong to another document.
            target.set(sellerHomeTownName);
        }
    }
    
    /**
     * Unsets the "SellerHomeTownName" element
     */
    public void unsetSellerHomeTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSellerHomeTownName returns null and isSetSellerHomeTownName returns
            // false, until a setter creates the element again.
            get_store().remove_element(SELLERHOMETOWNNAME$2, 0);
        }
    }
    
    /**
     * Gets the "SellerVatRegistrationText" element
     */
    public java.lang.String getSellerVatRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As in the other text getters, only index 0 is read. If a parsed document carried
            // several SellerVatRegistrationText elements, the later ones stay unreachable through
            // this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERVATREGISTRATIONTEXT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerVatRegistrationText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerVatRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERVATREGISTRATIONTEXT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerVatRegistrationText" element
     */
    public boolean isSetSellerVatRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERVATREGISTRATIONTEXT$4) != 0;
        }
    }
    
    /**
     * Sets the "SellerVatRegistrationText" element
     */
    public void setSellerVatRegistrationText(java.lang.String sellerVatRegistrationText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first occurrence is updated. In a document with two such elements, the
            // second keeps its old text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERVATREGISTRATIONTEXT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERVATREGISTRATIONTEXT$4);
            }
            // The string is stored as the element's text. No length or format check happens in
            // this method.
            target.setStringValue(sellerVatRegistrationText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerVatRegistrationText" element
     */
    public void xsetSellerVatRegistrationText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerVatRegistrationText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERVATREGISTRATIONTEXT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERVATREGISTRATIONTEXT$4);
            }
            // Copies the typed value's content into the first element, creating it if needed, so
            // the stored node never is the caller's object.
            target.set(sellerVatRegistrationText);
        }
    }
    
    /**
     * Unsets the "SellerVatRegistrationText" element
     */
    public void unsetSellerVatRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELLERVATREGISTRATIONTEXT$4, 0);
        }
    }
    
    /**
     * Gets the "SellerVatRegistrationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSellerVatRegistrationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // The Date element is complex, so the getter hands back the node itself. The caller
            // reads or changes its parts through the Date interface, and a missing element gives
            // null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SELLERVATREGISTRATIONDATE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SellerVatRegistrationDate" element
     */
    public boolean isSetSellerVatRegistrationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERVATREGISTRATIONDATE$6) != 0;
        }
    }
    
    /**
     * Sets the "SellerVatRegistrationDate" element
     */
    public void setSellerVatRegistrationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date sellerVatRegistrationDate)
    {
        // Uses the same copy-in helper as setSellerOfficialPostalAddressDetails: the first Date
        // element is created if missing and overwritten if present.
        generatedSetterHelperImpl(sellerVatRegistrationDate, SELLERVATREGISTRATIONDATE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerVatRegistrationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSellerVatRegistrationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Unlike the setter, this never reuses an existing element. Calling it while a
            // SellerVatRegistrationDate is already present appends a second one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SELLERVATREGISTRATIONDATE$6);
            return target;
        }
    }
    
    /**
     * Unsets the "SellerVatRegistrationDate" element
     */
    public void unsetSellerVatRegistrationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal detaches any Date node obtained earlier from the getter, so later calls on
            // that reference fail.
            get_store().remove_element(SELLERVATREGISTRATIONDATE$6, 0);
        }
    }
    
    /**
     * Gets the "SellerTaxRegistrationText" element
     */
    public java.lang.String getSellerTaxRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first SellerTaxRegistrationText as plain text and returns null when the
            // element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERTAXREGISTRATIONTEXT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerTaxRegistrationText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerTaxRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERTAXREGISTRATIONTEXT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerTaxRegistrationText" element
     */
    public boolean isSetSellerTaxRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one SellerTaxRegistrationText child exists, whatever its
            // text; an empty element still counts as set.
            return get_store().count_elements(SELLERTAXREGISTRATIONTEXT$8) != 0;
        }
    }
    
    /**
     * Sets the "SellerTaxRegistrationText" element
     */
    public void setSellerTaxRegistrationText(java.lang.String sellerTaxRegistrationText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERTAXREGISTRATIONTEXT$8, 0);
            if (target == null)
            {
                // The element is created only on the first write. From then on
                // isSetSellerTaxRegistrationText reports true until the unset method removes it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERTAXREGISTRATIONTEXT$8);
            }
            target.setStringValue(sellerTaxRegistrationText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerTaxRegistrationText" element
     */
    public void xsetSellerTaxRegistrationText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerTaxRegistrationText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERTAXREGISTRATIONTEXT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERTAXREGISTRATIONTEXT$8);
            }
            target.set(sellerTaxRegistrationText);
        }
    }
    
    /**
     * Unsets the "SellerTaxRegistrationText" element
     */
    public void unsetSellerTaxRegistrationText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELLERTAXREGISTRATIONTEXT$8, 0);
        }
    }
    
    /**
     * Gets the "SellerPhoneNumber" element
     */
    public java.lang.String getSellerPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The phone number is kept as free text. This getter returns it exactly as stored,
            // with no parsing into parts.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPHONENUMBER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPhoneNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPHONENUMBER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerPhoneNumber" element
     */
    public boolean isSetSellerPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets a caller tell an absent phone number from an empty one. The getter alone cannot
            // do that, because an absent element gives null and an empty one gives an empty
            // string.
            return get_store().count_elements(SELLERPHONENUMBER$10) != 0;
        }
    }
    
    /**
     * Sets the "SellerPhoneNumber" element
     */
    public void setSellerPhoneNumber(java.lang.String sellerPhoneNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPHONENUMBER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPHONENUMBER$10);
            }
            // Replaces the whole text of the existing element. Calling it with the current value
            // still rewrites the node.
            target.setStringValue(sellerPhoneNumber);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPhoneNumber" element
     */
    public void xsetSellerPhoneNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPhoneNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPHONENUMBER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERPHONENUMBER$10);
            }
            // The typed argument carries its own schema type. Its content is copied, so changing
            // the argument later leaves the stored phone number as it was.
            target.set(sellerPhoneNumber);
        }
    }
    
    /**
     * Unsets the "SellerPhoneNumber" element
     */
    public void unsetSellerPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELLERPHONENUMBER$10, 0);
        }
    }
    
    /**
     * Gets the "SellerFaxNumber" element
     */
    public java.lang.String getSellerFaxNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as the other text getters: the first SellerFaxNumber child, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERFAXNUMBER$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerFaxNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerFaxNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERFAXNUMBER$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerFaxNumber" element
     */
    public boolean isSetSellerFaxNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERFAXNUMBER$12) != 0;
        }
    }
    
    /**
     * Sets the "SellerFaxNumber" element
     */
    public void setSellerFaxNumber(java.lang.String sellerFaxNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERFAXNUMBER$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERFAXNUMBER$12);
            }
            // Creates SellerFaxNumber on first use, then overwrites the same node on later calls.
            target.setStringValue(sellerFaxNumber);
        }
    }
    
    /**
     * Sets (as xml) the "SellerFaxNumber" element
     */
    public void xsetSellerFaxNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerFaxNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERFAXNUMBER$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERFAXNUMBER$12);
            }
            target.set(sellerFaxNumber);
        }
    }
    
    /**
     * Unsets the "SellerFaxNumber" element
     */
    public void unsetSellerFaxNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SellerFaxNumber. isSetSellerFaxNumber stays true if a parsed
            // document had a second one.
            get_store().remove_element(SELLERFAXNUMBER$12, 0);
        }
    }
    
    /**
     * Gets the "SellerCommonEmailaddressIdentifier" element
     */
    public java.lang.String getSellerCommonEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerCommonEmailaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSellerCommonEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the node typed as GenericStringType070, or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerCommonEmailaddressIdentifier" element
     */
    public boolean isSetSellerCommonEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERCOMMONEMAILADDRESSIDENTIFIER$14) != 0;
        }
    }
    
    /**
     * Sets the "SellerCommonEmailaddressIdentifier" element
     */
    public void setSellerCommonEmailaddressIdentifier(java.lang.String sellerCommonEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14);
            }
            // The email identifier is stored as plain text; this class does not check its form.
            target.setStringValue(sellerCommonEmailaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerCommonEmailaddressIdentifier" element
     */
    public void xsetSellerCommonEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 sellerCommonEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(SELLERCOMMONEMAILADDRESSIDENTIFIER$14);
            }
            // Copies the GenericStringType070 content into the first email element, which is
            // created on demand.
            target.set(sellerCommonEmailaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerCommonEmailaddressIdentifier" element
     */
    public void unsetSellerCommonEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELLERCOMMONEMAILADDRESSIDENTIFIER$14, 0);
        }
    }
    
    /**
     * Gets the "SellerWebaddressIdentifier" element
     */
    public java.lang.String getSellerWebaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first SellerWebaddressIdentifier as text, or null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERWEBADDRESSIDENTIFIER$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerWebaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerWebaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERWEBADDRESSIDENTIFIER$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerWebaddressIdentifier" element
     */
    public boolean isSetSellerWebaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERWEBADDRESSIDENTIFIER$16) != 0;
        }
    }
    
    /**
     * Sets the "SellerWebaddressIdentifier" element
     */
    public void setSellerWebaddressIdentifier(java.lang.String sellerWebaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERWEBADDRESSIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERWEBADDRESSIDENTIFIER$16);
            }
            // Find-or-create, then overwrite, so the document keeps at most the one web address
            // element this class manages.
            target.setStringValue(sellerWebaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerWebaddressIdentifier" element
     */
    public void xsetSellerWebaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerWebaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERWEBADDRESSIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERWEBADDRESSIDENTIFIER$16);
            }
            target.set(sellerWebaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerWebaddressIdentifier" element
     */
    public void unsetSellerWebaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELLERWEBADDRESSIDENTIFIER$16, 0);
        }
    }
    
    /**
     * Gets the "SellerFreeText" element
     */
    public java.lang.String getSellerFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The free text is returned as one string; nothing here splits or trims it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERFREETEXT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERFREETEXT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerFreeText" element
     */
    public boolean isSetSellerFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERFREETEXT$18) != 0;
        }
    }
    
    /**
     * Sets the "SellerFreeText" element
     */
    public void setSellerFreeText(java.lang.String sellerFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERFREETEXT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERFREETEXT$18);
            }
            // Overwrites the text of the first SellerFreeText element, creating the element first
            // if it is missing.
            target.setStringValue(sellerFreeText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerFreeText" element
     */
    public void xsetSellerFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERFREETEXT$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SELLERFREETEXT$18);
            }
            // Copies the content of the GenericStringType0512 argument into the stored node.
            target.set(sellerFreeText);
        }
    }
    
    /**
     * Unsets the "SellerFreeText" element
     */
    public void unsetSellerFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getSellerFreeText returns null and xgetSellerFreeText returns null.
            get_store().remove_element(SELLERFREETEXT$18, 0);
        }
    }
    
    /**
     * Gets a List of "SellerAccountDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType> getSellerAccountDetailsList()
    {
        // A live view, not a copy. Every list operation calls this class's indexed methods on each
        // use, so the list always shows the current SellerAccountDetails children, including
        // changes made through other references.
        final class SellerAccountDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType>
        {
            /**
             * Delegates to the indexed getter, which throws IndexOutOfBoundsException for a
             * missing index, as the List contract requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType get(int i)
                { return SellerInformationDetailsTypeImpl.this.getSellerAccountDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType o)
            {
                // The old element is fetched before the write so it can be returned. The read and
                // the write are separate locked calls, so another thread can act between them.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType old = SellerInformationDetailsTypeImpl.this.getSellerAccountDetailsArray(i);
                // The indexed setter copies o's content into the existing node at i, so after set
                // the list holds that node, not o itself.
                SellerInformationDetailsTypeImpl.this.setSellerAccountDetailsArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty node at i and copies o into it. AbstractList.add(E) calls this
             * with i equal to size(), so a plain add appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType o)
                { SellerInformationDetailsTypeImpl.this.insertNewSellerAccountDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType remove(int i)
            {
                // The node is read before removal, so the returned object is the detached former
                // element. Calls on it after this point fail in check_orphaned.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType old = SellerInformationDetailsTypeImpl.this.getSellerAccountDetailsArray(i);
                SellerInformationDetailsTypeImpl.this.removeSellerAccountDetails(i);
                return old;
            }
            
            /**
             * The size is counted from the store on each call. A loop bound computed once can go
             * stale if the list changes during the loop.
             */
            @Override
            public int size()
                { return SellerInformationDetailsTypeImpl.this.sizeOfSellerAccountDetailsArray(); }
            
        }
        
        // The lock is held only while the view is created; the view itself holds no lock between
        // its calls.
        synchronized (monitor())
        {
            check_orphaned();
            // check_orphaned runs once here, and each later list operation checks again through
            // the indexed methods it calls.
            return new SellerAccountDetailsList();
        }
    }
    
    /**
     * Gets array of all "SellerAccountDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[] getSellerAccountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot. Elements added or removed after the call are not reflected in the
            // returned array, though each entry is still the live node.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType>();
            // Collects all SellerAccountDetails children in document order into targetList; an
            // empty document part gives a zero-length array, not null.
            get_store().find_all_element_users(SELLERACCOUNTDETAILS$20, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[targetList.size()];
            // toArray fills result, which is already sized to targetList.size(), so no second
            // array is allocated.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SellerAccountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType getSellerAccountDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType target = null;
            // Looks up the ith occurrence counting only SellerAccountDetails children, so other
            // sibling elements between them do not shift the index.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType)get_store().find_element_user(SELLERACCOUNTDETAILS$20, i);
            if (target == null)
            {
                // Unlike the single-element getters, an absent index throws instead of returning
                // null. For example, with two elements, i = 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SellerAccountDetails" element
     */
    public int sizeOfSellerAccountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when none exist. Valid indexes for the indexed getter and setter run from
            // 0 to this value minus one.
            return get_store().count_elements(SELLERACCOUNTDETAILS$20);
        }
    }
    
    /**
     * Sets array of all "SellerAccountDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSellerAccountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[] sellerAccountDetailsArray)
    {
        // Runs without taking the monitor. The helper replaces the whole set of
        // SellerAccountDetails elements with the array's contents, so the count afterwards equals
        // the array length.
        check_orphaned();
        arraySetterHelper(sellerAccountDetailsArray, SELLERACCOUNTDETAILS$20);
    }
    
    /**
     * Sets ith "SellerAccountDetails" element
     */
    public void setSellerAccountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType sellerAccountDetails)
    {
        // Kind ARRAYITEM overwrites the existing node at i with a copy of the argument. It does
        // not append, so i must already be a valid index.
        generatedSetterHelperImpl(sellerAccountDetails, SELLERACCOUNTDETAILS$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerAccountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType insertNewSellerAccountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType target = null;
            // Inserts an empty node at position i, and the elements from i onwards move one place
            // up. With elements A and B, inserting at 1 gives A, new, B.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType)get_store().insert_element_user(SELLERACCOUNTDETAILS$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerAccountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType addNewSellerAccountDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType target = null;
            // Appends after the last SellerAccountDetails and returns the new empty node, ready
            // for its children to be set.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType)get_store().add_element_user(SELLERACCOUNTDETAILS$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "SellerAccountDetails" element
     */
    public void removeSellerAccountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. With three elements, removing index 0 makes the
            // former index 1 the new index 0, so loops that remove while counting up skip entries.
            get_store().remove_element(SELLERACCOUNTDETAILS$20, i);
        }
    }
    
    /**
     * Gets a List of "InvoiceRecipientDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType> getInvoiceRecipientDetailsList()
    {
        // Same live-view design as SellerAccountDetailsList, bound to the InvoiceRecipientDetails
        // children. Each call goes to the indexed methods below and locks separately.
        final class InvoiceRecipientDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType get(int i)
                { return SellerInformationDetailsTypeImpl.this.getInvoiceRecipientDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType o)
            {
                // Captures the current node before overwriting it. The returned reference and the
                // stored node are the same object, so after the copy it shows the new content, not
                // the old.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType old = SellerInformationDetailsTypeImpl.this.getInvoiceRecipientDetailsArray(i);
                SellerInformationDetailsTypeImpl.this.setInvoiceRecipientDetailsArray(i, o);
                return old;
            }
            
            /**
             * Creates the node at i first and then copies o into it. If the copy fails, the new
             * empty element stays in place.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType o)
                { SellerInformationDetailsTypeImpl.this.insertNewInvoiceRecipientDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType remove(int i)
            {
                // Returns the node that is then detached by the removal. It stays usable as a Java
                // reference, but its accessors fail in check_orphaned.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType old = SellerInformationDetailsTypeImpl.this.getInvoiceRecipientDetailsArray(i);
                SellerInformationDetailsTypeImpl.this.removeInvoiceRecipientDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return SellerInformationDetailsTypeImpl.this.sizeOfInvoiceRecipientDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a fresh view object, but all views of this node read and write the
            // same underlying children.
            return new InvoiceRecipientDetailsList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[] getInvoiceRecipientDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fills a temporary list with every InvoiceRecipientDetails child in document order,
            // then copies it into a typed array of exactly that size.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType>();
            get_store().find_all_element_users(INVOICERECIPIENTDETAILS$22, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceRecipientDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType getInvoiceRecipientDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType target = null;
            // The index counts only InvoiceRecipientDetails children; for example, i = 0 is the
            // first such element, even if other elements come before it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType)get_store().find_element_user(INVOICERECIPIENTDETAILS$22, i);
            if (target == null)
            {
                // A missing index is reported as IndexOutOfBoundsException, matching the list
                // view's get.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceRecipientDetails" element
     */
    public int sizeOfInvoiceRecipientDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read fresh under the lock, so it reflects changes made through any
            // reference to this document.
            return get_store().count_elements(INVOICERECIPIENTDETAILS$22);
        }
    }
    
    /**
     * Sets array of all "InvoiceRecipientDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInvoiceRecipientDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[] invoiceRecipientDetailsArray)
    {
        // The orphan check and the replacement run outside the monitor. Concurrent readers may see
        // the children part way through the replacement.
        check_orphaned();
        arraySetterHelper(invoiceRecipientDetailsArray, INVOICERECIPIENTDETAILS$22);
    }
    
    /**
     * Sets ith "InvoiceRecipientDetails" element
     */
    public void setInvoiceRecipientDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType invoiceRecipientDetails)
    {
        // Copies the argument into the existing ith InvoiceRecipientDetails. It does not create
        // one, so a missing index is not filled in.
        generatedSetterHelperImpl(invoiceRecipientDetails, INVOICERECIPIENTDETAILS$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType insertNewInvoiceRecipientDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType target = null;
            // Position i becomes the new empty node, and the former occupant of i and everything
            // after it move up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType)get_store().insert_element_user(INVOICERECIPIENTDETAILS$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType addNewInvoiceRecipientDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType target = null;
            // Always appends at the end, whatever the current count.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType)get_store().add_element_user(INVOICERECIPIENTDETAILS$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceRecipientDetails" element
     */
    public void removeInvoiceRecipientDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the ith InvoiceRecipientDetails; the indexes of the following ones drop
            // by one.
            get_store().remove_element(INVOICERECIPIENTDETAILS$22, i);
        }
    }
    /**
     * An XML SellerOfficialPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public static class SellerOfficialPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails
    {
        /**
         * Fixed serialization version for the nested postal address value.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created by the type system for SellerOfficialPostalAddressDetails content. Like the
         * outer class, it keeps its data only in the document store.
         */
        public SellerOfficialPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three names from here on have get, xget, set and xset methods but no isSet or unset.
         * Once one of these elements exists, this class can overwrite it but cannot remove it.
         */
        private static final javax.xml.namespace.QName SELLEROFFICIALSTREETNAME$0 = 
            new javax.xml.namespace.QName("", "SellerOfficialStreetName");
        private static final javax.xml.namespace.QName SELLEROFFICIALTOWNNAME$2 = 
            new javax.xml.namespace.QName("", "SellerOfficialTownName");
        private static final javax.xml.namespace.QName SELLEROFFICIALPOSTCODEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("", "SellerOfficialPostCodeIdentifier");
        /**
         * CountryCode and CountryName are the only children of the address that have isSet and
         * unset methods.
         */
        private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
            new javax.xml.namespace.QName("", "CountryCode");
        private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
            new javax.xml.namespace.QName("", "CountryName");
        
        
        /**
         * Gets the "SellerOfficialStreetName" element
         */
        public java.lang.String getSellerOfficialStreetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Locks the same document monitor as the outer object, so the address and its
                // seller node are serialized against each other.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALSTREETNAME$0, 0);
                // A missing street name gives null; this class offers no presence test for it.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerOfficialStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialStreetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // The node is typed as GenericStringType235; the town and post code elements use
                // the same type.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALSTREETNAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SellerOfficialStreetName" element
         */
        public void setSellerOfficialStreetName(java.lang.String sellerOfficialStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // With no unset method, the find-or-create path here is the only way this element
                // changes after it is added.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALSTREETNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLEROFFICIALSTREETNAME$0);
                }
                target.setStringValue(sellerOfficialStreetName);
            }
        }
        
        /**
         * Sets (as xml) the "SellerOfficialStreetName" element
         */
        public void xsetSellerOfficialStreetName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALSTREETNAME$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLEROFFICIALSTREETNAME$0);
                }
                // Copies the typed street value into the first street element, which is created if
                // the address has none yet.
                target.set(sellerOfficialStreetName);
            }
        }
        
        /**
         * Gets the "SellerOfficialTownName" element
         */
        public java.lang.String getSellerOfficialTownName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALTOWNNAME$2, 0);
                // A missing town name gives null, while an empty element gives an empty string.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerOfficialTownName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialTownName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALTOWNNAME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SellerOfficialTownName" element
         */
        public void setSellerOfficialTownName(java.lang.String sellerOfficialTownName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALTOWNNAME$2, 0);
                if (target == null)
                {
                    // The first write creates the town element; later writes replace its text in
                    // place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLEROFFICIALTOWNNAME$2);
                }
                target.setStringValue(sellerOfficialTownName);
            }
        }
        
        /**
         * Sets (as xml) the "SellerOfficialTownName" element
         */
        public void xsetSellerOfficialTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialTownName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALTOWNNAME$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLEROFFICIALTOWNNAME$2);
                }
                target.set(sellerOfficialTownName);
            }
        }
        
        /**
         * Gets the "SellerOfficialPostCodeIdentifier" element
         */
        public java.lang.String getSellerOfficialPostCodeIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4, 0);
                // The post code is read as a string, so any leading zeros in the stored text are
                // kept exactly.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerOfficialPostCodeIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialPostCodeIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SellerOfficialPostCodeIdentifier" element
         */
        public void setSellerOfficialPostCodeIdentifier(java.lang.String sellerOfficialPostCodeIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4);
                }
                // Stores the post code text unchanged; this method does no format check.
                target.setStringValue(sellerOfficialPostCodeIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "SellerOfficialPostCodeIdentifier" element
         */
        public void xsetSellerOfficialPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialPostCodeIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLEROFFICIALPOSTCODEIDENTIFIER$4);
                }
                // Copies the typed post code into the first matching child, created if absent.
                target.set(sellerOfficialPostCodeIdentifier);
            }
        }
        
        /**
         * Gets the "CountryCode" element
         */
        public java.lang.String getCountryCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads CountryCode as plain text; xgetCountryCode returns the same node as a
                // CountryCodeType.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CountryCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCountryCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "CountryCode" element
         */
        public boolean isSetCountryCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more CountryCode children and false when none exist; an empty
                // CountryCode element still counts as set.
                return get_store().count_elements(COUNTRYCODE$6) != 0;
            }
        }
        
        /**
         * Sets the "CountryCode" element
         */
        public void setCountryCode(java.lang.String countryCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$6);
                }
                // Creates CountryCode on the first write. Only unsetCountryCode removes it again.
                target.setStringValue(countryCode);
            }
        }
        
        /**
         * Sets (as xml) the "CountryCode" element
         */
        public void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(COUNTRYCODE$6);
                }
                // Copies the CountryCodeType content into the stored node, so the argument object
                // can be reused afterwards.
                target.set(countryCode);
            }
        }
        
        /**
         * Unsets the "CountryCode" element
         */
        public void unsetCountryCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first CountryCode. The address keeps its other children, and
                // getCountryCode then returns null.
                get_store().remove_element(COUNTRYCODE$6, 0);
            }
        }
        
        /**
         * Gets the "CountryName" element
         */
        public java.lang.String getCountryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // CountryName is typed as GenericStringType035, as the outer class's short text
                // elements are. This getter returns its text or null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CountryName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "CountryName" element
         */
        public boolean isSetCountryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether a CountryName is present, separately from CountryCode; either
                // one can be set without the other.
                return get_store().count_elements(COUNTRYNAME$8) != 0;
            }
        }
        
        /**
         * Sets the "CountryName" element
         */
        public void setCountryName(java.lang.String countryName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYNAME$8);
                }
                // Overwrites the first CountryName, creating it first if needed.
                target.setStringValue(countryName);
            }
        }
        
        /**
         * Sets (as xml) the "CountryName" element
         */
        public void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYNAME$8);
                }
                // Copies the typed country name content into the found or newly added node.
                target.set(countryName);
            }
        }
        
        /**
         * Unsets the "CountryName" element
         */
        public void unsetCountryName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first CountryName. Nodes for it obtained earlier through
                // xgetCountryName become detached.
                get_store().remove_element(COUNTRYNAME$8, 0);
            }
        }
    }
}
