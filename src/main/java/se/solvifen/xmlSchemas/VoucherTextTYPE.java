/*
 * Describes an XML object bound to one schema type, holding three child elements: code, fiscalYear
 * and text. Each child can be read or written either as a plain Java value or as a typed XML
 * value. The static type handle ties instances to that schema type. The nested Factory sends all
 * creation, parsing and stream validation through the XmlBeans context type loader with that
 * handle, then casts the result to this interface. Factory methods come in pairs, and the
 * one-argument form passes null options so the loader's defaults apply.
 */
package se.solvifen.xmlSchemas;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML vouchertextTYPE.
 *
 * This is a complex type.
 */
public interface VoucherTextTYPE extends XmlObject {
   /**
    * Resolved once when the interface is initialized, from the type system loaded through this
    * interface's own class loader. Every Factory method passes this handle, so created or parsed
    * objects carry this schema type rather than a generic one.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( VoucherTextTYPE.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4" )
         .resolveHandle( "vouchertexttypead4dtype" );

   /**
    * Gets the "code" element
    */
   java.lang.String getCode();

   /**
    * Gets (as xml) the "code" element
    */
   XmlString xgetCode();

   /**
    * Sets the "code" element
    */
   void setCode(java.lang.String code);

   /**
    * Sets (as xml) the "code" element
    */
   void xsetCode(org.apache.xmlbeans.XmlString code);

   /**
    * Gets the "fiscalYear" element
    */
   java.util.Calendar getFiscalYear();

   /**
    * Gets (as xml) the "fiscalYear" element
    */
   FiscalYearTYPE xgetFiscalYear();

   /**
    * Sets the "fiscalYear" element
    */
   void setFiscalYear(java.util.Calendar fiscalYear);

   /**
    * Sets (as xml) the "fiscalYear" element
    */
   void xsetFiscalYear(se.solvifen.xmlSchemas.FiscalYearTYPE fiscalYear);

   /**
    * Gets the "text" element
    */
   java.lang.String getText();

   /**
    * Gets (as xml) the "text" element
    */
   XmlString xgetText();

   /**
    * Sets the "text" element
    */
   void setText(java.lang.String text);

   /**
    * Sets (as xml) the "text" element
    */
   void xsetText(XmlString text);

   /**
    * A factory class with static methods for creating instances
    * of this type.
    */

   public static final class Factory {
      /**
       * Creates an empty instance of this type that is not read from any input; null options means
       * the loader's defaults.
       */
      public static VoucherTextTYPE newInstance() {
         return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().newInstance( VoucherTextTYPE.type, null );
      }

      /**
       * Same as the no-argument form, but the caller's XmlOptions steer how the loader builds the
       * instance.
       */
      public static VoucherTextTYPE newInstance(XmlOptions options) {
         return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().newInstance( VoucherTextTYPE.type, options );
      }

      /** @param xmlAsString the string value to parse */
      public static VoucherTextTYPE parse(java.lang.String xmlAsString) throws XmlException {
        // Parses the text as XML against this type. Malformed input is reported as XmlException,
        // and the cast relies on the loader returning an object of this type.
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherTextTYPE.type, options );
      }

      /**
       * The File, URL, InputStream and Reader forms differ only in the input source, and they can
       * also fail with IOException while reading.
       */
      public static VoucherTextTYPE parse(java.io.File file) throws XmlException, java.io.IOException  {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( file, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException  {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( file, VoucherTextTYPE.type, options );
      }

      public static VoucherTextTYPE parse(java.net.URL u) throws XmlException, java.io.IOException     {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( u, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException     {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( u, VoucherTextTYPE.type, options );
      }

      public static VoucherTextTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException
      {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( is, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
      {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( is, VoucherTextTYPE.type, options );
      }

      public static VoucherTextTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException
      {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( r, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
      {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( r, VoucherTextTYPE.type, options );
      }

      /**
       * Takes its input from a StAX reader instead of raw text.
       */
      public static VoucherTextTYPE parse(XMLStreamReader sr) throws XmlException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( sr, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( sr, VoucherTextTYPE.type, options );
      }

      /**
       * Builds the object from an existing DOM node instead of serialized text.
       */
      public static VoucherTextTYPE parse(Node node) throws XmlException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( node, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(Node node, XmlOptions options) throws XmlException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( node, VoucherTextTYPE.type, options );
      }

      /**
       * The library's own XMLInputStream form adds XMLStreamException to the possible failures.
       */
      public static VoucherTextTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( xis, VoucherTextTYPE.type, null );
      }

      public static VoucherTextTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return (VoucherTextTYPE)XmlBeans.getContextTypeLoader().parse( xis, VoucherTextTYPE.type, options );
      }

      /**
       * Wraps the given stream so that its events are checked against this type as they are read.
       * It returns the wrapped stream, not a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherTextTYPE.type, null );
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherTextTYPE.type, options );
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() { } // No instance of this class allowed
   }
}
