package se.solvifen.xmlSchemas;

/**
 * An XML voucherNumberTYPE, an integer-valued type.
 */
public interface VoucherNumberTYPE extends org.apache.xmlbeans.XmlInteger {

    /**
     * A simple integer-based type from the same type system as VoucherLineTYPE. The handle must
     * exist there, or this interface cannot be initialised.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VoucherNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("vouchernumbertype9ad1type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an immutable value of this type straight from obj, without a document. It goes
         * through type itself rather than the context type loader. Input that cannot be taken as a
         * value of this type raises XmlValueOutOfRangeException.
         */
        public static VoucherNumberTYPE newValue(java.lang.Object obj) {
          return (VoucherNumberTYPE) type.newValue( obj ); }

        /**
         * Unlike newValue, the result is mutable and carries no value until one is set. It is
         * created through the thread's context type loader, which must see this schema type.
         */
        public static VoucherNumberTYPE newInstance() {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VoucherNumberTYPE.type, null );
        }
        
        public static VoucherNumberTYPE newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VoucherNumberTYPE.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VoucherNumberTYPE parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Even for this integer type, the argument is XML text to parse, not the number itself.
          // To build a value from a number, use newValue.
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherNumberTYPE.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VoucherNumberTYPE parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherNumberTYPE.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VoucherNumberTYPE.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VoucherNumberTYPE.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static VoucherNumberTYPE parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VoucherNumberTYPE.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static VoucherNumberTYPE parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VoucherNumberTYPE.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The character encoding is taken from the XML declaration or byte order mark, not from
          // the platform default.
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VoucherNumberTYPE.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VoucherNumberTYPE.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VoucherNumberTYPE.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static VoucherNumberTYPE parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VoucherNumberTYPE.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static VoucherNumberTYPE parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VoucherNumberTYPE.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static VoucherNumberTYPE parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VoucherNumberTYPE.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static VoucherNumberTYPE parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VoucherNumberTYPE.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static VoucherNumberTYPE parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VoucherNumberTYPE.type, options );
        }
        
        public static VoucherNumberTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VoucherNumberTYPE.type, null );
        }
        
        public static VoucherNumberTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VoucherNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VoucherNumberTYPE.type, options );
        }
        
        /**
         * Returns a wrapping stream, not a voucher number. Values are checked against this type
         * only as the caller reads events from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherNumberTYPE.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherNumberTYPE.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
