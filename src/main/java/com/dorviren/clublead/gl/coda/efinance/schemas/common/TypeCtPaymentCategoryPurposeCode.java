/*
 * Models a string-valued XML schema enumeration with nineteen allowed values, from "none" through
 * a set of "cat_purp_" codes, each paired with an int code from 1 to 19. The schema type handle is
 * resolved once when the interface is initialized. The nested Enum class keeps one shared object
 * per value in a table indexed by string and by int, and the interface-level constants are fetched
 * from that table, so == comparisons work across all of them. Factory sends every creation, parse
 * and validation request to the thread's context type loader together with the handle, and casts
 * each result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances of this type can also be used wherever a TypeBaseEnum is expected.
 */
public interface TypeCtPaymentCategoryPurposeCode extends TypeBaseEnum
{
    /**
     * The handle is resolved once, when the interface is first initialized, from the named type
     * system reached through this interface's class loader. Every Factory method passes it so the
     * loader knows which schema type to build or check against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPaymentCategoryPurposeCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpaymentcategorypurposecodeea53type");
    
    /**
     * Returns the current value as one of the table's shared Enum objects; compare it with the
     * constants below using == or switch on its intValue().
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter is the common base class, so the compiler does not restrict the argument to
     * this type's Enum; callers pass one of the constants declared here.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * "none" is an ordinary legal value with code 1, not a marker for absence. forString("none")
     * returns this object, while a string outside the table yields null.
     */
    static final Enum NONE = Enum.forString("none");
    /**
     * Each constant is looked up by its exact string, so it is the same object stored in the
     * table. If a spelling here did not match a table entry, forString would return null and the
     * constant would be null.
     */
    static final Enum CAT_PURP_CASH = Enum.forString("cat_purp_cash");
    static final Enum CAT_PURP_CORT = Enum.forString("cat_purp_cort");
    static final Enum CAT_PURP_DIVI = Enum.forString("cat_purp_divi");
    static final Enum CAT_PURP_GOVT = Enum.forString("cat_purp_govt");
    static final Enum CAT_PURP_HEDG = Enum.forString("cat_purp_hedg");
    static final Enum CAT_PURP_INTC = Enum.forString("cat_purp_intc");
    static final Enum CAT_PURP_INTE = Enum.forString("cat_purp_inte");
    static final Enum CAT_PURP_LOAN = Enum.forString("cat_purp_loan");
    static final Enum CAT_PURP_PENS = Enum.forString("cat_purp_pens");
    static final Enum CAT_PURP_SALA = Enum.forString("cat_purp_sala");
    static final Enum CAT_PURP_SECU = Enum.forString("cat_purp_secu");
    static final Enum CAT_PURP_SSBE = Enum.forString("cat_purp_ssbe");
    static final Enum CAT_PURP_SUPP = Enum.forString("cat_purp_supp");
    static final Enum CAT_PURP_TAXS = Enum.forString("cat_purp_taxs");
    static final Enum CAT_PURP_TRAD = Enum.forString("cat_purp_trad");
    static final Enum CAT_PURP_TREA = Enum.forString("cat_purp_trea");
    static final Enum CAT_PURP_VATX = Enum.forString("cat_purp_vatx");
    static final Enum CAT_PURP_WHLD = Enum.forString("cat_purp_whld");
    
