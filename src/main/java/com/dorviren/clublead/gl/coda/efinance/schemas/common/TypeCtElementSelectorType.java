/*
 * Maps an XML schema string enumeration with the values "rules", "basis" and "none" onto Java
 * objects through Apache XMLBeans. The schema type is resolved once into the interface field type.
 * Each Factory method either converts a Java value or reads XML against that type. The nested Enum
 * class keeps one shared object per allowed string in a lookup table, and the interface constants
 * RULES, BASIS and NONE are fetched from it when the interface is initialised. Values can
 * therefore be compared by identity or switched on through their int codes 1 to 3.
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

/**
 * <p>
 * Apache XMLBeans interface representing an xsd simple enumeration type.
 * </p>
 * <p>
 * Type is a restriction on values of xsd:string.
 * </p>
 * <p>
 * Field values are:
 * <ul>
 *    <li>'rules' : INT_RULES = 1 - RULES</li>
 *  <li>'basis' : INT_BASIS = 2 - BASIS</li>
 *  <li>'none' : INT_NONE = 3 - NONE</li>
 * </ul>
 * </p>
 */
public interface TypeCtElementSelectorType extends TypeBaseEnum {
    /**
     * Looked up once, during interface initialisation, in the compiled type system reached through
     * this interface's own class loader; the handle names this enumeration inside that system.
     * Every Factory method depends on this SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtElementSelectorType.class.getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectelementselectortype5c19type");

    /**
     * Field RULES from enum Enum
     */
    Enum RULES = Enum.forString("rules");

    /**
     * Int value of RULES
     */
    int INT_RULES = Enum.INT_RULES;

    /**
     * Field BASIS from enum Enum
     */
    Enum BASIS = Enum.forString("basis");

    /**
     * Int value of BASIS
     */
    int INT_BASIS = Enum.INT_BASIS;

    /**
     * Field NONE from enum Enum
     */
    Enum NONE = Enum.forString("none");

    /**
     * Int value of NONE
     */
    int INT_NONE = Enum.INT_NONE;

    /**
     * <p>
     * Returns the enum constant value.
     * </p>
     */
    public StringEnumAbstractBase enumValue();

    /**
     * <p>
     * Sets the enum constant value.
     * </p>
     */
    public void set(StringEnumAbstractBase e);

     /**
      * The constructor is private, so the only instances are the ones built into table. Each
      * allowed string therefore has exactly one Enum object per loaded class, and == comparison
      * between values is reliable.
      */
     public static final class Enum extends StringEnumAbstractBase {

        /**
         * Returns Enum for String
         */
        public static Enum forString(String str) {
            // Looks the string up exactly as given. forString("basis") returns BASIS, while a
            // string outside the three listed values, such as "Basis", has no entry and yields
            // null.
            return (Enum) table.forString(str);
        }

        /**
         * Returns Enum for int
         */
        public static Enum forInt(int i) {
            // Looks up by code instead of text: forInt(3) returns NONE, and a code outside 1 to 3
            // has no matching instance.
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            // s is the schema string and i the code later returned by intValue(). Both must be
            // unique across the table, or one of the two lookups becomes ambiguous.
            super(s, i);
        }

        /**
         * Codes start at 1 in table order. Because they are compile-time constants, the
         * interface's INT_ copies can serve as switch case labels, for example case INT_NONE for
         * the value "none".
         */
        static final int INT_RULES = 1;
        static final int INT_BASIS = 2;
        static final int INT_NONE = 3;

        /**
         * Built when Enum is first initialised, which happens when the interface's RULES field
         * calls forString. A new schema value needs its own string, an unused code and an entry
         * here, or neither lookup will find it. The trailing comma adds no element.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("rules", INT_RULES), new Enum("basis", INT_BASIS), new Enum("none", INT_NONE),});
        private static final long serialVersionUID = 1L;

        private Object readResolve() {
            // Java serialization calls this after reading an Enum and keeps the returned object
            // instead. A deserialized BASIS carrying code 2 is thus replaced by the BASIS constant
            // itself, so identity checks keep working.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType newValue(Object obj) {
            // Converts a plain Java value, such as the string "rules", into an instance of this
            // type through the resolved SchemaType itself rather than through a type loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType newInstance() {
            // Creates an empty instance through the type loader built from the current thread's
            // context class loader; null options selects the loader's defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(String xmlAsString)
                throws XmlException {
            // Parses XML text and tells the loader which SchemaType the document must have, which
            // is why the cast to this interface holds. Text that cannot be read as this type ends
            // in XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(File file)
                throws XmlException, IOException {
            // Reads the whole file before building the value. A read failure surfaces as
            // IOException, a parse failure as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(URL u)
                throws XmlException, IOException {
            // Opens and reads the resource the URL points to, with the same two exception types as
            // the File form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(InputStream is)
                throws XmlException, IOException {
            // Works on raw bytes, so the character encoding is worked out from the XML content
            // rather than supplied by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(Reader r)
                throws XmlException, IOException {
            // Works on characters the Reader has already decoded, so an encoding named in the XML
            // declaration does not change how the text is read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(XMLStreamReader sr)
                throws XmlException {
            // Builds the value from events pulled from a StAX reader; only XmlException is
            // declared here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(Node node) throws XmlException {
            // Builds the value from an existing DOM node rather than from serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Uses XMLBeans' own streaming interface, which is why XMLStreamException comes from
            // the org.apache.xmlbeans package rather than javax.xml.stream.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementSelectorType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the input so its events are checked against this type as they are read. The
            // caller then reads the returned stream in place of the original.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private and empty so Factory serves only as a holder for the static methods above.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
