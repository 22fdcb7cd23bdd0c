/*
 * XML Type:  SellerAccountDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.impl;
/**
 * An XML SellerAccountDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerAccountDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this complex element; both children are read and written
     * through the backing store, using the two name constants below.
     */
    public SellerAccountDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unqualified element names: lookups match only children that have exactly these local names
     * and an empty namespace.
     */
    private static final javax.xml.namespace.QName SELLERACCOUNTID$0 = 
        new javax.xml.namespace.QName("", "SellerAccountID");
    private static final javax.xml.namespace.QName SELLERBIC$2 = 
        new javax.xml.namespace.QName("", "SellerBic");
    
    
    /**
     * Gets the "SellerAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID getSellerAccountID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID target = null;
            // Returns the first SellerAccountID element node itself, not its text, so the caller
            // reads both the account string and its IdentificationSchemeName attribute from the
            // returned object; the result is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID)get_store().find_element_user(SELLERACCOUNTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SellerAccountID" element
     */
    public void setSellerAccountID(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID sellerAccountID)
    {
        // The SINGLETON kind makes the helper copy the given value into the existing first
        // element, creating that element when it is missing, so the parent keeps a single
        // SellerAccountID instead of gaining another.
        generatedSetterHelperImpl(sellerAccountID, SELLERACCOUNTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID addNewSellerAccountID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID target = null;
            // Always appends without checking for an existing element. If one is already present,
            // the new empty element becomes the second and getSellerAccountID keeps returning the
            // first, so call this only when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID)get_store().add_element_user(SELLERACCOUNTID$0);
            return target;
        }
    }
    
    /**
     * Gets the "SellerBic" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic getSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic target = null;
            // Same lookup as getSellerAccountID: only index 0 is read, and the result is the live
            // node or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic)get_store().find_element_user(SELLERBIC$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SellerBic" element
     */
    public boolean isSetSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one SellerBic child exists, whatever its content.
            return get_store().count_elements(SELLERBIC$2) != 0;
        }
    }
    
    /**
     * Sets the "SellerBic" element
     */
    public void setSellerBic(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic sellerBic)
    {
        // Set through the singleton helper, so an existing SellerBic is overwritten in place and a
        // missing one is created.
        generatedSetterHelperImpl(sellerBic, SELLERBIC$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerBic" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic addNewSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic target = null;
            // Appends unconditionally, like addNewSellerAccountID. If a SellerBic is already
            // present, unsetSellerBic would then remove the older first one and leave this new one
            // at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic)get_store().add_element_user(SELLERBIC$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SellerBic" element
     */
    public void unsetSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SellerBic element; the SellerAccountID element is not
            // affected.
            get_store().remove_element(SELLERBIC$2, 0);
        }
    }
    /**
     * An XML SellerAccountID(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType$SellerAccountID.
     */
    public static class SellerAccountIDImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds the account string as simple content and keeps its attribute in the same store.
         * The public constructor always passes true to the base, while the protected one lets a
         * subclass choose the flag.
         */
        public SellerAccountIDImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, true);
        }
        
        protected SellerAccountIDImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * Each nested class keeps its own copy of this attribute name, so the
         * IdentificationSchemeName of the account and that of the BIC are separate attributes on
         * separate elements.
         */
        private static final javax.xml.namespace.QName IDENTIFICATIONSCHEMENAME$0 = 
            new javax.xml.namespace.QName("", "IdentificationSchemeName");
        
        
        /**
         * Gets the "IdentificationSchemeName" attribute
         */
        public java.lang.String getIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An attribute occurs at most once, so it is found by name alone; null from the
                // store means the attribute is absent, and this getter returns null in that case.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "IdentificationSchemeName" attribute
         */
        public org.apache.xmlbeans.XmlString xgetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                return target;
            }
        }
        
        /**
         * True if has "IdentificationSchemeName" attribute
         */
        public boolean isSetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence depends on whether the attribute can be found, not on its value, so an
                // empty attribute value still counts as set.
                return get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0) != null;
            }
        }
        
        /**
         * Sets the "IdentificationSchemeName" attribute
         */
        public void setIdentificationSchemeName(java.lang.String identificationSchemeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add: an existing attribute is overwritten, and a missing one is created
                // before the value is written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                }
                target.setStringValue(identificationSchemeName);
            }
        }
        
        /**
         * Sets (as xml) the "IdentificationSchemeName" attribute
         */
        public void xsetIdentificationSchemeName(org.apache.xmlbeans.XmlString identificationSchemeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same rule as the string setter, but the value is copied from the given
                // XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                }
                target.set(identificationSchemeName);
            }
        }
        
        /**
         * Unsets the "IdentificationSchemeName" attribute
         */
        public void unsetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the attribute; the account string held by this element is
                // unchanged.
                get_store().remove_attribute(IDENTIFICATIONSCHEMENAME$0);
            }
        }
    }
    /**
     * An XML SellerBic(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType$SellerBic.
     */
    public static class SellerBicImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same structure as SellerAccountIDImpl: a string value with one optional attribute, both
         * kept in this element's store.
         */
        public SellerBicImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, true);
        }
        
        protected SellerBicImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final javax.xml.namespace.QName IDENTIFICATIONSCHEMENAME$0 = 
            new javax.xml.namespace.QName("", "IdentificationSchemeName");
        
        
        /**
         * Gets the "IdentificationSchemeName" attribute
         */
        public java.lang.String getIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null from the store means the BIC element carries no IdentificationSchemeName
                // attribute, and the getter passes that null on.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "IdentificationSchemeName" attribute
         */
        public org.apache.xmlbeans.XmlString xgetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                return target;
            }
        }
        
        /**
         * True if has "IdentificationSchemeName" attribute
         */
        public boolean isSetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Set means present, even when the attribute's value is an empty string.
                return get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0) != null;
            }
        }
        
        /**
         * Sets the "IdentificationSchemeName" attribute
         */
        public void setIdentificationSchemeName(java.lang.String identificationSchemeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the attribute when it is missing; otherwise its value is overwritten in
                // place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                }
                target.setStringValue(identificationSchemeName);
            }
        }
        
        /**
         * Sets (as xml) the "IdentificationSchemeName" attribute
         */
        public void xsetIdentificationSchemeName(org.apache.xmlbeans.XmlString identificationSchemeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
                }
                target.set(identificationSchemeName);
            }
        }
        
        /**
         * Unsets the "IdentificationSchemeName" attribute
         */
        public void unsetIdentificationSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the attribute; the BIC string itself is left untouched.
                get_store().remove_attribute(IDENTIFICATIONSCHEMENAME$0);
            }
        }
    }
}
