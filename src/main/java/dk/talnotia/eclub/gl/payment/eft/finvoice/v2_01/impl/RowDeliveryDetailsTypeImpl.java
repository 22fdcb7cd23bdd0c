/*
 * XML Type:  RowDeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML RowDeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public class RowDeliveryDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType
{
    /**
     * Serialization version held constant so previously serialized instances still load.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Child elements are not kept in Java fields; they live in the store reached through
     * get_store(), so construction only records the schema type.
     */
    public RowDeliveryDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element keys in the empty namespace, so children are matched only when unqualified; each
     * accessor group below uses exactly one of these constants.
     */
    private static final javax.xml.namespace.QName ROWTERMINALADDRESSTEXT$0 = 
        new javax.xml.namespace.QName("", "RowTerminalAddressText");
    private static final javax.xml.namespace.QName ROWWAYBILLIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "RowWaybillIdentifier");
    private static final javax.xml.namespace.QName ROWWAYBILLTYPECODE$4 = 
        new javax.xml.namespace.QName("", "RowWaybillTypeCode");
    private static final javax.xml.namespace.QName ROWCLEARANCEIDENTIFIER$6 = 
        new javax.xml.namespace.QName("", "RowClearanceIdentifier");
    private static final javax.xml.namespace.QName ROWDELIVERYNOTEIDENTIFIER$8 = 
        new javax.xml.namespace.QName("", "RowDeliveryNoteIdentifier");
    private static final javax.xml.namespace.QName ROWDELIVERERIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "RowDelivererIdentifier");
    /**
     * Unlike its neighbours, this name may occur several times, and its accessors work by index
     * instead of always at position 0.
     */
    private static final javax.xml.namespace.QName ROWDELIVERERNAME$12 = 
        new javax.xml.namespace.QName("", "RowDelivererName");
    /**
     * Typed as CountryCodeType in its xget and xset accessors rather than the generic string types
     * used by most other elements.
     */
    private static final javax.xml.namespace.QName ROWDELIVERERCOUNTRYCODE$14 = 
        new javax.xml.namespace.QName("", "RowDelivererCountryCode");
    private static final javax.xml.namespace.QName ROWDELIVERERCOUNTRYNAME$16 = 
        new javax.xml.namespace.QName("", "RowDelivererCountryName");
    private static final javax.xml.namespace.QName ROWMODEOFTRANSPORTIDENTIFIER$18 = 
        new javax.xml.namespace.QName("", "RowModeOfTransportIdentifier");
    private static final javax.xml.namespace.QName ROWCARRIERNAME$20 = 
        new javax.xml.namespace.QName("", "RowCarrierName");
    private static final javax.xml.namespace.QName ROWVESSELNAME$22 = 
        new javax.xml.namespace.QName("", "RowVesselName");
    private static final javax.xml.namespace.QName ROWLOCATIONIDENTIFIER$24 = 
        new javax.xml.namespace.QName("", "RowLocationIdentifier");
    /**
     * This and the RowCustomsInfo and RowPackageDetails keys name elements with structured
     * content, whose accessors return objects instead of strings.
     */
    private static final javax.xml.namespace.QName ROWTRANSPORTINFORMATIONDATE$26 = 
        new javax.xml.namespace.QName("", "RowTransportInformationDate");
    private static final javax.xml.namespace.QName ROWCOUNTRYOFORIGIN$28 = 
        new javax.xml.namespace.QName("", "RowCountryOfOrigin");
    private static final javax.xml.namespace.QName ROWCOUNTRYOFDESTINATIONNAME$30 = 
        new javax.xml.namespace.QName("", "RowCountryOfDestinationName");
    private static final javax.xml.namespace.QName ROWDESTINATIONCOUNTRYCODE$32 = 
        new javax.xml.namespace.QName("", "RowDestinationCountryCode");
    private static final javax.xml.namespace.QName ROWPLACEOFDISCHARGE$34 = 
        new javax.xml.namespace.QName("", "RowPlaceOfDischarge");
    /**
     * Another repeated element, handled by the same list, array and index accessors as
     * RowDelivererName.
     */
    private static final javax.xml.namespace.QName ROWFINALDESTINATIONNAME$36 = 
        new javax.xml.namespace.QName("", "RowFinalDestinationName");
    private static final javax.xml.namespace.QName ROWCUSTOMSINFO$38 = 
        new javax.xml.namespace.QName("", "RowCustomsInfo");
    private static final javax.xml.namespace.QName ROWMANUFACTURERARTICLEIDENTIFIER$40 = 
        new javax.xml.namespace.QName("", "RowManufacturerArticleIdentifier");
    private static final javax.xml.namespace.QName ROWMANUFACTURERIDENTIFIER$42 = 
        new javax.xml.namespace.QName("", "RowManufacturerIdentifier");
    /**
     * Third repeated element; its accessors mirror those of RowDelivererName and
     * RowFinalDestinationName exactly.
     */
    private static final javax.xml.namespace.QName ROWMANUFACTURERNAME$44 = 
        new javax.xml.namespace.QName("", "RowManufacturerName");
    private static final javax.xml.namespace.QName ROWMANUFACTURERCOUNTRYCODE$46 = 
        new javax.xml.namespace.QName("", "RowManufacturerCountryCode");
    private static final javax.xml.namespace.QName ROWMANUFACTURERCOUNTRYNAME$48 = 
        new javax.xml.namespace.QName("", "RowManufacturerCountryName");
    private static final javax.xml.namespace.QName ROWMANUFACTURERORDERIDENTIFIER$50 = 
        new javax.xml.namespace.QName("", "RowManufacturerOrderIdentifier");
    /**
     * Key for the nested structure implemented by RowPackageDetailsImpl at the end of this class.
     */
    private static final javax.xml.namespace.QName ROWPACKAGEDETAILS$52 = 
        new javax.xml.namespace.QName("", "RowPackageDetails");
    
    
    /**
     * Gets the "RowTerminalAddressText" element
     */
    public java.lang.String getRowTerminalAddressText()
    {
        // Locks the document-wide monitor so the find and the read happen as one step with respect
        // to other threads.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is used.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0: the element is treated as occurring at most once, so only the first
            // matching child is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                // A missing element gives null; an element that exists but is empty gives an empty
                // string, since getStringValue reads its text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowTerminalAddressText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // The only accessor here typed GenericStringType070; the returned object is live and
            // is null when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(ROWTERMINALADDRESSTEXT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowTerminalAddressText" element
     */
    public boolean isSetRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetching, and any count above zero is set, even for an empty
            // element.
            return get_store().count_elements(ROWTERMINALADDRESSTEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "RowTerminalAddressText" element
     */
    public void setRowTerminalAddressText(java.lang.String rowTerminalAddressText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing element first so that setting twice overwrites rather than
            // appending a second RowTerminalAddressText.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                // Created only on first use; the store decides where the new child goes among its
                // siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWTERMINALADDRESSTEXT$0);
            }
            // Only the text changes, so an element that already existed keeps its position.
            target.setStringValue(rowTerminalAddressText);
        }
    }
    
    /**
     * Sets (as xml) the "RowTerminalAddressText" element
     */
    public void xsetRowTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 rowTerminalAddressText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(ROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                // Same find-or-create as the string setter, but with the typed object so its
                // schema type comes from the store.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(ROWTERMINALADDRESSTEXT$0);
            }
            // Copies the argument's content; the passed object is not placed into the document.
            target.set(rowTerminalAddressText);
        }
    }
    
    /**
     * Unsets the "RowTerminalAddressText" element
     */
    public void unsetRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first match at index 0; afterwards the getter returns null and isSet
            // returns false.
            get_store().remove_element(ROWTERMINALADDRESSTEXT$0, 0);
        }
    }
    
    /**
     * Gets the "RowWaybillIdentifier" element
     */
    public java.lang.String getRowWaybillIdentifier()
    {
        // Each getter takes the lock again, so a get right after a set by another thread sees
        // either the old or the new text, never a half-written value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first RowWaybillIdentifier child; any further ones are ignored by
            // every accessor of this element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                // Absent element maps to null, which callers must handle before using the result
                // as text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowWaybillIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live element object; calling set or setStringValue on it changes the
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWWAYBILLIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowWaybillIdentifier" element
     */
    public boolean isSetRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Equivalent to a null check on the getter, but without building the string value.
            return get_store().count_elements(ROWWAYBILLIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "RowWaybillIdentifier" element
     */
    public void setRowWaybillIdentifier(java.lang.String rowWaybillIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element; with one element present, calling this with "A"
            // then "B" leaves one element holding "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWWAYBILLIDENTIFIER$2);
            }
            // Writes the text into whichever element was found or just added.
            target.setStringValue(rowWaybillIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowWaybillIdentifier" element
     */
    public void xsetRowWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowWaybillIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed setter: find the element, add it when absent, then copy.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWWAYBILLIDENTIFIER$2);
            }
            // The value is copied, so the caller can keep changing its own object afterwards
            // without touching this element.
            target.set(rowWaybillIdentifier);
        }
    }
    
    /**
     * Unsets the "RowWaybillIdentifier" element
     */
    public void unsetRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, setRowWaybillIdentifier recreates the element from scratch rather than
            // restoring anything previous.
            get_store().remove_element(ROWWAYBILLIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets the "RowWaybillTypeCode" element
     */
    public java.lang.String getRowWaybillTypeCode()
    {
        // Lock and detachment check come first in every accessor, so a detached object fails
        // before any result is produced.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fixed index 0 makes this a single-valued accessor regardless of how many matching
            // children exist.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                // null, not empty text, signals that no RowWaybillTypeCode element is present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowWaybillTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed as GenericStringType035 like most of the string elements in this class; null
            // when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWWAYBILLTYPECODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowWaybillTypeCode" element
     */
    public boolean isSetRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one matching child exists.
            return get_store().count_elements(ROWWAYBILLTYPECODE$4) != 0;
        }
    }
    
    /**
     * Sets the "RowWaybillTypeCode" element
     */
    public void setRowWaybillTypeCode(java.lang.String rowWaybillTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The find step is what keeps this element single: without it, each call would append
            // another RowWaybillTypeCode.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                // Added only when the find returned nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWWAYBILLTYPECODE$4);
            }
            // Replaces the whole text of the element with the given string.
            target.setStringValue(rowWaybillTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowWaybillTypeCode" element
     */
    public void xsetRowWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowWaybillTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                // Created when missing so the copy below always has a target.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWWAYBILLTYPECODE$4);
            }
            target.set(rowWaybillTypeCode);
        }
    }
    
    /**
     * Unsets the "RowWaybillTypeCode" element
     */
    public void unsetRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching element; the getter then returns null.
            get_store().remove_element(ROWWAYBILLTYPECODE$4, 0);
        }
    }
    
    /**
     * Gets the "RowClearanceIdentifier" element
     */
    public java.lang.String getRowClearanceIdentifier()
    {
        // Same lock as every other accessor of the document, so this read cannot overlap a write
        // elsewhere in it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowClearanceIdentifier child only, located by its unqualified name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                // A missing element reads as null rather than as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowClearanceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed view or null; callers that only need the text can use
            // getRowClearanceIdentifier instead.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCLEARANCEIDENTIFIER$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowClearanceIdentifier" element
     */
    public boolean isSetRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only, not whether the text is empty.
            return get_store().count_elements(ROWCLEARANCEIDENTIFIER$6) != 0;
        }
    }
    
    /**
     * Sets the "RowClearanceIdentifier" element
     */
    public void setRowClearanceIdentifier(java.lang.String rowClearanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps at most one element created by this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWCLEARANCEIDENTIFIER$6);
            }
            // The text goes into the existing element or the one just added.
            target.setStringValue(rowClearanceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowClearanceIdentifier" element
     */
    public void xsetRowClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowClearanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed variant of the same find-or-create pattern.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWCLEARANCEIDENTIFIER$6);
            }
            // Content is copied from the argument; the argument stays outside the document.
            target.set(rowClearanceIdentifier);
        }
    }
    
    /**
     * Unsets the "RowClearanceIdentifier" element
     */
    public void unsetRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 again, matching the getters, so the element that is removed is the same one
            // they read.
            get_store().remove_element(ROWCLEARANCEIDENTIFIER$6, 0);
        }
    }
    
    /**
     * Gets the "RowDeliveryNoteIdentifier" element
     */
    public java.lang.String getRowDeliveryNoteIdentifier()
    {
        // Synchronizing on monitor() rather than on this object means every object of the same
        // document shares one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks only at position 0 of RowDeliveryNoteIdentifier children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                // Missing element gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDeliveryNoteIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The returned object stays connected to the document while the element exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERYNOTEIDENTIFIER$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDeliveryNoteIdentifier" element
     */
    public boolean isSetRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of 1 or more reads as set; 0 reads as not set.
            return get_store().count_elements(ROWDELIVERYNOTEIDENTIFIER$8) != 0;
        }
    }
    
    /**
     * Sets the "RowDeliveryNoteIdentifier" element
     */
    public void setRowDeliveryNoteIdentifier(java.lang.String rowDeliveryNoteIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing element is overwritten, so repeated calls never grow the document.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                // Appends the element only when none was found.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERYNOTEIDENTIFIER$8);
            }
            // Sets the text of the first RowDeliveryNoteIdentifier, whether found or new.
            target.setStringValue(rowDeliveryNoteIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowDeliveryNoteIdentifier" element
     */
    public void xsetRowDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDeliveryNoteIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                // Creates the element when needed so the following copy has somewhere to go.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDELIVERYNOTEIDENTIFIER$8);
            }
            // Copies the value across instead of attaching the given object.
            target.set(rowDeliveryNoteIdentifier);
        }
    }
    
    /**
     * Unsets the "RowDeliveryNoteIdentifier" element
     */
    public void unsetRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first RowDeliveryNoteIdentifier; isSet afterwards reports false.
            get_store().remove_element(ROWDELIVERYNOTEIDENTIFIER$8, 0);
        }
    }
    
    /**
     * Gets the "RowDelivererIdentifier" element
     */
    public java.lang.String getRowDelivererIdentifier()
    {
        // All accessors of RowDelivererIdentifier run under the same document lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 only; a second RowDelivererIdentifier, if present, is invisible to this
            // API.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                // Absent gives null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDelivererIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live object or null, the same element the string getter reads.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDelivererIdentifier" element
     */
    public boolean isSetRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children; non-zero means present.
            return get_store().count_elements(ROWDELIVERERIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "RowDelivererIdentifier" element
     */
    public void setRowDelivererIdentifier(java.lang.String rowDelivererIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse before create, so the element stays single.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                // Only reached when no RowDelivererIdentifier exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERERIDENTIFIER$10);
            }
            // Text replaced in place.
            target.setStringValue(rowDelivererIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowDelivererIdentifier" element
     */
    public void xsetRowDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                // Created on demand for the typed copy.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDELIVERERIDENTIFIER$10);
            }
            // Copies content from the argument, which itself is not inserted.
            target.set(rowDelivererIdentifier);
        }
    }
    
    /**
     * Unsets the "RowDelivererIdentifier" element
     */
    public void unsetRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, the element every getter here reads.
            get_store().remove_element(ROWDELIVERERIDENTIFIER$10, 0);
        }
    }
    
    /**
     * Gets a List of "RowDelivererName" elements
     */
    public java.util.List<java.lang.String> getRowDelivererNameList()
    {
        // A live view holding no elements of its own: every list call goes back to the outer
        // indexed accessors, so the list always reflects the document's current RowDelivererName
        // children.
        final class RowDelivererNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Uses the indexed getter, so an index past the end throws IndexOutOfBoundsException
             * as List requires, rather than returning null.
             */
            @Override
            public java.lang.String get(int i)
                { return RowDeliveryDetailsTypeImpl.this.getRowDelivererNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the write because afterwards the same index holds
                // the new value, and List.set must return the previous one.
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowDelivererNameArray(i);
                RowDeliveryDetailsTypeImpl.this.setRowDelivererNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i; with names [A, B, C], add(1, "X") gives [A, X, B, C], and
             * AbstractList.add(e) reaches this with i equal to the current size, which appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { RowDeliveryDetailsTypeImpl.this.insertRowDelivererName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read before removing, since after removal index i refers to the next element;
                // remove(0) on [A, B] returns A and leaves [B].
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowDelivererNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowDelivererName(i);
                return old;
            }
            
            /**
             * Counted from the store on every call, never cached, so the size follows changes made
             * through other accessors.
             */
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowDelivererNameArray(); }
            
        }
        
        // The lock covers only creating the view; each later list call locks on its own, so a set
        // or remove through the view is two separately locked steps, and AbstractList's iterator,
        // which checks modCount, never sees this view change it.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowDelivererNameList();
        }
    }
    
    /**
     * Gets array of all "RowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every RowDelivererName child, in document order, into a temporary list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(ROWDELIVERERNAME$12, targetList);
            // Array length equals the number found, so with no such children the result is an
            // empty array, never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "RowDelivererName" element
     */
    public java.lang.String getRowDelivererNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i selects among all RowDelivererName children, counting from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERNAME$12, i);
            if (target == null)
            {
                // Unlike the single-valued getters, a missing position throws rather than
                // returning null; with two names, index 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "RowDelivererName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowDelivererNameList()
    {
        // Same live-view design as the string list, but items are the typed element objects
        // themselves.
        final class RowDelivererNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Returns the live element at i, throwing IndexOutOfBoundsException when i is out of
             * range.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return RowDeliveryDetailsTypeImpl.this.xgetRowDelivererNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // Keeps the previous element object to return; after the xset below it holds the
                // new content, because xset copies into that same element.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowDelivererNameArray(i);
                RowDeliveryDetailsTypeImpl.this.xsetRowDelivererNameArray(i, o);
                return old;
            }
            
            /**
             * Creates a new element at i and copies o's content into it; o itself is not inserted,
             * so a later change to o does not affect the list.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { RowDeliveryDetailsTypeImpl.this.insertNewRowDelivererName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The returned object is the element that was at i before removal and is no longer
                // part of the document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowDelivererNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowDelivererName(i);
                return old;
            }
            
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowDelivererNameArray(); }
            
        }
        
        // Creating the view is locked; the list's own operations lock separately per call.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowDelivererNameList();
        }
    }
    
    /**
     * Gets array of all "RowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all RowDelivererName elements in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(ROWDELIVERERNAME$12, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // The array is a new container but its entries are live elements: editing an entry
            // edits the document, while adding to or removing from the document does not resize
            // the array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "RowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Looks up the element at position i among RowDelivererName children.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERNAME$12, i);
            if (target == null)
            {
                // A missing position is an error here, not a null result.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowDelivererName" element
     */
    public int sizeOfRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of RowDelivererName children; valid indices run from 0 to this minus one.
            return get_store().count_elements(ROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets array of all "RowDelivererName" element
     */
    public void setRowDelivererNameArray(java.lang.String[] rowDelivererNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole group of RowDelivererName elements with the array's values in
            // order; with three present and a one-item array, one element remains, holding that
            // item.
            arraySetterHelper(rowDelivererNameArray, ROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets ith "RowDelivererName" element
     */
    public void setRowDelivererNameArray(int i, java.lang.String rowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the element at i; this method can only overwrite and never extends the
            // sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERNAME$12, i);
            if (target == null)
            {
                // Writing at index equal to the count throws; use insertRowDelivererName or
                // addRowDelivererName to grow instead.
                throw new IndexOutOfBoundsException();
            }
            // Replaces that element's text in place, keeping its position.
            target.setStringValue(rowDelivererName);
        }
    }
    
    /**
     * Sets (as xml) array of all "RowDelivererName" element
     */
    public void xsetRowDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]rowDelivererNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of the whole-array setter; the result again has exactly as many
            // elements as the array.
            arraySetterHelper(rowDelivererNameArray, ROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets (as xml) ith "RowDelivererName" element
     */
    public void xsetRowDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Only an existing position may be overwritten.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERNAME$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the ith element.
            target.set(rowDelivererName);
        }
    }
    
    /**
     * Inserts the value as the ith "RowDelivererName" element
     */
    public void insertRowDelivererName(int i, java.lang.String rowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // New element placed at i, shifting the old ith and later ones up by one; with [A, B],
            // inserting "X" at 0 gives [X, A, B].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWDELIVERERNAME$12, i);
            // Text is set right after creation, within the same lock, so no other thread sees the
            // element empty.
            target.setStringValue(rowDelivererName);
        }
    }
    
    /**
     * Appends the value as the last "RowDelivererName" element
     */
    public void addRowDelivererName(java.lang.String rowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last RowDelivererName, whatever the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERERNAME$12);
            target.setStringValue(rowDelivererName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowDelivererName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the new element empty for the caller to fill; the typed list's add relies on
            // this and then copies into it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ROWDELIVERERNAME$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowDelivererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends an empty typed element and hands it back for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDELIVERERNAME$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowDelivererName" element
     */
    public void removeRowDelivererName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one position; removing index 0 from [A, B, C] leaves [B,
            // C].
            get_store().remove_element(ROWDELIVERERNAME$12, i);
        }
    }
    
    /**
     * Gets the "RowDelivererCountryCode" element
     */
    public java.lang.String getRowDelivererCountryCode()
    {
        // Lock and detachment check guard every RowDelivererCountryCode accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first RowDelivererCountryCode child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                // Missing element returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDelivererCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Returned as CountryCodeType, the typed view of the same element the string getter
            // reads.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWDELIVERERCOUNTRYCODE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDelivererCountryCode" element
     */
    public boolean isSetRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence follows the count, regardless of the text.
            return get_store().count_elements(ROWDELIVERERCOUNTRYCODE$14) != 0;
        }
    }
    
    /**
     * Sets the "RowDelivererCountryCode" element
     */
    public void setRowDelivererCountryCode(java.lang.String rowDelivererCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the existing element so the value overwrites it instead of adding a second
            // one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                // Created only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERERCOUNTRYCODE$14);
            }
            // Sets the string as the element text; the string is not checked against
            // CountryCodeType at this point.
            target.setStringValue(rowDelivererCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowDelivererCountryCode" element
     */
    public void xsetRowDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowDelivererCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                // Adds the element as CountryCodeType when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(ROWDELIVERERCOUNTRYCODE$14);
            }
            // Copies the given country code value into this element.
            target.set(rowDelivererCountryCode);
        }
    }
    
    /**
     * Unsets the "RowDelivererCountryCode" element
     */
    public void unsetRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getRowDelivererCountryCode and xgetRowDelivererCountryCode both return
            // null.
            get_store().remove_element(ROWDELIVERERCOUNTRYCODE$14, 0);
        }
    }
    
    /**
     * Gets the "RowDelivererCountryName" element
     */
    public java.lang.String getRowDelivererCountryName()
    {
        // Same document-wide lock as every other accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowDelivererCountryName child, found by unqualified name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                // Absent returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDelivererCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERCOUNTRYNAME$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDelivererCountryName" element
     */
    public boolean isSetRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Non-zero count means set.
            return get_store().count_elements(ROWDELIVERERCOUNTRYNAME$16) != 0;
        }
    }
    
    /**
     * Sets the "RowDelivererCountryName" element
     */
    public void setRowDelivererCountryName(java.lang.String rowDelivererCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the element when present, so repeated calls keep exactly one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                // Appends it when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERERCOUNTRYNAME$16);
            }
            // Element text becomes the given string.
            target.setStringValue(rowDelivererCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "RowDelivererCountryName" element
     */
    public void xsetRowDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                // Created on demand for the typed write.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDELIVERERCOUNTRYNAME$16);
            }
            // Value copied, not the object.
            target.set(rowDelivererCountryName);
        }
    }
    
    /**
     * Unsets the "RowDelivererCountryName" element
     */
    public void unsetRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first match, the one all getters read.
            get_store().remove_element(ROWDELIVERERCOUNTRYNAME$16, 0);
        }
    }
    
    /**
     * Gets the "RowModeOfTransportIdentifier" element
     */
    public java.lang.String getRowModeOfTransportIdentifier()
    {
        // Serialized against other users of this document by its shared monitor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18, 0);
            if (target == null)
            {
                // null when missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowModeOfTransportIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowModeOfTransportIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live element or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowModeOfTransportIdentifier" element
     */
    public boolean isSetRowModeOfTransportIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only for existence.
            return get_store().count_elements(ROWMODEOFTRANSPORTIDENTIFIER$18) != 0;
        }
    }
    
    /**
     * Sets the "RowModeOfTransportIdentifier" element
     */
    public void setRowModeOfTransportIdentifier(java.lang.String rowModeOfTransportIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, so writes replace rather than accumulate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18, 0);
            if (target == null)
            {
                // Only runs when the element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18);
            }
            // Overwrites the text.
            target.setStringValue(rowModeOfTransportIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowModeOfTransportIdentifier" element
     */
    public void xsetRowModeOfTransportIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowModeOfTransportIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18, 0);
            if (target == null)
            {
                // Adds the missing element before copying into it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMODEOFTRANSPORTIDENTIFIER$18);
            }
            // Copies content from the argument.
            target.set(rowModeOfTransportIdentifier);
        }
    }
    
    /**
     * Unsets the "RowModeOfTransportIdentifier" element
     */
    public void unsetRowModeOfTransportIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetRowModeOfTransportIdentifier returns false.
            get_store().remove_element(ROWMODEOFTRANSPORTIDENTIFIER$18, 0);
        }
    }
    
    /**
     * Gets the "RowCarrierName" element
     */
    public java.lang.String getRowCarrierName()
    {
        // The check_orphaned call below makes detached objects fail here rather than return stale
        // data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads just the first RowCarrierName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCARRIERNAME$20, 0);
            if (target == null)
            {
                // An absent carrier name reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowCarrierName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCarrierName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same element as the string getter, returned as a live typed object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCARRIERNAME$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowCarrierName" element
     */
    public boolean isSetRowCarrierName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children; zero means unset.
            return get_store().count_elements(ROWCARRIERNAME$20) != 0;
        }
    }
    
    /**
     * Sets the "RowCarrierName" element
     */
    public void setRowCarrierName(java.lang.String rowCarrierName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused; only the first is ever written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCARRIERNAME$20, 0);
            if (target == null)
            {
                // Appended the first time a carrier name is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWCARRIERNAME$20);
            }
            // Replaces the text wholesale.
            target.setStringValue(rowCarrierName);
        }
    }
    
    /**
     * Sets (as xml) the "RowCarrierName" element
     */
    public void xsetRowCarrierName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCarrierName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCARRIERNAME$20, 0);
            if (target == null)
            {
                // Creates the target when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWCARRIERNAME$20);
            }
            // The argument's value is copied over; the argument is not attached.
            target.set(rowCarrierName);
        }
    }
    
    /**
     * Unsets the "RowCarrierName" element
     */
    public void unsetRowCarrierName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this the setter starts from a newly created element.
            get_store().remove_element(ROWCARRIERNAME$20, 0);
        }
    }
    
    /**
     * Gets the "RowVesselName" element
     */
    public java.lang.String getRowVesselName()
    {
        // Locked like every other accessor here.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowVesselName only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVESSELNAME$22, 0);
            if (target == null)
            {
                // Missing gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowVesselName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowVesselName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWVESSELNAME$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowVesselName" element
     */
    public boolean isSetRowVesselName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Present means at least one child.
            return get_store().count_elements(ROWVESSELNAME$22) != 0;
        }
    }
    
    /**
     * Sets the "RowVesselName" element
     */
    public void setRowVesselName(java.lang.String rowVesselName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps the element single.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVESSELNAME$22, 0);
            if (target == null)
            {
                // Only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWVESSELNAME$22);
            }
            // Writes the text.
            target.setStringValue(rowVesselName);
        }
    }
    
    /**
     * Sets (as xml) the "RowVesselName" element
     */
    public void xsetRowVesselName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowVesselName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWVESSELNAME$22, 0);
            if (target == null)
            {
                // Adds the element before the typed copy.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWVESSELNAME$22);
            }
            // Copies the value.
            target.set(rowVesselName);
        }
    }
    
    /**
     * Unsets the "RowVesselName" element
     */
    public void unsetRowVesselName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; getters return null afterwards.
            get_store().remove_element(ROWVESSELNAME$22, 0);
        }
    }
    
    /**
     * Gets the "RowLocationIdentifier" element
     */
    public java.lang.String getRowLocationIdentifier()
    {
        // Shared document lock, then detachment check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 of RowLocationIdentifier children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWLOCATIONIDENTIFIER$24, 0);
            if (target == null)
            {
                // null means no such element.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowLocationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowLocationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live element or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWLOCATIONIDENTIFIER$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowLocationIdentifier" element
     */
    public boolean isSetRowLocationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any matching child counts as set.
            return get_store().count_elements(ROWLOCATIONIDENTIFIER$24) != 0;
        }
    }
    
    /**
     * Sets the "RowLocationIdentifier" element
     */
    public void setRowLocationIdentifier(java.lang.String rowLocationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing element overwritten instead of duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWLOCATIONIDENTIFIER$24, 0);
            if (target == null)
            {
                // Created on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWLOCATIONIDENTIFIER$24);
            }
            // Text replaced.
            target.setStringValue(rowLocationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowLocationIdentifier" element
     */
    public void xsetRowLocationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowLocationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWLOCATIONIDENTIFIER$24, 0);
            if (target == null)
            {
                // Added if absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWLOCATIONIDENTIFIER$24);
            }
            // Copies the value into the element.
            target.set(rowLocationIdentifier);
        }
    }
    
    /**
     * Unsets the "RowLocationIdentifier" element
     */
    public void unsetRowLocationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the one element the getters read.
            get_store().remove_element(ROWLOCATIONIDENTIFIER$24, 0);
        }
    }
    
    /**
     * Gets the "RowTransportInformationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowTransportInformationDate()
    {
        // Returns an object rather than text because the Date element has structured content.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Finds the first RowTransportInformationDate child; the result is the live object, so
            // edits through it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWTRANSPORTINFORMATIONDATE$26, 0);
            if (target == null)
            {
                // Absent element yields null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowTransportInformationDate" element
     */
    public boolean isSetRowTransportInformationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one date element exists.
            return get_store().count_elements(ROWTRANSPORTINFORMATIONDATE$26) != 0;
        }
    }
    
    /**
     * Sets the "RowTransportInformationDate" element
     */
    public void setRowTransportInformationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowTransportInformationDate)
    {
        // Unlike the other setters, no lock or orphan check is taken here; all of that happens
        // inside generatedSetterHelperImpl, which with the singleton kind writes the given date
        // into the first existing element or into a new one.
        generatedSetterHelperImpl(rowTransportInformationDate, ROWTRANSPORTINFORMATIONDATE$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowTransportInformationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowTransportInformationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Always appends: if a date element already exists this makes a second one, while the
            // getter keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWTRANSPORTINFORMATIONDATE$26);
            return target;
        }
    }
    
    /**
     * Unsets the "RowTransportInformationDate" element
     */
    public void unsetRowTransportInformationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first date element; getRowTransportInformationDate then returns null.
            get_store().remove_element(ROWTRANSPORTINFORMATIONDATE$26, 0);
        }
    }
    
    /**
     * Gets the "RowCountryOfOrigin" element
     */
    public java.lang.String getRowCountryOfOrigin()
    {
        // Lock first, then detachment check, as in every accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowCountryOfOrigin child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCOUNTRYOFORIGIN$28, 0);
            if (target == null)
            {
                // Missing reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowCountryOfOrigin" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCountryOfOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed live object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCOUNTRYOFORIGIN$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowCountryOfOrigin" element
     */
    public boolean isSetRowCountryOfOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children.
            return get_store().count_elements(ROWCOUNTRYOFORIGIN$28) != 0;
        }
    }
    
    /**
     * Sets the "RowCountryOfOrigin" element
     */
    public void setRowCountryOfOrigin(java.lang.String rowCountryOfOrigin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse keeps one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCOUNTRYOFORIGIN$28, 0);
            if (target == null)
            {
                // Created when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWCOUNTRYOFORIGIN$28);
            }
            // Text set.
            target.setStringValue(rowCountryOfOrigin);
        }
    }
    
    /**
     * Sets (as xml) the "RowCountryOfOrigin" element
     */
    public void xsetRowCountryOfOrigin(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCountryOfOrigin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCOUNTRYOFORIGIN$28, 0);
            if (target == null)
            {
                // Added before the copy when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWCOUNTRYOFORIGIN$28);
            }
            // Copies the argument's content.
            target.set(rowCountryOfOrigin);
        }
    }
    
    /**
     * Unsets the "RowCountryOfOrigin" element
     */
    public void unsetRowCountryOfOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first; isSet then reports false.
            get_store().remove_element(ROWCOUNTRYOFORIGIN$28, 0);
        }
    }
    
    /**
     * Gets the "RowCountryOfDestinationName" element
     */
    public java.lang.String getRowCountryOfDestinationName()
    {
        // Under the shared document monitor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCOUNTRYOFDESTINATIONNAME$30, 0);
            if (target == null)
            {
                // null when the element is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowCountryOfDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCountryOfDestinationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCOUNTRYOFDESTINATIONNAME$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowCountryOfDestinationName" element
     */
    public boolean isSetRowCountryOfDestinationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set whenever the count is non-zero.
            return get_store().count_elements(ROWCOUNTRYOFDESTINATIONNAME$30) != 0;
        }
    }
    
    /**
     * Sets the "RowCountryOfDestinationName" element
     */
    public void setRowCountryOfDestinationName(java.lang.String rowCountryOfDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds first so a second call replaces the text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWCOUNTRYOFDESTINATIONNAME$30, 0);
            if (target == null)
            {
                // Added when needed.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWCOUNTRYOFDESTINATIONNAME$30);
            }
            // Replaces the element's text.
            target.setStringValue(rowCountryOfDestinationName);
        }
    }
    
    /**
     * Sets (as xml) the "RowCountryOfDestinationName" element
     */
    public void xsetRowCountryOfDestinationName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCountryOfDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWCOUNTRYOFDESTINATIONNAME$30, 0);
            if (target == null)
            {
                // Creates the target if none.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWCOUNTRYOFDESTINATIONNAME$30);
            }
            // Copies the given value.
            target.set(rowCountryOfDestinationName);
        }
    }
    
    /**
     * Unsets the "RowCountryOfDestinationName" element
     */
    public void unsetRowCountryOfDestinationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0.
            get_store().remove_element(ROWCOUNTRYOFDESTINATIONNAME$30, 0);
        }
    }
    
    /**
     * Gets the "RowDestinationCountryCode" element
     */
    public java.lang.String getRowDestinationCountryCode()
    {
        // Locked like the rest.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowDestinationCountryCode only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESTINATIONCOUNTRYCODE$32, 0);
            if (target == null)
            {
                // Absent gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDestinationCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowDestinationCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Typed as CountryCodeType, the same type used for the deliverer and manufacturer
            // country codes.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWDESTINATIONCOUNTRYCODE$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDestinationCountryCode" element
     */
    public boolean isSetRowDestinationCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count.
            return get_store().count_elements(ROWDESTINATIONCOUNTRYCODE$32) != 0;
        }
    }
    
    /**
     * Sets the "RowDestinationCountryCode" element
     */
    public void setRowDestinationCountryCode(java.lang.String rowDestinationCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse existing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESTINATIONCOUNTRYCODE$32, 0);
            if (target == null)
            {
                // Only if none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDESTINATIONCOUNTRYCODE$32);
            }
            // The string becomes the element text.
            target.setStringValue(rowDestinationCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowDestinationCountryCode" element
     */
    public void xsetRowDestinationCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowDestinationCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWDESTINATIONCOUNTRYCODE$32, 0);
            if (target == null)
            {
                // Created as CountryCodeType when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(ROWDESTINATIONCOUNTRYCODE$32);
            }
            // Copies the given code value.
            target.set(rowDestinationCountryCode);
        }
    }
    
    /**
     * Unsets the "RowDestinationCountryCode" element
     */
    public void unsetRowDestinationCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards both getters return null.
            get_store().remove_element(ROWDESTINATIONCOUNTRYCODE$32, 0);
        }
    }
    
    /**
     * Gets the "RowPlaceOfDischarge" element
     */
    public java.lang.String getRowPlaceOfDischarge()
    {
        // Shared monitor guards the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowPlaceOfDischarge child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPLACEOFDISCHARGE$34, 0);
            if (target == null)
            {
                // null for absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPlaceOfDischarge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPLACEOFDISCHARGE$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPlaceOfDischarge" element
     */
    public boolean isSetRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children.
            return get_store().count_elements(ROWPLACEOFDISCHARGE$34) != 0;
        }
    }
    
    /**
     * Sets the "RowPlaceOfDischarge" element
     */
    public void setRowPlaceOfDischarge(java.lang.String rowPlaceOfDischarge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add, keeping one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPLACEOFDISCHARGE$34, 0);
            if (target == null)
            {
                // Only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPLACEOFDISCHARGE$34);
            }
            // Text replaced.
            target.setStringValue(rowPlaceOfDischarge);
        }
    }
    
    /**
     * Sets (as xml) the "RowPlaceOfDischarge" element
     */
    public void xsetRowPlaceOfDischarge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPlaceOfDischarge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPLACEOFDISCHARGE$34, 0);
            if (target == null)
            {
                // Created on demand.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWPLACEOFDISCHARGE$34);
            }
            // Value copied in.
            target.set(rowPlaceOfDischarge);
        }
    }
    
    /**
     * Unsets the "RowPlaceOfDischarge" element
     */
    public void unsetRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first match.
            get_store().remove_element(ROWPLACEOFDISCHARGE$34, 0);
        }
    }
    
    /**
     * Gets a List of "RowFinalDestinationName" elements
     */
    public java.util.List<java.lang.String> getRowFinalDestinationNameList()
    {
        // Live view over the RowFinalDestinationName children, built like the RowDelivererName
        // list: nothing is stored in the list, every call reads or writes the document.
        final class RowFinalDestinationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Out-of-range indices throw through the indexed getter.
             */
            @Override
            public java.lang.String get(int i)
                { return RowDeliveryDetailsTypeImpl.this.getRowFinalDestinationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Reads the previous text first, because the write below replaces it at the same
                // index.
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowFinalDestinationNameArray(i);
                RowDeliveryDetailsTypeImpl.this.setRowFinalDestinationNameArray(i, o);
                return old;
            }
            
            /**
             * Inserting at the current size appends, which is how AbstractList.add(e) reaches the
             * end.
             */
            @Override
            public void add(int i, java.lang.String o)
                { RowDeliveryDetailsTypeImpl.this.insertRowFinalDestinationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value must be read first; after removal index i holds what used to be at i +
                // 1.
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowFinalDestinationNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowFinalDestinationName(i);
                return old;
            }
            
            /**
             * Recounted on every call.
             */
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowFinalDestinationNameArray(); }
            
        }
        
        // Lock held only while building the view; each list operation locks again separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowFinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "RowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all RowFinalDestinationName children in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(ROWFINALDESTINATIONNAME$36, targetList);
            // Sized to the number found; none gives an empty array.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "RowFinalDestinationName" element
     */
    public java.lang.String getRowFinalDestinationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Selects the ith RowFinalDestinationName, counting from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWFINALDESTINATIONNAME$36, i);
            if (target == null)
            {
                // Missing index throws rather than returning null; with one name, index 1 throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "RowFinalDestinationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowFinalDestinationNameList()
    {
        // Typed live view whose items are the element objects themselves.
        final class RowFinalDestinationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live element at i, or IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return RowDeliveryDetailsTypeImpl.this.xgetRowFinalDestinationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // The previous element object is kept to return; xset copies into that same
                // element, so afterwards it holds the new content.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowFinalDestinationNameArray(i);
                RowDeliveryDetailsTypeImpl.this.xsetRowFinalDestinationNameArray(i, o);
                return old;
            }
            
            /**
             * A new element is created at i and receives a copy of o; o is not attached.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { RowDeliveryDetailsTypeImpl.this.insertNewRowFinalDestinationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // Returns the object that was at i, which is no longer in the document after the
                // removal.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowFinalDestinationNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowFinalDestinationName(i);
                return old;
            }
            
            /**
             * Size comes from the live count.
             */
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowFinalDestinationNameArray(); }
            
        }
        
        // Only the view's creation is locked.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowFinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "RowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // All matching elements in order.
            get_store().find_all_element_users(ROWFINALDESTINATIONNAME$36, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // Entries are live elements; the array itself does not follow later additions or
            // removals.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "RowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowFinalDestinationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the ith typed element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWFINALDESTINATIONNAME$36, i);
            if (target == null)
            {
                // Out of range throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowFinalDestinationName" element
     */
    public int sizeOfRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indices are 0 up to this count minus one.
            return get_store().count_elements(ROWFINALDESTINATIONNAME$36);
        }
    }
    
    /**
     * Sets array of all "RowFinalDestinationName" element
     */
    public void setRowFinalDestinationNameArray(java.lang.String[] rowFinalDestinationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the document holds exactly as many RowFinalDestinationName elements as
            // the array has entries, in the array's order.
            arraySetterHelper(rowFinalDestinationNameArray, ROWFINALDESTINATIONNAME$36);
        }
    }
    
    /**
     * Sets ith "RowFinalDestinationName" element
     */
    public void setRowFinalDestinationNameArray(int i, java.lang.String rowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the ith element; this cannot append.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWFINALDESTINATIONNAME$36, i);
            if (target == null)
            {
                // An index at or past the count throws; use insert or add to grow the sequence.
                throw new IndexOutOfBoundsException();
            }
            // Overwrites that element's text in place.
            target.setStringValue(rowFinalDestinationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "RowFinalDestinationName" element
     */
    public void xsetRowFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]rowFinalDestinationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed whole-array replacement; the element count becomes the array length.
            arraySetterHelper(rowFinalDestinationNameArray, ROWFINALDESTINATIONNAME$36);
        }
    }
    
    /**
     * Sets (as xml) ith "RowFinalDestinationName" element
     */
    public void xsetRowFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Only an existing position may be overwritten.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWFINALDESTINATIONNAME$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument into the ith element.
            target.set(rowFinalDestinationName);
        }
    }
    
    /**
     * Inserts the value as the ith "RowFinalDestinationName" element
     */
    public void insertRowFinalDestinationName(int i, java.lang.String rowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // New element goes in at i; later elements shift up one, so [A, B] with "X" inserted
            // at 1 becomes [A, X, B].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWFINALDESTINATIONNAME$36, i);
            // Filled within the same lock, so the empty element is never visible to other threads.
            target.setStringValue(rowFinalDestinationName);
        }
    }
    
    /**
     * Appends the value as the last "RowFinalDestinationName" element
     */
    public void addRowFinalDestinationName(java.lang.String rowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appended after the last existing RowFinalDestinationName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWFINALDESTINATIONNAME$36);
            target.setStringValue(rowFinalDestinationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowFinalDestinationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the new empty element for the caller to fill; the typed list's add uses
            // this.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ROWFINALDESTINATIONNAME$36, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowFinalDestinationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends an empty typed element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWFINALDESTINATIONNAME$36);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowFinalDestinationName" element
     */
    public void removeRowFinalDestinationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later elements down by one position.
            get_store().remove_element(ROWFINALDESTINATIONNAME$36, i);
        }
    }
    
    /**
     * Gets the "RowCustomsInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType getRowCustomsInfo()
    {
        // Returns the structured customs element rather than text.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType target = null;
            // First RowCustomsInfo child, returned live so edits through it go into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType)get_store().find_element_user(ROWCUSTOMSINFO$38, 0);
            if (target == null)
            {
                // null when absent.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowCustomsInfo" element
     */
    public boolean isSetRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RowCustomsInfo exists.
            return get_store().count_elements(ROWCUSTOMSINFO$38) != 0;
        }
    }
    
    /**
     * Sets the "RowCustomsInfo" element
     */
    public void setRowCustomsInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType rowCustomsInfo)
    {
        // No lock or orphan check is taken here; generatedSetterHelperImpl does the work, writing
        // the value into the first existing RowCustomsInfo or into a newly added one.
        generatedSetterHelperImpl(rowCustomsInfo, ROWCUSTOMSINFO$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowCustomsInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType addNewRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType target = null;
            // Always appends, so calling this when one RowCustomsInfo exists yields two, and the
            // getter still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType)get_store().add_element_user(ROWCUSTOMSINFO$38);
            return target;
        }
    }
    
    /**
     * Unsets the "RowCustomsInfo" element
     */
    public void unsetRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RowCustomsInfo; the getter then returns null.
            get_store().remove_element(ROWCUSTOMSINFO$38, 0);
        }
    }
    
    /**
     * Gets the "RowManufacturerArticleIdentifier" element
     */
    public java.lang.String getRowManufacturerArticleIdentifier()
    {
        // Shared monitor plus detachment check, as elsewhere.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowManufacturerArticleIdentifier only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowManufacturerArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowManufacturerArticleIdentifier" element
     */
    public boolean isSetRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(ROWMANUFACTURERARTICLEIDENTIFIER$40) != 0;
        }
    }
    
    /**
     * Sets the "RowManufacturerArticleIdentifier" element
     */
    public void setRowManufacturerArticleIdentifier(java.lang.String rowManufacturerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse keeps it single.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40, 0);
            if (target == null)
            {
                // Created on first use.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40);
            }
            // Text replaced.
            target.setStringValue(rowManufacturerArticleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowManufacturerArticleIdentifier" element
     */
    public void xsetRowManufacturerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40, 0);
            if (target == null)
            {
                // Added when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMANUFACTURERARTICLEIDENTIFIER$40);
            }
            // Copies the given value.
            target.set(rowManufacturerArticleIdentifier);
        }
    }
    
    /**
     * Unsets the "RowManufacturerArticleIdentifier" element
     */
    public void unsetRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0.
            get_store().remove_element(ROWMANUFACTURERARTICLEIDENTIFIER$40, 0);
        }
    }
    
    /**
     * Gets the "RowManufacturerIdentifier" element
     */
    public java.lang.String getRowManufacturerIdentifier()
    {
        // Locked like every accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowManufacturerIdentifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERIDENTIFIER$42, 0);
            if (target == null)
            {
                // null when absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowManufacturerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERIDENTIFIER$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowManufacturerIdentifier" element
     */
    public boolean isSetRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children.
            return get_store().count_elements(ROWMANUFACTURERIDENTIFIER$42) != 0;
        }
    }
    
    /**
     * Sets the "RowManufacturerIdentifier" element
     */
    public void setRowManufacturerIdentifier(java.lang.String rowManufacturerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERIDENTIFIER$42, 0);
            if (target == null)
            {
                // Only if none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERIDENTIFIER$42);
            }
            // Sets the text.
            target.setStringValue(rowManufacturerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowManufacturerIdentifier" element
     */
    public void xsetRowManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERIDENTIFIER$42, 0);
            if (target == null)
            {
                // Created for the typed copy.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMANUFACTURERIDENTIFIER$42);
            }
            // Copies content.
            target.set(rowManufacturerIdentifier);
        }
    }
    
    /**
     * Unsets the "RowManufacturerIdentifier" element
     */
    public void unsetRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first match.
            get_store().remove_element(ROWMANUFACTURERIDENTIFIER$42, 0);
        }
    }
    
    /**
     * Gets a List of "RowManufacturerName" elements
     */
    public java.util.List<java.lang.String> getRowManufacturerNameList()
    {
        // Live view over RowManufacturerName children, working like the other two string lists:
        // each call goes back into the indexed accessors below.
        final class RowManufacturerNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Throws IndexOutOfBoundsException past the end.
             */
            @Override
            public java.lang.String get(int i)
                { return RowDeliveryDetailsTypeImpl.this.getRowManufacturerNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The previous text is captured before it is overwritten at the same index.
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowManufacturerNameArray(i);
                RowDeliveryDetailsTypeImpl.this.setRowManufacturerNameArray(i, o);
                return old;
            }
            
            /**
             * Insert at i; add(size(), e) from AbstractList appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { RowDeliveryDetailsTypeImpl.this.insertRowManufacturerName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read first, since removal shifts the next element into index i.
                java.lang.String old = RowDeliveryDetailsTypeImpl.this.getRowManufacturerNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowManufacturerName(i);
                return old;
            }
            
            /**
             * Recounted each time.
             */
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowManufacturerNameArray(); }
            
        }
        
        // Only building the view is locked; each later list call locks on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "RowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all RowManufacturerName children in order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(ROWMANUFACTURERNAME$44, targetList);
            // Length equals the count; none gives an empty array.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "RowManufacturerName" element
     */
    public java.lang.String getRowManufacturerNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ith RowManufacturerName from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERNAME$44, i);
            if (target == null)
            {
                // A missing index throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "RowManufacturerName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowManufacturerNameList()
    {
        // Typed view returning live element objects.
        final class RowManufacturerNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live element or IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return RowDeliveryDetailsTypeImpl.this.xgetRowManufacturerNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // The previous element object is kept to return; xset copies into that same
                // element, so afterwards it holds the new content.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowManufacturerNameArray(i);
                RowDeliveryDetailsTypeImpl.this.xsetRowManufacturerNameArray(i, o);
                return old;
            }
            
            /**
             * New element at i gets a copy of o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { RowDeliveryDetailsTypeImpl.this.insertNewRowManufacturerName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The returned object was removed from the document by the following call.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowDeliveryDetailsTypeImpl.this.xgetRowManufacturerNameArray(i);
                RowDeliveryDetailsTypeImpl.this.removeRowManufacturerName(i);
                return old;
            }
            
            /**
             * Live count.
             */
            @Override
            public int size()
                { return RowDeliveryDetailsTypeImpl.this.sizeOfRowManufacturerNameArray(); }
            
        }
        
        // Creation of the view is the only locked part.
        synchronized (monitor())
        {
            check_orphaned();
            return new RowManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "RowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // All matches in document order.
            get_store().find_all_element_users(ROWMANUFACTURERNAME$44, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // Live entries in a fixed-size array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "RowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the ith typed element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERNAME$44, i);
            if (target == null)
            {
                // Out of range throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowManufacturerName" element
     */
    public int sizeOfRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of RowManufacturerName children.
            return get_store().count_elements(ROWMANUFACTURERNAME$44);
        }
    }
    
    /**
     * Sets array of all "RowManufacturerName" element
     */
    public void setRowManufacturerNameArray(java.lang.String[] rowManufacturerNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The resulting element count equals the array length, in the array's order.
            arraySetterHelper(rowManufacturerNameArray, ROWMANUFACTURERNAME$44);
        }
    }
    
    /**
     * Sets ith "RowManufacturerName" element
     */
    public void setRowManufacturerNameArray(int i, java.lang.String rowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrite only; no append.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERNAME$44, i);
            if (target == null)
            {
                // Index equal to the count throws; use insert or add to extend.
                throw new IndexOutOfBoundsException();
            }
            // Text replaced in place.
            target.setStringValue(rowManufacturerName);
        }
    }
    
    /**
     * Sets (as xml) array of all "RowManufacturerName" element
     */
    public void xsetRowManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]rowManufacturerNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed replacement of the whole group.
            arraySetterHelper(rowManufacturerNameArray, ROWMANUFACTURERNAME$44);
        }
    }
    
    /**
     * Sets (as xml) ith "RowManufacturerName" element
     */
    public void xsetRowManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Existing position required.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERNAME$44, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value in.
            target.set(rowManufacturerName);
        }
    }
    
    /**
     * Inserts the value as the ith "RowManufacturerName" element
     */
    public void insertRowManufacturerName(int i, java.lang.String rowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserted at i, shifting later ones up.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWMANUFACTURERNAME$44, i);
            // Text set under the same lock as the insertion.
            target.setStringValue(rowManufacturerName);
        }
    }
    
    /**
     * Appends the value as the last "RowManufacturerName" element
     */
    public void addRowManufacturerName(java.lang.String rowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appended at the end.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERNAME$44);
            target.setStringValue(rowManufacturerName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowManufacturerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Empty element returned for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ROWMANUFACTURERNAME$44, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowManufacturerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends an empty typed element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMANUFACTURERNAME$44);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowManufacturerName" element
     */
    public void removeRowManufacturerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one.
            get_store().remove_element(ROWMANUFACTURERNAME$44, i);
        }
    }
    
    /**
     * Gets the "RowManufacturerCountryCode" element
     */
    public java.lang.String getRowManufacturerCountryCode()
    {
        // Shared lock and detachment check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowManufacturerCountryCode only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERCOUNTRYCODE$46, 0);
            if (target == null)
            {
                // null when absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowManufacturerCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Returned as CountryCodeType, live or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWMANUFACTURERCOUNTRYCODE$46, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowManufacturerCountryCode" element
     */
    public boolean isSetRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(ROWMANUFACTURERCOUNTRYCODE$46) != 0;
        }
    }
    
    /**
     * Sets the "RowManufacturerCountryCode" element
     */
    public void setRowManufacturerCountryCode(java.lang.String rowManufacturerCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse keeps one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERCOUNTRYCODE$46, 0);
            if (target == null)
            {
                // Created if missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERCOUNTRYCODE$46);
            }
            // The string becomes the element text.
            target.setStringValue(rowManufacturerCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowManufacturerCountryCode" element
     */
    public void xsetRowManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowManufacturerCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(ROWMANUFACTURERCOUNTRYCODE$46, 0);
            if (target == null)
            {
                // Added as CountryCodeType when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(ROWMANUFACTURERCOUNTRYCODE$46);
            }
            // Copies the given code.
            target.set(rowManufacturerCountryCode);
        }
    }
    
    /**
     * Unsets the "RowManufacturerCountryCode" element
     */
    public void unsetRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Both getters return null afterwards.
            get_store().remove_element(ROWMANUFACTURERCOUNTRYCODE$46, 0);
        }
    }
    
    /**
     * Gets the "RowManufacturerCountryName" element
     */
    public java.lang.String getRowManufacturerCountryName()
    {
        // Locked like the rest.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowManufacturerCountryName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERCOUNTRYNAME$48, 0);
            if (target == null)
            {
                // Absent gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowManufacturerCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERCOUNTRYNAME$48, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowManufacturerCountryName" element
     */
    public boolean isSetRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children.
            return get_store().count_elements(ROWMANUFACTURERCOUNTRYNAME$48) != 0;
        }
    }
    
    /**
     * Sets the "RowManufacturerCountryName" element
     */
    public void setRowManufacturerCountryName(java.lang.String rowManufacturerCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERCOUNTRYNAME$48, 0);
            if (target == null)
            {
                // Only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERCOUNTRYNAME$48);
            }
            // Replaces the text.
            target.setStringValue(rowManufacturerCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "RowManufacturerCountryName" element
     */
    public void xsetRowManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERCOUNTRYNAME$48, 0);
            if (target == null)
            {
                // Created for the copy.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMANUFACTURERCOUNTRYNAME$48);
            }
            // Copies the value.
            target.set(rowManufacturerCountryName);
        }
    }
    
    /**
     * Unsets the "RowManufacturerCountryName" element
     */
    public void unsetRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0.
            get_store().remove_element(ROWMANUFACTURERCOUNTRYNAME$48, 0);
        }
    }
    
    /**
     * Gets the "RowManufacturerOrderIdentifier" element
     */
    public java.lang.String getRowManufacturerOrderIdentifier()
    {
        // Shared monitor, then orphan check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RowManufacturerOrderIdentifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERORDERIDENTIFIER$50, 0);
            if (target == null)
            {
                // null when missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowManufacturerOrderIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live object or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERORDERIDENTIFIER$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowManufacturerOrderIdentifier" element
     */
    public boolean isSetRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(ROWMANUFACTURERORDERIDENTIFIER$50) != 0;
        }
    }
    
    /**
     * Sets the "RowManufacturerOrderIdentifier" element
     */
    public void setRowManufacturerOrderIdentifier(java.lang.String rowManufacturerOrderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse existing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWMANUFACTURERORDERIDENTIFIER$50, 0);
            if (target == null)
            {
                // Created on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWMANUFACTURERORDERIDENTIFIER$50);
            }
            // Sets the text.
            target.setStringValue(rowManufacturerOrderIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowManufacturerOrderIdentifier" element
     */
    public void xsetRowManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerOrderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWMANUFACTURERORDERIDENTIFIER$50, 0);
            if (target == null)
            {
                // Added if absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWMANUFACTURERORDERIDENTIFIER$50);
            }
            // Copies content.
            target.set(rowManufacturerOrderIdentifier);
        }
    }
    
    /**
     * Unsets the "RowManufacturerOrderIdentifier" element
     */
    public void unsetRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first match.
            get_store().remove_element(ROWMANUFACTURERORDERIDENTIFIER$50, 0);
        }
    }
    
    /**
     * Gets the "RowPackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails getRowPackageDetails()
    {
        // Returns the nested package structure as a live object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails target = null;
            // First RowPackageDetails child, typed as the nested interface implemented by
            // RowPackageDetailsImpl below.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails)get_store().find_element_user(ROWPACKAGEDETAILS$52, 0);
            if (target == null)
            {
                // Absent returns null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowPackageDetails" element
     */
    public boolean isSetRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a RowPackageDetails element exists.
            return get_store().count_elements(ROWPACKAGEDETAILS$52) != 0;
        }
    }
    
    /**
     * Sets the "RowPackageDetails" element
     */
    public void setRowPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails rowPackageDetails)
    {
        // No lock or orphan check here; generatedSetterHelperImpl writes the given package details
        // into the first existing element or a new one.
        generatedSetterHelperImpl(rowPackageDetails, ROWPACKAGEDETAILS$52, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowPackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails addNewRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails target = null;
            // Always appends, so an existing RowPackageDetails plus this call gives two, with the
            // getter reading the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails)get_store().add_element_user(ROWPACKAGEDETAILS$52);
            return target;
        }
    }
    
    /**
     * Unsets the "RowPackageDetails" element
     */
    public void unsetRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RowPackageDetails together with its contents.
            get_store().remove_element(ROWPACKAGEDETAILS$52, 0);
        }
    }
    /**
     * An XML RowPackageDetails(@).
     *
     * This is a complex type.
     */
    public static class RowPackageDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails
    {
        /**
         * Serialization version of the nested implementation, kept constant.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Like the outer class, keeps its children in the store, not in Java fields.
         */
        public RowPackageDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Unqualified keys for the package measurements; every one of these children is typed
         * QuantityType014 in the accessors below.
         */
        private static final javax.xml.namespace.QName ROWPACKAGELENGTH$0 = 
            new javax.xml.namespace.QName("", "RowPackageLength");
        private static final javax.xml.namespace.QName ROWPACKAGEWIDTH$2 = 
            new javax.xml.namespace.QName("", "RowPackageWidth");
        private static final javax.xml.namespace.QName ROWPACKAGEHEIGHT$4 = 
            new javax.xml.namespace.QName("", "RowPackageHeight");
        private static final javax.xml.namespace.QName ROWPACKAGEWEIGHT$6 = 
            new javax.xml.namespace.QName("", "RowPackageWeight");
        private static final javax.xml.namespace.QName ROWPACKAGENETWEIGHT$8 = 
            new javax.xml.namespace.QName("", "RowPackageNetWeight");
        private static final javax.xml.namespace.QName ROWPACKAGEVOLUME$10 = 
            new javax.xml.namespace.QName("", "RowPackageVolume");
        private static final javax.xml.namespace.QName ROWTRANSPORTCARRIAGEQUANTITY$12 = 
            new javax.xml.namespace.QName("", "RowTransportCarriageQuantity");
        
        
        /**
         * Gets the "RowPackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageLength()
        {
            // Nested accessors lock the same document-wide monitor as the outer class.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageLength child, returned live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGELENGTH$0, 0);
                if (target == null)
                {
                    // null when absent.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageLength" element
         */
        public boolean isSetRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one RowPackageLength exists.
                return get_store().count_elements(ROWPACKAGELENGTH$0) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageLength" element
         */
        public void setRowPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageLength)
        {
            // No lock here; generatedSetterHelperImpl writes into the first existing element or
            // into a newly added one.
            generatedSetterHelperImpl(rowPackageLength, ROWPACKAGELENGTH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Always appends, so a second call gives two RowPackageLength elements while the
                // getter reads the first.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGELENGTH$0);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageLength" element
         */
        public void unsetRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first; the getter then returns null.
                get_store().remove_element(ROWPACKAGELENGTH$0, 0);
            }
        }
        
        /**
         * Gets the "RowPackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageWidth, returned as a live QuantityType014.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGEWIDTH$2, 0);
                if (target == null)
                {
                    // Absent gives null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageWidth" element
         */
        public boolean isSetRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ROWPACKAGEWIDTH$2) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageWidth" element
         */
        public void setRowPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageWidth)
        {
            // Singleton write through generatedSetterHelperImpl: the existing element is
            // overwritten, otherwise one is added.
            generatedSetterHelperImpl(rowPackageWidth, ROWPACKAGEWIDTH$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends even when one exists.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGEWIDTH$2);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageWidth" element
         */
        public void unsetRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0.
                get_store().remove_element(ROWPACKAGEWIDTH$2, 0);
            }
        }
        
        /**
         * Gets the "RowPackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageHeight, live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGEHEIGHT$4, 0);
                if (target == null)
                {
                    // null when missing.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageHeight" element
         */
        public boolean isSetRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children.
                return get_store().count_elements(ROWPACKAGEHEIGHT$4) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageHeight" element
         */
        public void setRowPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageHeight)
        {
            // Overwrites the first element or adds one.
            generatedSetterHelperImpl(rowPackageHeight, ROWPACKAGEHEIGHT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Unconditional append.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGEHEIGHT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageHeight" element
         */
        public void unsetRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first match.
                get_store().remove_element(ROWPACKAGEHEIGHT$4, 0);
            }
        }
        
        /**
         * Gets the "RowPackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageWeight, live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGEWEIGHT$6, 0);
                if (target == null)
                {
                    // Absent returns null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageWeight" element
         */
        public boolean isSetRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ROWPACKAGEWEIGHT$6) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageWeight" element
         */
        public void setRowPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageWeight)
        {
            // Singleton write via generatedSetterHelperImpl.
            generatedSetterHelperImpl(rowPackageWeight, ROWPACKAGEWEIGHT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends a new weight element whether or not one exists.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGEWEIGHT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageWeight" element
         */
        public void unsetRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0.
                get_store().remove_element(ROWPACKAGEWEIGHT$6, 0);
            }
        }
        
        /**
         * Gets the "RowPackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageNetWeight, live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGENETWEIGHT$8, 0);
                if (target == null)
                {
                    // null when absent.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageNetWeight" element
         */
        public boolean isSetRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children.
                return get_store().count_elements(ROWPACKAGENETWEIGHT$8) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageNetWeight" element
         */
        public void setRowPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageNetWeight)
        {
            // Writes into the first element or a new one.
            generatedSetterHelperImpl(rowPackageNetWeight, ROWPACKAGENETWEIGHT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Always appends.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGENETWEIGHT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageNetWeight" element
         */
        public void unsetRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first match.
                get_store().remove_element(ROWPACKAGENETWEIGHT$8, 0);
            }
        }
        
        /**
         * Gets the "RowPackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowPackageVolume, live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWPACKAGEVOLUME$10, 0);
                if (target == null)
                {
                    // Missing gives null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPackageVolume" element
         */
        public boolean isSetRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ROWPACKAGEVOLUME$10) != 0;
            }
        }
        
        /**
         * Sets the "RowPackageVolume" element
         */
        public void setRowPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageVolume)
        {
            // Singleton write through the helper.
            generatedSetterHelperImpl(rowPackageVolume, ROWPACKAGEVOLUME$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends unconditionally.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWPACKAGEVOLUME$10);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPackageVolume" element
         */
        public void unsetRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0.
                get_store().remove_element(ROWPACKAGEVOLUME$10, 0);
            }
        }
        
        /**
         * Gets the "RowTransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First RowTransportCarriageQuantity, live.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWTRANSPORTCARRIAGEQUANTITY$12, 0);
                if (target == null)
                {
                    // null when absent.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowTransportCarriageQuantity" element
         */
        public boolean isSetRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True with at least one such child.
                return get_store().count_elements(ROWTRANSPORTCARRIAGEQUANTITY$12) != 0;
            }
        }
        
        /**
         * Sets the "RowTransportCarriageQuantity" element
         */
        public void setRowTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowTransportCarriageQuantity)
        {
            // Overwrites the first element or adds one, with locking left to
            // generatedSetterHelperImpl.
            generatedSetterHelperImpl(rowTransportCarriageQuantity, ROWTRANSPORTCARRIAGEQUANTITY$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowTransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends, so a second call yields two elements while the getter still returns the
                // first.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWTRANSPORTCARRIAGEQUANTITY$12);
                return target;
            }
        }
        
        /**
         * Unsets the "RowTransportCarriageQuantity" element
         */
        public void unsetRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first RowTransportCarriageQuantity; the getter then returns null.
                get_store().remove_element(ROWTRANSPORTCARRIAGEQUANTITY$12, 0);
            }
        }
    }
}
