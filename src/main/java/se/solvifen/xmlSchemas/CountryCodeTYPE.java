/*
 * Defines a schema-typed string value for currency codes and a set of static entry points that
 * build it from a plain Java object, create it empty, or parse it from text, files, URLs, streams,
 * readers and DOM nodes. The type handle is resolved once, when the interface is first
 * initialised. Every factory method passes that handle to XmlBeans, so the created or parsed
 * object is tied to this schema type. Reading and writing the string itself comes from XmlString.
 */
package se.solvifen.xmlSchemas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML CountryCodeTYPE.
 *
 * This is an atomic string type.
 */
public interface CountryCodeTYPE extends XmlString {
    /**
     * Interface constants are initialised once, on first use of the interface. The lookup goes
     * through the class loader that loaded this interface, so that loader must be able to see the
     * compiled schema type system named here, or initialisation fails before any factory method
     * can run.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CountryCodeTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("countrycodetypec285type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Converts an ordinary Java object straight into a value of this simple type through the
         * schema type itself, without the context type loader, and takes no XmlOptions.
         */
        public static CountryCodeTYPE newValue(Object obj) {
            return (CountryCodeTYPE) type.newValue( obj );
        }

        /**
         * Passing null for the options means XmlBeans applies its defaults; the overload below is
         * the same call with caller-supplied options.
         */
        public static CountryCodeTYPE newInstance() {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().newInstance( CountryCodeTYPE.type, null );
        }

        public static CountryCodeTYPE newInstance(XmlOptions options) {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().newInstance( CountryCodeTYPE.type, options );
        }

        /**
         * Parsing goes through XmlBeans' context type loader, which is bound to the current
         * thread's context class loader, and names this type so the result is typed as
         * CountryCodeTYPE; input that cannot be parsed raises XmlException.
         */
        public static CountryCodeTYPE parse(String xmlAsString) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CountryCodeTYPE.type, options);
        }

        /**
         * The File and URL overloads can also throw IOException when the source cannot be opened
         * or read.
         */
        public static CountryCodeTYPE parse(File file) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(file, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(file, CountryCodeTYPE.type, options);
        }

        public static CountryCodeTYPE parse(URL u) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(u, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(u, CountryCodeTYPE.type, options);
        }

        /**
         * The caller supplies the InputStream and Reader sources, and these overloads can likewise
         * throw IOException while reading them.
         */
        public static CountryCodeTYPE parse(InputStream is) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(is, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(is, CountryCodeTYPE.type, options);
        }

        public static CountryCodeTYPE parse(Reader r) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(r, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(r, CountryCodeTYPE.type, options);
        }

        /**
         * StAX readers and DOM nodes are accepted as already-open sources, so only XmlException is
         * declared for them.
         */
        public static CountryCodeTYPE parse(XMLStreamReader sr) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(sr, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(sr, CountryCodeTYPE.type, options);
        }

        public static CountryCodeTYPE parse(Node node) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(node, CountryCodeTYPE.type, null);
        }

        public static CountryCodeTYPE parse(Node node, XmlOptions options) throws XmlException {
            return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse(node, CountryCodeTYPE.type, options);
        }

        /**
         * These overloads take XmlBeans' own XMLInputStream rather than the StAX reader, and may
         * also throw its XMLStreamException.
         */
        public static CountryCodeTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse( xis, CountryCodeTYPE.type, null );
        }

        public static CountryCodeTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CountryCodeTYPE) XmlBeans.getContextTypeLoader().parse( xis, CountryCodeTYPE.type, options );
        }

        /**
         * Returns a wrapping stream instead of a parsed object, so validation against this type
         * happens as events are pulled from the wrapper rather than all at once.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CountryCodeTYPE.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CountryCodeTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
