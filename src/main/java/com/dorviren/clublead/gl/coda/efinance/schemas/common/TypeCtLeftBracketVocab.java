/*
 * Defines a schema-bound string enumeration with six allowed values (five bracket counts and
 * "none"), each paired with a fixed int code from 1 to 6. The type field locates the compiled
 * schema type once, when the interface initializes. The nested Enum class holds the one shared
 * table that maps strings and ints to canonical instances. The public constants are drawn from
 * that table, and the int constants mirror its codes for use in switch statements. Every Factory
 * method hands the resolved type to the context type loader and casts the result back to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for left bracket values.
 */
public interface TypeCtLeftBracketVocab extends TypeBaseEnum
{
    /**
     * Resolved once during interface initialization, through this interface's own class loader, so
     * the named type system must be visible to that loader. Each Factory method depends on this
     * field, and so do the enum constants below, which are initialized after it in textual order.
     */
    public static final org.apache.xmlbeans.SchemaType type = 
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtLeftBracketVocab.class.getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectleftbracketvocab66b6type");
    
    /**
     * Each constant is looked up through the shared table rather than newly built. So it is the
     * very instance the table holds, and identity comparison against it matches values returned by
     * forString and forInt.
     */
    public static final Enum LEFT_ONE_BRACKET = Enum.forString("left_one_bracket");
    public static final Enum LEFT_TWO_BRACKETS = Enum.forString("left_two_brackets");
    public static final Enum LEFT_THREE_BRACKETS = Enum.forString("left_three_brackets");
    public static final Enum LEFT_FOUR_BRACKETS = Enum.forString("left_four_brackets");
    public static final Enum LEFT_FIVE_BRACKETS = Enum.forString("left_five_brackets");
    public static final Enum NONE = Enum.forString("none");
    
    /**
     * Int codes for switching on intValue(); they run from 1 for one bracket to 5 for five
     * brackets, and "none" takes 6 rather than 0. They must stay equal to the Enum class's codes,
     * or a switch and forInt would disagree.
     */
    public static final int INT_LEFT_ONE_BRACKET = 1;
    public static final int INT_LEFT_TWO_BRACKETS = 2;
    public static final int INT_LEFT_THREE_BRACKETS = 3;
    public static final int INT_LEFT_FOUR_BRACKETS = 4;
    public static final int INT_LEFT_FIVE_BRACKETS = 5;
    public static final int INT_NONE = 6;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
    
    /**
     * The enumeration of allowed values; this class
     * extends org.apache.xmlbeans.StringEnumAbstractBase.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Fixed so serialized Enum instances stay readable; readResolve below maps them back to
         * the table's canonical instances.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Returns an instance of an element using the specified string value.
         */
        public static Enum forString(java.lang.String s)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab.Enum)table.forString(s); }
        
        /**
         * Returns an instance of an element using the specified integer value.
         */
        public static Enum forInt(int i)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab.Enum)table.forInt(i); }
        
        /**
         * Private so the six entries built in the table are the only instances. That is what makes
         * == comparisons with the public constants reliable.
         */
        private Enum(java.lang.String s, int i)
        { super(s, i); }
        
        /**
         * Package-private copies used only to build the table. A change here without the matching
         * interface constant would make forInt(INT_NONE) return a different entry than NONE.
         */
        static final int INT_LEFT_ONE_BRACKET = 1;
        static final int INT_LEFT_TWO_BRACKETS = 2;
        static final int INT_LEFT_THREE_BRACKETS = 3;
        static final int INT_LEFT_FOUR_BRACKETS = 4;
        static final int INT_LEFT_FIVE_BRACKETS = 5;
        static final int INT_NONE = 6;
        
        /**
         * The single lookup table behind forString and forInt; every string and every int code in
         * it is distinct. For example, forInt(3) yields the "left_three_brackets" entry, and
         * forString("none") yields the entry whose intValue() is 6.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = 
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("left_one_bracket", INT_LEFT_ONE_BRACKET),
                new Enum("left_two_brackets", INT_LEFT_TWO_BRACKETS),
                new Enum("left_three_brackets", INT_LEFT_THREE_BRACKETS),
                new Enum("left_four_brackets", INT_LEFT_FOUR_BRACKETS),
                new Enum("left_five_brackets", INT_LEFT_FIVE_BRACKETS),
                new Enum("none", INT_NONE),
            }
        );
        
        /**
         * Deserialization produces a fresh object, so this swaps it for the table instance with
         * the same code. For example, a read-back "left_two_brackets" carries int 2, forInt(2)
         * returns LEFT_TWO_BRACKETS, and == checks keep working.
         */
        private java.lang.Object readResolve()
        { return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of the schema type through type.newValue. The
         * cast assumes the schema type's Java class implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab newValue(java.lang.Object obj)
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) type.newValue(obj); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab newInstance() {
          // Creates an empty instance through the context type loader; passing null options means
          // default behavior.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, but the caller's options control how the instance is
          // created.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string with this type as the expected document type. Malformed XML,
          // or content that does not fit the type, surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options let the caller adjust parsing; otherwise this matches the one-argument string
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Read failures appear as IOException, separate from
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL's content. Connection or read problems come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the byte stream, leaving character decoding to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from an already decoded character stream, so no encoding detection is involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader. Only XmlException is declared here, unlike the
          // stream and file forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream, which can also throw its
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parsing with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLeftBracketVocab) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and checks events against this type as they
          // are read, rather than building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Prevents instantiation, since every member of Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
