/*
 * Holds an ordered, repeating sequence of ObjectUsageSummaryFilter entries and exposes it through
 * both list-style and array-style methods backed by XmlBeans. Reads go through the List getter,
 * the whole-array getter or the indexed getter. Writes either replace the entire sequence or
 * create, insert and remove single entries by zero-based position. New entries come back from
 * addNew or insertNew empty, so the caller fills in their fields afterwards. The nested Factory
 * creates or parses a list bound to the schema type in the type constant.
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

public interface ObjectUsageSummaryFilterList extends XmlObject
{
  /**
   * Looked up through this interface's class loader from the same type system name used by the
   * filter and summary list types, with a handle for the list type.
   */
  public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ObjectUsageSummaryFilterList.class.getClassLoader(),
                                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("objectusagesummaryfilterlist337dtype");

  public List<ObjectUsageSummaryFilter> getObjectUsageSummaryFilterList();

  /**
   * Returns every filter in document order; sizeOfObjectUsageSummaryFilterArray gives the count
   * without building an array.
   */
  public ObjectUsageSummaryFilter[] getObjectUsageSummaryFilterArray();

  /**
   * Index i must lie between 0 and sizeOfObjectUsageSummaryFilterArray() minus one.
   */
  public ObjectUsageSummaryFilter getObjectUsageSummaryFilterArray(int i);

  public int sizeOfObjectUsageSummaryFilterArray();

  /**
   * Replaces the whole sequence: passing two filters to a list that held three leaves exactly
   * those two.
   */
  public void setObjectUsageSummaryFilterArray(ObjectUsageSummaryFilter[] array);

  /**
   * Overwrites the entry at i with the content of value, so the number of entries does not change.
   */
  public void setObjectUsageSummaryFilterArray(int i, ObjectUsageSummaryFilter value);

  /**
   * Creates an empty filter at position i and shifts later entries up by one. For example,
   * inserting at 0 into a list of two gives three entries, with the old first one now at index 1.
   */
  public ObjectUsageSummaryFilter insertNewObjectUsageSummaryFilter(int i);

  /**
   * Appends an empty filter after the last entry and returns it. Its filename and any optional
   * fields still have to be set on the returned object.
   */
  public ObjectUsageSummaryFilter addNewObjectUsageSummaryFilter();

  /**
   * Removes the entry at i and closes the gap; with three entries, removing index 1 moves the
   * former index 2 entry to index 1.
   */
  public void removeObjectUsageSummaryFilter(int i);

  /**
   * Static entry points for obtaining a list. Each call passes ObjectUsageSummaryFilterList.type
   * to the context type loader looked up at call time, and a null options argument selects default
   * behaviour.
   */
  public static final class Factory
  {
    public static ObjectUsageSummaryFilterList newInstance() {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList newInstance(XmlOptions options) {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryFilterList.type, options ); }
    
    /**
     * Parses the string as XML for this list type and casts the result; input that is not
     * well-formed raises XmlException.
     */
    public static ObjectUsageSummaryFilterList parse(java.lang.String xmlAsString) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryFilterList.type, options ); }
    
    /**
     * Source-reading overloads also declare IOException for failures while opening or reading the
     * file, URL, stream or reader.
     */
    public static ObjectUsageSummaryFilterList parse(java.io.File file) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(org.w3c.dom.Node node) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryFilterList.type, options ); }
    
    public static ObjectUsageSummaryFilterList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryFilterList.type, null ); }
    
    public static ObjectUsageSummaryFilterList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryFilterList) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryFilterList.type, options ); }
    
    /**
     * Returns a stream that checks events against the list type while they are read, without
     * building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryFilterList.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryFilterList.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
