/*
 * Maps an element holding any number of Company codes plus an unqualified aborted attribute.
 * Companies can be read and written as Strings or as TypeGeneralCode nodes, each by index, as an
 * array or through a List view. Both forms address the same Company children, so a change made
 * through one shows in the other. Each method takes the store monitor and checks attachment first.
 * Indexed get and set throw IndexOutOfBoundsException for a missing position, while insert and add
 * create children. The aborted accessors report absence as null or false.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import java.util.AbstractList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Companies(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class CompaniesImpl extends XmlComplexContentImpl implements Companies {

	private static final long serialVersionUID = 1L;

	public CompaniesImpl(SchemaType sType)
	{
		super(sType);
	}

	private static final javax.xml.namespace.QName COMPANY =
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Company");
	/**
	 * The attribute name has an empty namespace, so aborted is matched only when it is written
	 * without a prefix, unlike the Company children.
	 */
	private static final javax.xml.namespace.QName ABORTED =
        new javax.xml.namespace.QName("", "aborted");
	/**
	 * Gets a List of "Company" elements
	 */
	@Override
	public java.util.List<java.lang.String> getCompanyList()
	{
		synchronized (monitor()) {
			check_orphaned();
			// String view over the Company children; each call reads or writes text through the
			// outer indexed methods, so it always shows the current document.
			final class CompanyList extends AbstractList<java.lang.String>
			{
				@Override
				public java.lang.String get(int i)
				{ return getCompanyArray(i); }

				@Override
				public java.lang.String set(int i, java.lang.String o)
				{
					java.lang.String old = getCompanyArray(i);
					setCompanyArray(i, o);
					return old;
				}

				@Override
				public void add(int i, java.lang.String o)
				{ insertCompany(i, o); }

				@Override
				public java.lang.String remove(int i)
				{
					java.lang.String old = getCompanyArray(i);
					removeCompany(i);
					return old;
				}

				@Override
				public int size()
				{ return sizeOfCompanyArray(); }

			}

			return new CompanyList();
		}
	}

	/**
	 * Gets array of all "Company" elements
	 */
	@Override
	public java.lang.String[] getCompanyArray()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Children are collected as nodes and then each one is read as text, so the returned
			// strings are a snapshot that later edits do not change.
			java.util.List<TypeGeneralCode> targetList = new java.util.ArrayList<TypeGeneralCode>();
			get_store().find_all_element_users(COMPANY, targetList);
			java.lang.String[] result = new java.lang.String[targetList.size()];
			for ( int i = 0, len = targetList.size() ; i < len ; i++ ) {
				// Each node is read through the general SimpleValue interface, since only its text
				// is needed.
				result[i] = ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getStringValue();
			}
			return result;
		}
	}

	/**
	 * Gets ith "Company" element
	 */
	@Override
	public java.lang.String getCompanyArray(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// A missing position gives null from the store, which is reported as
			// IndexOutOfBoundsException instead of returning null.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) a List of "Company" elements
	 */
	@Override
	public java.util.List<TypeGeneralCode> xgetCompanyList()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Second view class over the same children, returning nodes instead of text; set and
			// add copy the content of the given node rather than attaching that node.
			final class CompanyList extends AbstractList<TypeGeneralCode>
			{
				@Override
				public TypeGeneralCode get(int i)
				{ return xgetCompanyArray(i); }

				@Override
				public TypeGeneralCode set(int i, TypeGeneralCode o)
				{
					TypeGeneralCode old = xgetCompanyArray(i);
					xsetCompanyArray(i, o);
					return old;
				}

				@Override
				public void add(int i, TypeGeneralCode o)
				{ insertNewCompany(i).set(o); }

				@Override
				public TypeGeneralCode remove(int i)
				{
					TypeGeneralCode old = xgetCompanyArray(i);
					// Removal goes through the same removeCompany used by the String view, since
					// both views address the same elements.
					removeCompany(i);
					return old;
				}

				@Override
				public int size()
				{ return sizeOfCompanyArray(); }

			}

			return new CompanyList();
		}
	}

	/**
	 * Gets (as xml) array of all "Company" elements
	 */
	@Override
	public TypeGeneralCode[] xgetCompanyArray()
	{
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<TypeGeneralCode> targetList = new java.util.ArrayList<TypeGeneralCode>();
			get_store().find_all_element_users(COMPANY, targetList);
			TypeGeneralCode[] result = new TypeGeneralCode[targetList.size()];
			// The array holds references to live nodes, so editing an element through it changes
			// the document even though the array itself is a copy.
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets (as xml) ith "Company" element
	 */
	@Override
	public TypeGeneralCode xgetCompanyArray(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(COMPANY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "Company" element
	 */
	@Override
	public int sizeOfCompanyArray()
	{
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMPANY);
		}
	}

	/**
	 * Sets array of all "Company" element
	 */
	@Override
	public void setCompanyArray(java.lang.String[] companyArray)
	{
		synchronized (monitor()) {
			check_orphaned();
			// The String setter and the typed setter both go through arraySetterHelper with the
			// same name, and each replaces all Company children with the given values.
			arraySetterHelper(companyArray, COMPANY);
		}
	}

	/**
	 * Sets ith "Company" element
	 */
	@Override
	public void setCompanyArray(int i, java.lang.String company)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Writing to an existing position never adds a child; to extend the list, use
			// insertCompany or addCompany.
			target.setStringValue(company);
		}
	}

	/**
	 * Sets (as xml) array of all "Company" element
	 */
	@Override
	public void xsetCompanyArray(TypeGeneralCode[] companyArray)
	{
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(companyArray, COMPANY);
		}
	}

	/**
	 * Sets (as xml) ith "Company" element
	 */
	@Override
	public void xsetCompanyArray(int i, TypeGeneralCode company)
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(COMPANY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(company);
		}
	}

	/**
	 * Inserts the value as the ith "Company" element
	 */
	@Override
	public void insertCompany(int i, java.lang.String company)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target =
			    (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(COMPANY, i);
			target.setStringValue(company);
		}
	}

	/**
	 * Appends the value as the last "Company" element
	 */
	@Override
	public void addCompany(java.lang.String company)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Appends after the last existing Company, so the new entry gets index
			// sizeOfCompanyArray() minus one.
			target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COMPANY);
			target.setStringValue(company);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Company" element
	 */
	@Override
	public TypeGeneralCode insertNewCompany(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().insert_element_user(COMPANY, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "Company" element
	 */
	@Override
	public TypeGeneralCode addNewCompany()
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().add_element_user(COMPANY);
			return target;
		}
	}

	/**
	 * Removes the ith "Company" element
	 */
	@Override
	public void removeCompany(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMPANY, i);
		}
	}

	/**
	 * Gets the "aborted" attribute
	 */
	@Override
	public java.lang.String getAborted()
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// An attribute occurs at most once per element, so it is looked up by name alone, with
			// no index.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ABORTED);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "aborted" attribute
	 */
	@Override
	public TypeGeneralCode xgetAborted()
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			// Returns the live attribute node, or null when the attribute is absent.
			target = (TypeGeneralCode) get_store().find_attribute_user(ABORTED);
			return target;
		}
	}

	/**
	 * True if has "aborted" attribute
	 */
	@Override
	public boolean isSetAborted()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by lookup instead of by counting, because there can be no
			// duplicates to count.
			return get_store().find_attribute_user(ABORTED) != null;
		}
	}

	/**
	 * Sets the "aborted" attribute
	 */
	@Override
	public void setAborted(java.lang.String aborted)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ABORTED);
			if (target == null) {
				// A missing attribute is created before its value is written, so the attribute is
				// present after this call.
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ABORTED);
			}
			target.setStringValue(aborted);
		}
	}

	/**
	 * Sets (as xml) the "aborted" attribute
	 */
	@Override
	public void xsetAborted(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode aborted)
	{
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_attribute_user(ABORTED);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_attribute_user(ABORTED);
			}
			target.set(aborted);
		}
	}

	/**
	 * Unsets the "aborted" attribute
	 */
	@Override
	public void unsetAborted()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Removes the attribute if it is present; afterwards getAborted returns null and
			// isSetAborted returns false.
			get_store().remove_attribute(ABORTED);
		}
	}
}
