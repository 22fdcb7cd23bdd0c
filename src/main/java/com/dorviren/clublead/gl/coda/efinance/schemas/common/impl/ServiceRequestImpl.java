/*
 * Implements the ServiceRequest schema type as an XMLBeans complex-content value whose attributes
 * are read and written directly in the underlying XML store. Every accessor follows the same path:
 * it takes the lock returned by monitor(), calls check_orphaned(), and then looks the attribute up
 * in get_store() by its QName constant. Plain getters turn a missing attribute into null or false,
 * and x-getters return the stored typed attribute object or null. Setters find or create the
 * attribute before writing to it, and the unset methods remove it. The QName constants are the
 * only state this class adds; the XML content itself lives in the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML ServiceRequest(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class ServiceRequestImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest
{
    /**
     * Fixed so that serialized instances stay compatible as long as the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this value belongs to and hands it straight to XmlComplexContentImpl;
     * the class keeps no other per-instance state.
     */
    public ServiceRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names are unqualified, hence the empty namespace. Each QName is built once and
     * reused as the lookup key by every accessor for its attribute.
     */
    private static final javax.xml.namespace.QName VERSION$0 = 
        new javax.xml.namespace.QName("", "version");
    private static final javax.xml.namespace.QName BULKLOAD$2 = 
        new javax.xml.namespace.QName("", "bulkload");
    private static final javax.xml.namespace.QName LOGTITLE$4 = 
        new javax.xml.namespace.QName("", "logtitle");
    private static final javax.xml.namespace.QName ATTACHMENTS$6 = 
        new javax.xml.namespace.QName("", "attachments");
    private static final javax.xml.namespace.QName LOCALE$8 = 
        new javax.xml.namespace.QName("", "locale");
    private static final javax.xml.namespace.QName ORIGIN$10 = 
        new javax.xml.namespace.QName("", "origin");
    private static final javax.xml.namespace.QName FUNCSEC$12 = 
        new javax.xml.namespace.QName("", "funcsec");
    
    
    /**
     * Gets the "version" attribute
     */
    public java.lang.String getVersion()
    {
        // Reads and writes to the store all happen while holding monitor(), which serialises them
        // with any other accessor synchronising on the same monitor.
        synchronized (monitor())
        {
            // Checked before the store is touched, so an object that has been detached from its
            // document stops here instead of reading from it.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user gives the attribute's value object, or null when this element
            // has no version attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
            if (target == null)
            {
                // An absent attribute reads as null, which lets callers tell it apart from a
                // version attribute that is present with empty text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion target = null;
            // Cast to TypeVersion so the caller gets the attribute under its schema type; null
            // when the attribute is absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion)get_store().find_attribute_user(VERSION$0);
            return target;
        }
    }
    
    /**
     * True if has "version" attribute
     */
    public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence test only: an attribute that exists with an empty value still counts as
            // set.
            return get_store().find_attribute_user(VERSION$0) != null;
        }
    }
    
    /**
     * Sets the "version" attribute
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
            // Find-or-create: an attribute is added only when none exists, so repeated calls
            // overwrite the one attribute. For example, calling setVersion twice adds the
            // attribute on the first call and only rewrites its text on the second.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$0);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion)get_store().find_attribute_user(VERSION$0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion)get_store().add_attribute_user(VERSION$0);
            }
            // set takes its value from the given TypeVersion and writes it into the attribute held
            // by the store, which was created just above if it was missing.
            target.set(version);
        }
    }
    
    /**
     * Unsets the "version" attribute
     */
    public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once the attribute is removed, getVersion returns null and isSetVersion returns
            // false.
            get_store().remove_attribute(VERSION$0);
        }
    }
    
    /**
     * Gets the "bulkload" attribute
     */
    public boolean getBulkload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BULKLOAD$2);
            if (target == null)
            {
                // A missing bulkload reads as false, so a false result can mean either absent or
                // explicitly false; isSetBulkload tells the two apart. Trace: with the attribute
                // absent, getBulkload is false and isSetBulkload is false; after
                // setBulkload(false), getBulkload is still false but isSetBulkload is true.
                return false;
            }
            // getBooleanValue reads the attribute's text as an XML boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "bulkload" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetBulkload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Typed as the library's own XmlBoolean rather than as a type from this schema
            // package; null when absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(BULKLOAD$2);
            return target;
        }
    }
    
    /**
     * True if has "bulkload" attribute
     */
    public boolean isSetBulkload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(BULKLOAD$2) != null;
        }
    }
    
    /**
     * Sets the "bulkload" attribute
     */
    public void setBulkload(boolean bulkload)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BULKLOAD$2);
            if (target == null)
            {
                // Created on first use, so setBulkload on a fresh request both adds the attribute
                // and fills it in.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BULKLOAD$2);
            }
            target.setBooleanValue(bulkload);
        }
    }
    
    /**
     * Sets (as xml) the "bulkload" attribute
     */
    public void xsetBulkload(org.apache.xmlbeans.XmlBoolean bulkload)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(BULKLOAD$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(BULKLOAD$2);
            }
            // Takes its value from the given XmlBoolean and writes it into the stored attribute.
            target.set(bulkload);
        }
    }
    
    /**
     * Unsets the "bulkload" attribute
     */
    public void unsetBulkload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBulkload falls back to false.
            get_store().remove_attribute(BULKLOAD$2);
        }
    }
    
    /**
     * Gets the "logtitle" attribute
     */
    public java.lang.String getLogtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOGTITLE$4);
            if (target == null)
            {
                // A request without logtitle gives null here, never an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "logtitle" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle xgetLogtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle target = null;
            // TypeLogTitle lets the caller work with the attribute under its schema type; null if
            // the attribute is not present.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle)get_store().find_attribute_user(LOGTITLE$4);
            return target;
        }
    }
    
    /**
     * True if has "logtitle" attribute
     */
    public boolean isSetLogtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOGTITLE$4) != null;
        }
    }
    
    /**
     * Sets the "logtitle" attribute
     */
    public void setLogtitle(java.lang.String logtitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOGTITLE$4);
            if (target == null)
            {
                // Adds the attribute only when it is missing, so a request never ends up with two
                // logtitle attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOGTITLE$4);
            }
            target.setStringValue(logtitle);
        }
    }
    
    /**
     * Sets (as xml) the "logtitle" attribute
     */
    public void xsetLogtitle(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle logtitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle)get_store().find_attribute_user(LOGTITLE$4);
            if (target == null)
            {
                // Same find-or-create step as setLogtitle, but the value is then taken from a
                // typed object instead of a String.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle)get_store().add_attribute_user(LOGTITLE$4);
            }
            target.set(logtitle);
        }
    }
    
    /**
     * Unsets the "logtitle" attribute
     */
    public void unsetLogtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getLogtitle returns null.
            get_store().remove_attribute(LOGTITLE$4);
        }
    }
    
    /**
     * Gets the "attachments" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments.Enum getAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTACHMENTS$6);
            if (target == null)
            {
                // An absent attachments attribute gives null rather than any enumeration constant.
                return null;
            }
            // getEnumValue returns the library's StringEnumAbstractBase; the cast narrows it to
            // TypeAttachments.Enum, the constants this attribute is declared with.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "attachments" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments xgetAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments)get_store().find_attribute_user(ATTACHMENTS$6);
            return target;
        }
    }
    
    /**
     * True if has "attachments" attribute
     */
    public boolean isSetAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ATTACHMENTS$6) != null;
        }
    }
    
    /**
     * Sets the "attachments" attribute
     */
    public void setAttachments(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments.Enum attachments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTACHMENTS$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTACHMENTS$6);
            }
            // setEnumValue writes the chosen constant into the attribute, which was created just
            // above if it was absent.
            target.setEnumValue(attachments);
        }
    }
    
    /**
     * Sets (as xml) the "attachments" attribute
     */
    public void xsetAttachments(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments attachments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments)get_store().find_attribute_user(ATTACHMENTS$6);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments)get_store().add_attribute_user(ATTACHMENTS$6);
            }
            // Takes its value from the given TypeAttachments and writes it into the stored
            // attribute.
            target.set(attachments);
        }
    }
    
    /**
     * Unsets the "attachments" attribute
     */
    public void unsetAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getAttachments returns null and isSetAttachments returns false.
            get_store().remove_attribute(ATTACHMENTS$6);
        }
    }
    
    /**
     * Gets the "locale" attribute
     */
    public java.lang.String getLocale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCALE$8);
            if (target == null)
            {
                // null for a request without a locale attribute.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "locale" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale xgetLocale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale target = null;
            // Returned under the TypeLocale schema type, or null when absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale)get_store().find_attribute_user(LOCALE$8);
            return target;
        }
    }
    
    /**
     * True if has "locale" attribute
     */
    public boolean isSetLocale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOCALE$8) != null;
        }
    }
    
    /**
     * Sets the "locale" attribute
     */
    public void setLocale(java.lang.String locale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCALE$8);
            if (target == null)
            {
                // First use adds the attribute; later calls only replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCALE$8);
            }
            target.setStringValue(locale);
        }
    }
    
    /**
     * Sets (as xml) the "locale" attribute
     */
    public void xsetLocale(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale locale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale)get_store().find_attribute_user(LOCALE$8);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale)get_store().add_attribute_user(LOCALE$8);
            }
            // Writes the given typed locale's value into the store's attribute.
            target.set(locale);
        }
    }
    
    /**
     * Unsets the "locale" attribute
     */
    public void unsetLocale()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getLocale returns null.
            get_store().remove_attribute(LOCALE$8);
        }
    }
    
    /**
     * Gets the "origin" attribute
     */
    public java.lang.String getOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGIN$10);
            if (target == null)
            {
                // An absent origin reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "origin" attribute
     */
    public org.apache.xmlbeans.XmlString xgetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // origin uses the library's XmlString rather than a type from this schema package,
            // unlike the other string-valued attributes here.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ORIGIN$10);
            return target;
        }
    }
    
    /**
     * True if has "origin" attribute
     */
    public boolean isSetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ORIGIN$10) != null;
        }
    }
    
    /**
     * Sets the "origin" attribute
     */
    public void setOrigin(java.lang.String origin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGIN$10);
            if (target == null)
            {
                // Created only when missing, so repeated calls rewrite a single origin attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORIGIN$10);
            }
            target.setStringValue(origin);
        }
    }
    
    /**
     * Sets (as xml) the "origin" attribute
     */
    public void xsetOrigin(org.apache.xmlbeans.XmlString origin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ORIGIN$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ORIGIN$10);
            }
            // Takes its value from the given XmlString and writes it into the stored attribute.
            target.set(origin);
        }
    }
    
    /**
     * Unsets the "origin" attribute
     */
    public void unsetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getOrigin returns null.
            get_store().remove_attribute(ORIGIN$10);
        }
    }
    
    /**
     * Gets the "funcsec" attribute
     */
    public boolean getFuncsec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FUNCSEC$12);
            if (target == null)
            {
                // Like bulkload, an absent funcsec reads as false, so call isSetFuncsec to see
                // whether the attribute was actually given.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "funcsec" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetFuncsec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The stored XmlBoolean, or null when funcsec is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(FUNCSEC$12);
            return target;
        }
    }
    
    /**
     * True if has "funcsec" attribute
     */
    public boolean isSetFuncsec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True even when the attribute holds false; only its presence is tested.
            return get_store().find_attribute_user(FUNCSEC$12) != null;
        }
    }
    
    /**
     * Sets the "funcsec" attribute
     */
    public void setFuncsec(boolean funcsec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FUNCSEC$12);
            if (target == null)
            {
                // Created on first use, so setFuncsec always leaves exactly one funcsec attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FUNCSEC$12);
            }
            target.setBooleanValue(funcsec);
        }
    }
    
    /**
     * Sets (as xml) the "funcsec" attribute
     */
    public void xsetFuncsec(org.apache.xmlbeans.XmlBoolean funcsec)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(FUNCSEC$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(FUNCSEC$12);
            }
            // Takes its value from the given XmlBoolean and writes it into the stored attribute.
            target.set(funcsec);
        }
    }
    
    /**
     * Unsets the "funcsec" attribute
     */
    public void unsetFuncsec()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only funcsec and leaves the other attributes as they are; getFuncsec then
            // falls back to false.
            get_store().remove_attribute(FUNCSEC$12);
        }
    }
}
