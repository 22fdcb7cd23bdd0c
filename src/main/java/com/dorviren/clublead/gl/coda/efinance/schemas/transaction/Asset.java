package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodB;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Asset.
 *
 * This is a complex type.
 */
public interface Asset extends XmlObject
{
    /**
     * Resolves the Asset type from the same compiled type system, once, on first use, through this
     * interface's class loader. If the type system cannot be found there, initialising the
     * interface fails. Every element of Asset is optional, so read each one only after checking
     * isSet. The boolean getters return false when their element is absent, so false alone cannot
     * tell "absent" from "false". The String and Calendar getters return null when absent. The
     * x-prefixed getters and setters work on the schema-typed values, such as TypeAstCodeB or
     * TypeDateB, instead of plain Java values.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Asset.class.getClassLoader(), 
                                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("asset5b6atype");
    
    /**
     * Gets the "CategoryCode" element
     */
    String getCategoryCode();
    
    /**
     * Gets (as xml) the "CategoryCode" element
     */
    TypeGeneralCodeB xgetCategoryCode();
    
    /**
     * True if has "CategoryCode" element
     */
    boolean isSetCategoryCode();
    
    /**
     * Sets the "CategoryCode" element
     */
    void setCategoryCode(String categoryCode);
    
    /**
     * Sets (as xml) the "CategoryCode" element
     */
    void xsetCategoryCode(TypeGeneralCodeB categoryCode);
    
    /**
     * Unsets the "CategoryCode" element
     */
    void unsetCategoryCode();
    
    /**
     * Gets the "AssetCode" element
     */
    String getAssetCode();
    
    /**
     * Gets (as xml) the "AssetCode" element
     */
    TypeAstCodeB xgetAssetCode();
    
    /**
     * True if has "AssetCode" element
     */
    boolean isSetAssetCode();
    
    /**
     * Sets the "AssetCode" element
     */
    void setAssetCode(String assetCode);
    
    /**
     * Sets (as xml) the "AssetCode" element
     */
    void xsetAssetCode(TypeAstCodeB assetCode);
    
    /**
     * Unsets the "AssetCode" element
     */
    void unsetAssetCode();
    
    /**
     * Gets the "ParentAssetCode" element
     */
    String getParentAssetCode();
    
    /**
     * Gets (as xml) the "ParentAssetCode" element
     */
    TypeAstCodeB xgetParentAssetCode();
    
    /**
     * True if has "ParentAssetCode" element
     */
    boolean isSetParentAssetCode();
    
    /**
     * Sets the "ParentAssetCode" element
     */
    void setParentAssetCode(String parentAssetCode);
    
    /**
     * Sets (as xml) the "ParentAssetCode" element
     */
    void xsetParentAssetCode(TypeAstCodeB parentAssetCode);
    
    /**
     * Unsets the "ParentAssetCode" element
     */
    void unsetParentAssetCode();
    
    /**
     * Gets the "CreateOnRegister" element
     */
    boolean getCreateOnRegister();
    
    /**
     * Gets (as xml) the "CreateOnRegister" element
     */
    org.apache.xmlbeans.XmlBoolean xgetCreateOnRegister();
    
    /**
     * True if has "CreateOnRegister" element
     */
    boolean isSetCreateOnRegister();
    
    /**
     * Sets the "CreateOnRegister" element
     */
    void setCreateOnRegister(boolean createOnRegister);
    
    /**
     * Sets (as xml) the "CreateOnRegister" element
     */
    void xsetCreateOnRegister(org.apache.xmlbeans.XmlBoolean createOnRegister);
    
    /**
     * Unsets the "CreateOnRegister" element
     */
    void unsetCreateOnRegister();
    
    /**
     * Gets the "InheritRemainingLife" element
     */
    boolean getInheritRemainingLife();
    
    /**
     * Gets (as xml) the "InheritRemainingLife" element
     */
    org.apache.xmlbeans.XmlBoolean xgetInheritRemainingLife();
    
    /**
     * True if has "InheritRemainingLife" element
     */
    boolean isSetInheritRemainingLife();
    
    /**
     * Sets the "InheritRemainingLife" element
     */
    void setInheritRemainingLife(boolean inheritRemainingLife);
    
    /**
     * Sets (as xml) the "InheritRemainingLife" element
     */
    void xsetInheritRemainingLife(org.apache.xmlbeans.XmlBoolean inheritRemainingLife);
    
