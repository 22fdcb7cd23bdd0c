/*
 * Defines an XML schema enumeration of nineteen string tokens with int codes 1 to 19: none, eight
 * element tokens, eight group tokens, then post_doc and post_bal. Enum.table is the single source
 * of instances. The interface constants are looked up in it by token, so code that switches on
 * intValue() and code that compares against the constants see the same objects. Factory wraps the
 * context type loader, resolving against the type field, which is loaded from this interface's
 * class loader when the interface initializes. The remaining abstract methods read and replace the
 * held enumeration value.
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
 * An enumerated XML type of posting vocabulary values.
 */
public interface TypeCapPostVocab extends TypeBaseEnum {
    /**
     * Each lookup runs during interface initialization and triggers Enum's own initialization
     * first, so the table is complete before any of these constants is assigned.
     */
    Enum NONE = Enum.forString("none");
    /**
     * The number in each token lines up with its constant name, but not with its int code;
     * post_elm1 maps to 2 because none takes 1.
     */
    Enum POST_ELM_1 = Enum.forString("post_elm1");
    Enum POST_ELM_2 = Enum.forString("post_elm2");
    Enum POST_ELM_3 = Enum.forString("post_elm3");
    Enum POST_ELM_4 = Enum.forString("post_elm4");
    Enum POST_ELM_5 = Enum.forString("post_elm5");
    Enum POST_ELM_6 = Enum.forString("post_elm6");
    Enum POST_ELM_7 = Enum.forString("post_elm7");
    Enum POST_ELM_8 = Enum.forString("post_elm8");
    Enum POST_GRP_1 = Enum.forString("post_grp1");
    Enum POST_GRP_2 = Enum.forString("post_grp2");
    Enum POST_GRP_3 = Enum.forString("post_grp3");
    Enum POST_GRP_4 = Enum.forString("post_grp4");
    Enum POST_GRP_5 = Enum.forString("post_grp5");
    Enum POST_GRP_6 = Enum.forString("post_grp6");
    Enum POST_GRP_7 = Enum.forString("post_grp7");
    Enum POST_GRP_8 = Enum.forString("post_grp8");
    Enum POST_DOC = Enum.forString("post_doc");
    Enum POST_BAL = Enum.forString("post_bal");
    /**
     * The codes run in declaration order, so a group token's code is its number plus 9 (post_grp1
     * is 10, post_grp8 is 17), and post_doc and post_bal follow at 18 and 19. These must mirror
     * Enum.INT_ exactly.
     */
    int INT_NONE = 1;
    int INT_POST_ELM_1 = 2;
    int INT_POST_ELM_2 = 3;
    int INT_POST_ELM_3 = 4;
    int INT_POST_ELM_4 = 5;
    int INT_POST_ELM_5 = 6;
    int INT_POST_ELM_6 = 7;
    int INT_POST_ELM_7 = 8;
    int INT_POST_ELM_8 = 9;
    int INT_POST_GRP_1 = 10;
    int INT_POST_GRP_2 = 11;
    int INT_POST_GRP_3 = 12;
    int INT_POST_GRP_4 = 13;
    int INT_POST_GRP_5 = 14;
    int INT_POST_GRP_6 = 15;
    int INT_POST_GRP_7 = 16;
    int INT_POST_GRP_8 = 17;
    int INT_POST_DOC = 18;
    int INT_POST_BAL = 19;

