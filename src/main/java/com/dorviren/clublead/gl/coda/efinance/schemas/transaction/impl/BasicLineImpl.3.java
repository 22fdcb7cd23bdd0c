package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineDrCrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineOrigin;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineTypeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTerm;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;
import java.util.Calendar;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view of one BasicLine element. Each property is an optional child element found by its
 * QName, not a Java field. Reading an absent property yields null, and writing creates the child
 * on demand.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine {
    /**
     * Namespace and local name must match the schema exactly. With a mismatch every get returns
     * null and every set writes an element under the wrong name.
     */
    private static final QName USERSTATUS$32 = new QName("http://www.coda.com/efinance/schemas/transaction",
            "UserStatus");
    private static final QName LINETYPE$34 = new QName("http://www.coda.com/efinance/schemas/transaction", "LineType");
    private static final QName LINESENSE$36 = new QName("http://www.coda.com/efinance/schemas/transaction", "LineSense");
    private static final QName LINEORIGIN$38 = new QName("http://www.coda.com/efinance/schemas/transaction",
            "LineOrigin");
    private static final QName DESCRIPTION$40 = new QName("http://www.coda.com/efinance/schemas/transaction",
            "Description");
    private static final QName DUEDATE$42 = new QName("http://www.coda.com/efinance/schemas/transaction", "DueDate");
    private static final QName DUETERMS$44 = new QName("http://www.coda.com/efinance/schemas/transaction", "DueTerms");
    private static final QName VALUEDATE$46 = new QName("http://www.coda.com/efinance/schemas/transaction", "ValueDate");
    private static final QName VALUETERMS$48 = new QName("http://www.coda.com/efinance/schemas/transaction",
            "ValueTerms");
    private static final QName EXTREF1$50 = new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef1");
    private static final QName EXTREF2$52 = new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef2");
    private static final QName EXTREF3$54 = new QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef3");

    /**
     * Drops the first UserStatus child so it is left out of the serialised line.
     */
    @Override
    public void unsetUserStatus() {
        // The monitor belongs to the whole document, so this lock also serialises against access
        // through any other object of the same document.
        synchronized (monitor()) {
            // Runs before any store access so that a line detached from its document fails at once
            // instead of touching a store it no longer belongs to.
            check_orphaned();
            get_store().remove_element(USERSTATUS$32, 0);
        }
    }

    /**
     * Returns the line type as a constant of its schema enumeration, or null when no LineType
     * child exists.
     */
    @Override
    public TypeCtDocLineTypeB.Enum getLineType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching child. Every accessor here reads, writes or removes
            // only that first one, so extra copies in parsed input stay untouched.
            target = (SimpleValue) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue is declared with the base enumeration type, so the result is narrowed
            // to this element's constant class.
            return (TypeCtDocLineTypeB.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the live XML object held in the document, or null when LineType is absent. Changes
     * made through it go straight into this line.
     */
    @Override
    public TypeCtDocLineTypeB xgetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineTypeB target = null;
            target = (TypeCtDocLineTypeB) get_store().find_element_user(LINETYPE$34, 0);
            return target;
        }
    }

    /**
     * Presence test on the child element itself. It is true whenever LineType exists, whatever its
     * content.
     */
    @Override
    public boolean isSetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINETYPE$34) != 0;
        }
    }

    /**
     * Reuses the first existing LineType child or appends one, so repeated calls never create a
     * second element.
     */
    @Override
    public void setLineType(TypeCtDocLineTypeB.Enum lineType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINETYPE$34);
            }
            // The constant's string form becomes the element's text.
            target.setEnumValue(lineType);
        }
    }

    /**
     * The argument's value is copied into this line's own element. The argument is not attached,
     * so later edits to it do not reach this document.
     */
    @Override
    public void xsetLineType(TypeCtDocLineTypeB lineType) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineTypeB target = null;
            target = (TypeCtDocLineTypeB) get_store().find_element_user(LINETYPE$34, 0);
            if (target == null) {
                target = (TypeCtDocLineTypeB) get_store().add_element_user(LINETYPE$34);
            }
            target.set(lineType);
        }
    }

    /**
     * Removes the first LineType child. After this isSetLineType reports false unless the input
     * held a duplicate.
     */
    @Override
    public void unsetLineType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINETYPE$34, 0);
        }
    }

    /**
     * Reads LineSense as a TypeCtDocLineDrCrB constant, with null meaning the child is absent.
     */
    @Override
    public TypeCtDocLineDrCrB.Enum getLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtDocLineDrCrB.Enum) target.getEnumValue();
        }
    }

    /**
     * Live LineSense object or null. Writes through it change this document.
     */
    @Override
    public TypeCtDocLineDrCrB xgetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineDrCrB target = null;
            target = (TypeCtDocLineDrCrB) get_store().find_element_user(LINESENSE$36, 0);
            return target;
        }
    }

    @Override
    public boolean isSetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINESENSE$36) != 0;
        }
    }

    /**
     * Writes LineSense into the existing first child, adding one only when none exists.
     */
    @Override
    public void setLineSense(TypeCtDocLineDrCrB.Enum lineSense) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINESENSE$36);
            }
            target.setEnumValue(lineSense);
        }
    }

    /**
     * Copies the given LineSense value in; the passed object stays separate.
     */
    @Override
    public void xsetLineSense(TypeCtDocLineDrCrB lineSense) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineDrCrB target = null;
            target = (TypeCtDocLineDrCrB) get_store().find_element_user(LINESENSE$36, 0);
            if (target == null) {
                target = (TypeCtDocLineDrCrB) get_store().add_element_user(LINESENSE$36);
            }
            target.set(lineSense);
        }
    }

    @Override
    public void unsetLineSense() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINESENSE$36, 0);
        }
    }

    /**
     * Reads LineOrigin as a TypeCtDocLineOrigin constant, or null when the child is absent.
     */
    @Override
    public TypeCtDocLineOrigin.Enum getLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtDocLineOrigin.Enum) target.getEnumValue();
        }
    }

    @Override
    public TypeCtDocLineOrigin xgetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineOrigin target = null;
            target = (TypeCtDocLineOrigin) get_store().find_element_user(LINEORIGIN$38, 0);
            return target;
        }
    }

    @Override
    public boolean isSetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LINEORIGIN$38) != 0;
        }
    }

    /**
     * Creates the LineOrigin child only on first use; later calls overwrite its value.
     */
    @Override
    public void setLineOrigin(TypeCtDocLineOrigin.Enum lineOrigin) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LINEORIGIN$38);
            }
            target.setEnumValue(lineOrigin);
        }
    }

    /**
     * Copies the value of the given LineOrigin object rather than attaching it.
     */
    @Override
    public void xsetLineOrigin(TypeCtDocLineOrigin lineOrigin) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocLineOrigin target = null;
            target = (TypeCtDocLineOrigin) get_store().find_element_user(LINEORIGIN$38, 0);
            if (target == null) {
                target = (TypeCtDocLineOrigin) get_store().add_element_user(LINEORIGIN$38);
            }
            target.set(lineOrigin);
        }
    }

    @Override
    public void unsetLineOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LINEORIGIN$38, 0);
        }
    }

    /**
     * Returns the Description text as stored, or null when the child is missing.
     */
    @Override
    public String getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gives the TypeDescrB view of Description, which carries the schema type of the element
     * rather than a plain String.
     */
    @Override
    public TypeDescrB xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION$40, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION$40) != 0;
        }
    }

    /**
     * Writes the text into the first Description child, creating it when absent.
     */
    @Override
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION$40);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Copies a TypeDescrB value into this line's Description element.
     */
    @Override
    public void xsetDescription(TypeDescrB description) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION$40, 0);
            if (target == null) {
                target = (TypeDescrB) get_store().add_element_user(DESCRIPTION$40);
            }
            target.set(description);
        }
    }

    @Override
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DESCRIPTION$40, 0);
        }
    }

    /**
     * Converts the DueDate content to a Calendar, returning null when the child is missing.
     */
    @Override
    public Calendar getDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Live TypeDateB object for DueDate, so date-specific XML access is available.
     */
    @Override
    public TypeDateB xgetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(DUEDATE$42, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DUEDATE$42) != 0;
        }
    }

    /**
     * Stores the Calendar in the DueDate child, adding the child if this is the first write.
     */
    @Override
    public void setDueDate(Calendar dueDate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DUEDATE$42);
            }
            target.setCalendarValue(dueDate);
        }
    }

    /**
     * Copies a TypeDateB value into the DueDate element; the source object is not linked.
     */
    @Override
    public void xsetDueDate(TypeDateB dueDate) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(DUEDATE$42, 0);
            if (target == null) {
                target = (TypeDateB) get_store().add_element_user(DUEDATE$42);
            }
            target.set(dueDate);
        }
    }

    @Override
    public void unsetDueDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DUEDATE$42, 0);
        }
    }

    /**
     * DueTerms is read as plain text; null means the child does not exist.
     */
    @Override
    public String getDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * TypeTerm view of DueTerms, shared in type with ValueTerms.
     */
    @Override
    public TypeTerm xgetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(DUETERMS$44, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DUETERMS$44) != 0;
        }
    }

    /**
     * Writes DueTerms text, reusing the first child when present.
     */
    @Override
    public void setDueTerms(String dueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DUETERMS$44);
            }
            target.setStringValue(dueTerms);
        }
    }

    /**
     * Copies the value of a TypeTerm object into DueTerms.
     */
    @Override
    public void xsetDueTerms(TypeTerm dueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(DUETERMS$44, 0);
            if (target == null) {
                target = (TypeTerm) get_store().add_element_user(DUETERMS$44);
            }
            target.set(dueTerms);
        }
    }

    @Override
    public void unsetDueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DUETERMS$44, 0);
        }
    }

    /**
     * ValueDate follows the same rules as DueDate: Calendar out, null when absent.
     */
    @Override
    public Calendar getValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    @Override
    public TypeDateB xgetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(VALUEDATE$46, 0);
            return target;
        }
    }

    @Override
    public boolean isSetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VALUEDATE$46) != 0;
        }
    }

    /**
     * Sets ValueDate, creating the child on the first write only.
     */
    @Override
    public void setValueDate(Calendar valueDate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUEDATE$46);
            }
            target.setCalendarValue(valueDate);
        }
    }

    /**
     * Copies a TypeDateB value into ValueDate without attaching the argument.
     */
    @Override
    public void xsetValueDate(TypeDateB valueDate) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(VALUEDATE$46, 0);
            if (target == null) {
                target = (TypeDateB) get_store().add_element_user(VALUEDATE$46);
            }
            target.set(valueDate);
        }
    }

    @Override
    public void unsetValueDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VALUEDATE$46, 0);
        }
    }

    /**
     * Returns ValueTerms as text or null when absent.
     */
    @Override
    public String getValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeTerm xgetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(VALUETERMS$48, 0);
            return target;
        }
    }

    @Override
    public boolean isSetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VALUETERMS$48) != 0;
        }
    }

    /**
     * Writes ValueTerms, creating the child only when none exists.
     */
    @Override
    public void setValueTerms(String valueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUETERMS$48);
            }
            target.setStringValue(valueTerms);
        }
    }

    /**
     * Copies a TypeTerm value into ValueTerms.
     */
    @Override
    public void xsetValueTerms(TypeTerm valueTerms) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTerm target = null;
            target = (TypeTerm) get_store().find_element_user(VALUETERMS$48, 0);
            if (target == null) {
                target = (TypeTerm) get_store().add_element_user(VALUETERMS$48);
            }
            target.set(valueTerms);
        }
    }

    @Override
    public void unsetValueTerms() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VALUETERMS$48, 0);
        }
    }

    /**
     * ExtRef1 text, or null when the line has no ExtRef1 child.
     */
    @Override
    public String getExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * TypeExtRefB view of ExtRef1. The same type is used by ExtRef2 and ExtRef3.
     */
    @Override
    public TypeExtRefB xgetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF1$50, 0);
            return target;
        }
    }

    @Override
    public boolean isSetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF1$50) != 0;
        }
    }

    /**
     * Writes ExtRef1, reusing the first child when present.
     */
    @Override
    public void setExtRef1(String extRef1) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXTREF1$50);
            }
            target.setStringValue(extRef1);
        }
    }

    /**
     * Copies a TypeExtRefB value into ExtRef1.
     */
    @Override
    public void xsetExtRef1(TypeExtRefB extRef1) {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF1$50, 0);
            if (target == null) {
                target = (TypeExtRefB) get_store().add_element_user(EXTREF1$50);
            }
            target.set(extRef1);
        }
    }

    @Override
    public void unsetExtRef1() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTREF1$50, 0);
        }
    }

    /**
     * ExtRef2 text, or null when the child is missing.
     */
    @Override
    public String getExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeExtRefB xgetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF2$52, 0);
            return target;
        }
    }

    @Override
    public boolean isSetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF2$52) != 0;
        }
    }

    /**
     * Writes ExtRef2 into the first child, adding it if absent.
     */
    @Override
    public void setExtRef2(String extRef2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXTREF2$52);
            }
            target.setStringValue(extRef2);
        }
    }

    /**
     * Copies a TypeExtRefB value into ExtRef2.
     */
    @Override
    public void xsetExtRef2(TypeExtRefB extRef2) {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF2$52, 0);
            if (target == null) {
                target = (TypeExtRefB) get_store().add_element_user(EXTREF2$52);
            }
            target.set(extRef2);
        }
    }

    @Override
    public void unsetExtRef2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTREF2$52, 0);
        }
    }

    /**
     * ExtRef3 text, or null when the child is missing.
     */
    @Override
    public String getExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXTREF3$54, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live TypeExtRefB object for ExtRef3, or null.
     */
    @Override
    public TypeExtRefB xgetExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            TypeExtRefB target = null;
            target = (TypeExtRefB) get_store().find_element_user(EXTREF3$54, 0);
            return target;
        }
    }

    /**
     * True whenever an ExtRef3 child exists, even with empty content.
     */
    @Override
    public boolean isSetExtRef3() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTREF3$54) != 0;
        }
    }

}
