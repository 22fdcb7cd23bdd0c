package com.dorviren.clublead.server.xmlimport;

import com.dorviren.clublead.server.gl.ProductAccountType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeTreePathLookUpProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import org.jdom.Element;

/**
 * Static class with helper / utility methods for XML import
 */
public final class XmlImportHelper
{
  /**
   * Parses an 'period' element and reads the current period from the element
   * 
   * @param element The element to parse
   * @return The parsed time span
   */
  public static final TimeSpan readPeriodElement( Element element )
  {
    // The "unit" attribute names the TimeUnit by its external name and the element text holds the
    // count, so an element with text "3" yields a span of three of that unit.
    String unitExternalName = element.getAttributeValue( "unit" );
    
    TimeUnit unit = TimeUnit.get( unitExternalName );
    // The text is not trimmed, so surrounding whitespace or any non-digit text makes parseInt
    // throw NumberFormatException.
    int value = Integer.parseInt( element.getText() );
    
    return new TimeSpan( value, unit );
  }
  
  /**
   * Returns the product group id for a product group with the given name, or
   * throws an IllegalArgumentException
   * 
   * @param name name of product group
   * @return the product group id
   * @throws IllegalArgumentException if no product group with the given name exists
   */
  public static final int getProductGroupKey( final String name )
  {
    SQLQuery query = new SQLQuery();
    query.select( (ClubLeadColumn) ClubLeadDataModel.PRODUCT_GROUP.ID );
    // Only product groups whose TOP_NODE_ID is null are matched; a group with this name and a
    // non-null TOP_NODE_ID is never returned.
    query.whereNull( (ClubLeadColumn) ClubLeadDataModel.PRODUCT_GROUP.TOP_NODE_ID );
    query.where( ClubLeadDataModel.PRODUCT_GROUP.NAME, name );
    
    Integer result = query.executeSingle( new SQLQueryValueExtractor<Integer>() {
      @Override
      public Integer extract( SQLQueryRow row )
      {
        return (Integer) row.get( (ClubLeadColumn) ClubLeadDataModel.PRODUCT_GROUP.ID );
      }
    } );
    
    // executeSingle gives null when no row matches; that becomes an IllegalArgumentException
    // naming the group, so the import stops instead of unboxing null.
    if( result == null )
    {
      throw new IllegalArgumentException( "Product group with name: '" + name + "' does not exist" );
    }
    
    return result;
  }
  
  /**
   * Returns the account config key for an account configuration with the given name and type or throws an IllegalArgumentException
   * 
   * @param name name of account config
   * @param accountType type of account config
   * @return the account config key
   * @throws IllegalArgumentException if no account config with the given name and type exists
   */
  public static int getAccountConfigKey( final String name, final ProductAccountType accountType )
  {
    SQLQuery query = new SQLQuery();
    query.select( (ClubLeadColumn) ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS.ID );
    query.where( ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS.NAME, name );
    // The type is compared by its enum constant name, so renaming a ProductAccountType constant
    // stops stored rows from matching; a null accountType throws NullPointerException here.
    query.where( ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS.PRODUCT_ACCOUNT_TYPE, accountType.name() );
    
    Integer result = query.executeSingle( new SQLQueryValueExtractor<Integer>() {
      @Override
      public Integer extract( SQLQueryRow row )
      {
        return (Integer) row.get( (ClubLeadColumn) ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS.ID );
      }
    } );
    
    if( result == null )
    {
      throw new IllegalArgumentException( "Account config with name: '" + name + "' and type: '" + accountType + "' does not exist" );
    }
    
    return result;
  }
  
  /**
   * Returns the id of an addon product with the given name.
   * 
   * @param name name of addon product
   * @return the addon product id
   * @throws IllegalArgumentException if no addon product with the given name exists
   */
  public static int getAddonProductKey( final String name )
  {
    SQLQuery query = new SQLQuery();
    query.select( (ClubLeadColumn) ClubLeadDataModel.ADD_ON_PRODUCT.ID );
    // The join is needed because the name filter is on MASTERPRODUCTREGISTER, not on the add-on
    // table; the match is against the cached product name.
    query.join( ClubLeadDataModel.ADD_ON_PRODUCT.JOIN.PRODUCT_DEFINITION );
    query.where( ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME, name );
    
    Integer result = query.executeSingle( new SQLQueryValueExtractor<Integer>() {
      @Override
      public Integer extract( SQLQueryRow row )
      {
        return (Integer) row.get( (ClubLeadColumn) ClubLeadDataModel.ADD_ON_PRODUCT.ID );
      }
    } );
    
    if( result == null )
    {
      throw new IllegalArgumentException( "Addon product with name: '" + name + "' does not exist" );
    }
    
    return result;
  }

  /**
   * Reads the scope of an element of a master data file: its 'scope' child, as {@link ScopeTreePathLookUpProvider} reads
   * it in the tree of the type; an element without one is of the global scope.
   */
  public static Scope readScope( Element element, TreeType treeType )
  {
    Element scopeElement = element.getChild( Scope.XML_ELEMENT );
    return scopeElement == null ? ScopeProvider.getGlobal() : ScopeTreePathLookUpProvider.fromXml( scopeElement, treeType );
  }

  /**
   * @return whether the text of the child is "true" (ignoring case and blanks), the default when there is no such child
   */
  public static boolean readFlag( Element element, String childName, boolean defaultValue )
  {
    String text = element.getChildTextTrim( childName );
    return text == null ? defaultValue : Boolean.parseBoolean( text );
  }
}
