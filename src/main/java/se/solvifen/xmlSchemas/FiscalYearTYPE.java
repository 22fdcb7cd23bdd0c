package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML FiscalYearTYPE type.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlDate.
 */
public interface FiscalYearTYPE extends org.apache.xmlbeans.XmlDate
{
    /**
     * This uses the same type system name as ErrorDocument, so both must come from the same
     * compiled schema. The type is a restriction of xs:date, so values must be valid date forms
     * that also meet any facets the schema adds.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FiscalYearTYPE.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("fiscalyeartype589btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This converts a plain Java value through the schema type itself, without using the
         * context type loader. A value the type cannot accept is rejected with an exception. Use
         * this for a bare value, because the parse methods expect XML text.
         */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE newValue(java.lang.Object obj) {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) type.newValue( obj );  }
        
        /**
         * The new instance holds no date value until one is set.
         */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE newInstance() {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null );  }
        
        /**
         * The options are passed through unchanged. The no-argument overload passes null, which
         * means defaults.
         */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The input is XML text whose content must be a date, not a bare date string. For a
            // bare value, use newValue.
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );  }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null );  }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options );  }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null );  }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is raw bytes, so the encoding comes from the XML declaration or a byte
            // order mark.
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null );  }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options );  }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters are already decoded, so a declared encoding does not affect how they
            // are read.
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null );  }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options );  }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null );  }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options );  }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null );  }
        
        /** @param node the Node from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options );  }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is the library's own streaming interface, distinct from the StAX
            // reader overloads above.
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null );  }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.FiscalYearTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (se.solvifen.xmlSchemas.FiscalYearTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options );  }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation against this date type happens as the returned stream is read, not when
            // it is wrapped.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );  }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );  }
        
        /**
         * The private constructor keeps this factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
