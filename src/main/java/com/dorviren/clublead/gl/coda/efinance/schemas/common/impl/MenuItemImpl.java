/*
 * Backs one menu item XML element with typed accessors over an Apache XMLBeans store. It holds
 * three text children (Text, URL, Application), a nested Shortcut, a nested MenuItems list and an
 * OpenInNewWindow boolean. Every accessor locks the shared monitor(), calls check_orphaned() and
 * then looks up the first child with the matching qualified name through get_store(). Setters find
 * first and add only when nothing is found, so repeated calls overwrite the first occurrence
 * instead of appending another. Plain getters return null (false for the boolean) when the child
 * is absent, while the x-prefixed getters return the typed XML node itself, or null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.MenuItem;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.MenuItems;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Shortcut;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MenuItem(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class MenuItemImpl extends XmlComplexContentImpl implements MenuItem
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for the node and hands it to the XMLBeans complex-content base,
     * which the store lookups below rely on.
     */
    public MenuItemImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the child elements. A lookup matches both namespace and local name
     * exactly, so a child with different capitalisation or in another namespace is not found.
     */
    private static final QName TEXT = new QName("http://www.coda.com/efinance/schemas/common", "Text");
    private static final QName URL = new QName("http://www.coda.com/efinance/schemas/common", "URL");
    private static final QName APPLICATION = new QName("http://www.coda.com/efinance/schemas/common", "Application");
    private static final QName SHORTCUT = new QName("http://www.coda.com/efinance/schemas/common", "Shortcut");
    private static final QName MENUITEMS = new QName("http://www.coda.com/efinance/schemas/common", "MenuItems");
    private static final QName OPENINNEWWINDOW = new QName("http://www.coda.com/efinance/schemas/common",
    "OpenInNewWindow");
    
    
    /**
     * Gets the "Text" element
     */
    public String getText()
    {
        // Locking monitor() keeps this read consistent with setters running on the same document
        // from other threads.
        synchronized (monitor())
        {
            // Rejects use of a node that is no longer attached to its document before any store
            // lookup is attempted.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first Text child, and any further Text children are ignored.
            target = (SimpleValue)get_store().find_element_user(TEXT, 0);
            // A null result here means the element is absent; a present but empty element still
            // returns its text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Text" element
     */
    public XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike getText, this returns the stored XmlString node, so changes made through it
            // alter the document; it is null when Text is absent.
            target = (XmlString)get_store().find_element_user(TEXT, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Text" element
     */
    public void setText(String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Because the setter finds before it adds, it overwrites the first existing Text
            // element and appends a new one only when none exists.
            target = (SimpleValue)get_store().find_element_user(TEXT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TEXT);
            }
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "Text" element
     */
    public void xsetText(XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TEXT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TEXT);
            }
            // set copies the value of the given node into the stored element; the argument itself
            // is not inserted into the document.
            target.set(text);
        }
    }
    
    /**
     * Gets the "URL" element
     */
    public String getURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Uses the same first-match lookup as Text, keyed by the URL name, with null meaning
            // the element is absent.
            target = (SimpleValue)get_store().find_element_user(URL, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "URL" element
     */
    public XmlString xgetURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(URL, 0);
            return target;
        }
    }
    
    /**
     * Sets the "URL" element
     */
    public void setURL(String url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing URL element, so calling this twice leaves one URL holding the
            // second value.
            target = (SimpleValue)get_store().find_element_user(URL, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(URL);
            }
            target.setStringValue(url);
        }
    }
    
    /**
     * Sets (as xml) the "URL" element
     */
    public void xsetURL(XmlString url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(URL, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(URL);
            }
            target.set(url);
        }
    }
    
    /**
     * Gets the "Application" element
     */
    public String getApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Application follows the same pattern, with null for absent and the text for present.
            target = (SimpleValue)get_store().find_element_user(APPLICATION, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Application" element
     */
    public XmlString xgetApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(APPLICATION, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Application" element
     */
    public void setApplication(String application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(APPLICATION, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(APPLICATION);
            }
            target.setStringValue(application);
        }
    }
    
    /**
     * Sets (as xml) the "Application" element
     */
    public void xsetApplication(XmlString application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(APPLICATION, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(APPLICATION);
            }
            target.set(application);
        }
    }
    
    /**
     * Gets the "Shortcut" element
     */
    public Shortcut getShortcut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Shortcut target = null;
            // Shortcut is complex content, so the stored node is returned as-is rather than as a
            // string value.
            target = (Shortcut)get_store().find_element_user(SHORTCUT, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Shortcut" element
     */
    public void setShortcut(Shortcut shortcut)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Shortcut target = null;
            target = (Shortcut)get_store().find_element_user(SHORTCUT, 0);
            if (target == null)
            {
                target = (Shortcut)get_store().add_element_user(SHORTCUT);
            }
            // Copies the whole content of the given Shortcut into the existing child or the newly
            // added one.
            target.set(shortcut);
        }
    }
    
    /**
     * Appends and returns a new empty "Shortcut" element
     */
    public Shortcut addNewShortcut()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Shortcut target = null;
            // Unlike setShortcut, this appends without looking first. Calling it when a Shortcut
            // already exists leaves two, and getShortcut still returns the first.
            target = (Shortcut)get_store().add_element_user(SHORTCUT);
            return target;
        }
    }
    

    /**
     * Gets the "MenuItems" element
     */
    public MenuItems getMenuItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItems target = null;
            // Because an item can hold its own MenuItems element, items can nest to form a menu
            // tree.
            target = (MenuItems)get_store().find_element_user(MENUITEMS, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MenuItems" element
     */
    public void setMenuItems(MenuItems menuItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItems target = null;
            target = (MenuItems)get_store().find_element_user(MENUITEMS, 0);
            if (target == null)
            {
                target = (MenuItems)get_store().add_element_user(MENUITEMS);
            }
            // Copies the given list's content into this item's first MenuItems child, creating
            // that child first if needed.
            target.set(menuItems);
        }
    }
    
    /**
     * Appends and returns a new empty "MenuItems" element
     */
    public MenuItems addNewMenuItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItems target = null;
            // Appends without looking first, so a second call leaves two MenuItems children, and
            // the getter and setter act only on the first.
            target = (MenuItems)get_store().add_element_user(MENUITEMS);
            return target;
        }
    }

    /**
     * Gets the "OpenInNewWindow" element
     */
    public boolean getOpenInNewWindow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OPENINNEWWINDOW, 0);
            // An absent OpenInNewWindow reads as false, so this getter cannot tell an explicit
            // false from a missing element; xgetOpenInNewWindow returns null in the missing case.
            if (target == null)
            {
                return false;
            }
            // getBooleanValue reads the xs:boolean lexical forms, so both "1" and "true" give
            // true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "OpenInNewWindow" element
     */
    public XmlBoolean xgetOpenInNewWindow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OPENINNEWWINDOW, 0);
            return target;
        }
    }
    
    /**
     * Sets the "OpenInNewWindow" element
     */
    public void setOpenInNewWindow(boolean openInNewWindow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OPENINNEWWINDOW, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OPENINNEWWINDOW);
            }
            // Creates the element when it is missing, so after any call the element is present
            // even when the value is false.
            target.setBooleanValue(openInNewWindow);
        }
    }
    
    /**
     * Sets (as xml) the "OpenInNewWindow" element
     */
    public void xsetOpenInNewWindow(XmlBoolean openInNewWindow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OPENINNEWWINDOW, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(OPENINNEWWINDOW);
            }
            // Copies the value of the given XmlBoolean into the stored node.
            target.set(openInNewWindow);
        }
    }
}
