/*
 * Models an XML schema enumeration of asset status tokens and gives callers the Apache XmlBeans
 * routines to create, parse and stream-validate values of it. The `type` constant ties the
 * interface to one schema type in a compiled type system. Each Factory method hands that constant
 * to an XmlBeans type loader, then narrows the XmlObject it gets back to this interface. The
 * nested Enum class keeps a table pairing six string tokens with int codes 1 to 6, and the
 * constants at the end of the interface are fetched from that table, so values can be compared by
 * identity or switched on by int. An instance exposes its current token through enumValue and
 * replaces it through set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeAssetStatusb extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialized, by looking up a named handle in a
     * type system found through this interface's own class loader. Every Factory method below
     * reads this field, and an exception thrown by the lookup surfaces as an initialization error
     * of the interface rather than at a later call.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeAssetStatusb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeassetstatusbf83btype");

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
         * Converts a plain Java object straight into a value of this type via the SchemaType
         * itself, with no loader and no XML text involved, then narrows the result to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) type.newValue(obj);
        }

        /**
         * Builds an empty instance through the type loader of the current thread's context class
         * loader, which is a separate lookup from the class loader used to resolve `type`; the
         * null argument means no XmlOptions, so library defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Same as the no-argument form, but the caller's options are passed to the loader
            // unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value
         * @throws org.apache.xmlbeans.XmlException if string value does not conform to the required schema type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Every parse overload follows this shape: the loader reads the whole input, builds an
            // XmlObject of `type`, and the cast narrows it. The overloads differ only in where the
            // XML comes from and whether options are passed, with null meaning defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException if file does not conform to the required schema type
         * @throws java.io.IOException   If the file cannot be found / read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the file itself from the path, so the caller hands over no open
            // stream to manage.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Content is fetched from the URL by the loader, so network or protocol failures also come
         * out as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Bytes from the stream are decoded by the parser, unlike the Reader overload below, which
         * receives characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes events from a StAX reader the caller has already set up; only XmlException is
         * declared because opening the source is the caller's job.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the library's own XMLInputStream type, whose read errors are reported as its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Instead of building an object, wraps the given stream so the events read through it are
         * checked against `type`; null options again means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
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
            // Looks the token up in the shared table by its exact text; for example,
            // asset_status_wip_trans gives the entry with code 5. The cast is needed because the
            // table stores the base class.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum type for a given int value.
         */
        public static Enum forInt(int i) {
            // Reverse lookup by code: forInt(3), for example, gives the asset_status_sold entry,
            // the same object held in ASSET_STATUS_SOLD.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so the only instances are the six built inside the table initializer below.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 in the same order as the table entries; forInt and readResolve depend
         * on them, so renumbering changes which token an int maps to.
         */
        static final int INT_ASSET_STATUS_INTRAY = 1;
        static final int INT_ASSET_STATUS_CAPITAL = 2;
        static final int INT_ASSET_STATUS_SOLD = 3;
        static final int INT_ASSET_STATUS_WIP_CAPITAL = 4;
        static final int INT_ASSET_STATUS_WIP_TRANS = 5;
        /**
         * Here "null" is an ordinary four-letter token with code 6, not a Java null reference.
         */
        static final int INT_NULL = 6;

        /**
         * Built once during Enum's initialization and holding the only instances, which is what
         * lets callers compare values with == instead of equals.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]
                        {
                                new Enum("asset_status_intray", INT_ASSET_STATUS_INTRAY),
                                new Enum("asset_status_capital", INT_ASSET_STATUS_CAPITAL),
                                new Enum("asset_status_sold", INT_ASSET_STATUS_SOLD),
                                new Enum("asset_status_wip_capital", INT_ASSET_STATUS_WIP_CAPITAL),
                                new Enum("asset_status_wip_trans", INT_ASSET_STATUS_WIP_TRANS),
                                new Enum("null", INT_NULL),
                        }
        );
        /**
         * Fixed at 1 so a serialized Enum keeps matching this class across rebuilds that do not
         * change its serial form.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization would otherwise produce a second object for a token; swapping it for
         * the table entry with the same int code keeps one instance per token, so identity
         * comparisons stay valid after deserialization.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Calling forString here initializes Enum, and so its table, before the lookup runs; each
     * string must match a table token exactly for the constant to hold that entry.
     */
    Enum ASSET_STATUS_INTRAY = Enum.forString("asset_status_intray");
    Enum ASSET_STATUS_CAPITAL = Enum.forString("asset_status_capital");
    Enum ASSET_STATUS_SOLD = Enum.forString("asset_status_sold");
    Enum ASSET_STATUS_WIP_CAPITAL = Enum.forString("asset_status_wip_capital");
    Enum ASSET_STATUS_WIP_TRANS = Enum.forString("asset_status_wip_trans");
    Enum NULL = Enum.forString("null");
    /**
     * Int copies of Enum's package-private codes, readable outside the package through this
     * interface and usable as compile-time constants, for instance as switch labels on
     * enumValue().intValue().
     */
    int INT_ASSET_STATUS_INTRAY = Enum.INT_ASSET_STATUS_INTRAY;
    int INT_ASSET_STATUS_CAPITAL = Enum.INT_ASSET_STATUS_CAPITAL;
    int INT_ASSET_STATUS_SOLD = Enum.INT_ASSET_STATUS_SOLD;
    int INT_ASSET_STATUS_WIP_CAPITAL = Enum.INT_ASSET_STATUS_WIP_CAPITAL;
    int INT_ASSET_STATUS_WIP_TRANS = Enum.INT_ASSET_STATUS_WIP_TRANS;
    int INT_NULL = Enum.INT_NULL;
}
