/*
 * An XML document type.
 * Localname: BACSDocument
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one BACSDocument(@) element.
 *
 * This is a complex type.
 */
public class BACSDocumentDocument1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1
{
    /**
     * Wraps the root BACSDocument element of a document and goes down two further levels:
     * BACSDocument holds a Data element, and Data has optional ARUDD, ARUCS and MessagingAdvices
     * children. Navigation runs downward through getters that return the first matching child or
     * null, so a reader typically calls getBACSDocument(), then getData(), and checks isSetARUDD
     * or one of its siblings before reading. Writers follow the same path with addNew methods,
     * while set methods replace the child at index 0. None of the three classes keeps state of its
     * own; each call locks the store, checks the node is attached and works on children named by
     * empty-namespace QNames.
     */
    private static final long serialVersionUID = 1L;
    
    public BACSDocumentDocument1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unqualified root element name; a BACSDocument in any namespace would not match.
     */
    private static final javax.xml.namespace.QName BACSDOCUMENT$0 = 
        new javax.xml.namespace.QName("", "BACSDocument");
    
    
    /**
     * Gets the "BACSDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument getBACSDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument target = null;
            // Null here means the document has no root element yet, which addNewBACSDocument or
            // setBACSDocument can supply.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument)get_store().find_element_user(BACSDOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BACSDocument" element
     */
    public void setBACSDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument bacsDocument)
    {
        // Replaces the root at index 0, or creates it when there is none; the helper locks the
        // store itself.
        generatedSetterHelperImpl(bacsDocument, BACSDOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BACSDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument addNewBACSDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument target = null;
            // Appends, so on a document that already has a root this adds a second BACSDocument
            // element rather than replacing the first.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument)get_store().add_element_user(BACSDOCUMENT$0);
            return target;
        }
    }
    /**
     * An XML BACSDocument(@).
     *
     * This is a complex type.
     */
    public static class BACSDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument
    {
        private static final long serialVersionUID = 1L;
        
        public BACSDocumentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the single Data child that the getter, setter and builder below share.
         */
        private static final javax.xml.namespace.QName DATA$0 = 
            new javax.xml.namespace.QName("", "Data");
        
        
        /**
         * Gets the "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data getData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data target = null;
                // Returns the first Data child, or null when none exists.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data)get_store().find_element_user(DATA$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Data" element
         */
        public void setData(dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data data)
        {
            // SINGLETON kind: replaces Data at index 0, creating it if absent.
            generatedSetterHelperImpl(data, DATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data addNewData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data target = null;
                // Appends a new empty Data element even if one already exists; getData keeps
                // returning the first.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data)get_store().add_element_user(DATA$0);
                return target;
            }
        }
        /**
         * An XML Data(@).
         *
         * This is a complex type.
         */
        public static class DataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data
        {
            private static final long serialVersionUID = 1L;
            
            public DataImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Three separate keys, one for each optional child of Data; each method pair below
             * works only on its own key.
             */
            private static final javax.xml.namespace.QName ARUDD$0 = 
                new javax.xml.namespace.QName("", "ARUDD");
            private static final javax.xml.namespace.QName ARUCS$2 = 
                new javax.xml.namespace.QName("", "ARUCS");
            private static final javax.xml.namespace.QName MESSAGINGADVICES$4 = 
                new javax.xml.namespace.QName("", "MessagingAdvices");
            
            
            /**
             * Gets the "ARUDD" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD getARUDD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD target = null;
                    // Null when no ARUDD child exists, which isSetARUDD reports as false.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD)get_store().find_element_user(ARUDD$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "ARUDD" element
             */
            public boolean isSetARUDD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts matches instead of fetching a node; true whenever at least one ARUDD
                    // exists, which agrees with getARUDD returning non-null.
                    return get_store().count_elements(ARUDD$0) != 0;
                }
            }
            
            /**
             * Sets the "ARUDD" element
             */
            public void setARUDD(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD arudd)
            {
                // Replaces the first ARUDD, creating one if there is none; ARUCS and
                // MessagingAdvices are left as they are.
                generatedSetterHelperImpl(arudd, ARUDD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "ARUDD" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD addNewARUDD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD target = null;
                    // Appends; after two calls, getARUDD returns the first and the second is
                    // reachable only through the store.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD)get_store().add_element_user(ARUDD$0);
                    return target;
                }
            }
            
            /**
             * Unsets the "ARUDD" element
             */
            public void unsetARUDD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the child at index 0; if addNewARUDD was called twice, one
                    // ARUDD remains and isSetARUDD stays true.
                    get_store().remove_element(ARUDD$0, 0);
                }
            }
            
            /**
             * Gets the "ARUCS" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS getARUCS()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS target = null;
                    // Null when no ARUCS child exists.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS)get_store().find_element_user(ARUCS$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "ARUCS" element
             */
            public boolean isSetARUCS()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when the count of ARUCS children is one or more.
                    return get_store().count_elements(ARUCS$2) != 0;
                }
            }
            
            /**
             * Sets the "ARUCS" element
             */
            public void setARUCS(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS arucs)
            {
                // Replaces the first ARUCS, or creates it when absent.
                generatedSetterHelperImpl(arucs, ARUCS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "ARUCS" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS addNewARUCS()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS target = null;
                    // Appends a new empty ARUCS, which the caller then fills through the returned
                    // object.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS)get_store().add_element_user(ARUCS$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "ARUCS" element
             */
            public void unsetARUCS()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first ARUCS only; any later duplicates stay.
                    get_store().remove_element(ARUCS$2, 0);
                }
            }
            
            /**
             * Gets the "MessagingAdvices" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices getMessagingAdvices()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices target = null;
                    // Null when no MessagingAdvices child exists.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices)get_store().find_element_user(MESSAGINGADVICES$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "MessagingAdvices" element
             */
            public boolean isSetMessagingAdvices()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count-based presence test, consistent with getMessagingAdvices returning
                    // non-null.
                    return get_store().count_elements(MESSAGINGADVICES$4) != 0;
                }
            }
            
            /**
             * Sets the "MessagingAdvices" element
             */
            public void setMessagingAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices messagingAdvices)
            {
                // SINGLETON kind: overwrites index 0 or adds the element when it is missing.
                generatedSetterHelperImpl(messagingAdvices, MESSAGINGADVICES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "MessagingAdvices" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices addNewMessagingAdvices()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices target = null;
                    // Appends a new empty MessagingAdvices after any existing ones.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices)get_store().add_element_user(MESSAGINGADVICES$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "MessagingAdvices" element
             */
            public void unsetMessagingAdvices()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first MessagingAdvices child; the ARUDD and ARUCS children are
                    // not touched.
                    get_store().remove_element(MESSAGINGADVICES$4, 0);
                }
            }
        }
    }
}
