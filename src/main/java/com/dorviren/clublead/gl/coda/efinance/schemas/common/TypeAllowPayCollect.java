/*
 * Models a schema type restricted to three tokens, pay, collect and both, and gives each one an
 * integer code so callers can switch on it. The nested Enum class holds the canonical instances in
 * a lookup table that is built when Enum is first initialized. The interface constants and INT_
 * codes are read from that class. A nested Factory creates and parses instances by passing the
 * shared SchemaType to the XmlBeans context type loader, while enumValue and set move values
 * between an instance and the Enum constants.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeAllowPayCollect extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, from the same named type system that the other
     * types in this package use, with a handle specific to this type. The lookup goes through this
     * interface's class loader, so the type system must be visible to that loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeallowpaycollect8640type");
    
    /**
     * Gets the value of this enumeration as an Enum
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the value of this enumeration from an enum
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table, so it is the very object the table returns for its
     * token, and values can be compared with ==. Referencing Enum here initializes that class
     * first, so the table already exists when forString runs.
     */
    public static final Enum PAY = Enum.forString("pay");
    public static final Enum COLLECT = Enum.forString("collect");
    /**
     * Each of these three declarations is a separate table lookup, so their order relative to one
     * another does not matter.
     */
    public static final Enum BOTH = Enum.forString("both");
    
    /**
     * Copies of the Enum codes, exposed here so switch statements can use them without naming the
     * nested class. Because they are compile-time constants, they are inlined wherever they are
     * used.
     */
    final static int INT_PAY = Enum.INT_PAY;
    final static int INT_COLLECT = Enum.INT_COLLECT;
    final static int INT_BOTH = Enum.INT_BOTH;
    
    /**
     * StringEnumAbstractBase stores the string and the int for each instance. The private
     * constructor means the three entries built into the table are the only instances.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        public static Enum forString(java.lang.String s) {
            // Finds the canonical instance for an XML token through the shared table. The cast is
            // needed because the table is typed to the base class.
            return (Enum) table.forString(s);
        }
        
        public static Enum forInt(int i) {
            // Reverse lookup from an integer code. For example, forInt(2) yields the entry built
            // as ("collect", 2), which is the same object as TypeAllowPayCollect.COLLECT.
            return (Enum) table.forInt(i);
        }
        
        /**
         * Private, so no code outside Enum can add a fourth value or a duplicate of an existing
         * one.
         */
        private Enum(final java.lang.String s, final int i) {
            super(s, i);
        }
        
        /**
         * Codes start at 1 and follow the table order below: pay is 1, collect is 2, both is 3.
         * Changing a code changes what forInt and intValue report, and readResolve relies on these
         * codes to find instances again.
         */
        static final int INT_PAY = 1;
        static final int INT_COLLECT = 2;
        static final int INT_BOTH = 3;
        /**
         * Built once, during Enum's static initialization, from exactly these three entries. It
         * serves both forString and forInt, so the string lookup and the int lookup resolve to the
         * same objects.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]{
                        new Enum("pay", INT_PAY),
                        new Enum("collect", INT_COLLECT),
                        new Enum("both", INT_BOTH),});
        /**
         * Fixed at 1L so that the serial form of Enum stays stable while the class is unchanged.
         */
        private static final long serialVersionUID = 1L;
        
        private java.lang.Object readResolve() {
            // Java serialization calls this after an instance is read back. It swaps the fresh
            // copy for the table entry with the same int code, so a deserialized BOTH is still ==
            // TypeAllowPayCollect.BOTH.
            return forInt(intValue());
        }
    }
    
    /**
     * Static entry points for obtaining instances of this restricted type. Because the constructor
     * is private, the class is used only through its static methods.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect newValue(final java.lang.Object v) {
            // Converts a Java object into an instance of this type by calling the SchemaType
            // directly. Which objects the schema type accepts is decided there, not in this
            // method.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) type.newValue(v);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect newInstance() {
            // Creates an instance with the loader's defaults. It starts without any value set.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect newInstance(
                final org.apache.xmlbeans.XmlOptions options) {
            // A null options argument makes this behave exactly like the no-argument newInstance,
            // which passes null itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is the XML text itself. Parse errors surface as XmlException before any
            // cast happens.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // The String overload with caller options. Every input kind below has the same pair of
            // overloads, one passing null and one passing options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Disk read errors propagate as IOException, while errors in the XML content raise
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.io.File file,
                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the File overload. The file and the options go unchanged to the
            // context type loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document through the URL, so connection or read failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.net.URL u,
                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the URL overload, with the same two checked exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A byte stream leaves encoding detection to the parser, based on the XML declaration
            // or byte order mark.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This method neither buffers nor closes the stream. It passes the stream straight to
            // the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader delivers characters that are already decoded, so the text is not decoded
            // again according to the XML declaration.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(final java.io.Reader r,
                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the Reader overload. Only the options argument differs from the
            // one-argument form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from a caller-supplied StAX reader. Only XmlException is declared here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an xmlstreamreader to pull the document from */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the StAX overload, forwarding the same reader together with the
            // caller's options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Loads from a DOM node instead of serialized text, so no character decoding is
            // involved.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the dom node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Options variant of the DOM overload. A null options argument is passed through as it
            // is.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XmlBeans XMLInputStream events. That package's XMLStreamException can be
            // thrown while events are read, in addition to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }
        
        /** @param xis the xml input stream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the XMLInputStream overload, with the same two checked
            // exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAllowPayCollect) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks events against this type as they pass through.
            // No instance is built.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /** Wraps the stream so its content is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Options variant of the validating wrapper. The caller's options go to the loader
            // together with this type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
