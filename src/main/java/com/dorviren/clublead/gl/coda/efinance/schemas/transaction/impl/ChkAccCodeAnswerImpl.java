/*
 * Reads and writes the three transaction-namespace children of a ChkAccCodeAnswer XML object: a
 * boolean "Good", an optional "Failed" of type ChkAccCodeFailed, and an optional "Passed" of type
 * ChkAccCodeResult. Every method takes the monitor() lock and calls check_orphaned() before
 * working on the first matching child in get_store(). Good can be read as a plain Java boolean or
 * as an XmlBoolean object, and the two kinds of read treat a missing element differently. Failed
 * and Passed each share one pattern: return the child or null, test presence by count, reuse or
 * create the child on set, append on addNew, and remove index 0 on unset.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeFailed;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeResult;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ChkAccCodeAnswer(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class ChkAccCodeAnswerImpl extends XmlComplexContentImpl implements ChkAccCodeAnswer {
	private static final long serialVersionUID = 1L;

	public ChkAccCodeAnswerImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName GOOD$0 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Good");
    private static final javax.xml.namespace.QName FAILED$2 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Failed");
    private static final javax.xml.namespace.QName PASSED$4 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Passed");


    public boolean getGood() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GOOD$0, 0);
            if (target == null) {
                // A missing Good element reads as false, so this getter cannot tell an absent
                // element from an explicit false; use xgetGood for that.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    public XmlBoolean xgetGood() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GOOD$0, 0);
            // Returns null when there is no Good element, unlike getGood, which returns false.
            return target;
        }
    }


    public void setGood(boolean good) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GOOD$0, 0);
            if (target == null) {
                // Creates Good on the first write, so setGood works on an empty answer; later
                // writes overwrite that same element.
                target = (SimpleValue)get_store().add_element_user(GOOD$0);
            }
            target.setBooleanValue(good);
        }
    }


    public void xsetGood(XmlBoolean good) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GOOD$0, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(GOOD$0);
            }
            // Copies the value of the given XmlBoolean into the element instead of attaching the
            // object itself.
            target.set(good);
        }
    }


    public ChkAccCodeFailed getFailed() {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeFailed target = null;
            target = (ChkAccCodeFailed)get_store().find_element_user(FAILED$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetFailed() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero reads as set.
            return get_store().count_elements(FAILED$2) != 0;
        }
    }


    public void setFailed(ChkAccCodeFailed failed) {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeFailed target = null;
            target = (ChkAccCodeFailed)get_store().find_element_user(FAILED$2, 0);
            // Reuses the existing Failed child if there is one, so repeated sets keep a single
            // element.
            if (target == null) {
                target = (ChkAccCodeFailed)get_store().add_element_user(FAILED$2);
            }
            target.set(failed);
        }
    }


    public ChkAccCodeFailed addNewFailed() {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeFailed target = null;
            // Appends without checking for an existing Failed child, and returns the empty element
            // for the caller to fill.
            target = (ChkAccCodeFailed)get_store().add_element_user(FAILED$2);
            return target;
        }
    }


    public void unsetFailed() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FAILED$2, 0);
        }
    }


    public ChkAccCodeResult getPassed() {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeResult target = null;
            target = (ChkAccCodeResult)get_store().find_element_user(PASSED$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetPassed() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for Passed, by count of matching children.
            return get_store().count_elements(PASSED$4) != 0;
        }
    }


    public void setPassed(ChkAccCodeResult passed) {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeResult target = null;
            target = (ChkAccCodeResult)get_store().find_element_user(PASSED$4, 0);
            // Creates Passed only when it is absent, then copies the given value into it.
            if (target == null) {
                target = (ChkAccCodeResult)get_store().add_element_user(PASSED$4);
            }
            target.set(passed);
        }
    }


    public ChkAccCodeResult addNewPassed() {
        synchronized (monitor()) {
            check_orphaned();
            ChkAccCodeResult target = null;
            // Appends a new empty Passed child whether or not one already exists.
            target = (ChkAccCodeResult)get_store().add_element_user(PASSED$4);
            return target;
        }
    }


    public void unsetPassed() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PASSED$4, 0);
        }
    }
}
