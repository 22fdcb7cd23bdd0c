/*
 * Represents an XML schema string enumeration with the values "never", "doc_setting" and "always"
 * as Java objects via Apache XMLBeans. A single SchemaType held in the field type drives the
 * Factory. Its newValue, newInstance and parse methods turn a Java value, or XML from a string,
 * file, URL, stream, reader or DOM node, into an instance cast to this interface. The nested Enum
 * class owns a table with one object per allowed string, coded 1 to 3 in declaration order. The
 * interface constants NEVER, DOC_SETTING and ALWAYS are read from that table when the interface is
 * initialised, and readResolve keeps those objects unique across serialization.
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
 *    <li>'never' : INT_NEVER = 1 - NEVER</li>
 *  <li>'doc_setting' : INT_DOC_SETTING = 2 - DOC_SETTING</li>
 *  <li>'always' : INT_ALWAYS = 3 - ALWAYS</li>
 * </ul>
 * </p>
 */
public interface TypeCtElmCalcDueDateType extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first used, from the compiled type system found through
     * this interface's class loader. The same type system name appears in the other enumeration
     * interfaces of this package; only the handle differs.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtElmCalcDueDateType.class.getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectelmcalcduedatetype09edtype");

    /**
     * Field NEVER from enum Enum
     */
    Enum NEVER = Enum.forString("never");

    /**
     * Int value of NEVER
     */
    int INT_NEVER = Enum.INT_NEVER;

    /**
     * Field DOC_SETTING from enum Enum
     */
    Enum DOC_SETTING = Enum.forString("doc_setting");

    /**
     * Int value of DOC_SETTING
     */
    int INT_DOC_SETTING = Enum.INT_DOC_SETTING;

    /**
     * Field ALWAYS from enum Enum
     */
    Enum ALWAYS = Enum.forString("always");

    /**
     * Int value of ALWAYS
     */
    int INT_ALWAYS = Enum.INT_ALWAYS;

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
      * Holds the closed set of allowed values. No code outside this class can call the
      * constructor, so NEVER, DOC_SETTING and ALWAYS are the only instances and can be compared
      * with ==.
      */
     public static final class Enum extends StringEnumAbstractBase {

        /**
         * Returns Enum for String
         */
        public static Enum forString(String str) {
            // Matches the exact schema text: forString("doc_setting") gives DOC_SETTING, whose
            // intValue() is 2. Other spellings, such as "doc-setting" or "Always", are not in the
            // table and give null.
            return (Enum) table.forString(str);
        }

        /**
         * Returns Enum for int
         */
        public static Enum forInt(int i) {
            // The reverse of forString by code: forInt(1) gives NEVER; any code other than 1, 2 or
            // 3 has no instance.
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            // Records the schema string and its code in the base class, where toString() and
            // intValue() read them back.
            super(s, i);
        }

        /**
         * Consecutive codes from 1, in the order the table lists the values. The interface
         * re-exports them as INT_NEVER and so on, and since they are constants they work as switch
         * labels.
         */
        static final int INT_NEVER = 1;
        static final int INT_DOC_SETTING = 2;
        static final int INT_ALWAYS = 3;

        /**
         * Created during Enum class initialisation, which the interface triggers through its first
         * forString call. Every value reachable through the two lookups must appear here with a
         * distinct string and code.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("never", INT_NEVER), new Enum("doc_setting", INT_DOC_SETTING), new Enum("always",
                                                                                                  INT_ALWAYS),});
        /**
         * Pins the serialization version so stored values stay readable by this class.
         */
        private static final long serialVersionUID = 1L;

        private Object readResolve() {
            // Replaces a freshly deserialized copy with the table instance for the same code. For
            // example, a stored ALWAYS with code 3 comes back as the ALWAYS constant, not a second
            // object equal only in content.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType newValue(Object obj) {
            // Turns a Java object, for example the string "never", into a value of this schema
            // type by calling the SchemaType directly; no type loader is involved.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType newInstance() {
            // Starts from an empty instance created by the context type loader, which is tied to
            // the current thread's context class loader; null means default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType newInstance(XmlOptions options) {
            // Identical to the form above, but the caller's options replace the defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(String xmlAsString)
                throws XmlException {
            // Parses XML text with this SchemaType as the expected document type, so the loader's
            // result can be cast to this interface. Unparseable text raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(File file)
                throws XmlException, IOException {
            // Loads the file contents and parses them. IOException covers reading the file;
            // XmlException covers its content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(URL u)
                throws XmlException, IOException {
            // Fetches the content behind the URL first, so network or file access errors arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(InputStream is)
                throws XmlException, IOException {
            // Reads bytes, leaving the parser to determine the character encoding from the XML
            // itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(Reader r)
                throws XmlException, IOException {
            // Reads already decoded characters, so the stream's encoding is whatever the Reader
            // applied.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(XMLStreamReader sr)
                throws XmlException {
            // Pulls StAX events from the given reader to build the value; no IOException is
            // declared on this path.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(Node node)
                throws XmlException {
            // Takes a DOM node as the source instead of serialized XML text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Accepts XMLBeans' own event stream type; its failures are reported through the
            // XMLBeans XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType parse(XMLInputStream xis,
                                                                                                        XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same as the XMLInputStream form, with options supplied by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElmCalcDueDateType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that checks each event against this enumeration type while it is
            // read. Reading must go through the returned stream, not the original one.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory has no state and is never instantiated; the private constructor enforces that.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
