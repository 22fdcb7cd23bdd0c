/*
 * Binds a second schema string type, found under its own handle in the same named type system as
 * TypeDataFormat, to an XmlString-based interface. The type field is resolved when the interface
 * is initialized and is the single SchemaType that every Factory method passes to XmlBeans before
 * casting the result back. Factory converts Java objects, creates empty instances, parses XML from
 * strings, files, URLs, streams, readers, StAX, DOM and XmlBeans streams, and wraps XmlBeans
 * streams for validation, with each options-free overload passing null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeDataFormatb extends org.apache.xmlbeans.XmlString
{
    /**
     * Same lookup pattern as TypeDataFormat, but with a different handle, so the two interfaces
     * map to distinct schema types although both come from one type system; an exception from the
     * lookup is thrown while this interface initializes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDataFormatb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedataformatbec76type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds the value through type.newValue, which does not involve the context class loader
         * used by the other Factory methods.
         */
        public static TypeDataFormatb newValue(Object obj)
        {
            return (TypeDataFormatb) type.newValue( obj );
        }

        /**
         * Creates an empty instance with the thread's context type loader; null options selects
         * XmlBeans defaults.
         */
        public static TypeDataFormatb newInstance()
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * The options argument goes to XmlBeans unchanged, so null here is the same as calling
         * newInstance().
         */
        public static TypeDataFormatb newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the string as an XML document; XmlException reports malformed input, and the cast
         * then assumes XmlBeans produced this interface's type.
         */
        public static TypeDataFormatb parse(java.lang.String s) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static TypeDataFormatb parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while being read, which is why
         * these overloads declare IOException.
         */
        public static TypeDataFormatb parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, null);
        }

        public static TypeDataFormatb parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, options);
        }

        public static TypeDataFormatb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeDataFormatb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Raw bytes leave encoding detection to the XML parser, whereas the Reader forms take
         * characters already decoded by the caller.
         */
        public static TypeDataFormatb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeDataFormatb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeDataFormatb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeDataFormatb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM inputs are supplied by the caller as parser or tree objects, so only
         * XmlException is declared.
         */
        public static TypeDataFormatb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeDataFormatb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeDataFormatb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeDataFormatb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLStreamException covers errors from the XmlBeans XMLInputStream itself, separate from
         * XmlException.
         */
        public static TypeDataFormatb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeDataFormatb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (TypeDataFormatb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that validates what it reads against this type, instead of
         * producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
