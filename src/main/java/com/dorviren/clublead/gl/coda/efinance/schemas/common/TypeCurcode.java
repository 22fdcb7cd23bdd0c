/*
 * Connects a schema enumeration of five strings, "curcode_c", "curcode_f", "curcode_q",
 * "curcode_e" and "curcode_x", to Java, each paired with a fixed int code from 1 to 5. The nested
 * Enum builds one table of these five constants during its initialization, and the interface
 * fields CURCODE_C through CURCODE_X are taken from it, so there is exactly one object per value.
 * The static type handle anchors every Factory method, each of which passes its input and optional
 * XmlOptions to the XmlBeans context type loader and casts what comes back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances are produced by the XmlBeans runtime via Factory; the static fields below are set
 * once, on first initialization of the interface, and shared by all instances.
 */
public interface TypeCurcode extends TypeBaseEnum
{
    /**
     * The schema type of this enumeration.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCurcode.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typecurcode64e2type");

    /**
     * Accessing these fields first initializes Enum, which fills table before the lookups run, so
     * each field is the identical object held in table.
     */
    Enum CURCODE_C = Enum.forString("curcode_c");
    Enum CURCODE_F = Enum.forString("curcode_f");
    Enum CURCODE_Q = Enum.forString("curcode_q");
    Enum CURCODE_E = Enum.forString("curcode_e");
    Enum CURCODE_X = Enum.forString("curcode_x");

    /**
     * The int codes repeated at interface level; as compile-time constants they can serve as case
     * labels in a switch on enumValue().intValue().
     */
    int INT_CURCODE_C = Enum.INT_CURCODE_C;
    int INT_CURCODE_F = Enum.INT_CURCODE_F;
    int INT_CURCODE_Q = Enum.INT_CURCODE_Q;
    int INT_CURCODE_E = Enum.INT_CURCODE_E;
    int INT_CURCODE_X = Enum.INT_CURCODE_X;

    /**
     * Returns the enumeration value of this instance.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets this instance to the given enumeration value.
     */
    void set(StringEnumAbstractBase e);

    /**
     * The allowed string values of this type.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum constant with the specified enum value.
         * @param s the enum value
         * @return the enum constant
         */
        public static Enum forString(String s)
        {
            // Exact, case-sensitive match against the five strings: "curcode_q" gives CURCODE_Q,
            // while "CURCODE_Q", "curcode_z" or an empty string gives null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified enum value.
         * @param i the enum value
         * @return the enum constant
         */
        public static Enum forInt(int i)
        {
            // Indexed by code: forInt(1) gives CURCODE_C and forInt(5) gives CURCODE_X, while 0, a
            // negative number or 6 and above give null rather than throwing.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the five instances built in table are the only ones this code creates.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes 1 to 5 follow table order; a sixth value would need code 6 here, a table entry and
         * a matching interface constant.
         */
        static final int INT_CURCODE_C = 1;
        static final int INT_CURCODE_F = 2;
        static final int INT_CURCODE_Q = 3;
        static final int INT_CURCODE_E = 4;
        static final int INT_CURCODE_X = 5;

        /**
         * Shared two-way lookup from string to constant and from int to constant; the array's
         * trailing comma is legal Java and adds no element.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("curcode_c", INT_CURCODE_C), new Enum("curcode_f", INT_CURCODE_F),
                        new Enum("curcode_q", INT_CURCODE_Q), new Enum("curcode_e", INT_CURCODE_E),
                        new Enum("curcode_x", INT_CURCODE_X),});
        /**
         * A fixed serial version stops the serialization compatibility check from using a value
         * computed from the class's shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this on each constant read back, returning the shared instance
         * in place of the copy so that identity tests against CURCODE_C through CURCODE_X still
         * hold after a round trip.
         */
        private java.lang.Object readResolve()
        {
            // For example, a deserialized object with code 4 becomes the shared CURCODE_E through
            // forInt(4).
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates a value of this schema type from a Java object by way of the SchemaType itself
         * rather than a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode newValue(Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode newInstance()
        {
            // The context type loader resolves types through the calling thread's context class
            // loader, so the result depends on that thread's loader; null options mean defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode newInstance(XmlOptions options)
        {
            // Same as the no-argument form, except that the given options control how the instance
            // is created.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.lang.String xmlAsString)
                throws XmlException
        {
            // Takes XML text rather than a bare value such as "curcode_f"; it is parsed as this
            // schema type, and text that cannot be parsed raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.lang.String xmlAsString,
                                                                                           XmlOptions options)
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.File file)
                throws XmlException, IOException
        {
            // An unreadable file raises IOException, kept apart from XmlException for malformed
            // content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.File file,
                                                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.net.URL u)
                throws XmlException, IOException
        {
            // Content is fetched from the URL before parsing, and retrieval failures are reported
            // as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.net.URL u,
                                                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.InputStream is)
                throws XmlException, IOException
        {
            // Byte-stream input; as with every overload, passing null options leaves the loader's
            // defaults in force.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.InputStream is,
                                                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.Reader r)
                throws XmlException, IOException
        {
            // A Reader delivers characters that are already decoded, so an encoding named in the
            // XML declaration does not affect how they are read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(java.io.Reader r,
                                                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // The StAX reader forms declare only XmlException, unlike the file, URL, stream and
            // Reader forms.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(org.w3c.dom.Node node)
                throws XmlException
        {
            // Loads the DOM node's content as this schema type; no I/O is involved, so IOException
            // is not declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(org.w3c.dom.Node node,
                                                                                           XmlOptions options)
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses XmlBeans' own XMLInputStream type, whose read failures surface as
            // XMLStreamException as well as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                           XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcode) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so each event read through it is validated against this schema
            // type, with default validation settings when options are null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