    /**
     * Gets the enumeration value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value
     */
    void set(StringEnumAbstractBase enumValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The object is converted by the schema type itself, bypassing the context type loader
         * used by every other method here.
         */
        public static TypeCapPostVocab newValue(Object obj) {
            return (TypeCapPostVocab) type.newValue(obj);
        }

        /**
         * The loader creates an empty instance of type; the overload below differs only in passing
         * the caller's options instead of null.
         */
        public static TypeCapPostVocab newInstance() {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCapPostVocab newInstance(XmlOptions options) {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCapPostVocab parse(String xmlAsString) throws XmlException {
            // The string is parsed as XML against type, not looked up as a token, so a bare token
            // such as post_doc is not this method's input; use Enum.forString for that.
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCapPostVocab parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCapPostVocab parse(File file) throws XmlException, IOException {
            // This overload and the URL, InputStream and Reader forms below can also throw
            // IOException from reading the source, besides XmlException from parsing.
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCapPostVocab parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static TypeCapPostVocab parse(URL u) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCapPostVocab parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static TypeCapPostVocab parse(InputStream is) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCapPostVocab parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static TypeCapPostVocab parse(Reader r) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCapPostVocab parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static TypeCapPostVocab parse(XMLStreamReader sr) throws XmlException {
            // The XMLStreamReader and Node forms declare only XmlException, since the caller has
            // already supplied parsed or streamable content.
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCapPostVocab parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static TypeCapPostVocab parse(Node node) throws XmlException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCapPostVocab parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Here XMLStreamException is the XmlBeans class, not the javax.xml.stream type used by the
         * XMLStreamReader overloads.
         */
        public static TypeCapPostVocab parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCapPostVocab parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCapPostVocab) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Validation runs against type as events pass through the returned stream; the options
         * overload forwards them unchanged.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Instances exist only as table entries because the constructor is private, which is what
     * makes identity comparison reliable.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_POST_ELM_1 = 2;
        static final int INT_POST_ELM_2 = 3;
        static final int INT_POST_ELM_3 = 4;
        static final int INT_POST_ELM_4 = 5;
        static final int INT_POST_ELM_5 = 6;
        static final int INT_POST_ELM_6 = 7;
        static final int INT_POST_ELM_7 = 8;
        static final int INT_POST_ELM_8 = 9;
        static final int INT_POST_GRP_1 = 10;
        static final int INT_POST_GRP_2 = 11;
        static final int INT_POST_GRP_3 = 12;
        static final int INT_POST_GRP_4 = 13;
        static final int INT_POST_GRP_5 = 14;
        static final int INT_POST_GRP_6 = 15;
        static final int INT_POST_GRP_7 = 16;
        static final int INT_POST_GRP_8 = 17;
        static final int INT_POST_DOC = 18;
        static final int INT_POST_BAL = 19;
        /**
         * The table indexes entries by token and by code, so both must be unique;
         * forString("post_grp1") and forInt(10) return the same object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("none", INT_NONE),
                new Enum("post_elm1", INT_POST_ELM_1),
                new Enum("post_elm2", INT_POST_ELM_2),
                new Enum("post_elm3", INT_POST_ELM_3),
                new Enum("post_elm4", INT_POST_ELM_4),
                new Enum("post_elm5", INT_POST_ELM_5),
                new Enum("post_elm6", INT_POST_ELM_6),
                new Enum("post_elm7", INT_POST_ELM_7),
                new Enum("post_elm8", INT_POST_ELM_8),
                new Enum("post_grp1", INT_POST_GRP_1),
                new Enum("post_grp2", INT_POST_GRP_2),
                new Enum("post_grp3", INT_POST_GRP_3),
                new Enum("post_grp4", INT_POST_GRP_4),
                new Enum("post_grp5", INT_POST_GRP_5),
                new Enum("post_grp6", INT_POST_GRP_6),
                new Enum("post_grp7", INT_POST_GRP_7),
                new Enum("post_grp8", INT_POST_GRP_8),
                new Enum("post_doc", INT_POST_DOC),
                new Enum("post_bal", INT_POST_BAL),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Stores the token and code in the base class, where intValue() later reads the code.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A token missing from the table comes back as null through the cast, for example a
         * differently cased form of a listed token.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Only codes 1 to 19 have entries, so 0 or 20 finds nothing.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Swaps the freshly deserialized copy for the table entry with the same code, so identity
         * checks against the constants still hold after a round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Interface fields initialize in textual order, so this is resolved after the constants above;
     * that is harmless because the Enum lookups never read type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCapPostVocab.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typecappostvocabdb14type");
}
