/*
 * Defines a closed set of twenty string values for an XML Beans schema type, each with an int code
 * from 1 to 20, and a Factory that creates and parses instances of that type. Enum holds the only
 * instances, in its table. The interface constants, forString, forInt and readResolve all return
 * those same objects, so == comparison works across them. Every Factory method uses the SchemaType
 * held in type, which is resolved when the interface is first initialized. Reading any interface
 * constant first initializes Enum, so its table is built before the forString lookups run.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 */
public interface TypeCapMaintVocab extends TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization, through this interface's class loader from
     * the named compiled type system. The handle string has to name an entry there, because every
     * creation, conversion and parse in Factory passes this single SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCapMaintVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecapmaintvocab4637type");
    
    /**
     * Each constant is the shared table instance returned by Enum.forString, not a fresh object.
     * The string has to equal a table row exactly.
     */
    static final Enum NONE = Enum.forString("none");
    /**
     * The looked-up string is maint_elm1, with no underscore before the digit, even though the
     * field name has one. forString("maint_elm_1") matches no row of the table.
     */
    static final Enum MAINT_ELM_1 = Enum.forString("maint_elm1");
    static final Enum MAINT_ELM_2 = Enum.forString("maint_elm2");
    static final Enum MAINT_ELM_3 = Enum.forString("maint_elm3");
    static final Enum MAINT_ELM_4 = Enum.forString("maint_elm4");
    static final Enum MAINT_ELM_5 = Enum.forString("maint_elm5");
    static final Enum MAINT_ELM_6 = Enum.forString("maint_elm6");
    static final Enum MAINT_ELM_7 = Enum.forString("maint_elm7");
    static final Enum MAINT_ELM_8 = Enum.forString("maint_elm8");
    /**
     * The grp strings follow the same form as the elm ones, a digit straight after grp, and run
     * from 1 to 8 just as the elm strings do.
     */
    static final Enum MAINT_GRP_1 = Enum.forString("maint_grp1");
    static final Enum MAINT_GRP_2 = Enum.forString("maint_grp2");
    static final Enum MAINT_GRP_3 = Enum.forString("maint_grp3");
    static final Enum MAINT_GRP_4 = Enum.forString("maint_grp4");
    static final Enum MAINT_GRP_5 = Enum.forString("maint_grp5");
    static final Enum MAINT_GRP_6 = Enum.forString("maint_grp6");
    static final Enum MAINT_GRP_7 = Enum.forString("maint_grp7");
    static final Enum MAINT_GRP_8 = Enum.forString("maint_grp8");
    /**
     * The last three values have no digit suffix and take codes 18, 19 and 20, after the two runs
     * of eight.
     */
    static final Enum MAINT_DOC = Enum.forString("maint_doc");
    static final Enum MAINT_BAL = Enum.forString("maint_bal");
    static final Enum MAINT_GPM = Enum.forString("maint_gpm");
    
    /**
     * Plain copies of Enum's compile-time codes, so they are constants as well and can label
     * switch cases on intValue(). Example: a value parsed from maint_elm5 has intValue() 6, which
     * equals INT_MAINT_ELM_5.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_MAINT_ELM_1 = Enum.INT_MAINT_ELM_1;
    static final int INT_MAINT_ELM_2 = Enum.INT_MAINT_ELM_2;
    static final int INT_MAINT_ELM_3 = Enum.INT_MAINT_ELM_3;
    static final int INT_MAINT_ELM_4 = Enum.INT_MAINT_ELM_4;
    static final int INT_MAINT_ELM_5 = Enum.INT_MAINT_ELM_5;
    static final int INT_MAINT_ELM_6 = Enum.INT_MAINT_ELM_6;
    static final int INT_MAINT_ELM_7 = Enum.INT_MAINT_ELM_7;
    static final int INT_MAINT_ELM_8 = Enum.INT_MAINT_ELM_8;
    static final int INT_MAINT_GRP_1 = Enum.INT_MAINT_GRP_1;
    static final int INT_MAINT_GRP_2 = Enum.INT_MAINT_GRP_2;
    static final int INT_MAINT_GRP_3 = Enum.INT_MAINT_GRP_3;
    static final int INT_MAINT_GRP_4 = Enum.INT_MAINT_GRP_4;
    static final int INT_MAINT_GRP_5 = Enum.INT_MAINT_GRP_5;
    static final int INT_MAINT_GRP_6 = Enum.INT_MAINT_GRP_6;
    static final int INT_MAINT_GRP_7 = Enum.INT_MAINT_GRP_7;
    static final int INT_MAINT_GRP_8 = Enum.INT_MAINT_GRP_8;
    static final int INT_MAINT_DOC = Enum.INT_MAINT_DOC;
    static final int INT_MAINT_BAL = Enum.INT_MAINT_BAL;
    static final int INT_MAINT_GPM = Enum.INT_MAINT_GPM;
    
    /**
     * Gets the enumeration value.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the enumeration value.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase src);
    
    /**
     * Enumeration value class for this type; resolves to the shared
     * table instance on deserialization.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 20 without gaps, in the same order as the table rows. Because NONE
         * takes 1, each elm code is one more than its digit, so elm1 is 2 and elm8 is 9.
         */
        static final int INT_NONE = 1;
        static final int INT_MAINT_ELM_1 = 2;
        static final int INT_MAINT_ELM_2 = 3;
        static final int INT_MAINT_ELM_3 = 4;
        static final int INT_MAINT_ELM_4 = 5;
        static final int INT_MAINT_ELM_5 = 6;
        static final int INT_MAINT_ELM_6 = 7;
        static final int INT_MAINT_ELM_7 = 8;
        static final int INT_MAINT_ELM_8 = 9;
        /**
         * The grp codes are each nine more than their digit: grp1 is 10 and grp8 is 17. A new
         * value must take a code no other row uses, and must also get a table row and interface
         * constants.
         */
        static final int INT_MAINT_GRP_1 = 10;
        static final int INT_MAINT_GRP_2 = 11;
        static final int INT_MAINT_GRP_3 = 12;
        static final int INT_MAINT_GRP_4 = 13;
        static final int INT_MAINT_GRP_5 = 14;
        static final int INT_MAINT_GRP_6 = 15;
        static final int INT_MAINT_GRP_7 = 16;
        static final int INT_MAINT_GRP_8 = 17;
        static final int INT_MAINT_DOC = 18;
        static final int INT_MAINT_BAL = 19;
        static final int INT_MAINT_GPM = 20;
        
        /**
         * Finds the table instance for a schema string and casts it back to Enum;
         * forString("maint_grp3") gives the instance with intValue() 12, the same object as
         * MAINT_GRP_3.
         */
        public static Enum forString(java.lang.String s) { return (Enum) table.forString(s); }
        /**
         * Finds the table instance for an int code; forInt(19) gives the maint_bal value,
         * identical to MAINT_BAL.
         */
        public static Enum forInt(int i) { return (Enum) table.forInt(i); }
        
        /**
         * Private, so no code outside this class can add values. The twenty rows of the table are
         * therefore the only instances, which keeps the interface constants and readResolve
         * results identical.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * Each row ties one schema string to one code. The strings must be distinct and so must
         * the codes, because forString and forInt each resolve a key to a single instance. The
         * comma after the final row is allowed by Java and creates no extra element.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("none", INT_NONE),
            new Enum("maint_elm1", INT_MAINT_ELM_1),
            new Enum("maint_elm2", INT_MAINT_ELM_2),
            new Enum("maint_elm3", INT_MAINT_ELM_3),
            new Enum("maint_elm4", INT_MAINT_ELM_4),
            new Enum("maint_elm5", INT_MAINT_ELM_5),
            new Enum("maint_elm6", INT_MAINT_ELM_6),
            new Enum("maint_elm7", INT_MAINT_ELM_7),
            new Enum("maint_elm8", INT_MAINT_ELM_8),
            new Enum("maint_grp1", INT_MAINT_GRP_1),
            new Enum("maint_grp2", INT_MAINT_GRP_2),
            new Enum("maint_grp3", INT_MAINT_GRP_3),
            new Enum("maint_grp4", INT_MAINT_GRP_4),
            new Enum("maint_grp5", INT_MAINT_GRP_5),
            new Enum("maint_grp6", INT_MAINT_GRP_6),
            new Enum("maint_grp7", INT_MAINT_GRP_7),
            new Enum("maint_grp8", INT_MAINT_GRP_8),
            new Enum("maint_doc", INT_MAINT_DOC),
            new Enum("maint_bal", INT_MAINT_BAL),
            new Enum("maint_gpm", INT_MAINT_GPM),
        });
        /**
         * Held constant so that values serialized by one build stay readable by another; altering
         * it makes earlier serialized data fail to load.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Serialization calls this once an object has been read and substitutes whatever it
         * returns. Here that is the table instance for the same code, so a stream holding code 17
         * comes back as MAINT_GRP_8 itself rather than a duplicate that == would not match.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts a Java object by calling the schema type directly. The remaining methods
         * instead go through the type loader of the current thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab newValue(java.lang.Object o) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) type.newValue( o ); }
        /**
         * Builds an empty instance of this type. The form without options passes null, and the
         * cast assumes the loader returns an object implementing this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab newInstance(org.apache.xmlbeans.XmlOptions options) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Every parse overload hands its input and type to the context type loader, passes null
         * when no options are supplied, and casts the result. XmlException signals input that
         * cannot be read as this type. File, URL, InputStream and Reader overloads may also raise
         * IOException while reading.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        /**
         * The XMLStreamReader and DOM Node sources declare only XmlException, so no IOException
         * handling is needed at these call sites.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        /**
         * These overloads read from the XMLBeans XMLInputStream and can also raise its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapMaintVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        /**
         * Returns a wrapper around the given stream that checks the events read through it against
         * this type. The single-argument form passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
