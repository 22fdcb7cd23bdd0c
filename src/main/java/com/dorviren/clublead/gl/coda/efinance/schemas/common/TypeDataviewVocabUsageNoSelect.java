/*
 * Describes a string enumeration schema type with two allowed values, and lets callers build,
 * parse and validate instances of it through XMLBeans. The static type field is resolved once,
 * when the interface initializes. Each Factory method hands that field to the loader, which is
 * what makes the cast to this interface hold. The nested Enum keeps its two fixed instances in a
 * table that can be looked up by string or by int. The interface constants are fetched from that
 * table, so lookups, the constants and deserialized values all end up as the same two objects.
 * Callers read and write the chosen value on an instance through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface TypeDataviewVocabUsageNoSelect extends TypeBaseEnum
{
    /**
     * Resolved during interface initialization from the type system found through this interface's
     * own class loader, using a fixed handle name. Every Factory method below passes this object
     * so the loader knows which schema type to create, parse or validate against.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataviewVocabUsageNoSelect.class
                .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typedataviewvocabusagenoselecte03dtype");

    /**
     * Holds only static entry points, and each one follows the same steps: take the context type
     * loader, pass type and the options, then cast. Overloads without an options argument pass
     * null, which XMLBeans treats as default options. Parsing goes through the context type
     * loader, while type itself came from the interface's class loader.
     */
    public final static class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect newValue(
            Object obj)
        {
            // Builds a simple value straight from a plain Java object through the schema type
            // itself, so no XML document is read and no type loader is involved.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) type
                    .newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect newInstance()
        {
            // Creates an empty instance with default options; it carries no enumeration value
            // until set is called.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect newInstance(
            XmlOptions options)
        {
            // Same as the no-argument version, but the caller's XmlOptions reach the loader in
            // place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The string is XML markup to parse, not a file path or URL; malformed input is
            // reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reading from a file can also fail with IOException, which is kept apart from
            // XmlException for bad XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is opened and read by the loader, so network or access failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes raw bytes, so the XML parser works out the character encoding from the content
            // itself, unlike the Reader overload, which receives characters that are already
            // decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // Parses from a StAX reader; unlike the file, URL, stream and Reader overloads, it
            // declares no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the XMLBeans XMLInputStream, so XMLStreamException can be thrown alongside
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewVocabUsageNoSelect) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream, not a parsed object; events read through it are checked
            // against type while the caller consumes them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance
    }

    /**
     * Enumeration values of this type.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The int codes 1 and 2 must stay distinct. forInt resolves by these numbers, and the
         * interface copies them as public constants.
         */
        static final int INT_COM_DV_VOC_NEITHER = 1;
        static final int INT_COM_DV_VOC_PRESENTER = 2;

        public static Enum forString(java.lang.String s)
        {
            // Returns the shared instance for an exact string match: "com_dv_voc_presenter" gives
            // the instance with int 2. A string outside the table gets null back, not an
            // exception.
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i)
        {
            // Looks up by int code: forInt(1) returns the neither instance and forInt(2) returns
            // the presenter instance.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the two table entries are the only instances created in
         * code. Together with readResolve, this lets callers compare values with ==.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * Built while the Enum class initializes, before forString or forInt can run, so the
         * interface constants below always find their entries.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("com_dv_voc_neither", INT_COM_DV_VOC_NEITHER),
            new Enum("com_dv_voc_presenter", INT_COM_DV_VOC_PRESENTER) });

        /**
         * Fixed serial version; changing it makes values serialized under the old number fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        // Keeps deserialized values identical to the table instances
        private java.lang.Object readResolve()
        {
            // For example, a value deserialized with int 2 is swapped for the presenter instance
            // held in the table.
            return forInt(intValue());
        }
    }

    /**
     * Fetched by string lookup instead of being constructed, so each constant is the very object
     * that forString and forInt return.
     */
    public static final Enum COM_DV_VOC_NEITHER = Enum.forString("com_dv_voc_neither");
    public static final Enum COM_DV_VOC_PRESENTER = Enum.forString("com_dv_voc_presenter");

    /**
     * Copies the Enum's package-private codes onto the public interface. Both stay compile-time
     * constants, so they can be used as switch labels.
     */
    public static final int INT_COM_DV_VOC_NEITHER = Enum.INT_COM_DV_VOC_NEITHER;
    public static final int INT_COM_DV_VOC_PRESENTER = Enum.INT_COM_DV_VOC_PRESENTER;

    /**
     * Gets the enum value
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
}
