/*
 * XML Type:  ServiceLicenseInformationType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML ServiceLicenseInformationType(@).
 *
 * This is a complex type.
 */
public class ServiceLicenseInformationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType
{
    /**
     * Holds the serialization version constant for instances of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is handed to the XMLBeans base class, which uses it to decide what
     * content this object may hold.
     */
    public ServiceLicenseInformationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names use the empty namespace URI, so only unqualified userName and
     * userNumber attributes match these lookups; an attribute with the same local name in another
     * namespace is not found.
     */
    private static final javax.xml.namespace.QName USERNAME$0 = 
        new javax.xml.namespace.QName("", "userName");
    private static final javax.xml.namespace.QName USERNUMBER$2 = 
        new javax.xml.namespace.QName("", "userNumber");
    
    
    /**
     * Gets the "userName" attribute
     */
    public java.lang.String getUserName()
    {
        // Every accessor locks the monitor shared by the document this object belongs to, so reads
        // and writes on one tree from several threads run one at a time.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so no
            // accessor ever reads or writes a store that no longer belongs to a tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, and that becomes a
            // null result rather than an empty string, so getUserName returning null always
            // matches isSetUserName returning false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "userName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // An absent attribute yields null here directly; a present one comes back as the
            // XmlString held in the document, not as plain text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNAME$0);
            return target;
        }
    }
    
    /**
     * True if has "userName" attribute
     */
    public boolean isSetUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only: an attribute whose value is an empty string still
            // counts as set.
            return get_store().find_attribute_user(USERNAME$0) != null;
        }
    }
    
    /**
     * Sets the "userName" attribute
     */
    public void setUserName(java.lang.String userName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNAME$0);
            // Looking up before adding means the first call creates the attribute and later calls
            // overwrite its value, so the element never ends up with two userName attributes.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USERNAME$0);
            }
            target.setStringValue(userName);
        }
    }
    
    /**
     * Sets (as xml) the "userName" attribute
     */
    public void xsetUserName(org.apache.xmlbeans.XmlString userName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNAME$0);
            if (target == null)
            {
                // Same find-or-create step as setUserName, but typed as XmlString so set can take
                // the value of another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(USERNAME$0);
            }
            target.set(userName);
        }
    }
    
    /**
     * Unsets the "userName" attribute
     */
    public void unsetUserName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store is changed with no presence check first; after the call getUserName
            // returns null and isSetUserName returns false.
            get_store().remove_attribute(USERNAME$0);
        }
    }
    
    /**
     * Gets the "userNumber" attribute
     */
    public java.lang.String getUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getUserName but keyed by USERNUMBER$2; the two attributes are stored
            // apart, so setting or removing one never changes the other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "userNumber" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$2);
            return target;
        }
    }
    
    /**
     * True if has "userNumber" attribute
     */
    public boolean isSetUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(USERNUMBER$2) != null;
        }
    }
    
    /**
     * Sets the "userNumber" attribute
     */
    public void setUserNumber(java.lang.String userNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$2);
            if (target == null)
            {
                // userNumber is kept as a plain string, so this setter does not check that the
                // text is numeric; "12a" is stored as given.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USERNUMBER$2);
            }
            target.setStringValue(userNumber);
        }
    }
    
    /**
     * Sets (as xml) the "userNumber" attribute
     */
    public void xsetUserNumber(org.apache.xmlbeans.XmlString userNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$2);
            if (target == null)
            {
                // As in xsetUserName, the attribute is added only when the lookup above found
                // none.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(USERNUMBER$2);
            }
            target.set(userNumber);
        }
    }
    
    /**
     * Unsets the "userNumber" attribute
     */
    public void unsetUserNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getUserNumber returns null and isSetUserNumber returns false; userName
            // stays untouched.
            get_store().remove_attribute(USERNUMBER$2);
        }
    }
}
