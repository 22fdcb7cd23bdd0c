/*
 * An XML document type.
 * Localname: VocaDocument
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one VocaDocument(@) element.
 *
 * This is a complex type.
 */
public class VocaDocumentDocument1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given is passed to the XMLBeans base class, which ties this document object
     * to that type.
     */
    public VocaDocumentDocument1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means the root must be an unqualified VocaDocument element; one
     * qualified with a namespace is not matched.
     */
    private static final javax.xml.namespace.QName VOCADOCUMENT$0 = 
        new javax.xml.namespace.QName("", "VocaDocument");
    
    
    /**
     * Gets the "VocaDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument getVocaDocument()
    {
        // Locks the document-wide monitor so that lookups and changes on the same tree do not
        // interleave between threads.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument target = null;
            // Index 0 selects the first VocaDocument child; with none present the lookup gives
            // null, and the branch below passes that null on unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument)get_store().find_element_user(VOCADOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VocaDocument" element
     */
    public void setVocaDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument vocaDocument)
    {
        // The singleton kind aims at position 0, creating the element when none exists, so calling
        // it again replaces the first VocaDocument instead of appending another.
        generatedSetterHelperImpl(vocaDocument, VOCADOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VocaDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument addNewVocaDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument target = null;
            // add_element_user always appends, so calling this on a document that already holds a
            // VocaDocument adds a second one while getVocaDocument keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument)get_store().add_element_user(VOCADOCUMENT$0);
            return target;
        }
    }
    /**
     * An XML VocaDocument(@).
     *
     * This is a complex type.
     */
    public static class VocaDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Bound to its schema type by the base class, like the outer document object.
         */
        public VocaDocumentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Data is likewise matched only as an unqualified child of VocaDocument.
         */
        private static final javax.xml.namespace.QName DATA$0 = 
            new javax.xml.namespace.QName("", "Data");
        
        
        /**
         * Gets the "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data getData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data target = null;
                // Takes the first Data child of this VocaDocument, or null when it has none; a
                // caller can't tell a missing Data from one never added.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data)get_store().find_element_user(DATA$0, 0);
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
        public void setData(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data data)
        {
            // Targets position 0 as a single element, replacing any existing first Data rather
            // than adding a sibling.
            generatedSetterHelperImpl(data, DATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data addNewData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data target = null;
                // A tree is built top down: addNewVocaDocument, then addNewData on its result,
                // then addNewDocument on that, since each new element is appended under the object
                // the call is made on.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data)get_store().add_element_user(DATA$0);
                return target;
            }
        }
        /**
         * An XML Data(@).
         *
         * This is a complex type.
         */
        public static class DataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Bound to its schema type by the base class, as the enclosing classes are.
             */
            public DataImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Document is the innermost name of the chain VocaDocument, Data, Document, and is
             * also unqualified.
             */
            private static final javax.xml.namespace.QName DOCUMENT$0 = 
                new javax.xml.namespace.QName("", "Document");
            
            
            /**
             * Gets the "Document" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType getDocument()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType target = null;
                    // Returns the first Document child of this Data, typed as DocumentType, or
                    // null when Data has no Document yet.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Document" element
             */
            public void setDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType document)
            {
                // Replaces the first Document under this Data, creating it when missing, so
                // repeated calls keep a single Document.
                generatedSetterHelperImpl(document, DOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "Document" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType addNewDocument()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType target = null;
                    // Appends without checking for an existing Document, so a second call leaves
                    // two Document children while getDocument still returns the first.
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType)get_store().add_element_user(DOCUMENT$0);
                    return target;
                }
            }
        }
    }
}
