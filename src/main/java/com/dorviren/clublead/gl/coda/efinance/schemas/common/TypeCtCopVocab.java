/*
 * Defines a closed set of 57 string values, each paired with a whole-number code from 1 to 57, and
 * binds that set to a schema type so XML can be parsed into it. The nested Enum class builds one
 * table holding every value. Each interface constant is fetched from that table by its XML string,
 * so the constant is the same object the table holds. The INT_ constants copy the codes so callers
 * can switch on them. Factory creates or parses instances of the schema type through the type
 * loader, and enumValue and set read or replace the value an instance holds. A deserialized Enum
 * object is swapped back for the table's own object, so comparing values with == stays reliable.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type of copy vocabulary values.
 */
public interface TypeCtCopVocab
    extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized. The type system is found through
     * this interface's class loader, and the handle picks this type out of it. Every Factory
     * method passes this object on, so creating and parsing instances all work against the same
     * schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtCopVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcopvocaba633type");

    /**
     * Each constant is looked up by its XML string in Enum.table rather than built anew. That
     * makes it the very object the table holds, so it compares with == against results of
     * Enum.forInt or enumValue. The first lookup starts Enum's class initialization, which builds
     * the table before forString returns. The Java name puts an underscore before the digit but
     * the XML string does not, so CPYCMP_ELM_1 reads as "cpycmp_elm1".
     */
    public static final Enum CPYCMP_ELM_1 = Enum.forString("cpycmp_elm1");

    public static final Enum CPYCMP_ELM_2 = Enum.forString("cpycmp_elm2");

    public static final Enum CPYCMP_ELM_3 = Enum.forString("cpycmp_elm3");

    public static final Enum CPYCMP_ELM_4 = Enum.forString("cpycmp_elm4");

    public static final Enum CPYCMP_ELM_5 = Enum.forString("cpycmp_elm5");

    public static final Enum CPYCMP_ELM_6 = Enum.forString("cpycmp_elm6");

    public static final Enum CPYCMP_ELM_7 = Enum.forString("cpycmp_elm7");

    public static final Enum CPYCMP_ELM_8 = Enum.forString("cpycmp_elm8");

    /**
     * The GRP run follows the same pattern as the ELM run: eight values numbered 1 to 8 in the
     * string, holding codes 9 to 16 in Enum.
     */
    public static final Enum CPYCMP_GRP_1 = Enum.forString("cpycmp_grp1");

    public static final Enum CPYCMP_GRP_2 = Enum.forString("cpycmp_grp2");

    public static final Enum CPYCMP_GRP_3 = Enum.forString("cpycmp_grp3");

    public static final Enum CPYCMP_GRP_4 = Enum.forString("cpycmp_grp4");

    public static final Enum CPYCMP_GRP_5 = Enum.forString("cpycmp_grp5");

    public static final Enum CPYCMP_GRP_6 = Enum.forString("cpycmp_grp6");

    public static final Enum CPYCMP_GRP_7 = Enum.forString("cpycmp_grp7");

    public static final Enum CPYCMP_GRP_8 = Enum.forString("cpycmp_grp8");

    /**
     * From here to CPYCMP_BRP the values end in letter suffixes rather than digits. Each XML
     * string is the constant's name in lower case, so CPYCMP_YEAR is "cpycmp_year" and holds code
     * 19.
     */
    public static final Enum CPYCMP_GPM = Enum.forString("cpycmp_gpm");

    public static final Enum CPYCMP_CUR = Enum.forString("cpycmp_cur");

    public static final Enum CPYCMP_YEAR = Enum.forString("cpycmp_year");

    public static final Enum CPYCMP_TAX = Enum.forString("cpycmp_tax");

    public static final Enum CPYCMP_BAL = Enum.forString("cpycmp_bal");

    public static final Enum CPYCMP_DES = Enum.forString("cpycmp_des");

    public static final Enum CPYCMP_DOC = Enum.forString("cpycmp_doc");

    public static final Enum CPYCMP_PCM = Enum.forString("cpycmp_pcm");

    public static final Enum CPYCMP_BNK = Enum.forString("cpycmp_bnk");

    public static final Enum CPYCMP_LED = Enum.forString("cpycmp_led");

    public static final Enum CPYCMP_CHN = Enum.forString("cpycmp_chn");

    public static final Enum CPYCMP_CIM = Enum.forString("cpycmp_cim");

    public static final Enum CPYCMP_DST = Enum.forString("cpycmp_dst");

    public static final Enum CPYCMP_GSL = Enum.forString("cpycmp_gsl");

    public static final Enum CPYCMP_PRE = Enum.forString("cpycmp_pre");

    public static final Enum CPYCMP_MED = Enum.forString("cpycmp_med");

    public static final Enum CPYCMP_REC = Enum.forString("cpycmp_rec");

    public static final Enum CPYCMP_REM = Enum.forString("cpycmp_rem");

    public static final Enum CPYCMP_RUL = Enum.forString("cpycmp_rul");

    public static final Enum CPYCMP_TEN = Enum.forString("cpycmp_ten");

    public static final Enum CPYCMP_ARC = Enum.forString("cpycmp_arc");

    public static final Enum CPYCMP_TRN = Enum.forString("cpycmp_trn");

    public static final Enum CPYCMP_STM = Enum.forString("cpycmp_stm");

    public static final Enum CPYCMP_TTM = Enum.forString("cpycmp_ttm");

    public static final Enum CPYCMP_SPM = Enum.forString("cpycmp_spm");

    public static final Enum CPYCMP_BRM = Enum.forString("cpycmp_brm");

    public static final Enum CPYCMP_ETM = Enum.forString("cpycmp_etm");

    public static final Enum CPYCMP_ITM = Enum.forString("cpycmp_itm");

    public static final Enum CPYCMP_MAM = Enum.forString("cpycmp_mam");

    public static final Enum CPYCMP_UMM = Enum.forString("cpycmp_umm");

    public static final Enum CPYCMP_BRP = Enum.forString("cpycmp_brp");

    /**
     * The EFM run uses digits again, 1 to 8 in the string, and holds codes 48 to 55.
     */
    public static final Enum CPYCMP_EFM_1 = Enum.forString("cpycmp_efm1");

    public static final Enum CPYCMP_EFM_2 = Enum.forString("cpycmp_efm2");

    public static final Enum CPYCMP_EFM_3 = Enum.forString("cpycmp_efm3");

    public static final Enum CPYCMP_EFM_4 = Enum.forString("cpycmp_efm4");

    public static final Enum CPYCMP_EFM_5 = Enum.forString("cpycmp_efm5");

    public static final Enum CPYCMP_EFM_6 = Enum.forString("cpycmp_efm6");

    public static final Enum CPYCMP_EFM_7 = Enum.forString("cpycmp_efm7");

    public static final Enum CPYCMP_EFM_8 = Enum.forString("cpycmp_efm8");

    /**
     * The last prefixed value, holding code 56.
     */
    public static final Enum CPYCMP_WOM = Enum.forString("cpycmp_wom");

    /**
     * The only value without the cpycmp_ prefix, and the one with the highest code, 57. It is an
     * ordinary table entry, so a Java null is not the same thing as this constant.
     */
    public static final Enum NONE = Enum.forString("none");

    /**
     * Enum's codes are set from literals, so they are compile-time constants, and so are these
     * public copies. They can therefore serve as case labels, as in switch (v.intValue()) { case
     * TypeCtCopVocab.INT_CPYCMP_ELM_1: ... }. The originals in Enum have package access only, so
     * code outside this package must use these.
     */
    public static final int INT_CPYCMP_ELM_1 = Enum.INT_CPYCMP_ELM_1;

    public static final int INT_CPYCMP_ELM_2 = Enum.INT_CPYCMP_ELM_2;

    public static final int INT_CPYCMP_ELM_3 = Enum.INT_CPYCMP_ELM_3;

    public static final int INT_CPYCMP_ELM_4 = Enum.INT_CPYCMP_ELM_4;

    public static final int INT_CPYCMP_ELM_5 = Enum.INT_CPYCMP_ELM_5;

    public static final int INT_CPYCMP_ELM_6 = Enum.INT_CPYCMP_ELM_6;

    public static final int INT_CPYCMP_ELM_7 = Enum.INT_CPYCMP_ELM_7;

    public static final int INT_CPYCMP_ELM_8 = Enum.INT_CPYCMP_ELM_8;

    /**
     * The GRP codes continue straight after ELM, so INT_CPYCMP_GRP_1 equals 9 and INT_CPYCMP_GRP_8
     * equals 16.
     */
    public static final int INT_CPYCMP_GRP_1 = Enum.INT_CPYCMP_GRP_1;

    public static final int INT_CPYCMP_GRP_2 = Enum.INT_CPYCMP_GRP_2;

    public static final int INT_CPYCMP_GRP_3 = Enum.INT_CPYCMP_GRP_3;

    public static final int INT_CPYCMP_GRP_4 = Enum.INT_CPYCMP_GRP_4;

    public static final int INT_CPYCMP_GRP_5 = Enum.INT_CPYCMP_GRP_5;

    public static final int INT_CPYCMP_GRP_6 = Enum.INT_CPYCMP_GRP_6;

    public static final int INT_CPYCMP_GRP_7 = Enum.INT_CPYCMP_GRP_7;

    public static final int INT_CPYCMP_GRP_8 = Enum.INT_CPYCMP_GRP_8;

    /**
     * Code 17, the first of the lettered values.
     */
    public static final int INT_CPYCMP_GPM = Enum.INT_CPYCMP_GPM;

    public static final int INT_CPYCMP_CUR = Enum.INT_CPYCMP_CUR;

    public static final int INT_CPYCMP_YEAR = Enum.INT_CPYCMP_YEAR;

    public static final int INT_CPYCMP_TAX = Enum.INT_CPYCMP_TAX;

    public static final int INT_CPYCMP_BAL = Enum.INT_CPYCMP_BAL;

    public static final int INT_CPYCMP_DES = Enum.INT_CPYCMP_DES;

    public static final int INT_CPYCMP_DOC = Enum.INT_CPYCMP_DOC;

    public static final int INT_CPYCMP_PCM = Enum.INT_CPYCMP_PCM;

    public static final int INT_CPYCMP_BNK = Enum.INT_CPYCMP_BNK;

    public static final int INT_CPYCMP_LED = Enum.INT_CPYCMP_LED;

    public static final int INT_CPYCMP_CHN = Enum.INT_CPYCMP_CHN;

    public static final int INT_CPYCMP_CIM = Enum.INT_CPYCMP_CIM;

    public static final int INT_CPYCMP_DST = Enum.INT_CPYCMP_DST;

    public static final int INT_CPYCMP_GSL = Enum.INT_CPYCMP_GSL;

    public static final int INT_CPYCMP_PRE = Enum.INT_CPYCMP_PRE;

    public static final int INT_CPYCMP_MED = Enum.INT_CPYCMP_MED;

    public static final int INT_CPYCMP_REC = Enum.INT_CPYCMP_REC;

    public static final int INT_CPYCMP_REM = Enum.INT_CPYCMP_REM;

    public static final int INT_CPYCMP_RUL = Enum.INT_CPYCMP_RUL;

    public static final int INT_CPYCMP_TEN = Enum.INT_CPYCMP_TEN;

    public static final int INT_CPYCMP_ARC = Enum.INT_CPYCMP_ARC;

    public static final int INT_CPYCMP_TRN = Enum.INT_CPYCMP_TRN;

    public static final int INT_CPYCMP_STM = Enum.INT_CPYCMP_STM;

    public static final int INT_CPYCMP_TTM = Enum.INT_CPYCMP_TTM;

    public static final int INT_CPYCMP_SPM = Enum.INT_CPYCMP_SPM;

    public static final int INT_CPYCMP_BRM = Enum.INT_CPYCMP_BRM;

    public static final int INT_CPYCMP_ETM = Enum.INT_CPYCMP_ETM;

    public static final int INT_CPYCMP_ITM = Enum.INT_CPYCMP_ITM;

    public static final int INT_CPYCMP_MAM = Enum.INT_CPYCMP_MAM;

    public static final int INT_CPYCMP_UMM = Enum.INT_CPYCMP_UMM;

    public static final int INT_CPYCMP_BRP = Enum.INT_CPYCMP_BRP;

    /**
     * The EFM codes run from 48 for INT_CPYCMP_EFM_1 to 55 for INT_CPYCMP_EFM_8.
     */
    public static final int INT_CPYCMP_EFM_1 = Enum.INT_CPYCMP_EFM_1;

    public static final int INT_CPYCMP_EFM_2 = Enum.INT_CPYCMP_EFM_2;

    public static final int INT_CPYCMP_EFM_3 = Enum.INT_CPYCMP_EFM_3;

    public static final int INT_CPYCMP_EFM_4 = Enum.INT_CPYCMP_EFM_4;

    public static final int INT_CPYCMP_EFM_5 = Enum.INT_CPYCMP_EFM_5;

    public static final int INT_CPYCMP_EFM_6 = Enum.INT_CPYCMP_EFM_6;

    public static final int INT_CPYCMP_EFM_7 = Enum.INT_CPYCMP_EFM_7;

    public static final int INT_CPYCMP_EFM_8 = Enum.INT_CPYCMP_EFM_8;

    public static final int INT_CPYCMP_WOM = Enum.INT_CPYCMP_WOM;

    /**
     * Equals 57, the largest code in the set.
     */
    public static final int INT_NONE = Enum.INT_NONE;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Hands obj to the schema type, which builds an instance holding that value. The result is
         * cast to this interface, so callers get the typed enumValue and set methods.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) type.newValue( obj );
        }
        
        /**
         * Creates an empty instance through the context type loader, which is tied to the current
         * thread's context class loader. Passing null options leaves every option at the loader's
         * default.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options govern how the instance is
         * created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup, not a bare value: a lone string such as "cpycmp_tax" is not
          // well-formed XML. To turn a bare string into a value, use Enum.forString instead.
          // Malformed input raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse of XML text, with the caller's options passed to the loader instead of
          // null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file as XML of this type. IOException reports read failures
          // and XmlException reports bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so network or access failures surface as
          // IOException before any XML is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream. The XML declaration, if present, governs how the bytes are
          // decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte-stream form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so any encoding named inside
          // the XML does not change how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader's current position. Only XmlException is declared, because
          // reading errors come from the reader itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The StAX form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node rather than from text, so no character
          // decoding takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans stream type, which is why XMLStreamException from that
          // package is declared alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLBeans stream form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCopVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than an instance: events read through it are checked
          // against this schema type as they pass, so errors appear while reading instead of after
          // a parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating form with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory only groups static methods, so the private constructor keeps it from being
         * created.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The enumeration values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 57 in steps of one, with no gaps and no zero, in the same order as
         * the table entries below. forInt finds values by these numbers. A new value therefore
         * needs an unused code, a table entry, and matching constants in the interface.
         */
        static final int INT_CPYCMP_ELM_1 = 1;

        static final int INT_CPYCMP_ELM_2 = 2;

        static final int INT_CPYCMP_ELM_3 = 3;

        static final int INT_CPYCMP_ELM_4 = 4;

        static final int INT_CPYCMP_ELM_5 = 5;

        static final int INT_CPYCMP_ELM_6 = 6;

        static final int INT_CPYCMP_ELM_7 = 7;

        static final int INT_CPYCMP_ELM_8 = 8;

        /**
         * The GRP codes pick up after the eighth ELM code.
         */
        static final int INT_CPYCMP_GRP_1 = 9;

        static final int INT_CPYCMP_GRP_2 = 10;

        static final int INT_CPYCMP_GRP_3 = 11;

        static final int INT_CPYCMP_GRP_4 = 12;

        static final int INT_CPYCMP_GRP_5 = 13;

        static final int INT_CPYCMP_GRP_6 = 14;

        static final int INT_CPYCMP_GRP_7 = 15;

        static final int INT_CPYCMP_GRP_8 = 16;

        /**
         * The lettered values occupy codes 17 through 47.
         */
        static final int INT_CPYCMP_GPM = 17;

        static final int INT_CPYCMP_CUR = 18;

        static final int INT_CPYCMP_YEAR = 19;

        static final int INT_CPYCMP_TAX = 20;

        static final int INT_CPYCMP_BAL = 21;

        static final int INT_CPYCMP_DES = 22;

        static final int INT_CPYCMP_DOC = 23;

        static final int INT_CPYCMP_PCM = 24;

        static final int INT_CPYCMP_BNK = 25;

        static final int INT_CPYCMP_LED = 26;

        static final int INT_CPYCMP_CHN = 27;

        static final int INT_CPYCMP_CIM = 28;

        static final int INT_CPYCMP_DST = 29;

        static final int INT_CPYCMP_GSL = 30;

        static final int INT_CPYCMP_PRE = 31;

        static final int INT_CPYCMP_MED = 32;

        static final int INT_CPYCMP_REC = 33;

        static final int INT_CPYCMP_REM = 34;

        static final int INT_CPYCMP_RUL = 35;

        static final int INT_CPYCMP_TEN = 36;

        static final int INT_CPYCMP_ARC = 37;

        static final int INT_CPYCMP_TRN = 38;

        static final int INT_CPYCMP_STM = 39;

        static final int INT_CPYCMP_TTM = 40;

        static final int INT_CPYCMP_SPM = 41;

        static final int INT_CPYCMP_BRM = 42;

        static final int INT_CPYCMP_ETM = 43;

        static final int INT_CPYCMP_ITM = 44;

        static final int INT_CPYCMP_MAM = 45;

        static final int INT_CPYCMP_UMM = 46;

        static final int INT_CPYCMP_BRP = 47;

        /**
         * The EFM codes occupy 48 through 55, with 1 in the string matching 48 here.
         */
        static final int INT_CPYCMP_EFM_1 = 48;

        static final int INT_CPYCMP_EFM_2 = 49;

        static final int INT_CPYCMP_EFM_3 = 50;

        static final int INT_CPYCMP_EFM_4 = 51;

        static final int INT_CPYCMP_EFM_5 = 52;

        static final int INT_CPYCMP_EFM_6 = 53;

        static final int INT_CPYCMP_EFM_7 = 54;

        static final int INT_CPYCMP_EFM_8 = 55;

        /**
         * Code 56, one below NONE.
         */
        static final int INT_CPYCMP_WOM = 56;

        /**
         * The final and highest code, which the interface copies as INT_NONE.
         */
        static final int INT_NONE = 57;

        /**
         * Finds the object whose XML string matches s exactly. For example, "cpycmp_grp3" yields
         * the object with code 11. Matching is on the exact text, so "CPYCMP_GRP3" or
         * "cpycmp_grp_3" do not name that value.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }

        /**
         * The reverse lookup by code: forInt(11) returns the same object as
         * forString("cpycmp_grp3"). So for each listed string, forInt(forString(s).intValue())
         * gives back the object forString returned.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Only the table's own array below calls this, so each string and code belongs to exactly
         * one Enum object for the life of the class.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Built once, during Enum's class initialization, and it indexes the 57 objects both by
         * string and by code. Every path into the table goes through forString or forInt, which
         * first start that initialization, so a lookup never sees a half-built table.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
            ( new Enum[]
                {
                    new Enum("cpycmp_elm1", INT_CPYCMP_ELM_1),
                    new Enum("cpycmp_elm2", INT_CPYCMP_ELM_2),
                    new Enum("cpycmp_elm3", INT_CPYCMP_ELM_3),
                    new Enum("cpycmp_elm4", INT_CPYCMP_ELM_4),
                    new Enum("cpycmp_elm5", INT_CPYCMP_ELM_5),
                    new Enum("cpycmp_elm6", INT_CPYCMP_ELM_6),
                    new Enum("cpycmp_elm7", INT_CPYCMP_ELM_7),
                    new Enum("cpycmp_elm8", INT_CPYCMP_ELM_8),
                    new Enum("cpycmp_grp1", INT_CPYCMP_GRP_1),
                    new Enum("cpycmp_grp2", INT_CPYCMP_GRP_2),
                    new Enum("cpycmp_grp3", INT_CPYCMP_GRP_3),
                    new Enum("cpycmp_grp4", INT_CPYCMP_GRP_4),
                    new Enum("cpycmp_grp5", INT_CPYCMP_GRP_5),
                    new Enum("cpycmp_grp6", INT_CPYCMP_GRP_6),
                    new Enum("cpycmp_grp7", INT_CPYCMP_GRP_7),
                    new Enum("cpycmp_grp8", INT_CPYCMP_GRP_8),
                    new Enum("cpycmp_gpm", INT_CPYCMP_GPM),
                    new Enum("cpycmp_cur", INT_CPYCMP_CUR),
                    new Enum("cpycmp_year", INT_CPYCMP_YEAR),
                    new Enum("cpycmp_tax", INT_CPYCMP_TAX),
                    new Enum("cpycmp_bal", INT_CPYCMP_BAL),
                    new Enum("cpycmp_des", INT_CPYCMP_DES),
                    new Enum("cpycmp_doc", INT_CPYCMP_DOC),
                    new Enum("cpycmp_pcm", INT_CPYCMP_PCM),
                    new Enum("cpycmp_bnk", INT_CPYCMP_BNK),
                    new Enum("cpycmp_led", INT_CPYCMP_LED),
                    new Enum("cpycmp_chn", INT_CPYCMP_CHN),
                    new Enum("cpycmp_cim", INT_CPYCMP_CIM),
                    new Enum("cpycmp_dst", INT_CPYCMP_DST),
                    new Enum("cpycmp_gsl", INT_CPYCMP_GSL),
                    new Enum("cpycmp_pre", INT_CPYCMP_PRE),
                    new Enum("cpycmp_med", INT_CPYCMP_MED),
                    new Enum("cpycmp_rec", INT_CPYCMP_REC),
                    new Enum("cpycmp_rem", INT_CPYCMP_REM),
                    new Enum("cpycmp_rul", INT_CPYCMP_RUL),
                    new Enum("cpycmp_ten", INT_CPYCMP_TEN),
                    new Enum("cpycmp_arc", INT_CPYCMP_ARC),
                    new Enum("cpycmp_trn", INT_CPYCMP_TRN),
                    new Enum("cpycmp_stm", INT_CPYCMP_STM),
                    new Enum("cpycmp_ttm", INT_CPYCMP_TTM),
                    new Enum("cpycmp_spm", INT_CPYCMP_SPM),
                    new Enum("cpycmp_brm", INT_CPYCMP_BRM),
                    new Enum("cpycmp_etm", INT_CPYCMP_ETM),
                    new Enum("cpycmp_itm", INT_CPYCMP_ITM),
                    new Enum("cpycmp_mam", INT_CPYCMP_MAM),
                    new Enum("cpycmp_umm", INT_CPYCMP_UMM),
                    new Enum("cpycmp_brp", INT_CPYCMP_BRP),
                    new Enum("cpycmp_efm1", INT_CPYCMP_EFM_1),
                    new Enum("cpycmp_efm2", INT_CPYCMP_EFM_2),
                    new Enum("cpycmp_efm3", INT_CPYCMP_EFM_3),
                    new Enum("cpycmp_efm4", INT_CPYCMP_EFM_4),
                    new Enum("cpycmp_efm5", INT_CPYCMP_EFM_5),
                    new Enum("cpycmp_efm6", INT_CPYCMP_EFM_6),
                    new Enum("cpycmp_efm7", INT_CPYCMP_EFM_7),
                    new Enum("cpycmp_efm8", INT_CPYCMP_EFM_8),
                    new Enum("cpycmp_wom", INT_CPYCMP_WOM),
                    new Enum("none", INT_NONE),
                }
            );
        /**
         * Pinned to a fixed value so serialized Enum objects stay readable as long as this class
         * keeps its shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization alone would produce a second object with the same string and code,
         * breaking == comparisons. Returning the table's object for the stored code avoids that.
         * The match is by code, so a serialized value with code 21 comes back as whatever value
         * holds 21 in the table at read time.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    } // end Enum
    
}
