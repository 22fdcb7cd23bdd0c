package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A list widget which provides add, remove, clear & select actions.
 */
public class ClubLeadList extends ClubLeadControl
{
   protected final Logger log = LoggerFactory.getLogger(getClass());

   /**
    * BORDER and V_SCROLL
    */
   public final static int DEFAULT_STYLE = SWT.BORDER | SWT.V_SCROLL;

   protected final List list;
   /**
    * Mirror of the selected rows, rebuilt by updateSelectionIndices and trimmed by the mouse
    * deselect. Holds Integer values.
    */
   private final Set selectionIndices = new HashSet<>();
   private boolean  useMouseDeselect = false;

   // ===========================================================================
   // CONSTRUCTOR
   // ===========================================================================

   /**
    * Create a new list with the default style.
    * 
    * @param parent the parent composite to place the list on (must not be <tt>null</tt>)
    */
   public ClubLeadList(final Composite parent)
   {
      this(parent, DEFAULT_STYLE);
   }

   /**
    * Create a new list with optional style.
    * 
    * @param parent the parent composite to place the list on (must not be <tt>null</tt>)
    * @param style style relevant for specifies behavior of the list
    */
   public ClubLeadList(final Composite parent, final int style)
   {
      list = new List(parent, style);
      // With mouse deselect on, a plain click on a row that was already selected deselects that
      // row. The other rows recorded at the last selection event are selected again. Shift clicks
      // are left to the widget.
      list.addMouseListener(new MouseAdapter()
      {
         @Override public void mouseDown(final MouseEvent e)
         {
            boolean shiftPressed = (e.stateMask & SWT.SHIFT) != 0;
            // Restore selection state to the widget, must be done using a workround.
            // If shift key is pressed then no deselect should be processed.
            if (useMouseDeselect && !shiftPressed)
            {
               int[] indices = new int[selectionIndices.size()];
               int index = 0;
               for (Iterator iter = selectionIndices.iterator(); iter.hasNext(); index++)
               {
                  indices[index] = ((Integer)iter.next()).intValue();
               }

               // select adds to the current selection and leaves other selected rows selected.
               list.select(indices);
               int y = e.y;
               if (list.getVerticalBar() != null)
               {
                  y += list.getVerticalBar().getSelection() * list.getItemHeight();
               }
               // Turns the click position into a row, treating the scroll bar selection as the
               // number of rows scrolled off the top. Example: item height 20, scroll selection 3
               // and a click at y 45 give 45 + 60 = 105, so row 5. A click below the last item
               // gives a row that is not in the set, so nothing is deselected.
               index = y / list.getItemHeight();
               if (selectionIndices.contains(index))
               {
                  list.deselect(index);
                  // The set is updated by hand because deselecting in code does not notify
                  // selection listeners. The int is boxed to Integer, so this removes the element,
                  // not a position.
                  selectionIndices.remove(index);
               }
            }
         }
      });
      // Keeps selectionIndices in step with every selection made through the widget.
      list.addSelectionListener(new SelectionAdapter()
      {
         @Override public void widgetSelected(final SelectionEvent e)
         {
            updateSelectionIndices();
         }
      });
   }

   @Override public Control getControl()
   {
      return list;
   }
   
   public List getList() {
      return list;
   }

   // ===========================================================================
   // LIST ACTIONS
   // ===========================================================================

   /**
    * Add the specified string to the end of the list.
    * 
    * @param string the string to be added (must not be <tt>null</tt>)
    */
   public final void add(final String string)
   {
      list.add(string);
   }

   /**
    * Add the specified string to the list on the specified index.
    * 
    * @param string the string to add (must not be <tt>null</tt>)
    * @param index the index where to add the string
    */
   public final void add(final String string, final int index)
   {
      list.add(string, index);
   }

   /**
    * Add the specified string and data object to the end of the list.
    * 
    * @param string the string to be added (must not be <tt>null</tt>)
    * @param data the data object
    */
   public final void add(final String string, final Object data)
   {
      // Data is stored on the widget under the item text, not per row. Items with equal text share
      // one data object, and the latest add wins. getDataItems and the select methods look data up
      // by the same text.
      list.add(string);
      list.setData(string, data);
   }

