/*
 * Binds an XML schema string enumeration of six values to Java through Apache XmlBeans: five
 * right-bracket counts plus none. The interface field type resolves the schema type once from a
 * compiled type system found through this interface's class loader. Factory hands that type to the
 * XmlBeans context type loader to create, parse or validate instances. Enum keeps one shared
 * object per allowed string, each paired with an int code from 1 to 6 in a Table. The interface's
 * Enum and INT_ constants point at those entries, and an instance exposes its current value
 * through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Because it extends TypeBaseEnum, any instance can be passed wherever that parent type is
 * expected.
 */
public interface TypeCtRightBracketVocab extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named compiled type
     * system through this interface's own class loader and looking up the handle in it. Every
     * Factory method passes this object to XmlBeans as the expected type.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtRightBracketVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrightbracketvocabfa23type");
    
    /**
     * Returns the stored value typed as the base enum class. Callers cast it to Enum to compare it
     * with the constants below using == or to switch on intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the base enum class, so any of the constants below, such as RIGHT_TWO_BRACKETS, can be
     * passed directly.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table rather than built anew, so it is the very object
     * the table holds and == against a value read back works. The first read of these triggers
     * Enum's static initialization, which fills the table before forString runs.
     */
    static final Enum RIGHT_ONE_BRACKET = Enum.forString("right_one_bracket");
    static final Enum RIGHT_TWO_BRACKETS = Enum.forString("right_two_brackets");
    static final Enum RIGHT_THREE_BRACKETS = Enum.forString("right_three_brackets");
    static final Enum RIGHT_FOUR_BRACKETS = Enum.forString("right_four_brackets");
    static final Enum RIGHT_FIVE_BRACKETS = Enum.forString("right_five_brackets");
    /**
     * NONE has code 6 here, while the logical and operator vocabularies give their none value code
     * 1, so int codes must never be mixed between types.
     */
    static final Enum NONE = Enum.forString("none");
    
    /**
     * These copy compile-time constants, so the compiler inlines them and reading them does not
     * initialize Enum. They let a switch on intValue() use case INT_RIGHT_ONE_BRACKET without
     * naming the nested class.
     */
    static final int INT_RIGHT_ONE_BRACKET = Enum.INT_RIGHT_ONE_BRACKET;
    static final int INT_RIGHT_TWO_BRACKETS = Enum.INT_RIGHT_TWO_BRACKETS;
    static final int INT_RIGHT_THREE_BRACKETS = Enum.INT_RIGHT_THREE_BRACKETS;
    static final int INT_RIGHT_FOUR_BRACKETS = Enum.INT_RIGHT_FOUR_BRACKETS;
    static final int INT_RIGHT_FIVE_BRACKETS = Enum.INT_RIGHT_FIVE_BRACKETS;
    static final int INT_NONE = Enum.INT_NONE;
    
    /**
     * Enumeration value class for {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab}.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1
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
         * Private, so the only instances are the six built into table. super stores the string and
         * the int code that toString() and intValue() later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 6 without gaps, and each belongs to exactly one table entry. For
         * example, forInt(3) gives the entry built from "right_three_brackets", and forInt(7)
         * finds nothing.
         */
        static final int INT_RIGHT_ONE_BRACKET = 1;
        static final int INT_RIGHT_TWO_BRACKETS = 2;
        static final int INT_RIGHT_THREE_BRACKETS = 3;
        static final int INT_RIGHT_FOUR_BRACKETS = 4;
        static final int INT_RIGHT_FIVE_BRACKETS = 5;
        static final int INT_NONE = 6;

        /**
         * Built during Enum's static initialization, and both lookups read it, so
         * forString("right_five_brackets") and forInt(5) return the same object. Adding a value
         * means adding a code, an entry here and matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("right_one_bracket", INT_RIGHT_ONE_BRACKET),
                new Enum("right_two_brackets", INT_RIGHT_TWO_BRACKETS),
                new Enum("right_three_brackets", INT_RIGHT_THREE_BRACKETS),
                new Enum("right_four_brackets", INT_RIGHT_FOUR_BRACKETS),
                new Enum("right_five_brackets", INT_RIGHT_FIVE_BRACKETS),
                new Enum("none", INT_NONE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization this replaces the fresh copy with the table entry that has the same
         * int code, so each value keeps a single instance and == comparisons still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Builds a value of this schema type from a plain Java object through type.newValue. The
         * cast holds because type is this interface's own schema type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab newInstance() {
          // Creates an empty instance through the context type loader, which XmlBeans bases on the
          // current thread's context class loader, so the compiled type system must also be
          // visible there.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text with type as the expected document type; malformed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each overload taking XmlOptions matches its partner above except that the options
          // reach the loader instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file before parsing, so file-system errors come back as IOException
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the XML parser, which decodes the characters itself, whereas the
          // Reader overloads receive text the caller has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader supplied by the caller; unlike the file, URL, stream and
          // reader forms, it declares no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node already in memory rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRightBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the events passing through it against type, instead of
          // producing an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
