package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans binding for the attributes of a service request: version, bulkload, logtitle,
 * attachments, locale, origin and funcsec. Each one has isSet and unset accessors, so any of them
 * can be left out of the document. bulkload and funcsec read back as primitive booleans, so an
 * absent attribute and an explicit false can only be told apart through isSetBulkload and
 * isSetFuncsec. getAttachments maps onto the TypeAttachments enumeration, while xgetAttachments
 * and xsetAttachments carry the schema-typed value. The x-prefixed accessors generally use the
 * schema's own value types, and origin uses a plain XmlString.
 */
public interface ServiceRequest extends XmlObject
{
    /**
     * Resolved once at interface initialization, through this interface's own class loader. The
     * type-system name and the handle must match the compiled schema metadata packaged alongside.
     * If either is missing, the interface cannot load and none of the Factory methods can run.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ServiceRequest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("servicerequest3ebbtype");
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion xgetVersion();
    
    /**
     * True if has "version" attribute
     */
    boolean isSetVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" attribute
     */
    void xsetVersion(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion version);
    
    /**
     * Unsets the "version" attribute
     */
    void unsetVersion();
    
    /**
     * Gets the "bulkload" attribute
     */
    boolean getBulkload();
    
    /**
     * Gets (as xml) the "bulkload" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetBulkload();
    
    /**
     * True if has "bulkload" attribute
     */
    boolean isSetBulkload();
    
    /**
     * Sets the "bulkload" attribute
     */
    void setBulkload(boolean bulkload);
    
    /**
     * Sets (as xml) the "bulkload" attribute
     */
    void xsetBulkload(org.apache.xmlbeans.XmlBoolean bulkload);
    
    /**
     * Unsets the "bulkload" attribute
     */
    void unsetBulkload();
    
    /**
     * Gets the "logtitle" attribute
     */
    java.lang.String getLogtitle();
    
    /**
     * Gets (as xml) the "logtitle" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle xgetLogtitle();
    
    /**
     * True if has "logtitle" attribute
     */
    boolean isSetLogtitle();
    
    /**
     * Sets the "logtitle" attribute
     */
    void setLogtitle(java.lang.String logtitle);
    
    /**
     * Sets (as xml) the "logtitle" attribute
     */
    void xsetLogtitle(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle logtitle);
    
    /**
     * Unsets the "logtitle" attribute
     */
    void unsetLogtitle();
    
    /**
     * Gets the "attachments" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments.Enum getAttachments();
    
    /**
     * Gets (as xml) the "attachments" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments xgetAttachments();
    
    /**
     * True if has "attachments" attribute
     */
    boolean isSetAttachments();
    
    /**
     * Sets the "attachments" attribute
     */
    void setAttachments(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments.Enum attachments);
    
    /**
     * Sets (as xml) the "attachments" attribute
     */
    void xsetAttachments(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments attachments);
    
    /**
     * Unsets the "attachments" attribute
     */
    void unsetAttachments();
    
    /**
     * Gets the "locale" attribute
     */
    java.lang.String getLocale();
    
    /**
     * Gets (as xml) the "locale" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale xgetLocale();
    
    /**
     * True if has "locale" attribute
     */
    boolean isSetLocale();
    
    /**
     * Sets the "locale" attribute
     */
    void setLocale(java.lang.String locale);
    
    /**
     * Sets (as xml) the "locale" attribute
     */
    void xsetLocale(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale locale);
    
    /**
     * Unsets the "locale" attribute
     */
    void unsetLocale();
    
    /**
     * Gets the "origin" attribute
     */
    java.lang.String getOrigin();
    
    /**
     * Gets (as xml) the "origin" attribute
     */
    org.apache.xmlbeans.XmlString xgetOrigin();
    
    /**
     * True if has "origin" attribute
     */
    boolean isSetOrigin();
    
    /**
     * Sets the "origin" attribute
     */
    void setOrigin(java.lang.String origin);
    
    /**
     * Sets (as xml) the "origin" attribute
     */
    void xsetOrigin(org.apache.xmlbeans.XmlString origin);
    
    /**
     * Unsets the "origin" attribute
     */
    void unsetOrigin();
    
    /**
     * Gets the "funcsec" attribute
     */
    boolean getFuncsec();
    
    /**
     * Gets (as xml) the "funcsec" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetFuncsec();
    
    /**
     * True if has "funcsec" attribute
     */
    boolean isSetFuncsec();
    
    /**
     * Sets the "funcsec" attribute
     */
    void setFuncsec(boolean funcsec);
    
    /**
     * Sets (as xml) the "funcsec" attribute
     */
    void xsetFuncsec(org.apache.xmlbeans.XmlBoolean funcsec);
    
    /**
     * Unsets the "funcsec" attribute
     */
    void unsetFuncsec();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request with none of its attributes present. The context type loader is
         * tied to the current thread's context class loader, so the compiled schema must be
         * visible from there too.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        /**
         * Passes the options to the loader. A null value gives the defaults used by the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The expected type is handed to the loader, and that is what makes the cast to
            // ServiceRequest valid. Text that is not well-formed XML raises XmlException and never
            // returns null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Two kinds of failure are kept apart: IOException for reading the file and
            // XmlException for its content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader opens the URL itself. Any access failure is reported as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw byte input. As with the other overloads, parse failures raise XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input through a Reader, with the same exception split as the stream form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX reader owned by the caller. Only XmlException is declared here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the request from an existing DOM node rather than from text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XMLBeans stream API rather than javax.xml.stream. It declares the
            // library's own XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so that its events are validated against this type while they are
            // read. No request instance is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest.type, options );
        }
        
        /**
         * Holder for static factory methods only, so no instances are allowed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
