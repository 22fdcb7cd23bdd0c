/*
 * Implements the accountStructure complex type on top of the XmlBeans backing store. Every
 * accessor takes the object's monitor, confirms the object is still attached, and then reads or
 * edits child elements by qualified name in one namespace. The single elements name,
 * accountChartId, isRestricted and isDefault have get, xget, set, xset, isSet and unset accessors,
 * while fiscalYear has get, xget, set and xset. Setters create a missing element before writing,
 * so a set after an unset adds the element back. The repeating SubStructure element has indexed
 * and whole-array accessors, plus a list view that calls back into those indexed methods.
 */
package se.solvifen.xmlSchemas.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import se.solvifen.xmlSchemas.AccountStructureTYPE;
import se.solvifen.xmlSchemas.AccountSubStructureTYPE;
import se.solvifen.xmlSchemas.FiscalYearTYPE;

/**
 * An XML accountStructureTYPE.
 *
 * This is a complex type.
 */
public class AccountStructureTYPEImpl extends XmlComplexContentImpl implements AccountStructureTYPE {
   private static final long serialVersionUID = 1L;

   public AccountStructureTYPEImpl(SchemaType sType) {
      super( sType );
   }

   /**
    * The local part of each name must match the schema's element name exactly, including the
    * capital S in SubStructure. A mismatch makes lookups find nothing, so getters return null or
    * false.
    */
   private static final QName NAME_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "name" );

   private static final QName ACCOUNT_CHART_ID_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "accountChartId" );

   private static final QName FISCAL_YEAR_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "fiscalYear" );

   private static final QName IS_RESTRICTED_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "isRestricted" );

   private static final QName IS_DEFAULT_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "isDefault" );

   private static final QName SUB_STRUCTURE_QNAME = new QName( "http://www.solvifen.se/XMLSchemas", "SubStructure" );

   /**
    * Gets the "name" element
    */
   @Override
   public java.lang.String getName() {
      // Locking monitor() keeps reads and edits of the backing store from interleaving with other
      // threads that hold the same lock.
      synchronized ( monitor() ) {
         // Fails if this object has been detached from its document, before any read or write of
         // the store.
         check_orphaned();
         SimpleValue target = null;
         // Index 0 asks for the first child with this name; the store returns null when there is
         // none.
         target = (SimpleValue) get_store().find_element_user( NAME_QNAME, 0 );
         if ( target == null ) {
            // A missing element is reported as null, which lets callers tell it apart from an
            // empty string.
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "name" element
    */
   @Override
   public XmlString xgetName() {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlString target = null;
         // Returns the live stored XML object, or null when the element is absent; unlike the
         // setters, it never creates the element.
         target = (XmlString) get_store().find_element_user( NAME_QNAME, 0 );
         return target;
      }
   }

   /**
    * True if has "name" element
    */
   @Override
   public boolean isSetName() {
      synchronized ( monitor() ) {
         check_orphaned();
         return get_store().count_elements( NAME_QNAME ) != 0;
      }
   }

   /**
    * Sets the "name" element
    */
   @Override
   public void setName(java.lang.String name) {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         // This is a find-or-create step: when no name element exists yet, one is appended, so the
         // write below always has a target.
         target = (SimpleValue) get_store().find_element_user( NAME_QNAME, 0 );
         if ( target == null ) {
            target = (SimpleValue) get_store().add_element_user( NAME_QNAME );
         }
         target.setStringValue( name );
      }
   }

   /**
    * Sets (as xml) the "name" element
    */
   @Override
   public void xsetName(org.apache.xmlbeans.XmlString name) {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlString target = null;
         target = (XmlString) get_store().find_element_user( NAME_QNAME, 0 );
         if ( target == null ) {
            target = (XmlString) get_store().add_element_user( NAME_QNAME );
         }
         // set copies the argument's content into the stored element; it does not put the argument
         // object itself into the document.
         target.set( name );
      }
   }

   /**
    * Unsets the "name" element
    */
   @Override
   public void unsetName() {
      synchronized ( monitor() ) {
         check_orphaned();
         // Removes only the first name element.
         get_store().remove_element( NAME_QNAME, 0 );
      }
   }

   /**
    * Gets the "accountChartId" element
    */
   @Override
   public java.lang.String getAccountChartId() {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( ACCOUNT_CHART_ID_QNAME, 0 );
         if ( target == null ) {
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "accountChartId" element
    */
   @Override
   public XmlString xgetAccountChartId() {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlString target = null;
         target = (XmlString) get_store().find_element_user( ACCOUNT_CHART_ID_QNAME, 0 );
         return target;
      }
   }

   /**
    * True if has "accountChartId" element
    */
   @Override
   public boolean isSetAccountChartId() {
      synchronized ( monitor() ) {
         check_orphaned();
         return get_store().count_elements( ACCOUNT_CHART_ID_QNAME ) != 0;
      }
   }

   /**
    * Sets the "accountChartId" element
    */
   @Override
   public void setAccountChartId(java.lang.String accountChartId) {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( ACCOUNT_CHART_ID_QNAME, 0 );
         if ( target == null ) {
            target = (SimpleValue) get_store().add_element_user( ACCOUNT_CHART_ID_QNAME );
         }
         target.setStringValue( accountChartId );
      }
   }

   /**
    * Sets (as xml) the "accountChartId" element
    */
   @Override
   public void xsetAccountChartId(org.apache.xmlbeans.XmlString accountChartId) {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlString target = null;
         target = (XmlString) get_store().find_element_user( ACCOUNT_CHART_ID_QNAME, 0 );
         if ( target == null ) {
            target = (XmlString) get_store().add_element_user( ACCOUNT_CHART_ID_QNAME );
         }
         target.set( accountChartId );
      }
   }

   /**
    * Unsets the "accountChartId" element
    */
   @Override
   public void unsetAccountChartId() {
      synchronized ( monitor() ) {
         check_orphaned();
         get_store().remove_element( ACCOUNT_CHART_ID_QNAME, 0 );
      }
   }

   /**
    * Gets the "fiscalYear" element
    */
   @Override
   public java.util.Calendar getFiscalYear() {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( FISCAL_YEAR_QNAME, 0 );
         if ( target == null ) {
            return null;
         }
         // Converts the element's lexical value to a Calendar.
         return target.getCalendarValue();
      }
   }

   /**
    * Gets (as xml) the "fiscalYear" element
    */
   @Override
   public FiscalYearTYPE xgetFiscalYear() {
      synchronized ( monitor() ) {
         check_orphaned();
         FiscalYearTYPE target = null;
         // The store yields the child as an instance of its schema type, so the cast is to
         // FiscalYearTYPE rather than a plain string or date wrapper.
         target = (FiscalYearTYPE) get_store().find_element_user( FISCAL_YEAR_QNAME, 0 );
         return target;
      }
   }

   /**
    * Sets the "fiscalYear" element
    */
   @Override
   public void setFiscalYear(java.util.Calendar fiscalYear) {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( FISCAL_YEAR_QNAME, 0 );
         if ( target == null ) {
            target = (SimpleValue) get_store().add_element_user( FISCAL_YEAR_QNAME );
         }
         target.setCalendarValue( fiscalYear );
      }
   }

   /**
    * Sets (as xml) the "fiscalYear" element
    */
   @Override
   public void xsetFiscalYear(se.solvifen.xmlSchemas.FiscalYearTYPE fiscalYear) {
      synchronized ( monitor() ) {
         check_orphaned();
         FiscalYearTYPE target = null;
         target = (FiscalYearTYPE) get_store().find_element_user( FISCAL_YEAR_QNAME, 0 );
         if ( target == null ) {
            target = (FiscalYearTYPE) get_store().add_element_user( FISCAL_YEAR_QNAME );
         }
         target.set( fiscalYear );
      }
   }

   /**
    * Gets the "isRestricted" element
    */
   @Override
   public boolean getIsRestricted() {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( IS_RESTRICTED_QNAME, 0 );
         if ( target == null ) {
            // A missing isRestricted reads as false, so this getter cannot tell an absent element
            // from an explicit false; isSetIsRestricted makes that distinction.
            return false;
         }
         return target.getBooleanValue();
      }
   }

   /**
    * Gets (as xml) the "isRestricted" element
    */
   @Override
   public XmlBoolean xgetIsRestricted() {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean) get_store().find_element_user( IS_RESTRICTED_QNAME, 0 );
         return target;
      }
   }

   /**
    * True if has "isRestricted" element
    */
   @Override
   public boolean isSetIsRestricted() {
      synchronized ( monitor() ) {
         check_orphaned();
         return get_store().count_elements( IS_RESTRICTED_QNAME ) != 0;
      }
   }

   /**
    * Sets the "isRestricted" element
    */
   @Override
   public void setIsRestricted(boolean isRestricted) {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( IS_RESTRICTED_QNAME, 0 );
         if ( target == null ) {
            target = (SimpleValue) get_store().add_element_user( IS_RESTRICTED_QNAME );
         }
         target.setBooleanValue( isRestricted );
      }
   }

   /**
    * Sets (as xml) the "isRestricted" element
    */
   @Override
   public void xsetIsRestricted(org.apache.xmlbeans.XmlBoolean isRestricted) {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean) get_store().find_element_user( IS_RESTRICTED_QNAME, 0 );
         if ( target == null ) {
            target = (XmlBoolean) get_store().add_element_user( IS_RESTRICTED_QNAME );
         }
         target.set( isRestricted );
      }
   }

   /**
    * Unsets the "isRestricted" element
    */
   @Override
   public void unsetIsRestricted() {
      synchronized ( monitor() ) {
         check_orphaned();
         get_store().remove_element( IS_RESTRICTED_QNAME, 0 );
      }
   }

   /**
    * Gets the "isDefault" element
    */
   @Override
   public boolean getIsDefault() {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( IS_DEFAULT_QNAME, 0 );
         if ( target == null ) {
            // As with isRestricted, an absent isDefault reads as false, and only isSetIsDefault
            // shows whether the element exists.
            return false;
         }
         return target.getBooleanValue();
      }
   }

   /**
    * Gets (as xml) the "isDefault" element
    */
   @Override
   public XmlBoolean xgetIsDefault() {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean) get_store().find_element_user( IS_DEFAULT_QNAME, 0 );
         return target;
      }
   }

   /**
    * True if has "isDefault" element
    */
   @Override
   public boolean isSetIsDefault() {
      synchronized ( monitor() ) {
         check_orphaned();
         return get_store().count_elements( IS_DEFAULT_QNAME ) != 0;
      }
   }

   /**
    * Sets the "isDefault" element
    */
   @Override
   public void setIsDefault(boolean isDefault) {
      synchronized ( monitor() ) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue) get_store().find_element_user( IS_DEFAULT_QNAME, 0 );
         if ( target == null ) {
            target = (SimpleValue) get_store().add_element_user( IS_DEFAULT_QNAME );
         }
         target.setBooleanValue( isDefault );
      }
   }

   /**
    * Sets (as xml) the "isDefault" element
    */
   @Override
   public void xsetIsDefault(org.apache.xmlbeans.XmlBoolean isDefault) {
      synchronized ( monitor() ) {
         check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean) get_store().find_element_user( IS_DEFAULT_QNAME, 0 );
         if ( target == null ) {
            target = (XmlBoolean) get_store().add_element_user( IS_DEFAULT_QNAME );
         }
         target.set( isDefault );
      }
   }

   /**
    * Unsets the "isDefault" element
    */
   @Override
   public void unsetIsDefault() {
      synchronized ( monitor() ) {
         check_orphaned();
         get_store().remove_element( IS_DEFAULT_QNAME, 0 );
      }
   }

   /**
    * Gets a List of "SubStructure" elements
    */
   @Override
   public java.util.List<AccountSubStructureTYPE> getSubStructureList() {
      synchronized ( monitor() ) {
         check_orphaned();
         // This list view holds no state of its own. Each call queries the store again, so it
         // always reflects the current SubStructure children, including changes made through other
         // accessors.
         final class SubStructureList extends java.util.AbstractList<AccountSubStructureTYPE> {
            @Override
            public AccountSubStructureTYPE get(int i) {
               return getSubStructureArray( i );
            }

            @Override
            public AccountSubStructureTYPE set(int i, AccountSubStructureTYPE o) {
               // Going through getSubStructureArray first means an out-of-range index throws
               // IndexOutOfBoundsException before anything is written.
               AccountSubStructureTYPE old = getSubStructureArray( i );
               setSubStructureArray( i, o );
               return old;
            }

            @Override
            public void add(int i, AccountSubStructureTYPE o) {
               // Inserts an empty element at position i, then copies o's content into it. For
               // example, adding at 0 makes the new element first and shifts the others up by one.
               insertNewSubStructure( i ).set( o );
            }

            @Override
            public AccountSubStructureTYPE remove(int i) {
               // The index is checked by this lookup before the element is removed.
               AccountSubStructureTYPE old = getSubStructureArray( i );
               removeSubStructure( i );
               return old;
            }

            @Override
            public int size() {
               return sizeOfSubStructureArray();
            }

         }
         return new SubStructureList();
      }
   }

   /**
    * Gets array of all "SubStructure" elements
    */
   @Override
   public AccountSubStructureTYPE[] getSubStructureArray() {
      synchronized ( monitor() ) {
         check_orphaned();
         java.util.List<AccountSubStructureTYPE> targetList = new java.util.ArrayList<>();
         // Fills targetList with every SubStructure child in document order.
         get_store().find_all_element_users( SUB_STRUCTURE_QNAME, targetList );
         // The array is sized exactly to the list, so toArray fills it in place. The array is a
         // snapshot: later additions or removals do not change it, though its elements are the
         // live stored objects.
         AccountSubStructureTYPE[] result = new AccountSubStructureTYPE[targetList.size()];
         targetList.toArray( result );
         return result;
      }
   }

   /**
    * Gets ith "SubStructure" element
    */
   @Override
   public AccountSubStructureTYPE getSubStructureArray(int i) {
      synchronized ( monitor() ) {
         check_orphaned();
         AccountSubStructureTYPE target = null;
         target = (AccountSubStructureTYPE) get_store().find_element_user( SUB_STRUCTURE_QNAME, i );
         // A null from the store means no i-th element exists. For example, with two children, i =
         // 2 gives null and is turned into IndexOutOfBoundsException.
         if ( target == null ) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Returns number of "SubStructure" element
    */
   @Override
   public int sizeOfSubStructureArray() {
      synchronized ( monitor() ) {
         check_orphaned();
         return get_store().count_elements( SUB_STRUCTURE_QNAME );
      }
   }

   /**
    * Sets array of all "SubStructure" element
    */
   @Override
   public void setSubStructureArray(AccountSubStructureTYPE[] subStructureArray) {
      synchronized ( monitor() ) {
         check_orphaned();
         // Replaces the whole set of SubStructure children with the contents of the given array.
         arraySetterHelper( subStructureArray, SUB_STRUCTURE_QNAME );
      }
   }

   /**
    * Sets ith "SubStructure" element
    */
   @Override
   public void setSubStructureArray(int i, AccountSubStructureTYPE subStructure) {
      synchronized ( monitor() ) {
         check_orphaned();
         AccountSubStructureTYPE target = null;
         target = (AccountSubStructureTYPE) get_store().find_element_user( SUB_STRUCTURE_QNAME, i );
         if ( target == null ) {
            throw new IndexOutOfBoundsException();
         }
         // Copies subStructure's content into the existing i-th element, so that element keeps its
         // position.
         target.set( subStructure );
      }
   }

   /**
    * Inserts and returns a new empty value (as xml) as the ith "SubStructure" element
    */
   @Override
   public AccountSubStructureTYPE insertNewSubStructure(int i) {
      synchronized ( monitor() ) {
         check_orphaned();
         AccountSubStructureTYPE target = null;
         // The new empty element becomes index i, and later ones shift up. For example, with three
         // children, inserting at 1 moves the old index 1 to index 2.
         target = (AccountSubStructureTYPE) get_store().insert_element_user( SUB_STRUCTURE_QNAME, i );
         return target;
      }
   }

   /**
    * Appends and returns a new empty value (as xml) as the last "SubStructure" element
    */
   @Override
   public AccountSubStructureTYPE addNewSubStructure() {
      synchronized ( monitor() ) {
         check_orphaned();
         AccountSubStructureTYPE target = null;
         // Appends after all existing SubStructure children; the new element's index equals the
         // previous count.
         target = (AccountSubStructureTYPE) get_store().add_element_user( SUB_STRUCTURE_QNAME );
         return target;
      }
   }

   /**
    * Removes the ith "SubStructure" element
    */
   @Override
   public void removeSubStructure(int i) {
      synchronized ( monitor() ) {
         check_orphaned();
         // Elements after index i shift down by one. For example, removing index 0 of three makes
         // the old index 1 the new index 0.
         get_store().remove_element( SUB_STRUCTURE_QNAME, i );
      }
   }
}
