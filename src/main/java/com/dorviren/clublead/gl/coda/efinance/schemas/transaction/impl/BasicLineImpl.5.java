package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Exposes one optional child element per field. Every field follows the same rules. The plain
 * getter reads the first occurrence. The setter writes the first occurrence, creating it if
 * needed. isSet tests for any occurrence, and unset removes the first.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine
{
    /**
     * Element names in the shared namespace. Lookups match on both the namespace and the local
     * name exactly, so any change in spelling or case makes every accessor for that field see it
     * as absent.
     */
    private static final QName ELMBANKTAG$76 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmBankTag");
    private static final QName ELMADDRTAG$78 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmAddrTag");
    private static final QName USERREF1$80 = new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef1");
    private static final QName USERREF2$82 = new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef2");
    private static final QName USERREF3$84 = new QName("http://www.coda.com/efinance/schemas/transaction", "UserRef3");
    /**
     * ElmQuantities1 to ElmQuantities7 are independent elements of one type. Each has its own get,
     * set, addNew, isSet and unset methods, and none of them falls back to another slot.
     */
    private static final QName ELMQUANTITIES1$86 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities1");
    private static final QName ELMQUANTITIES2$88 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities2");
    private static final QName ELMQUANTITIES3$90 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities3");
    private static final QName ELMQUANTITIES4$92 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities4");
    private static final QName ELMQUANTITIES5$94 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities5");
    private static final QName ELMQUANTITIES6$96 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities6");
    private static final QName ELMQUANTITIES7$98 = new QName("http://www.coda.com/efinance/schemas/transaction", "ElmQuantities7");

    /**
     * Returns 0 both when ElmBankTag is absent and when it is present with value 0. Callers that
     * must tell these apart need isSetElmBankTag.
     */
    @Override
    public short getElmBankTag()
    {
        // All accessors lock the document-wide monitor, not this object. Concurrent readers and
        // writers of any node in the same document are therefore serialized, and a read-then-add
        // sequence cannot interleave with another thread.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed. Calling get_store on a detached object would otherwise act on a
            // store that no longer backs it.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Returns null when the element is absent; otherwise it returns the live schema-typed node.
     * Writes through it change this document directly, with no copy in between.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB xgetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMBANKTAG$76, 0);
            return target;
        }
    }

    /**
     * Counts every ElmBankTag, not just the first. A document carrying duplicates still reports
     * true after a single unset.
     */
    @Override
    public boolean isSetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMBANKTAG$76) != 0;
        }
    }

    /**
     * Reuses the first ElmBankTag when present and appends one only when missing. Only index 0 is
     * ever written, so any later duplicates keep their old values.
     */
    @Override
    public void setElmBankTag(short elmBankTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELMBANKTAG$76);
            }
            target.setShortValue(elmBankTag);
        }
    }

    /**
     * Typed counterpart of setElmBankTag. It copies the value and type of the given TypeUWordB
     * node into the first ElmBankTag, creating that element when missing.
     */
    @Override
    public void xsetElmBankTag(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB elmBankTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMBANKTAG$76, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().add_element_user(ELMBANKTAG$76);
            }
            target.set(elmBankTag);
        }
    }

    /**
     * Removes only the first ElmBankTag. XMLBeans throws IndexOutOfBoundsException when there is
     * none, so guard with isSetElmBankTag when presence is uncertain.
     */
    @Override
    public void unsetElmBankTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMBANKTAG$76, 0);
        }
    }

    /**
     * Same contract as ElmBankTag: 0 stands for both absent and zero, so pair it with
     * isSetElmAddrTag.
     */
    @Override
    public short getElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getShortValue();
        }
    }

    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB xgetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMADDRTAG$78, 0);
            return target;
        }
    }

    @Override
    public boolean isSetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMADDRTAG$78) != 0;
        }
    }

    /**
     * Creates ElmAddrTag on first use and afterwards overwrites the same element.
     */
    @Override
    public void setElmAddrTag(short elmAddrTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELMADDRTAG$78);
            }
            target.setShortValue(elmAddrTag);
        }
    }

    @Override
    public void xsetElmAddrTag(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB elmAddrTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().find_element_user(ELMADDRTAG$78, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB)get_store().add_element_user(ELMADDRTAG$78);
            }
            target.set(elmAddrTag);
        }
    }

    /**
     * Removes only the first ElmAddrTag and fails when none is present, as with unsetElmBankTag.
     */
    @Override
    public void unsetElmAddrTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMADDRTAG$78, 0);
        }
    }

    /**
     * Returns null when UserRef1 is absent. A present but empty element yields an empty string, so
     * null and "" mean different things here.
     */
    @Override
    public java.lang.String getUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns null when UserRef1 is absent, or the live typed node otherwise.
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF1$80, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF1$80) != 0;
        }
    }

    /**
     * Only the first UserRef1 is written. The element is created on demand, so calling this once
     * is enough to make isSetUserRef1 return true.
     */
    @Override
    public void setUserRef1(java.lang.String userRef1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF1$80);
            }
            target.setStringValue(userRef1);
        }
    }

    /**
     * Copies the given TypeUserRefB into the first UserRef1, appending the element when it is
     * missing.
     */
    @Override
    public void xsetUserRef1(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF1$80, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF1$80);
            }
            target.set(userRef1);
        }
    }

    /**
     * Removes the first UserRef1 only and fails when none exists. Check isSetUserRef1 beforehand
     * if absence is possible.
     */
    @Override
    public void unsetUserRef1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF1$80, 0);
        }
    }

    /**
     * Same behavior as getUserRef1: null means absent, and "" means present but empty.
     */
    @Override
    public java.lang.String getUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF2$82, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF2$82) != 0;
        }
    }

    /**
     * Writes only the first UserRef2, creating it when missing.
     */
    @Override
    public void setUserRef2(java.lang.String userRef2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF2$82);
            }
            target.setStringValue(userRef2);
        }
    }

    @Override
    public void xsetUserRef2(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF2$82, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF2$82);
            }
            target.set(userRef2);
        }
    }

    /**
     * Removes the first UserRef2 and fails when none is present.
     */
    @Override
    public void unsetUserRef2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF2$82, 0);
        }
    }

    /**
     * Same behavior as getUserRef1: null means absent, and "" means present but empty.
     */
    @Override
    public java.lang.String getUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB xgetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF3$84, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERREF3$84) != 0;
        }
    }

    /**
     * Writes only the first UserRef3, creating it when missing.
     */
    @Override
    public void setUserRef3(java.lang.String userRef3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERREF3$84);
            }
            target.setStringValue(userRef3);
        }
    }

    @Override
    public void xsetUserRef3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB userRef3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().find_element_user(USERREF3$84, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserRefB)get_store().add_element_user(USERREF3$84);
            }
            target.set(userRef3);
        }
    }

    /**
     * Removes the first UserRef3 and fails when none is present.
     */
    @Override
    public void unsetUserRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERREF3$84, 0);
        }
    }

    /**
     * Yields null when ElmQuantities1 is absent. Like xget accessors, it returns the live node, so
     * edits to the result land in this document.
     */
    @Override
    public ElmQuantities getElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES1$86, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES1$86) != 0;
        }
    }

    /**
     * Replaces the content of the first existing ElmQuantities1, or appends one when none exists.
     * Repeated calls therefore never create duplicates.
     */
    @Override
    public void setElmQuantities1(ElmQuantities elmQuantities1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES1$86, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES1$86);
            }
            // XmlObject.set copies the argument's content into the stored element rather than
            // linking the argument in. Later changes to elmQuantities1 do not reach this line, so
            // re-set after changing it.
            target.set(elmQuantities1);
        }
    }

    /**
     * Always appends another ElmQuantities1, even when one already exists. The getter, setter and
     * unsetter only ever touch index 0, so a second call leaves an extra element that those
     * methods cannot see or remove. Call isSetElmQuantities1 first, or use setElmQuantities1, when
     * exactly one is wanted.
     */
    @Override
    public ElmQuantities addNewElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES1$86);
            return target;
        }
    }

    /**
     * Removes only the first ElmQuantities1 and fails when none is present. Elements added through
     * repeated addNew calls stay behind.
     */
    @Override
    public void unsetElmQuantities1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES1$86, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES2$88, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES2$88) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities2, creating that element when needed.
     */
    @Override
    public void setElmQuantities2(ElmQuantities elmQuantities2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES2$88, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES2$88);
            }
            target.set(elmQuantities2);
        }
    }

    /**
     * Always appends, even when ElmQuantities2 exists. The other ElmQuantities2 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES2$88);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES2$88, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES3$90, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES3$90) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities3, creating that element when needed.
     */
    @Override
    public void setElmQuantities3(ElmQuantities elmQuantities3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES3$90, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES3$90);
            }
            target.set(elmQuantities3);
        }
    }

    /**
     * Always appends, even when ElmQuantities3 exists. The other ElmQuantities3 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES3$90);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES3$90, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES4$92, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES4$92) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities4, creating that element when needed.
     */
    @Override
    public void setElmQuantities4(ElmQuantities elmQuantities4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES4$92, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES4$92);
            }
            target.set(elmQuantities4);
        }
    }

    /**
     * Always appends, even when ElmQuantities4 exists. The other ElmQuantities4 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES4$92);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES4$92, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES5$94, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES5$94) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities5, creating that element when needed.
     */
    @Override
    public void setElmQuantities5(ElmQuantities elmQuantities5)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES5$94, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES5$94);
            }
            target.set(elmQuantities5);
        }
    }

    /**
     * Always appends, even when ElmQuantities5 exists. The other ElmQuantities5 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES5$94);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES5$94, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES6$96, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES6$96) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities6, creating that element when needed.
     */
    @Override
    public void setElmQuantities6(ElmQuantities elmQuantities6)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES6$96, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES6$96);
            }
            target.set(elmQuantities6);
        }
    }

    /**
     * Always appends, even when ElmQuantities6 exists. The other ElmQuantities6 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES6$96);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES6$96, 0);
        }
    }

    @Override
    public ElmQuantities getElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES7$98, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELMQUANTITIES7$98) != 0;
        }
    }

    /**
     * Copies the argument into the first ElmQuantities7, creating that element when needed.
     */
    @Override
    public void setElmQuantities7(ElmQuantities elmQuantities7)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().find_element_user(ELMQUANTITIES7$98, 0);
            if (target == null)
            {
                target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES7$98);
            }
            target.set(elmQuantities7);
        }
    }

    /**
     * Always appends, even when ElmQuantities7 exists. The other ElmQuantities7 methods see only
     * the first one.
     */
    @Override
    public ElmQuantities addNewElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ElmQuantities target = null;
            target = (ElmQuantities)get_store().add_element_user(ELMQUANTITIES7$98);
            return target;
        }
    }

    @Override
    public void unsetElmQuantities7()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ELMQUANTITIES7$98, 0);
        }
    }
}
