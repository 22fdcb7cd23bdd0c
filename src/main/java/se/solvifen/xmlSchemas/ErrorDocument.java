package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * An XML document type.
 * A document containing one error(error) element.
 *
 * This is a complex type.
 */
public interface ErrorDocument extends XmlObject
{
    /**
     * This type system name must match the compiled schema resources that this interface's class
     * loader can see. Error and SourceXmlFragment use the same name, so all three resolve from one
     * type system. The lookup runs once, when the interface is initialized. If it throws, the
     * interface stays unusable for the life of that class loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ErrorDocument.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("errorf0eadoctype");
    
    /**
     * Gets the "error" element
     */
    se.solvifen.xmlSchemas.ErrorDocument.Error getError();
    
    /**
     * Sets the "error" element
     */
    void setError(se.solvifen.xmlSchemas.ErrorDocument.Error error);
    
    /**
     * Appends and returns a new empty "error" element
     */
    se.solvifen.xmlSchemas.ErrorDocument.Error addNewError();
    
    /**
     * The type of the "error" element.
     */
    public interface Error extends XmlObject{
        /**
         * This is a different handle from the one ErrorDocument.type uses. It is the type of the
         * error element's own content, so Error.Factory builds bare error content rather than a
         * document with an error root.
         */
        public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("error8216elemtype");
        
        /**
         * Gets a List of all "description" elements
         */
        java.util.List<String> getDescriptionList();
        
        /**
         * Gets array of all "description" elements
         */
        java.lang.String[] getDescriptionArray();
        
        /**
         * Gets ith "description" element
         */
        java.lang.String getDescriptionArray( int i );
        
        /**
         * Gets (as xml) a List of all "description" elements
         */
        java.util.List<XmlString> xgetDescriptionList();
        
        /**
         * Gets (as xml) array of all "description" elements
         */
        org.apache.xmlbeans.XmlString[] xgetDescriptionArray();
        
        /**
         * Gets (as xml) ith "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescriptionArray( int i );
        
        /**
         * Returns number of "description" element
         */
        int sizeOfDescriptionArray();
        
        /**
         * Sets array of all "description" element
         */
        void setDescriptionArray( java.lang.String[] descriptionArray );
        
        /**
         * Sets ith "description" element
         */
        void setDescriptionArray( int i, java.lang.String description );
        
        /**
         * Sets (as xml) array of all "description" element
         */
        void xsetDescriptionArray( org.apache.xmlbeans.XmlString[] descriptionArray );
        
        /**
         * Sets (as xml) ith "description" element
         */
        void xsetDescriptionArray( int i, org.apache.xmlbeans.XmlString description );
        
        /**
         * Inserts the value as the ith "description" element
         */
        void insertDescription( int i, java.lang.String description );
        