    /**
     * Unsets the "InheritRemainingLife" element
     */
    void unsetInheritRemainingLife();
    
    /**
     * Gets the "InheritCostCentre" element
     */
    boolean getInheritCostCentre();
    
    /**
     * Gets (as xml) the "InheritCostCentre" element
     */
    org.apache.xmlbeans.XmlBoolean xgetInheritCostCentre();
    
    /**
     * True if has "InheritCostCentre" element
     */
    boolean isSetInheritCostCentre();
    
    /**
     * Sets the "InheritCostCentre" element
     */
    void setInheritCostCentre(boolean inheritCostCentre);
    
    /**
     * Sets (as xml) the "InheritCostCentre" element
     */
    void xsetInheritCostCentre(org.apache.xmlbeans.XmlBoolean inheritCostCentre);
    
    /**
     * Unsets the "InheritCostCentre" element
     */
    void unsetInheritCostCentre();
    
    /**
     * Gets the "InheritLocation" element
     */
    boolean getInheritLocation();
    
    /**
     * Gets (as xml) the "InheritLocation" element
     */
    org.apache.xmlbeans.XmlBoolean xgetInheritLocation();
    
    /**
     * True if has "InheritLocation" element
     */
    boolean isSetInheritLocation();
    
    /**
     * Sets the "InheritLocation" element
     */
    void setInheritLocation(boolean inheritLocation);
    
    /**
     * Sets (as xml) the "InheritLocation" element
     */
    void xsetInheritLocation(org.apache.xmlbeans.XmlBoolean inheritLocation);
    
    /**
     * Unsets the "InheritLocation" element
     */
    void unsetInheritLocation();
    
    /**
     * Gets the "Addition" element
     */
    boolean getAddition();
    
    /**
     * Gets (as xml) the "Addition" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAddition();
    
    /**
     * True if has "Addition" element
     */
    boolean isSetAddition();
    
    /**
     * Sets the "Addition" element
     */
    void setAddition(boolean addition);
    
    /**
     * Sets (as xml) the "Addition" element
     */
    void xsetAddition(org.apache.xmlbeans.XmlBoolean addition);
    
    /**
     * Unsets the "Addition" element
     */
    void unsetAddition();
    
    /**
     * Gets the "CalculateDepreciation" element
     */
    boolean getCalculateDepreciation();
    
    /**
     * Gets (as xml) the "CalculateDepreciation" element
     */
    org.apache.xmlbeans.XmlBoolean xgetCalculateDepreciation();
    
    /**
     * True if has "CalculateDepreciation" element
     */
    boolean isSetCalculateDepreciation();
    
    /**
     * Sets the "CalculateDepreciation" element
     */
    void setCalculateDepreciation(boolean calculateDepreciation);
    
    /**
     * Sets (as xml) the "CalculateDepreciation" element
     */
    void xsetCalculateDepreciation(org.apache.xmlbeans.XmlBoolean calculateDepreciation);
    
    /**
     * Unsets the "CalculateDepreciation" element
     */
    void unsetCalculateDepreciation();
    
    /**
     * Gets the "DocumentWide" element
     */
    boolean getDocumentWide();
    
    /**
     * Gets (as xml) the "DocumentWide" element
     */
    org.apache.xmlbeans.XmlBoolean xgetDocumentWide();
    
    /**
     * True if has "DocumentWide" element
     */
    boolean isSetDocumentWide();
    
    /**
     * Sets the "DocumentWide" element
     */
    void setDocumentWide(boolean documentWide);
    
    /**
     * Sets (as xml) the "DocumentWide" element
     */
    void xsetDocumentWide(org.apache.xmlbeans.XmlBoolean documentWide);
    
    /**
     * Unsets the "DocumentWide" element
     */
    void unsetDocumentWide();
    
    /**
     * Gets the "CapitalisationDate" element
     */
    java.util.Calendar getCapitalisationDate();
    
    /**
     * Gets (as xml) the "CapitalisationDate" element
     */
    TypeDateB xgetCapitalisationDate();
    
    /**
     * True if has "CapitalisationDate" element
     */
    boolean isSetCapitalisationDate();
    
    /**
     * Sets the "CapitalisationDate" element
     */
    void setCapitalisationDate(java.util.Calendar capitalisationDate);
    