   /**
    * Add the specified string and data object to the list on the specified index.
    * 
    * @param string the string to add (must not be <tt>null</tt>)
    * @param data the data object
    * @param index the index where to add the string
    */
   public final void add(final String string, final Object data, final int index)
   {
      list.add(string, index);
      list.setData(string, data);
   }

   /**
    * Add the type to the list.
    * 
    * @param type the type
    */
   public final void addType(final BaseType type)
   {
      // The item text is the localized text of the type's resource key. removeType finds the item
      // by that same text.
      add(ClientBundleHandleFactory.getGeneral().getText(type.getResourceKeyName()), type);
   }

   /**
    * Add types to the list.
    * 
    * @param types the types
    */
   public final void addTypes(final BaseType[] types)
   {
      addTypes(Arrays.asList(types));
   }

   /**
    * Add types to the list.
    * 
    * @param types the types
    */
   public final void addTypes(final java.util.List<? extends BaseType> types)
   {
      // The caller's list is handed to sortTypes before any item is added, so items appear in the
      // order it leaves. For the array overload, that list is a fixed-size view of the caller's
      // array.
      ClientTools.sortTypes(types);
      for (int index = 0; index < types.size(); index++)
      {
         addType(types.get(index));
      }
   }

   /**
    * Remove the type from the list.
    * 
    * @param type the type to be removed.
    */
   public final void removeType(final BaseType type)
   {
      // Removes the first item whose text matches. SWT throws IllegalArgumentException when no
      // item has that text.
      list.remove(ClientBundleHandleFactory.getGeneral().getText(type.getResourceKeyName()));
      updateSelectionIndices();
   }

   /**
    * Get the number of items in the list.
    * 
    * @return number of items in the list
    */
   public final int getItemCount()
   {
      return list.getItemCount();
   }

   /**
    * Get list item for the specified index.
    * 
    * @param index the index of the list.
    * 
    * @return the string value of the list item
    */
   public final String getItem(final int index)
   {
      return list.getItem(index);
   }

   /**
    * Get list items as an array of strings.
    * 
    * @return list items as an array of strings
    */
   public final String[] getItems()
   {
      return list.getItems();
   }
   
   /**
    * Get list data items as an array of objects.
    * 
    * @return the list items as a array of data objects.
    */
   public final Object[] getDataItems()
   {
      String[] items = getItems();
      Object[] dataItems = new Object[items.length];
      for (int i = 0; i < items.length; i++)
      {
         dataItems[i] = list.getData(items[i]);
      }
      return dataItems;
   }

   /**
    * Removes all items from the list.
    */
   public final void removeAll()
   {
      list.removeAll();
      // Removing items in code sends no selection event, so the mirror is reset here.
      updateSelectionIndices();
   }

   /**
    * Remove the item with the specified string from the list.
    * 
    * @param string the string to be removed from the list (must not be <tt>null</tt>)
    */
   public final void remove(final String string)
   {
      list.remove(string);
      updateSelectionIndices();
   }

   /**
    * Get the zero-relative index of the item which is currently selected in the receiver's list, or -1 if no item is
    * selected. The list index for an item is the index of the item's position in the list, starting from zero.
    * 
    * @return the index of the selected item
    */
   public final int getSelectionIndex()
   {
      return list.getSelectionIndex();
   }

   public final int getSelectionCount()
   {
      return list.getSelectionCount();
   }

   /**
    * Get the item which is currently selected in the list.
    * 
    * @return the data object for the item which is selected in the list, null if nothing is selected
    */
   public final Object getSelectionData()
   {
      String selection = getSelection();
      return selection == null ? null : getData(getSelection());
   }

   /**
    * Get the item which is currently selected in the list.
    * 
    * @return the item which is selected in the list, null if nothing is selected
    */
   public final String getSelection()
   {
      int selectionIndex = getSelectionIndex();
      // With several rows selected, this is the text of the first selected row.
      return selectionIndex < 0 ? null : list.getItem(selectionIndex);
   }

