/*
 * Defines a closed set of twelve string values for an XML Beans schema type, each paired with an
 * int code from 1 to 12, plus a Factory for creating and parsing instances of that type. Enum
 * holds the only instances, in its table. The interface constants, forString, forInt and
 * readResolve all hand back those same objects, so two values can be compared with ==. Every
 * Factory method passes the SchemaType held in type to XMLBeans. Initializing the interface runs
 * the forString lookups, which first initialize Enum, so the table always exists before any
 * constant is read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 */
public interface TypeCapFilterVocab extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, from the compiled type system found
     * through this interface's own class loader. Every Factory method relies on this one value, so
     * the handle string must name an entry in that type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCapFilterVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecapfiltervocab72fctype");
    
    /**
     * Each field is fetched through Enum.forString, so it holds the single table instance for that
     * string rather than a new object. The string must match a table row exactly, including case
     * and underscores.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum CAP_FILT_DOC = Enum.forString("cap_filt_doc");
    static final Enum CAP_FILT_GSL = Enum.forString("cap_filt_gsl");
    static final Enum CAP_FILT_PRE = Enum.forString("cap_filt_pre");
    static final Enum CAP_FILT_BRM = Enum.forString("cap_filt_brm");
    static final Enum CAP_FILT_SPM = Enum.forString("cap_filt_spm");
    static final Enum CAP_FILT_CHN = Enum.forString("cap_filt_chn");
    static final Enum CAP_FILT_MED = Enum.forString("cap_filt_med");
    static final Enum CAP_FILT_PCM = Enum.forString("cap_filt_pcm");
    static final Enum CAP_FILT_RUL = Enum.forString("cap_filt_rul");
    static final Enum CAP_FILT_BBR = Enum.forString("cap_filt_bbr");
    static final Enum CAP_FILT_PFM = Enum.forString("cap_filt_pfm");
    
    /**
     * These copy the compile-time constants in Enum, so they are constants too and can serve as
     * case labels when switching on intValue() of a value. Example: a value read as cap_filt_med
     * has intValue() 8, equal to INT_CAP_FILT_MED.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_CAP_FILT_DOC = Enum.INT_CAP_FILT_DOC;
    static final int INT_CAP_FILT_GSL = Enum.INT_CAP_FILT_GSL;
    static final int INT_CAP_FILT_PRE = Enum.INT_CAP_FILT_PRE;
    static final int INT_CAP_FILT_BRM = Enum.INT_CAP_FILT_BRM;
    static final int INT_CAP_FILT_SPM = Enum.INT_CAP_FILT_SPM;
    static final int INT_CAP_FILT_CHN = Enum.INT_CAP_FILT_CHN;
    static final int INT_CAP_FILT_MED = Enum.INT_CAP_FILT_MED;
    static final int INT_CAP_FILT_PCM = Enum.INT_CAP_FILT_PCM;
    static final int INT_CAP_FILT_RUL = Enum.INT_CAP_FILT_RUL;
    static final int INT_CAP_FILT_BBR = Enum.INT_CAP_FILT_BBR;
    static final int INT_CAP_FILT_PFM = Enum.INT_CAP_FILT_PFM;
    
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
         * The codes start at 1 and rise by one in the same order as the table rows below; NONE
         * takes 1, so no value has code 0. Adding a value means adding a code, a table row with
         * the same string and code, and both matching interface constants.
         */
        static final int INT_NONE = 1;
        static final int INT_CAP_FILT_DOC = 2;
        static final int INT_CAP_FILT_GSL = 3;
        static final int INT_CAP_FILT_PRE = 4;
        static final int INT_CAP_FILT_BRM = 5;
        static final int INT_CAP_FILT_SPM = 6;
        static final int INT_CAP_FILT_CHN = 7;
        static final int INT_CAP_FILT_MED = 8;
        static final int INT_CAP_FILT_PCM = 9;
        static final int INT_CAP_FILT_RUL = 10;
        static final int INT_CAP_FILT_BBR = 11;
        static final int INT_CAP_FILT_PFM = 12;
        
        /**
         * Looks the string up in the shared table and casts the result back to this Enum type; for
         * example, forString("cap_filt_gsl") gives the instance whose intValue() is 3.
         */
        public static Enum forString(java.lang.String s) { return (Enum) table.forString(s); }
        /**
         * Maps an int code to its table instance; forInt(12) gives the cap_filt_pfm value, the
         * same object as CAP_FILT_PFM.
         */
        public static Enum forInt(int i) { return (Enum) table.forInt(i); }
        
        /**
         * Private, so the only instances are the twelve built in the table initializer. That
         * closed set is what lets readResolve and the interface constants share identity.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * Each row pairs a schema string with its code. The strings and the codes must each be
         * distinct, since forString and forInt each expect one instance per key. The trailing
         * comma after the last row is legal Java and adds no element.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("none", INT_NONE),
            new Enum("cap_filt_doc", INT_CAP_FILT_DOC),
            new Enum("cap_filt_gsl", INT_CAP_FILT_GSL),
            new Enum("cap_filt_pre", INT_CAP_FILT_PRE),
            new Enum("cap_filt_brm", INT_CAP_FILT_BRM),
            new Enum("cap_filt_spm", INT_CAP_FILT_SPM),
            new Enum("cap_filt_chn", INT_CAP_FILT_CHN),
            new Enum("cap_filt_med", INT_CAP_FILT_MED),
            new Enum("cap_filt_pcm", INT_CAP_FILT_PCM),
            new Enum("cap_filt_rul", INT_CAP_FILT_RUL),
            new Enum("cap_filt_bbr", INT_CAP_FILT_BBR),
            new Enum("cap_filt_pfm", INT_CAP_FILT_PFM),
        });
        /**
         * Kept fixed so that values serialized by one build can still be read by another; changing
         * it makes streams written earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an object and uses the returned object in
         * its place, so a deserialized value is swapped for the table instance with the same code.
         * For example, a stream holding code 7 yields CAP_FILT_CHN itself, which keeps ==
         * comparisons valid.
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
         * Converts a Java object through the schema type itself, unlike the methods below, which
         * go through the type loader of the current thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab newValue(java.lang.Object o) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) type.newValue( o ); }
        /**
         * Creates an empty instance of this type. The no-argument form passes null options, and
         * the cast relies on the loader returning an object of this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab newInstance(org.apache.xmlbeans.XmlOptions options) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Every parse overload follows one pattern: hand the input and type to the context type
         * loader, pass null when no options are given, and cast the result. Input that cannot be
         * read as this type raises XmlException. File, URL, InputStream and Reader sources may
         * also raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, so callers need
         * not handle IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        /**
         * These overloads take the XMLBeans XMLInputStream and may also raise its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCapFilterVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        /**
         * Wraps the given stream so that events read through it are checked against this type; the
         * one-argument form passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