        /**
         * Appends the value as the last "description" element
         */
        void addDescription( java.lang.String description );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "description" element
         */
        org.apache.xmlbeans.XmlString insertNewDescription( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "description" element
         */
        org.apache.xmlbeans.XmlString addNewDescription();
        
        /**
         * Removes the ith "description" element
         */
        void removeDescription( int i );
        
        /**
         * Gets the "code" attribute
         */
        java.lang.String getCode();
        
        /**
         * Gets (as xml) the "code" attribute
         */
        org.apache.xmlbeans.XmlString xgetCode();
        
        /**
         * True if has "code" attribute
         */
        boolean isSetCode();
        
        /**
         * Sets the "code" attribute
         */
        void setCode( java.lang.String code );
        
        /**
         * Sets (as xml) the "code" attribute
         */
        void xsetCode( org.apache.xmlbeans.XmlString code );
        
        /**
         * Unsets the "code" attribute
         */
        void unsetCode();
        
        /**
         * Gets the "timestamp" attribute
         */
        java.lang.String getTimestamp();
        
        /**
         * Gets (as xml) the "timestamp" attribute
         */
        org.apache.xmlbeans.XmlString xgetTimestamp();
        
        /**
         * True if has "timestamp" attribute
         */
        boolean isSetTimestamp();
        
        /**
         * Sets the "timestamp" attribute
         */
        void setTimestamp( java.lang.String timestamp );
        
        /**
         * Sets (as xml) the "timestamp" attribute
         */
        void xsetTimestamp( org.apache.xmlbeans.XmlString timestamp );
        
        /**
         * Unsets the "timestamp" attribute
         */
        void unsetTimestamp();
        
        /**
         * Gets the "generated_by" attribute
         */
        java.lang.String getGeneratedBy();
        
        /**
         * Gets (as xml) the "generated_by" attribute
         */
        org.apache.xmlbeans.XmlString xgetGeneratedBy();
        
        /**
         * True if has "generated_by" attribute
         */
        boolean isSetGeneratedBy();
        
        /**
         * Sets the "generated_by" attribute
         */
        void setGeneratedBy( java.lang.String generatedBy );
        
        /**
         * Sets (as xml) the "generated_by" attribute
         */
        void xsetGeneratedBy( org.apache.xmlbeans.XmlString generatedBy );
        
        /**
         * Unsets the "generated_by" attribute
         */
        void unsetGeneratedBy();
        
        /**
         * Gets the "source_xml" attribute
         */
        java.lang.String getSourceXml();
        
        /**
         * Gets (as xml) the "source_xml" attribute
         */
        org.apache.xmlbeans.XmlString xgetSourceXml();
        
        /**
         * True if has "source_xml" attribute
         */
        boolean isSetSourceXml();
        
        /**
         * Sets the "source_xml" attribute
         */
        void setSourceXml( java.lang.String sourceXml );
        
        /**
         * Sets (as xml) the "source_xml" attribute
         */
        void xsetSourceXml( org.apache.xmlbeans.XmlString sourceXml );
        
        /**
         * Unsets the "source_xml" attribute
         */
        void unsetSourceXml();
        
        /**
         * Gets the "source_xml_fragment" element
         */
        se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment getSourceXmlFragment();
        
        /**
         * True if has "source_xml_fragment" element
         */
        boolean isSetSourceXmlFragment();
        
        /**
         * Sets the "source_xml_fragment" element
         */
        void setSourceXmlFragment( se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment sourceXmlFragment );
        
        /**
         * Appends and returns a new empty "source_xml_fragment" element
         */
        se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment addNewSourceXmlFragment();
        
        /**
         * Unsets the "source_xml_fragment" element
         */
        void unsetSourceXmlFragment();
        
        /**
         * Gets the "version" attribute
         */
        java.lang.String getVersion();
        
        /**
         * Gets (as xml) the "version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();
        
        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();
        
        /**
         * Sets the "version" attribute
         */
        void setVersion( java.lang.String version );
        
        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion( org.apache.xmlbeans.XmlString version );
        
        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();
        
        /**
         * Gets the "expected" attribute
         */
        boolean getExpected();
        
        /**
         * Gets (as xml) the "expected" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetExpected();
        
        /**
         * True if has "expected" attribute
         */
        boolean isSetExpected();
        
        /**
         * Sets the "expected" attribute
         */
        void setExpected( boolean expected );
        
        /**
         * Sets (as xml) the "expected" attribute
         */
        void xsetExpected( org.apache.xmlbeans.XmlBoolean expected );
        
        /**
         * Unsets the "expected" attribute
         */
        void unsetExpected();
        
        /**
         * An XML source_xml_fragment(@).
         *
         * This is a complex type.
         */
        public interface SourceXmlFragment extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This resolves from the same type system name as ErrorDocument.type. Only the handle
             * differs, and it names the content type of the source_xml_fragment element.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SourceXmlFragment.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("sourcexmlfragmentdc3eelemtype");
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new fragment is not attached to any error element. To place one inside an
                 * error, call addNewSourceXmlFragment or setSourceXmlFragment on the Error.
                 */
                public static se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment newInstance() {
                    // Instances come from the context type loader, but the type constant was
                    // resolved through this interface's own class loader. Both loaders must see
                    // the same schema classes.
                    return (se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment.type, null );
                }
                
                /**
                 * The options are passed through unchanged. The overload above passes null, which
                 * means default options.
                 */
                public static se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.Error.SourceXmlFragment.type, options );
                }
                
                /**
                 * The private constructor keeps this factory static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This creates error content that has no enclosing document. For a complete error
             * document, use ErrorDocument.Factory and then addNewError.
             */
            public static se.solvifen.xmlSchemas.ErrorDocument.Error newInstance() {
                return (se.solvifen.xmlSchemas.ErrorDocument.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.Error.type, null );
            }
            
            /**
             * The options are passed through unchanged. The no-argument overload passes null,
             * which means defaults.
             */
            public static se.solvifen.xmlSchemas.ErrorDocument.Error newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (se.solvifen.xmlSchemas.ErrorDocument.Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.Error.type, options );
            }
            
            /**
             * The private constructor keeps this factory static-only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no error element yet. Call addNewError or setError before setting
         * descriptions or attributes.
         */
        public static se.solvifen.xmlSchemas.ErrorDocument newInstance() {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /**
         * The options are passed through unchanged. The no-argument overload passes null, which
         * means defaults.
         */
        public static se.solvifen.xmlSchemas.ErrorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is read as XML text, and its root must be the error element. Malformed
            // text, or a different root, raises XmlException. Parsing does not check every schema
            // rule, so call validate() on the result when full checking is needed.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failures reading the file raise IOException. Bad content raises XmlException, as for
            // the string overload.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is fetched from the URL before parsing. Transport failures raise
            // IOException.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is raw bytes, so the character encoding comes from the XML declaration or
            // a byte order mark.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters are already decoded, so an encoding named in the XML declaration does
            // not change how the text is read.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // This is the standard StAX pull reader. The XMLInputStream overloads below use the
            // library's own streaming interface instead.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node supplies the content, and it must hold an error element as its document
            // element.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is the library's own streaming interface, not StAX. Stream errors
            // arrive as XMLStreamException, separate from XmlException.
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (se.solvifen.xmlSchemas.ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This returns a wrapped stream, and validation against ErrorDocument.type happens as
            // that stream is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.ErrorDocument.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.ErrorDocument.type, options );
        }
        
        /**
         * The private constructor keeps this factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