    /**
     * Sets (as xml) the "CapitalisationDate" element
     */
    void xsetCapitalisationDate(TypeDateB capitalisationDate);
    
    /**
     * Unsets the "CapitalisationDate" element
     */
    void unsetCapitalisationDate();
    
    /**
     * Gets the "CapitalisationPeriodForClientDisplay" element
     */
    String getCapitalisationPeriodForClientDisplay();
    
    /**
     * Gets (as xml) the "CapitalisationPeriodForClientDisplay" element
     */
    TypePeriodB xgetCapitalisationPeriodForClientDisplay();
    
    /**
     * True if has "CapitalisationPeriodForClientDisplay" element
     */
    boolean isSetCapitalisationPeriodForClientDisplay();
    
    /**
     * Sets the "CapitalisationPeriodForClientDisplay" element
     */
    void setCapitalisationPeriodForClientDisplay(String capitalisationPeriodForClientDisplay);
    
    /**
     * Sets (as xml) the "CapitalisationPeriodForClientDisplay" element
     */
    void xsetCapitalisationPeriodForClientDisplay(TypePeriodB capitalisationPeriodForClientDisplay);
    
    /**
     * Unsets the "CapitalisationPeriodForClientDisplay" element
     */
    void unsetCapitalisationPeriodForClientDisplay();
    
    /**
     * Gets the "DepreciationStartDate" element
     */
    java.util.Calendar getDepreciationStartDate();
    
    /**
     * Gets (as xml) the "DepreciationStartDate" element
     */
    TypeDateB xgetDepreciationStartDate();
    
    /**
     * True if has "DepreciationStartDate" element
     */
    boolean isSetDepreciationStartDate();
    
    /**
     * Sets the "DepreciationStartDate" element
     */
    void setDepreciationStartDate(java.util.Calendar depreciationStartDate);
    
    /**
     * Sets (as xml) the "DepreciationStartDate" element
     */
    void xsetDepreciationStartDate(TypeDateB depreciationStartDate);
    
    /**
     * Unsets the "DepreciationStartDate" element
     */
    void unsetDepreciationStartDate();
    
    /**
     * Gets the "DepreciationStartPeriodForClientDisplay" element
     */
    String getDepreciationStartPeriodForClientDisplay();
    
    /**
     * Gets (as xml) the "DepreciationStartPeriodForClientDisplay" element
     */
    TypePeriodB xgetDepreciationStartPeriodForClientDisplay();
    
    /**
     * True if has "DepreciationStartPeriodForClientDisplay" element
     */
    boolean isSetDepreciationStartPeriodForClientDisplay();
    
    /**
     * Sets the "DepreciationStartPeriodForClientDisplay" element
     */
    void setDepreciationStartPeriodForClientDisplay(String depreciationStartPeriodForClientDisplay);
    
    /**
     * Sets (as xml) the "DepreciationStartPeriodForClientDisplay" element
     */
    void xsetDepreciationStartPeriodForClientDisplay(TypePeriodB depreciationStartPeriodForClientDisplay);
    
    /**
     * Unsets the "DepreciationStartPeriodForClientDisplay" element
     */
    void unsetDepreciationStartPeriodForClientDisplay();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Asset that is not attached to any document. No element is present, so
         * every isSet method returns false until a value is set. This is the same call as the
         * options overload with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * A null options argument gives the library defaults, as the no-argument overload passes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string in memory. Malformed XML throws XmlException. Content such as
          // code lengths or date formats is not checked against the schema here, so call
          // validate() on the result when that matters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(String) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The library opens and reads the file. I/O failures give IOException, and malformed XML
          // gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(File) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens and reads the URL. Connection or access failures give IOException, not
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(URL) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The encoding comes from the bytes and the XML declaration, so the stream should start
          // at the beginning of the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(InputStream) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The characters are already decoded, so an encoding named in the XML declaration has no
          // effect.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(Reader) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Reads events from the reader's current position. Only XmlException is declared,
          // because the reader owns the input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(XMLStreamReader) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the Asset from an existing DOM node. Only XmlException is declared, because the
          // DOM is already in memory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(Node) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses the library's own XMLInputStream and its XMLStreamException, not the
          // javax.xml.stream types.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same as parse(XMLInputStream) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream that checks events against the Asset type as they are read.
          // No object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, null );
        }
        
        /**
         * Same validating wrapper with explicit options. Null options give the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, since all its members are
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
