/*
 * XML Type:  ContactType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML ContactType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class ContactTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XMLBeans base class, which holds the child store that every
     * accessor below reads and writes.
     */
    public ContactTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The four child names sit in the basic-components namespace, not the aggregate namespace of
     * Contact itself, so a child written under the wrong namespace is never found.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Name");
    private static final javax.xml.namespace.QName TELEPHONE$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Telephone");
    private static final javax.xml.namespace.QName ELECTRONICMAIL$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ElectronicMail");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Every accessor here takes the tree-wide monitor() lock and calls check_orphaned, which
        // throws once this object is detached from its tree, so stale references fail at once
        // instead of touching orphaned content.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Returns the first ID child or null; with two ID children present, only index 0 is
            // seen.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ID" element
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike getID this builds no typed object; it only counts ID children, so any count
            // above zero, such as 1 or 2, gives true, and 0 gives false.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Overwrites the ID at index 0, creating it when missing and copying the argument's value
        // into it, so calling this twice still leaves one ID holding the second value.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds another ID without removing any: after setID then addNewID the store holds two,
            // and getID still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ID" element
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only; in the two-ID case above one remains and isSetID stays true.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Same first-child lookup as getID: the first Name or null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Name children.
            return get_store().count_elements(NAME$2) != 0;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name)
    {
        // Replaces or creates the Name at index 0, like setID; a second Name added earlier stays
        // untouched.
        generatedSetterHelperImpl(name, NAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Adds a further Name even when one exists; use setName to replace instead.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().add_element_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Name child; if addNewName had made a second, getName returns
            // that one next.
            get_store().remove_element(NAME$2, 0);
        }
    }
    
    /**
     * Gets the "Telephone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType getTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType target = null;
            // First Telephone child, or null when the contact has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType)get_store().find_element_user(TELEPHONE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Telephone" element
     */
    public boolean isSetTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any Telephone child exists, including one just made by addNewTelephone.
            return get_store().count_elements(TELEPHONE$4) != 0;
        }
    }
    
    /**
     * Sets the "Telephone" element
     */
    public void setTelephone(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType telephone)
    {
        // Reuses or creates the Telephone at index 0 and copies the argument into it.
        generatedSetterHelperImpl(telephone, TELEPHONE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Telephone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType addNewTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType target = null;
            // Returns the live new element, so values set on it go straight into this contact.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType)get_store().add_element_user(TELEPHONE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Telephone" element
     */
    public void unsetTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Telephone; any later one moves up and becomes what getTelephone
            // returns.
            get_store().remove_element(TELEPHONE$4, 0);
        }
    }
    
    /**
     * Gets the "ElectronicMail" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType getElectronicMail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType target = null;
            // First ElectronicMail child or null, by the same first-child rule as the other three
            // getters.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType)get_store().find_element_user(ELECTRONICMAIL$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ElectronicMail" element
     */
    public boolean isSetElectronicMail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ElectronicMail children; zero means false, one or more true.
            return get_store().count_elements(ELECTRONICMAIL$6) != 0;
        }
    }
    
    /**
     * Sets the "ElectronicMail" element
     */
    public void setElectronicMail(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType electronicMail)
    {
        // Keeps at most one ElectronicMail from this path by writing into index 0.
        generatedSetterHelperImpl(electronicMail, ELECTRONICMAIL$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ElectronicMail" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType addNewElectronicMail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType target = null;
            // Adds another ElectronicMail alongside any that exist and returns it empty, ready to
            // be filled in.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ElectronicMailType)get_store().add_element_user(ELECTRONICMAIL$6);
            return target;
        }
    }
    
    /**
     * Unsets the "ElectronicMail" element
     */
    public void unsetElectronicMail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only, as the other unset methods do.
            get_store().remove_element(ELECTRONICMAIL$6, 0);
        }
    }
}
