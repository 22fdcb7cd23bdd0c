/*
 * Models an XML schema simple type restricted to four strings, doc_origin_yearend,
 * doc_origin_archive, doc_origin_po and doc_origin_normal, and exposes it to Java through Apache
 * XMLBeans. A schema type handle is resolved once as the interface initializes, and each Factory
 * method creates, parses or validates against that handle, so results are always of this type. The
 * nested Enum holds one singleton per allowed string with an int code from 1 to 4. The public
 * string and int constants and both lookups go through the Enum's single table, and enumValue and
 * set move the value in and out as those singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Further behaviour of this value type is inherited from TypeBaseEnum; this interface adds only
 * the four allowed values, the handle and the Factory.
 */
public interface TypeCtDocOrigin extends TypeBaseEnum
{
    /**
     * Obtained by loading the type system with this interface's class loader and resolving a
     * handle in it; computed once at interface initialization and shared by every Factory method
     * below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocOrigin.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocorigin2742type");
    /** Enumeration value=doc_origin_yearend */
    public static final Enum DOC_ORIGIN_YEAREND = Enum.forString("doc_origin_yearend");
    /** Enumeration value=doc_origin_archive */
    public static final Enum DOC_ORIGIN_ARCHIVE = Enum.forString("doc_origin_archive");
    /** Enumeration value=doc_origin_po */
    public static final Enum DOC_ORIGIN_PO = Enum.forString("doc_origin_po");
    /** Enumeration value=doc_origin_normal */
    public static final Enum DOC_ORIGIN_NORMAL = Enum.forString("doc_origin_normal");
    /** Enumeration value=doc_origin_yearend */
    public static final int INT_DOC_ORIGIN_YEAREND = Enum.INT_DOC_ORIGIN_YEAREND;
    /** Enumeration value=doc_origin_archive */
    public static final int INT_DOC_ORIGIN_ARCHIVE = Enum.INT_DOC_ORIGIN_ARCHIVE;
    /** Enumeration value=doc_origin_po */
    public static final int INT_DOC_ORIGIN_PO = Enum.INT_DOC_ORIGIN_PO;
    /** Enumeration value=doc_origin_normal */
    public static final int INT_DOC_ORIGIN_NORMAL = Enum.INT_DOC_ORIGIN_NORMAL;
    
    /**
     *  Returns the enum type enumeration value. 
      */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     *  Set the enum type enumeration value. 
      */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOC_ORIGIN_YEAREND
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the four table entries below are the only instances that can exist, which is
         * what allows identity comparison.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 4 in table order and must be unique, because forInt maps a code to
         * exactly one instance: forInt(3) returns the DOC_ORIGIN_PO object, and forInt(0) or
         * forInt(5) return null.
         */
        static final int INT_DOC_ORIGIN_YEAREND = 1;
        static final int INT_DOC_ORIGIN_ARCHIVE = 2;
        static final int INT_DOC_ORIGIN_PO = 3;
        /**
         * These are compile-time constants, so the INT_ copies on the interface can serve as
         * switch case labels.
         */
        static final int INT_DOC_ORIGIN_NORMAL = 4;
        
        /**
         * Both lookups read these entries, so forString("doc_origin_po") and forInt(3) give the
         * same object. Keys are the full strings, so forString("po") returns null. The interface's
         * DOC_ORIGIN_ constants are looked up here by string during its initialization, so a key
         * that differs from the interface's string leaves that constant null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("doc_origin_yearend", INT_DOC_ORIGIN_YEAREND),
                new Enum("doc_origin_archive", INT_DOC_ORIGIN_ARCHIVE),
                new Enum("doc_origin_po", INT_DOC_ORIGIN_PO),
                new Enum("doc_origin_normal", INT_DOC_ORIGIN_NORMAL),
            }
        );
        /**
         * Fixed by hand, so serialization compares this number instead of one derived from the
         * class layout.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized object for the table instance with the same int code, keeping ==
         * valid after a round trip; an object carrying code 1 comes back as DOC_ORIGIN_YEAREND,
         * and a code absent from the table comes back as null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value from obj through the schema type's own newValue, not through a loader,
         * and casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) type.newValue( obj ); }
        
        /**
         * Makes an empty value of this type from the context type loader; the null argument leaves
         * every option at its default.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * As newInstance(), but with the caller's options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Parse methods come in pairs per source, one passing null options and one like this
         * passing the caller's. Each parses against this schema type, casts the result and reports
         * unparseable input as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reads from a file, so I/O errors while reading propagate as IOException as well as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads from a URL that the loader opens itself, so connection or read failures show up as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, leaving the XML parser to determine the character encoding from the
         * data.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, so the document's own encoding
         * declaration does not govern decoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes a StAX reader the caller has opened; no I/O is started here, so only XmlException
         * is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from a DOM node that is already in memory.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream event stream; its XMLStreamException is passed on with
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocOrigin) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so its events are checked against this schema type as they are consumed; the
         * caller reads the returned stream and no value is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same validating wrapper, with the caller's options sent to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Nothing to initialize: the methods rely only on the interface's type field and the
         * context loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
