/*
 * Binds an XML complex type that adds a Conjunction text element and a repeating sequence of
 * Criteria child elements to the Operator, Name and Value elements it inherits from CriteriaImpl.
 * Each accessor locks the object's monitor, calls check_orphaned so that a value detached from its
 * document fails instead of reading stale data, and then reads or writes child elements through
 * the XMLBeans store, keyed by the two QName constants. Conjunction is single-valued and uses a
 * find-then-add pattern. The Criteria sequence can be reached as a live List view, as an array
 * snapshot or by index, and all three go to the same store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.CompoundCriteria;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class CompoundCriteriaImpl extends CriteriaImpl
    implements CompoundCriteria
{
    private static final long serialVersionUID = 1L;

    public CompoundCriteriaImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Store keys for the child elements. The namespace and local part must match the schema
     * exactly, or lookups miss and setters write elements under a different name.
     */
    private static final javax.xml.namespace.QName CONJUNCTION$0 = new QName("http://www.coda.com/efinance/schemas/common", "Conjunction");
    private static final javax.xml.namespace.QName CRITERIA$2 = new QName("http://www.coda.com/efinance/schemas/common", "Criteria");

    /**
     * Gets the "Conjunction" element
     */
    public String getConjunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first Conjunction element (index 0) is read, and a missing element yields
            // null.
            target = (SimpleValue) get_store().find_element_user(CONJUNCTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Conjunction" element
     */
    public XmlString xgetConjunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the XmlString held in the document, or null when the element is absent.
            // Changes made to the returned object write straight into the document.
            target = (XmlString) get_store().find_element_user(CONJUNCTION$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Conjunction" element
     */
    public void setConjunction(String conjunction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The existing element is reused, and one is appended only when none is present, so
            // repeated calls update a single Conjunction instead of adding duplicates.
            target = (SimpleValue) get_store().find_element_user(CONJUNCTION$0, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(CONJUNCTION$0);
            }
            target.setStringValue(conjunction);
        }
    }

    /**
     * Sets (as xml) the "Conjunction" element
     */
    public void xsetConjunction(XmlString conjunction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONJUNCTION$0, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(CONJUNCTION$0);
            }
            // set copies the contents of the given XmlString into the stored element, and the
            // argument itself is not attached to the document.
            target.set(conjunction);
        }
    }

    /**
     * Gets a List of "Criteria" elements
     */
    public List<Criteria> getCriteriaList()
    {
        // Live view over the Criteria children. Every method delegates to the indexed accessors
        // below, so the list holds no state of its own and reflects the current document. Each
        // call takes the monitor separately rather than once for the whole list operation, and
        // AbstractList builds iteration and the remaining List methods on top of get and size.
        final class CriteriaList extends AbstractList<Criteria>
        {

			@Override
			public Criteria get(int i)
            { return getCriteriaArray(i); }

			@Override
			public Criteria set(int i, Criteria value)
            {   Criteria old = getCriteriaArray(i);
                setCriteriaArray(i, value);
                return old;
            }

			@Override
			public void add(int i, Criteria value)
            {   insertNewCriteria(i).set(value); }

			@Override
			public Criteria remove(int i)
            {   Criteria old = getCriteriaArray(i);
                removeCriteria(i);
                return old;
            }

			@Override
			public int size()
            { return sizeOfCriteriaArray(); }

        }

        // Only the construction of the view is guarded here, and each later call on the returned
        // list locks again on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new CriteriaList();
        }
    }

    /**
     * Gets array of all "Criteria" elements
     */
    public Criteria[] getCriteriaArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<Criteria> targetList = new ArrayList<Criteria>();
            // Collects every Criteria child in document order. The array is sized from that list,
            // so zero children give an empty array rather than null.
            get_store().find_all_element_users(CRITERIA$2, targetList);
            final Criteria[] result = new Criteria[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Criteria" element
     */
    public Criteria getCriteriaArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Criteria target = null;
            // Unlike the single-valued getters, a missing index throws IndexOutOfBoundsException
            // instead of returning null, which is the behaviour AbstractList.get expects from the
            // view above.
            target = (Criteria) get_store().find_element_user(CRITERIA$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Criteria" element
     */
    public int sizeOfCriteriaArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Criteria children in the store. CriteriaList.size relies on this count,
            // so iteration ends at the last element.
            return get_store().count_elements(CRITERIA$2);
        }
    }

    /**
     * Sets array of all "Criteria" element
     */
    public void setCriteriaArray(Criteria[] criteriaArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the stored Criteria sequence match the array, adding or
            // removing elements so that the count equals the array length.
            arraySetterHelper(criteriaArray, CRITERIA$2);
        }
    }

    /**
     * Sets ith "Criteria" element
     */
    public void setCriteriaArray(int i, Criteria criteria)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Criteria target = null;
            // The element at index i must already exist, because this setter never grows the
            // sequence. Use insertNewCriteria or addNewCriteria to create positions.
            target = (Criteria) get_store().find_element_user(CRITERIA$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(criteria);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Criteria" element
     */
    public Criteria insertNewCriteria(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Criteria target = null;
            // Returns the new, empty element, already placed in the document at position i, to be
            // filled through the returned object.
            target = (Criteria) get_store().insert_element_user(CRITERIA$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Criteria" element
     */
    public Criteria addNewCriteria()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Criteria target = null;
            // Appends after the current last Criteria, so the new element's index equals the
            // previous value of sizeOfCriteriaArray.
            target = (Criteria) get_store().add_element_user(CRITERIA$2);
            return target;
        }
    }

    /**
     * Removes the ith "Criteria" element
     */
    public void removeCriteria(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index i and shifts the later ones down by one.
            get_store().remove_element(CRITERIA$2, i);
        }
    }
}
