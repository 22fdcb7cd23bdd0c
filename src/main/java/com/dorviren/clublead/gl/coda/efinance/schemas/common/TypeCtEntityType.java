/*
 * Maps an XML schema string enumeration with nine values, from "address_cat" to
 * "sepa_reason_cancel", onto Java objects using Apache XMLBeans. The interface field type holds
 * the resolved SchemaType that every Factory method relies on to create, convert, parse or
 * validate XML as this enumeration. The nested Enum class builds one object per allowed string,
 * with codes 1 to 9 in declaration order, into a lookup table. The interface's named constants are
 * read out of that table during interface initialisation. Because instances are unique, code can
 * compare values with == or switch on the INT_ codes.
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
 *    <li>'address_cat' : INT_ADDRESS_CAT = 1 - ADDRESS_CAT</li>
 *  <li>'elm_status_cat' : INT_ELM_STATUS_CAT = 2 - ELM_STATUS_CAT</li>
 *  <li>'reason_code_cat' : INT_REASON_CODE_CAT = 3 - REASON_CODE_CAT</li>
 *  <li>'diary_action_code' : INT_DIARY_ACTION_CODE = 4 - DIARY_ACTION_CODE</li>
 *  <li>'resolution_code' : INT_RESOLUTION_CODE = 5 - RESOLUTION_CODE</li>
 *  <li>'reporting_code' : INT_REPORTING_CODE = 6 - REPORTING_CODE</li>
 *  <li>'store_cat' : INT_STORE_CAT = 7 - STORE_CAT</li>
 *  <li>'sepa_reason_amend' : INT_SEPA_REASON_AMEND = 8 - SEPA_REASON_AMEND</li>
 *  <li>'sepa_reason_cancel' : INT_SEPA_REASON_CANCEL = 9 - SEPA_REASON_CANCEL</li>
 * </ul>
 * </p>
 */
public interface TypeCtEntityType extends TypeBaseEnum {
    /**
     * Resolved once from the compiled type system reachable via this interface's class loader; the
     * handle selects this enumeration within it. The Factory methods below cannot create or parse
     * anything without this SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtEntityType.class.getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectentitytype6aa9type");

    /**
     * Field ADDRESS_CAT from enum Enum
     */
    Enum ADDRESS_CAT = Enum.forString("address_cat");

    /**
     * Int value of ADDRESS_CAT
     */
    int INT_ADDRESS_CAT = Enum.INT_ADDRESS_CAT;

    /**
     * Field ELM_STATUS_CAT from enum Enum
     */
    Enum ELM_STATUS_CAT = Enum.forString("elm_status_cat");

    /**
     * Int value of ELM_STATUS_CAT
     */
    int INT_ELM_STATUS_CAT = Enum.INT_ELM_STATUS_CAT;

    /**
     * Field REASON_CODE_CAT from enum Enum
     */
    Enum REASON_CODE_CAT = Enum.forString("reason_code_cat");

    /**
     * Int value of REASON_CODE_CAT
     */
    int INT_REASON_CODE_CAT = Enum.INT_REASON_CODE_CAT;

    /**
     * Field DIARY_ACTION_CODE from enum Enum
     */
    Enum DIARY_ACTION_CODE = Enum.forString("diary_action_code");

    /**
     * Int value of DIARY_ACTION_CODE
     */
    int INT_DIARY_ACTION_CODE = Enum.INT_DIARY_ACTION_CODE;

    /**
     * Field RESOLUTION_CODE from enum Enum
     */
    Enum RESOLUTION_CODE = Enum.forString("resolution_code");

    /**
     * Int value of RESOLUTION_CODE
     */
    int INT_RESOLUTION_CODE = Enum.INT_RESOLUTION_CODE;

    /**
     * Field REPORTING_CODE from enum Enum
     */
    Enum REPORTING_CODE = Enum.forString("reporting_code");

    /**
     * Int value of REPORTING_CODE
     */
    int INT_REPORTING_CODE = Enum.INT_REPORTING_CODE;

    /**
     * Field STORE_CAT from enum Enum
     */
    Enum STORE_CAT = Enum.forString("store_cat");

    /**
     * Int value of STORE_CAT
     */
    int INT_STORE_CAT = Enum.INT_STORE_CAT;

    /**
     * Field SEPA_REASON_AMEND from enum Enum
     */
    Enum SEPA_REASON_AMEND = Enum.forString("sepa_reason_amend");

    /**
     * Int value of SEPA_REASON_AMEND
     */
    int INT_SEPA_REASON_AMEND = Enum.INT_SEPA_REASON_AMEND;

    /**
     * Field SEPA_REASON_CANCEL from enum Enum
     */
    Enum SEPA_REASON_CANCEL = Enum.forString("sepa_reason_cancel");

