/*
 * XML Type:  InvoiceType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:Invoice-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.impl;
/**
 * An XML InvoiceType(@urn:oasis:names:specification:ubl:schema:xsd:Invoice-2).
 *
 * This is a complex type.
 */
public class InvoiceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType
{
    /**
     * Pinned to 1 so that Java serialization does not compute a version from the class shape.
     * Changing it makes instances serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system builds instances with the schema type of InvoiceType. The base
     * class keeps that type and uses it to give each child the store finds its generated Java
     * type, which is what the casts in the getters below rely on.
     */
    public InvoiceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs a schema namespace with a local name, and every store lookup below matches
     * both parts. A mismatch in either makes getters return null and counts return zero, even when
     * the XML plainly holds the element.
     */
    private static final javax.xml.namespace.QName UBLVERSIONID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "UBLVersionID");
    private static final javax.xml.namespace.QName CUSTOMIZATIONID$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CustomizationID");
    private static final javax.xml.namespace.QName PROFILEID$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ProfileID");
    /**
     * getID matches only a direct child with this name in the CommonBasicComponents-2 namespace.
     * An ID nested inside a party or a line is a deeper descendant and is never returned by getID.
     */
    private static final javax.xml.namespace.QName ID$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName COPYINDICATOR$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CopyIndicator");
    private static final javax.xml.namespace.QName UUID$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "UUID");
    private static final javax.xml.namespace.QName ISSUEDATE$12 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "IssueDate");
    private static final javax.xml.namespace.QName INVOICETYPECODE$14 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "InvoiceTypeCode");
    private static final javax.xml.namespace.QName DOCUMENTCURRENCYCODE$16 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "DocumentCurrencyCode");
    /**
     * From this field on, the names belong to CommonAggregateComponents-2. An
     * AccountingSupplierParty written with the basic namespace would not be found by its getter.
     */
    private static final javax.xml.namespace.QName ACCOUNTINGSUPPLIERPARTY$18 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "AccountingSupplierParty");
    private static final javax.xml.namespace.QName ACCOUNTINGCUSTOMERPARTY$20 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "AccountingCustomerParty");
    /**
     * Delivery, PaymentMeans, TaxTotal and InvoiceLine are repeated children. They get index-based
     * accessors and List views instead of the single-element get, set, isSet and unset group used
     * above.
     */
    private static final javax.xml.namespace.QName DELIVERY$22 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Delivery");
    private static final javax.xml.namespace.QName PAYMENTMEANS$24 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PaymentMeans");
    private static final javax.xml.namespace.QName TAXTOTAL$26 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxTotal");
    private static final javax.xml.namespace.QName LEGALMONETARYTOTAL$28 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "LegalMonetaryTotal");
    private static final javax.xml.namespace.QName INVOICELINE$30 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "InvoiceLine");
    
    
    /**
     * Gets the "UBLVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType getUBLVersionID()
    {
        // The lock is the monitor of the whole XML store, not of this object. The call therefore
        // also serializes against edits made through parent or child objects of the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its store, for example after the
            // invoice element was removed from its document, rather than reading a stale tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType target = null;
            // Position 0 selects the first UBLVersionID child. The store returns a generic object,
            // which the cast narrows, and returns null when no such child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType)get_store().find_element_user(UBLVERSIONID$0, 0);
            // A missing element is reported as null rather than as an exception, so callers must
            // test the result or call isSetUBLVersionID first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UBLVersionID" element
     */
    public boolean isSetUBLVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting avoids building a Java object for the child. Any nonzero count gives true,
            // so with two UBLVersionID children, for example after two addNew calls, the answer is
            // still true.
            return get_store().count_elements(UBLVERSIONID$0) != 0;
        }
    }
    
    /**
     * Sets the "UBLVersionID" element
     */
    public void setUBLVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType ublVersionID)
    {
        // Singleton mode writes into the UBLVersionID at index 0 and first creates that child if
        // it is missing. Repeated calls therefore never add a second element.
        generatedSetterHelperImpl(ublVersionID, UBLVERSIONID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UBLVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType addNewUBLVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType target = null;
            // Appends without looking for an existing UBLVersionID. Calling it while one is
            // present leaves two, and getUBLVersionID keeps returning the older one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType)get_store().add_element_user(UBLVERSIONID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "UBLVersionID" element
     */
    public void unsetUBLVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed. When two copies exist, the second moves up to
            // index 0 and isSetUBLVersionID still returns true.
            get_store().remove_element(UBLVERSIONID$0, 0);
        }
    }
    
    /**
     * Gets the "CustomizationID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType getCustomizationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType target = null;
            // Searches only the direct children named by CUSTOMIZATIONID$2 and takes the first.
            // Null means the invoice carries no such element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType)get_store().find_element_user(CUSTOMIZATIONID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CustomizationID" element
     */
    public boolean isSetCustomizationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more CustomizationID children. On an invoice without one it is
            // false, matching getCustomizationID returning null.
            return get_store().count_elements(CUSTOMIZATIONID$2) != 0;
        }
    }
    
    /**
     * Sets the "CustomizationID" element
     */
    public void setCustomizationID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType customizationID)
    {
        // Overwrites the first CustomizationID or adds it when missing. Any further
        // CustomizationID children are left untouched, because only index 0 is addressed.
        generatedSetterHelperImpl(customizationID, CUSTOMIZATIONID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CustomizationID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType addNewCustomizationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType target = null;
            // The new, empty child is already part of the store, so isSetCustomizationID reports
            // true even before the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType)get_store().add_element_user(CUSTOMIZATIONID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "CustomizationID" element
     */
    public void unsetCustomizationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CustomizationID only. If more than one had been added, isSet can
            // still be true afterwards.
            get_store().remove_element(CUSTOMIZATIONID$2, 0);
        }
    }
    
    /**
     * Gets the "ProfileID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType getProfileID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType target = null;
            // Returns the first ProfileID child or null. The cast holds because the schema type
            // maps this element name to the generated ProfileID type.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType)get_store().find_element_user(PROFILEID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ProfileID" element
     */
    public boolean isSetProfileID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for presence by count, so the answer does not depend on what the element
            // contains.
            return get_store().count_elements(PROFILEID$4) != 0;
        }
    }
    
    /**
     * Sets the "ProfileID" element
     */
    public void setProfileID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType profileID)
    {
        // Index 0 in singleton mode: an existing first ProfileID is overwritten and a missing one
        // is created.
        generatedSetterHelperImpl(profileID, PROFILEID$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProfileID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType addNewProfileID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType target = null;
            // The empty ProfileID enters the XML at once. A caller that never fills it still
            // leaves an empty element in the output.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType)get_store().add_element_user(PROFILEID$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ProfileID" element
     */
    public void unsetProfileID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first ProfileID. Any later ProfileID children shift down by one index.
            get_store().remove_element(PROFILEID$4, 0);
        }
    }
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // ID has no isSet or unset method in this class. Presence is tested by getID returning
        // null, and once added, the element can be replaced but not removed through these
        // accessors.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Takes the first ID among this element's direct children. Null means the invoice has
            // no identifier yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Writes into the first ID or creates it. This changes the identifier in place without
        // adding a second ID.
        generatedSetterHelperImpl(id, ID$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Appends without a check. After setID has created an ID, calling this adds a second
            // ID that getID never returns, since it reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$6);
            return target;
        }
    }
    
    /**
     * Gets the "CopyIndicator" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType getCopyIndicator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType target = null;
            // Null when the invoice has no CopyIndicator child. The element's value is read
            // through the returned object, not here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType)get_store().find_element_user(COPYINDICATOR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CopyIndicator" element
     */
    public boolean isSetCopyIndicator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count means at least one CopyIndicator exists, whatever value it holds.
            return get_store().count_elements(COPYINDICATOR$8) != 0;
        }
    }
    
    /**
     * Sets the "CopyIndicator" element
     */
    public void setCopyIndicator(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType copyIndicator)
    {
        // Singleton write keyed by COPYINDICATOR$8 at index 0. It creates the element on first use
        // and overwrites it afterwards.
        generatedSetterHelperImpl(copyIndicator, COPYINDICATOR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CopyIndicator" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType addNewCopyIndicator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType target = null;
            // Appended empty, and counted as set from this moment, before any value is written.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType)get_store().add_element_user(COPYINDICATOR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "CopyIndicator" element
     */
    public void unsetCopyIndicator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0. When only one CopyIndicator existed, getCopyIndicator returns null
            // again afterwards.
            get_store().remove_element(COPYINDICATOR$8, 0);
        }
    }
    
    /**
     * Gets the "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType getUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // Returns the first UUID child, or null when the invoice has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().find_element_user(UUID$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UUID" element
     */
    public boolean isSetUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the same answer as testing getUUID for null, but without casting the child.
            return get_store().count_elements(UUID$10) != 0;
        }
    }
    
    /**
     * Sets the "UUID" element
     */
    public void setUUID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType uuid)
    {
        // Creates the UUID child on the first call and overwrites the one at index 0 on later
        // calls.
        generatedSetterHelperImpl(uuid, UUID$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType addNewUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // Appends unconditionally. This is the only method here that can add a second UUID.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().add_element_user(UUID$10);
            return target;
        }
    }
    
    /**
     * Unsets the "UUID" element
     */
    public void unsetUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Targets index 0 only. Use isSetUUID beforehand to know whether there is a UUID to
            // remove.
            get_store().remove_element(UUID$10, 0);
        }
    }
    
    /**
     * Gets the "IssueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType getIssueDate()
    {
        // Like ID, IssueDate has no isSet or unset accessor. A null from this getter is the only
        // presence test offered.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType)get_store().find_element_user(ISSUEDATE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "IssueDate" element
     */
    public void setIssueDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType issueDate)
    {
        // Overwrites the first IssueDate or creates it. This class offers no way to delete it
        // again.
        generatedSetterHelperImpl(issueDate, ISSUEDATE$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IssueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType addNewIssueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType target = null;
            // Appends. A second IssueDate made this way is invisible to getIssueDate, which reads
            // index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType)get_store().add_element_user(ISSUEDATE$12);
            return target;
        }
    }
    
    /**
     * Gets the "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType getInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType target = null;
            // Returns the first InvoiceTypeCode child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType)get_store().find_element_user(INVOICETYPECODE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceTypeCode" element
     */
    public boolean isSetInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count means at least one InvoiceTypeCode child is present.
            return get_store().count_elements(INVOICETYPECODE$14) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceTypeCode" element
     */
    public void setInvoiceTypeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType invoiceTypeCode)
    {
        // Writes into the InvoiceTypeCode at index 0, creating it first if needed.
        generatedSetterHelperImpl(invoiceTypeCode, INVOICETYPECODE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType addNewInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType target = null;
            // Adds an empty InvoiceTypeCode without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType)get_store().add_element_user(INVOICETYPECODE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceTypeCode" element
     */
    public void unsetInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InvoiceTypeCode. Others shift down to take its index.
            get_store().remove_element(INVOICETYPECODE$14, 0);
        }
    }
    
    /**
     * Gets the "DocumentCurrencyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType getDocumentCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType target = null;
            // Returns the first DocumentCurrencyCode child, or null when the invoice states none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType)get_store().find_element_user(DOCUMENTCURRENCYCODE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DocumentCurrencyCode" element
     */
    public boolean isSetDocumentCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count. It is true as soon as addNewDocumentCurrencyCode has run,
            // even before a value is set.
            return get_store().count_elements(DOCUMENTCURRENCYCODE$16) != 0;
        }
    }
    
    /**
     * Sets the "DocumentCurrencyCode" element
     */
    public void setDocumentCurrencyCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType documentCurrencyCode)
    {
        // Singleton write: the first DocumentCurrencyCode is overwritten or created.
        generatedSetterHelperImpl(documentCurrencyCode, DOCUMENTCURRENCYCODE$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DocumentCurrencyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType addNewDocumentCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType target = null;
            // Appends an empty DocumentCurrencyCode for the caller to fill through the returned
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType)get_store().add_element_user(DOCUMENTCURRENCYCODE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "DocumentCurrencyCode" element
     */
    public void unsetDocumentCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DocumentCurrencyCode only.
            get_store().remove_element(DOCUMENTCURRENCYCODE$16, 0);
        }
    }
    
    /**
     * Gets the "AccountingSupplierParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType getAccountingSupplierParty()
    {
        // The two accounting parties follow the ID pattern: get, set and addNew only, with no
        // isSet or unset.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType target = null;
            // The party is a composite child. Its nested elements are reached through the returned
            // object, which lives in the same store and uses the same monitor.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType)get_store().find_element_user(ACCOUNTINGSUPPLIERPARTY$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountingSupplierParty" element
     */
    public void setAccountingSupplierParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType accountingSupplierParty)
    {
        // Singleton write into the supplier party at index 0, which is created first when missing.
        generatedSetterHelperImpl(accountingSupplierParty, ACCOUNTINGSUPPLIERPARTY$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AccountingSupplierParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType addNewAccountingSupplierParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType target = null;
            // Appends an empty supplier party. The caller fills its nested elements through the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType)get_store().add_element_user(ACCOUNTINGSUPPLIERPARTY$18);
            return target;
        }
    }
    
    /**
     * Gets the "AccountingCustomerParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType getAccountingCustomerParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType target = null;
            // Returns the first AccountingCustomerParty child, or null when the invoice has no
            // customer party.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType)get_store().find_element_user(ACCOUNTINGCUSTOMERPARTY$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountingCustomerParty" element
     */
    public void setAccountingCustomerParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType accountingCustomerParty)
    {
        // Writes the given party into index 0, creating the child when absent, so a second party
        // is never added this way.
        generatedSetterHelperImpl(accountingCustomerParty, ACCOUNTINGCUSTOMERPARTY$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AccountingCustomerParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType addNewAccountingCustomerParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType target = null;
            // Appends without checking. After a second call, getAccountingCustomerParty still
            // returns the first party.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType)get_store().add_element_user(ACCOUNTINGCUSTOMERPARTY$20);
            return target;
        }
    }
    
    /**
     * Gets a List of "Delivery" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> getDeliveryList()
    {
        // A live view over the Delivery children. Every method calls back into the indexed
        // accessors, so the list holds no copy and always shows the current store. Iteration,
        // contains and the other AbstractList methods are built on get and size alone.
        final class DeliveryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType>
        {
            /**
             * get throws IndexOutOfBoundsException for a missing index, because
             * getDeliveryArray(int) does.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType get(int i)
                { return InvoiceTypeImpl.this.getDeliveryArray(i); }
            
            /**
             * set runs two separately locked calls, a read and then a write. Another thread can
             * act between them.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType o)
            {
                // The old element is fetched first so that it can be returned as List.set
                // requires. This also throws for a bad index before anything is written.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType old = InvoiceTypeImpl.this.getDeliveryArray(i);
                InvoiceTypeImpl.this.setDeliveryArray(i, o);
                return old;
            }
            
            /**
             * insertNewDelivery(i) creates an empty element at position i, and set(o) then fills
             * it. AbstractList.add(o) calls this with i equal to size(), so with two deliveries
             * the new one becomes the third.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType o)
                { InvoiceTypeImpl.this.insertNewDelivery(i).set(o); }
            
            /**
             * remove returns the element as it was fetched before removeDelivery shifts the
             * remaining ones down.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType old = InvoiceTypeImpl.this.getDeliveryArray(i);
                InvoiceTypeImpl.this.removeDelivery(i);
                return old;
            }
            
            /**
             * size is counted from the store on every call. A size captured once goes stale after
             * any add or remove.
             */
            @Override
            public int size()
                { return InvoiceTypeImpl.this.sizeOfDeliveryArray(); }
            
        }
        
        // The monitor guards only the orphan check and the construction. Each later call on the
        // list takes the lock again on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryList();
        }
    }
    
    /**
     * Gets array of all "Delivery" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] getDeliveryArray()
    {
        // Returns a snapshot: the array is filled once, so later adds or removals in the store do
        // not change it.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType>();
            // Collects every Delivery child into targetList, in the order the store keeps them.
            get_store().find_all_element_users(DELIVERY$22, targetList);
            // An array sized exactly to the list lets toArray fill it in place. With no Delivery
            // children, the result is an empty array, not null.
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType getDeliveryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // i selects the i-th Delivery child among those with this name. For a list of three, i
            // = 2 is the last one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().find_element_user(DELIVERY$22, i);
            if (target == null)
            {
                // Unlike the single-element getters, a missing entry throws here. With three
                // deliveries, i = 3 ends in this exception.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Delivery" element
     */
    public int sizeOfDeliveryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only the direct Delivery children, so the valid indexes run from 0 to this
            // value minus 1.
            return get_store().count_elements(DELIVERY$22);
        }
    }
    
    /**
     * Sets array of all "Delivery" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDeliveryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] deliveryArray)
    {
        // This orphan check and the replacement below do not run under one held monitor, so other
        // threads can interleave with the update.
        check_orphaned();
        // Replaces the whole set of Delivery children so that they match the array, item for item.
        // An empty array leaves the invoice with no Delivery.
        arraySetterHelper(deliveryArray, DELIVERY$22);
    }
    
    /**
     * Sets ith "Delivery" element
     */
    public void setDeliveryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType delivery)
    {
        // Array-item mode writes into the Delivery already at index i and does not create one
        // there. To grow the list, use addNewDelivery or insertNewDelivery.
        generatedSetterHelperImpl(delivery, DELIVERY$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType insertNewDelivery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Inserts an empty Delivery at i and moves the old occupant and all later ones up by
            // one. With three deliveries, inserting at 1 pushes the former indexes 1 and 2 to 2
            // and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().insert_element_user(DELIVERY$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType addNewDelivery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Appends after the existing Delivery children and returns the new, empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().add_element_user(DELIVERY$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "Delivery" element
     */
    public void removeDelivery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 of three moves the remaining two to indexes 0 and 1. Indexes taken
            // before the call then point one element too far.
            get_store().remove_element(DELIVERY$22, i);
        }
    }
    
    /**
     * Gets a List of "PaymentMeans" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType> getPaymentMeansList()
    {
        // A live List view over the PaymentMeans children. It copies nothing and delegates every
        // call to the indexed accessors below.
        final class PaymentMeansList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType>
        {
            /**
             * Delegates to getPaymentMeansArray(int), so a bad index throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType get(int i)
                { return InvoiceTypeImpl.this.getPaymentMeansArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType o)
            {
                // Reads the previous value before writing, both to return it and to reject an
                // index with no element.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType old = InvoiceTypeImpl.this.getPaymentMeansArray(i);
                InvoiceTypeImpl.this.setPaymentMeansArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty PaymentMeans at i, then sets o into it. An i equal to size()
             * appends at the end.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType o)
                { InvoiceTypeImpl.this.insertNewPaymentMeans(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType remove(int i)
            {
                // Captures the element before removal so the caller gets back what was at i.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType old = InvoiceTypeImpl.this.getPaymentMeansArray(i);
                InvoiceTypeImpl.this.removePaymentMeans(i);
                return old;
            }
            
            /**
             * The element count comes from the store each time, so a list changed elsewhere
             * reports its new size.
             */
            @Override
            public int size()
                { return InvoiceTypeImpl.this.sizeOfPaymentMeansArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The view is created under the lock, but that lock is released as soon as this method
            // returns.
            return new PaymentMeansList();
        }
    }
    
    /**
     * Gets array of all "PaymentMeans" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[] getPaymentMeansArray()
    {
        synchronized (monitor())
        {
            // Checked inside the lock before the store is read.
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType>();
            // Gathers all PaymentMeans children in store order into a fresh list owned by this
            // call.
            get_store().find_all_element_users(PAYMENTMEANS$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[targetList.size()];
            // The result array is exactly the size of the list, so toArray fills and returns it
            // without reallocating.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PaymentMeans" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType getPaymentMeansArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType target = null;
            // Looks up the i-th PaymentMeans. A negative or too-large i gives null from the store.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType)get_store().find_element_user(PAYMENTMEANS$24, i);
            if (target == null)
            {
                // Turns that null into an exception, the way List.get signals a missing index.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PaymentMeans" element
     */
    public int sizeOfPaymentMeansArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the PaymentMeans children currently in the store. The List view's size uses
            // this.
            return get_store().count_elements(PAYMENTMEANS$24);
        }
    }
    
    /**
     * Sets array of all "PaymentMeans" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPaymentMeansArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType[] paymentMeansArray)
    {
        // As with Delivery, this check runs outside the monitor, so the check and the bulk replace
        // are not one locked step.
        check_orphaned();
        // Makes the PaymentMeans children equal in number and content to the array. Extra children
        // are removed and missing ones are added.
        arraySetterHelper(paymentMeansArray, PAYMENTMEANS$24);
    }
    
    /**
     * Sets ith "PaymentMeans" element
     */
    public void setPaymentMeansArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType paymentMeans)
    {
        // Writes into the existing PaymentMeans at i. The element must already be there, since
        // array-item mode does not create it.
        generatedSetterHelperImpl(paymentMeans, PAYMENTMEANS$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentMeans" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType insertNewPaymentMeans(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType target = null;
            // Shifts the PaymentMeans at i and all later ones up by one and places an empty
            // element at i.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType)get_store().insert_element_user(PAYMENTMEANS$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentMeans" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType addNewPaymentMeans()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType target = null;
            // Adds an empty PaymentMeans after the current ones. The returned object stays
            // attached to the store.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType)get_store().add_element_user(PAYMENTMEANS$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "PaymentMeans" element
     */
    public void removePaymentMeans(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th PaymentMeans. With two elements, removing index 1 leaves only index
            // 0.
            get_store().remove_element(PAYMENTMEANS$24, i);
        }
    }
    
    /**
     * Gets a List of "TaxTotal" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> getTaxTotalList()
    {
        // A live view over the TaxTotal children, backed entirely by the indexed accessors, so
        // reads always reflect the current store.
        final class TaxTotalList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType>
        {
            /**
             * Out-of-range indexes throw through getTaxTotalArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType get(int i)
                { return InvoiceTypeImpl.this.getTaxTotalArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType o)
            {
                // The previous TaxTotal is captured before the write, so it can be returned.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType old = InvoiceTypeImpl.this.getTaxTotalArray(i);
                InvoiceTypeImpl.this.setTaxTotalArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty TaxTotal at i, then copies o's value into it. list.add(o) arrives
             * here with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType o)
                { InvoiceTypeImpl.this.insertNewTaxTotal(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType remove(int i)
            {
                // Fetched first, so a missing index throws before anything is removed.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType old = InvoiceTypeImpl.this.getTaxTotalArray(i);
                InvoiceTypeImpl.this.removeTaxTotal(i);
                return old;
            }
            
            /**
             * Counted from the store per call, not cached.
             */
            @Override
            public int size()
                { return InvoiceTypeImpl.this.sizeOfTaxTotalArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The view carries no state of its own, so building a new one per call costs nothing
            // beyond the object.
            return new TaxTotalList();
        }
    }
    
    /**
     * Gets array of all "TaxTotal" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] getTaxTotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType>();
            // Fills targetList with every TaxTotal child, in store order.
            get_store().find_all_element_users(TAXTOTAL$26, targetList);
            // Sizing the array from the list makes an invoice without TaxTotal yield an empty
            // array rather than null.
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType getTaxTotalArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // i indexes only among TaxTotal children. Other element kinds between them do not
            // count.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().find_element_user(TAXTOTAL$26, i);
            if (target == null)
            {
                // A missing TaxTotal at i is reported as IndexOutOfBoundsException, never as null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TaxTotal" element
     */
    public int sizeOfTaxTotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of TaxTotal children. Valid indexes for the other accessors run from 0 to
            // this value minus 1.
            return get_store().count_elements(TAXTOTAL$26);
        }
    }
    
    /**
     * Sets array of all "TaxTotal" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTaxTotalArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] taxTotalArray)
    {
        // This check runs outside the monitor, so it and the replace below are not one locked
        // step.
        check_orphaned();
        // Brings the TaxTotal children into line with the array. Passing an empty array removes
        // every TaxTotal.
        arraySetterHelper(taxTotalArray, TAXTOTAL$26);
    }
    
    /**
     * Sets ith "TaxTotal" element
     */
    public void setTaxTotalArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType taxTotal)
    {
        // Array-item mode expects a TaxTotal already at index i and writes the given value there.
        generatedSetterHelperImpl(taxTotal, TAXTOTAL$26, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType insertNewTaxTotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // Places an empty TaxTotal at i and pushes the existing ones from i onward up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().insert_element_user(TAXTOTAL$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType addNewTaxTotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // Appends an empty TaxTotal and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().add_element_user(TAXTOTAL$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "TaxTotal" element
     */
    public void removeTaxTotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th TaxTotal. Later TaxTotal children each move down one index.
            get_store().remove_element(TAXTOTAL$26, i);
        }
    }
    
    /**
     * Gets the "LegalMonetaryTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType getLegalMonetaryTotal()
    {
        // LegalMonetaryTotal is single-valued, with no isSet or unset here. Null from this getter
        // is the only presence test.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType target = null;
            // Takes the first LegalMonetaryTotal child. Its amounts are read through the returned
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType)get_store().find_element_user(LEGALMONETARYTOTAL$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LegalMonetaryTotal" element
     */
    public void setLegalMonetaryTotal(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType legalMonetaryTotal)
    {
        // Overwrites the first LegalMonetaryTotal or creates it, so repeated calls keep one
        // element.
        generatedSetterHelperImpl(legalMonetaryTotal, LEGALMONETARYTOTAL$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LegalMonetaryTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType addNewLegalMonetaryTotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType target = null;
            // Appends without checking. A second total added this way is never returned by
            // getLegalMonetaryTotal, which reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType)get_store().add_element_user(LEGALMONETARYTOTAL$28);
            return target;
        }
    }
    
    /**
     * Gets a List of "InvoiceLine" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType> getInvoiceLineList()
    {
        // A live view over the InvoiceLine children. Iterating it calls get(i) for each index,
        // which takes the monitor once per line.
        final class InvoiceLineList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType>
        {
            /**
             * Throws IndexOutOfBoundsException when the line at i is missing.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType get(int i)
                { return InvoiceTypeImpl.this.getInvoiceLineArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType o)
            {
                // Reading first both validates i and supplies the return value List.set expects.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType old = InvoiceTypeImpl.this.getInvoiceLineArray(i);
                InvoiceTypeImpl.this.setInvoiceLineArray(i, o);
                return old;
            }
            
            /**
             * insertNewInvoiceLine(i) makes room with an empty line, and set(o) fills it. With
             * five lines, add(5, o) appends a sixth.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType o)
                { InvoiceTypeImpl.this.insertNewInvoiceLine(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType remove(int i)
            {
                // The line is captured before removeInvoiceLine shifts the later lines down.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType old = InvoiceTypeImpl.this.getInvoiceLineArray(i);
                InvoiceTypeImpl.this.removeInvoiceLine(i);
                return old;
            }
            
            /**
             * Recounts on every call, so a loop written with size() in its condition sees removals
             * at once.
             */
            @Override
            public int size()
                { return InvoiceTypeImpl.this.sizeOfInvoiceLineArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the orphan check and the construction happen under this lock.
            return new InvoiceLineList();
        }
    }
    
    /**
     * Gets array of all "InvoiceLine" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[] getInvoiceLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType>();
            // Collects every InvoiceLine child in store order. The array below is a snapshot of
            // that moment.
            get_store().find_all_element_users(INVOICELINE$30, targetList);
            // Exact sizing means an invoice without lines yields a zero-length array.
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType getInvoiceLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType target = null;
            // Selects the i-th InvoiceLine among this element's direct children.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType)get_store().find_element_user(INVOICELINE$30, i);
            if (target == null)
            {
                // For an invoice with five lines, i = 5 ends here with IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceLine" element
     */
    public int sizeOfInvoiceLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of InvoiceLine children, as used by the List view's size.
            return get_store().count_elements(INVOICELINE$30);
        }
    }
    
    /**
     * Sets array of all "InvoiceLine" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInvoiceLineArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType[] invoiceLineArray)
    {
        // This check runs outside the monitor, so it and the bulk update are not one locked step.
        check_orphaned();
        // Makes the InvoiceLine children match the array in count and content.
        arraySetterHelper(invoiceLineArray, INVOICELINE$30);
    }
    
    /**
     * Sets ith "InvoiceLine" element
     */
    public void setInvoiceLineArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType invoiceLine)
    {
        // Writes into the InvoiceLine already at index i. No line is created here.
        generatedSetterHelperImpl(invoiceLine, INVOICELINE$30, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType insertNewInvoiceLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType)get_store().insert_element_user(INVOICELINE$30, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType addNewInvoiceLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType target = null;
            // Appends an empty InvoiceLine after the existing ones and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType)get_store().add_element_user(INVOICELINE$30);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceLine" element
     */
    public void removeInvoiceLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th line. Indexes of the following lines drop by one, so removing in a
            // forward loop skips elements unless the index is adjusted.
            get_store().remove_element(INVOICELINE$30, i);
        }
    }
}
