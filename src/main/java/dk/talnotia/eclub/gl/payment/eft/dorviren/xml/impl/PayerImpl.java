/*
 * XML Type:  Payer
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML Payer(@).
 *
 * This is a complex type.
 */
public class PayerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer
{
    /**
     * Fixed serialization version for the bean; the class holds no instance fields of its own,
     * because every element value lives in the store reached through get_store() and is looked up
     * again on each call.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the bean for the given schema type and passes it to the base class; this constructor
     * adds no children, so every element below starts absent until a setter, an addNew method or
     * parsed content supplies it.
     */
    public PayerImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The base class keeps sType, and the store uses that type's content model when it decides
        // where newly added child elements go among the Payer's existing children.
        super(sType);
    }
    
    /**
     * Key for the PersonType child, with an empty namespace URI, so store lookups match only an
     * unqualified PersonType element; all six PersonType accessors pass this same constant, so the
     * element name is set in one place.
     */
    private static final javax.xml.namespace.QName PERSONTYPE$0 = 
        new javax.xml.namespace.QName("", "PersonType");
    /**
     * Key for the unqualified PersonId child, read and written as plain text by the PersonId
     * accessors below.
     */
    private static final javax.xml.namespace.QName PERSONID$2 = 
        new javax.xml.namespace.QName("", "PersonId");
    /**
     * Key for the unqualified LegacyId child; like the other text elements it is handled as an
     * XmlString with no extra conversion.
     */
    private static final javax.xml.namespace.QName LEGACYID$4 = 
        new javax.xml.namespace.QName("", "LegacyId");
    /**
     * Key for the unqualified RecordType child, treated as free text; the class does no check of
     * its value against a fixed set.
     */
    private static final javax.xml.namespace.QName RECORDTYPE$6 = 
        new javax.xml.namespace.QName("", "RecordType");
    /**
     * Key for the unqualified Salutation child, read and written as plain text.
     */
    private static final javax.xml.namespace.QName SALUTATION$8 = 
        new javax.xml.namespace.QName("", "Salutation");
    /**
     * Key for the unqualified FirstName child; the class keeps FirstName, MiddleName, LastName and
     * FullName as separate elements and never derives one from the others.
     */
    private static final javax.xml.namespace.QName FIRSTNAME$10 = 
        new javax.xml.namespace.QName("", "FirstName");
    /**
     * Key for the unqualified LastName child, stored independently of FullName.
     */
    private static final javax.xml.namespace.QName LASTNAME$12 = 
        new javax.xml.namespace.QName("", "LastName");
    /**
     * Key for the unqualified MiddleName child, stored independently of FullName.
     */
    private static final javax.xml.namespace.QName MIDDLENAME$14 = 
        new javax.xml.namespace.QName("", "MiddleName");
    /**
     * Key for the unqualified FullName child; setting FirstName or LastName does not change it,
     * because each accessor touches only its own element.
     */
    private static final javax.xml.namespace.QName FULLNAME$16 = 
        new javax.xml.namespace.QName("", "FullName");
    /**
     * Key for the unqualified DateOfBirth child, the only element here read as a Calendar and the
     * only one with nil accessors.
     */
    private static final javax.xml.namespace.QName DATEOFBIRTH$18 = 
        new javax.xml.namespace.QName("", "DateOfBirth");
    /**
     * Key for the unqualified SSNCID child, kept as a string, so any leading zeros in the text
     * survive a read and write.
     */
    private static final javax.xml.namespace.QName SSNCID$20 = 
        new javax.xml.namespace.QName("", "SSNCID");
    /**
     * Key for the unqualified Address1 child; Address1, Address2 and Address3 are three separate
     * single elements, not a repeated list.
     */
    private static final javax.xml.namespace.QName ADDRESS1$22 = 
        new javax.xml.namespace.QName("", "Address1");
    /**
     * Key for the unqualified Address2 child.
     */
    private static final javax.xml.namespace.QName ADDRESS2$24 = 
        new javax.xml.namespace.QName("", "Address2");
    /**
     * Key for the unqualified Address3 child.
     */
    private static final javax.xml.namespace.QName ADDRESS3$26 = 
        new javax.xml.namespace.QName("", "Address3");
    /**
     * Key for the unqualified CoName child, read and written as plain text.
     */
    private static final javax.xml.namespace.QName CONAME$28 = 
        new javax.xml.namespace.QName("", "CoName");
    /**
     * Key for the unqualified County child.
     */
    private static final javax.xml.namespace.QName COUNTY$30 = 
        new javax.xml.namespace.QName("", "County");
    /**
     * Key for the unqualified Province child.
     */
    private static final javax.xml.namespace.QName PROVINCE$32 = 
        new javax.xml.namespace.QName("", "Province");
    /**
     * Key for the unqualified Postcode child, kept as a string rather than a number, so letters
     * and leading zeros are preserved.
     */
    private static final javax.xml.namespace.QName POSTCODE$34 = 
        new javax.xml.namespace.QName("", "Postcode");
    /**
     * Key for the unqualified City child.
     */
    private static final javax.xml.namespace.QName CITY$36 = 
        new javax.xml.namespace.QName("", "City");
    /**
     * Key for the unqualified Country child, treated as free text with no code check here.
     */
    private static final javax.xml.namespace.QName COUNTRY$38 = 
        new javax.xml.namespace.QName("", "Country");
    /**
     * Key for the unqualified PhoneMobile child, kept as a string, so formatting such as a leading
     * plus sign or spaces is stored as given.
     */
    private static final javax.xml.namespace.QName PHONEMOBILE$40 = 
        new javax.xml.namespace.QName("", "PhoneMobile");
    /**
     * Key for the unqualified PhoneHome child.
     */
    private static final javax.xml.namespace.QName PHONEHOME$42 = 
        new javax.xml.namespace.QName("", "PhoneHome");
    /**
     * Key for the unqualified PhoneWork child.
     */
    private static final javax.xml.namespace.QName PHONEWORK$44 = 
        new javax.xml.namespace.QName("", "PhoneWork");
    /**
     * Key for the unqualified Email child; the class stores the text without checking its format.
     */
    private static final javax.xml.namespace.QName EMAIL$46 = 
        new javax.xml.namespace.QName("", "Email");
    /**
     * Key for the unqualified CenterName child.
     */
    private static final javax.xml.namespace.QName CENTERNAME$48 = 
        new javax.xml.namespace.QName("", "CenterName");
    /**
     * Key for the unqualified CenterPhoneNumber child, kept as a string like the other phone
     * fields.
     */
    private static final javax.xml.namespace.QName CENTERPHONENUMBER$50 = 
        new javax.xml.namespace.QName("", "CenterPhoneNumber");
    /**
     * Key for the unqualified TotalDebt child, the only numeric element, read as a double and
     * returning 0.0 when absent.
     */
    private static final javax.xml.namespace.QName TOTALDEBT$52 = 
        new javax.xml.namespace.QName("", "TotalDebt");
    /**
     * Key for the unqualified BankDetails child, a complex element handled as a whole BankDetails
     * object, not as text.
     */
    private static final javax.xml.namespace.QName BANKDETAILS$54 = 
        new javax.xml.namespace.QName("", "BankDetails");
    /**
     * Key for the repeated Subscription children, reached by index through the array, list, insert
     * and remove methods near the end.
     */
    private static final javax.xml.namespace.QName SUBSCRIPTION$56 = 
        new javax.xml.namespace.QName("", "Subscription");
    /**
     * Key for the repeated Invoice children, handled exactly like Subscription, with indexes
     * counted only among Invoice elements.
     */
    private static final javax.xml.namespace.QName INVOICE$58 = 
        new javax.xml.namespace.QName("", "Invoice");
    
    
    /**
     * Gets the "PersonType" element
     */
    public java.lang.String getPersonType()
    {
        // Every accessor locks the object's monitor, so the lookup and the read or write happen as
        // one step for any other thread that takes the same lock.
        synchronized (monitor())
        {
            // check_orphaned throws when this bean is no longer attached to its store, for example
            // after its element was removed from the parent, so a stale reference fails at once
            // instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first PersonType child; find_element_user returns null when
            // there is none, and the cast to SimpleValue lets the text be read without naming the
            // concrete string type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSONTYPE$0, 0);
            // A null result means the element is absent, and the getter then returns null; a
            // present but empty element gives an empty string instead, so the two cases stay
            // distinguishable.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PersonType" element
     */
    public org.apache.xmlbeans.XmlString xgetPersonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live typed XmlString for the first PersonType child, or null when
            // absent; changing the returned object changes this Payer's XML directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSONTYPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "PersonType" element
     */
    public boolean isSetPersonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting PersonType children, so the result is true for one
            // or more regardless of their text, including an empty element.
            return get_store().count_elements(PERSONTYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "PersonType" element
     */
    public void setPersonType(java.lang.String personType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setter first looks for an existing PersonType child so that repeated calls
            // overwrite one element instead of adding a new one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSONTYPE$0, 0);
            if (target == null)
            {
                // Only reached when no PersonType exists: add_element_user creates the child, and
                // the store places it among the other children according to the schema type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSONTYPE$0);
            }
            // setStringValue replaces the element's text with the given string; the element stays
            // in place, so its position among siblings does not change.
            target.setStringValue(personType);
        }
    }
    
    /**
     * Sets (as xml) the "PersonType" element
     */
    public void xsetPersonType(org.apache.xmlbeans.XmlString personType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The typed setter performs the same lookup as setPersonType but works on the
            // XmlString view, so schema-typed values are handled without going through a Java
            // String.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSONTYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSONTYPE$0);
            }
            // set copies the value of the caller's XmlString into the stored element; the caller's
            // object is not attached to this Payer, so later changes to it have no effect here.
            target.set(personType);
        }
    }
    
    /**
     * Unsets the "PersonType" element
     */
    public void unsetPersonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first PersonType child, index 0, is removed; if parsed input held two, the
            // second remains and isSetPersonType would still return true.
            get_store().remove_element(PERSONTYPE$0, 0);
        }
    }
    
    /**
     * Gets the "PersonId" element
     */
    public java.lang.String getPersonId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as PersonType: first PersonId child or null, then its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSONID$2, 0);
            if (target == null)
            {
                // Absent PersonId yields null, which callers must handle; use isSetPersonId to
                // test presence without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PersonId" element
     */
    public org.apache.xmlbeans.XmlString xgetPersonId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSONID$2, 0);
            // The returned XmlString is the store's own element object, not a copy, or null when
            // PersonId is absent.
            return target;
        }
    }
    
    /**
     * True if has "PersonId" element
     */
    public boolean isSetPersonId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts PersonId children; zero means absent and any positive count means present.
            return get_store().count_elements(PERSONID$2) != 0;
        }
    }
    
    /**
     * Sets the "PersonId" element
     */
    public void setPersonId(java.lang.String personId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first PersonId if present, so the element count stays at one after any
            // number of set calls on a Payer that started with at most one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSONID$2, 0);
            if (target == null)
            {
                // Creates the PersonId child only when the lookup above found nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSONID$2);
            }
            target.setStringValue(personId);
        }
    }
    
    /**
     * Sets (as xml) the "PersonId" element
     */
    public void xsetPersonId(org.apache.xmlbeans.XmlString personId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSONID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSONID$2);
            }
            // Copies the caller's typed value into the stored PersonId element.
            target.set(personId);
        }
    }
    
    /**
     * Unsets the "PersonId" element
     */
    public void unsetPersonId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PersonId child; afterwards getPersonId returns null if no other
            // PersonId remained.
            get_store().remove_element(PERSONID$2, 0);
        }
    }
    
    /**
     * Gets the "LegacyId" element
     */
    public java.lang.String getLegacyId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first LegacyId child; as with the other text elements, nothing is
            // created by a read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEGACYID$4, 0);
            if (target == null)
            {
                // Getter returns null for an absent LegacyId rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LegacyId" element
     */
    public org.apache.xmlbeans.XmlString xgetLegacyId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LEGACYID$4, 0);
            // Live typed view of LegacyId or null; reading it does not add the element.
            return target;
        }
    }
    
    /**
     * True if has "LegacyId" element
     */
    public boolean isSetLegacyId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one LegacyId child exists.
            return get_store().count_elements(LEGACYID$4) != 0;
        }
    }
    
    /**
     * Sets the "LegacyId" element
     */
    public void setLegacyId(java.lang.String legacyId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEGACYID$4, 0);
            if (target == null)
            {
                // Adds the LegacyId child the first time a value is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEGACYID$4);
            }
            // Overwrites the text of the single LegacyId element.
            target.setStringValue(legacyId);
        }
    }
    
    /**
     * Sets (as xml) the "LegacyId" element
     */
    public void xsetLegacyId(org.apache.xmlbeans.XmlString legacyId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LEGACYID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LEGACYID$4);
            }
            // Copies the typed value; the argument itself stays detached from this Payer.
            target.set(legacyId);
        }
    }
    
    /**
     * Unsets the "LegacyId" element
     */
    public void unsetLegacyId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first LegacyId child from the store.
            get_store().remove_element(LEGACYID$4, 0);
        }
    }
    
    /**
     * Gets the "RecordType" element
     */
    public java.lang.String getRecordType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RecordType child, or null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECORDTYPE$6, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as stored; the class does no trimming or case change.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RecordType" element
     */
    public org.apache.xmlbeans.XmlString xgetRecordType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RECORDTYPE$6, 0);
            // Returns the stored XmlString for RecordType, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "RecordType" element
     */
    public boolean isSetRecordType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting RecordType children gives presence without reading any text.
            return get_store().count_elements(RECORDTYPE$6) != 0;
        }
    }
    
    /**
     * Sets the "RecordType" element
     */
    public void setRecordType(java.lang.String recordType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECORDTYPE$6, 0);
            if (target == null)
            {
                // Creates RecordType when missing so that the value below always has an element to
                // go into.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RECORDTYPE$6);
            }
            // Writes the new text into the existing or just created RecordType element.
            target.setStringValue(recordType);
        }
    }
    
    /**
     * Sets (as xml) the "RecordType" element
     */
    public void xsetRecordType(org.apache.xmlbeans.XmlString recordType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RECORDTYPE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RECORDTYPE$6);
            }
            // Copies the typed RecordType value into the store.
            target.set(recordType);
        }
    }
    
    /**
     * Unsets the "RecordType" element
     */
    public void unsetRecordType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RecordType element.
            get_store().remove_element(RECORDTYPE$6, 0);
        }
    }
    
    /**
     * Gets the "Salutation" element
     */
    public java.lang.String getSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Salutation child from the store under the lock taken above.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALUTATION$8, 0);
            if (target == null)
            {
                // Null signals an absent Salutation.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Salutation" element
     */
    public org.apache.xmlbeans.XmlString xgetSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SALUTATION$8, 0);
            // Typed view of Salutation; null if absent, live otherwise.
            return target;
        }
    }
    
    /**
     * True if has "Salutation" element
     */
    public boolean isSetSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for Salutation by element count.
            return get_store().count_elements(SALUTATION$8) != 0;
        }
    }
    
    /**
     * Sets the "Salutation" element
     */
    public void setSalutation(java.lang.String salutation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALUTATION$8, 0);
            if (target == null)
            {
                // Adds Salutation only when the find above returned null, keeping a single
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALUTATION$8);
            }
            // Replaces the Salutation text.
            target.setStringValue(salutation);
        }
    }
    
    /**
     * Sets (as xml) the "Salutation" element
     */
    public void xsetSalutation(org.apache.xmlbeans.XmlString salutation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SALUTATION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SALUTATION$8);
            }
            // Copies the typed value into the Salutation element.
            target.set(salutation);
        }
    }
    
    /**
     * Unsets the "Salutation" element
     */
    public void unsetSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Salutation child; further reads return null if it was the only
            // one.
            get_store().remove_element(SALUTATION$8, 0);
        }
    }
    
    /**
     * Gets the "FirstName" element
     */
    public java.lang.String getFirstName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First FirstName child or null; the name fields are each looked up by their own key,
            // so this read ignores FullName entirely.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FIRSTNAME$10, 0);
            if (target == null)
            {
                // Absent FirstName returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FirstName" element
     */
    public org.apache.xmlbeans.XmlString xgetFirstName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FIRSTNAME$10, 0);
            // Returns the stored XmlString for FirstName without creating it.
            return target;
        }
    }
    
    /**
     * True if has "FirstName" element
     */
    public boolean isSetFirstName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more FirstName children exist.
            return get_store().count_elements(FIRSTNAME$10) != 0;
        }
    }
    
    /**
     * Sets the "FirstName" element
     */
    public void setFirstName(java.lang.String firstName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FIRSTNAME$10, 0);
            if (target == null)
            {
                // Adds FirstName only if the lookup found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FIRSTNAME$10);
            }
            // Sets the FirstName text only; FullName keeps whatever it held before.
            target.setStringValue(firstName);
        }
    }
    
    /**
     * Sets (as xml) the "FirstName" element
     */
    public void xsetFirstName(org.apache.xmlbeans.XmlString firstName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FIRSTNAME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FIRSTNAME$10);
            }
            // Copies the typed FirstName value into the store.
            target.set(firstName);
        }
    }
    
    /**
     * Unsets the "FirstName" element
     */
    public void unsetFirstName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FirstName child; FullName is left unchanged.
            get_store().remove_element(FIRSTNAME$10, 0);
        }
    }
    
    /**
     * Gets the "LastName" element
     */
    public java.lang.String getLastName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First LastName child, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTNAME$12, 0);
            if (target == null)
            {
                // Absent LastName returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LastName" element
     */
    public org.apache.xmlbeans.XmlString xgetLastName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LASTNAME$12, 0);
            // Typed LastName view; edits to it go straight into the XML.
            return target;
        }
    }
    
    /**
     * True if has "LastName" element
     */
    public boolean isSetLastName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts LastName children to test presence.
            return get_store().count_elements(LASTNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "LastName" element
     */
    public void setLastName(java.lang.String lastName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTNAME$12, 0);
            if (target == null)
            {
                // Creates LastName on the first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LASTNAME$12);
            }
            // Overwrites LastName text; no other name element is touched.
            target.setStringValue(lastName);
        }
    }
    
    /**
     * Sets (as xml) the "LastName" element
     */
    public void xsetLastName(org.apache.xmlbeans.XmlString lastName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LASTNAME$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LASTNAME$12);
            }
            // Copies the typed value into LastName.
            target.set(lastName);
        }
    }
    
    /**
     * Unsets the "LastName" element
     */
    public void unsetLastName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first LastName child.
            get_store().remove_element(LASTNAME$12, 0);
        }
    }
    
    /**
     * Gets the "MiddleName" element
     */
    public java.lang.String getMiddleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First MiddleName child, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIDDLENAME$14, 0);
            if (target == null)
            {
                // Absent MiddleName returns null, which differs from an empty MiddleName element
                // returning an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MiddleName" element
     */
    public org.apache.xmlbeans.XmlString xgetMiddleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MIDDLENAME$14, 0);
            // Returns the stored MiddleName XmlString or null.
            return target;
        }
    }
    
    /**
     * True if has "MiddleName" element
     */
    public boolean isSetMiddleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for MiddleName by count.
            return get_store().count_elements(MIDDLENAME$14) != 0;
        }
    }
    
    /**
     * Sets the "MiddleName" element
     */
    public void setMiddleName(java.lang.String middleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIDDLENAME$14, 0);
            if (target == null)
            {
                // Adds MiddleName only when none exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MIDDLENAME$14);
            }
            // Replaces MiddleName text in place.
            target.setStringValue(middleName);
        }
    }
    
    /**
     * Sets (as xml) the "MiddleName" element
     */
    public void xsetMiddleName(org.apache.xmlbeans.XmlString middleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MIDDLENAME$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MIDDLENAME$14);
            }
            // Copies the typed value into MiddleName.
            target.set(middleName);
        }
    }
    
    /**
     * Unsets the "MiddleName" element
     */
    public void unsetMiddleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MiddleName child.
            get_store().remove_element(MIDDLENAME$14, 0);
        }
    }
    
    /**
     * Gets the "FullName" element
     */
    public java.lang.String getFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First FullName child or null; the value is whatever was stored, never assembled from
            // the other name parts.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FULLNAME$16, 0);
            if (target == null)
            {
                // Absent FullName returns null even when FirstName and LastName are set.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FullName" element
     */
    public org.apache.xmlbeans.XmlString xgetFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FULLNAME$16, 0);
            // Typed FullName view or null.
            return target;
        }
    }
    
    /**
     * True if has "FullName" element
     */
    public boolean isSetFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a FullName element exists, independent of the other name elements.
            return get_store().count_elements(FULLNAME$16) != 0;
        }
    }
    
    /**
     * Sets the "FullName" element
     */
    public void setFullName(java.lang.String fullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FULLNAME$16, 0);
            if (target == null)
            {
                // Adds FullName on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FULLNAME$16);
            }
            // Stores the full name text exactly as given.
            target.setStringValue(fullName);
        }
    }
    
    /**
     * Sets (as xml) the "FullName" element
     */
    public void xsetFullName(org.apache.xmlbeans.XmlString fullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FULLNAME$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FULLNAME$16);
            }
            // Copies the typed FullName value.
            target.set(fullName);
        }
    }
    
    /**
     * Unsets the "FullName" element
     */
    public void unsetFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FullName child.
            get_store().remove_element(FULLNAME$16, 0);
        }
    }
    
    /**
     * Gets the "DateOfBirth" element
     */
    public java.util.Calendar getDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First DateOfBirth child or null; it is read as a SimpleValue here so the date can be
            // converted to a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFBIRTH$18, 0);
            if (target == null)
            {
                // Absent DateOfBirth returns null rather than a default date.
                return null;
            }
            // getCalendarValue converts the element's date text into a java.util.Calendar built
            // from the stored value.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DateOfBirth" element
     */
    public org.apache.xmlbeans.XmlDate xgetDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Returns the typed XmlDate for DateOfBirth, or null when absent; this view also
            // exposes the nil state tested below.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFBIRTH$18, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "DateOfBirth" element
     */
    public boolean isNilDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Looks up the first DateOfBirth element to inspect its nil flag.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFBIRTH$18, 0);
            // An absent element is reported as not nil, so false here does not mean a date is
            // present; combine with isSetDateOfBirth to tell the three states apart.
            if (target == null) return false;
            // isNil reports whether the present element is marked nil, which is separate from it
            // being absent.
            return target.isNil();
        }
    }
    
    /**
     * True if has "DateOfBirth" element
     */
    public boolean isSetDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any DateOfBirth child exists, including one marked nil.
            return get_store().count_elements(DATEOFBIRTH$18) != 0;
        }
    }
    
    /**
     * Sets the "DateOfBirth" element
     */
    public void setDateOfBirth(java.util.Calendar dateOfBirth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFBIRTH$18, 0);
            if (target == null)
            {
                // Adds DateOfBirth when missing before the Calendar is written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATEOFBIRTH$18);
            }
            // setCalendarValue writes the Calendar into the element as date text.
            target.setCalendarValue(dateOfBirth);
        }
    }
    
    /**
     * Sets (as xml) the "DateOfBirth" element
     */
    public void xsetDateOfBirth(org.apache.xmlbeans.XmlDate dateOfBirth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFBIRTH$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(DATEOFBIRTH$18);
            }
            // Copies the caller's XmlDate value into the stored DateOfBirth.
            target.set(dateOfBirth);
        }
    }
    
    /**
     * Nils the "DateOfBirth" element
     */
    public void setNilDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Nil setting reuses the first DateOfBirth if present, so an existing date is replaced
            // by nil rather than a second element being added.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFBIRTH$18, 0);
            if (target == null)
            {
                // Creates DateOfBirth when absent, so after this call isSetDateOfBirth and
                // isNilDateOfBirth both return true.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(DATEOFBIRTH$18);
            }
            // Marks the element as nil instead of giving it a date value.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "DateOfBirth" element
     */
    public void unsetDateOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DateOfBirth child; afterwards both isSet and isNil return false if
            // it was the only one.
            get_store().remove_element(DATEOFBIRTH$18, 0);
        }
    }
    
    /**
     * Gets the "SSNCID" element
     */
    public java.lang.String getSSNCID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First SSNCID child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSNCID$20, 0);
            if (target == null)
            {
                // Absent SSNCID returns null.
                return null;
            }
            // Returned as text, so any leading zeros in the stored value are kept.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SSNCID" element
     */
    public org.apache.xmlbeans.XmlString xgetSSNCID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SSNCID$20, 0);
            // Typed SSNCID view or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "SSNCID" element
     */
    public boolean isSetSSNCID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for SSNCID.
            return get_store().count_elements(SSNCID$20) != 0;
        }
    }
    
    /**
     * Sets the "SSNCID" element
     */
    public void setSSNCID(java.lang.String ssncid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SSNCID$20, 0);
            if (target == null)
            {
                // Creates SSNCID on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SSNCID$20);
            }
            // Overwrites the SSNCID text with the given string.
            target.setStringValue(ssncid);
        }
    }
    
    /**
     * Sets (as xml) the "SSNCID" element
     */
    public void xsetSSNCID(org.apache.xmlbeans.XmlString ssncid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SSNCID$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SSNCID$20);
            }
            // Copies the typed SSNCID value into the store.
            target.set(ssncid);
        }
    }
    
    /**
     * Unsets the "SSNCID" element
     */
    public void unsetSSNCID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SSNCID child.
            get_store().remove_element(SSNCID$20, 0);
        }
    }
    
    /**
     * Gets the "Address1" element
     */
    public java.lang.String getAddress1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Address1 child or null; Address1 to Address3 each have their own key and are
            // never read as a list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS1$22, 0);
            if (target == null)
            {
                // Absent Address1 returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Address1" element
     */
    public org.apache.xmlbeans.XmlString xgetAddress1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$22, 0);
            // Typed Address1 view or null.
            return target;
        }
    }
    
    /**
     * True if has "Address1" element
     */
    public boolean isSetAddress1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Address1.
            return get_store().count_elements(ADDRESS1$22) != 0;
        }
    }
    
    /**
     * Sets the "Address1" element
     */
    public void setAddress1(java.lang.String address1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS1$22, 0);
            if (target == null)
            {
                // Adds Address1 on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS1$22);
            }
            // Replaces Address1 text.
            target.setStringValue(address1);
        }
    }
    
    /**
     * Sets (as xml) the "Address1" element
     */
    public void xsetAddress1(org.apache.xmlbeans.XmlString address1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS1$22);
            }
            // Copies the typed Address1 value.
            target.set(address1);
        }
    }
    
    /**
     * Unsets the "Address1" element
     */
    public void unsetAddress1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Address1 child; Address2 and Address3 are unaffected.
            get_store().remove_element(ADDRESS1$22, 0);
        }
    }
    
    /**
     * Gets the "Address2" element
     */
    public java.lang.String getAddress2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Address2 child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS2$24, 0);
            if (target == null)
            {
                // Absent Address2 returns null, even when Address1 is present.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Address2" element
     */
    public org.apache.xmlbeans.XmlString xgetAddress2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$24, 0);
            // Typed Address2 view or null.
            return target;
        }
    }
    
    /**
     * True if has "Address2" element
     */
    public boolean isSetAddress2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Address2.
            return get_store().count_elements(ADDRESS2$24) != 0;
        }
    }
    
    /**
     * Sets the "Address2" element
     */
    public void setAddress2(java.lang.String address2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS2$24, 0);
            if (target == null)
            {
                // Adds Address2 on first set; Address1 does not have to exist first, since each
                // element is created on its own.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS2$24);
            }
            // Replaces Address2 text.
            target.setStringValue(address2);
        }
    }
    
    /**
     * Sets (as xml) the "Address2" element
     */
    public void xsetAddress2(org.apache.xmlbeans.XmlString address2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS2$24);
            }
            // Copies the typed Address2 value.
            target.set(address2);
        }
    }
    
    /**
     * Unsets the "Address2" element
     */
    public void unsetAddress2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Address2 child.
            get_store().remove_element(ADDRESS2$24, 0);
        }
    }
    
    /**
     * Gets the "Address3" element
     */
    public java.lang.String getAddress3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Address3 child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS3$26, 0);
            if (target == null)
            {
                // Absent Address3 returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Address3" element
     */
    public org.apache.xmlbeans.XmlString xgetAddress3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$26, 0);
            // Typed Address3 view or null.
            return target;
        }
    }
    
    /**
     * True if has "Address3" element
     */
    public boolean isSetAddress3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Address3.
            return get_store().count_elements(ADDRESS3$26) != 0;
        }
    }
    
    /**
     * Sets the "Address3" element
     */
    public void setAddress3(java.lang.String address3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS3$26, 0);
            if (target == null)
            {
                // Adds Address3 on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS3$26);
            }
            // Replaces Address3 text.
            target.setStringValue(address3);
        }
    }
    
    /**
     * Sets (as xml) the "Address3" element
     */
    public void xsetAddress3(org.apache.xmlbeans.XmlString address3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS3$26);
            }
            // Copies the typed Address3 value.
            target.set(address3);
        }
    }
    
    /**
     * Unsets the "Address3" element
     */
    public void unsetAddress3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Address3 child.
            get_store().remove_element(ADDRESS3$26, 0);
        }
    }
    
    /**
     * Gets the "CoName" element
     */
    public java.lang.String getCoName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First CoName child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONAME$28, 0);
            if (target == null)
            {
                // Absent CoName returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CoName" element
     */
    public org.apache.xmlbeans.XmlString xgetCoName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONAME$28, 0);
            // Typed CoName view or null.
            return target;
        }
    }
    
    /**
     * True if has "CoName" element
     */
    public boolean isSetCoName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CoName.
            return get_store().count_elements(CONAME$28) != 0;
        }
    }
    
    /**
     * Sets the "CoName" element
     */
    public void setCoName(java.lang.String coName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONAME$28, 0);
            if (target == null)
            {
                // Adds CoName on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONAME$28);
            }
            // Replaces CoName text.
            target.setStringValue(coName);
        }
    }
    
    /**
     * Sets (as xml) the "CoName" element
     */
    public void xsetCoName(org.apache.xmlbeans.XmlString coName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONAME$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONAME$28);
            }
            // Copies the typed CoName value.
            target.set(coName);
        }
    }
    
    /**
     * Unsets the "CoName" element
     */
    public void unsetCoName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CoName child.
            get_store().remove_element(CONAME$28, 0);
        }
    }
    
    /**
     * Gets the "County" element
     */
    public java.lang.String getCounty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First County child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTY$30, 0);
            if (target == null)
            {
                // Absent County returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "County" element
     */
    public org.apache.xmlbeans.XmlString xgetCounty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTY$30, 0);
            // Typed County view or null.
            return target;
        }
    }
    
    /**
     * True if has "County" element
     */
    public boolean isSetCounty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for County.
            return get_store().count_elements(COUNTY$30) != 0;
        }
    }
    
    /**
     * Sets the "County" element
     */
    public void setCounty(java.lang.String county)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTY$30, 0);
            if (target == null)
            {
                // Adds County on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTY$30);
            }
            // Replaces County text.
            target.setStringValue(county);
        }
    }
    
    /**
     * Sets (as xml) the "County" element
     */
    public void xsetCounty(org.apache.xmlbeans.XmlString county)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTY$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUNTY$30);
            }
            // Copies the typed County value.
            target.set(county);
        }
    }
    
    /**
     * Unsets the "County" element
     */
    public void unsetCounty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first County child.
            get_store().remove_element(COUNTY$30, 0);
        }
    }
    
    /**
     * Gets the "Province" element
     */
    public java.lang.String getProvince()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Province child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVINCE$32, 0);
            if (target == null)
            {
                // Absent Province returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Province" element
     */
    public org.apache.xmlbeans.XmlString xgetProvince()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVINCE$32, 0);
            // Typed Province view or null.
            return target;
        }
    }
    
    /**
     * True if has "Province" element
     */
    public boolean isSetProvince()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Province.
            return get_store().count_elements(PROVINCE$32) != 0;
        }
    }
    
    /**
     * Sets the "Province" element
     */
    public void setProvince(java.lang.String province)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVINCE$32, 0);
            if (target == null)
            {
                // Adds Province on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROVINCE$32);
            }
            // Replaces Province text.
            target.setStringValue(province);
        }
    }
    
    /**
     * Sets (as xml) the "Province" element
     */
    public void xsetProvince(org.apache.xmlbeans.XmlString province)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVINCE$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROVINCE$32);
            }
            // Copies the typed Province value.
            target.set(province);
        }
    }
    
    /**
     * Unsets the "Province" element
     */
    public void unsetProvince()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Province child.
            get_store().remove_element(PROVINCE$32, 0);
        }
    }
    
    /**
     * Gets the "Postcode" element
     */
    public java.lang.String getPostcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Postcode child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSTCODE$34, 0);
            if (target == null)
            {
                // Absent Postcode returns null.
                return null;
            }
            // Text is returned as stored, so a postcode such as 0800 keeps its leading zero.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Postcode" element
     */
    public org.apache.xmlbeans.XmlString xgetPostcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSTCODE$34, 0);
            // Typed Postcode view or null.
            return target;
        }
    }
    
    /**
     * True if has "Postcode" element
     */
    public boolean isSetPostcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Postcode.
            return get_store().count_elements(POSTCODE$34) != 0;
        }
    }
    
    /**
     * Sets the "Postcode" element
     */
    public void setPostcode(java.lang.String postcode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSTCODE$34, 0);
            if (target == null)
            {
                // Adds Postcode on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POSTCODE$34);
            }
            // Replaces Postcode text.
            target.setStringValue(postcode);
        }
    }
    
    /**
     * Sets (as xml) the "Postcode" element
     */
    public void xsetPostcode(org.apache.xmlbeans.XmlString postcode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSTCODE$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POSTCODE$34);
            }
            // Copies the typed Postcode value.
            target.set(postcode);
        }
    }
    
    /**
     * Unsets the "Postcode" element
     */
    public void unsetPostcode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Postcode child.
            get_store().remove_element(POSTCODE$34, 0);
        }
    }
    
    /**
     * Gets the "City" element
     */
    public java.lang.String getCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First City child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$36, 0);
            if (target == null)
            {
                // Absent City returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "City" element
     */
    public org.apache.xmlbeans.XmlString xgetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$36, 0);
            // Typed City view or null.
            return target;
        }
    }
    
    /**
     * True if has "City" element
     */
    public boolean isSetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for City.
            return get_store().count_elements(CITY$36) != 0;
        }
    }
    
    /**
     * Sets the "City" element
     */
    public void setCity(java.lang.String city)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$36, 0);
            if (target == null)
            {
                // Adds City on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CITY$36);
            }
            // Replaces City text.
            target.setStringValue(city);
        }
    }
    
    /**
     * Sets (as xml) the "City" element
     */
    public void xsetCity(org.apache.xmlbeans.XmlString city)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITY$36);
            }
            // Copies the typed City value.
            target.set(city);
        }
    }
    
    /**
     * Unsets the "City" element
     */
    public void unsetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first City child.
            get_store().remove_element(CITY$36, 0);
        }
    }
    
    /**
     * Gets the "Country" element
     */
    public java.lang.String getCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Country child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRY$38, 0);
            if (target == null)
            {
                // Absent Country returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Country" element
     */
    public org.apache.xmlbeans.XmlString xgetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRY$38, 0);
            // Typed Country view or null.
            return target;
        }
    }
    
    /**
     * True if has "Country" element
     */
    public boolean isSetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Country.
            return get_store().count_elements(COUNTRY$38) != 0;
        }
    }
    
    /**
     * Sets the "Country" element
     */
    public void setCountry(java.lang.String country)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRY$38, 0);
            if (target == null)
            {
                // Adds Country on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRY$38);
            }
            // Replaces Country text.
            target.setStringValue(country);
        }
    }
    
    /**
     * Sets (as xml) the "Country" element
     */
    public void xsetCountry(org.apache.xmlbeans.XmlString country)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRY$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUNTRY$38);
            }
            // Copies the typed Country value.
            target.set(country);
        }
    }
    
    /**
     * Unsets the "Country" element
     */
    public void unsetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Country child.
            get_store().remove_element(COUNTRY$38, 0);
        }
    }
    
    /**
     * Gets the "PhoneMobile" element
     */
    public java.lang.String getPhoneMobile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First PhoneMobile child or null; the three phone fields are separate elements with
            // separate keys.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEMOBILE$40, 0);
            if (target == null)
            {
                // Absent PhoneMobile returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PhoneMobile" element
     */
    public org.apache.xmlbeans.XmlString xgetPhoneMobile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEMOBILE$40, 0);
            // Typed PhoneMobile view or null.
            return target;
        }
    }
    
    /**
     * True if has "PhoneMobile" element
     */
    public boolean isSetPhoneMobile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PhoneMobile.
            return get_store().count_elements(PHONEMOBILE$40) != 0;
        }
    }
    
    /**
     * Sets the "PhoneMobile" element
     */
    public void setPhoneMobile(java.lang.String phoneMobile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEMOBILE$40, 0);
            if (target == null)
            {
                // Adds PhoneMobile on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PHONEMOBILE$40);
            }
            // Stores the number as text, so formatting characters are kept as given.
            target.setStringValue(phoneMobile);
        }
    }
    
    /**
     * Sets (as xml) the "PhoneMobile" element
     */
    public void xsetPhoneMobile(org.apache.xmlbeans.XmlString phoneMobile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEMOBILE$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PHONEMOBILE$40);
            }
            // Copies the typed PhoneMobile value.
            target.set(phoneMobile);
        }
    }
    
    /**
     * Unsets the "PhoneMobile" element
     */
    public void unsetPhoneMobile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PhoneMobile child.
            get_store().remove_element(PHONEMOBILE$40, 0);
        }
    }
    
    /**
     * Gets the "PhoneHome" element
     */
    public java.lang.String getPhoneHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First PhoneHome child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEHOME$42, 0);
            if (target == null)
            {
                // Absent PhoneHome returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PhoneHome" element
     */
    public org.apache.xmlbeans.XmlString xgetPhoneHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEHOME$42, 0);
            // Typed PhoneHome view or null.
            return target;
        }
    }
    
    /**
     * True if has "PhoneHome" element
     */
    public boolean isSetPhoneHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PhoneHome.
            return get_store().count_elements(PHONEHOME$42) != 0;
        }
    }
    
    /**
     * Sets the "PhoneHome" element
     */
    public void setPhoneHome(java.lang.String phoneHome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEHOME$42, 0);
            if (target == null)
            {
                // Adds PhoneHome on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PHONEHOME$42);
            }
            // Replaces PhoneHome text.
            target.setStringValue(phoneHome);
        }
    }
    
    /**
     * Sets (as xml) the "PhoneHome" element
     */
    public void xsetPhoneHome(org.apache.xmlbeans.XmlString phoneHome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEHOME$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PHONEHOME$42);
            }
            // Copies the typed PhoneHome value.
            target.set(phoneHome);
        }
    }
    
    /**
     * Unsets the "PhoneHome" element
     */
    public void unsetPhoneHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PhoneHome child.
            get_store().remove_element(PHONEHOME$42, 0);
        }
    }
    
    /**
     * Gets the "PhoneWork" element
     */
    public java.lang.String getPhoneWork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First PhoneWork child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEWORK$44, 0);
            if (target == null)
            {
                // Absent PhoneWork returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PhoneWork" element
     */
    public org.apache.xmlbeans.XmlString xgetPhoneWork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEWORK$44, 0);
            // Typed PhoneWork view or null.
            return target;
        }
    }
    
    /**
     * True if has "PhoneWork" element
     */
    public boolean isSetPhoneWork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PhoneWork.
            return get_store().count_elements(PHONEWORK$44) != 0;
        }
    }
    
    /**
     * Sets the "PhoneWork" element
     */
    public void setPhoneWork(java.lang.String phoneWork)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONEWORK$44, 0);
            if (target == null)
            {
                // Adds PhoneWork on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PHONEWORK$44);
            }
            // Replaces PhoneWork text.
            target.setStringValue(phoneWork);
        }
    }
    
    /**
     * Sets (as xml) the "PhoneWork" element
     */
    public void xsetPhoneWork(org.apache.xmlbeans.XmlString phoneWork)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONEWORK$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PHONEWORK$44);
            }
            // Copies the typed PhoneWork value.
            target.set(phoneWork);
        }
    }
    
    /**
     * Unsets the "PhoneWork" element
     */
    public void unsetPhoneWork()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PhoneWork child.
            get_store().remove_element(PHONEWORK$44, 0);
        }
    }
    
    /**
     * Gets the "Email" element
     */
    public java.lang.String getEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Email child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$46, 0);
            if (target == null)
            {
                // Absent Email returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Email" element
     */
    public org.apache.xmlbeans.XmlString xgetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$46, 0);
            // Typed Email view or null.
            return target;
        }
    }
    
    /**
     * True if has "Email" element
     */
    public boolean isSetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for Email.
            return get_store().count_elements(EMAIL$46) != 0;
        }
    }
    
    /**
     * Sets the "Email" element
     */
    public void setEmail(java.lang.String email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$46, 0);
            if (target == null)
            {
                // Adds Email on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAIL$46);
            }
            // Stores the Email text without any format check.
            target.setStringValue(email);
        }
    }
    
    /**
     * Sets (as xml) the "Email" element
     */
    public void xsetEmail(org.apache.xmlbeans.XmlString email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$46, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAIL$46);
            }
            // Copies the typed Email value.
            target.set(email);
        }
    }
    
    /**
     * Unsets the "Email" element
     */
    public void unsetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Email child.
            get_store().remove_element(EMAIL$46, 0);
        }
    }
    
    /**
     * Gets the "CenterName" element
     */
    public java.lang.String getCenterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First CenterName child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CENTERNAME$48, 0);
            if (target == null)
            {
                // Absent CenterName returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CenterName" element
     */
    public org.apache.xmlbeans.XmlString xgetCenterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CENTERNAME$48, 0);
            // Typed CenterName view or null.
            return target;
        }
    }
    
    /**
     * True if has "CenterName" element
     */
    public boolean isSetCenterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CenterName.
            return get_store().count_elements(CENTERNAME$48) != 0;
        }
    }
    
    /**
     * Sets the "CenterName" element
     */
    public void setCenterName(java.lang.String centerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CENTERNAME$48, 0);
            if (target == null)
            {
                // Adds CenterName on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CENTERNAME$48);
            }
            // Replaces CenterName text.
            target.setStringValue(centerName);
        }
    }
    
    /**
     * Sets (as xml) the "CenterName" element
     */
    public void xsetCenterName(org.apache.xmlbeans.XmlString centerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CENTERNAME$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CENTERNAME$48);
            }
            // Copies the typed CenterName value.
            target.set(centerName);
        }
    }
    
    /**
     * Unsets the "CenterName" element
     */
    public void unsetCenterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CenterName child.
            get_store().remove_element(CENTERNAME$48, 0);
        }
    }
    
    /**
     * Gets the "CenterPhoneNumber" element
     */
    public java.lang.String getCenterPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First CenterPhoneNumber child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CENTERPHONENUMBER$50, 0);
            if (target == null)
            {
                // Absent CenterPhoneNumber returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CenterPhoneNumber" element
     */
    public org.apache.xmlbeans.XmlString xgetCenterPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CENTERPHONENUMBER$50, 0);
            // Typed CenterPhoneNumber view or null.
            return target;
        }
    }
    
    /**
     * True if has "CenterPhoneNumber" element
     */
    public boolean isSetCenterPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CenterPhoneNumber.
            return get_store().count_elements(CENTERPHONENUMBER$50) != 0;
        }
    }
    
    /**
     * Sets the "CenterPhoneNumber" element
     */
    public void setCenterPhoneNumber(java.lang.String centerPhoneNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CENTERPHONENUMBER$50, 0);
            if (target == null)
            {
                // Adds CenterPhoneNumber on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CENTERPHONENUMBER$50);
            }
            // Replaces CenterPhoneNumber text.
            target.setStringValue(centerPhoneNumber);
        }
    }
    
    /**
     * Sets (as xml) the "CenterPhoneNumber" element
     */
    public void xsetCenterPhoneNumber(org.apache.xmlbeans.XmlString centerPhoneNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CENTERPHONENUMBER$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CENTERPHONENUMBER$50);
            }
            // Copies the typed CenterPhoneNumber value.
            target.set(centerPhoneNumber);
        }
    }
    
    /**
     * Unsets the "CenterPhoneNumber" element
     */
    public void unsetCenterPhoneNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CenterPhoneNumber child.
            get_store().remove_element(CENTERPHONENUMBER$50, 0);
        }
    }
    
    /**
     * Gets the "TotalDebt" element
     */
    public double getTotalDebt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First TotalDebt child or null, read through SimpleValue so the text can be converted
            // to a double.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALDEBT$52, 0);
            if (target == null)
            {
                // An absent TotalDebt reads as 0.0, the same as an element holding zero; only
                // isSetTotalDebt tells a missing debt from a debt of 0.
                return 0.0;
            }
            // getDoubleValue converts the element text to a Java double, so a stored 125.50 comes
            // back as 125.5.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "TotalDebt" element
     */
    public org.apache.xmlbeans.XmlDouble xgetTotalDebt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Typed XmlDouble view of TotalDebt or null; unlike getTotalDebt, this returns null
            // for an absent element instead of 0.0.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(TOTALDEBT$52, 0);
            return target;
        }
    }
    
    /**
     * True if has "TotalDebt" element
     */
    public boolean isSetTotalDebt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only reliable presence test for TotalDebt, since the plain getter hides absence
            // behind 0.0.
            return get_store().count_elements(TOTALDEBT$52) != 0;
        }
    }
    
    /**
     * Sets the "TotalDebt" element
     */
    public void setTotalDebt(double totalDebt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALDEBT$52, 0);
            if (target == null)
            {
                // Adds TotalDebt on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALDEBT$52);
            }
            // setDoubleValue writes the double as the element's text; a value of 0.0 is written,
            // so isSetTotalDebt then returns true.
            target.setDoubleValue(totalDebt);
        }
    }
    
    /**
     * Sets (as xml) the "TotalDebt" element
     */
    public void xsetTotalDebt(org.apache.xmlbeans.XmlDouble totalDebt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(TOTALDEBT$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(TOTALDEBT$52);
            }
            // Copies the caller's XmlDouble value into the stored TotalDebt.
            target.set(totalDebt);
        }
    }
    
    /**
     * Unsets the "TotalDebt" element
     */
    public void unsetTotalDebt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TotalDebt child; getTotalDebt then returns 0.0 if no other
            // remained.
            get_store().remove_element(TOTALDEBT$52, 0);
        }
    }
    
    /**
     * Gets the "BankDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails getBankDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails target = null;
            // Returns the first BankDetails child as the live complex object, so edits through it
            // change this Payer's XML.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails)get_store().find_element_user(BANKDETAILS$54, 0);
            // A missing BankDetails yields null; the getter never creates one, so
            // addNewBankDetails or setBankDetails is needed before filling it in.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BankDetails" element
     */
    public boolean isSetBankDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one BankDetails child exists.
            return get_store().count_elements(BANKDETAILS$54) != 0;
        }
    }
    
    /**
     * Sets the "BankDetails" element
     */
    public void setBankDetails(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails bankDetails)
    {
        // Delegates to the base class helper with the singleton kind, which writes the given
        // BankDetails content into the single BankDetails element at index 0 instead of attaching
        // the caller's object.
        generatedSetterHelperImpl(bankDetails, BANKDETAILS$54, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BankDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails addNewBankDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails target = null;
            // Appends a new empty BankDetails whether or not one already exists, so with one
            // present the count becomes two; the returned object is the one now held by the store.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails)get_store().add_element_user(BANKDETAILS$54);
            return target;
        }
    }
    
    /**
     * Unsets the "BankDetails" element
     */
    public void unsetBankDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BankDetails child along with all of its content.
            get_store().remove_element(BANKDETAILS$54, 0);
        }
    }
    
    /**
     * Gets a List of "Subscription" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription> getSubscriptionList()
    {
        // A live list view over the Subscription children: it holds no elements itself, and each
        // call goes back to the store through the outer accessors, so size and contents always
        // reflect the current XML.
        final class SubscriptionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription>
        {
            /**
             * Reads through getSubscriptionArray(i), so an index at or past the current count
             * throws IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription get(int i)
                { return PayerImpl.this.getSubscriptionArray(i); }
            
            /**
             * Replacing an entry reads the current element first, then writes the new value at the
             * same index through the item setter.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription set(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription o)
            {
                // Fetched before the write so it can be returned as the list contract requires;
                // this also throws if i is out of range, before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription old = PayerImpl.this.getSubscriptionArray(i);
                PayerImpl.this.setSubscriptionArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty Subscription at position i, shifting later ones up by one, then
             * copies o's content into it; o itself is not attached to this Payer.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription o)
                { PayerImpl.this.insertNewSubscription(i).set(o); }
            
            /**
             * Removal reads the element first so it can be returned, then deletes it from the
             * store; each step locks separately.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription remove(int i)
            {
                // With three subscriptions, remove(1) returns the former second one, the former
                // third moves to index 1, and size drops to 2.
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription old = PayerImpl.this.getSubscriptionArray(i);
                PayerImpl.this.removeSubscription(i);
                return old;
            }
            
            /**
             * Size is counted from the store on every call, so it changes as soon as Subscription
             * elements are added or removed by any route.
             */
            @Override
            public int size()
                { return PayerImpl.this.sizeOfSubscriptionArray(); }
            
        }
        
        // Only the creation of the view runs under the lock; each later list call locks on its
        // own, so a sequence of list operations is not one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new SubscriptionList();
        }
    }
    
    /**
     * Gets array of all "Subscription" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[] getSubscriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all Subscription children in document order into a temporary list before
            // sizing the result array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription>();
            get_store().find_all_element_users(SUBSCRIPTION$56, targetList);
            // The array is sized to the count found, so with no Subscription elements the method
            // returns an empty array, never null.
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[] result = new dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[targetList.size()];
            // The array is new, but its entries are the store's own element objects, so editing
            // one changes the XML while reordering the array changes nothing.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Subscription" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription getSubscriptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription target = null;
            // Index i counts only Subscription children, in document order; find_element_user
            // returns null when i is past the last one.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription)get_store().find_element_user(SUBSCRIPTION$56, i);
            if (target == null)
            {
                // A null lookup is turned into IndexOutOfBoundsException, so with two
                // subscriptions a call with i of 2 throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Subscription" element
     */
    public int sizeOfSubscriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Subscription children in the store; this is the size the list view reports.
            return get_store().count_elements(SUBSCRIPTION$56);
        }
    }
    
    /**
     * Sets array of all "Subscription" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubscriptionArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[] subscriptionArray)
    {
        // The orphan check runs here without the monitor lock, as does the helper call below.
        check_orphaned();
        // arraySetterHelper makes the Subscription children match the given array, replacing the
        // current set with the array's contents.
        arraySetterHelper(subscriptionArray, SUBSCRIPTION$56);
    }
    
    /**
     * Sets ith "Subscription" element
     */
    public void setSubscriptionArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription subscription)
    {
        // The array-item kind targets the existing Subscription at index i and writes the given
        // content into it rather than inserting a new element.
        generatedSetterHelperImpl(subscription, SUBSCRIPTION$56, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Subscription" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription insertNewSubscription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription target = null;
            // insert_element_user puts a new empty Subscription at index i; with three present,
            // inserting at 1 makes the new one index 1 and moves the old 1 and 2 to 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription)get_store().insert_element_user(SUBSCRIPTION$56, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Subscription" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription addNewSubscription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription target = null;
            // Appends a new empty Subscription after the existing ones and returns the store's
            // object for it, ready to be filled in.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription)get_store().add_element_user(SUBSCRIPTION$56);
            return target;
        }
    }
    
    /**
     * Removes the ith "Subscription" element
     */
    public void removeSubscription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Subscription at index i; later ones shift down by one, so any index held
            // from before now points one element further on.
            get_store().remove_element(SUBSCRIPTION$56, i);
        }
    }
    
    /**
     * Gets a List of "Invoice" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice> getInvoiceList()
    {
        // A live list view over the Invoice children that routes every call to the outer Invoice
        // accessors, so it always shows the current XML rather than a snapshot.
        final class InvoiceList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice>
        {
            /**
             * Reads through getInvoiceArray(i), which throws IndexOutOfBoundsException when i is
             * at or beyond the current count.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice get(int i)
                { return PayerImpl.this.getInvoiceArray(i); }
            
            /**
             * Replacement fetches the current Invoice at i, then writes the new content through
             * the item setter at the same index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice set(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice o)
            {
                // Read first so the list contract can return it; an out-of-range i throws here
                // before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice old = PayerImpl.this.getInvoiceArray(i);
                PayerImpl.this.setInvoiceArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty Invoice at position i and copies o's content into it; o stays
             * detached, and later invoices shift up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice o)
                { PayerImpl.this.insertNewInvoice(i).set(o); }
            
            /**
             * Removal returns the element that was at i, then deletes it from the store, each
             * under its own lock.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice remove(int i)
            {
                // With four invoices, remove(0) returns the former first one, the others move down
                // to indexes 0 to 2, and size becomes 3.
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice old = PayerImpl.this.getInvoiceArray(i);
                PayerImpl.this.removeInvoice(i);
                return old;
            }
            
            /**
             * Count is taken from the store on every call, so the view tracks additions made
             * through addNewInvoice or the array setters.
             */
            @Override
            public int size()
                { return PayerImpl.this.sizeOfInvoiceArray(); }
            
        }
        
        // The lock covers only creating the view; each list operation afterwards locks separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceList();
        }
    }
    
    /**
     * Gets array of all "Invoice" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[] getInvoiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all Invoice children in document order before copying them into a typed
            // array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice>();
            get_store().find_all_element_users(INVOICE$58, targetList);
            // Sized to the number found; with no Invoice children the result is an empty array.
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[] result = new dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[targetList.size()];
            // The returned array is new, but its entries are the live Invoice element objects from
            // the store.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Invoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice getInvoiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice target = null;
            // Index i counts only Invoice children; a null result means i is past the last one.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice)get_store().find_element_user(INVOICE$58, i);
            if (target == null)
            {
                // Null is turned into IndexOutOfBoundsException, so with one invoice, index 1
                // throws rather than returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Invoice" element
     */
    public int sizeOfInvoiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Invoice children; the list view reports this same number as its size.
            return get_store().count_elements(INVOICE$58);
        }
    }
    
    /**
     * Sets array of all "Invoice" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInvoiceArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[] invoiceArray)
    {
        // The orphan check and the helper below run without taking the monitor lock.
        check_orphaned();
        // arraySetterHelper makes the Invoice children match the given array, replacing the
        // current set with its contents.
        arraySetterHelper(invoiceArray, INVOICE$58);
    }
    
    /**
     * Sets ith "Invoice" element
     */
    public void setInvoiceArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice invoice)
    {
        // The array-item kind writes the given Invoice content into the existing element at index
        // i, leaving the count unchanged.
        generatedSetterHelperImpl(invoice, INVOICE$58, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice insertNewInvoice(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice target = null;
            // Inserts a new empty Invoice at index i and shifts the ones from i onward up by one;
            // the returned object is the one the store now holds.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice)get_store().insert_element_user(INVOICE$58, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Invoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice addNewInvoice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice target = null;
            // Appends a new empty Invoice after the existing ones and returns it for filling in.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice)get_store().add_element_user(INVOICE$58);
            return target;
        }
    }
    
    /**
     * Removes the ith "Invoice" element
     */
    public void removeInvoice(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Invoice at index i; later invoices move down by one, so indexes held
            // from before this call may now name a different element.
            get_store().remove_element(INVOICE$58, i);
        }
    }
}
