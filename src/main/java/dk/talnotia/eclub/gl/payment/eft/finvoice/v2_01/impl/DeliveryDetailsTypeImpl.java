/*
 * XML Type:  DeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public class DeliveryDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType
{
    /**
     * Serialization version for this class. The nested Impl classes below each declare their own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the value for a given schema type. Every child element lives in the XMLBeans store
     * reached through get_store(), so the class holds no per-instance fields, only the static
     * element names below.
     */
    public DeliveryDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names for each child this type handles, all in the empty namespace, so lookups match
     * unqualified element names. Each accessor group below is keyed by exactly one of these
     * constants. A name that does not match the document makes its getters return null and its
     * isSet method return false.
     */
    private static final javax.xml.namespace.QName DELIVERYDATE$0 = 
        new javax.xml.namespace.QName("", "DeliveryDate");
    private static final javax.xml.namespace.QName DELIVERYPERIODDETAILS$2 = 
        new javax.xml.namespace.QName("", "DeliveryPeriodDetails");
    /**
     * Key for the nested ShipmentPartyDetails block, whose accessors are implemented by
     * ShipmentPartyDetailsImpl further down.
     */
    private static final javax.xml.namespace.QName SHIPMENTPARTYDETAILS$4 = 
        new javax.xml.namespace.QName("", "ShipmentPartyDetails");
    private static final javax.xml.namespace.QName DELIVERYMETHODTEXT$6 = 
        new javax.xml.namespace.QName("", "DeliveryMethodText");
    private static final javax.xml.namespace.QName DELIVERYTERMSTEXT$8 = 
        new javax.xml.namespace.QName("", "DeliveryTermsText");
    private static final javax.xml.namespace.QName DELIVERYTERMSCODE$10 = 
        new javax.xml.namespace.QName("", "DeliveryTermsCode");
    private static final javax.xml.namespace.QName TERMINALADDRESSTEXT$12 = 
        new javax.xml.namespace.QName("", "TerminalAddressText");
    /**
     * WaybillIdentifier and WaybillTypeCode have separate keys, although both hold
     * GenericStringType035 values.
     */
    private static final javax.xml.namespace.QName WAYBILLIDENTIFIER$14 = 
        new javax.xml.namespace.QName("", "WaybillIdentifier");
    private static final javax.xml.namespace.QName WAYBILLTYPECODE$16 = 
        new javax.xml.namespace.QName("", "WaybillTypeCode");
    private static final javax.xml.namespace.QName CLEARANCEIDENTIFIER$18 = 
        new javax.xml.namespace.QName("", "ClearanceIdentifier");
    private static final javax.xml.namespace.QName DELIVERYNOTEIDENTIFIER$20 = 
        new javax.xml.namespace.QName("", "DeliveryNoteIdentifier");
    private static final javax.xml.namespace.QName DELIVERERIDENTIFIER$22 = 
        new javax.xml.namespace.QName("", "DelivererIdentifier");
    /**
     * Key for the repeating DelivererName element. Its accessors take an index instead of always
     * using position 0.
     */
    private static final javax.xml.namespace.QName DELIVERERNAME$24 = 
        new javax.xml.namespace.QName("", "DelivererName");
    private static final javax.xml.namespace.QName DELIVERERCOUNTRYCODE$26 = 
        new javax.xml.namespace.QName("", "DelivererCountryCode");
    private static final javax.xml.namespace.QName DELIVERERCOUNTRYNAME$28 = 
        new javax.xml.namespace.QName("", "DelivererCountryName");
    private static final javax.xml.namespace.QName MODEOFTRANSPORTIDENTIFIER$30 = 
        new javax.xml.namespace.QName("", "ModeOfTransportIdentifier");
    private static final javax.xml.namespace.QName CARRIERNAME$32 = 
        new javax.xml.namespace.QName("", "CarrierName");
    private static final javax.xml.namespace.QName VESSELNAME$34 = 
        new javax.xml.namespace.QName("", "VesselName");
    private static final javax.xml.namespace.QName LOCATIONIDENTIFIER$36 = 
        new javax.xml.namespace.QName("", "LocationIdentifier");
    /**
     * TransportInformationDate holds a Date object, the same type as DeliveryDate, so it uses the
     * object-style accessors rather than the string ones.
     */
    private static final javax.xml.namespace.QName TRANSPORTINFORMATIONDATE$38 = 
        new javax.xml.namespace.QName("", "TransportInformationDate");
    private static final javax.xml.namespace.QName COUNTRYOFORIGIN$40 = 
        new javax.xml.namespace.QName("", "CountryOfOrigin");
    private static final javax.xml.namespace.QName COUNTRYOFDESTINATIONNAME$42 = 
        new javax.xml.namespace.QName("", "CountryOfDestinationName");
    private static final javax.xml.namespace.QName DESTINATIONCOUNTRYCODE$44 = 
        new javax.xml.namespace.QName("", "DestinationCountryCode");
    /**
     * PlaceOfDischarge repeats like DelivererName, and FinalDestinationName below repeats as well.
     * Both have list, array and index accessors.
     */
    private static final javax.xml.namespace.QName PLACEOFDISCHARGE$46 = 
        new javax.xml.namespace.QName("", "PlaceOfDischarge");
    private static final javax.xml.namespace.QName FINALDESTINATIONNAME$48 = 
        new javax.xml.namespace.QName("", "FinalDestinationName");
    private static final javax.xml.namespace.QName MANUFACTURERIDENTIFIER$50 = 
        new javax.xml.namespace.QName("", "ManufacturerIdentifier");
    /**
     * ManufacturerName is the fourth repeating element of this type.
     */
    private static final javax.xml.namespace.QName MANUFACTURERNAME$52 = 
        new javax.xml.namespace.QName("", "ManufacturerName");
    private static final javax.xml.namespace.QName MANUFACTURERCOUNTRYCODE$54 = 
        new javax.xml.namespace.QName("", "ManufacturerCountryCode");
    private static final javax.xml.namespace.QName MANUFACTURERCOUNTRYNAME$56 = 
        new javax.xml.namespace.QName("", "ManufacturerCountryName");
    private static final javax.xml.namespace.QName MANUFACTURERORDERIDENTIFIER$58 = 
        new javax.xml.namespace.QName("", "ManufacturerOrderIdentifier");
    /**
     * Key for the nested PackageDetails block, whose accessors are implemented by
     * PackageDetailsImpl at the end of the file.
     */
    private static final javax.xml.namespace.QName PACKAGEDETAILS$60 = 
        new javax.xml.namespace.QName("", "PackageDetails");
    
    
    /**
     * Gets the "DeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getDeliveryDate()
    {
        // Takes the store's monitor so the lookup cannot interleave with another thread's edit
        // through the same store. check_orphaned then throws if this object has been detached from
        // its document. Returns the first DeliveryDate child as the live Date object, or null when
        // there is none. Changes made to the returned object change this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Index 0 selects the first match. If more than one DeliveryDate is present, only the
            // first is visible through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(DELIVERYDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DeliveryDate" element
     */
    public boolean isSetDeliveryDate()
    {
        // Tests presence by counting instead of fetching: zero DeliveryDate children means unset,
        // and one or more means set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYDATE$0) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryDate" element
     */
    public void setDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date deliveryDate)
    {
        // Delegates to the inherited setter helper with the singleton kind and index 0. The first
        // DeliveryDate is set from deliveryDate, or a new one is added when none exists, so
        // repeated calls never create extra elements. This method takes no lock of its own; that
        // is left to the helper.
        generatedSetterHelperImpl(deliveryDate, DELIVERYDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewDeliveryDate()
    {
        // Appends without checking isSetDeliveryDate. Calling it when a DeliveryDate already
        // exists leaves two, and getDeliveryDate keeps returning the first. The returned empty
        // Date is for the caller to fill in.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(DELIVERYDATE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "DeliveryDate" element
     */
    public void unsetDeliveryDate()
    {
        // Removes the first DeliveryDate child. Afterwards isSetDeliveryDate is false, unless a
        // second DeliveryDate had been appended through addNewDeliveryDate.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYDATE$0, 0);
        }
    }
    
    /**
     * Gets the "DeliveryPeriodDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType getDeliveryPeriodDetails()
    {
        // Returns the first DeliveryPeriodDetails child as a typed object, or null when it is
        // absent. The read happens under the store monitor after the orphan check, like every
        // accessor here.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType)get_store().find_element_user(DELIVERYPERIODDETAILS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DeliveryPeriodDetails" element
     */
    public boolean isSetDeliveryPeriodDetails()
    {
        // True when at least one DeliveryPeriodDetails child is counted.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYPERIODDETAILS$2) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryPeriodDetails" element
     */
    public void setDeliveryPeriodDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType deliveryPeriodDetails)
    {
        // Same singleton helper path as setDeliveryDate: element 0 is set from the argument if
        // present, otherwise it is added first.
        generatedSetterHelperImpl(deliveryPeriodDetails, DELIVERYPERIODDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DeliveryPeriodDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType addNewDeliveryPeriodDetails()
    {
        // Creates an empty DeliveryPeriodDetails for the caller to populate. Check
        // isSetDeliveryPeriodDetails first, because this call never reuses an existing element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType)get_store().add_element_user(DELIVERYPERIODDETAILS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "DeliveryPeriodDetails" element
     */
    public void unsetDeliveryPeriodDetails()
    {
        // Drops element 0 of this name. The getter returns null afterwards if it was the only one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYPERIODDETAILS$2, 0);
        }
    }
    
    /**
     * Gets the "ShipmentPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails getShipmentPartyDetails()
    {
        // Returns the nested party block, implemented by ShipmentPartyDetailsImpl below, or null
        // when it is absent. Editing the returned object edits this document, including its nested
        // postal address.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails)get_store().find_element_user(SHIPMENTPARTYDETAILS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ShipmentPartyDetails" element
     */
    public boolean isSetShipmentPartyDetails()
    {
        // Counts ShipmentPartyDetails children; any nonzero count means present.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SHIPMENTPARTYDETAILS$4) != 0;
        }
    }
    
    /**
     * Sets the "ShipmentPartyDetails" element
     */
    public void setShipmentPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails shipmentPartyDetails)
    {
        // Singleton helper at index 0. The whole nested block, including its own children, is set
        // from shipmentPartyDetails, or created first when missing.
        generatedSetterHelperImpl(shipmentPartyDetails, SHIPMENTPARTYDETAILS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ShipmentPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails addNewShipmentPartyDetails()
    {
        // The usual way to start a new party block is to call this once and then fill the returned
        // object through its own setters. A second call appends a second block.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails)get_store().add_element_user(SHIPMENTPARTYDETAILS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ShipmentPartyDetails" element
     */
    public void unsetShipmentPartyDetails()
    {
        // Removes the first ShipmentPartyDetails element together with everything nested inside
        // it.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SHIPMENTPARTYDETAILS$4, 0);
        }
    }
    
    /**
     * Gets the "DeliveryMethodText" element
     */
    public java.lang.String getDeliveryMethodText()
    {
        // Finds the first DeliveryMethodText child under the monitor and returns its string value.
        // Null means the element is absent, which callers can tell apart from an empty string held
        // by a present element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYMETHODTEXT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryMethodText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetDeliveryMethodText()
    {
        // Typed counterpart that returns the GenericStringType0512 element itself, or null. Use it
        // when the typed value is needed rather than the plain string.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(DELIVERYMETHODTEXT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryMethodText" element
     */
    public boolean isSetDeliveryMethodText()
    {
        // Presence check that counts DeliveryMethodText children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYMETHODTEXT$6) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryMethodText" element
     */
    public void setDeliveryMethodText(java.lang.String deliveryMethodText)
    {
        // Find-or-add: the first existing DeliveryMethodText gets the new text, and a new element
        // is appended only when none exists. The lookup and the possible append run inside one
        // synchronized block, so two threads calling this through the same store cannot both
        // append.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYMETHODTEXT$6, 0);
            if (target == null)
            {
                // Reached only when the element was missing. The store appends a new element,
                // which the next step fills.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYMETHODTEXT$6);
            }
            target.setStringValue(deliveryMethodText);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryMethodText" element
     */
    public void xsetDeliveryMethodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 deliveryMethodText)
    {
        // Typed setter with the same find-or-add step. The value comes from the given
        // GenericStringType0512 object through set, rather than from a string.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(DELIVERYMETHODTEXT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(DELIVERYMETHODTEXT$6);
            }
            target.set(deliveryMethodText);
        }
    }
    
    /**
     * Unsets the "DeliveryMethodText" element
     */
    public void unsetDeliveryMethodText()
    {
        // Removes the first DeliveryMethodText; a later getDeliveryMethodText then returns null.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYMETHODTEXT$6, 0);
        }
    }
    
    /**
     * Gets the "DeliveryTermsText" element
     */
    public java.lang.String getDeliveryTermsText()
    {
        // Returns the text of the first DeliveryTermsText child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTERMSTEXT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryTermsText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetDeliveryTermsText()
    {
        // Returns the typed element, which shares the GenericStringType0512 type with
        // DeliveryMethodText, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(DELIVERYTERMSTEXT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryTermsText" element
     */
    public boolean isSetDeliveryTermsText()
    {
        // A nonzero count of DeliveryTermsText children means the element is set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYTERMSTEXT$8) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryTermsText" element
     */
    public void setDeliveryTermsText(java.lang.String deliveryTermsText)
    {
        // Overwrites the first DeliveryTermsText when present. Otherwise it appends one and writes
        // to it, so at most one element results from this method.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTERMSTEXT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYTERMSTEXT$8);
            }
            target.setStringValue(deliveryTermsText);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryTermsText" element
     */
    public void xsetDeliveryTermsText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 deliveryTermsText)
    {
        // Typed form of setDeliveryTermsText, with the same lookup before writing.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(DELIVERYTERMSTEXT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(DELIVERYTERMSTEXT$8);
            }
            target.set(deliveryTermsText);
        }
    }
    
    /**
     * Unsets the "DeliveryTermsText" element
     */
    public void unsetDeliveryTermsText()
    {
        // Deletes the first DeliveryTermsText child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYTERMSTEXT$8, 0);
        }
    }
    
    /**
     * Gets the "DeliveryTermsCode" element
     */
    public java.lang.String getDeliveryTermsCode()
    {
        // Reads the first DeliveryTermsCode as a string, or returns null when it is unset. The
        // underlying element is a GenericStringType14, as xgetDeliveryTermsCode shows.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTERMSCODE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryTermsCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 xgetDeliveryTermsCode()
    {
        // Returns the GenericStringType14 element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14)get_store().find_element_user(DELIVERYTERMSCODE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryTermsCode" element
     */
    public boolean isSetDeliveryTermsCode()
    {
        // Counts DeliveryTermsCode children to report presence.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYTERMSCODE$10) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryTermsCode" element
     */
    public void setDeliveryTermsCode(java.lang.String deliveryTermsCode)
    {
        // Finds or appends the DeliveryTermsCode element, then writes the string into it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTERMSCODE$10, 0);
            if (target == null)
            {
                // Only the missing case appends, so later calls overwrite the same element instead
                // of adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYTERMSCODE$10);
            }
            target.setStringValue(deliveryTermsCode);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryTermsCode" element
     */
    public void xsetDeliveryTermsCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 deliveryTermsCode)
    {
        // Same as setDeliveryTermsCode, but the value is a GenericStringType14 object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14)get_store().find_element_user(DELIVERYTERMSCODE$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14)get_store().add_element_user(DELIVERYTERMSCODE$10);
            }
            target.set(deliveryTermsCode);
        }
    }
    
    /**
     * Unsets the "DeliveryTermsCode" element
     */
    public void unsetDeliveryTermsCode()
    {
        // Removes the first DeliveryTermsCode.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYTERMSCODE$10, 0);
        }
    }
    
    /**
     * Gets the "TerminalAddressText" element
     */
    public java.lang.String getTerminalAddressText()
    {
        // Returns the first TerminalAddressText's text, or null when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TERMINALADDRESSTEXT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TerminalAddressText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetTerminalAddressText()
    {
        // Returns the typed GenericStringType0512 element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(TERMINALADDRESSTEXT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "TerminalAddressText" element
     */
    public boolean isSetTerminalAddressText()
    {
        // Present when at least one TerminalAddressText child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TERMINALADDRESSTEXT$12) != 0;
        }
    }
    
    /**
     * Sets the "TerminalAddressText" element
     */
    public void setTerminalAddressText(java.lang.String terminalAddressText)
    {
        // Writes the text into the existing TerminalAddressText, or into a newly appended one when
        // none exists yet.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TERMINALADDRESSTEXT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TERMINALADDRESSTEXT$12);
            }
            target.setStringValue(terminalAddressText);
        }
    }
    
    /**
     * Sets (as xml) the "TerminalAddressText" element
     */
    public void xsetTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 terminalAddressText)
    {
        // Typed write with the same find-or-add behaviour.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(TERMINALADDRESSTEXT$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(TERMINALADDRESSTEXT$12);
            }
            target.set(terminalAddressText);
        }
    }
    
    /**
     * Unsets the "TerminalAddressText" element
     */
    public void unsetTerminalAddressText()
    {
        // Removes the first TerminalAddressText child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TERMINALADDRESSTEXT$12, 0);
        }
    }
    
    /**
     * Gets the "WaybillIdentifier" element
     */
    public java.lang.String getWaybillIdentifier()
    {
        // Returns the first WaybillIdentifier's text, or null when the element is absent, after
        // the usual monitor lock and orphan check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAYBILLIDENTIFIER$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "WaybillIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetWaybillIdentifier()
    {
        // Returns the typed GenericStringType035 element, or null. It is the live element, so
        // setting a value on it updates this document directly.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(WAYBILLIDENTIFIER$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "WaybillIdentifier" element
     */
    public boolean isSetWaybillIdentifier()
    {
        // Set means at least one WaybillIdentifier child is counted.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WAYBILLIDENTIFIER$14) != 0;
        }
    }
    
    /**
     * Sets the "WaybillIdentifier" element
     */
    public void setWaybillIdentifier(java.lang.String waybillIdentifier)
    {
        // Overwrites the existing WaybillIdentifier or, on first use, appends one and writes the
        // text there.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAYBILLIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WAYBILLIDENTIFIER$14);
            }
            target.setStringValue(waybillIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "WaybillIdentifier" element
     */
    public void xsetWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 waybillIdentifier)
    {
        // Takes the value as a GenericStringType035 object. The lookup and append rule match
        // setWaybillIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(WAYBILLIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(WAYBILLIDENTIFIER$14);
            }
            target.set(waybillIdentifier);
        }
    }
    
    /**
     * Unsets the "WaybillIdentifier" element
     */
    public void unsetWaybillIdentifier()
    {
        // Removes the first WaybillIdentifier child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WAYBILLIDENTIFIER$14, 0);
        }
    }
    
    /**
     * Gets the "WaybillTypeCode" element
     */
    public java.lang.String getWaybillTypeCode()
    {
        // Text of the first WaybillTypeCode, or null when it is absent. It uses its own key,
        // separate from WaybillIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAYBILLTYPECODE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "WaybillTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetWaybillTypeCode()
    {
        // Typed GenericStringType035 element for WaybillTypeCode, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(WAYBILLTYPECODE$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "WaybillTypeCode" element
     */
    public boolean isSetWaybillTypeCode()
    {
        // Counts WaybillTypeCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WAYBILLTYPECODE$16) != 0;
        }
    }
    
    /**
     * Sets the "WaybillTypeCode" element
     */
    public void setWaybillTypeCode(java.lang.String waybillTypeCode)
    {
        // Find-or-add, then write. The element count for this name stays at one after any number
        // of calls, provided the document started with at most one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAYBILLTYPECODE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WAYBILLTYPECODE$16);
            }
            target.setStringValue(waybillTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "WaybillTypeCode" element
     */
    public void xsetWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 waybillTypeCode)
    {
        // Typed variant of setWaybillTypeCode.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(WAYBILLTYPECODE$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(WAYBILLTYPECODE$16);
            }
            target.set(waybillTypeCode);
        }
    }
    
    /**
     * Unsets the "WaybillTypeCode" element
     */
    public void unsetWaybillTypeCode()
    {
        // Removes the first WaybillTypeCode.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WAYBILLTYPECODE$16, 0);
        }
    }
    
    /**
     * Gets the "ClearanceIdentifier" element
     */
    public java.lang.String getClearanceIdentifier()
    {
        // Returns the first ClearanceIdentifier's text, or null when it is unset.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLEARANCEIDENTIFIER$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClearanceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetClearanceIdentifier()
    {
        // Typed ClearanceIdentifier element, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CLEARANCEIDENTIFIER$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "ClearanceIdentifier" element
     */
    public boolean isSetClearanceIdentifier()
    {
        // Presence by count of ClearanceIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLEARANCEIDENTIFIER$18) != 0;
        }
    }
    
    /**
     * Sets the "ClearanceIdentifier" element
     */
    public void setClearanceIdentifier(java.lang.String clearanceIdentifier)
    {
        // Reuses the first ClearanceIdentifier if there is one and appends otherwise, then stores
        // the string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLEARANCEIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLEARANCEIDENTIFIER$18);
            }
            target.setStringValue(clearanceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ClearanceIdentifier" element
     */
    public void xsetClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 clearanceIdentifier)
    {
        // Typed write, using the same reuse-or-append step.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CLEARANCEIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(CLEARANCEIDENTIFIER$18);
            }
            target.set(clearanceIdentifier);
        }
    }
    
    /**
     * Unsets the "ClearanceIdentifier" element
     */
    public void unsetClearanceIdentifier()
    {
        // Deletes the first ClearanceIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLEARANCEIDENTIFIER$18, 0);
        }
    }
    
    /**
     * Gets the "DeliveryNoteIdentifier" element
     */
    public java.lang.String getDeliveryNoteIdentifier()
    {
        // Returns the first DeliveryNoteIdentifier's text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYNOTEIDENTIFIER$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryNoteIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryNoteIdentifier()
    {
        // Typed DeliveryNoteIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYNOTEIDENTIFIER$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryNoteIdentifier" element
     */
    public boolean isSetDeliveryNoteIdentifier()
    {
        // Counts DeliveryNoteIdentifier children; nonzero means set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYNOTEIDENTIFIER$20) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryNoteIdentifier" element
     */
    public void setDeliveryNoteIdentifier(java.lang.String deliveryNoteIdentifier)
    {
        // Overwrites or creates the single DeliveryNoteIdentifier and writes the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYNOTEIDENTIFIER$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYNOTEIDENTIFIER$20);
            }
            target.setStringValue(deliveryNoteIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryNoteIdentifier" element
     */
    public void xsetDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryNoteIdentifier)
    {
        // Typed setter for DeliveryNoteIdentifier, with find-or-add as above.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYNOTEIDENTIFIER$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYNOTEIDENTIFIER$20);
            }
            target.set(deliveryNoteIdentifier);
        }
    }
    
    /**
     * Unsets the "DeliveryNoteIdentifier" element
     */
    public void unsetDeliveryNoteIdentifier()
    {
        // Removes the first DeliveryNoteIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYNOTEIDENTIFIER$20, 0);
        }
    }
    
    /**
     * Gets the "DelivererIdentifier" element
     */
    public java.lang.String getDelivererIdentifier()
    {
        // Returns the first DelivererIdentifier's text, or null when it is absent. This is the
        // single-valued identifier; the repeating DelivererName follows.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERIDENTIFIER$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DelivererIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererIdentifier()
    {
        // Typed DelivererIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERIDENTIFIER$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "DelivererIdentifier" element
     */
    public boolean isSetDelivererIdentifier()
    {
        // Counts DelivererIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERERIDENTIFIER$22) != 0;
        }
    }
    
    /**
     * Sets the "DelivererIdentifier" element
     */
    public void setDelivererIdentifier(java.lang.String delivererIdentifier)
    {
        // Find-or-add write for DelivererIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERIDENTIFIER$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERERIDENTIFIER$22);
            }
            target.setStringValue(delivererIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DelivererIdentifier" element
     */
    public void xsetDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererIdentifier)
    {
        // Typed find-or-add write for DelivererIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERIDENTIFIER$22, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERERIDENTIFIER$22);
            }
            target.set(delivererIdentifier);
        }
    }
    
    /**
     * Unsets the "DelivererIdentifier" element
     */
    public void unsetDelivererIdentifier()
    {
        // Removes the first DelivererIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERERIDENTIFIER$22, 0);
        }
    }
    
    /**
     * Gets a List of "DelivererName" elements
     */
    public java.util.List<java.lang.String> getDelivererNameList()
    {
        // Local AbstractList that exposes the DelivererName elements as strings. It keeps no copy:
        // every call goes back to the outer object, so the list always reflects the current
        // document and grows or shrinks when elements are added or removed elsewhere.
        final class DelivererNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Returns element i's text through getDelivererNameArray, which throws
             * IndexOutOfBoundsException when there is no i-th element.
             */
            @Override
            public java.lang.String get(int i)
                { return DeliveryDetailsTypeImpl.this.getDelivererNameArray(i); }
            
            /**
             * Reads the old text first, then overwrites it. Both calls check the index, so an
             * out-of-range i fails before anything changes. Example: with names A, B, set(1, C)
             * returns B and leaves A, C.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getDelivererNameArray(i);
                DeliveryDetailsTypeImpl.this.setDelivererNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i through insertDelivererName. AbstractList's add(value) calls
             * this with i equal to size(), which appends. Example: with A, B, add(1, C) gives A,
             * C, B.
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryDetailsTypeImpl.this.insertDelivererName(i, o); }
            
            /**
             * Captures the text before removal, because the element is gone afterwards; later
             * elements shift down one index. Example: with A, B, C, remove(0) returns A and leaves
             * B, C.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getDelivererNameArray(i);
                DeliveryDetailsTypeImpl.this.removeDelivererName(i);
                return old;
            }
            
            /**
             * Live count from sizeOfDelivererNameArray, so size() changes as soon as elements are
             * added or removed.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfDelivererNameArray(); }
            
        }
        
        // Only the view's creation runs under the monitor here. Each later list call takes the
        // monitor on its own, so a sequence of list calls is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new DelivererNameList();
        }
    }
    
    /**
     * Gets array of all "DelivererName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getDelivererNameArray()
    {
        // Snapshot copy: collects all DelivererName children in document order, then copies each
        // one's string value into a new array. Later edits to the document do not change the
        // returned array, and with no such elements the result has length zero.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(DELIVERERNAME$24, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // The SimpleValue cast gives access to getStringValue on each typed
            // GenericStringType035 element.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "DelivererName" element
     */
    public java.lang.String getDelivererNameArray(int i)
    {
        // Returns the i-th DelivererName's text. Unlike the single-element getters, absence is
        // reported as IndexOutOfBoundsException rather than null. Example: with two names, i = 2
        // throws.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERNAME$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "DelivererName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDelivererNameList()
    {
        // Typed twin of the string list view, with the same delegation; its elements are the
        // GenericStringType035 objects themselves.
        final class DelivererNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Returns the live typed element at i, or throws IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return DeliveryDetailsTypeImpl.this.xgetDelivererNameArray(i); }
            
            /**
             * The index is checked by xgetDelivererNameArray before xsetDelivererNameArray writes
             * o into element i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetDelivererNameArray(i);
                DeliveryDetailsTypeImpl.this.xsetDelivererNameArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i with insertNewDelivererName and then sets it from o.
             * The list grows by one and o's value sits at index i.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { DeliveryDetailsTypeImpl.this.insertNewDelivererName(i).set(o); }
            
            /**
             * Reads element i before removing it; indexes after i move down by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetDelivererNameArray(i);
                DeliveryDetailsTypeImpl.this.removeDelivererName(i);
                return old;
            }
            
            /**
             * Same live count as the string view.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfDelivererNameArray(); }
            
        }
        
        // Returns a new view object on each call. Two views over the same document see the same
        // elements.
        synchronized (monitor())
        {
            check_orphaned();
            return new DelivererNameList();
        }
    }
    
    /**
     * Gets array of all "DelivererName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDelivererNameArray()
    {
        // Array of the typed elements in document order. The array itself is new, but its entries
        // are the live element objects, so editing an entry edits the document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(DELIVERERNAME$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // toArray fills the pre-sized array, so its length equals the number of matches found.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "DelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererNameArray(int i)
    {
        // Typed element at index i, or IndexOutOfBoundsException when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERNAME$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DelivererName" element
     */
    public int sizeOfDelivererNameArray()
    {
        // Counts DelivererName children; both list views use this for size().
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERERNAME$24);
        }
    }
    
    /**
     * Sets array of all "DelivererName" element
     */
    public void setDelivererNameArray(java.lang.String[] delivererNameArray)
    {
        // Replaces the whole sequence through the inherited arraySetterHelper. Afterwards there
        // are exactly as many DelivererName elements as array entries, in array order.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(delivererNameArray, DELIVERERNAME$24);
        }
    }
    
    /**
     * Sets ith "DelivererName" element
     */
    public void setDelivererNameArray(int i, java.lang.String delivererName)
    {
        // Overwrites element i only and never adds. i must be below sizeOfDelivererNameArray, or
        // IndexOutOfBoundsException is thrown; use addDelivererName or insertDelivererName to grow
        // the sequence.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERNAME$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(delivererName);
        }
    }
    
    /**
     * Sets (as xml) array of all "DelivererName" element
     */
    public void xsetDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]delivererNameArray)
    {
        // Typed form of the whole-array setter, with the same replace-all result.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(delivererNameArray, DELIVERERNAME$24);
        }
    }
    
    /**
     * Sets (as xml) ith "DelivererName" element
     */
    public void xsetDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererName)
    {
        // Typed overwrite of element i, with the same no-grow rule and IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERNAME$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(delivererName);
        }
    }
    
    /**
     * Inserts the value as the ith "DelivererName" element
     */
    public void insertDelivererName(int i, java.lang.String delivererName)
    {
        // Creates an empty element at position i among the DelivererName elements, then writes the
        // text; later elements shift up by one. Example: inserting C at 0 into A, B gives C, A, B.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERERNAME$24, i);
            target.setStringValue(delivererName);
        }
    }
    
    /**
     * Appends the value as the last "DelivererName" element
     */
    public void addDelivererName(java.lang.String delivererName)
    {
        // Appends after the last DelivererName and writes the text. sizeOfDelivererNameArray grows
        // by one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERERNAME$24);
            target.setStringValue(delivererName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDelivererName(int i)
    {
        // Like insertDelivererName, but returns the empty typed element for the caller to fill.
        // The typed list view's add uses it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(DELIVERERNAME$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DelivererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDelivererName()
    {
        // Appends an empty typed element and returns it for filling.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERERNAME$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "DelivererName" element
     */
    public void removeDelivererName(int i)
    {
        // Removes element i; elements after it move down one index.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERERNAME$24, i);
        }
    }
    
    /**
     * Gets the "DelivererCountryCode" element
     */
    public java.lang.String getDelivererCountryCode()
    {
        // Returns the first DelivererCountryCode as a string, or null when it is absent. The
        // underlying element is a CountryCodeType.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERCOUNTRYCODE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DelivererCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetDelivererCountryCode()
    {
        // Returns the CountryCodeType element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(DELIVERERCOUNTRYCODE$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "DelivererCountryCode" element
     */
    public boolean isSetDelivererCountryCode()
    {
        // Counts DelivererCountryCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERERCOUNTRYCODE$26) != 0;
        }
    }
    
    /**
     * Sets the "DelivererCountryCode" element
     */
    public void setDelivererCountryCode(java.lang.String delivererCountryCode)
    {
        // Find-or-add, then the string is written into the CountryCodeType element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERCOUNTRYCODE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERERCOUNTRYCODE$26);
            }
            target.setStringValue(delivererCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "DelivererCountryCode" element
     */
    public void xsetDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType delivererCountryCode)
    {
        // Typed setter that takes a CountryCodeType object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(DELIVERERCOUNTRYCODE$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(DELIVERERCOUNTRYCODE$26);
            }
            target.set(delivererCountryCode);
        }
    }
    
    /**
     * Unsets the "DelivererCountryCode" element
     */
    public void unsetDelivererCountryCode()
    {
        // Removes the first DelivererCountryCode.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERERCOUNTRYCODE$26, 0);
        }
    }
    
    /**
     * Gets the "DelivererCountryName" element
     */
    public java.lang.String getDelivererCountryName()
    {
        // Text of the first DelivererCountryName, or null when it is unset. This is a separate
        // element from DelivererCountryCode.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERCOUNTRYNAME$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DelivererCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererCountryName()
    {
        // Typed GenericStringType035 element for DelivererCountryName, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERCOUNTRYNAME$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "DelivererCountryName" element
     */
    public boolean isSetDelivererCountryName()
    {
        // Presence by count of DelivererCountryName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERERCOUNTRYNAME$28) != 0;
        }
    }
    
    /**
     * Sets the "DelivererCountryName" element
     */
    public void setDelivererCountryName(java.lang.String delivererCountryName)
    {
        // Writes the country name into the existing element or a newly appended one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERERCOUNTRYNAME$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERERCOUNTRYNAME$28);
            }
            target.setStringValue(delivererCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "DelivererCountryName" element
     */
    public void xsetDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererCountryName)
    {
        // Typed write with find-or-add.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERERCOUNTRYNAME$28, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERERCOUNTRYNAME$28);
            }
            target.set(delivererCountryName);
        }
    }
    
    /**
     * Unsets the "DelivererCountryName" element
     */
    public void unsetDelivererCountryName()
    {
        // Removes the first DelivererCountryName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERERCOUNTRYNAME$28, 0);
        }
    }
    
    /**
     * Gets the "ModeOfTransportIdentifier" element
     */
    public java.lang.String getModeOfTransportIdentifier()
    {
        // Returns the first ModeOfTransportIdentifier's text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODEOFTRANSPORTIDENTIFIER$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ModeOfTransportIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetModeOfTransportIdentifier()
    {
        // Typed ModeOfTransportIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MODEOFTRANSPORTIDENTIFIER$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "ModeOfTransportIdentifier" element
     */
    public boolean isSetModeOfTransportIdentifier()
    {
        // Counts ModeOfTransportIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MODEOFTRANSPORTIDENTIFIER$30) != 0;
        }
    }
    
    /**
     * Sets the "ModeOfTransportIdentifier" element
     */
    public void setModeOfTransportIdentifier(java.lang.String modeOfTransportIdentifier)
    {
        // Overwrites or creates the ModeOfTransportIdentifier element, then sets its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODEOFTRANSPORTIDENTIFIER$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MODEOFTRANSPORTIDENTIFIER$30);
            }
            target.setStringValue(modeOfTransportIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ModeOfTransportIdentifier" element
     */
    public void xsetModeOfTransportIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 modeOfTransportIdentifier)
    {
        // Typed find-or-add write.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MODEOFTRANSPORTIDENTIFIER$30, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(MODEOFTRANSPORTIDENTIFIER$30);
            }
            target.set(modeOfTransportIdentifier);
        }
    }
    
    /**
     * Unsets the "ModeOfTransportIdentifier" element
     */
    public void unsetModeOfTransportIdentifier()
    {
        // Removes the first ModeOfTransportIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MODEOFTRANSPORTIDENTIFIER$30, 0);
        }
    }
    
    /**
     * Gets the "CarrierName" element
     */
    public java.lang.String getCarrierName()
    {
        // Returns the first CarrierName's text, or null. CarrierName is single-valued here, unlike
        // the repeating DelivererName.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARRIERNAME$32, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CarrierName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCarrierName()
    {
        // Typed CarrierName element, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CARRIERNAME$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "CarrierName" element
     */
    public boolean isSetCarrierName()
    {
        // Nonzero count of CarrierName children means set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CARRIERNAME$32) != 0;
        }
    }
    
    /**
     * Sets the "CarrierName" element
     */
    public void setCarrierName(java.lang.String carrierName)
    {
        // Find-or-add write of the carrier name.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARRIERNAME$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARRIERNAME$32);
            }
            target.setStringValue(carrierName);
        }
    }
    
    /**
     * Sets (as xml) the "CarrierName" element
     */
    public void xsetCarrierName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 carrierName)
    {
        // Typed find-or-add write of the carrier name.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CARRIERNAME$32, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(CARRIERNAME$32);
            }
            target.set(carrierName);
        }
    }
    
    /**
     * Unsets the "CarrierName" element
     */
    public void unsetCarrierName()
    {
        // Removes the first CarrierName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CARRIERNAME$32, 0);
        }
    }
    
    /**
     * Gets the "VesselName" element
     */
    public java.lang.String getVesselName()
    {
        // Returns the first VesselName's text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VESSELNAME$34, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VesselName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetVesselName()
    {
        // Typed VesselName element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(VESSELNAME$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "VesselName" element
     */
    public boolean isSetVesselName()
    {
        // Counts VesselName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VESSELNAME$34) != 0;
        }
    }
    
    /**
     * Sets the "VesselName" element
     */
    public void setVesselName(java.lang.String vesselName)
    {
        // Writes the vessel name, appending the element first only if it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VESSELNAME$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VESSELNAME$34);
            }
            target.setStringValue(vesselName);
        }
    }
    
    /**
     * Sets (as xml) the "VesselName" element
     */
    public void xsetVesselName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 vesselName)
    {
        // Typed variant of setVesselName.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(VESSELNAME$34, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(VESSELNAME$34);
            }
            target.set(vesselName);
        }
    }
    
    /**
     * Unsets the "VesselName" element
     */
    public void unsetVesselName()
    {
        // Removes the first VesselName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VESSELNAME$34, 0);
        }
    }
    
    /**
     * Gets the "LocationIdentifier" element
     */
    public java.lang.String getLocationIdentifier()
    {
        // Returns the first LocationIdentifier's text, or null when it is unset.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LocationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetLocationIdentifier()
    {
        // Typed LocationIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(LOCATIONIDENTIFIER$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "LocationIdentifier" element
     */
    public boolean isSetLocationIdentifier()
    {
        // Counts LocationIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCATIONIDENTIFIER$36) != 0;
        }
    }
    
    /**
     * Sets the "LocationIdentifier" element
     */
    public void setLocationIdentifier(java.lang.String locationIdentifier)
    {
        // Find-or-add write for LocationIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATIONIDENTIFIER$36);
            }
            target.setStringValue(locationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "LocationIdentifier" element
     */
    public void xsetLocationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 locationIdentifier)
    {
        // Typed find-or-add write for LocationIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(LOCATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(LOCATIONIDENTIFIER$36);
            }
            target.set(locationIdentifier);
        }
    }
    
    /**
     * Unsets the "LocationIdentifier" element
     */
    public void unsetLocationIdentifier()
    {
        // Removes the first LocationIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOCATIONIDENTIFIER$36, 0);
        }
    }
    
    /**
     * Gets the "TransportInformationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getTransportInformationDate()
    {
        // Returns the first TransportInformationDate as a live Date object, or null when it is
        // absent. It is read from its own key, so it is independent of DeliveryDate.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(TRANSPORTINFORMATIONDATE$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TransportInformationDate" element
     */
    public boolean isSetTransportInformationDate()
    {
        // Counts TransportInformationDate children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSPORTINFORMATIONDATE$38) != 0;
        }
    }
    
    /**
     * Sets the "TransportInformationDate" element
     */
    public void setTransportInformationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date transportInformationDate)
    {
        // Singleton helper at index 0: sets the existing TransportInformationDate from the
        // argument, or creates one first when it is missing.
        generatedSetterHelperImpl(transportInformationDate, TRANSPORTINFORMATIONDATE$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TransportInformationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewTransportInformationDate()
    {
        // Always appends a new empty Date, even if one is already present. Check
        // isSetTransportInformationDate before calling if only one is wanted.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(TRANSPORTINFORMATIONDATE$38);
            return target;
        }
    }
    
    /**
     * Unsets the "TransportInformationDate" element
     */
    public void unsetTransportInformationDate()
    {
        // Removes the first TransportInformationDate.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRANSPORTINFORMATIONDATE$38, 0);
        }
    }
    
    /**
     * Gets the "CountryOfOrigin" element
     */
    public java.lang.String getCountryOfOrigin()
    {
        // Returns the first CountryOfOrigin as text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYOFORIGIN$40, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CountryOfOrigin" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryOfOrigin()
    {
        // Typed CountryOfOrigin element, which is a GenericStringType035 rather than a
        // CountryCodeType, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYOFORIGIN$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryOfOrigin" element
     */
    public boolean isSetCountryOfOrigin()
    {
        // Counts CountryOfOrigin children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COUNTRYOFORIGIN$40) != 0;
        }
    }
    
    /**
     * Sets the "CountryOfOrigin" element
     */
    public void setCountryOfOrigin(java.lang.String countryOfOrigin)
    {
        // Find-or-add write of the country of origin.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYOFORIGIN$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYOFORIGIN$40);
            }
            target.setStringValue(countryOfOrigin);
        }
    }
    
    /**
     * Sets (as xml) the "CountryOfOrigin" element
     */
    public void xsetCountryOfOrigin(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryOfOrigin)
    {
        // Typed find-or-add write of the country of origin.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYOFORIGIN$40, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYOFORIGIN$40);
            }
            target.set(countryOfOrigin);
        }
    }
    
    /**
     * Unsets the "CountryOfOrigin" element
     */
    public void unsetCountryOfOrigin()
    {
        // Removes the first CountryOfOrigin.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COUNTRYOFORIGIN$40, 0);
        }
    }
    
    /**
     * Gets the "CountryOfDestinationName" element
     */
    public java.lang.String getCountryOfDestinationName()
    {
        // Returns the first CountryOfDestinationName's text, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYOFDESTINATIONNAME$42, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CountryOfDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryOfDestinationName()
    {
        // Typed CountryOfDestinationName element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYOFDESTINATIONNAME$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryOfDestinationName" element
     */
    public boolean isSetCountryOfDestinationName()
    {
        // Counts CountryOfDestinationName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COUNTRYOFDESTINATIONNAME$42) != 0;
        }
    }
    
    /**
     * Sets the "CountryOfDestinationName" element
     */
    public void setCountryOfDestinationName(java.lang.String countryOfDestinationName)
    {
        // Writes the destination name into the existing or newly appended element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYOFDESTINATIONNAME$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYOFDESTINATIONNAME$42);
            }
            target.setStringValue(countryOfDestinationName);
        }
    }
    
    /**
     * Sets (as xml) the "CountryOfDestinationName" element
     */
    public void xsetCountryOfDestinationName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryOfDestinationName)
    {
        // Typed version of setCountryOfDestinationName.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYOFDESTINATIONNAME$42, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYOFDESTINATIONNAME$42);
            }
            target.set(countryOfDestinationName);
        }
    }
    
    /**
     * Unsets the "CountryOfDestinationName" element
     */
    public void unsetCountryOfDestinationName()
    {
        // Removes the first CountryOfDestinationName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COUNTRYOFDESTINATIONNAME$42, 0);
        }
    }
    
    /**
     * Gets the "DestinationCountryCode" element
     */
    public java.lang.String getDestinationCountryCode()
    {
        // Returns the first DestinationCountryCode as text, or null. The element type is
        // CountryCodeType, unlike the name element above.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONCOUNTRYCODE$44, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DestinationCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetDestinationCountryCode()
    {
        // Returns the CountryCodeType element for DestinationCountryCode, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(DESTINATIONCOUNTRYCODE$44, 0);
            return target;
        }
    }
    
    /**
     * True if has "DestinationCountryCode" element
     */
    public boolean isSetDestinationCountryCode()
    {
        // Counts DestinationCountryCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESTINATIONCOUNTRYCODE$44) != 0;
        }
    }
    
    /**
     * Sets the "DestinationCountryCode" element
     */
    public void setDestinationCountryCode(java.lang.String destinationCountryCode)
    {
        // Find-or-add write of the destination country code.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONCOUNTRYCODE$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESTINATIONCOUNTRYCODE$44);
            }
            target.setStringValue(destinationCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "DestinationCountryCode" element
     */
    public void xsetDestinationCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType destinationCountryCode)
    {
        // Typed write that takes a CountryCodeType.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(DESTINATIONCOUNTRYCODE$44, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(DESTINATIONCOUNTRYCODE$44);
            }
            target.set(destinationCountryCode);
        }
    }
    
    /**
     * Unsets the "DestinationCountryCode" element
     */
    public void unsetDestinationCountryCode()
    {
        // Removes the first DestinationCountryCode.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DESTINATIONCOUNTRYCODE$44, 0);
        }
    }
    
    /**
     * Gets a List of "PlaceOfDischarge" elements
     */
    public java.util.List<java.lang.String> getPlaceOfDischargeList()
    {
        // Live string list over the PlaceOfDischarge elements. It holds no data itself; each
        // method calls back into the outer object's index-based accessors.
        final class PlaceOfDischargeList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Text at index i, or IndexOutOfBoundsException when i is past the last element.
             */
            @Override
            public java.lang.String get(int i)
                { return DeliveryDetailsTypeImpl.this.getPlaceOfDischargeArray(i); }
            
            /**
             * Returns the previous text at i after overwriting it. Example: with X, Y, set(0, Z)
             * returns X and leaves Z, Y.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getPlaceOfDischargeArray(i);
                DeliveryDetailsTypeImpl.this.setPlaceOfDischargeArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i through insertPlaceOfDischarge; add(value) from AbstractList passes i
             * equal to size() and so appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryDetailsTypeImpl.this.insertPlaceOfDischarge(i, o); }
            
            /**
             * The old text is read before the element is deleted, so it can still be returned.
             * Later elements shift down by one.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getPlaceOfDischargeArray(i);
                DeliveryDetailsTypeImpl.this.removePlaceOfDischarge(i);
                return old;
            }
            
            /**
             * Current PlaceOfDischarge count, taken fresh on each call.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfPlaceOfDischargeArray(); }
            
        }
        
        // The view is created under the monitor, but its methods lock separately on each call.
        synchronized (monitor())
        {
            check_orphaned();
            return new PlaceOfDischargeList();
        }
    }
    
    /**
     * Gets array of all "PlaceOfDischarge" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getPlaceOfDischargeArray()
    {
        // Copies the text of every PlaceOfDischarge, in document order, into a new array. With
        // none present the array is empty, and later document edits do not affect it.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(PLACEOFDISCHARGE$46, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "PlaceOfDischarge" element
     */
    public java.lang.String getPlaceOfDischargeArray(int i)
    {
        // Text of the i-th PlaceOfDischarge. A missing index throws IndexOutOfBoundsException
        // instead of returning null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PLACEOFDISCHARGE$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "PlaceOfDischarge" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetPlaceOfDischargeList()
    {
        // Typed list view over the PlaceOfDischarge elements as GenericStringType035 objects.
        final class PlaceOfDischargeList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live typed element at i, or IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return DeliveryDetailsTypeImpl.this.xgetPlaceOfDischargeArray(i); }
            
            /**
             * Validates i with the typed getter before writing o into that element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetPlaceOfDischargeArray(i);
                DeliveryDetailsTypeImpl.this.xsetPlaceOfDischargeArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, then sets it from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { DeliveryDetailsTypeImpl.this.insertNewPlaceOfDischarge(i).set(o); }
            
            /**
             * Reads element i, then removes it; the list shrinks by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetPlaceOfDischargeArray(i);
                DeliveryDetailsTypeImpl.this.removePlaceOfDischarge(i);
                return old;
            }
            
            /**
             * Live element count.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfPlaceOfDischargeArray(); }
            
        }
        
        // Each call returns a new view over the same elements.
        synchronized (monitor())
        {
            check_orphaned();
            return new PlaceOfDischargeList();
        }
    }
    
    /**
     * Gets array of all "PlaceOfDischarge" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetPlaceOfDischargeArray()
    {
        // Array of the live typed PlaceOfDischarge elements. The array is a snapshot, but its
        // entries are not copies.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(PLACEOFDISCHARGE$46, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "PlaceOfDischarge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetPlaceOfDischargeArray(int i)
    {
        // Typed element at i, or IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PLACEOFDISCHARGE$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PlaceOfDischarge" element
     */
    public int sizeOfPlaceOfDischargeArray()
    {
        // Counts PlaceOfDischarge children, for size() and bounds checks.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PLACEOFDISCHARGE$46);
        }
    }
    
    /**
     * Sets array of all "PlaceOfDischarge" element
     */
    public void setPlaceOfDischargeArray(java.lang.String[] placeOfDischargeArray)
    {
        // Replaces all PlaceOfDischarge elements so they match the array one-for-one in count and
        // order, through arraySetterHelper.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(placeOfDischargeArray, PLACEOFDISCHARGE$46);
        }
    }
    
    /**
     * Sets ith "PlaceOfDischarge" element
     */
    public void setPlaceOfDischargeArray(int i, java.lang.String placeOfDischarge)
    {
        // Overwrites the text at i. It never grows the sequence, so i equal to the current count
        // throws IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PLACEOFDISCHARGE$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(placeOfDischarge);
        }
    }
    
    /**
     * Sets (as xml) array of all "PlaceOfDischarge" element
     */
    public void xsetPlaceOfDischargeArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]placeOfDischargeArray)
    {
        // Typed replace-all of the PlaceOfDischarge sequence.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(placeOfDischargeArray, PLACEOFDISCHARGE$46);
        }
    }
    
    /**
     * Sets (as xml) ith "PlaceOfDischarge" element
     */
    public void xsetPlaceOfDischargeArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 placeOfDischarge)
    {
        // Typed overwrite at i, under the same bounds rule as setPlaceOfDischargeArray(int,
        // String).
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PLACEOFDISCHARGE$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(placeOfDischarge);
        }
    }
    
    /**
     * Inserts the value as the ith "PlaceOfDischarge" element
     */
    public void insertPlaceOfDischarge(int i, java.lang.String placeOfDischarge)
    {
        // Inserts a new element at i and writes the text. Example: inserting C at 1 into A, B
        // gives A, C, B.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PLACEOFDISCHARGE$46, i);
            target.setStringValue(placeOfDischarge);
        }
    }
    
    /**
     * Appends the value as the last "PlaceOfDischarge" element
     */
    public void addPlaceOfDischarge(java.lang.String placeOfDischarge)
    {
        // Appends a new last PlaceOfDischarge holding the given text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PLACEOFDISCHARGE$46);
            target.setStringValue(placeOfDischarge);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PlaceOfDischarge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewPlaceOfDischarge(int i)
    {
        // Inserts an empty typed element at i and returns it for filling.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(PLACEOFDISCHARGE$46, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PlaceOfDischarge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewPlaceOfDischarge()
    {
        // Appends an empty typed element and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(PLACEOFDISCHARGE$46);
            return target;
        }
    }
    
    /**
     * Removes the ith "PlaceOfDischarge" element
     */
    public void removePlaceOfDischarge(int i)
    {
        // Removes the i-th PlaceOfDischarge; higher indexes move down by one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PLACEOFDISCHARGE$46, i);
        }
    }
    
    /**
     * Gets a List of "FinalDestinationName" elements
     */
    public java.util.List<java.lang.String> getFinalDestinationNameList()
    {
        // Live string list over the FinalDestinationName elements, backed directly by the outer
        // accessors without copying.
        final class FinalDestinationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to getFinalDestinationNameArray(i), which throws when the index has no
             * element.
             */
            @Override
            public java.lang.String get(int i)
                { return DeliveryDetailsTypeImpl.this.getFinalDestinationNameArray(i); }
            
            /**
             * Saves the current text, overwrites it, and returns the saved text. An out-of-range i
             * fails on the read, before any write.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getFinalDestinationNameArray(i);
                DeliveryDetailsTypeImpl.this.setFinalDestinationNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts through insertFinalDestinationName; appending via add(value) uses i equal to
             * size().
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryDetailsTypeImpl.this.insertFinalDestinationName(i, o); }
            
            /**
             * Returns the removed element's text, which is read first because the element no
             * longer exists afterwards.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getFinalDestinationNameArray(i);
                DeliveryDetailsTypeImpl.this.removeFinalDestinationName(i);
                return old;
            }
            
            /**
             * Size comes from counting FinalDestinationName elements on every call.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfFinalDestinationNameArray(); }
            
        }
        
        // Creating the view takes the monitor and the orphan check; each later list call repeats
        // them.
        synchronized (monitor())
        {
            check_orphaned();
            return new FinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "FinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getFinalDestinationNameArray()
    {
        // Snapshot of all FinalDestinationName texts in document order; empty when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(FINALDESTINATIONNAME$48, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "FinalDestinationName" element
     */
    public java.lang.String getFinalDestinationNameArray(int i)
    {
        // Text of the i-th FinalDestinationName, or IndexOutOfBoundsException when it does not
        // exist.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FINALDESTINATIONNAME$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "FinalDestinationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetFinalDestinationNameList()
    {
        // Typed list view over FinalDestinationName as GenericStringType035 elements.
        final class FinalDestinationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live typed element at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return DeliveryDetailsTypeImpl.this.xgetFinalDestinationNameArray(i); }
            
            /**
             * Checks that i exists through the typed getter, then writes o there.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetFinalDestinationNameArray(i);
                DeliveryDetailsTypeImpl.this.xsetFinalDestinationNameArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i and sets it from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { DeliveryDetailsTypeImpl.this.insertNewFinalDestinationName(i).set(o); }
            
            /**
             * Fetches element i, then deletes it.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetFinalDestinationNameArray(i);
                DeliveryDetailsTypeImpl.this.removeFinalDestinationName(i);
                return old;
            }
            
            /**
             * Live count of FinalDestinationName elements.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfFinalDestinationNameArray(); }
            
        }
        
        // Returns a new view instance per call.
        synchronized (monitor())
        {
            check_orphaned();
            return new FinalDestinationNameList();
        }
    }
    
    /**
     * Gets array of all "FinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetFinalDestinationNameArray()
    {
        // Array of the live typed FinalDestinationName elements in document order.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(FINALDESTINATIONNAME$48, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "FinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFinalDestinationNameArray(int i)
    {
        // Typed element at i, or IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FINALDESTINATIONNAME$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "FinalDestinationName" element
     */
    public int sizeOfFinalDestinationNameArray()
    {
        // Number of FinalDestinationName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FINALDESTINATIONNAME$48);
        }
    }
    
    /**
     * Sets array of all "FinalDestinationName" element
     */
    public void setFinalDestinationNameArray(java.lang.String[] finalDestinationNameArray)
    {
        // Makes the sequence match the array exactly in count and order, through
        // arraySetterHelper.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(finalDestinationNameArray, FINALDESTINATIONNAME$48);
        }
    }
    
    /**
     * Sets ith "FinalDestinationName" element
     */
    public void setFinalDestinationNameArray(int i, java.lang.String finalDestinationName)
    {
        // Overwrites existing element i only; it cannot append.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FINALDESTINATIONNAME$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(finalDestinationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "FinalDestinationName" element
     */
    public void xsetFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]finalDestinationNameArray)
    {
        // Typed replace-all for FinalDestinationName.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(finalDestinationNameArray, FINALDESTINATIONNAME$48);
        }
    }
    
    /**
     * Sets (as xml) ith "FinalDestinationName" element
     */
    public void xsetFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 finalDestinationName)
    {
        // Typed overwrite at i, throwing IndexOutOfBoundsException when no such element exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FINALDESTINATIONNAME$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(finalDestinationName);
        }
    }
    
    /**
     * Inserts the value as the ith "FinalDestinationName" element
     */
    public void insertFinalDestinationName(int i, java.lang.String finalDestinationName)
    {
        // Inserts a new FinalDestinationName at i, shifting later ones up, then stores the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(FINALDESTINATIONNAME$48, i);
            target.setStringValue(finalDestinationName);
        }
    }
    
    /**
     * Appends the value as the last "FinalDestinationName" element
     */
    public void addFinalDestinationName(java.lang.String finalDestinationName)
    {
        // Appends a FinalDestinationName with the given text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FINALDESTINATIONNAME$48);
            target.setStringValue(finalDestinationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewFinalDestinationName(int i)
    {
        // Inserts and returns an empty typed element at i.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(FINALDESTINATIONNAME$48, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FinalDestinationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewFinalDestinationName()
    {
        // Appends and returns an empty typed element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FINALDESTINATIONNAME$48);
            return target;
        }
    }
    
    /**
     * Removes the ith "FinalDestinationName" element
     */
    public void removeFinalDestinationName(int i)
    {
        // Removes the i-th FinalDestinationName; the count drops by one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FINALDESTINATIONNAME$48, i);
        }
    }
    
    /**
     * Gets the "ManufacturerIdentifier" element
     */
    public java.lang.String getManufacturerIdentifier()
    {
        // Returns the first ManufacturerIdentifier's text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERIDENTIFIER$50, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ManufacturerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerIdentifier()
    {
        // Typed ManufacturerIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERIDENTIFIER$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "ManufacturerIdentifier" element
     */
    public boolean isSetManufacturerIdentifier()
    {
        // Counts ManufacturerIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURERIDENTIFIER$50) != 0;
        }
    }
    
    /**
     * Sets the "ManufacturerIdentifier" element
     */
    public void setManufacturerIdentifier(java.lang.String manufacturerIdentifier)
    {
        // Find-or-add write of the manufacturer identifier.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURERIDENTIFIER$50);
            }
            target.setStringValue(manufacturerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ManufacturerIdentifier" element
     */
    public void xsetManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerIdentifier)
    {
        // Typed find-or-add write of the manufacturer identifier.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(MANUFACTURERIDENTIFIER$50);
            }
            target.set(manufacturerIdentifier);
        }
    }
    
    /**
     * Unsets the "ManufacturerIdentifier" element
     */
    public void unsetManufacturerIdentifier()
    {
        // Removes the first ManufacturerIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANUFACTURERIDENTIFIER$50, 0);
        }
    }
    
    /**
     * Gets a List of "ManufacturerName" elements
     */
    public java.util.List<java.lang.String> getManufacturerNameList()
    {
        // Live string list over the ManufacturerName elements. It has the same structure as the
        // DelivererName view but is keyed by MANUFACTURERNAME$52.
        final class ManufacturerNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Text at i, or IndexOutOfBoundsException.
             */
            @Override
            public java.lang.String get(int i)
                { return DeliveryDetailsTypeImpl.this.getManufacturerNameArray(i); }
            
            /**
             * Old-then-new: reads the text at i, overwrites it, and returns the old text. Example:
             * with M1, M2, set(1, M3) returns M2.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getManufacturerNameArray(i);
                DeliveryDetailsTypeImpl.this.setManufacturerNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i; appending through add(value) uses i equal to size().
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryDetailsTypeImpl.this.insertManufacturerName(i, o); }
            
            /**
             * Reads the text, removes element i, and returns the text.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = DeliveryDetailsTypeImpl.this.getManufacturerNameArray(i);
                DeliveryDetailsTypeImpl.this.removeManufacturerName(i);
                return old;
            }
            
            /**
             * Live ManufacturerName count.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfManufacturerNameArray(); }
            
        }
        
        // Each list call locks separately after this creation step.
        synchronized (monitor())
        {
            check_orphaned();
            return new ManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "ManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getManufacturerNameArray()
    {
        // New array holding every ManufacturerName text in document order; zero length when there
        // are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(MANUFACTURERNAME$52, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "ManufacturerName" element
     */
    public java.lang.String getManufacturerNameArray(int i)
    {
        // i-th ManufacturerName text, or IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERNAME$52, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "ManufacturerName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetManufacturerNameList()
    {
        // Typed list view over the ManufacturerName elements.
        final class ManufacturerNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live typed element at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return DeliveryDetailsTypeImpl.this.xgetManufacturerNameArray(i); }
            
            /**
             * Validates i, then writes o into the existing element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetManufacturerNameArray(i);
                DeliveryDetailsTypeImpl.this.xsetManufacturerNameArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i and sets it from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { DeliveryDetailsTypeImpl.this.insertNewManufacturerName(i).set(o); }
            
            /**
             * Removes element i after fetching it.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryDetailsTypeImpl.this.xgetManufacturerNameArray(i);
                DeliveryDetailsTypeImpl.this.removeManufacturerName(i);
                return old;
            }
            
            /**
             * Live count.
             */
            @Override
            public int size()
                { return DeliveryDetailsTypeImpl.this.sizeOfManufacturerNameArray(); }
            
        }
        
        // Returns a new view per call.
        synchronized (monitor())
        {
            check_orphaned();
            return new ManufacturerNameList();
        }
    }
    
    /**
     * Gets array of all "ManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetManufacturerNameArray()
    {
        // Array of the live typed ManufacturerName elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(MANUFACTURERNAME$52, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerNameArray(int i)
    {
        // Typed element at i, or IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERNAME$52, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ManufacturerName" element
     */
    public int sizeOfManufacturerNameArray()
    {
        // Counts ManufacturerName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURERNAME$52);
        }
    }
    
    /**
     * Sets array of all "ManufacturerName" element
     */
    public void setManufacturerNameArray(java.lang.String[] manufacturerNameArray)
    {
        // Replaces the ManufacturerName sequence to match the array exactly.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(manufacturerNameArray, MANUFACTURERNAME$52);
        }
    }
    
    /**
     * Sets ith "ManufacturerName" element
     */
    public void setManufacturerNameArray(int i, java.lang.String manufacturerName)
    {
        // Overwrites element i only; use insert or add to extend the sequence.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERNAME$52, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(manufacturerName);
        }
    }
    
    /**
     * Sets (as xml) array of all "ManufacturerName" element
     */
    public void xsetManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]manufacturerNameArray)
    {
        // Typed replace-all for ManufacturerName.
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(manufacturerNameArray, MANUFACTURERNAME$52);
        }
    }
    
    /**
     * Sets (as xml) ith "ManufacturerName" element
     */
    public void xsetManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerName)
    {
        // Typed overwrite at i, with the same bounds rule.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERNAME$52, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(manufacturerName);
        }
    }
    
    /**
     * Inserts the value as the ith "ManufacturerName" element
     */
    public void insertManufacturerName(int i, java.lang.String manufacturerName)
    {
        // Inserts a ManufacturerName at i, shifting later ones up, then writes the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MANUFACTURERNAME$52, i);
            target.setStringValue(manufacturerName);
        }
    }
    
    /**
     * Appends the value as the last "ManufacturerName" element
     */
    public void addManufacturerName(java.lang.String manufacturerName)
    {
        // Appends a ManufacturerName with the given text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURERNAME$52);
            target.setStringValue(manufacturerName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewManufacturerName(int i)
    {
        // Inserts and returns an empty typed element at i.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(MANUFACTURERNAME$52, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ManufacturerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewManufacturerName()
    {
        // Appends and returns an empty typed element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(MANUFACTURERNAME$52);
            return target;
        }
    }
    
    /**
     * Removes the ith "ManufacturerName" element
     */
    public void removeManufacturerName(int i)
    {
        // Removes the i-th ManufacturerName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANUFACTURERNAME$52, i);
        }
    }
    
    /**
     * Gets the "ManufacturerCountryCode" element
     */
    public java.lang.String getManufacturerCountryCode()
    {
        // Returns the first ManufacturerCountryCode as text, or null. It is held in a
        // CountryCodeType element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERCOUNTRYCODE$54, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ManufacturerCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetManufacturerCountryCode()
    {
        // CountryCodeType element for ManufacturerCountryCode, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(MANUFACTURERCOUNTRYCODE$54, 0);
            return target;
        }
    }
    
    /**
     * True if has "ManufacturerCountryCode" element
     */
    public boolean isSetManufacturerCountryCode()
    {
        // Counts ManufacturerCountryCode children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURERCOUNTRYCODE$54) != 0;
        }
    }
    
    /**
     * Sets the "ManufacturerCountryCode" element
     */
    public void setManufacturerCountryCode(java.lang.String manufacturerCountryCode)
    {
        // Find-or-add write of the manufacturer's country code.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERCOUNTRYCODE$54, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURERCOUNTRYCODE$54);
            }
            target.setStringValue(manufacturerCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "ManufacturerCountryCode" element
     */
    public void xsetManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType manufacturerCountryCode)
    {
        // Typed write that takes a CountryCodeType.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(MANUFACTURERCOUNTRYCODE$54, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(MANUFACTURERCOUNTRYCODE$54);
            }
            target.set(manufacturerCountryCode);
        }
    }
    
    /**
     * Unsets the "ManufacturerCountryCode" element
     */
    public void unsetManufacturerCountryCode()
    {
        // Removes the first ManufacturerCountryCode.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANUFACTURERCOUNTRYCODE$54, 0);
        }
    }
    
    /**
     * Gets the "ManufacturerCountryName" element
     */
    public java.lang.String getManufacturerCountryName()
    {
        // Returns the first ManufacturerCountryName's text, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERCOUNTRYNAME$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ManufacturerCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerCountryName()
    {
        // Typed ManufacturerCountryName element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERCOUNTRYNAME$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "ManufacturerCountryName" element
     */
    public boolean isSetManufacturerCountryName()
    {
        // Counts ManufacturerCountryName children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURERCOUNTRYNAME$56) != 0;
        }
    }
    
    /**
     * Sets the "ManufacturerCountryName" element
     */
    public void setManufacturerCountryName(java.lang.String manufacturerCountryName)
    {
        // Find-or-add write of the manufacturer's country name.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERCOUNTRYNAME$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURERCOUNTRYNAME$56);
            }
            target.setStringValue(manufacturerCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "ManufacturerCountryName" element
     */
    public void xsetManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerCountryName)
    {
        // Typed find-or-add write of the manufacturer's country name.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERCOUNTRYNAME$56, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(MANUFACTURERCOUNTRYNAME$56);
            }
            target.set(manufacturerCountryName);
        }
    }
    
    /**
     * Unsets the "ManufacturerCountryName" element
     */
    public void unsetManufacturerCountryName()
    {
        // Removes the first ManufacturerCountryName.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANUFACTURERCOUNTRYNAME$56, 0);
        }
    }
    
    /**
     * Gets the "ManufacturerOrderIdentifier" element
     */
    public java.lang.String getManufacturerOrderIdentifier()
    {
        // Returns the first ManufacturerOrderIdentifier's text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERORDERIDENTIFIER$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ManufacturerOrderIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerOrderIdentifier()
    {
        // Typed ManufacturerOrderIdentifier element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERORDERIDENTIFIER$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "ManufacturerOrderIdentifier" element
     */
    public boolean isSetManufacturerOrderIdentifier()
    {
        // Counts ManufacturerOrderIdentifier children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURERORDERIDENTIFIER$58) != 0;
        }
    }
    
    /**
     * Sets the "ManufacturerOrderIdentifier" element
     */
    public void setManufacturerOrderIdentifier(java.lang.String manufacturerOrderIdentifier)
    {
        // Find-or-add write of the order identifier.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURERORDERIDENTIFIER$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURERORDERIDENTIFIER$58);
            }
            target.setStringValue(manufacturerOrderIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ManufacturerOrderIdentifier" element
     */
    public void xsetManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerOrderIdentifier)
    {
        // Typed find-or-add write of the order identifier.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(MANUFACTURERORDERIDENTIFIER$58, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(MANUFACTURERORDERIDENTIFIER$58);
            }
            target.set(manufacturerOrderIdentifier);
        }
    }
    
    /**
     * Unsets the "ManufacturerOrderIdentifier" element
     */
    public void unsetManufacturerOrderIdentifier()
    {
        // Removes the first ManufacturerOrderIdentifier.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANUFACTURERORDERIDENTIFIER$58, 0);
        }
    }
    
    /**
     * Gets the "PackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails getPackageDetails()
    {
        // Returns the first PackageDetails block, implemented by PackageDetailsImpl below, or null
        // when it is absent. The returned object is live.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails)get_store().find_element_user(PACKAGEDETAILS$60, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PackageDetails" element
     */
    public boolean isSetPackageDetails()
    {
        // Counts PackageDetails children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PACKAGEDETAILS$60) != 0;
        }
    }
    
    /**
     * Sets the "PackageDetails" element
     */
    public void setPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails packageDetails)
    {
        // Singleton helper at index 0: sets the existing PackageDetails block from packageDetails,
        // or creates it first when it is missing.
        generatedSetterHelperImpl(packageDetails, PACKAGEDETAILS$60, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PackageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails addNewPackageDetails()
    {
        // Always appends an empty PackageDetails block. If one already exists, the getter still
        // returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails)get_store().add_element_user(PACKAGEDETAILS$60);
            return target;
        }
    }
    
    /**
     * Unsets the "PackageDetails" element
     */
    public void unsetPackageDetails()
    {
        // Removes the first PackageDetails block with all its nested quantities.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PACKAGEDETAILS$60, 0);
        }
    }
    /**
     * An XML ShipmentPartyDetails(@).
     *
     * This is a complex type.
     */
    public static class ShipmentPartyDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails
    {
        /**
         * Serialization version for the nested party block.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created for the ShipmentPartyDetails schema type. Like the outer class, it keeps its
         * children in the store rather than in fields.
         */
        public ShipmentPartyDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names inside a ShipmentPartyDetails block, again unqualified. They belong to this
         * nested class and are separate from the outer class's constants.
         */
        private static final javax.xml.namespace.QName SHIPMENTPARTYIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "ShipmentPartyIdentifier");
        /**
         * ShipmentOrganisationName repeats and holds GenericStringType235 values, unlike the
         * GenericStringType035 children around it.
         */
        private static final javax.xml.namespace.QName SHIPMENTORGANISATIONNAME$2 = 
            new javax.xml.namespace.QName("", "ShipmentOrganisationName");
        private static final javax.xml.namespace.QName SHIPMENTORGANISATIONDEPARTMENT$4 = 
            new javax.xml.namespace.QName("", "ShipmentOrganisationDepartment");
        private static final javax.xml.namespace.QName SHIPMENTORGANISATIONTAXCODE$6 = 
            new javax.xml.namespace.QName("", "ShipmentOrganisationTaxCode");
        /**
         * ShipmentCode is a PartyIdentifierType object, so it uses the object-style accessors
         * (get, set via helper, addNew).
         */
        private static final javax.xml.namespace.QName SHIPMENTCODE$8 = 
            new javax.xml.namespace.QName("", "ShipmentCode");
        /**
         * Key for the nested postal address block, handled by ShipmentPostalAddressDetailsImpl
         * below.
         */
        private static final javax.xml.namespace.QName SHIPMENTPOSTALADDRESSDETAILS$10 = 
            new javax.xml.namespace.QName("", "ShipmentPostalAddressDetails");
        private static final javax.xml.namespace.QName SHIPMENTSITECODE$12 = 
            new javax.xml.namespace.QName("", "ShipmentSiteCode");
        
        
        /**
         * Gets the "ShipmentPartyIdentifier" element
         */
        public java.lang.String getShipmentPartyIdentifier()
        {
            // Returns the first ShipmentPartyIdentifier's text inside this party block, or null
            // when it is absent. The monitor and the orphan check apply to this nested object just
            // as to the outer one.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPARTYIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ShipmentPartyIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentPartyIdentifier()
        {
            // Typed ShipmentPartyIdentifier element, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTPARTYIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "ShipmentPartyIdentifier" element
         */
        public boolean isSetShipmentPartyIdentifier()
        {
            // Counts ShipmentPartyIdentifier children within this block.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTPARTYIDENTIFIER$0) != 0;
            }
        }
        
        /**
         * Sets the "ShipmentPartyIdentifier" element
         */
        public void setShipmentPartyIdentifier(java.lang.String shipmentPartyIdentifier)
        {
            // Find-or-add write; only this block's children are searched, so other party blocks
            // are never affected.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPARTYIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTPARTYIDENTIFIER$0);
                }
                target.setStringValue(shipmentPartyIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "ShipmentPartyIdentifier" element
         */
        public void xsetShipmentPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentPartyIdentifier)
        {
            // Typed find-or-add write of the party identifier.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTPARTYIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SHIPMENTPARTYIDENTIFIER$0);
                }
                target.set(shipmentPartyIdentifier);
            }
        }
        
        /**
         * Unsets the "ShipmentPartyIdentifier" element
         */
        public void unsetShipmentPartyIdentifier()
        {
            // Removes the first ShipmentPartyIdentifier in this block.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTPARTYIDENTIFIER$0, 0);
            }
        }
        
        /**
         * Gets a List of "ShipmentOrganisationName" elements
         */
        public java.util.List<java.lang.String> getShipmentOrganisationNameList()
        {
            // Live string list over this block's ShipmentOrganisationName elements. Calls go to
            // ShipmentPartyDetailsImpl.this, so the view is tied to one party block.
            final class ShipmentOrganisationNameList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Text at i, or IndexOutOfBoundsException.
                 */
                @Override
                public java.lang.String get(int i)
                    { return ShipmentPartyDetailsImpl.this.getShipmentOrganisationNameArray(i); }
                
                /**
                 * Reads the current text at i, overwrites it, and returns the old text. Example:
                 * with N1, N2, set(0, N3) returns N1 and leaves N3, N2.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = ShipmentPartyDetailsImpl.this.getShipmentOrganisationNameArray(i);
                    ShipmentPartyDetailsImpl.this.setShipmentOrganisationNameArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts through insertShipmentOrganisationName; add(value) appends by passing i
                 * equal to size().
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { ShipmentPartyDetailsImpl.this.insertShipmentOrganisationName(i, o); }
                
                /**
                 * Captures the text, then removes element i; indexes above i drop by one.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = ShipmentPartyDetailsImpl.this.getShipmentOrganisationNameArray(i);
                    ShipmentPartyDetailsImpl.this.removeShipmentOrganisationName(i);
                    return old;
                }
                
                /**
                 * Live count of organisation names in this block.
                 */
                @Override
                public int size()
                    { return ShipmentPartyDetailsImpl.this.sizeOfShipmentOrganisationNameArray(); }
                
            }
            
            // The monitor is held only while creating the view; each list method locks on its own.
            synchronized (monitor())
            {
                check_orphaned();
                return new ShipmentOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "ShipmentOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getShipmentOrganisationNameArray()
        {
            // Snapshot array of all ShipmentOrganisationName texts, collected as
            // GenericStringType235 elements and read through SimpleValue.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(SHIPMENTORGANISATIONNAME$2, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "ShipmentOrganisationName" element
         */
        public java.lang.String getShipmentOrganisationNameArray(int i)
        {
            // i-th organisation name, or IndexOutOfBoundsException when there is no such element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONNAME$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "ShipmentOrganisationName" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetShipmentOrganisationNameList()
        {
            // Typed list view whose elements are the live GenericStringType235 objects.
            final class ShipmentOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
            {
                /**
                 * Live typed element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                    { return ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationNameArray(i); }
                
                /**
                 * Checks that i exists, then writes o into that element.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationNameArray(i);
                    ShipmentPartyDetailsImpl.this.xsetShipmentOrganisationNameArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty GenericStringType235 at i and sets it from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    { ShipmentPartyDetailsImpl.this.insertNewShipmentOrganisationName(i).set(o); }
                
                /**
                 * Fetches element i, then removes it.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationNameArray(i);
                    ShipmentPartyDetailsImpl.this.removeShipmentOrganisationName(i);
                    return old;
                }
                
                /**
                 * Live count.
                 */
                @Override
                public int size()
                    { return ShipmentPartyDetailsImpl.this.sizeOfShipmentOrganisationNameArray(); }
                
            }
            
            // Returns a new typed view per call.
            synchronized (monitor())
            {
                check_orphaned();
                return new ShipmentOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "ShipmentOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetShipmentOrganisationNameArray()
        {
            // Array of the live typed organisation-name elements, in document order.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(SHIPMENTORGANISATIONNAME$2, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "ShipmentOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentOrganisationNameArray(int i)
        {
            // Typed element at i, or IndexOutOfBoundsException.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTORGANISATIONNAME$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ShipmentOrganisationName" element
         */
        public int sizeOfShipmentOrganisationNameArray()
        {
            // Counts this block's ShipmentOrganisationName children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTORGANISATIONNAME$2);
            }
        }
        
        /**
         * Sets array of all "ShipmentOrganisationName" element
         */
        public void setShipmentOrganisationNameArray(java.lang.String[] shipmentOrganisationNameArray)
        {
            // Makes the organisation names match the array in count and order.
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(shipmentOrganisationNameArray, SHIPMENTORGANISATIONNAME$2);
            }
        }
        
        /**
         * Sets ith "ShipmentOrganisationName" element
         */
        public void setShipmentOrganisationNameArray(int i, java.lang.String shipmentOrganisationName)
        {
            // Overwrites element i only; it never appends.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONNAME$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(shipmentOrganisationName);
            }
        }
        
        /**
         * Sets (as xml) array of all "ShipmentOrganisationName" element
         */
        public void xsetShipmentOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]shipmentOrganisationNameArray)
        {
            // Typed replace-all for the organisation names.
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(shipmentOrganisationNameArray, SHIPMENTORGANISATIONNAME$2);
            }
        }
        
        /**
         * Sets (as xml) ith "ShipmentOrganisationName" element
         */
        public void xsetShipmentOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentOrganisationName)
        {
            // Typed overwrite at i, with the same bounds rule.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTORGANISATIONNAME$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(shipmentOrganisationName);
            }
        }
        
        /**
         * Inserts the value as the ith "ShipmentOrganisationName" element
         */
        public void insertShipmentOrganisationName(int i, java.lang.String shipmentOrganisationName)
        {
            // Inserts a new name at i and writes the text; later names shift up by one.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SHIPMENTORGANISATIONNAME$2, i);
                target.setStringValue(shipmentOrganisationName);
            }
        }
        
        /**
         * Appends the value as the last "ShipmentOrganisationName" element
         */
        public void addShipmentOrganisationName(java.lang.String shipmentOrganisationName)
        {
            // Appends a name after the last one.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTORGANISATIONNAME$2);
                target.setStringValue(shipmentOrganisationName);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShipmentOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewShipmentOrganisationName(int i)
        {
            // Inserts and returns an empty typed element at i.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(SHIPMENTORGANISATIONNAME$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShipmentOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewShipmentOrganisationName()
        {
            // Appends and returns an empty typed element.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SHIPMENTORGANISATIONNAME$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "ShipmentOrganisationName" element
         */
        public void removeShipmentOrganisationName(int i)
        {
            // Removes the i-th organisation name.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTORGANISATIONNAME$2, i);
            }
        }
        
        /**
         * Gets a List of "ShipmentOrganisationDepartment" elements
         */
        public java.util.List<java.lang.String> getShipmentOrganisationDepartmentList()
        {
            // Live string list over ShipmentOrganisationDepartment. Unlike the organisation names,
            // these are GenericStringType035 elements.
            final class ShipmentOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Text at i, or IndexOutOfBoundsException.
                 */
                @Override
                public java.lang.String get(int i)
                    { return ShipmentPartyDetailsImpl.this.getShipmentOrganisationDepartmentArray(i); }
                
                /**
                 * Reads, overwrites, and returns the old department text at i.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = ShipmentPartyDetailsImpl.this.getShipmentOrganisationDepartmentArray(i);
                    ShipmentPartyDetailsImpl.this.setShipmentOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts at i; appending through add(value) uses i equal to size().
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { ShipmentPartyDetailsImpl.this.insertShipmentOrganisationDepartment(i, o); }
                
                /**
                 * Reads the text, then removes element i.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = ShipmentPartyDetailsImpl.this.getShipmentOrganisationDepartmentArray(i);
                    ShipmentPartyDetailsImpl.this.removeShipmentOrganisationDepartment(i);
                    return old;
                }
                
                /**
                 * Live count of department elements.
                 */
                @Override
                public int size()
                    { return ShipmentPartyDetailsImpl.this.sizeOfShipmentOrganisationDepartmentArray(); }
                
            }
            
            // Each list call locks separately after this creation step.
            synchronized (monitor())
            {
                check_orphaned();
                return new ShipmentOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "ShipmentOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getShipmentOrganisationDepartmentArray()
        {
            // Snapshot array of all department texts; empty when there are none.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(SHIPMENTORGANISATIONDEPARTMENT$4, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "ShipmentOrganisationDepartment" element
         */
        public java.lang.String getShipmentOrganisationDepartmentArray(int i)
        {
            // i-th department text, or IndexOutOfBoundsException.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "ShipmentOrganisationDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetShipmentOrganisationDepartmentList()
        {
            // Typed list view over the department elements.
            final class ShipmentOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Live typed element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationDepartmentArray(i); }
                
                /**
                 * Validates i, then sets that element from o.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationDepartmentArray(i);
                    ShipmentPartyDetailsImpl.this.xsetShipmentOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i, then sets it from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { ShipmentPartyDetailsImpl.this.insertNewShipmentOrganisationDepartment(i).set(o); }
                
                /**
                 * Fetches element i, then removes it.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = ShipmentPartyDetailsImpl.this.xgetShipmentOrganisationDepartmentArray(i);
                    ShipmentPartyDetailsImpl.this.removeShipmentOrganisationDepartment(i);
                    return old;
                }
                
                /**
                 * Live count.
                 */
                @Override
                public int size()
                    { return ShipmentPartyDetailsImpl.this.sizeOfShipmentOrganisationDepartmentArray(); }
                
            }
            
            // A new view is returned per call.
            synchronized (monitor())
            {
                check_orphaned();
                return new ShipmentOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "ShipmentOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetShipmentOrganisationDepartmentArray()
        {
            // Array of the live typed department elements.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(SHIPMENTORGANISATIONDEPARTMENT$4, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "ShipmentOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentOrganisationDepartmentArray(int i)
        {
            // Typed department element at i, or IndexOutOfBoundsException.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ShipmentOrganisationDepartment" element
         */
        public int sizeOfShipmentOrganisationDepartmentArray()
        {
            // Counts department children in this block.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTORGANISATIONDEPARTMENT$4);
            }
        }
        
        /**
         * Sets array of all "ShipmentOrganisationDepartment" element
         */
        public void setShipmentOrganisationDepartmentArray(java.lang.String[] shipmentOrganisationDepartmentArray)
        {
            // Replaces the department sequence to match the array exactly.
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(shipmentOrganisationDepartmentArray, SHIPMENTORGANISATIONDEPARTMENT$4);
            }
        }
        
        /**
         * Sets ith "ShipmentOrganisationDepartment" element
         */
        public void setShipmentOrganisationDepartmentArray(int i, java.lang.String shipmentOrganisationDepartment)
        {
            // Overwrites department i only; it cannot grow the sequence.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(shipmentOrganisationDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "ShipmentOrganisationDepartment" element
         */
        public void xsetShipmentOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]shipmentOrganisationDepartmentArray)
        {
            // Typed replace-all for departments.
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(shipmentOrganisationDepartmentArray, SHIPMENTORGANISATIONDEPARTMENT$4);
            }
        }
        
        /**
         * Sets (as xml) ith "ShipmentOrganisationDepartment" element
         */
        public void xsetShipmentOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentOrganisationDepartment)
        {
            // Typed overwrite at i, throwing IndexOutOfBoundsException when the element is
            // missing.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(shipmentOrganisationDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "ShipmentOrganisationDepartment" element
         */
        public void insertShipmentOrganisationDepartment(int i, java.lang.String shipmentOrganisationDepartment)
        {
            // Inserts a department at i and writes the text.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                target.setStringValue(shipmentOrganisationDepartment);
            }
        }
        
        /**
         * Appends the value as the last "ShipmentOrganisationDepartment" element
         */
        public void addShipmentOrganisationDepartment(java.lang.String shipmentOrganisationDepartment)
        {
            // Appends a department with the given text.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTORGANISATIONDEPARTMENT$4);
                target.setStringValue(shipmentOrganisationDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShipmentOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewShipmentOrganisationDepartment(int i)
        {
            // Inserts and returns an empty typed element at i.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SHIPMENTORGANISATIONDEPARTMENT$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShipmentOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewShipmentOrganisationDepartment()
        {
            // Appends and returns an empty typed element.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SHIPMENTORGANISATIONDEPARTMENT$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "ShipmentOrganisationDepartment" element
         */
        public void removeShipmentOrganisationDepartment(int i)
        {
            // Removes the i-th department.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTORGANISATIONDEPARTMENT$4, i);
            }
        }
        
        /**
         * Gets the "ShipmentOrganisationTaxCode" element
         */
        public java.lang.String getShipmentOrganisationTaxCode()
        {
            // Returns the first ShipmentOrganisationTaxCode's text, or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONTAXCODE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ShipmentOrganisationTaxCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentOrganisationTaxCode()
        {
            // Typed tax-code element, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTORGANISATIONTAXCODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "ShipmentOrganisationTaxCode" element
         */
        public boolean isSetShipmentOrganisationTaxCode()
        {
            // Counts ShipmentOrganisationTaxCode children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTORGANISATIONTAXCODE$6) != 0;
            }
        }
        
        /**
         * Sets the "ShipmentOrganisationTaxCode" element
         */
        public void setShipmentOrganisationTaxCode(java.lang.String shipmentOrganisationTaxCode)
        {
            // Find-or-add write of the tax code.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTORGANISATIONTAXCODE$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTORGANISATIONTAXCODE$6);
                }
                target.setStringValue(shipmentOrganisationTaxCode);
            }
        }
        
        /**
         * Sets (as xml) the "ShipmentOrganisationTaxCode" element
         */
        public void xsetShipmentOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentOrganisationTaxCode)
        {
            // Typed find-or-add write of the tax code.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTORGANISATIONTAXCODE$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SHIPMENTORGANISATIONTAXCODE$6);
                }
                target.set(shipmentOrganisationTaxCode);
            }
        }
        
        /**
         * Unsets the "ShipmentOrganisationTaxCode" element
         */
        public void unsetShipmentOrganisationTaxCode()
        {
            // Removes the first ShipmentOrganisationTaxCode.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTORGANISATIONTAXCODE$6, 0);
            }
        }
        
        /**
         * Gets the "ShipmentCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getShipmentCode()
        {
            // Returns the first ShipmentCode as a live PartyIdentifierType object, or null when it
            // is absent.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(SHIPMENTCODE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ShipmentCode" element
         */
        public boolean isSetShipmentCode()
        {
            // Counts ShipmentCode children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTCODE$8) != 0;
            }
        }
        
        /**
         * Sets the "ShipmentCode" element
         */
        public void setShipmentCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType shipmentCode)
        {
            // Singleton helper at index 0: sets the existing ShipmentCode from shipmentCode, or
            // adds one first.
            generatedSetterHelperImpl(shipmentCode, SHIPMENTCODE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "ShipmentCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewShipmentCode()
        {
            // Appends an empty ShipmentCode without checking for an existing one.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(SHIPMENTCODE$8);
                return target;
            }
        }
        
        /**
         * Unsets the "ShipmentCode" element
         */
        public void unsetShipmentCode()
        {
            // Removes the first ShipmentCode.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTCODE$8, 0);
            }
        }
        
        /**
         * Gets the "ShipmentPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails getShipmentPostalAddressDetails()
        {
            // Returns this block's first postal address block, or null. The returned object is
            // implemented by ShipmentPostalAddressDetailsImpl and is live.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails)get_store().find_element_user(SHIPMENTPOSTALADDRESSDETAILS$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ShipmentPostalAddressDetails" element
         */
        public boolean isSetShipmentPostalAddressDetails()
        {
            // Counts ShipmentPostalAddressDetails children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTPOSTALADDRESSDETAILS$10) != 0;
            }
        }
        
        /**
         * Sets the "ShipmentPostalAddressDetails" element
         */
        public void setShipmentPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails shipmentPostalAddressDetails)
        {
            // Singleton helper: sets the existing address block, including its nested children,
            // from the argument, or creates it first.
            generatedSetterHelperImpl(shipmentPostalAddressDetails, SHIPMENTPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "ShipmentPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails addNewShipmentPostalAddressDetails()
        {
            // Appends an empty address block for the caller to fill. A second call adds a second
            // block.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails)get_store().add_element_user(SHIPMENTPOSTALADDRESSDETAILS$10);
                return target;
            }
        }
        
        /**
         * Unsets the "ShipmentPostalAddressDetails" element
         */
        public void unsetShipmentPostalAddressDetails()
        {
            // Removes the first address block and everything in it.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTPOSTALADDRESSDETAILS$10, 0);
            }
        }
        
        /**
         * Gets the "ShipmentSiteCode" element
         */
        public java.lang.String getShipmentSiteCode()
        {
            // Returns the first ShipmentSiteCode's text, or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTSITECODE$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ShipmentSiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentSiteCode()
        {
            // Typed ShipmentSiteCode element, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTSITECODE$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "ShipmentSiteCode" element
         */
        public boolean isSetShipmentSiteCode()
        {
            // Counts ShipmentSiteCode children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SHIPMENTSITECODE$12) != 0;
            }
        }
        
        /**
         * Sets the "ShipmentSiteCode" element
         */
        public void setShipmentSiteCode(java.lang.String shipmentSiteCode)
        {
            // Find-or-add write of the site code.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTSITECODE$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTSITECODE$12);
                }
                target.setStringValue(shipmentSiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "ShipmentSiteCode" element
         */
        public void xsetShipmentSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentSiteCode)
        {
            // Typed find-or-add write of the site code.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTSITECODE$12, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SHIPMENTSITECODE$12);
                }
                target.set(shipmentSiteCode);
            }
        }
        
        /**
         * Unsets the "ShipmentSiteCode" element
         */
        public void unsetShipmentSiteCode()
        {
            // Removes the first ShipmentSiteCode.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SHIPMENTSITECODE$12, 0);
            }
        }
        /**
         * An XML ShipmentPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public static class ShipmentPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails
        {
            /**
             * Serialization version for the nested postal address block.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Created for the address block's schema type; its children live in the store.
             */
            public ShipmentPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified child names of an address block. ShipmentStreetName is the only
             * repeating one.
             */
            private static final javax.xml.namespace.QName SHIPMENTSTREETNAME$0 = 
                new javax.xml.namespace.QName("", "ShipmentStreetName");
            private static final javax.xml.namespace.QName SHIPMENTTOWNNAME$2 = 
                new javax.xml.namespace.QName("", "ShipmentTownName");
            private static final javax.xml.namespace.QName SHIPMENTPOSTCODEIDENTIFIER$4 = 
                new javax.xml.namespace.QName("", "ShipmentPostCodeIdentifier");
            /**
             * CountryCode and CountryName here have no Shipment prefix. They are keys local to
             * this class, distinct from the outer DelivererCountryCode and similar keys.
             */
            private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
                new javax.xml.namespace.QName("", "CountryCode");
            private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
                new javax.xml.namespace.QName("", "CountryName");
            private static final javax.xml.namespace.QName SHIPMENTPOSTOFFICEBOXIDENTIFIER$10 = 
                new javax.xml.namespace.QName("", "ShipmentPostOfficeBoxIdentifier");
            
            
            /**
             * Gets a List of "ShipmentStreetName" elements
             */
            public java.util.List<java.lang.String> getShipmentStreetNameList()
            {
                // Live string list over the ShipmentStreetName elements of one address block,
                // backed by ShipmentPostalAddressDetailsImpl.this.
                final class ShipmentStreetNameList extends java.util.AbstractList<java.lang.String>
                {
                    /**
                     * Street text at i, or IndexOutOfBoundsException.
                     */
                    @Override
                    public java.lang.String get(int i)
                        { return ShipmentPostalAddressDetailsImpl.this.getShipmentStreetNameArray(i); }
                    
                    /**
                     * Reads the old street text, overwrites it, and returns the old value.
                     * Example: with S1, S2, set(1, S3) returns S2.
                     */
                    @Override
                    public java.lang.String set(int i, java.lang.String o)
                    {
                      java.lang.String old = ShipmentPostalAddressDetailsImpl.this.getShipmentStreetNameArray(i);
                      ShipmentPostalAddressDetailsImpl.this.setShipmentStreetNameArray(i, o);
                      return old;
                    }
                    
                    /**
                     * Inserts at i; add(value) appends with i equal to size().
                     */
                    @Override
                    public void add(int i, java.lang.String o)
                        { ShipmentPostalAddressDetailsImpl.this.insertShipmentStreetName(i, o); }
                    
                    /**
                     * Captures the text, then removes element i.
                     */
                    @Override
                    public java.lang.String remove(int i)
                    {
                      java.lang.String old = ShipmentPostalAddressDetailsImpl.this.getShipmentStreetNameArray(i);
                      ShipmentPostalAddressDetailsImpl.this.removeShipmentStreetName(i);
                      return old;
                    }
                    
                    /**
                     * Live street-name count.
                     */
                    @Override
                    public int size()
                        { return ShipmentPostalAddressDetailsImpl.this.sizeOfShipmentStreetNameArray(); }
                    
                }
                
                // The monitor is taken here only for view creation.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new ShipmentStreetNameList();
                }
            }
            
            /**
             * Gets array of all "ShipmentStreetName" elements
             * @deprecated
             */
            @Deprecated
            public java.lang.String[] getShipmentStreetNameArray()
            {
                // Snapshot array of all street-name texts, read from GenericStringType235
                // elements.
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(SHIPMENTSTREETNAME$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "ShipmentStreetName" element
             */
            public java.lang.String getShipmentStreetNameArray(int i)
            {
                // i-th street name, or IndexOutOfBoundsException.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "ShipmentStreetName" elements
             */
            public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetShipmentStreetNameList()
            {
                // Typed list view over the GenericStringType235 street elements.
                final class ShipmentStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
                {
                    /**
                     * Live typed element at i.
                     */
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                        { return ShipmentPostalAddressDetailsImpl.this.xgetShipmentStreetNameArray(i); }
                    
                    /**
                     * Validates i, then writes o into that element.
                     */
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = ShipmentPostalAddressDetailsImpl.this.xgetShipmentStreetNameArray(i);
                      ShipmentPostalAddressDetailsImpl.this.xsetShipmentStreetNameArray(i, o);
                      return old;
                    }
                    
                    /**
                     * Inserts an empty element at i, then sets it from o.
                     */
                    @Override
                    public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                        { ShipmentPostalAddressDetailsImpl.this.insertNewShipmentStreetName(i).set(o); }
                    
                    /**
                     * Fetches element i, then removes it.
                     */
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = ShipmentPostalAddressDetailsImpl.this.xgetShipmentStreetNameArray(i);
                      ShipmentPostalAddressDetailsImpl.this.removeShipmentStreetName(i);
                      return old;
                    }
                    
                    /**
                     * Live count.
                     */
                    @Override
                    public int size()
                        { return ShipmentPostalAddressDetailsImpl.this.sizeOfShipmentStreetNameArray(); }
                    
                }
                
                // A new view is returned per call.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new ShipmentStreetNameList();
                }
            }
            
            /**
             * Gets array of all "ShipmentStreetName" elements
             * @deprecated
             */
            @Deprecated
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetShipmentStreetNameArray()
            {
                // Array of the live typed street elements in document order.
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(SHIPMENTSTREETNAME$0, targetList);
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "ShipmentStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentStreetNameArray(int i)
            {
                // Typed street element at i, or IndexOutOfBoundsException.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "ShipmentStreetName" element
             */
            public int sizeOfShipmentStreetNameArray()
            {
                // Counts street-name children in this address block.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SHIPMENTSTREETNAME$0);
                }
            }
            
            /**
             * Sets array of all "ShipmentStreetName" element
             */
            public void setShipmentStreetNameArray(java.lang.String[] shipmentStreetNameArray)
            {
                // Makes the street names match the array in count and order.
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(shipmentStreetNameArray, SHIPMENTSTREETNAME$0);
                }
            }
            
            /**
             * Sets ith "ShipmentStreetName" element
             */
            public void setShipmentStreetNameArray(int i, java.lang.String shipmentStreetName)
            {
                // Overwrites street i only; it cannot append.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(shipmentStreetName);
                }
            }
            
            /**
             * Sets (as xml) array of all "ShipmentStreetName" element
             */
            public void xsetShipmentStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]shipmentStreetNameArray)
            {
                // Typed replace-all for street names.
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(shipmentStreetNameArray, SHIPMENTSTREETNAME$0);
                }
            }
            
            /**
             * Sets (as xml) ith "ShipmentStreetName" element
             */
            public void xsetShipmentStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentStreetName)
            {
                // Typed overwrite at i, with the same bounds rule.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(shipmentStreetName);
                }
            }
            
            /**
             * Inserts the value as the ith "ShipmentStreetName" element
             */
            public void insertShipmentStreetName(int i, java.lang.String shipmentStreetName)
            {
                // Inserts a street line at i and writes the text; later lines shift up by one.
                // Example: inserting B at 1 into A, C gives A, B, C.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = 
                      (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SHIPMENTSTREETNAME$0, i);
                    target.setStringValue(shipmentStreetName);
                }
            }
            
            /**
             * Appends the value as the last "ShipmentStreetName" element
             */
            public void addShipmentStreetName(java.lang.String shipmentStreetName)
            {
                // Appends a street line after the last one.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTSTREETNAME$0);
                    target.setStringValue(shipmentStreetName);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ShipmentStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewShipmentStreetName(int i)
            {
                // Inserts and returns an empty typed street element at i.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(SHIPMENTSTREETNAME$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ShipmentStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewShipmentStreetName()
            {
                // Appends and returns an empty typed street element.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SHIPMENTSTREETNAME$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "ShipmentStreetName" element
             */
            public void removeShipmentStreetName(int i)
            {
                // Removes the i-th street line.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SHIPMENTSTREETNAME$0, i);
                }
            }
            
            /**
             * Gets the "ShipmentTownName" element
             */
            public java.lang.String getShipmentTownName()
            {
                // Returns the first ShipmentTownName's text, or null when the element is absent.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTTOWNNAME$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ShipmentTownName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentTownName()
            {
                // Typed GenericStringType235 town element, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTTOWNNAME$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ShipmentTownName" element
             */
            public void setShipmentTownName(java.lang.String shipmentTownName)
            {
                // Find-or-add write of the town name; repeated calls overwrite the same element.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTTOWNNAME$2);
                    }
                    target.setStringValue(shipmentTownName);
                }
            }
            
            /**
             * Sets (as xml) the "ShipmentTownName" element
             */
            public void xsetShipmentTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentTownName)
            {
                // Typed find-or-add write of the town name.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SHIPMENTTOWNNAME$2);
                    }
                    target.set(shipmentTownName);
                }
            }
            
            /**
             * Gets the "ShipmentPostCodeIdentifier" element
             */
            public java.lang.String getShipmentPostCodeIdentifier()
            {
                // Returns the first ShipmentPostCodeIdentifier's text, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ShipmentPostCodeIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentPostCodeIdentifier()
            {
                // Typed post-code element, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTPOSTCODEIDENTIFIER$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ShipmentPostCodeIdentifier" element
             */
            public void setShipmentPostCodeIdentifier(java.lang.String shipmentPostCodeIdentifier)
            {
                // Writes the post code into the existing element, or appends one first.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTPOSTCODEIDENTIFIER$4);
                    }
                    target.setStringValue(shipmentPostCodeIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "ShipmentPostCodeIdentifier" element
             */
            public void xsetShipmentPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentPostCodeIdentifier)
            {
                // Typed find-or-add write of the post code.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SHIPMENTPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SHIPMENTPOSTCODEIDENTIFIER$4);
                    }
                    target.set(shipmentPostCodeIdentifier);
                }
            }
            
            /**
             * Gets the "CountryCode" element
             */
            public java.lang.String getCountryCode()
            {
                // Returns the first CountryCode in this address block as text, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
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
                // CountryCodeType element for this address block, or null.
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
                // Counts CountryCode children of this address block.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(COUNTRYCODE$6) != 0;
                }
            }
            
            /**
             * Sets the "CountryCode" element
             */
            public void setCountryCode(java.lang.String countryCode)
            {
                // Find-or-add write of the address country code.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$6);
                    }
                    target.setStringValue(countryCode);
                }
            }
            
            /**
             * Sets (as xml) the "CountryCode" element
             */
            public void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode)
            {
                // Typed write that takes a CountryCodeType.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(COUNTRYCODE$6);
                    }
                    target.set(countryCode);
                }
            }
            
            /**
             * Unsets the "CountryCode" element
             */
            public void unsetCountryCode()
            {
                // Removes the first CountryCode from this address block.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(COUNTRYCODE$6, 0);
                }
            }
            
            /**
             * Gets the "CountryName" element
             */
            public java.lang.String getCountryName()
            {
                // Returns the first CountryName's text, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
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
                // Typed CountryName element, or null.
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
                // Counts CountryName children.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(COUNTRYNAME$8) != 0;
                }
            }
            
            /**
             * Sets the "CountryName" element
             */
            public void setCountryName(java.lang.String countryName)
            {
                // Find-or-add write of the country name.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYNAME$8);
                    }
                    target.setStringValue(countryName);
                }
            }
            
            /**
             * Sets (as xml) the "CountryName" element
             */
            public void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName)
            {
                // Typed find-or-add write of the country name.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYNAME$8);
                    }
                    target.set(countryName);
                }
            }
            
            /**
             * Unsets the "CountryName" element
             */
            public void unsetCountryName()
            {
                // Removes the first CountryName.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(COUNTRYNAME$8, 0);
                }
            }
            
            /**
             * Gets the "ShipmentPostOfficeBoxIdentifier" element
             */
            public java.lang.String getShipmentPostOfficeBoxIdentifier()
            {
                // Returns the first ShipmentPostOfficeBoxIdentifier's text, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ShipmentPostOfficeBoxIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentPostOfficeBoxIdentifier()
            {
                // Typed post-office-box element, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ShipmentPostOfficeBoxIdentifier" element
             */
            public boolean isSetShipmentPostOfficeBoxIdentifier()
            {
                // Counts ShipmentPostOfficeBoxIdentifier children.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10) != 0;
                }
            }
            
            /**
             * Sets the "ShipmentPostOfficeBoxIdentifier" element
             */
            public void setShipmentPostOfficeBoxIdentifier(java.lang.String shipmentPostOfficeBoxIdentifier)
            {
                // Find-or-add write of the post office box.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.setStringValue(shipmentPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "ShipmentPostOfficeBoxIdentifier" element
             */
            public void xsetShipmentPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentPostOfficeBoxIdentifier)
            {
                // Typed find-or-add write of the post office box.
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.set(shipmentPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Unsets the "ShipmentPostOfficeBoxIdentifier" element
             */
            public void unsetShipmentPostOfficeBoxIdentifier()
            {
                // Removes the first ShipmentPostOfficeBoxIdentifier.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SHIPMENTPOSTOFFICEBOXIDENTIFIER$10, 0);
                }
            }
        }
    }
    /**
     * An XML PackageDetails(@).
     *
     * This is a complex type.
     */
    public static class PackageDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails
    {
        /**
         * Serialization version for the package block.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created for the PackageDetails schema type; its quantities live in the store.
         */
        public PackageDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All seven children of a package block are QuantityType014 objects. Each group below
         * therefore follows the object pattern: get, isSet, set via the helper, addNew and unset.
         */
        private static final javax.xml.namespace.QName PACKAGELENGTH$0 = 
            new javax.xml.namespace.QName("", "PackageLength");
        private static final javax.xml.namespace.QName PACKAGEWIDTH$2 = 
            new javax.xml.namespace.QName("", "PackageWidth");
        private static final javax.xml.namespace.QName PACKAGEHEIGHT$4 = 
            new javax.xml.namespace.QName("", "PackageHeight");
        private static final javax.xml.namespace.QName PACKAGEWEIGHT$6 = 
            new javax.xml.namespace.QName("", "PackageWeight");
        private static final javax.xml.namespace.QName PACKAGENETWEIGHT$8 = 
            new javax.xml.namespace.QName("", "PackageNetWeight");
        private static final javax.xml.namespace.QName PACKAGEVOLUME$10 = 
            new javax.xml.namespace.QName("", "PackageVolume");
        private static final javax.xml.namespace.QName TRANSPORTCARRIAGEQUANTITY$12 = 
            new javax.xml.namespace.QName("", "TransportCarriageQuantity");
        
        
        /**
         * Gets the "PackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageLength()
        {
            // Returns the first PackageLength as a live QuantityType014, or null when it is
            // absent.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGELENGTH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageLength" element
         */
        public boolean isSetPackageLength()
        {
            // Counts PackageLength children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGELENGTH$0) != 0;
            }
        }
        
        /**
         * Sets the "PackageLength" element
         */
        public void setPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageLength)
        {
            // Singleton helper at index 0: sets the existing PackageLength from the argument, or
            // creates it first.
            generatedSetterHelperImpl(packageLength, PACKAGELENGTH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageLength" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageLength()
        {
            // Appends an empty PackageLength even if one exists, so check isSetPackageLength
            // first.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGELENGTH$0);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageLength" element
         */
        public void unsetPackageLength()
        {
            // Removes the first PackageLength.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGELENGTH$0, 0);
            }
        }
        
        /**
         * Gets the "PackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageWidth()
        {
            // Returns the first PackageWidth quantity, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGEWIDTH$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageWidth" element
         */
        public boolean isSetPackageWidth()
        {
            // Counts PackageWidth children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGEWIDTH$2) != 0;
            }
        }
        
        /**
         * Sets the "PackageWidth" element
         */
        public void setPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageWidth)
        {
            // Singleton helper write for PackageWidth: no duplicates are created.
            generatedSetterHelperImpl(packageWidth, PACKAGEWIDTH$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageWidth" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageWidth()
        {
            // Unconditionally appends an empty PackageWidth.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGEWIDTH$2);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageWidth" element
         */
        public void unsetPackageWidth()
        {
            // Removes the first PackageWidth.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGEWIDTH$2, 0);
            }
        }
        
        /**
         * Gets the "PackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageHeight()
        {
            // Returns the first PackageHeight quantity, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGEHEIGHT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageHeight" element
         */
        public boolean isSetPackageHeight()
        {
            // Counts PackageHeight children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGEHEIGHT$4) != 0;
            }
        }
        
        /**
         * Sets the "PackageHeight" element
         */
        public void setPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageHeight)
        {
            // Singleton helper write for PackageHeight.
            generatedSetterHelperImpl(packageHeight, PACKAGEHEIGHT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageHeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageHeight()
        {
            // Appends an empty PackageHeight for the caller to fill.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGEHEIGHT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageHeight" element
         */
        public void unsetPackageHeight()
        {
            // Removes the first PackageHeight.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGEHEIGHT$4, 0);
            }
        }
        
        /**
         * Gets the "PackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageWeight()
        {
            // Returns the first PackageWeight quantity, or null. It is a separate element from
            // PackageNetWeight below.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGEWEIGHT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageWeight" element
         */
        public boolean isSetPackageWeight()
        {
            // Counts PackageWeight children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGEWEIGHT$6) != 0;
            }
        }
        
        /**
         * Sets the "PackageWeight" element
         */
        public void setPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageWeight)
        {
            // Singleton helper write for PackageWeight.
            generatedSetterHelperImpl(packageWeight, PACKAGEWEIGHT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageWeight()
        {
            // Appends an empty PackageWeight.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGEWEIGHT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageWeight" element
         */
        public void unsetPackageWeight()
        {
            // Removes the first PackageWeight.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGEWEIGHT$6, 0);
            }
        }
        
        /**
         * Gets the "PackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageNetWeight()
        {
            // Returns the first PackageNetWeight quantity, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGENETWEIGHT$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageNetWeight" element
         */
        public boolean isSetPackageNetWeight()
        {
            // Counts PackageNetWeight children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGENETWEIGHT$8) != 0;
            }
        }
        
        /**
         * Sets the "PackageNetWeight" element
         */
        public void setPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageNetWeight)
        {
            // Singleton helper write for PackageNetWeight.
            generatedSetterHelperImpl(packageNetWeight, PACKAGENETWEIGHT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageNetWeight" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageNetWeight()
        {
            // Appends an empty PackageNetWeight.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGENETWEIGHT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageNetWeight" element
         */
        public void unsetPackageNetWeight()
        {
            // Removes the first PackageNetWeight.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGENETWEIGHT$8, 0);
            }
        }
        
        /**
         * Gets the "PackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageVolume()
        {
            // Returns the first PackageVolume quantity, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(PACKAGEVOLUME$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PackageVolume" element
         */
        public boolean isSetPackageVolume()
        {
            // Counts PackageVolume children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PACKAGEVOLUME$10) != 0;
            }
        }
        
        /**
         * Sets the "PackageVolume" element
         */
        public void setPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageVolume)
        {
            // Singleton helper write for PackageVolume.
            generatedSetterHelperImpl(packageVolume, PACKAGEVOLUME$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PackageVolume" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageVolume()
        {
            // Appends an empty PackageVolume.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(PACKAGEVOLUME$10);
                return target;
            }
        }
        
        /**
         * Unsets the "PackageVolume" element
         */
        public void unsetPackageVolume()
        {
            // Removes the first PackageVolume.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PACKAGEVOLUME$10, 0);
            }
        }
        
        /**
         * Gets the "TransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getTransportCarriageQuantity()
        {
            // Returns the first TransportCarriageQuantity, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(TRANSPORTCARRIAGEQUANTITY$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "TransportCarriageQuantity" element
         */
        public boolean isSetTransportCarriageQuantity()
        {
            // Counts TransportCarriageQuantity children.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TRANSPORTCARRIAGEQUANTITY$12) != 0;
            }
        }
        
        /**
         * Sets the "TransportCarriageQuantity" element
         */
        public void setTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 transportCarriageQuantity)
        {
            // Singleton helper write for TransportCarriageQuantity; an existing element is reused
            // rather than duplicated.
            generatedSetterHelperImpl(transportCarriageQuantity, TRANSPORTCARRIAGEQUANTITY$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "TransportCarriageQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewTransportCarriageQuantity()
        {
            // Appends an empty TransportCarriageQuantity without checking for an existing one.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(TRANSPORTCARRIAGEQUANTITY$12);
                return target;
            }
        }
        
        /**
         * Unsets the "TransportCarriageQuantity" element
         */
        public void unsetTransportCarriageQuantity()
        {
            // Removes the first TransportCarriageQuantity.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TRANSPORTCARRIAGEQUANTITY$12, 0);
            }
        }
    }
}
