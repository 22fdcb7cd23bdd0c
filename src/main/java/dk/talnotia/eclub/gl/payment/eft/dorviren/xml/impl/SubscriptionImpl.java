/*
 * XML Type:  Subscription
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML Subscription(@).
 *
 * This is a complex type.
 */
public class SubscriptionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the SchemaType that describes the Subscription complex type and passes it unchanged to
     * XmlComplexContentImpl; no instance fields are declared here, so every property below lives
     * in the base class's store.
     */
    public SubscriptionImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as keys into the store for every accessor below. Each has an empty
     * namespace URI, so only unqualified child elements match; changing a local part here changes
     * which XML element all accessors of that property read and write.
     */
    private static final javax.xml.namespace.QName TYPE$0 = 
        new javax.xml.namespace.QName("", "Type");
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("", "Id");
    private static final javax.xml.namespace.QName MEMBERID$4 = 
        new javax.xml.namespace.QName("", "MemberId");
    private static final javax.xml.namespace.QName MEMBERSALUTATION$6 = 
        new javax.xml.namespace.QName("", "MemberSalutation");
    private static final javax.xml.namespace.QName MEMBERAGE$8 = 
        new javax.xml.namespace.QName("", "MemberAge");
    private static final javax.xml.namespace.QName MEMBERNAME$10 = 
        new javax.xml.namespace.QName("", "MemberName");
    private static final javax.xml.namespace.QName LEGACYID$12 = 
        new javax.xml.namespace.QName("", "LegacyId");
    /**
     * BindingEndDate, StartDate, EndDate and BilledUntil are the only properties with nil
     * accessors below; SalesDate shares their XmlDate type but has no isNil or setNil methods.
     */
    private static final javax.xml.namespace.QName BINDINGENDDATE$14 = 
        new javax.xml.namespace.QName("", "BindingEndDate");
    private static final javax.xml.namespace.QName SALESDATE$16 = 
        new javax.xml.namespace.QName("", "SalesDate");
    private static final javax.xml.namespace.QName STARTDATE$18 = 
        new javax.xml.namespace.QName("", "StartDate");
    private static final javax.xml.namespace.QName ENDDATE$20 = 
        new javax.xml.namespace.QName("", "EndDate");
    private static final javax.xml.namespace.QName BILLEDUNTIL$22 = 
        new javax.xml.namespace.QName("", "BilledUntil");
    private static final javax.xml.namespace.QName PRICEUNITTYPE$24 = 
        new javax.xml.namespace.QName("", "PriceUnitType");
    /**
     * PriceUnitCount and PriceUnit are the only numeric properties, so their primitive getters
     * return 0 and 0.0 for a missing element instead of null.
     */
    private static final javax.xml.namespace.QName PRICEUNITCOUNT$26 = 
        new javax.xml.namespace.QName("", "PriceUnitCount");
    private static final javax.xml.namespace.QName PRICEUNIT$28 = 
        new javax.xml.namespace.QName("", "PriceUnit");
    
    
    /**
     * Gets the "Type" element
     */
    public java.lang.String getType()
    {
        // Locking the shared monitor keeps the lookup and the value read atomic with respect to
        // other threads using the same document, so the element cannot be removed between the find
        // and the read.
        synchronized (monitor())
        {
            // The orphan check runs before any store access, so an object detached from its
            // document fails here instead of reading stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Type child; if a document carries duplicates, later ones
            // are never seen through this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            // A missing element gives null rather than an exception, so callers must null-check
            // the result or ask isSetType first.
            if (target == null)
            {
                return null;
            }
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
            // Returns the XmlString held in the store itself, not a copy, so changes made through
            // it alter this document; there is no null check, so a missing element returns null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$0, 0);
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
            // Counts every Type child, so with two duplicates the count is 2 and the result is
            // true; it is false only when no Type element exists.
            return get_store().count_elements(TYPE$0) != 0;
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
            // Find-or-add: an existing first element is overwritten in place, so calling setType
            // twice leaves one element holding the second value rather than two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$0);
            }
            // Writes the text into the element found or just created, so after this call getType
            // returns the new value and isSetType is true.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TYPE$0);
            }
            // set copies the argument's value into the stored element; the argument is not itself
            // inserted into the document, so later changes to it do not show up here.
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
            // Removes only the first Type element; with duplicates, isSetType stays true after one
            // call and getType then returns the former second value.
            get_store().remove_element(TYPE$0, 0);
        }
    }
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            // Same orphan check as every accessor here: no store call is made on a detached
            // object.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as stored, with no trimming or conversion done in this method.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Callers that need schema-level access, such as validation of the value, use this
            // typed object; for a missing Id it is null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Id" element
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ID$2) != 0;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        // The lock spans both the lookup and the add, so two threads calling setId at once cannot
        // each find no element and each add one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                // add_element_user creates the Id child only when find_element_user found none,
                // which keeps the at-most-one-element pattern for values set through this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$2);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ID$2);
            }
            // Copies the XmlString's value into the existing or new Id element; the stored element
            // remains the one the store owns.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" element
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 when no Id exists is the empty case; getId afterwards returns null
            // either way.
            get_store().remove_element(ID$2, 0);
        }
    }
    
    /**
     * Gets the "MemberId" element
     */
    public java.lang.String getMemberId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Example: in a document without MemberId, getMemberId returns null and isSetMemberId
            // false; after setMemberId("A7") both change, getMemberId giving "A7"; after
            // unsetMemberId they return to null and false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MemberId" element
     */
    public org.apache.xmlbeans.XmlString xgetMemberId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERID$4, 0);
            // The returned XmlString is the live element, so calling set on it has the same effect
            // on the document as xsetMemberId.
            return target;
        }
    }
    
    /**
     * True if has "MemberId" element
     */
    public boolean isSetMemberId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only: a MemberId element whose text is empty still counts, so this
            // returns true for it.
            return get_store().count_elements(MEMBERID$4) != 0;
        }
    }
    
    /**
     * Sets the "MemberId" element
     */
    public void setMemberId(java.lang.String memberId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERID$4, 0);
            // Only when the lookup returns null is a new element appended; otherwise the first
            // existing MemberId is reused.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMBERID$4);
            }
            target.setStringValue(memberId);
        }
    }
    
    /**
     * Sets (as xml) the "MemberId" element
     */
    public void xsetMemberId(org.apache.xmlbeans.XmlString memberId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEMBERID$4);
            }
            // The argument's value is copied in, so passing an XmlString taken from another
            // document does not move that element into this one.
            target.set(memberId);
        }
    }
    
    /**
     * Unsets the "MemberId" element
     */
    public void unsetMemberId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getMemberId returns null, the same result as for a document that
            // never had the element.
            get_store().remove_element(MEMBERID$4, 0);
        }
    }
    
    /**
     * Gets the "MemberSalutation" element
     */
    public java.lang.String getMemberSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up only the first MemberSalutation child; the value is plain text with no
            // enumeration check in this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERSALUTATION$6, 0);
            if (target == null)
            {
                // Missing salutation returns null, so code that builds display text from it needs
                // its own fallback.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MemberSalutation" element
     */
    public org.apache.xmlbeans.XmlString xgetMemberSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERSALUTATION$6, 0);
            // Null is returned unchanged when the element is absent, because the cast of a null
            // reference succeeds.
            return target;
        }
    }
    
    /**
     * True if has "MemberSalutation" element
     */
    public boolean isSetMemberSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the same answer as testing getMemberSalutation for null only while no
            // absent-versus-present ambiguity exists, which holds for this string property.
            return get_store().count_elements(MEMBERSALUTATION$6) != 0;
        }
    }
    
    /**
     * Sets the "MemberSalutation" element
     */
    public void setMemberSalutation(java.lang.String memberSalutation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERSALUTATION$6, 0);
            if (target == null)
            {
                // The new element is created inside the same monitor block as the lookup, so no
                // other thread can add one between the two steps.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMBERSALUTATION$6);
            }
            target.setStringValue(memberSalutation);
        }
    }
    
    /**
     * Sets (as xml) the "MemberSalutation" element
     */
    public void xsetMemberSalutation(org.apache.xmlbeans.XmlString memberSalutation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERSALUTATION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEMBERSALUTATION$6);
            }
            // set replaces the stored element's value with a copy of the given XmlString.
            target.set(memberSalutation);
        }
    }
    
    /**
     * Unsets the "MemberSalutation" element
     */
    public void unsetMemberSalutation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence is removed; run unsetMemberSalutation until
            // isSetMemberSalutation is false to clear duplicates.
            get_store().remove_element(MEMBERSALUTATION$6, 0);
        }
    }
    
    /**
     * Gets the "MemberAge" element
     */
    public java.lang.String getMemberAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The age is held as text: the value comes back as the stored string and no numeric
            // conversion is done, unlike getPriceUnitCount.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERAGE$8, 0);
            if (target == null)
            {
                // A missing MemberAge is null, not 0, so it differs from an age stored as "0".
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MemberAge" element
     */
    public org.apache.xmlbeans.XmlString xgetMemberAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERAGE$8, 0);
            // Gives the XmlString view of the age, which is typed as a string and not as a number.
            return target;
        }
    }
    
    /**
     * True if has "MemberAge" element
     */
    public boolean isSetMemberAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one MemberAge element exists, whatever its text.
            return get_store().count_elements(MEMBERAGE$8) != 0;
        }
    }
    
    /**
     * Sets the "MemberAge" element
     */
    public void setMemberAge(java.lang.String memberAge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERAGE$8, 0);
            if (target == null)
            {
                // A first call adds the MemberAge element; later calls overwrite its text, so the
                // element count stays at one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMBERAGE$8);
            }
            // The age is stored exactly as the given string; no range or digit check happens here.
            target.setStringValue(memberAge);
        }
    }
    
    /**
     * Sets (as xml) the "MemberAge" element
     */
    public void xsetMemberAge(org.apache.xmlbeans.XmlString memberAge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERAGE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEMBERAGE$8);
            }
            // Copies the value of the given XmlString into the first MemberAge element, creating
            // that element when it is missing.
            target.set(memberAge);
        }
    }
    
    /**
     * Unsets the "MemberAge" element
     */
    public void unsetMemberAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMemberAge returns null and xgetMemberAge returns null.
            get_store().remove_element(MEMBERAGE$8, 0);
        }
    }
    
    /**
     * Gets the "MemberName" element
     */
    public java.lang.String getMemberName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first MemberName child under the monitor so that a concurrent
            // setMemberName cannot interleave with the read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERNAME$10, 0);
            if (target == null)
            {
                // Null marks a missing name; a caller that needs a non-null value must supply its
                // own default.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MemberName" element
     */
    public org.apache.xmlbeans.XmlString xgetMemberName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERNAME$10, 0);
            // The result is null for a missing name, so callers must check before calling methods
            // on it.
            return target;
        }
    }
    
    /**
     * True if has "MemberName" element
     */
    public boolean isSetMemberName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting rather than fetching means no element object has to be cast or read just to
            // test presence.
            return get_store().count_elements(MEMBERNAME$10) != 0;
        }
    }
    
    /**
     * Sets the "MemberName" element
     */
    public void setMemberName(java.lang.String memberName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERNAME$10, 0);
            if (target == null)
            {
                // Adds the MemberName element only on first use, so repeated renames keep a single
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMBERNAME$10);
            }
            // Overwrites the whole text content of the element with the new name.
            target.setStringValue(memberName);
        }
    }
    
    /**
     * Sets (as xml) the "MemberName" element
     */
    public void xsetMemberName(org.apache.xmlbeans.XmlString memberName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEMBERNAME$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEMBERNAME$10);
            }
            // Takes the value from an XmlString, which lets a caller copy a name from another
            // XmlBeans document without going through a Java String.
            target.set(memberName);
        }
    }
    
    /**
     * Unsets the "MemberName" element
     */
    public void unsetMemberName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first MemberName element; on a document without one, the name stays
            // absent.
            get_store().remove_element(MEMBERNAME$10, 0);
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
            // Like the other string properties, LegacyId is returned as text from the first
            // matching element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEGACYID$12, 0);
            if (target == null)
            {
                // Absent LegacyId returns null, so callers can tell it apart from an empty
                // identifier string only by checking for null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LEGACYID$12, 0);
            // Live XmlString for LegacyId, or null when the element does not exist.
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
            // Any number of LegacyId elements above zero gives true.
            return get_store().count_elements(LEGACYID$12) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEGACYID$12, 0);
            if (target == null)
            {
                // Create-on-demand keeps setLegacyId usable on a freshly built Subscription with
                // no children.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEGACYID$12);
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LEGACYID$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LEGACYID$12);
            }
            // Copies the XmlString's value in, leaving the argument object unchanged and outside
            // this document.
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
            // Removes index 0; with no LegacyId present, getLegacyId still returns null
            // afterwards.
            get_store().remove_element(LEGACYID$12, 0);
        }
    }
    
    /**
     * Gets the "BindingEndDate" element
     */
    public java.util.Calendar getBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Dates are stored as xs:date values in XmlDate elements and read here through the
            // SimpleValue view of the same stored object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDINGENDDATE$14, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue turns the stored date into a java.util.Calendar; a missing element
            // has already returned null above.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "BindingEndDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BINDINGENDDATE$14, 0);
            // Typed XmlDate access, which also gives isNil and setNil on the element; null when
            // BindingEndDate is absent.
            return target;
        }
    }
    
    /**
     * Tests for nil "BindingEndDate" element
     */
    public boolean isNilBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BINDINGENDDATE$14, 0);
            // A missing element reports false, so false covers both absent and present with a
            // date; isSetBindingEndDate tells these two apart.
            if (target == null) return false;
            // Reports whether the stored element is marked nil in the XML, which is separate from
            // the element being missing.
            return target.isNil();
        }
    }
    
    /**
     * True if has "BindingEndDate" element
     */
    public boolean isSetBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the element whether it holds a date or is nil, so a nil BindingEndDate still
            // counts as set.
            return get_store().count_elements(BINDINGENDDATE$14) != 0;
        }
    }
    
    /**
     * Sets the "BindingEndDate" element
     */
    public void setBindingEndDate(java.util.Calendar bindingEndDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINDINGENDDATE$14, 0);
            if (target == null)
            {
                // Creates the element when missing, so a first setBindingEndDate on an empty
                // Subscription adds exactly one BindingEndDate child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BINDINGENDDATE$14);
            }
            // The Calendar is written as the element's date value, replacing any previous date in
            // the first BindingEndDate element.
            target.setCalendarValue(bindingEndDate);
        }
    }
    
    /**
     * Sets (as xml) the "BindingEndDate" element
     */
    public void xsetBindingEndDate(org.apache.xmlbeans.XmlDate bindingEndDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BINDINGENDDATE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(BINDINGENDDATE$14);
            }
            // Copies the value of the given XmlDate into the element, which may be new or already
            // present.
            target.set(bindingEndDate);
        }
    }
    
    /**
     * Nils the "BindingEndDate" element
     */
    public void setNilBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BINDINGENDDATE$14, 0);
            // Nil-ing also creates the element if it is missing, so afterwards both
            // isSetBindingEndDate and isNilBindingEndDate return true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(BINDINGENDDATE$14);
            }
            // Marks the element nil in the XML instead of removing it; unsetBindingEndDate is the
            // method here that removes the element.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "BindingEndDate" element
     */
    public void unsetBindingEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BindingEndDate element whether it holds a date or is nil;
            // isNilBindingEndDate then returns false.
            get_store().remove_element(BINDINGENDDATE$14, 0);
        }
    }
    
    /**
     * Gets the "SalesDate" element
     */
    public java.util.Calendar getSalesDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SalesDate is read like the other dates but has no nil accessors, so this class shows
            // it only as absent or holding a date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESDATE$16, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored xs:date of the first SalesDate element into a Calendar.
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
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(SALESDATE$16, 0);
            // XmlDate view of SalesDate; being the live stored object, changes to it show up in
            // the document.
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
            // True when at least one SalesDate element is present.
            return get_store().count_elements(SALESDATE$16) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESDATE$16, 0);
            if (target == null)
            {
                // Adds the SalesDate element only when none exists, then the date is written into
                // it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALESDATE$16);
            }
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
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(SALESDATE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(SALESDATE$16);
            }
            // Copies the value of the given XmlDate into the first SalesDate element.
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
            // Removes the first SalesDate element, after which getSalesDate returns null.
            get_store().remove_element(SALESDATE$16, 0);
        }
    }
    
    /**
     * Gets the "StartDate" element
     */
    public java.util.Calendar getStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first StartDate element; a nil StartDate still counts as present here,
            // since the null return below covers only a missing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDATE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "StartDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(STARTDATE$18, 0);
            // Live XmlDate for StartDate, or null when the element is absent.
            return target;
        }
    }
    
    /**
     * Tests for nil "StartDate" element
     */
    public boolean isNilStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(STARTDATE$18, 0);
            // Absent StartDate gives false here, the same answer as a StartDate holding a real
            // date.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "StartDate" element
     */
    public boolean isSetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence count covers both dated and nil StartDate elements.
            return get_store().count_elements(STARTDATE$18) != 0;
        }
    }
    
    /**
     * Sets the "StartDate" element
     */
    public void setStartDate(java.util.Calendar startDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDATE$18, 0);
            if (target == null)
            {
                // First call creates the StartDate element; later calls reuse and overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTDATE$18);
            }
            // Stores the Calendar's date in the element.
            target.setCalendarValue(startDate);
        }
    }
    
    /**
     * Sets (as xml) the "StartDate" element
     */
    public void xsetStartDate(org.apache.xmlbeans.XmlDate startDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(STARTDATE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(STARTDATE$18);
            }
            // Copies the given XmlDate's value into the first StartDate element.
            target.set(startDate);
        }
    }
    
    /**
     * Nils the "StartDate" element
     */
    public void setNilStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(STARTDATE$18, 0);
            // Reuses an existing element, so nil-ing twice still leaves one StartDate element, now
            // nil.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(STARTDATE$18);
            }
            // After this, isNilStartDate is true and isSetStartDate is true until unsetStartDate
            // is called.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "StartDate" element
     */
    public void unsetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first StartDate element, dated or nil alike.
            get_store().remove_element(STARTDATE$18, 0);
        }
    }
    
    /**
     * Gets the "EndDate" element
     */
    public java.util.Calendar getEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // EndDate follows the same find-first rule as the other dates; later duplicates are
            // ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDATE$20, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the first EndDate's date as a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "EndDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(ENDDATE$20, 0);
            // The XmlDate returned is the stored element, so calling setNil on it matches calling
            // setNilEndDate.
            return target;
        }
    }
    
    /**
     * Tests for nil "EndDate" element
     */
    public boolean isNilEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(ENDDATE$20, 0);
            // Example: a document with no EndDate gives isNilEndDate false and isSetEndDate false;
            // after setNilEndDate both are true; after unsetEndDate both are false again.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "EndDate" element
     */
    public boolean isSetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count means set, including a nil EndDate.
            return get_store().count_elements(ENDDATE$20) != 0;
        }
    }
    
    /**
     * Sets the "EndDate" element
     */
    public void setEndDate(java.util.Calendar endDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDATE$20, 0);
            if (target == null)
            {
                // Adds the EndDate element only when the lookup found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDDATE$20);
            }
            // Writes the Calendar's date into the first EndDate element.
            target.setCalendarValue(endDate);
        }
    }
    
    /**
     * Sets (as xml) the "EndDate" element
     */
    public void xsetEndDate(org.apache.xmlbeans.XmlDate endDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(ENDDATE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(ENDDATE$20);
            }
            // Copies the given XmlDate's value into the first EndDate element.
            target.set(endDate);
        }
    }
    
    /**
     * Nils the "EndDate" element
     */
    public void setNilEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(ENDDATE$20, 0);
            if (target == null)
            {
                // setNilEndDate needs an element to mark, so it adds one first when EndDate is
                // absent.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(ENDDATE$20);
            }
            // Marks the EndDate element nil while keeping it in the document.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "EndDate" element
     */
    public void unsetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EndDate element.
            get_store().remove_element(ENDDATE$20, 0);
        }
    }
    
    /**
     * Gets the "BilledUntil" element
     */
    public java.util.Calendar getBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // BilledUntil is read from the first matching element under the same lock and orphan
            // check as every other property.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BILLEDUNTIL$22, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored date to a Calendar; this line runs only when the element exists.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "BilledUntil" element
     */
    public org.apache.xmlbeans.XmlDate xgetBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BILLEDUNTIL$22, 0);
            // Null when BilledUntil is absent; otherwise the stored XmlDate itself.
            return target;
        }
    }
    
    /**
     * Tests for nil "BilledUntil" element
     */
    public boolean isNilBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BILLEDUNTIL$22, 0);
            // Missing BilledUntil reports false, so this alone cannot show whether the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "BilledUntil" element
     */
    public boolean isSetBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts BilledUntil elements, nil ones included.
            return get_store().count_elements(BILLEDUNTIL$22) != 0;
        }
    }
    
    /**
     * Sets the "BilledUntil" element
     */
    public void setBilledUntil(java.util.Calendar billedUntil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BILLEDUNTIL$22, 0);
            if (target == null)
            {
                // Find-or-add keeps one BilledUntil element across repeated sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BILLEDUNTIL$22);
            }
            // Replaces the first BilledUntil element's value with the given Calendar's date.
            target.setCalendarValue(billedUntil);
        }
    }
    
    /**
     * Sets (as xml) the "BilledUntil" element
     */
    public void xsetBilledUntil(org.apache.xmlbeans.XmlDate billedUntil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BILLEDUNTIL$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(BILLEDUNTIL$22);
            }
            // Copies the value of the given XmlDate into the first BilledUntil element.
            target.set(billedUntil);
        }
    }
    
    /**
     * Nils the "BilledUntil" element
     */
    public void setNilBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(BILLEDUNTIL$22, 0);
            if (target == null)
            {
                // Creates BilledUntil when needed so that it can be marked nil.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(BILLEDUNTIL$22);
            }
            // After nil-ing, getBilledUntil still finds the element, so the null return for an
            // absent element is not what a caller sees.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "BilledUntil" element
     */
    public void unsetBilledUntil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BilledUntil element, after which isNilBilledUntil and
            // isSetBilledUntil both return false.
            get_store().remove_element(BILLEDUNTIL$22, 0);
        }
    }
    
    /**
     * Gets the "PriceUnitType" element
     */
    public java.lang.String getPriceUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PriceUnitType is plain text; nothing in this method ties its value to PriceUnitCount
            // or PriceUnit.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNITTYPE$24, 0);
            if (target == null)
            {
                // Absent PriceUnitType returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PriceUnitType" element
     */
    public org.apache.xmlbeans.XmlString xgetPriceUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRICEUNITTYPE$24, 0);
            // XmlString view of the first PriceUnitType element, or null.
            return target;
        }
    }
    
    /**
     * True if has "PriceUnitType" element
     */
    public boolean isSetPriceUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if any PriceUnitType element exists.
            return get_store().count_elements(PRICEUNITTYPE$24) != 0;
        }
    }
    
    /**
     * Sets the "PriceUnitType" element
     */
    public void setPriceUnitType(java.lang.String priceUnitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNITTYPE$24, 0);
            if (target == null)
            {
                // Creates PriceUnitType on first use.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRICEUNITTYPE$24);
            }
            target.setStringValue(priceUnitType);
        }
    }
    
    /**
     * Sets (as xml) the "PriceUnitType" element
     */
    public void xsetPriceUnitType(org.apache.xmlbeans.XmlString priceUnitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRICEUNITTYPE$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRICEUNITTYPE$24);
            }
            // Copies the given XmlString's value into the first PriceUnitType element.
            target.set(priceUnitType);
        }
    }
    
    /**
     * Unsets the "PriceUnitType" element
     */
    public void unsetPriceUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PriceUnitType element.
            get_store().remove_element(PRICEUNITTYPE$24, 0);
        }
    }
    
    /**
     * Gets the "PriceUnitCount" element
     */
    public int getPriceUnitCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The count is read as an int from the first PriceUnitCount element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNITCOUNT$26, 0);
            if (target == null)
            {
                // Absent gives 0, the same as a stored 0: after unsetPriceUnitCount the getter
                // returns 0 just as after setPriceUnitCount(0), so only isSetPriceUnitCount tells
                // them apart.
                return 0;
            }
            // getIntValue converts the stored text to an int; e.g. after setPriceUnitCount(3) this
            // returns 3.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "PriceUnitCount" element
     */
    public org.apache.xmlbeans.XmlInt xgetPriceUnitCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRICEUNITCOUNT$26, 0);
            // Unlike getPriceUnitCount, this returns null for a missing element, so it can tell
            // absent from zero.
            return target;
        }
    }
    
    /**
     * True if has "PriceUnitCount" element
     */
    public boolean isSetPriceUnitCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The reliable presence test for this primitive-valued property, since the getter
            // cannot signal absence.
            return get_store().count_elements(PRICEUNITCOUNT$26) != 0;
        }
    }
    
    /**
     * Sets the "PriceUnitCount" element
     */
    public void setPriceUnitCount(int priceUnitCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNITCOUNT$26, 0);
            if (target == null)
            {
                // Adds the PriceUnitCount element only when missing, keeping a single count
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRICEUNITCOUNT$26);
            }
            // Stores the primitive int; any int value, negatives included, is passed on with no
            // range check in this method.
            target.setIntValue(priceUnitCount);
        }
    }
    
    /**
     * Sets (as xml) the "PriceUnitCount" element
     */
    public void xsetPriceUnitCount(org.apache.xmlbeans.XmlInt priceUnitCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRICEUNITCOUNT$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PRICEUNITCOUNT$26);
            }
            // Copies the given XmlInt's value into the first PriceUnitCount element.
            target.set(priceUnitCount);
        }
    }
    
    /**
     * Unsets the "PriceUnitCount" element
     */
    public void unsetPriceUnitCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter falls back to 0, so callers that need to detect absence
            // should check isSetPriceUnitCount.
            get_store().remove_element(PRICEUNITCOUNT$26, 0);
        }
    }
    
    /**
     * Gets the "PriceUnit" element
     */
    public double getPriceUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The price is read as a double from the first PriceUnit element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNIT$28, 0);
            if (target == null)
            {
                // A missing price returns 0.0, so a free item and an unset price look the same
                // through this getter.
                return 0.0;
            }
            // getDoubleValue converts the stored text; e.g. after setPriceUnit(12.5) this returns
            // 12.5.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "PriceUnit" element
     */
    public org.apache.xmlbeans.XmlDouble xgetPriceUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(PRICEUNIT$28, 0);
            // Returns null for a missing PriceUnit, unlike getPriceUnit, which returns 0.0.
            return target;
        }
    }
    
    /**
     * True if has "PriceUnit" element
     */
    public boolean isSetPriceUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this before getPriceUnit when a missing price must not be treated as 0.0.
            return get_store().count_elements(PRICEUNIT$28) != 0;
        }
    }
    
    /**
     * Sets the "PriceUnit" element
     */
    public void setPriceUnit(double priceUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRICEUNIT$28, 0);
            if (target == null)
            {
                // Creates the PriceUnit element only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRICEUNIT$28);
            }
            // Stores the primitive double into the first PriceUnit element, replacing any earlier
            // price.
            target.setDoubleValue(priceUnit);
        }
    }
    
    /**
     * Sets (as xml) the "PriceUnit" element
     */
    public void xsetPriceUnit(org.apache.xmlbeans.XmlDouble priceUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(PRICEUNIT$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(PRICEUNIT$28);
            }
            // Copies the given XmlDouble's value into the first PriceUnit element.
            target.set(priceUnit);
        }
    }
    
    /**
     * Unsets the "PriceUnit" element
     */
    public void unsetPriceUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PriceUnit element, after which getPriceUnit returns 0.0 and
            // isSetPriceUnit returns false.
            get_store().remove_element(PRICEUNIT$28, 0);
        }
    }
}
