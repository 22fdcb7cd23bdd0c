/*
 * An XML document type.
 * Localname: ARUDD
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one ARUDD(@) element.
 *
 * This is a complex type.
 */
public class ARUDDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for the ARUDD document and passes it to the XmlBeans base class,
     * which types the child content of this node from it.
     */
    public ARUDDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name with an empty namespace URI, so only an ARUDD root in no namespace is found; every
     * lookup in this class uses it.
     */
    private static final javax.xml.namespace.QName ARUDD$0 = 
        new javax.xml.namespace.QName("", "ARUDD");
    
    
    /**
     * Gets the "ARUDD" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD getARUDD()
    {
        // Locks the monitor shared by the whole document tree, so threads touching any node of the
        // same document never interleave inside these store calls.
        synchronized (monitor())
        {
            // Throws if this node has been detached from its tree, so a removed document part is
            // never read as if it were still attached.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD target = null;
            // Fetches the first ARUDD child (index 0); an empty document, before setARUDD or
            // addNewARUDD, yields null here.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD)get_store().find_element_user(ARUDD$0, 0);
            // Absence comes back as null, not as an exception, so callers must check before
            // reading the report body.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ARUDD" element
     */
    public void setARUDD(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD arudd)
    {
        // Puts the given value into ARUDD index 0, adding that element only when it is missing, so
        // calling it twice leaves one root.
        generatedSetterHelperImpl(arudd, ARUDD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ARUDD" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD addNewARUDD()
    {
        // Always inserts a fresh ARUDD element; with one already present the document then holds
        // two, and getARUDD keeps returning the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD target = null;
            // The store creates the empty element and returns its typed view for the caller to
            // populate through the ARUDD setters.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD)get_store().add_element_user(ARUDD$0);
            return target;
        }
    }
    /**
     * An XML ARUDD(@).
     *
     * This is a complex type.
     */
    public static class ARUDDImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the ARUDD element; the base class uses it to type the four
         * children named below.
         */
        public ARUDDImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, all in no namespace like the root; they key every store call in
         * ARUDDImpl.
         */
        private static final javax.xml.namespace.QName HEADER$0 = 
            new javax.xml.namespace.QName("", "Header");
        private static final javax.xml.namespace.QName ADDRESSEEINFORMATION$2 = 
            new javax.xml.namespace.QName("", "AddresseeInformation");
        private static final javax.xml.namespace.QName SERVICELICENSEINFORMATION$4 = 
            new javax.xml.namespace.QName("", "ServiceLicenseInformation");
        private static final javax.xml.namespace.QName ADVICE$6 = 
            new javax.xml.namespace.QName("", "Advice");
        
        
        /**
         * Gets the "Header" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType getHeader()
        {
            // Lock, attachment check and index-0 lookup as in getARUDD; returns null while no
            // Header element exists.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType)get_store().find_element_user(HEADER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Header" element
         */
        public void setHeader(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType header)
        {
            // Replaces Header index 0 or creates it; with no isSet or unset for Header here, it
            // cannot be removed through this class once written.
            generatedSetterHelperImpl(header, HEADER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Header" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType addNewHeader()
        {
            // Adds a Header even when one exists; the extra copy is out of reach of getHeader and
            // setHeader, which both use index 0.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType)get_store().add_element_user(HEADER$0);
                return target;
            }
        }
        
        /**
         * Gets the "AddresseeInformation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation getAddresseeInformation()
        {
            // Returns the first AddresseeInformation or null; it is the only child here that also
            // has isSet and unset methods.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation)get_store().find_element_user(ADDRESSEEINFORMATION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "AddresseeInformation" element
         */
        public boolean isSetAddresseeInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children, so the result is true for one copy or several, e.g. a
                // count of 2 after two addNew calls.
                return get_store().count_elements(ADDRESSEEINFORMATION$2) != 0;
            }
        }
        
        /**
         * Sets the "AddresseeInformation" element
         */
        public void setAddresseeInformation(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation addresseeInformation)
        {
            // Singleton write at index 0: overwrites the existing AddresseeInformation content or
            // creates the element.
            generatedSetterHelperImpl(addresseeInformation, ADDRESSEEINFORMATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "AddresseeInformation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation addNewAddresseeInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation target = null;
                // Inserts another AddresseeInformation on every call; the get, set and unset
                // methods all act on the first one only.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation)get_store().add_element_user(ADDRESSEEINFORMATION$2);
                return target;
            }
        }
        
        /**
         * Unsets the "AddresseeInformation" element
         */
        public void unsetAddresseeInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first AddresseeInformation; with two present, one stays and
                // isSetAddresseeInformation still returns true.
                get_store().remove_element(ADDRESSEEINFORMATION$2, 0);
            }
        }
        
        /**
         * Gets the "ServiceLicenseInformation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType getServiceLicenseInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType target = null;
                // First ServiceLicenseInformation or null; since no isSet exists for it, a null
                // check on this result is how callers test for it.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType)get_store().find_element_user(SERVICELICENSEINFORMATION$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "ServiceLicenseInformation" element
         */
        public void setServiceLicenseInformation(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType serviceLicenseInformation)
        {
            // Writes into ServiceLicenseInformation index 0, creating the element when absent.
            generatedSetterHelperImpl(serviceLicenseInformation, SERVICELICENSEINFORMATION$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "ServiceLicenseInformation" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType addNewServiceLicenseInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType target = null;
                // Each call appends a new empty ServiceLicenseInformation; copies after the first
                // are not returned by the getter.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType)get_store().add_element_user(SERVICELICENSEINFORMATION$4);
                return target;
            }
        }
        
        /**
         * Gets the "Advice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType getAdvice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType target = null;
                // First Advice child or null; the AdviceType returned is the live node, so changes
                // through it alter this document.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType)get_store().find_element_user(ADVICE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Advice" element
         */
        public void setAdvice(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType advice)
        {
            // Replaces Advice index 0 or adds it when missing.
            generatedSetterHelperImpl(advice, ADVICE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Advice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType addNewAdvice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType target = null;
                // Adds a new empty Advice on every call; getAdvice and setAdvice see only the
                // first.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType)get_store().add_element_user(ADVICE$6);
                return target;
            }
        }
        /**
         * An XML AddresseeInformation(@).
         *
         * This is a complex type.
         */
        public static class AddresseeInformationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD.AddresseeInformation
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Receives the schema type of this AddresseeInformation, whose handled content is just
             * the name attribute.
             */
            public AddresseeInformationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Attribute name in no namespace, reached only through the attribute store calls
             * below.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("", "name");
            
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Null from the store means the attribute is missing, and getName returns that
                    // null rather than an empty string.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetName()
            {
                // Hands back the typed attribute node itself, or null when absent; edits through
                // it apply directly in the tree.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    return target;
                }
            }
            
            /**
             * True if has "name" attribute
             */
            public boolean isSetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever the attribute exists, regardless of its text.
                    return get_store().find_attribute_user(NAME$0) != null;
                }
            }
            
            /**
             * Sets the "name" attribute
             */
            public void setName(java.lang.String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks for the existing name attribute first and only adds one if none is
                    // found, so repeated calls keep a single attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(org.apache.xmlbeans.XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same find-or-add as setName, but takes the value from a typed XmlString via
                    // set instead of from a String.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    target.set(name);
                }
            }
            
            /**
             * Unsets the "name" attribute
             */
            public void unsetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After this getName and xgetName return null and isSetName false, until a
                    // setter adds the attribute again.
                    get_store().remove_attribute(NAME$0);
                }
            }
        }
    }
}
