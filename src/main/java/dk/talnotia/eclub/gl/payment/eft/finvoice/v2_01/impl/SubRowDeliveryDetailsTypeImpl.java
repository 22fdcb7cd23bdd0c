/*
 * XML Type:  SubRowDeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SubRowDeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public class SubRowDeliveryDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType
{
    /**
     * Pins the Java serialization version of this class at 1, so serialization does not derive one
     * from the class's members; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the XMLBeans base class, which uses it to know which child
     * elements this complex type allows and which Java type each child becomes when it is looked
     * up through get_store().
     */
    public SubRowDeliveryDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child element is identified by a QName with an empty namespace URI, so only unqualified
     * children with exactly this local name match; an element with the same local name in some
     * namespace is never found by any accessor here.
     */
    private static final javax.xml.namespace.QName SUBROWTERMINALADDRESSTEXT$0 = 
        new javax.xml.namespace.QName("", "SubRowTerminalAddressText");
    /**
     * One constant per child element is shared by that element's get, xget, isSet, set, xset and
     * unset methods, so every lookup for one element goes through the same name and they cannot
     * drift apart.
     */
    private static final javax.xml.namespace.QName SUBROWWAYBILLIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "SubRowWaybillIdentifier");
    /**
     * The typed view of this child is GenericNMtokenType035 rather than a string type, but its
     * plain get and set methods still exchange the text as a java.lang.String.
     */
    private static final javax.xml.namespace.QName SUBROWWAYBILLTYPECODE$4 = 
        new javax.xml.namespace.QName("", "SubRowWaybillTypeCode");
    private static final javax.xml.namespace.QName SUBROWCLEARANCEIDENTIFIER$6 = 
        new javax.xml.namespace.QName("", "SubRowClearanceIdentifier");
    private static final javax.xml.namespace.QName SUBROWDELIVERYNOTEIDENTIFIER$8 = 
        new javax.xml.namespace.QName("", "SubRowDeliveryNoteIdentifier");
    private static final javax.xml.namespace.QName SUBROWDELIVERERIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "SubRowDelivererIdentifier");
    /**
     * SubRowDelivererName is one of three repeated children of this type; its accessors work by
     * position, with list views, array forms, insert, add and remove, instead of the fixed index 0
     * used for single-valued children.
     */
    private static final javax.xml.namespace.QName SUBROWDELIVERERNAME$12 = 
        new javax.xml.namespace.QName("", "SubRowDelivererName");
    private static final javax.xml.namespace.QName SUBROWDELIVERERCOUNTRYCODE$14 = 
        new javax.xml.namespace.QName("", "SubRowDelivererCountryCode");
    private static final javax.xml.namespace.QName SUBROWDELIVERERCOUNTRYNAME$16 = 
        new javax.xml.namespace.QName("", "SubRowDelivererCountryName");
    private static final javax.xml.namespace.QName SUBROWPLACEOFDISCHARGE$18 = 
        new javax.xml.namespace.QName("", "SubRowPlaceOfDischarge");
    /**
     * Also a repeated child, handled with the same indexed, list and array methods as
     * SubRowDelivererName.
     */
    private static final javax.xml.namespace.QName SUBROWFINALDESTINATIONNAME$20 = 
        new javax.xml.namespace.QName("", "SubRowFinalDestinationName");
    /**
     * SubRowCustomsInfo is a complex child: its accessors hand over whole CustomsInfoType objects
     * and have no string-valued or xget variants, and it also has an addNew method that returns an
     * empty element to fill in.
     */
    private static final javax.xml.namespace.QName SUBROWCUSTOMSINFO$22 = 
        new javax.xml.namespace.QName("", "SubRowCustomsInfo");
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERARTICLEIDENTIFIER$24 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerArticleIdentifier");
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERIDENTIFIER$26 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerIdentifier");
    /**
     * The third repeated child, with the same family of list, array and indexed methods as the
     * deliverer and final destination names.
     */
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERNAME$28 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerName");
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERCOUNTRYCODE$30 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerCountryCode");
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERCOUNTRYNAME$32 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerCountryName");
    private static final javax.xml.namespace.QName SUBROWMANUFACTURERORDERIDENTIFIER$34 = 
        new javax.xml.namespace.QName("", "SubRowManufacturerOrderIdentifier");
    /**
     * This child's Java type is the nested SubRowPackageDetails interface, whose implementation is
     * SubRowPackageDetailsImpl at the end of this class.
     */
    private static final javax.xml.namespace.QName SUBROWPACKAGEDETAILS$36 = 
        new javax.xml.namespace.QName("", "SubRowPackageDetails");
    
    
    /**
     * Gets the "SubRowTerminalAddressText" element
     */
    public java.lang.String getSubRowTerminalAddressText()
    {
        // Every accessor locks on the object returned by monitor(), so the lookup and the read
        // inside one call happen as one step relative to any other accessor that takes the same
        // lock.
        synchronized (monitor())
        {
            // Throws if this object no longer refers to live XML, for example after its element
            // was removed from its parent; checking before touching the store makes a disconnected
            // wrapper fail at once instead of reading from a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first SubRowTerminalAddressText child; casting to SimpleValue is
            // what gives access to the element's text as a plain string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                // An absent element yields null, which lets callers tell a missing element apart
                // from one that is present with empty text; isSetSubRowTerminalAddressText answers
                // the presence question without reading the text.
                return null;
            }
            // Returns the element's text converted to a Java string, without exposing the typed
            // wrapper.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowTerminalAddressText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSubRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the live typed element rather than its text, so changes made through the
            // returned object go straight into this document; when the element is absent the
            // lookup's null is passed back as is.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SUBROWTERMINALADDRESSTEXT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowTerminalAddressText" element
     */
    public boolean isSetSubRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one; any count above zero, a duplicated
            // element included, reports true.
            return get_store().count_elements(SUBROWTERMINALADDRESSTEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "SubRowTerminalAddressText" element
     */
    public void setSubRowTerminalAddressText(java.lang.String subRowTerminalAddressText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing first element to reuse, so repeated calls overwrite the same
            // element rather than appending another one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                // Only when nothing is found is a new child appended; this lets the setter be
                // called on an empty SubRowDeliveryDetailsType, after which
                // isSetSubRowTerminalAddressText returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWTERMINALADDRESSTEXT$0);
            }
            // Replaces whatever text the element held with the given string.
            target.setStringValue(subRowTerminalAddressText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowTerminalAddressText" element
     */
    public void xsetSubRowTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 subRowTerminalAddressText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Same find-or-append step as the string setter, but typed as GenericStringType070 so
            // the element can be written with XmlObject.set.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SUBROWTERMINALADDRESSTEXT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(SUBROWTERMINALADDRESSTEXT$0);
            }
            // XmlObject.set copies the given object's value into the stored element; the argument
            // itself is not attached to this document, so later edits to it do not show up here.
            target.set(subRowTerminalAddressText);
        }
    }
    
    /**
     * Unsets the "SubRowTerminalAddressText" element
     */
    public void unsetSubRowTerminalAddressText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SubRowTerminalAddressText child; a wrapper obtained earlier from
            // xgetSubRowTerminalAddressText is then disconnected and fails its own orphan check on
            // next use.
            get_store().remove_element(SUBROWTERMINALADDRESSTEXT$0, 0);
        }
    }
    
    /**
     * Gets the "SubRowWaybillIdentifier" element
     */
    public java.lang.String getSubRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as for the terminal address text, keyed by the
            // SubRowWaybillIdentifier name: first matching child, or null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowWaybillIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The cast relies on the store having created this child as a GenericStringType035,
            // which follows from the schema type supplied to the constructor.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWWAYBILLIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowWaybillIdentifier" element
     */
    public boolean isSetSubRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; it says nothing about whether the text is empty.
            return get_store().count_elements(SUBROWWAYBILLIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "SubRowWaybillIdentifier" element
     */
    public void setSubRowWaybillIdentifier(java.lang.String subRowWaybillIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                // Appends the element only on first use; on later calls the element found at index
                // 0 is reused and just gets new text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWWAYBILLIDENTIFIER$2);
            }
            target.setStringValue(subRowWaybillIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowWaybillIdentifier" element
     */
    public void xsetSubRowWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowWaybillIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWWAYBILLIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWWAYBILLIDENTIFIER$2);
            }
            // Copies the value of the given GenericStringType035 into the single stored waybill
            // identifier element, creating that element first if needed.
            target.set(subRowWaybillIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowWaybillIdentifier" element
     */
    public void unsetSubRowWaybillIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getSubRowWaybillIdentifier returns null and
            // isSetSubRowWaybillIdentifier returns false, until a setter creates the element
            // again.
            get_store().remove_element(SUBROWWAYBILLIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets the "SubRowWaybillTypeCode" element
     */
    public java.lang.String getSubRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the code as text; the NMTOKEN-based typed form is only reachable through
            // xgetSubRowWaybillTypeCode.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowWaybillTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetSubRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Returns the live GenericNMtokenType035 element or null when it is absent; there is
            // no null check because the lookup's null already means "not present".
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(SUBROWWAYBILLTYPECODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowWaybillTypeCode" element
     */
    public boolean isSetSubRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWWAYBILLTYPECODE$4) != 0;
        }
    }
    
    /**
     * Sets the "SubRowWaybillTypeCode" element
     */
    public void setSubRowWaybillTypeCode(java.lang.String subRowWaybillTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                // The appended element is created with the schema's type for this child, so the
                // cast to SimpleValue succeeds for either the string or the typed setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWWAYBILLTYPECODE$4);
            }
            target.setStringValue(subRowWaybillTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowWaybillTypeCode" element
     */
    public void xsetSubRowWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 subRowWaybillTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(SUBROWWAYBILLTYPECODE$4, 0);
            if (target == null)
            {
                // Typed counterpart of setSubRowWaybillTypeCode; both write to the same first
                // element, so whichever is called last decides the stored value.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().add_element_user(SUBROWWAYBILLTYPECODE$4);
            }
            target.set(subRowWaybillTypeCode);
        }
    }
    
    /**
     * Unsets the "SubRowWaybillTypeCode" element
     */
    public void unsetSubRowWaybillTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching child is removed; if the XML held the element twice, the
            // second one moves to index 0 and becomes what the getters read.
            get_store().remove_element(SUBROWWAYBILLTYPECODE$4, 0);
        }
    }
    
    /**
     * Gets the "SubRowClearanceIdentifier" element
     */
    public java.lang.String getSubRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SubRowClearanceIdentifier follows the single-valued pattern: all its accessors
            // address index 0 only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowClearanceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWCLEARANCEIDENTIFIER$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowClearanceIdentifier" element
     */
    public boolean isSetSubRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting rather than fetching avoids creating a wrapper object just to answer a
            // yes-or-no question.
            return get_store().count_elements(SUBROWCLEARANCEIDENTIFIER$6) != 0;
        }
    }
    
    /**
     * Sets the "SubRowClearanceIdentifier" element
     */
    public void setSubRowClearanceIdentifier(java.lang.String subRowClearanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                // The append happens under the same lock as the preceding lookup, so no other
                // accessor sharing the monitor can add a competing element in between.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWCLEARANCEIDENTIFIER$6);
            }
            target.setStringValue(subRowClearanceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowClearanceIdentifier" element
     */
    public void xsetSubRowClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowClearanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWCLEARANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWCLEARANCEIDENTIFIER$6);
            }
            // Writes the typed value into the first clearance identifier element, creating it when
            // missing.
            target.set(subRowClearanceIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowClearanceIdentifier" element
     */
    public void unsetSubRowClearanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWCLEARANCEIDENTIFIER$6, 0);
        }
    }
    
    /**
     * Gets the "SubRowDeliveryNoteIdentifier" element
     */
    public java.lang.String getSubRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First SubRowDeliveryNoteIdentifier child or null; the string returned does not
            // change if the element is later set to something else.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDeliveryNoteIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The returned wrapper stays bound to the element, so reading it after a later
            // setSubRowDeliveryNoteIdentifier call shows the new value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDeliveryNoteIdentifier" element
     */
    public boolean isSetSubRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERYNOTEIDENTIFIER$8) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDeliveryNoteIdentifier" element
     */
    public void setSubRowDeliveryNoteIdentifier(java.lang.String subRowDeliveryNoteIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                // Appending adds the element after any existing children; where it lands among the
                // other children is left to the store and the schema type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8);
            }
            target.setStringValue(subRowDeliveryNoteIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDeliveryNoteIdentifier" element
     */
    public void xsetSubRowDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDeliveryNoteIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDELIVERYNOTEIDENTIFIER$8);
            }
            // Copies the given value in rather than linking the argument object into this
            // document.
            target.set(subRowDeliveryNoteIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowDeliveryNoteIdentifier" element
     */
    public void unsetSubRowDeliveryNoteIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first delivery note identifier; with no such element present there is
            // nothing for the getters to find afterwards.
            get_store().remove_element(SUBROWDELIVERYNOTEIDENTIFIER$8, 0);
        }
    }
    
    /**
     * Gets the "SubRowDelivererIdentifier" element
     */
    public java.lang.String getSubRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Single-valued lookup for SubRowDelivererIdentifier, unlike the repeated
            // SubRowDelivererName that follows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDelivererIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDelivererIdentifier" element
     */
    public boolean isSetSubRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERERIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDelivererIdentifier" element
     */
    public void setSubRowDelivererIdentifier(java.lang.String subRowDelivererIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERERIDENTIFIER$10);
            }
            // Overwrites the text of the single deliverer identifier element, appending that
            // element first when it did not exist.
            target.setStringValue(subRowDelivererIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDelivererIdentifier" element
     */
    public void xsetSubRowDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDELIVERERIDENTIFIER$10);
            }
            target.set(subRowDelivererIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowDelivererIdentifier" element
     */
    public void unsetSubRowDelivererIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears only the deliverer identifier; the deliverer names are separate children with
            // their own remove method.
            get_store().remove_element(SUBROWDELIVERERIDENTIFIER$10, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowDelivererName" elements
     */
    public java.util.List<java.lang.String> getSubRowDelivererNameList()
    {
        // A live, index-based list view over the SubRowDelivererName children: it holds no copy of
        // the data, and every call goes back to the outer object, which takes the lock and reads
        // the current children again.
        final class SubRowDelivererNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to the indexed getter, so an index at or beyond the current count throws
             * IndexOutOfBoundsException as java.util.List requires.
             */
            @Override
            public java.lang.String get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.getSubRowDelivererNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before it is overwritten so it can be returned, as
                // List.set promises; for names ["A","B"], set(0, "Z") stores "Z" and returns "A".
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowDelivererNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.setSubRowDelivererNameArray(i, o);
                return old;
            }
            
            /**
             * Overriding this indexed add is enough for AbstractList's add(o), which calls
             * add(size(), o), so appending through the list also goes through
             * insertSubRowDelivererName.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SubRowDeliveryDetailsTypeImpl.this.insertSubRowDelivererName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The text is fetched before removal because it is gone afterwards; for names
                // ["A","B","C"], remove(1) returns "B" and leaves ["A","C"] with size 2.
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowDelivererNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowDelivererName(i);
                return old;
            }
            
            /**
             * Size is counted from the store on every call, so the view reflects elements added or
             * removed through any other accessor since it was created.
             */
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowDelivererNameArray(); }
            
        }
        
        // The lock only covers the orphan check and creating the view; each later list operation
        // takes the lock again by itself, so a loop over the list is not one atomic step, and
        // another thread can change the count between size() and get(i).
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowDelivererNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSubRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A plain ArrayList that find_all_element_users fills with every SubRowDelivererName
            // child in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SUBROWDELIVERERNAME$12, targetList);
            // The result array is sized exactly to the number of children found; with none it is a
            // zero-length array, never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element's text is copied into the array, so the array is a snapshot: with
            // children "North" and "South" it is {"North","South"}, and it stays that way if a
            // third name is appended later.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowDelivererName" element
     */
    public java.lang.String getSubRowDelivererNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERNAME$12, i);
            if (target == null)
            {
                // A missing element at the index becomes IndexOutOfBoundsException instead of
                // null; with two names, asking for i = 2 throws, because valid indices are 0 and
                // 1.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SubRowDelivererName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowDelivererNameList()
    {
        // Typed counterpart of the string list view: same live behaviour, but get returns the
        // GenericStringType035 wrappers themselves, so changes made through them reach the
        // document directly.
        final class SubRowDelivererNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.xgetSubRowDelivererNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // Returns the wrapper of the element being overwritten; since set copies the new
                // value into that same element, the returned object shows the new value, not the
                // old one.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowDelivererNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.xsetSubRowDelivererNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { SubRowDeliveryDetailsTypeImpl.this.insertNewSubRowDelivererName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The wrapper is taken before removal; once removeSubRowDelivererName runs, its
                // element is gone, so the returned object is disconnected and fails its orphan
                // check when used.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowDelivererNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowDelivererName(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowDelivererNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Creating the view is cheap and holds no snapshot; repeated calls return separate
            // views over the same children.
            return new SubRowDelivererNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the live wrappers of all deliverer name children; unlike the string array
            // form, no text is copied.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SUBROWDELIVERERNAME$12, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // toArray fills the given array in place because it is already exactly the right size;
            // the array is a snapshot of which elements exist, though each entry stays bound to
            // its live element.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SubRowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Fetches the ith wrapper; an index past the last element finds nothing and is turned
            // into IndexOutOfBoundsException on the next line.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERNAME$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowDelivererName" element
     */
    public int sizeOfSubRowDelivererNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count of deliverer name children; it is the upper bound for every indexed
            // method, valid indices being 0 up to this count minus one.
            return get_store().count_elements(SUBROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets array of all "SubRowDelivererName" element
     */
    public void setSubRowDelivererNameArray(java.lang.String[] subRowDelivererNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the children match the array one for one and in order,
            // reusing, adding or removing elements as needed; for children [A,B,C] and the array
            // {"X"}, one child "X" is left, and an empty array removes them all.
            arraySetterHelper(subRowDelivererNameArray, SUBROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets ith "SubRowDelivererName" element
     */
    public void setSubRowDelivererNameArray(int i, java.lang.String subRowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing element can be overwritten here; an index equal to the count does
            // not append but throws, so growing the sequence needs addSubRowDelivererName or
            // insertSubRowDelivererName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERNAME$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(subRowDelivererName);
        }
    }
    
    /**
     * Sets (as xml) array of all "SubRowDelivererName" element
     */
    public void xsetSubRowDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]subRowDelivererNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed array form of the whole-sequence replacement; afterwards the number of
            // deliverer names equals the array length.
            arraySetterHelper(subRowDelivererNameArray, SUBROWDELIVERERNAME$12);
        }
    }
    
    /**
     * Sets (as xml) ith "SubRowDelivererName" element
     */
    public void xsetSubRowDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERNAME$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value into the existing ith element, leaving the other names and
            // their order untouched.
            target.set(subRowDelivererName);
        }
    }
    
    /**
     * Inserts the value as the ith "SubRowDelivererName" element
     */
    public void insertSubRowDelivererName(int i, java.lang.String subRowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates a new element at position i and shifts later ones up by
            // one; for names ["A","B"], inserting "X" at 1 gives ["A","X","B"].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWDELIVERERNAME$12, i);
            // The new element is created empty by the insert and gets its text only here, still
            // within the same lock so no other accessor sees it half-made.
            target.setStringValue(subRowDelivererName);
        }
    }
    
    /**
     * Appends the value as the last "SubRowDelivererName" element
     */
    public void addSubRowDelivererName(java.lang.String subRowDelivererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends a new element after the existing names, even if an equal name is
            // already present; duplicates are kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERERNAME$12);
            target.setStringValue(subRowDelivererName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowDelivererName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the freshly inserted, still empty element so the caller can fill it in; the
            // typed list view's add uses this and then copies its argument in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SUBROWDELIVERERNAME$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowDelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowDelivererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends and returns an empty deliverer name element; it counts toward
            // sizeOfSubRowDelivererNameArray at once, even before any text is written.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDELIVERERNAME$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowDelivererName" element
     */
    public void removeSubRowDelivererName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith name and shifts the later ones down, so an index read before this
            // call may point at a different name afterwards.
            get_store().remove_element(SUBROWDELIVERERNAME$12, i);
        }
    }
    
    /**
     * Gets the "SubRowDelivererCountryCode" element
     */
    public java.lang.String getSubRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The deliverer country code is single-valued again: index 0, null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDelivererCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetSubRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Typed view as CountryCodeType; the plain getter returns the same element's text as a
            // string.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(SUBROWDELIVERERCOUNTRYCODE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDelivererCountryCode" element
     */
    public boolean isSetSubRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERERCOUNTRYCODE$14) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDelivererCountryCode" element
     */
    public void setSubRowDelivererCountryCode(java.lang.String subRowDelivererCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                // Appends the country code element only when it is missing, then both string and
                // typed setters write to that same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERERCOUNTRYCODE$14);
            }
            target.setStringValue(subRowDelivererCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDelivererCountryCode" element
     */
    public void xsetSubRowDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType subRowDelivererCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(SUBROWDELIVERERCOUNTRYCODE$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(SUBROWDELIVERERCOUNTRYCODE$14);
            }
            // Copies the CountryCodeType value into the stored element rather than attaching the
            // argument object.
            target.set(subRowDelivererCountryCode);
        }
    }
    
    /**
     * Unsets the "SubRowDelivererCountryCode" element
     */
    public void unsetSubRowDelivererCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getSubRowDelivererCountryCode returns null until one of the setters
            // creates the element again.
            get_store().remove_element(SUBROWDELIVERERCOUNTRYCODE$14, 0);
        }
    }
    
    /**
     * Gets the "SubRowDelivererCountryName" element
     */
    public java.lang.String getSubRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The country name is kept as its own child, separate from the country code; setting
            // one does not change the other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDelivererCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERCOUNTRYNAME$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDelivererCountryName" element
     */
    public boolean isSetSubRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the country name only; the code and the name are tested independently.
            return get_store().count_elements(SUBROWDELIVERERCOUNTRYNAME$16) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDelivererCountryName" element
     */
    public void setSubRowDelivererCountryName(java.lang.String subRowDelivererCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                // First use creates the element; later calls replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERERCOUNTRYNAME$16);
            }
            target.setStringValue(subRowDelivererCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDelivererCountryName" element
     */
    public void xsetSubRowDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERERCOUNTRYNAME$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDELIVERERCOUNTRYNAME$16);
            }
            // Typed setter for the country name, same find-or-append rule as the string setter.
            target.set(subRowDelivererCountryName);
        }
    }
    
    /**
     * Unsets the "SubRowDelivererCountryName" element
     */
    public void unsetSubRowDelivererCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDELIVERERCOUNTRYNAME$16, 0);
        }
    }
    
    /**
     * Gets the "SubRowPlaceOfDischarge" element
     */
    public java.lang.String getSubRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SubRowPlaceOfDischarge is single-valued, unlike the repeated
            // SubRowFinalDestinationName that follows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPLACEOFDISCHARGE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowPlaceOfDischarge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPLACEOFDISCHARGE$18, 0);
            // Live wrapper or null, passed straight through from the lookup.
            return target;
        }
    }
    
    /**
     * True if has "SubRowPlaceOfDischarge" element
     */
    public boolean isSetSubRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPLACEOFDISCHARGE$18) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPlaceOfDischarge" element
     */
    public void setSubRowPlaceOfDischarge(java.lang.String subRowPlaceOfDischarge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPLACEOFDISCHARGE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPLACEOFDISCHARGE$18);
            }
            // Replaces the discharge place text in the first matching element.
            target.setStringValue(subRowPlaceOfDischarge);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowPlaceOfDischarge" element
     */
    public void xsetSubRowPlaceOfDischarge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPlaceOfDischarge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPLACEOFDISCHARGE$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWPLACEOFDISCHARGE$18);
            }
            // Copies the given typed value into the single discharge place element.
            target.set(subRowPlaceOfDischarge);
        }
    }
    
    /**
     * Unsets the "SubRowPlaceOfDischarge" element
     */
    public void unsetSubRowPlaceOfDischarge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching element; the getters read whichever element is first
            // afterwards.
            get_store().remove_element(SUBROWPLACEOFDISCHARGE$18, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowFinalDestinationName" elements
     */
    public java.util.List<java.lang.String> getSubRowFinalDestinationNameList()
    {
        // Live list view over the SubRowFinalDestinationName children, built the same way as the
        // deliverer name view: no stored copy, every call re-reads the store under the lock.
        final class SubRowFinalDestinationNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.getSubRowFinalDestinationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The destination at index i is read before being overwritten so List.set can
                // return it.
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowFinalDestinationNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.setSubRowFinalDestinationNameArray(i, o);
                return old;
            }
            
            /**
             * AbstractList's add(o) calls this with i equal to size(), so appending to the view
             * goes through insertSubRowFinalDestinationName at the current count.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SubRowDeliveryDetailsTypeImpl.this.insertSubRowFinalDestinationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Fetching first keeps the return value available after the element is gone; for
                // destinations ["P","Q"], remove(0) returns "P" and leaves ["Q"].
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowFinalDestinationNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowFinalDestinationName(i);
                return old;
            }
            
            /**
             * The size is not cached; it is recounted from the store on each call.
             */
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowFinalDestinationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // No snapshot is taken here; the returned view sees later changes made through any
            // accessor.
            return new SubRowFinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSubRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all final destination children in document order into a temporary list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SUBROWFINALDESTINATIONNAME$20, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies each element's text into the array, so later changes in the document do not
            // alter the returned array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowFinalDestinationName" element
     */
    public java.lang.String getSubRowFinalDestinationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            if (target == null)
            {
                // Indices from 0 to the count minus one are valid; anything beyond throws instead
                // of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SubRowFinalDestinationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowFinalDestinationNameList()
    {
        final class SubRowFinalDestinationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.xgetSubRowFinalDestinationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // The returned object is the wrapper of the overwritten element, which afterwards
                // holds the new value.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowFinalDestinationNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.xsetSubRowFinalDestinationNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { SubRowDeliveryDetailsTypeImpl.this.insertNewSubRowFinalDestinationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The removed element's wrapper is returned, but it is disconnected from the
                // document once the removal runs.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowFinalDestinationNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowFinalDestinationName(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowFinalDestinationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowFinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SUBROWFINALDESTINATIONNAME$20, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // The array holds the live wrappers, so text edits through them reach the document,
            // while elements added afterwards are not in the array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SubRowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowFinalDestinationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // A missing element at i is reported as IndexOutOfBoundsException by the following
            // check.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowFinalDestinationName" element
     */
    public int sizeOfSubRowFinalDestinationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Upper bound for the indexed destination accessors.
            return get_store().count_elements(SUBROWFINALDESTINATIONNAME$20);
        }
    }
    
    /**
     * Sets array of all "SubRowFinalDestinationName" element
     */
    public void setSubRowFinalDestinationNameArray(java.lang.String[] subRowFinalDestinationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole destination sequence with the array's values in order; an array
            // of length two always leaves exactly two destinations.
            arraySetterHelper(subRowFinalDestinationNameArray, SUBROWFINALDESTINATIONNAME$20);
        }
    }
    
    /**
     * Sets ith "SubRowFinalDestinationName" element
     */
    public void setSubRowFinalDestinationNameArray(int i, java.lang.String subRowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing destination only; an index equal to the count throws rather
            // than appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(subRowFinalDestinationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "SubRowFinalDestinationName" element
     */
    public void xsetSubRowFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]subRowFinalDestinationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed whole-sequence replacement; the resulting count equals the array length.
            arraySetterHelper(subRowFinalDestinationNameArray, SUBROWFINALDESTINATIONNAME$20);
        }
    }
    
    /**
     * Sets (as xml) ith "SubRowFinalDestinationName" element
     */
    public void xsetSubRowFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the value into the ith existing destination element.
            target.set(subRowFinalDestinationName);
        }
    }
    
    /**
     * Inserts the value as the ith "SubRowFinalDestinationName" element
     */
    public void insertSubRowFinalDestinationName(int i, java.lang.String subRowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at position i and shifts later destinations up; for ["P","Q"], inserting "R"
            // at 0 gives ["R","P","Q"].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            target.setStringValue(subRowFinalDestinationName);
        }
    }
    
    /**
     * Appends the value as the last "SubRowFinalDestinationName" element
     */
    public void addSubRowFinalDestinationName(java.lang.String subRowFinalDestinationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends, so calling this twice with the same text yields two equal
            // destinations.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWFINALDESTINATIONNAME$20);
            target.setStringValue(subRowFinalDestinationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowFinalDestinationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the empty element inserted at i for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SUBROWFINALDESTINATIONNAME$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowFinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowFinalDestinationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends and returns an empty destination element, which already counts toward the
            // size.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWFINALDESTINATIONNAME$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowFinalDestinationName" element
     */
    public void removeSubRowFinalDestinationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later destinations move down one position after the removal.
            get_store().remove_element(SUBROWFINALDESTINATIONNAME$20, i);
        }
    }
    
    /**
     * Gets the "SubRowCustomsInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType getSubRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType target = null;
            // The customs info child is complex, so the whole CustomsInfoType object is returned
            // instead of its text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType)get_store().find_element_user(SUBROWCUSTOMSINFO$22, 0);
            if (target == null)
            {
                // Null means there is no customs info child; callers wanting one to edit can use
                // addNewSubRowCustomsInfo.
                return null;
            }
            // The returned object is live, so its own setters change this document directly.
            return target;
        }
    }
    
    /**
     * True if has "SubRowCustomsInfo" element
     */
    public boolean isSetSubRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the customs info child.
            return get_store().count_elements(SUBROWCUSTOMSINFO$22) != 0;
        }
    }
    
    /**
     * Sets the "SubRowCustomsInfo" element
     */
    public void setSubRowCustomsInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType subRowCustomsInfo)
    {
        // Unlike the other accessors this method has no synchronized block or orphan check of its
        // own; the base-class helper writes the given object's content into the first
        // SubRowCustomsInfo element, creating that element when none exists.
        generatedSetterHelperImpl(subRowCustomsInfo, SUBROWCUSTOMSINFO$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowCustomsInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType addNewSubRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType target = null;
            // Always appends; when a customs info element already exists, a second one is added,
            // while the getter and the singleton setter only ever address index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType)get_store().add_element_user(SUBROWCUSTOMSINFO$22);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowCustomsInfo" element
     */
    public void unsetSubRowCustomsInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first customs info child; wrappers obtained from getSubRowCustomsInfo
            // for it become disconnected.
            get_store().remove_element(SUBROWCUSTOMSINFO$22, 0);
        }
    }
    
    /**
     * Gets the "SubRowManufacturerArticleIdentifier" element
     */
    public java.lang.String getSubRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Manufacturer article identifier, single-valued: first match or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowManufacturerArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowManufacturerArticleIdentifier" element
     */
    public boolean isSetSubRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the manufacturer article identifier.
            return get_store().count_elements(SUBROWMANUFACTURERARTICLEIDENTIFIER$24) != 0;
        }
    }
    
    /**
     * Sets the "SubRowManufacturerArticleIdentifier" element
     */
    public void setSubRowManufacturerArticleIdentifier(java.lang.String subRowManufacturerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24, 0);
            if (target == null)
            {
                // Appends the element only when the lookup found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24);
            }
            target.setStringValue(subRowManufacturerArticleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowManufacturerArticleIdentifier" element
     */
    public void xsetSubRowManufacturerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWMANUFACTURERARTICLEIDENTIFIER$24);
            }
            // Copies the typed value into the single article identifier element.
            target.set(subRowManufacturerArticleIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowManufacturerArticleIdentifier" element
     */
    public void unsetSubRowManufacturerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first manufacturer article identifier child.
            get_store().remove_element(SUBROWMANUFACTURERARTICLEIDENTIFIER$24, 0);
        }
    }
    
    /**
     * Gets the "SubRowManufacturerIdentifier" element
     */
    public java.lang.String getSubRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Manufacturer identifier, a separate single-valued child from the article identifier
            // above.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERIDENTIFIER$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowManufacturerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERIDENTIFIER$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowManufacturerIdentifier" element
     */
    public boolean isSetSubRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts manufacturer identifier children; more than zero means present.
            return get_store().count_elements(SUBROWMANUFACTURERIDENTIFIER$26) != 0;
        }
    }
    
    /**
     * Sets the "SubRowManufacturerIdentifier" element
     */
    public void setSubRowManufacturerIdentifier(java.lang.String subRowManufacturerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERIDENTIFIER$26, 0);
            if (target == null)
            {
                // Created on first set, reused after that.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERIDENTIFIER$26);
            }
            target.setStringValue(subRowManufacturerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowManufacturerIdentifier" element
     */
    public void xsetSubRowManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERIDENTIFIER$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWMANUFACTURERIDENTIFIER$26);
            }
            // Typed setter writing into the same element as setSubRowManufacturerIdentifier.
            target.set(subRowManufacturerIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowManufacturerIdentifier" element
     */
    public void unsetSubRowManufacturerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the manufacturer identifier; names, country and order identifier stay
            // in place.
            get_store().remove_element(SUBROWMANUFACTURERIDENTIFIER$26, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowManufacturerName" elements
     */
    public java.util.List<java.lang.String> getSubRowManufacturerNameList()
    {
        // Live list view over the repeated SubRowManufacturerName children, with the same
        // delegation to the indexed outer methods as the other two list views.
        final class SubRowManufacturerNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.getSubRowManufacturerNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Reads the old name before overwriting it, so the view can return it from set.
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowManufacturerNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.setSubRowManufacturerNameArray(i, o);
                return old;
            }
            
            /**
             * Also reached by the view's add(o), which AbstractList turns into add(size(), o).
             */
            @Override
            public void add(int i, java.lang.String o)
                { SubRowDeliveryDetailsTypeImpl.this.insertSubRowManufacturerName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // For names ["M1","M2"], remove(1) returns "M2" and leaves ["M1"].
                java.lang.String old = SubRowDeliveryDetailsTypeImpl.this.getSubRowManufacturerNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowManufacturerName(i);
                return old;
            }
            
            /**
             * Recounted on every call, never cached.
             */
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowManufacturerNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The lock here covers only the orphan check and creating the view; list operations
            // lock one by one later on.
            return new SubRowManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSubRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Gathers the manufacturer name children in document order.
            get_store().find_all_element_users(SUBROWMANUFACTURERNAME$28, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies each text into a new array; with no names the result has length 0.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowManufacturerName" element
     */
    public java.lang.String getSubRowManufacturerNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERNAME$28, i);
            if (target == null)
            {
                // Turns a missing element at i into IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SubRowManufacturerName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowManufacturerNameList()
    {
        final class SubRowManufacturerNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return SubRowDeliveryDetailsTypeImpl.this.xgetSubRowManufacturerNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // The returned wrapper is the same element that then receives the new value.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowManufacturerNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.xsetSubRowManufacturerNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { SubRowDeliveryDetailsTypeImpl.this.insertNewSubRowManufacturerName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The returned wrapper is disconnected once the element is removed.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowDeliveryDetailsTypeImpl.this.xgetSubRowManufacturerNameArray(i);
                SubRowDeliveryDetailsTypeImpl.this.removeSubRowManufacturerName(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubRowDeliveryDetailsTypeImpl.this.sizeOfSubRowManufacturerNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "SubRowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SUBROWMANUFACTURERNAME$28, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // Fills the exactly sized array with the live wrappers.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SubRowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Fetches the ith manufacturer name wrapper, or nothing, which the next check turns
            // into an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERNAME$28, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowManufacturerName" element
     */
    public int sizeOfSubRowManufacturerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Upper bound for the indexed manufacturer name accessors.
            return get_store().count_elements(SUBROWMANUFACTURERNAME$28);
        }
    }
    
    /**
     * Sets array of all "SubRowManufacturerName" element
     */
    public void setSubRowManufacturerNameArray(java.lang.String[] subRowManufacturerNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the manufacturer names match the array in count and order; an empty array
            // removes them all.
            arraySetterHelper(subRowManufacturerNameArray, SUBROWMANUFACTURERNAME$28);
        }
    }
    
    /**
     * Sets ith "SubRowManufacturerName" element
     */
    public void setSubRowManufacturerNameArray(int i, java.lang.String subRowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Can only overwrite an existing name; to add one, use addSubRowManufacturerName or
            // insertSubRowManufacturerName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERNAME$28, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(subRowManufacturerName);
        }
    }
    
    /**
     * Sets (as xml) array of all "SubRowManufacturerName" element
     */
    public void xsetSubRowManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]subRowManufacturerNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed form of the whole-sequence replacement for manufacturer names.
            arraySetterHelper(subRowManufacturerNameArray, SUBROWMANUFACTURERNAME$28);
        }
    }
    
    /**
     * Sets (as xml) ith "SubRowManufacturerName" element
     */
    public void xsetSubRowManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERNAME$28, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the ith existing manufacturer name.
            target.set(subRowManufacturerName);
        }
    }
    
    /**
     * Inserts the value as the ith "SubRowManufacturerName" element
     */
    public void insertSubRowManufacturerName(int i, java.lang.String subRowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at i and shifts later names up by one position.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWMANUFACTURERNAME$28, i);
            target.setStringValue(subRowManufacturerName);
        }
    }
    
    /**
     * Appends the value as the last "SubRowManufacturerName" element
     */
    public void addSubRowManufacturerName(java.lang.String subRowManufacturerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new name after the existing ones; duplicates are kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERNAME$28);
            target.setStringValue(subRowManufacturerName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowManufacturerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the empty element inserted at i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SUBROWMANUFACTURERNAME$28, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowManufacturerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends and returns an empty manufacturer name element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWMANUFACTURERNAME$28);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowManufacturerName" element
     */
    public void removeSubRowManufacturerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later names move down one position after the removal.
            get_store().remove_element(SUBROWMANUFACTURERNAME$28, i);
        }
    }
    
    /**
     * Gets the "SubRowManufacturerCountryCode" element
     */
    public java.lang.String getSubRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Manufacturer country code, single-valued and looked up at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowManufacturerCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetSubRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Typed CountryCodeType view of the same element the string getter reads.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowManufacturerCountryCode" element
     */
    public boolean isSetSubRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWMANUFACTURERCOUNTRYCODE$30) != 0;
        }
    }
    
    /**
     * Sets the "SubRowManufacturerCountryCode" element
     */
    public void setSubRowManufacturerCountryCode(java.lang.String subRowManufacturerCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30, 0);
            if (target == null)
            {
                // Appends the element only when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30);
            }
            target.setStringValue(subRowManufacturerCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowManufacturerCountryCode" element
     */
    public void xsetSubRowManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType subRowManufacturerCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(SUBROWMANUFACTURERCOUNTRYCODE$30);
            }
            // Copies the typed country code value into the stored element.
            target.set(subRowManufacturerCountryCode);
        }
    }
    
    /**
     * Unsets the "SubRowManufacturerCountryCode" element
     */
    public void unsetSubRowManufacturerCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the manufacturer country code; the manufacturer country name is a separate
            // child.
            get_store().remove_element(SUBROWMANUFACTURERCOUNTRYCODE$30, 0);
        }
    }
    
    /**
     * Gets the "SubRowManufacturerCountryName" element
     */
    public java.lang.String getSubRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Manufacturer country name, independent of the country code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowManufacturerCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowManufacturerCountryName" element
     */
    public boolean isSetSubRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the manufacturer country name.
            return get_store().count_elements(SUBROWMANUFACTURERCOUNTRYNAME$32) != 0;
        }
    }
    
    /**
     * Sets the "SubRowManufacturerCountryName" element
     */
    public void setSubRowManufacturerCountryName(java.lang.String subRowManufacturerCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32, 0);
            if (target == null)
            {
                // Created on first set and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32);
            }
            target.setStringValue(subRowManufacturerCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowManufacturerCountryName" element
     */
    public void xsetSubRowManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWMANUFACTURERCOUNTRYNAME$32);
            }
            // Typed setter for the manufacturer country name, with the same find-or-append rule.
            target.set(subRowManufacturerCountryName);
        }
    }
    
    /**
     * Unsets the "SubRowManufacturerCountryName" element
     */
    public void unsetSubRowManufacturerCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first manufacturer country name element.
            get_store().remove_element(SUBROWMANUFACTURERCOUNTRYNAME$32, 0);
        }
    }
    
    /**
     * Gets the "SubRowManufacturerOrderIdentifier" element
     */
    public java.lang.String getSubRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Manufacturer order identifier, single-valued: first match or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowManufacturerOrderIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowManufacturerOrderIdentifier" element
     */
    public boolean isSetSubRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the manufacturer order identifier.
            return get_store().count_elements(SUBROWMANUFACTURERORDERIDENTIFIER$34) != 0;
        }
    }
    
    /**
     * Sets the "SubRowManufacturerOrderIdentifier" element
     */
    public void setSubRowManufacturerOrderIdentifier(java.lang.String subRowManufacturerOrderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34, 0);
            if (target == null)
            {
                // Appends the element only when the lookup found none, so the setter works on an
                // empty object.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34);
            }
            target.setStringValue(subRowManufacturerOrderIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowManufacturerOrderIdentifier" element
     */
    public void xsetSubRowManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerOrderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWMANUFACTURERORDERIDENTIFIER$34);
            }
            // Copies the typed value into the single order identifier element.
            target.set(subRowManufacturerOrderIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowManufacturerOrderIdentifier" element
     */
    public void unsetSubRowManufacturerOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first manufacturer order identifier child.
            get_store().remove_element(SUBROWMANUFACTURERORDERIDENTIFIER$34, 0);
        }
    }
    
    /**
     * Gets the "SubRowPackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails getSubRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails target = null;
            // Returns the package details child as a live SubRowPackageDetails object, implemented
            // by the nested class below.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails)get_store().find_element_user(SUBROWPACKAGEDETAILS$36, 0);
            if (target == null)
            {
                // Null when there is no package details child; addNewSubRowPackageDetails creates
                // an empty one to fill in.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowPackageDetails" element
     */
    public boolean isSetSubRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the package details child.
            return get_store().count_elements(SUBROWPACKAGEDETAILS$36) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPackageDetails" element
     */
    public void setSubRowPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails subRowPackageDetails)
    {
        // Like setSubRowCustomsInfo, this relies on the base-class helper alone, with no lock or
        // orphan check of its own; it writes into the first package details element, creating it
        // when missing.
        generatedSetterHelperImpl(subRowPackageDetails, SUBROWPACKAGEDETAILS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowPackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails addNewSubRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails target = null;
            // Appends a new empty package details element even if one exists already; the getter
            // reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails)get_store().add_element_user(SUBROWPACKAGEDETAILS$36);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowPackageDetails" element
     */
    public void unsetSubRowPackageDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the package details also takes its measurements with it; wrappers obtained
            // from getSubRowPackageDetails become disconnected.
            get_store().remove_element(SUBROWPACKAGEDETAILS$36, 0);
        }
    }
    /**
     * An XML SubRowPackageDetails(@).
     *
     * This is a complex type.
     */
    public static class SubRowPackageDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails
    {
        /**
         * Serialization version pinned at 1, for the same reason as in the outer class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Static nested class: instances hold no reference to a SubRowDeliveryDetailsTypeImpl and
         * reach their data only through their own store.
         */
        public SubRowPackageDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Constants of the nested class, separate from the outer ones even where the suffixes look
         * alike; all seven children are unqualified.
         */
        private static final javax.xml.namespace.QName SUBROWPACKAGELENGTH$0 = 
            new javax.xml.namespace.QName("", "SubRowPackageLength");
        private static final javax.xml.namespace.QName SUBROWPACKAGEWIDTH$2 = 
            new javax.xml.namespace.QName("", "SubRowPackageWidth");
        private static final javax.xml.namespace.QName SUBROWPACKAGEHEIGHT$4 = 
            new javax.xml.namespace.QName("", "SubRowPackageHeight");
        private static final javax.xml.namespace.QName SUBROWPACKAGEWEIGHT$6 = 
            new javax.xml.namespace.QName("", "SubRowPackageWeight");
        private static final javax.xml.namespace.QName SUBROWPACKAGENETWEIGHT$8 = 
            new javax.xml.namespace.QName("", "SubRowPackageNetWeight");
        private static final javax.xml.namespace.QName SUBROWPACKAGEVOLUME$10 = 
            new javax.xml.namespace.QName("", "SubRowPackageVolume");
        /**
         * All seven package children, carriage quantity included, are single QuantityType014
         * elements handled the same way.
         */
        private static final javax.xml.namespace.QName SUBROWTRANSPORTCARRIAGEQUANTITY$12 = 
            new javax.xml.namespace.QName("", "SubRowTransportCarriageQuantity");
        
        
        /**
         * Gets the "SubRowPackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageLength()
        {
            // Locks on this package details object's monitor, as every accessor in the outer class
            // does.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // First SubRowPackageLength child as a live QuantityType014, or null when there is
                // none.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGELENGTH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageLength" element
         */
        public boolean isSetSubRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the package length.
                return get_store().count_elements(SUBROWPACKAGELENGTH$0) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageLength" element
         */
        public void setSubRowPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageLength)
        {
            // No lock or orphan check of its own; the helper writes into the first length element,
            // creating it when missing.
            generatedSetterHelperImpl(subRowPackageLength, SUBROWPACKAGELENGTH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty length element; if one is already there a second is added,
                // while the getter and setter still address the first.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGELENGTH$0);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageLength" element
         */
        public void unsetSubRowPackageLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first package length element.
                get_store().remove_element(SUBROWPACKAGELENGTH$0, 0);
            }
        }
        
        /**
         * Gets the "SubRowPackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Width is read the same way: first match or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGEWIDTH$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageWidth" element
         */
        public boolean isSetSubRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPACKAGEWIDTH$2) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageWidth" element
         */
        public void setSubRowPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageWidth)
        {
            // Writes the width through the base-class helper into index 0.
            generatedSetterHelperImpl(subRowPackageWidth, SUBROWPACKAGEWIDTH$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty width element to fill in.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGEWIDTH$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageWidth" element
         */
        public void unsetSubRowPackageWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first width element; the other measurements are untouched.
                get_store().remove_element(SUBROWPACKAGEWIDTH$2, 0);
            }
        }
        
        /**
         * Gets the "SubRowPackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Height is read the same way as length and width.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGEHEIGHT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageHeight" element
         */
        public boolean isSetSubRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPACKAGEHEIGHT$4) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageHeight" element
         */
        public void setSubRowPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageHeight)
        {
            // Writes the height into the first height element, creating it when missing.
            generatedSetterHelperImpl(subRowPackageHeight, SUBROWPACKAGEHEIGHT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty height element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGEHEIGHT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageHeight" element
         */
        public void unsetSubRowPackageHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first height element.
                get_store().remove_element(SUBROWPACKAGEHEIGHT$4, 0);
            }
        }
        
        /**
         * Gets the "SubRowPackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Weight is a separate child from net weight; each has its own accessors.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGEWEIGHT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageWeight" element
         */
        public boolean isSetSubRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPACKAGEWEIGHT$6) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageWeight" element
         */
        public void setSubRowPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageWeight)
        {
            // Writes the weight into index 0 through the helper.
            generatedSetterHelperImpl(subRowPackageWeight, SUBROWPACKAGEWEIGHT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty weight element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGEWEIGHT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageWeight" element
         */
        public void unsetSubRowPackageWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Clears the weight only; the net weight stays in place.
                get_store().remove_element(SUBROWPACKAGEWEIGHT$6, 0);
            }
        }
        
        /**
         * Gets the "SubRowPackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Net weight lookup, independent of the weight child.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGENETWEIGHT$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageNetWeight" element
         */
        public boolean isSetSubRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPACKAGENETWEIGHT$8) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageNetWeight" element
         */
        public void setSubRowPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageNetWeight)
        {
            // Writes the net weight through the helper.
            generatedSetterHelperImpl(subRowPackageNetWeight, SUBROWPACKAGENETWEIGHT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty net weight element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGENETWEIGHT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageNetWeight" element
         */
        public void unsetSubRowPackageNetWeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first net weight element.
                get_store().remove_element(SUBROWPACKAGENETWEIGHT$8, 0);
            }
        }
        
        /**
         * Gets the "SubRowPackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Volume lookup: first match or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWPACKAGEVOLUME$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPackageVolume" element
         */
        public boolean isSetSubRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPACKAGEVOLUME$10) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPackageVolume" element
         */
        public void setSubRowPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageVolume)
        {
            // Writes the volume into the first volume element, creating it if needed.
            generatedSetterHelperImpl(subRowPackageVolume, SUBROWPACKAGEVOLUME$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty volume element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWPACKAGEVOLUME$10);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPackageVolume" element
         */
        public void unsetSubRowPackageVolume()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first volume element.
                get_store().remove_element(SUBROWPACKAGEVOLUME$10, 0);
            }
        }
        
        /**
         * Gets the "SubRowTransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // The carriage quantity uses the same QuantityType014 type as the measurements and
                // is looked up at index 0.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWTRANSPORTCARRIAGEQUANTITY$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowTransportCarriageQuantity" element
         */
        public boolean isSetSubRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the carriage quantity.
                return get_store().count_elements(SUBROWTRANSPORTCARRIAGEQUANTITY$12) != 0;
            }
        }
        
        /**
         * Sets the "SubRowTransportCarriageQuantity" element
         */
        public void setSubRowTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowTransportCarriageQuantity)
        {
            // Writes the carriage quantity through the base-class helper into index 0.
            generatedSetterHelperImpl(subRowTransportCarriageQuantity, SUBROWTRANSPORTCARRIAGEQUANTITY$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowTransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                // Appends an empty carriage quantity element for the caller to fill in.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWTRANSPORTCARRIAGEQUANTITY$12);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowTransportCarriageQuantity" element
         */
        public void unsetSubRowTransportCarriageQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first carriage quantity element; a wrapper obtained earlier for it
                // becomes disconnected.
                get_store().remove_element(SUBROWTRANSPORTCARRIAGEQUANTITY$12, 0);
            }
        }
    }
}
