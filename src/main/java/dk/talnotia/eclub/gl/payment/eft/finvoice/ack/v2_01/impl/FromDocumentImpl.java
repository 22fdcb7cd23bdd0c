/*
 * An XML document type.
 * Localname: From
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.impl;
/**
 * A document containing one From(@) element.
 *
 * This is a complex type.
 */
public class FromDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument
{
    /**
     * Fixed serialization version, so serialized instances stay readable as long as the class
     * keeps a compatible shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system rather than by application code; sType is the schema type
     * this instance stands for, and the superclass keeps it for the store operations below.
     */
    public FromDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup, insert and removal of the From child, so all
     * three accessors act on the same element.
     */
    private static final javax.xml.namespace.QName FROM$0 = 
        new javax.xml.namespace.QName("", "From");
    
    
    /**
     * Gets the "From" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From getFrom()
    {
        // All store access runs under the document's shared monitor, so reading the child cannot
        // interleave with another thread editing the same XML tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails at once instead of reading a tree it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From target = null;
            // Index 0 picks the first From child; when none is present the store gives null, which
            // the branch below passes straight back to the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From)get_store().find_element_user(FROM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "From" element
     */
    public void setFrom(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From from)
    {
        // The singleton setter helper overwrites the From child at index 0, or adds one when none
        // exists, so repeated calls keep replacing one element instead of piling up new ones.
        generatedSetterHelperImpl(from, FROM$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "From" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From addNewFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From target = null;
            // Always appends, even when a From element already exists, unlike setFrom; calling
            // this twice leaves two From children, and getFrom still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From)get_store().add_element_user(FROM$0);
            return target;
        }
    }
    /**
     * An XML From(@).
     *
     * This is a complex type.
     */
    public static class FromImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by the XMLBeans type system with the schema type of the From element; application
         * code gets instances through getFrom or addNewFrom.
         */
        public FromImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names of the two child elements this type manages; each group of accessors
         * below works only through its own name, so PartyId and Role never affect each other.
         */
        private static final javax.xml.namespace.QName PARTYID$0 = 
            new javax.xml.namespace.QName("", "PartyId");
        private static final javax.xml.namespace.QName ROLE$2 = 
            new javax.xml.namespace.QName("", "Role");
        
        
        /**
         * Gets the "PartyId" element
         */
        public java.lang.String getPartyId()
        {
            // Returns the text of the first PartyId child, or null when the element is absent, so
            // null means missing, not blank.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTYID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "PartyId" element
         */
        public org.apache.xmlbeans.XmlString xgetPartyId()
        {
            // Unlike getPartyId this returns the live XmlString node itself, or null when absent;
            // changes made through it go straight into the document.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTYID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "PartyId" element
         */
        public boolean isSetPartyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting, so this reports true for any number of PartyId
                // children, including more than one in a document that was never validated.
                return get_store().count_elements(PARTYID$0) != 0;
            }
        }
        
        /**
         * Sets the "PartyId" element
         */
        public void setPartyId(java.lang.String partyId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: reuse the first existing PartyId so repeated calls overwrite one
                // value; only when none exists is a new element appended.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTYID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARTYID$0);
                }
                target.setStringValue(partyId);
            }
        }
        
        /**
         * Sets (as xml) the "PartyId" element
         */
        public void xsetPartyId(org.apache.xmlbeans.XmlString partyId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTYID$0, 0);
                // Same find-or-create as setPartyId, but the new content comes from an XmlString,
                // keeping its typed value instead of a plain Java string.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARTYID$0);
                }
                target.set(partyId);
            }
        }
        
        /**
         * Unsets the "PartyId" element
         */
        public void unsetPartyId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first PartyId child; any further PartyId children stay, so
                // isSetPartyId can still report true afterwards.
                get_store().remove_element(PARTYID$0, 0);
            }
        }
        
        /**
         * Gets the "Role" element
         */
        public java.lang.String getRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getPartyId but keyed by the Role name; a missing Role yields
                // null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROLE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Role" element
         */
        public org.apache.xmlbeans.XmlString xgetRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live Role node or null, with no null branch, since the store result
                // is handed back as it is.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROLE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Role" element
         */
        public boolean isSetRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROLE$2) != 0;
            }
        }
        
        /**
         * Sets the "Role" element
         */
        public void setRole(java.lang.String role)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-create as setPartyId, so repeated calls overwrite the first Role
                // rather than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROLE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROLE$2);
                }
                target.setStringValue(role);
            }
        }
        
        /**
         * Sets (as xml) the "Role" element
         */
        public void xsetRole(org.apache.xmlbeans.XmlString role)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROLE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROLE$2);
                }
                target.set(role);
            }
        }
        
        /**
         * Unsets the "Role" element
         */
        public void unsetRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Role child only; PartyId and the rest of the element are
                // untouched.
                get_store().remove_element(ROLE$2, 0);
            }
        }
    }
}
