package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML SummariseObjectUsageRequest.
 *
 * This is a complex type.
 */
public interface SummariseObjectUsageRequest extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Request {

  /**
   * Resolved once, when this interface is first initialized, from the schema type system visible
   * to this interface's own class loader. The handle must exist in that type system. If it does
   * not, or the type system cannot be loaded, initialization fails, and every factory method fails
   * with it.
   */
  SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SummariseObjectUsageRequest.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("summariseobjectusagerequest22a6type");

  /**
   * Gets the "Filter" element.
   */
  public ObjectUsageSummaryFilter getFilter();
  
  /**
   * Sets the "Filter" element.
   */
  public void setFilter(final ObjectUsageSummaryFilter filter);
  
  /**
   * Appends and returns a new empty "Filter" element.
   */
  public ObjectUsageSummaryFilter addNewFilter();
  
  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {

    /**
     * Builds an empty request through the current thread's context class loader, not the loader
     * used for type, so both loaders must see the same schema types. The Filter element is absent
     * until setFilter or addNewFilter is called, and getFilter returns null before that.
     */
    public static SummariseObjectUsageRequest newInstance() {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SummariseObjectUsageRequest.type, null);
    }
    
    /**
     * Null options, as the overload above passes, means library defaults.
     */
    public static SummariseObjectUsageRequest newInstance(final XmlOptions options) {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SummariseObjectUsageRequest.type,options);
    }
    
    /** @param xmlAsString the string value to parse */
    public static SummariseObjectUsageRequest parse(final String xmlAsString) throws XmlException {
      // Malformed XML raises XmlException rather than returning a partial object. The cast holds
      // because the loader is told which type to produce.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param xmlAsString the string value to parse */
    public static SummariseObjectUsageRequest parse(final String xmlAsString, final XmlOptions options) throws XmlException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param file the file from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final File file) throws XmlException, IOException {
      // A file that cannot be read raises IOException, while bad content raises XmlException, so
      // callers need to handle both.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param file the file from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final File file, final XmlOptions options) throws XmlException, IOException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param u the URL from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final URL u) throws XmlException, IOException {
      // The document is fetched from the URL during this call, so connection failures arrive as
      // IOException.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param u the URL from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final URL u, final XmlOptions options) throws XmlException, IOException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final java.io.InputStream is) throws XmlException, IOException {
      // Byte input, so the parser works out the character encoding from the document itself.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final java.io.Reader r) throws XmlException, IOException {
      // Character input is already decoded, so an encoding declaration in the document cannot
      // change how the characters are read.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param r the Reader from which to load an xml document */
    public static SummariseObjectUsageRequest parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param sr the XMLStreamReader to use as the source of events for the parse */
    public static SummariseObjectUsageRequest parse(final XMLStreamReader sr) throws XmlException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param sr the XMLStreamReader to use as the source of events for the parse */
    public static SummariseObjectUsageRequest parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SummariseObjectUsageRequest.type, options);
    }
    
    /** @param node the Node to use as the source of events for the parse */
    public static SummariseObjectUsageRequest parse(final org.w3c.dom.Node node) throws XmlException {
      // The tree is already in memory, so only XmlException can be thrown here.
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SummariseObjectUsageRequest.type, null);
    }
    
    /** @param node the Node to use as the source of events for the parse */
    public static SummariseObjectUsageRequest parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SummariseObjectUsageRequest.type, options);
    }
    
    /**
     * The XMLStreamException thrown here is the one in org.apache.xmlbeans.xml.stream, not
     * javax.xml.stream.XMLStreamException, so a catch of the latter will not handle it.
     */
    public static SummariseObjectUsageRequest parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SummariseObjectUsageRequest.type, null);
    }
    
    public static SummariseObjectUsageRequest parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return (SummariseObjectUsageRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SummariseObjectUsageRequest.type, options);
    }
    
    /**
     * Wraps xis so its events are checked against this type as they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageRequest.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageRequest.type, options);
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