    /**
     * Compile-time copies of the Enum codes, usable as case labels. For example, a value whose
     * intValue() is 11 matches INT_CAT_PURP_SALA.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_CAT_PURP_CASH = Enum.INT_CAT_PURP_CASH;
    static final int INT_CAT_PURP_CORT = Enum.INT_CAT_PURP_CORT;
    static final int INT_CAT_PURP_DIVI = Enum.INT_CAT_PURP_DIVI;
    static final int INT_CAT_PURP_GOVT = Enum.INT_CAT_PURP_GOVT;
    static final int INT_CAT_PURP_HEDG = Enum.INT_CAT_PURP_HEDG;
    static final int INT_CAT_PURP_INTC = Enum.INT_CAT_PURP_INTC;
    static final int INT_CAT_PURP_INTE = Enum.INT_CAT_PURP_INTE;
    static final int INT_CAT_PURP_LOAN = Enum.INT_CAT_PURP_LOAN;
    static final int INT_CAT_PURP_PENS = Enum.INT_CAT_PURP_PENS;
    static final int INT_CAT_PURP_SALA = Enum.INT_CAT_PURP_SALA;
    static final int INT_CAT_PURP_SECU = Enum.INT_CAT_PURP_SECU;
    static final int INT_CAT_PURP_SSBE = Enum.INT_CAT_PURP_SSBE;
    static final int INT_CAT_PURP_SUPP = Enum.INT_CAT_PURP_SUPP;
    static final int INT_CAT_PURP_TAXS = Enum.INT_CAT_PURP_TAXS;
    static final int INT_CAT_PURP_TRAD = Enum.INT_CAT_PURP_TRAD;
    static final int INT_CAT_PURP_TREA = Enum.INT_CAT_PURP_TREA;
    static final int INT_CAT_PURP_VATX = Enum.INT_CAT_PURP_VATX;
    /**
     * The last code is 19, equal to the number of values, because the codes start at 1 and have no
     * gaps.
     */
    static final int INT_CAT_PURP_WHLD = Enum.INT_CAT_PURP_WHLD;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
         * Private, so the nineteen objects built into the table are the only instances; ==
         * comparison, forString, forInt and readResolve all depend on that.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes follow declaration order from 1 to 19. They must stay unique, because forInt
         * and readResolve find an entry by this number. Adding a value means giving it a new code,
         * adding a table entry, and adding the matching interface constants.
         */
        static final int INT_NONE = 1;
        static final int INT_CAT_PURP_CASH = 2;
        static final int INT_CAT_PURP_CORT = 3;
        static final int INT_CAT_PURP_DIVI = 4;
        static final int INT_CAT_PURP_GOVT = 5;
        static final int INT_CAT_PURP_HEDG = 6;
        static final int INT_CAT_PURP_INTC = 7;
        static final int INT_CAT_PURP_INTE = 8;
        static final int INT_CAT_PURP_LOAN = 9;
        static final int INT_CAT_PURP_PENS = 10;
        static final int INT_CAT_PURP_SALA = 11;
        static final int INT_CAT_PURP_SECU = 12;
        static final int INT_CAT_PURP_SSBE = 13;
        static final int INT_CAT_PURP_SUPP = 14;
        static final int INT_CAT_PURP_TAXS = 15;
        static final int INT_CAT_PURP_TRAD = 16;
        static final int INT_CAT_PURP_TREA = 17;
        static final int INT_CAT_PURP_VATX = 18;
        static final int INT_CAT_PURP_WHLD = 19;
        
        /**
         * Created during Enum class initialization. Because the interface constants call
         * forString, this initialization runs before they are assigned, so they never see an
         * unbuilt table. Example: forInt(4) and forString("cat_purp_divi") both return the fourth
         * entry, while forInt(0) or forInt(20) matches no entry and returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("cat_purp_cash", INT_CAT_PURP_CASH),
                new Enum("cat_purp_cort", INT_CAT_PURP_CORT),
                new Enum("cat_purp_divi", INT_CAT_PURP_DIVI),
                new Enum("cat_purp_govt", INT_CAT_PURP_GOVT),
                new Enum("cat_purp_hedg", INT_CAT_PURP_HEDG),
                new Enum("cat_purp_intc", INT_CAT_PURP_INTC),
                new Enum("cat_purp_inte", INT_CAT_PURP_INTE),
                new Enum("cat_purp_loan", INT_CAT_PURP_LOAN),
                new Enum("cat_purp_pens", INT_CAT_PURP_PENS),
                new Enum("cat_purp_sala", INT_CAT_PURP_SALA),
                new Enum("cat_purp_secu", INT_CAT_PURP_SECU),
                new Enum("cat_purp_ssbe", INT_CAT_PURP_SSBE),
                new Enum("cat_purp_supp", INT_CAT_PURP_SUPP),
                new Enum("cat_purp_taxs", INT_CAT_PURP_TAXS),
                new Enum("cat_purp_trad", INT_CAT_PURP_TRAD),
                new Enum("cat_purp_trea", INT_CAT_PURP_TREA),
                new Enum("cat_purp_vatx", INT_CAT_PURP_VATX),
                new Enum("cat_purp_whld", INT_CAT_PURP_WHLD),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * A deserialized copy is swapped for the shared object with the same int code, so == keeps
         * working after a serialization round trip. Changing a code between writing and reading
         * would map old data to a different value or to null.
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
         * Builds an instance from a plain Java object through the schema type itself rather than
         * the context loader, then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode newValue(Object v)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) type.newValue( v ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode newInstance() {
          // Creates an empty instance through the thread's context type loader; null options
          // leaves the loader's defaults in effect.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's options passed on to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload here passes the source, the type handle, and either null or the
          // caller's options to the context type loader, and casts the loader's result to this
          // interface. Text that cannot be read as XML is reported through XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file adds IOException for failures to open or read it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection or access problems arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream form declares IOException, because reading the bytes can fail as well as
          // parsing them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input from a Reader; read failures arrive as IOException, just as with the
          // stream form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a standard StAX reader; no IOException is declared for this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream, whose read errors are declared as
          // XMLStreamException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so its events are checked against this type while they are
          // read, without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor stops Factory from being instantiated, so it serves only as a
         * holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