   /**
    * Returns an array of <code>String</code>s that are currently selected in the receiver.
    * 
    * @return the items which are selected in the list (empty if none)
    */
   public final String[] getSelectionList()
   {
      int[] selectionIndices = list.getSelectionIndices();
      String[] selectionList = new String[selectionIndices.length];
      for (int i = 0; i < selectionIndices.length; i++)
      {
         selectionList[i] = list.getItem(selectionIndices[i]);
      }
      return selectionList;
   }
   
   /**
    * Returns an list of data object that are currently selected in the receiver.
    * 
    * @return the items which are selected in the list (empty if none)
    */
   public final java.util.List getSelectionDataList()
   {
      int[] selectionIndices = list.getSelectionIndices();
      java.util.List selectionDataList = new ArrayList();
      for (int selectionIndice : selectionIndices)
      {
         selectionDataList.add(list.getData(list.getItem(selectionIndice)));
      }
      return selectionDataList;
   }

   /**
    * Select the first item.
    */
   public final void resetSelection()
   {
      // SWT ignores an out-of-range index, so on an empty list nothing gets selected.
      list.select(0);
      updateSelectionIndices();
   }

   /**
    * Select the item at the specified index.
    * 
    * @param index the index to be selected
    */
   public final void select(final int index)
   {
      list.select(index);
      updateSelectionIndices();
   }

   /**
    * Select the item with specified string
    * 
    * @param string item to be selected
    */
   public final void select(final String string)
   {
      if (string != null)
      {
         String[] items = list.getItems();
         for (int index = 0; index < items.length; index++)
         {
            if (string.equals(items[index]))
            {
               list.select(index);
               updateSelectionIndices();
               return;
            }
         }
      }
      // Null or unmatched text falls back to the first item.
      select(0);
   }

   /**
    * Select the item with specified data object
    * 
    * @param data item to be selected
    */
   public final void select(final Object data)
   {
      if (data != null)
      {
         String[] items = list.getItems();
         for (int index = 0; index < items.length; index++)
         {
            if (data.equals(list.getData(items[index])))
            {
               list.select(index);
               updateSelectionIndices();
               return;
            }
         }
      }
      // Matching uses data.equals. Null or unmatched data falls back to the first item.
      select(0);
   }

   /**
    * Select the items in specified list of data objects.
    * 
    * @param dataObjects items to be selected
    */
   public final void select(final java.util.List dataObjects)
   {
      // Adds matching rows to the current selection, and rows already selected stay selected.
      // dataObjects must not be null unless the list is empty.
      for (int index = 0; index < list.getItemCount(); index++)
      {
         if (dataObjects.contains(list.getData(list.getItem(index))))
         {
            list.select(index);
         }
      }
      updateSelectionIndices();
   }

   /**
    * Select all items
    */
   public final void selectAll()
   {
      list.selectAll();
      updateSelectionIndices();
   }

   /**
    * Allow user to register selection listeners.
    * 
    * @param selectionListener the new listener
    */
   public final void addSelectionListener(final SelectionListener selectionListener)
   {
      list.addSelectionListener(selectionListener);
   }

   /**
    * Remove a selection listener which has been registered previously
    * 
    * @param selectionListener the selection listener which should be removed
    */
   public final void removeSelectionListener(final SelectionListener selectionListener)
   {
      list.removeSelectionListener(selectionListener);
   }

   // ===========================================================================
   // INTERNAL ACTIONS (UTILITY)
   // ===========================================================================

   /**
    * Update the selection indices as currently selected on the list.
    */
   private void updateSelectionIndices()
   {
      selectionIndices.clear();
      int[] indices = list.getSelectionIndices();
      for (int indice : indices)
      {
         selectionIndices.add(indice);
      }
   }

   // ===========================================================================
   // GETTERS AND SETTERS
   // ===========================================================================

   /**
    * @return the useMouseDeselect
    */
   public final boolean getUseMouseDeselect()
   {
      return useMouseDeselect;
   }

   /**
    * @param useMouseDeselect the useMouseDeselect to set
    */
   public final void setUseMouseDeselect(boolean useMouseDeselect)
   {
      this.useMouseDeselect = useMouseDeselect;
   }
}
