/*
 * Binds the dataclass schema enumeration to Java objects. The static type handle is resolved once
 * from the schema type system. The nested Enum class holds one shared instance per allowed string,
 * each paired with an integer code. The interface-level Enum constants are looked up from that
 * table by string, so Enum and its table must be initialized before they can be read; the JVM does
 * this on the first forString call. Factory turns strings, files, URLs, streams, readers, DOM
 * nodes and XML streams into instances by handing them, with type, to XmlBeans. enumValue and set
 * read and write the value an instance holds.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type holding a GSL dataclass value.
 */
public interface TypeCtGslDataclass extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved when the interface is initialized: this interface's own class loader is used to
     * find the named schema type system, and then the handle inside it. Every Factory method
     * depends on this SchemaType. The cast is there because resolveHandle returns a general schema
     * component rather than a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtGslDataclass.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                        .resolveHandle("typectgsldataclass555atype");
    /**
     * Each constant is fetched from Enum.table by its exact string. It is therefore the same
     * object that parsing or forInt returns for that value, and can be compared with ==. A literal
     * here that differed from its table entry, even only in case, would not resolve to the
     * intended instance.
     */
    Enum DATACLASS_ALL                             = Enum.forString("dataclass_all");
    Enum DATACLASS_DETAILS                         = Enum.forString("dataclass_details");
    Enum DATACLASS_BALANCE                         = Enum.forString("dataclass_balance");
    Enum DATACLASS_DOCUMENT                        = Enum.forString("dataclass_document");
    Enum DATACLASS_DIARY                           = Enum.forString("dataclass_diary");
    Enum DATACLASS_TRACE                           = Enum.forString("dataclass_trace");
    Enum DATACLASS_COMMITMENTS                     = Enum.forString("dataclass_commitments");
    Enum DATACLASS_BRSLEDGER                       = Enum.forString("dataclass_brsledger");
    Enum DATACLASS_STATEMENT                       = Enum.forString("dataclass_statement");
    Enum DATACLASS_DETAILS_OR_DOCUMENT             = Enum.forString("dataclass_details_or_document");
    Enum DATACLASS_ASSETS                          = Enum.forString("dataclass_assets");
    Enum DATACLASS_DETAILS_OR_COMMITMENTS          = Enum.forString("dataclass_details_or_commitments");
    Enum DATACLASS_DETAILS_OR_BALANCES             = Enum.forString("dataclass_details_or_balances");

    /**
     * These codes mirror the ones inside Enum, which are the ones actually stored in the table.
     * Callers switch on intValue() against these, so a number changed here without the same change
     * in Enum would send a value to the wrong branch. For example, dataclass_balance carries 3 in
     * the table and matches INT_DATACLASS_BALANCE only while both say 3.
     */
    int INT_DATACLASS_ALL                           = 1;
    int INT_DATACLASS_DETAILS                       = 2;
    int INT_DATACLASS_BALANCE                       = 3;
    int INT_DATACLASS_DOCUMENT                      = 4;
    int INT_DATACLASS_DIARY                         = 5;
    int INT_DATACLASS_TRACE                         = 6;
    int INT_DATACLASS_COMMITMENTS                   = 7;
    int INT_DATACLASS_BRSLEDGER                     = 8;
    int INT_DATACLASS_STATEMENT                     = 9;
    int INT_DATACLASS_DETAILS_OR_DOCUMENT           = 10;
    int INT_DATACLASS_ASSETS                        = 11;
    int INT_DATACLASS_DETAILS_OR_COMMITMENTS        = 12;
    int INT_DATACLASS_DETAILS_OR_BALANCES           = 13;

    /**
     * Gets and sets the enumeration value.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the held value with the given enumeration instance. The constants above and the
     * results of Enum.forString and Enum.forInt are the instances this type defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts a plain Java object into an instance through the SchemaType itself rather than
         * the context type loader, so no XML document is parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass newValue(final java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) type.newValue(obj);
        }
        
        /**
         * Creates a new instance of this type through the thread's context type loader, passing
         * null so default options apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions control how the loader
         * builds the instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as an XML document of this type with default options. Malformed
            // input surfaces as XmlException, and the cast relies on the loader returning an
            // object of this interface for the given type.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the whole file. Besides XmlException for bad XML, failures while
            // reading the file propagate as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes let the XML parser work out the character encoding from the document
            // itself, whereas the Reader overloads take characters already decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an XMLStreamReader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Unlike the file, URL, stream and reader overloads, the StAX and DOM forms declare
            // only XmlException, so callers need no IOException handling around them.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an XMLStreamReader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node the caller already holds, so a parsed document
            // does not have to be serialized back to text first.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream type rather than the javax.xml.stream reader above,
         * and may additionally throw that package's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslDataclass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Instead of building an instance, returns a stream whose events are checked against this
         * type as they are read. This form passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }

    /** Enumeration class holding the dataclass values */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * These are the codes written into the table below. Inside Enum, a simple name resolves to
         * Enum's own field before the enclosing interface's, so the table uses these values and
         * not the interface copies; the two sets must be kept equal by hand.
         */
        static final int INT_DATACLASS_ALL                           = 1;
        static final int INT_DATACLASS_DETAILS                       = 2;
        static final int INT_DATACLASS_BALANCE                       = 3;
        static final int INT_DATACLASS_DOCUMENT                      = 4;
        static final int INT_DATACLASS_DIARY                         = 5;
        static final int INT_DATACLASS_TRACE                         = 6;
        static final int INT_DATACLASS_COMMITMENTS                   = 7;
        static final int INT_DATACLASS_BRSLEDGER                     = 8;
        static final int INT_DATACLASS_STATEMENT                     = 9;
        static final int INT_DATACLASS_DETAILS_OR_DOCUMENT           = 10;
        static final int INT_DATACLASS_ASSETS                        = 11;
        static final int INT_DATACLASS_DETAILS_OR_COMMITMENTS        = 12;
        static final int INT_DATACLASS_DETAILS_OR_BALANCES           = 13;
        
        /**
         * Looks up the shared instance by exact string; for example, forString("dataclass_assets")
         * yields the entry built with code 11. The cast holds because the table contains only Enum
         * objects.
         */
        public static Enum forString(final String s) {return (Enum) table.forString(s);}
        /**
         * Reverse lookup by code; for example, forInt(13) yields the dataclass_details_or_balances
         * entry. readResolve depends on this method.
         */
        public static Enum forInt(final int i) {return (Enum) table.forInt(i);}
        
        /**
         * Private, so the only instances created in normal use are the ones built for the table,
         * which is what makes == comparison between values dependable.
         */
        private Enum(final String s, final int i) {super(s, i);}
        
        /**
         * Built once during Enum's class initialization, before forString or forInt can answer.
         * The entries run through codes 1 to 13. Adding a value means adding an entry here, a code
         * in both int lists and a constant in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("dataclass_all", INT_DATACLASS_ALL),
            new Enum("dataclass_details", INT_DATACLASS_DETAILS),
            new Enum("dataclass_balance", INT_DATACLASS_BALANCE),
            new Enum("dataclass_document", INT_DATACLASS_DOCUMENT),
            new Enum("dataclass_diary", INT_DATACLASS_DIARY),
            new Enum("dataclass_trace", INT_DATACLASS_TRACE),
            new Enum("dataclass_commitments", INT_DATACLASS_COMMITMENTS),
            new Enum("dataclass_brsledger", INT_DATACLASS_BRSLEDGER),
            new Enum("dataclass_statement", INT_DATACLASS_STATEMENT),
            new Enum("dataclass_details_or_document", INT_DATACLASS_DETAILS_OR_DOCUMENT),
            new Enum("dataclass_assets", INT_DATACLASS_ASSETS),
            new Enum("dataclass_details_or_commitments", INT_DATACLASS_DETAILS_OR_COMMITMENTS),
            new Enum("dataclass_details_or_balances", INT_DATACLASS_DETAILS_OR_BALANCES),
        });
        /**
         * Fixed so that serialized instances stay readable after this class is rebuilt.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a separate Enum object. Swapping it for the
         * table entry with the same intValue keeps one instance per code; for example, a read-back
         * dataclass_diary (code 5) becomes the exact DATACLASS_DIARY object.
         */
        private Object readResolve() {return forInt(intValue());}
    }
}
