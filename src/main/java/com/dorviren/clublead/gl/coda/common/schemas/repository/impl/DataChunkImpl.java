/*
 * Binds one XML element with three child elements, Id, Sequence and Chunk, to Java accessors over
 * the XmlBeans store that backs the object. Each child has a plain getter and setter that convert
 * between Java values and the element text, and an x-prefixed pair that returns or fills the
 * schema-typed XmlObject itself. Every accessor takes the object's monitor and checks that the
 * object is still attached to its document before touching the store, so calls on one document
 * from several threads run one at a time. Setters create the child element on first use, so any
 * setter on an empty object adds that element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataChunkImpl extends XmlComplexContentImpl implements DataChunk {

    private static final long serialVersionUID = 1L;

    /**
     * The XmlBeans type system passes in the schema type when it instantiates this class for a
     * matching element.
     */
    public DataChunkImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified names used as keys into the store; all three share one namespace, so a child with
     * the same local name in another namespace is not matched.
     */
    private static final QName ID = new QName("http://www.coda.com/common/schemas/repository", "Id");

    private static final QName SEQUENCE = new QName("http://www.coda.com/common/schemas/repository", "Sequence");

    private static final QName CHUNK = new QName("http://www.coda.com/common/schemas/repository", "Chunk");

    /**
     * Reads the first Id child, at index 0, and converts its text to BigDecimal; returns null
     * rather than throwing when the element is absent.
     */
    @Override
    public BigDecimal getId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID, 0);
            if (target == null) {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Returns the live typed element, or null when it is absent, so changes made through the
     * returned object alter this document directly.
     */
    @Override
    public TypeDbGuid xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID, 0);
            return target;
        }
    }

    /**
     * Looks up the existing Id first and appends a new one only when none exists, so repeated
     * calls overwrite one element instead of adding duplicates.
     */
    @Override
    public void setId(final BigDecimal id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ID);
            }
            target.setBigDecimalValue(id);
        }
    }

    /**
     * Uses the same find-or-append step as setId, then writes the given typed value into the
     * stored element through set.
     */
    @Override
    public void xsetId(final TypeDbGuid id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID, 0);
            if (target == null) {
                target = (TypeDbGuid) get_store().add_element_user(ID);
            }
            target.set(id);
        }
    }

    /**
     * Returns 0 when Sequence is missing, so a caller cannot tell an absent element from a stored
     * 0 without calling xgetSequence.
     */
    @Override
    public int getSequence() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SEQUENCE, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public TypeLong xgetSequence() {
        synchronized (monitor()) {
            check_orphaned();
            TypeLong target = null;
            target = (TypeLong) get_store().find_element_user(SEQUENCE, 0);
            return target;
        }
    }

    /**
     * Writes the int through setIntValue on the first Sequence child and creates that child if it
     * is missing; for example, setSequence(3) on an empty object adds one Sequence element holding
     * 3.
     */
    @Override
    public void setSequence(final int sequence) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SEQUENCE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SEQUENCE);
            }
            target.setIntValue(sequence);
        }
    }

    @Override
    public void xsetSequence(final TypeLong sequence) {
        synchronized (monitor()) {
            check_orphaned();
            TypeLong target = null;
            target = (TypeLong) get_store().find_element_user(SEQUENCE, 0);
            if (target == null) {
                target = (TypeLong) get_store().add_element_user(SEQUENCE);
            }
            target.set(sequence);
        }
    }

    /**
     * Returns the first Chunk child's text, or null when there is no Chunk element.
     */
    @Override
    public String getChunk() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CHUNK, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeText xgetChunk() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText) get_store().find_element_user(CHUNK, 0);
            return target;
        }
    }

    /**
     * Finds or appends the Chunk element and stores the string as its text content.
     */
    @Override
    public void setChunk(final String chunk) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CHUNK, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CHUNK);
            }
            target.setStringValue(chunk);
        }
    }

    @Override
    public void xsetChunk(final TypeText chunk) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText) get_store().find_element_user(CHUNK, 0);
            if (target == null) {
                target = (TypeText) get_store().add_element_user(CHUNK);
            }
            target.set(chunk);
        }
    }
}
