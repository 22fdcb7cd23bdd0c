/*
 * Gives a typed XML view of an element with an optional "reason" child and an optional "status"
 * attribute. Each can be read and written as a plain Java value or as its XML-typed form, tested
 * with isSet and removed with unset. The static type field ties the interface to one SchemaType,
 * resolved through this interface's own class loader. The nested Factory hands that same
 * SchemaType to the calling thread's context type loader for every create, parse and
 * validating-stream call. Each create and parse method casts the loader's result back to
 * ResponseVerb so the accessors can be used on it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject, so each instance also has the generic XMLBeans operations, such as
 * validation, copying, cursor navigation and saving as text, next to the typed accessors.
 * getStatus returns the enum constant, while xgetStatus returns the XML-typed TypeResponseStatus
 * value that xsetStatus accepts back.
 */
public interface ResponseVerb extends XmlObject
{
    /**
     * Evaluated once, when the interface is initialized. The named type system is loaded through
     * the class loader that loaded ResponseVerb, and the handle string then picks this type out of
     * it. Every Factory method reads this field, so changing either string changes what all of
     * them create, parse or validate against.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ResponseVerb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("responseverbaae1type");
    
    /**
     * Gets the "reason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason getReason();
    
    /**
     * True if has "reason" element
     */
    boolean isSetReason();
    
    /**
     * Sets the "reason" element
     */
    void setReason(com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason reason);
    
    /**
     * Appends and returns a new empty "reason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason addNewReason();
    
    /**
     * Unsets the "reason" element
     */
    void unsetReason();
    
    /**
     * Gets the "status" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum getStatus();
    
    /**
     * Gets (as xml) the "status" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus xgetStatus();
    
    /**
     * True if has "status" attribute
     */
    boolean isSetStatus();
    
    /**
     * Sets the "status" attribute
     */
    void setStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum status);
    
    /**
     * Sets (as xml) the "status" attribute
     */
    void xsetStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus status);
    
    /**
     * Unsets the "status" attribute
     */
    void unsetStatus();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty ResponseVerb with default options. Neither reason nor status is present,
         * so both isSet calls start out false until setStatus, setReason or addNewReason fills
         * them in.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb newInstance() {
            // The loader comes from the calling thread's context class loader, while the type
            // field was resolved through ResponseVerb's own class loader, so both loaders must be
            // able to see this schema type. A null options argument means no extra options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions go through to the loader
         * unchanged. Passing null here gives the result of the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The loader is asked for this exact type, which is what makes the cast to
            // ResponseVerb line up. Malformed XML text is reported as XmlException, and no object
            // is returned in that case.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Options such as the ones that control parsing behaviour are handed to the loader
            // together with the type.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The file is read by the loader. A read failure comes back as IOException and bad XML
            // as XmlException, so callers need to handle both checked exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same file parse with caller options; the overload above is this call with null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The document is fetched from the URL before it is parsed. Stream or connection
            // errors therefore surface as IOException, separate from XmlException for content that
            // does not parse.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL parse with caller options passed through unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader receives raw bytes and does the character decoding itself. This differs
            // from the Reader overload, where the caller has already turned bytes into characters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // InputStream parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The characters reach the loader already decoded by the Reader, so how the text was
            // encoded is fixed by whoever created the Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reader parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Takes events from a StAX reader the caller has already set up. Only XmlException is
            // declared, unlike the File, URL, InputStream and Reader forms, which also declare
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Starts from an already built DOM node instead of text, so only XmlException is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the XMLBeans XMLInputStream type, which is why that package's
            // XMLStreamException is declared as well as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /**
         * Returns a stream, not a ResponseVerb. The given stream is wrapped so its events are
         * checked against the type field as they are read, and problems surface through the
         * declared exceptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, null );
        }
        
        /**
         * Validating wrapper with caller options; the overload above is the null-options case.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb.type, options );
        }
        
        /**
         * Every member of Factory is static, so the class is reached only as ResponseVerb.Factory
         * followed by a method name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
