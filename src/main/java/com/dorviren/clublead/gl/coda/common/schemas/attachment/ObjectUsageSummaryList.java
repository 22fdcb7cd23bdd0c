/*
 * Holds an ordered, repeating sequence of ObjectUsageSummary entries behind XmlBeans, mirroring
 * the access pattern of the filter list in this package. Callers can read it as a List, as a full
 * array or by position, and can change it by replacing the whole sequence or by editing single
 * positions. New entries are created in place by addNew or insertNew and returned for the caller
 * to fill. The nested Factory produces empty or parsed lists bound to the schema type stored in
 * the type constant.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ObjectUsageSummaryList extends XmlObject
{
  /**
   * Resolved once, on first use of the interface, from the same type system name as the two filter
   * types but with the handle for this list type.
   */
  public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ObjectUsageSummaryList.class.getClassLoader(),
                                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("objectusagesummarylist87a5type");

  /**
   * Returns the entries as a List; the array forms below give the same entries in the same order.
   */
  public List<ObjectUsageSummary> getObjectUsageSummaryList();

  public ObjectUsageSummary[] getObjectUsageSummaryArray();

  /**
   * Valid positions run from 0 to sizeOfObjectUsageSummaryArray() minus one.
   */
  public ObjectUsageSummary getObjectUsageSummaryArray(int i);

  public int sizeOfObjectUsageSummaryArray();

  /**
   * Replaces every existing entry with the array's contents; an empty array leaves the list with
   * no entries.
   */
  public void setObjectUsageSummaryArray(ObjectUsageSummary[] array);

  /**
   * Changes only the entry at i; the other entries and the count stay as they were.
   */
  public void setObjectUsageSummaryArray(int i, ObjectUsageSummary value);

  /**
   * Inserts a new empty summary at i, moving the entry that was at i and all later ones up by one
   * position.
   */
  public ObjectUsageSummary insertNewObjectUsageSummary(int i);

  /**
   * Adds a new empty summary at the end and returns it, so a list of size n gains index n.
   */
  public ObjectUsageSummary addNewObjectUsageSummary();

  /**
   * Deletes the entry at i; later entries each move down one position, so indices held from before
   * the call may now point at different summaries.
   */
  public void removeObjectUsageSummary(int i);

  /**
   * Every method here looks up the context type loader at call time and passes
   * ObjectUsageSummaryList.type. Overloads differ only in input source and optional XmlOptions,
   * where null means defaults.
   */
  public static final class Factory
  {
    public static ObjectUsageSummaryList newInstance() {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList newInstance(XmlOptions options) {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryList.type, options ); }
    
    /**
     * Treats the string as the XML text of a summary list; text that is not well-formed raises
     * XmlException.
     */
    public static ObjectUsageSummaryList parse(java.lang.String xmlAsString) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryList.type, options ); }
    
    /**
     * Overloads that read from a file, URL, stream or reader may also fail with IOException.
     */
    public static ObjectUsageSummaryList parse(java.io.File file) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(org.w3c.dom.Node node) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryList.type, options ); }
    
    public static ObjectUsageSummaryList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryList.type, null ); }
    
    public static ObjectUsageSummaryList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryList) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryList.type, options ); }
    
    /**
     * Checks stream events against the summary list type as they pass, without producing a list
     * object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryList.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryList.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
