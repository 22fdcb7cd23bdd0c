/*
 * Models an XML schema simple type whose value must be one of the strings numeric or alphanumeric,
 * and gives Java code typed access to it through Apache XMLBeans. The schema type handle is looked
 * up once when the interface initializes, and every Factory method hands that same handle to
 * XMLBeans, so each value it creates, parses or validates is tied to this type. The nested Enum
 * pairs each allowed string with an int code in one table. The interface's string constants, its
 * int constants and the forString and forInt lookups all read from that table, and values are read
 * and written as those Enum singletons through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Any further behaviour of this value type comes from TypeBaseEnum; the members declared here only
 * add the allowed values, the type handle and the Factory.
 */
public interface TypeCtDocNumberType extends TypeBaseEnum
{
    /**
     * Found by loading the type system through this interface's own class loader and resolving a
     * handle inside it; this happens a single time during interface initialization, and the
     * Factory methods reuse the result instead of looking it up again.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtDocNumberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocnumbertypec0bftype");
    /** Enumeration value=numeric */
    public static final Enum NUMERIC = Enum.forString("numeric");
    /** Enumeration value=alphanumeric */
    public static final Enum ALPHANUMERIC = Enum.forString("alphanumeric");
    /** Enumeration value=numeric */
    public static final int INT_NUMERIC = Enum.INT_NUMERIC;
    /** Enumeration value=alphanumeric */
    public static final int INT_ALPHANUMERIC = Enum.INT_ALPHANUMERIC;
    
    /**
     *  Returns the enum type enumeration value. 
      */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     *  Set the enum type enumeration value. 
      */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NUMERIC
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
         * Being private, this constructor runs only inside the table initializer below, which
         * keeps the instances to one per allowed string.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and must stay distinct, since the table maps each code back to a single
         * instance: forInt(1) yields the same object as NUMERIC, while forInt(3) yields null. As
         * compile-time constants, these and the interface copies can be used as switch case
         * labels.
         */
        static final int INT_NUMERIC = 1;
        static final int INT_ALPHANUMERIC = 2;
        
        /**
         * Backs both lookups, so forString("alphanumeric") and forInt(2) return the same object.
         * The interface fetches NUMERIC and ALPHANUMERIC from here by string while it initializes,
         * so a string changed in this table but not in the interface would leave that constant
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("numeric", INT_NUMERIC),
                new Enum("alphanumeric", INT_ALPHANUMERIC),
            }
        );
        /**
         * Declared explicitly, so Java serialization checks compatibility against this number
         * instead of one computed from the class structure.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, replaces the newly read object with the table's instance for the
         * same int code, so == comparisons still hold; a stream carrying code 2 resolves to
         * ALPHANUMERIC, and a code missing from the table would resolve to null.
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
         * Converts obj by calling newValue on the schema type itself rather than going through a
         * type loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) type.newValue( obj ); }
        
        /**
         * Creates an empty value of this type using the context type loader; null options means
         * XMLBeans applies its defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path as newInstance(), with the caller's options passed straight to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each parse source comes as a pair: the one-argument form passes null options and this
         * form passes the caller's. Both parse against this schema type, cast the result, and
         * report input that cannot be parsed as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File source; I/O failures while reading the file propagate as IOException alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL source; the loader opens and reads the URL, so failures in reaching or reading it
         * surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte stream source, so the XML parser works out the character encoding from the content
         * itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character stream source; the Reader has already decoded the bytes, so an encoding
         * declared inside the XML does not decide how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX source that the caller supplies already open, which is why only XmlException is
         * declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Source is the XMLBeans XMLInputStream event stream, whose XMLStreamException can
         * propagate along with XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocNumberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper around xis that validates its events against this schema type as they
         * are read; no value object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory keeps no state of its own; every method reads the interface's type field and the
         * context loader instead.
         */
        private Factory() { } // No instance of this class allowed
    }
}
