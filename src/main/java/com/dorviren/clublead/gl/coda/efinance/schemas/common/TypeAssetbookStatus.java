/*
 * Models an XML schema enumeration of asset book status tokens, with the Apache XmlBeans entry
 * points to create, parse and stream-validate values of that type. The `type` constant selects the
 * schema type from a compiled type system. Each Factory method passes it to the type loader of the
 * current thread's context class loader and narrows the result. The nested Enum class keeps a
 * table of six tokens with codes 1 to 6, and the interface constants at the end are read from that
 * table, so they are the same objects forString and forInt return. Int codes are local to this
 * type: asset_status_sold is 1 here but 3 in TypeAssetStatusb, so codes must not be compared
 * across the two types.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeAssetbookStatus extends TypeBaseEnum {
    /**
     * Looked up once during interface initialization from a type system reached through this
     * interface's class loader; it uses the same type system name as TypeAssetStatusb and differs
     * only in the handle resolved.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeAssetbookStatus.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeassetbookstatus85e0type");

    /**
     * Returns the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Turns a Java object into a value of this type directly through the SchemaType, without
         * going through a loader or parsing any text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus newInstance() {
            // Creates an empty instance; null options leave the loader on its defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Identical except that the caller's XmlOptions reach the loader as given.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value
         * @throws org.apache.xmlbeans.XmlException if string value does not conform to the required schema type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The loader parses the complete string as an XML document of this type and returns an
            // XmlObject, which the cast narrows; all later parse overloads repeat this with
            // another input source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException if file does not conform to the required schema type
         * @throws java.io.IOException   If the file cannot be found / read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The path is opened and read by the loader rather than by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL's content is retrieved by the loader, with retrieval failures reported as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes are handed over and decoding is left to the parser.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters already decoded by the Reader, so the parser does not pick an
            // encoding itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes events from a StAX reader supplied by the caller; no IOException is
            // declared here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Starts from an in-memory DOM node instead of serialized XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the library's own stream type, whose failures arrive as its
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetbookStatus) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream wrapping the input that checks what passes through it against
            // `type`, rather than building an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The enumeration values of this type.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum type for a given string value.
         */
        public static Enum forString(java.lang.String s) {
            // Exact-text lookup in the shared table; for example, asset_bookstatus_partdepn yields
            // the entry with code 3.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum type for a given int value.
         */
        public static Enum forInt(int i) {
            // Lookup by code: forInt(1) yields the asset_status_sold entry here, whereas the same
            // code in TypeAssetStatusb names a different token.
            return (Enum) table.forInt(i);
        }

        /**
         * Kept private so the six table entries are the only instances that can exist.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Code 1 goes to asset_status_sold, which has code 3 in TypeAssetStatusb; each Enum
         * numbers its own tokens from 1, so an int read from storage only makes sense together
         * with the type it came from.
         */
        static final int INT_ASSET_STATUS_SOLD = 1;
        static final int INT_ASSET_BOOKSTATUS_NOTDEPN = 2;
        static final int INT_ASSET_BOOKSTATUS_PARTDEPN = 3;
        static final int INT_ASSET_BOOKSTATUS_FULLYDEPN = 4;
        static final int INT_ASSET_BOOKSTATUS_WIP_CAPITAL = 5;
        /**
         * The highest code is 6; unlike TypeAssetStatusb, this type has no "null" token.
         */
        static final int INT_ASSET_BOOKSTATUS_WIP_TRANS = 6;

        /**
         * Created once when Enum initializes and the sole holder of the instances, which keeps ==
         * comparisons between values correct.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
                        (
                                new Enum[]
                                        {
                                                new Enum("asset_status_sold", INT_ASSET_STATUS_SOLD),
                                                new Enum("asset_bookstatus_notdepn", INT_ASSET_BOOKSTATUS_NOTDEPN),
                                                new Enum("asset_bookstatus_partdepn", INT_ASSET_BOOKSTATUS_PARTDEPN),
                                                new Enum("asset_bookstatus_fullydepn", INT_ASSET_BOOKSTATUS_FULLYDEPN),
                                                new Enum("asset_bookstatus_wip_capital", INT_ASSET_BOOKSTATUS_WIP_CAPITAL),
                                                new Enum("asset_bookstatus_wip_trans", INT_ASSET_BOOKSTATUS_WIP_TRANS),
                                        }
                        );
        /**
         * Pinned to 1 so the serialized form of an Enum does not change with recompilation alone.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a fresh object; returning the table entry for the same int code
         * instead keeps exactly one instance per token.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Each lookup runs after Enum's table is set up, since calling forString initializes Enum
     * first; the token text has to match the table entry exactly.
     */
    Enum ASSET_STATUS_SOLD = Enum.forString("asset_status_sold");
    Enum ASSET_BOOKSTATUS_NOTDEPN = Enum.forString("asset_bookstatus_notdepn");
    Enum ASSET_BOOKSTATUS_PARTDEPN = Enum.forString("asset_bookstatus_partdepn");
    Enum ASSET_BOOKSTATUS_FULLYDEPN = Enum.forString("asset_bookstatus_fullydepn");
    Enum ASSET_BOOKSTATUS_WIP_CAPITAL = Enum.forString("asset_bookstatus_wip_capital");
    Enum ASSET_BOOKSTATUS_WIP_TRANS = Enum.forString("asset_bookstatus_wip_trans");
    /**
     * Int mirrors of Enum's package-private codes, exposed here as compile-time constants usable
     * in switch labels from any package.
     */
    int INT_ASSET_STATUS_SOLD = Enum.INT_ASSET_STATUS_SOLD;
    int INT_ASSET_BOOKSTATUS_NOTDEPN = Enum.INT_ASSET_BOOKSTATUS_NOTDEPN;
    int INT_ASSET_BOOKSTATUS_PARTDEPN = Enum.INT_ASSET_BOOKSTATUS_PARTDEPN;
    int INT_ASSET_BOOKSTATUS_FULLYDEPN = Enum.INT_ASSET_BOOKSTATUS_FULLYDEPN;
    int INT_ASSET_BOOKSTATUS_WIP_CAPITAL = Enum.INT_ASSET_BOOKSTATUS_WIP_CAPITAL;
    int INT_ASSET_BOOKSTATUS_WIP_TRANS = Enum.INT_ASSET_BOOKSTATUS_WIP_TRANS;
}
