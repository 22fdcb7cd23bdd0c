/*
 * Holds an ordered, repeatable sequence of MenuItem children and exposes it three ways: indexed
 * accessors, an array snapshot and a live List view. Each accessor takes the monitor() lock and
 * checks that the node is still attached before calling the XMLBeans store. The inner MenuItemList
 * keeps no state of its own. Each of its List operations calls back into the indexed methods, so
 * the list tracks the current document, including changes made through the other accessors.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.MenuItem;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.MenuItems;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MenuItems(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class MenuItemsImpl extends XmlComplexContentImpl implements MenuItems
{
    private static final long serialVersionUID = 1L;
    
    public MenuItemsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName MENUITEM = new QName("http://www.coda.com/efinance/schemas/common", "MenuItem");
    
    
    /**
     * Gets a live List view of all "MenuItem" elements
     */
    public List<MenuItem> getMenuItemList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view object, but every view reads the same store, so the
            // list stays live instead of copying the items.
            return new MenuItemList();
        }
    }
    
    /**
     * Gets array of all "MenuItem" elements
     */
    public MenuItem[] getMenuItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<MenuItem> targetList = new ArrayList<MenuItem>();
            // Fills the list in document order. The resulting array's length and order are fixed
            // at this moment, so later inserts or removals do not change it.
            get_store().find_all_element_users(MENUITEM, targetList);
            MenuItem[] result = new MenuItem[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "MenuItem" element
     */
    public MenuItem getMenuItemArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItem target = null;
            target = (MenuItem)get_store().find_element_user(MENUITEM, i);
            // The store gives null for an index past the end, and this turns that into
            // IndexOutOfBoundsException; for example, index 3 with three items throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "MenuItem" element
     */
    public int sizeOfMenuItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MENUITEM);
        }
    }
    
    /**
     * Sets array of all "MenuItem" element
     */
    public void setMenuItemArray(MenuItem[] menuItemArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence so that it matches the given array in length and order.
            arraySetterHelper(menuItemArray, MENUITEM);
        }
    }
    
    /**
     * Sets ith "MenuItem" element
     */
    public void setMenuItemArray(int i, MenuItem menuItem)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItem target = null;
            target = (MenuItem)get_store().find_element_user(MENUITEM, i);
            // Setting never grows the sequence: the index must name an existing item, so adding an
            // item requires addNewMenuItem or insertNewMenuItem.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(menuItem);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MenuItem" element
     */
    public MenuItem insertNewMenuItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItem target = null;
            // Places a new empty item at position i and shifts the later items back; for example,
            // inserting at 0 makes the new item the first one.
            target = (MenuItem)get_store().insert_element_user(MENUITEM, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MenuItem" element
     */
    public MenuItem addNewMenuItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MenuItem target = null;
            target = (MenuItem)get_store().add_element_user(MENUITEM);
            return target;
        }
    }
    
    /**
     * Removes the ith "MenuItem" element
     */
    public void removeMenuItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MENUITEM, i);
        }
    }
    
    /**
     * MenuItem list
     */
    final class MenuItemList extends AbstractList<MenuItem>
    {
        
        @Override
        public MenuItem get(int index)
        {
            return MenuItemsImpl.this.getMenuItemArray(index);
        }
        
        @Override
        public MenuItem set(int index, MenuItem o)
        {
            MenuItem old = MenuItemsImpl.this.getMenuItemArray(index);
            MenuItemsImpl.this.setMenuItemArray(index, o);
            return old;
        }
        
        @Override
        public void add(int index, MenuItem o)
        {
            // Inserts an empty item, then copies the content of o into it, so the list holds a
            // copy rather than o itself.
            MenuItemsImpl.this.insertNewMenuItem(index).set(o);
        }
        
        @Override
        public MenuItem remove(int index)
        {
            // Fetching the item first means an out-of-range index throws IndexOutOfBoundsException
            // before anything is removed.
            MenuItem old = MenuItemsImpl.this.getMenuItemArray(index);
            MenuItemsImpl.this.removeMenuItem(index);
            return old;
        }
        
        @Override
        public int size()
        {
            // The size is recounted from the store on every call, so it reflects edits made
            // through any accessor.
            return MenuItemsImpl.this.sizeOfMenuItemArray();
        }
        
    }
}
