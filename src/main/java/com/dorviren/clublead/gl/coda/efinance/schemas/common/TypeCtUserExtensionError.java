/*
 * Represents an XML schema enumeration with two error values, "ue_not_set_up" and "ue_not_found",
 * coded 1 and 2. The nested Enum holds the only instances in a lookup table. The interface
 * constants are taken from that table, so callers can compare values by identity or switch on
 * their int codes. Factory passes the schema handle in type to the XmlBeans loader for every
 * create, parse and validate call, and casts each result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtUserExtensionError extends TypeBaseEnum {

    /**
     * Looked up once when the interface initialises, via this interface's class loader. Every
     * Factory method needs it so that the library knows which schema type to produce or check
     * against.
     */
    final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtUserExtensionError.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typectuserextensionerror5020type");


    /**
     * Returns the current value as the shared base type. It can be compared with UE_NOT_SET_UP or
     * UE_NOT_FOUND by identity, because the table holds the only instances.
     */
    StringEnumAbstractBase enumValue();


    /**
     * Sets the held value to the given enumeration instance.
     */
    void set(StringEnumAbstractBase enumValue);

    /**
     * Fetched from the table by schema string. Touching them initialises Enum first, so the table
     * exists before the lookup runs.
     */
    final static Enum UE_NOT_SET_UP = Enum.forString("ue_not_set_up");
    final static Enum UE_NOT_FOUND = Enum.forString("ue_not_found");

    /**
     * Compile-time copies of the Enum codes, usable as case labels when switching on intValue().
     */
    final static int INT_UE_NOT_SET_UP = Enum.INT_UE_NOT_SET_UP;
    final static int INT_UE_NOT_FOUND = Enum.INT_UE_NOT_FOUND;


    /**
     * Private construction limits the instances to the two table entries; identity comparison
     * depends on this.
     */
    final class Enum extends StringEnumAbstractBase {


        /**
         * Exact-string lookup: forString("ue_not_found") returns the entry with code 2.
         */
        public static Enum forString(String s) {

            return (Enum) table.forString(s);
        }

        /**
         * Code lookup: forInt(1) returns the same object as UE_NOT_SET_UP.
         */
        public static Enum forInt(int i) {

            return (Enum) table.forInt(i);
        }

        /**
         * Called only from the table initialiser below.
         */
        private Enum(String s, int i) {

            super(s, i);
        }

        /**
         * Codes start at 1 in table order. Adding a value means taking code 3, adding a table
         * entry and adding the interface constants; the existing codes have to stay fixed for
         * forInt and readResolve to keep working.
         */
        static final int INT_UE_NOT_SET_UP = 1;
        static final int INT_UE_NOT_FOUND = 2;


        /**
         * The only pairing of schema strings with codes; both lookups and the interface constants
         * resolve into it.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("ue_not_set_up", INT_UE_NOT_SET_UP),
                        new Enum("ue_not_found", INT_UE_NOT_FOUND),});
        private static final long serialVersionUID = 1L;


        /**
         * Replaces a freshly deserialized object with the table entry that has the same code, so
         * == against the constants still holds after serialization.
         */
        private Object readResolve() {

            return forInt(intValue());
        }
    }


    /**
     * Every method forwards to the library with type and narrows the result to this interface by a
     * cast.
     */
    final class Factory {

        /**
         * Converts a Java object into this type through the schema type directly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError newValue(Object obj) {

            return (TypeCtUserExtensionError) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError newInstance() {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the default newInstance, but with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError newInstance(XmlOptions options) {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }


        /**
         * Overloads that take no options pass null, so the library applies its defaults. The parse
         * variants differ only in the input source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(String xmlAsString) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(String xmlAsString, XmlOptions options) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(File file) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(File file, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(URL u) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(URL u, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(InputStream is) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(InputStream is, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(Reader r) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(Reader r, XmlOptions options) throws XmlException, IOException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a positioned StAX XMLStreamReader rather than from raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(XMLStreamReader sr) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(XMLStreamReader sr, XmlOptions options) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(Node node) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(Node node, XmlOptions options) throws XmlException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }


        /**
         * The XmlBeans XMLInputStream variants can also throw that API's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(XMLInputStream xis) throws XmlException, XMLStreamException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtUserExtensionError parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return (TypeCtUserExtensionError) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper stream that validates the events read through it against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }


        /**
         * Private, so Factory serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