    /**
     * Int value of SEPA_REASON_CANCEL
     */
    int INT_SEPA_REASON_CANCEL = Enum.INT_SEPA_REASON_CANCEL;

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
      * With a private constructor, the only instances are the nine placed in table, one per
      * allowed string. Two references to the same value are therefore always the same object.
      */
     public static final class Enum extends StringEnumAbstractBase {

        /**
         * Returns Enum for String
         */
        public static Enum forString(String str) {
            // Finds the instance whose schema string equals str exactly. For example,
            // forString("store_cat") returns STORE_CAT with code 7. An unlisted string such as
            // "STORE_CAT" returns null.
            return (Enum) table.forString(str);
        }

        /**
         * Returns Enum for int
         */
        public static Enum forInt(int i) {
            // Finds the instance by its code. forInt(7) returns STORE_CAT and forInt(9) returns
            // SEPA_REASON_CANCEL. Codes below 1 or above 9 have no instance.
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            // Stores the schema string and code in the base class, from which intValue() and
            // toString() return them.
            super(s, i);
        }

        /**
         * Codes run from 1 to 9 without gaps, matching the table order. The interface's INT_
         * fields copy these compile-time constants, so they can be used as switch case labels.
         */
        static final int INT_ADDRESS_CAT = 1;
        static final int INT_ELM_STATUS_CAT = 2;
        static final int INT_REASON_CODE_CAT = 3;
        static final int INT_DIARY_ACTION_CODE = 4;
        /**
         * Middle of the sequence: "resolution_code" is 5 and "reporting_code" is 6. Inserting a
         * new value between existing ones would need renumbering here, in the table and in any
         * stored codes.
         */
        static final int INT_RESOLUTION_CODE = 5;
        static final int INT_REPORTING_CODE = 6;
        static final int INT_STORE_CAT = 7;
        static final int INT_SEPA_REASON_AMEND = 8;
        /**
         * Highest code; a new value would take 10 and need its own entry in the table below.
         */
        static final int INT_SEPA_REASON_CANCEL = 9;

        /**
         * Filled once when Enum is initialised, which the interface triggers via its first
         * forString call for "address_cat". Each string and each code must appear only once here,
         * or the lookups cannot tell two values apart. The trailing comma after the last entry
         * adds nothing.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("address_cat", INT_ADDRESS_CAT), new Enum("elm_status_cat", INT_ELM_STATUS_CAT),
                new Enum("reason_code_cat", INT_REASON_CODE_CAT), new Enum("diary_action_code", INT_DIARY_ACTION_CODE),
                new Enum("resolution_code", INT_RESOLUTION_CODE), new Enum("reporting_code", INT_REPORTING_CODE),
                new Enum("store_cat", INT_STORE_CAT), new Enum("sepa_reason_amend", INT_SEPA_REASON_AMEND),
                new Enum("sepa_reason_cancel", INT_SEPA_REASON_CANCEL),});
        /**
         * Fixed serialization version for the enumeration objects; readResolve below restores
         * their uniqueness.
         */
        private static final long serialVersionUID = 1L;

        private Object readResolve() {
            // Run by Java serialization after an Enum is read back. It returns the table instance
            // with the same code, so a stored DIARY_ACTION_CODE (code 4) resolves to the
            // DIARY_ACTION_CODE constant rather than a duplicate object.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType newValue(Object obj) {
            // Converts a Java object, for example the string "reporting_code", into a value of
            // this type by going straight to the SchemaType; no type loader is used.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType newInstance() {
            // Builds an empty value using the context type loader, which follows the current
            // thread's context class loader; null options means defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType newInstance(XmlOptions options) {
            // Variant of the method above that forwards the caller's options unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(String xmlAsString)
                throws XmlException {
            // Parses XML text with this SchemaType given as the expected type, which makes the
            // cast to this interface valid. Text that does not parse as this type raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            // Text parse again, with caller-chosen options instead of defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(File file)
                throws XmlException, IOException {
            // Reads the file and then parses it. File access problems raise IOException, and
            // content problems raise XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            // File parse with options supplied by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(URL u)
                throws XmlException, IOException {
            // Retrieves the content the URL refers to before parsing; retrieval problems surface
            // as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(InputStream is)
                throws XmlException, IOException {
            // Parses from bytes, so the encoding is determined from the XML content rather than
            // given by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(Reader r)
                throws XmlException, IOException {
            // Parses from characters the Reader has already decoded, so the Reader's own decoding
            // decides the text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(XMLStreamReader sr)
                throws XmlException {
            // Builds the value from events taken from a StAX reader; only XmlException can be
            // thrown from this path.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(Node node)
                throws XmlException {
            // Uses an existing DOM node as input instead of serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Reads from XMLBeans' own event stream type; errors from that stream arrive as the
            // XMLBeans XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same as the XMLInputStream form, plus caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtEntityType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that validates events against this enumeration type as the
            // caller reads them. The original stream should no longer be read directly.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Validating wrapper with caller-supplied options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory from being instantiated, since it holds only static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
