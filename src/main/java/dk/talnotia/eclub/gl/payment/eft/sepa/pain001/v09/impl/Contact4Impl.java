/*
 * XML Type:  Contact4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Contact4(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class Contact4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4
{
    private static final long serialVersionUID = 1L;
    
    public Contact4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names for every Contact4 child, all in the pain.001.001.09 namespace; each accessor
     * below is keyed by exactly one of these, and a misspelled local name would make that accessor
     * see nothing without any error.
     */
    private static final javax.xml.namespace.QName NMPRFX$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "NmPrfx");
    private static final javax.xml.namespace.QName NM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Nm");
    private static final javax.xml.namespace.QName PHNENB$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PhneNb");
    private static final javax.xml.namespace.QName MOBNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "MobNb");
    private static final javax.xml.namespace.QName FAXNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "FaxNb");
    /**
     * EmailAdr and EmailPurp are separate children with independent accessors; setting one never
     * touches the other.
     */
    private static final javax.xml.namespace.QName EMAILADR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "EmailAdr");
    private static final javax.xml.namespace.QName EMAILPURP$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "EmailPurp");
    private static final javax.xml.namespace.QName JOBTITL$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "JobTitl");
    private static final javax.xml.namespace.QName RSPNSBLTY$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Rspnsblty");
    private static final javax.xml.namespace.QName DEPT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dept");
    /**
     * Othr is the only repeating child here; its accessors work by index, while every other name
     * is only ever used at index 0.
     */
    private static final javax.xml.namespace.QName OTHR$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Othr");
    /**
     * PrefrdMtd, like NmPrfx, holds an enumerated code rather than free text.
     */
    private static final javax.xml.namespace.QName PREFRDMTD$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PrefrdMtd");
    
    
    /**
     * Gets the "NmPrfx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code.Enum getNmPrfx()
    {
        // The monitor is held for the whole lookup and conversion so that a concurrent unset
        // cannot remove the element between the null check and the read; every accessor in this
        // class follows the same pattern.
        synchronized (monitor())
        {
            // Rejects the call if this object has been removed from its document, before any
            // lookup is attempted.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NMPRFX$0, 0);
            if (target == null)
            {
                // No NmPrfx means null, not a default prefix.
                return null;
            }
            // Converts the stored text to the NamePrefix2Code constant it names; only the first
            // NmPrfx is ever read.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "NmPrfx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code xgetNmPrfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code target = null;
            // Returns the element as a NamePrefix2Code object, or null when absent; it is the
            // stored child itself, so edits made through it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code)get_store().find_element_user(NMPRFX$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "NmPrfx" element
     */
    public boolean isSetNmPrfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches; any count above zero reports the prefix as set.
            return get_store().count_elements(NMPRFX$0) != 0;
        }
    }
    
    /**
     * Sets the "NmPrfx" element
     */
    public void setNmPrfx(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code.Enum nmPrfx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NMPRFX$0, 0);
            // Reuse the first NmPrfx when it exists and append one only otherwise, so calling this
            // twice leaves one NmPrfx holding the second value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NMPRFX$0);
            }
            // Stores the constant's text; the parameter type limits callers to the codes
            // NamePrefix2Code defines.
            target.setEnumValue(nmPrfx);
        }
    }
    
    /**
     * Sets (as xml) the "NmPrfx" element
     */
    public void xsetNmPrfx(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code nmPrfx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code target = null;
            // Locate the first NmPrfx, creating one when it is absent, before copying the new
            // value in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code)get_store().find_element_user(NMPRFX$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NamePrefix2Code)get_store().add_element_user(NMPRFX$0);
            }
            // Copies the argument's value instead of attaching the argument, so the caller's
            // object stays independent of this document.
            target.set(nmPrfx);
        }
    }
    
    /**
     * Unsets the "NmPrfx" element
     */
    public void unsetNmPrfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NmPrfx; getNmPrfx then returns null unless another NmPrfx followed
            // it.
            get_store().remove_element(NMPRFX$0, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                // A missing name is reported as null; isSetNm gives the same answer without
                // reading the text.
                return null;
            }
            // Returns the text of the first Nm; any further Nm siblings are neither read nor
            // changed by these accessors.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Typed Max140Text view of Nm, or null; prefer it when the schema type must be
            // checked, since getNm returns only the text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(NM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check only; it does not look at the text inside Nm.
            return get_store().count_elements(NM$2) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            // Find-or-append: the first Nm is overwritten if present, otherwise a new Nm is added
            // before the text is written.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$2);
            }
            // Writes the string as Nm's text through the generic SimpleValue interface, so no cast
            // to Max140Text is needed.
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(NM$2);
            }
            // Takes the value from the Max140Text argument, creating Nm first if it is missing.
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Nm; other children such as PhneNb or EmailAdr are unaffected.
            get_store().remove_element(NM$2, 0);
        }
    }
    
    /**
     * Gets the "PhneNb" element
     */
    public java.lang.String getPhneNb()
    {
        // Same lock-then-check pattern as the other getters; phone, mobile and fax numbers are all
        // read this way and typed as PhoneNumber.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHNENB$4, 0);
            if (target == null)
            {
                // null when no PhneNb is stored.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PhneNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber xgetPhneNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            // Returns the stored PhoneNumber object itself, or null; writing through it changes
            // the document directly, with no find-or-append step because the element already
            // exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(PHNENB$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "PhneNb" element
     */
    public boolean isSetPhneNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PhneNb that reads no text; one or more PhneNb children report
            // true.
            return get_store().count_elements(PHNENB$4) != 0;
        }
    }
    
    /**
     * Sets the "PhneNb" element
     */
    public void setPhneNb(java.lang.String phneNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHNENB$4, 0);
            // Only a missing PhneNb leads to add_element_user, so repeated calls to this method
            // never add a second PhneNb.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PHNENB$4);
            }
            // Sets the element text to phneNb as given; the PhoneNumber type only comes into play
            // through the typed xset and xget methods.
            target.setStringValue(phneNb);
        }
    }
    
    /**
     * Sets (as xml) the "PhneNb" element
     */
    public void xsetPhneNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber phneNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            // Lookup and append mirror setPhneNb, so the string setter and the typed setter always
            // write to the same first PhneNb.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(PHNENB$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().add_element_user(PHNENB$4);
            }
            // Copies the PhoneNumber argument's value into the stored child.
            target.set(phneNb);
        }
    }
    
    /**
     * Unsets the "PhneNb" element
     */
    public void unsetPhneNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PhneNb; MobNb and FaxNb share the PhoneNumber type but are
            // separate children and stay as they are.
            get_store().remove_element(PHNENB$4, 0);
        }
    }
    
    /**
     * Gets the "MobNb" element
     */
    public java.lang.String getMobNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBNB$6, 0);
            if (target == null)
            {
                // An absent mobile number yields null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MobNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber xgetMobNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            // Typed PhoneNumber view of the first MobNb, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(MOBNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "MobNb" element
     */
    public boolean isSetMobNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts MobNb children; anything above zero is reported as set.
            return get_store().count_elements(MOBNB$6) != 0;
        }
    }
    
    /**
     * Sets the "MobNb" element
     */
    public void setMobNb(java.lang.String mobNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBNB$6, 0);
            // Look up before adding so that an existing MobNb is overwritten rather than joined by
            // a second one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MOBNB$6);
            }
            // Replaces the text of the first MobNb with mobNb.
            target.setStringValue(mobNb);
        }
    }
    
    /**
     * Sets (as xml) the "MobNb" element
     */
    public void xsetMobNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber mobNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(MOBNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().add_element_user(MOBNB$6);
            }
            // Copies the value of the supplied PhoneNumber, leaving the argument itself outside
            // this document.
            target.set(mobNb);
        }
    }
    
    /**
     * Unsets the "MobNb" element
     */
    public void unsetMobNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first MobNb child.
            get_store().remove_element(MOBNB$6, 0);
        }
    }
    
    /**
     * Gets the "FaxNb" element
     */
    public java.lang.String getFaxNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAXNB$8, 0);
            if (target == null)
            {
                // null signals that no FaxNb child exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FaxNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber xgetFaxNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            // Returns the stored FaxNb child typed as PhoneNumber, or null; nothing is created
            // when it is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(FAXNB$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "FaxNb" element
     */
    public boolean isSetFaxNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one FaxNb child is present.
            return get_store().count_elements(FAXNB$8) != 0;
        }
    }
    
    /**
     * Sets the "FaxNb" element
     */
    public void setFaxNb(java.lang.String faxNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAXNB$8, 0);
            // The fax number follows the same find-or-append rule, so this method creates at most
            // one FaxNb.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAXNB$8);
            }
            target.setStringValue(faxNb);
        }
    }
    
    /**
     * Sets (as xml) the "FaxNb" element
     */
    public void xsetFaxNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber faxNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().find_element_user(FAXNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber)get_store().add_element_user(FAXNB$8);
            }
            // set copies the argument's value into the FaxNb that was found or newly added.
            target.set(faxNb);
        }
    }
    
    /**
     * Unsets the "FaxNb" element
     */
    public void unsetFaxNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FaxNb; isSetFaxNb turns false only if no other FaxNb follows it.
            get_store().remove_element(FAXNB$8, 0);
        }
    }
    
    /**
     * Gets the "EmailAdr" element
     */
    public java.lang.String getEmailAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILADR$10, 0);
            if (target == null)
            {
                // A missing EmailAdr returns null rather than an empty address.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EmailAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text xgetEmailAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            // Typed as Max2048Text, unlike EmailPurp, which uses Max35Text; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(EMAILADR$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "EmailAdr" element
     */
    public boolean isSetEmailAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for EmailAdr, independent of whether EmailPurp is set.
            return get_store().count_elements(EMAILADR$10) != 0;
        }
    }
    
    /**
     * Sets the "EmailAdr" element
     */
    public void setEmailAdr(java.lang.String emailAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILADR$10, 0);
            // The first EmailAdr is reused if present; otherwise one is added before the text is
            // written.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAILADR$10);
            }
            // Writes the address string as the element's text; the Max2048Text type appears only
            // in the typed accessors.
            target.setStringValue(emailAdr);
        }
    }
    
    /**
     * Sets (as xml) the "EmailAdr" element
     */
    public void xsetEmailAdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text emailAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(EMAILADR$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().add_element_user(EMAILADR$10);
            }
            // Copies the Max2048Text's value into the stored EmailAdr.
            target.set(emailAdr);
        }
    }
    
    /**
     * Unsets the "EmailAdr" element
     */
    public void unsetEmailAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EmailAdr; EmailPurp, if set, stays in place and must be unset
            // separately.
            get_store().remove_element(EMAILADR$10, 0);
        }
    }
    
    /**
     * Gets the "EmailPurp" element
     */
    public java.lang.String getEmailPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILPURP$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EmailPurp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetEmailPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the first EmailPurp as Max35Text, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(EMAILPURP$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "EmailPurp" element
     */
    public boolean isSetEmailPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as long as any EmailPurp child exists.
            return get_store().count_elements(EMAILPURP$12) != 0;
        }
    }
    
    /**
     * Sets the "EmailPurp" element
     */
    public void setEmailPurp(java.lang.String emailPurp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILPURP$12, 0);
            // Same reuse-then-append rule as the other single-valued setters.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAILPURP$12);
            }
            target.setStringValue(emailPurp);
        }
    }
    
    /**
     * Sets (as xml) the "EmailPurp" element
     */
    public void xsetEmailPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text emailPurp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(EMAILPURP$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(EMAILPURP$12);
            }
            // The argument's value is copied in; the Max35Text passed by the caller is not linked
            // to this document.
            target.set(emailPurp);
        }
    }
    
    /**
     * Unsets the "EmailPurp" element
     */
    public void unsetEmailPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first EmailPurp is removed.
            get_store().remove_element(EMAILPURP$12, 0);
        }
    }
    
    /**
     * Gets the "JobTitl" element
     */
    public java.lang.String getJobTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JOBTITL$14, 0);
            if (target == null)
            {
                // A contact without a job title gives null here.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JobTitl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetJobTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Stored Max35Text child for JobTitl, or null; editing it changes this document
            // immediately.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(JOBTITL$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "JobTitl" element
     */
    public boolean isSetJobTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any JobTitl child is stored.
            return get_store().count_elements(JOBTITL$14) != 0;
        }
    }
    
    /**
     * Sets the "JobTitl" element
     */
    public void setJobTitl(java.lang.String jobTitl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JOBTITL$14, 0);
            // Overwrites the first JobTitl if present, adding one only when none exists.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JOBTITL$14);
            }
            target.setStringValue(jobTitl);
        }
    }
    
    /**
     * Sets (as xml) the "JobTitl" element
     */
    public void xsetJobTitl(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text jobTitl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(JOBTITL$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(JOBTITL$14);
            }
            // Copies the Max35Text value into JobTitl, creating the element on first use.
            target.set(jobTitl);
        }
    }
    
    /**
     * Unsets the "JobTitl" element
     */
    public void unsetJobTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JobTitl child.
            get_store().remove_element(JOBTITL$14, 0);
        }
    }
    
    /**
     * Gets the "Rspnsblty" element
     */
    public java.lang.String getRspnsblty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSPNSBLTY$16, 0);
            if (target == null)
            {
                // null means no Rspnsblty child is stored.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rspnsblty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetRspnsblty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Typed Max35Text view of the first Rspnsblty, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(RSPNSBLTY$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rspnsblty" element
     */
    public boolean isSetRspnsblty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Rspnsblty children; one or more reports true.
            return get_store().count_elements(RSPNSBLTY$16) != 0;
        }
    }
    
    /**
     * Sets the "Rspnsblty" element
     */
    public void setRspnsblty(java.lang.String rspnsblty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSPNSBLTY$16, 0);
            // Find first and add only if missing, so the text always lands in the first Rspnsblty.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RSPNSBLTY$16);
            }
            target.setStringValue(rspnsblty);
        }
    }
    
    /**
     * Sets (as xml) the "Rspnsblty" element
     */
    public void xsetRspnsblty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text rspnsblty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(RSPNSBLTY$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(RSPNSBLTY$16);
            }
            // Copies the value in rather than attaching the given object.
            target.set(rspnsblty);
        }
    }
    
    /**
     * Unsets the "Rspnsblty" element
     */
    public void unsetRspnsblty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Rspnsblty only.
            get_store().remove_element(RSPNSBLTY$16, 0);
        }
    }
    
    /**
     * Gets the "Dept" element
     */
    public java.lang.String getDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEPT$18, 0);
            if (target == null)
            {
                // No Dept child yields null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dept" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text xgetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            // Dept is typed as Max70Text, so its typed view differs from the Max35Text fields
            // above; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().find_element_user(DEPT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "Dept" element
     */
    public boolean isSetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any Dept child exists; absence also shows as null from getDept.
            return get_store().count_elements(DEPT$18) != 0;
        }
    }
    
    /**
     * Sets the "Dept" element
     */
    public void setDept(java.lang.String dept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEPT$18, 0);
            // Reuses the first Dept when present; a new one is added only when the count is zero.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEPT$18);
            }
            // Writes dept as the text of the first Dept element.
            target.setStringValue(dept);
        }
    }
    
    /**
     * Sets (as xml) the "Dept" element
     */
    public void xsetDept(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text dept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().find_element_user(DEPT$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().add_element_user(DEPT$18);
            }
            // Copies the Max70Text argument's value into Dept.
            target.set(dept);
        }
    }
    
    /**
     * Unsets the "Dept" element
     */
    public void unsetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Dept child.
            get_store().remove_element(DEPT$18, 0);
        }
    }
    
    /**
     * Gets a List of "Othr" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1> getOthrList()
    {
        // A live view over the stored Othr children rather than a copy: each list operation calls
        // the indexed array methods of the enclosing object, so changes through the list appear in
        // the document at once, and document changes appear in the list.
        final class OthrList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1>
        {
            /**
             * Delegates to getOthrArray(i), which throws IndexOutOfBoundsException for any index
             * with no Othr, as the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 get(int i)
                { return Contact4Impl.this.getOthrArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 o)
            {
                // The old element is fetched before the replacement so it can be returned; the
                // read and the replacement are two separate calls, not one locked step.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 old = Contact4Impl.this.getOthrArray(i);
                // Replaces position i in place; the list size does not change.
                Contact4Impl.this.setOthrArray(i, o);
                return old;
            }
            
            /**
             * insertNewOthr(i) first makes an empty Othr at position i, shifting later ones up by
             * one, and set then copies o's value into it; for example, adding o at index 1 to [A,
             * B] gives [A, o, B].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 o)
                { Contact4Impl.this.insertNewOthr(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 remove(int i)
            {
                // Reads the element before deleting it so that remove can return it, as
                // List.remove requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 old = Contact4Impl.this.getOthrArray(i);
                Contact4Impl.this.removeOthr(i);
                return old;
            }
            
            /**
             * Size comes from count_elements on every call, so the view reflects additions and
             * removals made through any other path.
             */
            @Override
            public int size()
                { return Contact4Impl.this.sizeOfOthrArray(); }
            
        }
        
        // Only creating the view runs under the lock; later list operations lock once per
        // delegated call instead.
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh view object is made on each call, but all views read the same store, so two
            // views never disagree.
            return new OthrList();
        }
    }
    
    /**
     * Gets array of all "Othr" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1[] getOthrArray()
    {
        // Builds a snapshot array under the monitor; the array's length is fixed at the count seen
        // now, though its entries are the stored Othr objects themselves.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1>();
            // Collects every Othr child, in document order, into targetList.
            get_store().find_all_element_users(OTHR$20, targetList);
            // Sizing the array exactly to the list lets toArray fill it in place instead of
            // allocating another.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 getOthrArray(int i)
    {
        synchronized (monitor())
        {
            // The orphan check happens before the lookup, so a detached object fails with its own
            // exception rather than an index error.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 target = null;
            // find_element_user returns null when there is no ith Othr.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1)get_store().find_element_user(OTHR$20, i);
            if (target == null)
            {
                // Turns a missing element into IndexOutOfBoundsException; with two Othr children,
                // index 2 throws here instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Othr" element
     */
    public int sizeOfOthrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of Othr children; valid indexes for the indexed methods run from 0 to this
            // value minus one.
            return get_store().count_elements(OTHR$20);
        }
    }
    
    /**
     * Sets array of all "Othr" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1[] othrArray)
    {
        // Checks attachment once before handing the whole array to the helper.
        check_orphaned();
        // arraySetterHelper replaces the current Othr children with copies of the given array's
        // elements, in array order.
        arraySetterHelper(othrArray, OTHR$20);
    }
    
    /**
     * Sets ith "Othr" element
     */
    public void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 othr)
    {
        // The array-item kind replaces the existing ith Othr with a copy of othr and does not
        // append, so i must already name an existing Othr.
        generatedSetterHelperImpl(othr, OTHR$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 insertNewOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 target = null;
            // Inserts an empty Othr before the current ith one and returns it for filling; for
            // example, on [A, B] index 0 gives [new, A, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1)get_store().insert_element_user(OTHR$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1 target = null;
            // Adds an empty Othr after the existing ones; the returned object is the stored child,
            // so filling it in fills the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1)get_store().add_element_user(OTHR$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "Othr" element
     */
    public void removeOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the ith Othr; the ones after it move down one index, so removing inside a
            // forward loop skips every other element.
            get_store().remove_element(OTHR$20, i);
        }
    }
    
    /**
     * Gets the "PrefrdMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code.Enum getPrefrdMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFRDMTD$22, 0);
            if (target == null)
            {
                // A missing PrefrdMtd returns null, so no preferred method is assumed.
                return null;
            }
            // Maps the stored text to its PreferredContactMethod1Code constant; only the first
            // PrefrdMtd is read.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PrefrdMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code xgetPrefrdMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code target = null;
            // Typed PreferredContactMethod1Code view of the stored child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code)get_store().find_element_user(PREFRDMTD$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "PrefrdMtd" element
     */
    public boolean isSetPrefrdMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts PrefrdMtd children; one or more reports true.
            return get_store().count_elements(PREFRDMTD$22) != 0;
        }
    }
    
    /**
     * Sets the "PrefrdMtd" element
     */
    public void setPrefrdMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code.Enum prefrdMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFRDMTD$22, 0);
            // Reuse-or-append keeps repeated calls to a single PrefrdMtd, whose text is then
            // replaced.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PREFRDMTD$22);
            }
            // Writes the constant's code as the element text.
            target.setEnumValue(prefrdMtd);
        }
    }
    
    /**
     * Sets (as xml) the "PrefrdMtd" element
     */
    public void xsetPrefrdMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code prefrdMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code)get_store().find_element_user(PREFRDMTD$22, 0);
            // The lookup then append here matches setPrefrdMtd, so both setters target the same
            // first element.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PreferredContactMethod1Code)get_store().add_element_user(PREFRDMTD$22);
            }
            // Copies the value of the given code object instead of linking it into this document.
            target.set(prefrdMtd);
        }
    }
    
    /**
     * Unsets the "PrefrdMtd" element
     */
    public void unsetPrefrdMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PrefrdMtd; the contact then has no preferred method unless a
            // second one followed it.
            get_store().remove_element(PREFRDMTD$22, 0);
        }
    }
}
