/*
 * Models an XML schema simple type whose value is either books or intray, and gives Java code
 * typed access to it through Apache XMLBeans. A schema type handle is resolved once when the
 * interface initializes, and every Factory method passes that handle to XMLBeans, so created,
 * parsed and validated values all belong to this type. The nested Enum keeps one singleton per
 * allowed string with an int code of 1 or 2, and the interface constants plus the forString and
 * forInt lookups all draw on its single table. enumValue and set exchange the value as those
 * singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Other behaviour of this value type comes from TypeBaseEnum; what is declared here adds only the
 * two allowed values, the type handle and the Factory.
 */
public interface TypeCtDocPost extends TypeBaseEnum
{
    /**
     * Looked up by loading the type system with this interface's class loader and resolving a
     * handle in it, once at interface initialization; the Factory methods all reuse this single
     * result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocPost.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocpost22bctype");
    /** Enumeration value=books */
    public static final Enum BOOKS = Enum.forString("books");
    /** Enumeration value=intray */
    public static final Enum INTRAY = Enum.forString("intray");
    /** Enumeration value=books */
    public static final int INT_BOOKS = Enum.INT_BOOKS;
    /** Enumeration value=intray */
    public static final int INT_INTRAY = Enum.INT_INTRAY;
    
    /**
     *  Returns the enum type enumeration value. 
      */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     *  Set the enum type enumeration value. 
      */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BOOKS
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
         * Private, so the only instances are the two built by the table initializer below, and ==
         * between values is meaningful.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 and 2 must stay distinct, because forInt returns exactly one instance per code:
         * forInt(1) is the BOOKS object, and forInt(0) or forInt(3) return null.
         */
        static final int INT_BOOKS = 1;
        /**
         * Compile-time constants, so these and the INT_ copies on the interface work as switch
         * case labels.
         */
        static final int INT_INTRAY = 2;
        
        /**
         * Serves both lookups, so forString("intray") and forInt(2) hand back the same object. The
         * interface reads BOOKS and INTRAY from here by string while initializing, so a string
         * here that no longer matches the interface's would leave that constant null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("books", INT_BOOKS),
                new Enum("intray", INT_INTRAY),
            }
        );
        /**
         * Set explicitly, so Java serialization matches on this number rather than on one computed
         * from the class structure.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialized object with the table's instance for its int code, keeping
         * identity comparison working after a round trip; code 2 becomes INTRAY, and an unknown
         * code becomes null.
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
         * Converts obj with the schema type's own newValue instead of a type loader, then casts
         * the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) type.newValue( obj ); }
        
        /**
         * Creates an empty value of this type via the context type loader, with null meaning
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to newInstance() except that the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Every parse source has two forms, one passing null options and this one passing the
         * caller's; both parse against this schema type, cast the result, and raise XmlException
         * for input that cannot be parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File input; errors while reading it propagate as IOException in addition to
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL input that the loader opens and reads, so reachability or read errors arrive as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input, so the XML parser decides the character encoding from the data.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input already decoded by the Reader, so the encoding named inside the XML does
         * not control decoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX reader opened by the caller; nothing is opened here, which is why only XmlException
         * is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Uses an in-memory DOM node rather than serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLBeans XMLInputStream input, whose XMLStreamException propagates together with
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns xis wrapped so that its events are validated against this schema type as the
         * caller reads them; nothing is parsed into a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * The validating wrapper again, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * No fields to set: each method works from the interface's type field and the context
         * loader alone.
         */
        private Factory() { } // No instance of this class allowed
    }
}
