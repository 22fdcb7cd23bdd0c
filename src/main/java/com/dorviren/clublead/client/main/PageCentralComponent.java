/*
 * Draws an SWT canvas that shows several named lists at once: a header bar for the selected list
 * with optional print and scroll icons, that list's rows below it, and one button per other list
 * stacked at the bottom edge. Lists come in through addList, which registers listeners so that
 * their data and selection changes rerun createButtonsList (which rebuilds the button layout) and
 * then trigger a repaint. Painting goes from doPaintControl to printLabelProvider, which draws
 * each visible row through the list's IPageListLabelProvider and records the scroll state
 * (firstIndex, lastIndex, lastNumberLabels) that the scroll button and mouse handlers read on the
 * next event. Mouse handlers first test each PageButton's bounds and otherwise map the pointer's y
 * position to a row index; a committed row goes to the IItemSelectionListeners as the list's info
 * object. When the test automation flag is set, keyboard shortcuts for lists and their items are
 * registered on the first paint.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.common.client.uitest.TestAutomationFlag;
import com.dorviren.common.client.uitest.TestAutomationShorcutCharactersProvider;
import com.dorviren.common.client.uitest.TestAutomationShortcutAction;
import com.dorviren.common.client.uitest.TestAutomationShortcutCharacters;
import com.dorviren.common.client.uitest.TestAutomationShortcutTrigger;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.central.CalendarEntry;
import dk.talnotia.eclub.util.swt.central.CalendarKey;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.ConfigurationEntry;
import dk.talnotia.eclub.util.swt.central.ICentralListDataChangedListener;
import dk.talnotia.eclub.util.swt.central.ICentralListSelectionChangedListener;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PageCentralComponent<I, E extends PageCentralInfo, P, L extends CentralList<I, E, P>> extends Canvas
{
    private static final Logger log = LoggerFactory.getLogger(PageCentralComponent.class);

    /**
     * doPaintControl draws nothing while the control is narrower than this scaled width.
     */
    public static final int MINIMUM_WIDTH = ScalingTools.scalePixel(60);

    /**
     * These sizes are read from the image data of the button artwork when the class is
     * initialised, so the layout follows the pixel sizes of those images.
     */
    static final int BUTTON_HEIGHT = CustomImageDescriptor.LISTS_BUTTON_BACKGROUND.getImageData().height;
    static final int PRINTBUTTON_WIDTH = CustomImageDescriptor.LISTS_PRINT_NORMAL.getImageData().width;

    static final int SCROLLBUTTON_HEIGHT = CustomImageDescriptor.LISTS_SCROLLBUTTONS_NORMAL.getImageData().height;
    static final int SCROLLBUTTON_WIDTH = CustomImageDescriptor.LISTS_SCROLLBUTTONS_NORMAL.getImageData().width;
    /**
     * Left inset for all titles and row text; getFittedText also subtracts it from the width
     * available to a title.
     */
    static final int X_TEXT_POSITION = ScalingTools.scalePixel(10);

    /**
     * When true, getLabelHeight returns a fixed scaled 40 instead of a height derived from the
     * list font.
     */
    private boolean labelMinimumHeight = false;

    protected PageButton btCurrentSelectedList;
    protected PageButton btPrintAction;
    protected ScrollPageButton btScrollButtons;
    /**
     * Rebuilt on every createButtonsList call, with one button per valid list that is not
     * selected, in the order of listCentralList.
     */
    protected final List<PageButton> btOtherLists = new ArrayList<PageButton>();

    /**
     * listCentralList keeps the registration order, while the two maps are keyed by list name for
     * lookup, so a second list with an equal name replaces the earlier entry in both maps.
     */
    protected final List<L> listCentralList = new ArrayList<L>();
    private final Hashtable<String, L> mapNameList = new Hashtable<String, L>();
    private final Hashtable<String, IPageListLabelProvider<I>> mapNameLabelProvider = new Hashtable<String, IPageListLabelProvider<I>>();
    /**
     * selectedListName decides which list is drawn; userSelectedListName records the list in which
     * the user last pressed or selected a row, and the row highlight is painted only while the two
     * match.
     */
    protected String selectedListName;
    private PageButton selectedButton;
    private String userSelectedListName;

    private ICentralListDataChangedListener dataChangedListener;
    private ICentralListSelectionChangedListener listSelectionListener;
    private ICentralListSelectionChangedListener listRightClickSelectionListener;

    /**
     * firstIndex is the list index of the top visible row. Each paint sets lastNumberLabels to the
     * number of rows that fit completely and lastIndex to firstIndex plus that number, capped at
     * the list total; the scroll actions read both.
     */
    private int firstIndex = 0;
    private int lastIndex;
    private int lastNumberLabels;

    /**
     * indexDisplayed is the highlighted row and previousIndex the row last committed by a mouse
     * release; -1 means none.
     */
    private int indexDisplayed = -1;
    private int previousIndex = -1;

    private I selectedItem;
    /**
     * While true, printLabelProvider scrolls so the selected item is on screen; every scroll
     * action sets it to false so the view is not pulled back.
     */
    private boolean showSelection = false;

    private final List<IItemSelectionListener> itemSelectionListeners = new ArrayList<IItemSelectionListener>();
    private final List<IItemSelectionListener> rightClickSelectionListeners = new ArrayList<IItemSelectionListener>();
    private final List<ICentralListChangeListener> listSelectionListeners = new ArrayList<ICentralListChangeListener>();

    private final List<Listener> listDoubleClickListeners = new ArrayList<Listener>();

    private Font listFont;
    /**
     * Margins and width of the coloured marker strip drawn at the right end of a row when the list
     * includes colour markers.
     */
    private static final int markerHorizontalMargin = ScalingTools.scalePixel(5);
    private static final int markerVerticalMargin = ScalingTools.scalePixel(5);
    private static final int markerWidth = ScalingTools.scalePixel(18);

    /**
     * Becomes true only after shortcuts were registered, so the setup runs at most once per
     * component.
     */
    private boolean uiTestAutomationSetup = false;

    /**
     * Constructor.
     * 
     * @param parent
     */
    protected PageCentralComponent(final Composite parent, final int style)
    {
        // SWT.DOUBLE_BUFFERED is added to whatever style the caller passes, so each full repaint
        // is drawn off screen before it is shown.
        super(parent, style | SWT.DOUBLE_BUFFERED);
        initListeners();
    }

    private void initListeners()
    {
        // resize components
        addControlListener(new ControlAdapter()
        {
            // Button widths and the y positions of the bottom buttons depend on the control
            // bounds, so every resize rebuilds the layout.
            @Override
            public void controlResized(ControlEvent event)
            {
                createButtonsList();
            }
        });

        // mouse selection
        addListener(SWT.MouseDown, event ->
        {
            // The hit test runs first, but right and middle presses return here and are handled on
            // MouseUp instead. A left press on a button shows its pressed image (unless it lands
            // on the close icon) and remembers the button, so that MouseUp acts only when the
            // release happens on that same button. A left press in the row area only moves the
            // highlight; the item is not selected until the release.
            Point p = new Point(event.x, event.y);
            PageButton pb = findHighlightedPageButton(p);
            if (event.button == 3 || event.button == 2)
            {
                return;
            }
            if (pb != null)
            {
                if (!pb.isClosedButtonPressed(p))
                {
                    pb.swapPressedImage(p);
                }
                selectedButton = pb;
            }
            else
            {

                // Recording the list here lets printLabelProvider paint the highlight for this
                // list.
                userSelectedListName = getSelectedList().getName();
                int index = findSelectedIndexCurrentList(p);
                // The row area can extend below the last item, so the computed index is checked
                // against the list total before it is highlighted.
                if (index > -1 && index < getSelectedList().getTotal())
                {
                    if (index != indexDisplayed)
                    {
                        // Keeping the former highlight lets MouseUp tell whether the pressed row
                        // is new.
                        previousIndex = indexDisplayed;
                        indexDisplayed = index;
                        redraw();
                    }
                }
            }
        });

        // mouse selection
        addListener(SWT.MouseUp, event ->
        {
            Point p = new Point(event.x, event.y);
            PageButton pb = findHighlightedPageButton(p);
            // During MouseUp the state mask still carries the flag of the button being released,
            // so BUTTON3 marks a right click and BUTTON2 a middle click.
            if ((event.stateMask & SWT.BUTTON3) != 0)
            {
                doRightClickSelection(p, pb);
            }

            else if ((event.stateMask & SWT.BUTTON2) != 0)
            {
                displayConditionsAppliedTo(p, pb);
            }
            else
            {
                if (pb != null)
                {
                    // Press and release must hit the same button; a release elsewhere only clears
                    // selectedButton below.
                    if (pb == selectedButton)
                    {
                        pb.swapNormalImage(p);
                        if (pb.isClosedButtonPressed(p))
                        {
                            // The button's name is used as the key into mapNameList to find the
                            // list to close.
                            removeList(mapNameList.get(pb.getName()));
                        }
                        else
                        {
                            pb.execute(p);
                        }
                        redraw();
                        updateWholeComponent();
                    }
                }
                else
                {
                    int index = findSelectedIndexCurrentList(p);
                    // A selection is committed only when the release lands on the row the press
                    // highlighted and that row differs from previousIndex. Example: with
                    // previousIndex 2, a press on row 4 sets indexDisplayed to 4, the release
                    // selects it and sets previousIndex to 4; clicking row 4 again changes nothing
                    // and fires nothing.
                    if (index > -1 && index == indexDisplayed && indexDisplayed != previousIndex)
                    {
                        previousIndex = indexDisplayed;
                        selectedItem = getSelectedList().getAll().get(index);
                        selectionChanged(selectedItem);
                        updateWholeComponent();
                    }
                }
                // Cleared after each left release, so the next release needs a fresh press.
                selectedButton = null;
            }
        });

        // mouse leaves the component
        addListener(SWT.MouseExit, event ->
        {
            Point p = new Point(event.x, event.y);
            // Restoring the normal images keeps a button that was pressed and then left with the
            // pointer from staying drawn as pressed.
            List<PageButton> buttons = findPressedStateButtons();
            for (PageButton button : buttons)
            {
                button.swapNormalImage(p);
            }
            redraw();
        });

        // mouse scrollbar
        addListener(SWT.MouseVerticalWheel, event ->
        {
            // A negative wheel count moves the view down one row, any other count up one row;
            // ScrollPageButton clamps both at the ends of the list.
            if (event.count < 0)
            {
                btScrollButtons.moveDownOne();
            }
            else
            {
                btScrollButtons.moveUpOne();
            }
            redraw();
            updateWholeComponent();
        });

        // keyboard selection
        addListener(SWT.KeyDown, event ->
        {
            // Both page keys send the current selectedItem through selectionChanged again; neither
            // changes the row index.
            if (event.keyCode == SWT.PAGE_DOWN)
            {
                selectionChanged(selectedItem);
            }
            else if (event.keyCode == SWT.PAGE_UP)
            {
                selectionChanged(selectedItem);
            }
        });

        // double click
        addListener(SWT.MouseDoubleClick, event ->
        {
            Point p = new Point(event.x, event.y);
            PageButton pb = findHighlightedPageButton(p);
            // Double clicks are forwarded only in the row area, not on a button; the index is not
            // compared with the list total here.
            if (pb == null && findSelectedIndexCurrentList(p) > -1)
                fireDoubleClickPerformed(event);
        });

        addPaintListener(event ->
        {
            // Runs before every paint but returns at once after a successful setup, so lists added
            // after that point get no shortcuts.
            ensureUITestAutomationIsSetUp();
            doPaintControl(event);
        });

        dataChangedListener = new ICentralListDataChangedListener()
        {
            @Override
            public void dataChanged()
            {
                updateWholeComponent();
            }

            @Override
            public <CL extends CentralList> void dataChanged(final CL list, final Type type, final int size)
            {
                // The change type and size are not inspected; any change of any registered list
                // rebuilds the layout and redraws.
                dataChanged();

                // if the changed list is the selected one, update the
                // info-texts
                if (selectedItem != null && list.getName().equals(selectedListName))
                {
                    selectionChanged(selectedItem);
                }
            }
        };

        listSelectionListener = selection ->
        {
            // Called when a list reports a selection: the item is marked as viewed, the list
            // becomes the user-selected one, and the matching row is highlighted and announced.
            // Matching uses equals, so each item equal to the selection fires its own
            // notification.
            List<I> listItems = getSelectedList().getAll();
            userSelectedListName = getSelectedList().getName();
            getSelectedList().setItemViewed(selection, true);
            for (I item : listItems)
            {
                if (item.equals(selection))
                {
                    setShowSelection(true);
                    selectedItem = item;
                    indexDisplayed = listItems.indexOf(item);
                    updateWholeComponent();
                    fireSelectionChanged(getSelectedList().getInfo(item));
                }
            }
        };

        listRightClickSelectionListener = selection ->
        {
            // Marks the right-clicked item on the list and fires its info to the right-click
            // listeners for each equal item.
            List<I> listItems = getSelectedList().getAll();
            getSelectedList().setItemRightClicked((I) selection);
            for (I item : listItems)
            {
                if (item.equals(selection))
                {
                    fireRightClickSelectionChanged(getSelectedList().getInfo(item));
                }
            }
        };
    }

    private void ensureUITestAutomationIsSetUp()
    {
        if (uiTestAutomationSetup)
        {
            return;
        }

        // While the flag is off, uiTestAutomationSetup stays false, so this check is repeated on
        // every paint.
        if (TestAutomationFlag.get().isTestAutomationEnabled())
        {

            TestAutomationShortcutTrigger shortcutTrigger = new TestAutomationShortcutTrigger();

            // Every list gets a shortcut of its own, then each item of each list gets a combined
            // shortcut made of the list's characters followed by the item's characters.
            listCentralList.forEach(list -> mapShortcutCharactersToTrigger(shortcutTrigger, list));

            for (L rootList : listCentralList)
            {
                rootList.getAll().forEach(subMenu -> mapShortcutCharactersToTrigger(shortcutTrigger, rootList, subMenu));
            }

            // The trigger keeps listening on this control until the control is disposed.
            shortcutTrigger.listenUntilDisposed(this);

            uiTestAutomationSetup = true;

        }

    }

    private void mapShortcutCharactersToTrigger(TestAutomationShortcutTrigger shortcutTrigger, L list)
    {
        if (isNotNull(list))
        {
            TestAutomationShortcutCharacters shortcut = testAutomationShortcutFor(list);
            TestAutomationShortcutAction shortcutAction = () ->
            {
                takeUITestAutomationShorcutForMenuGroup(list);
            };

            shortcutTrigger.addShortcut(shortcut, shortcutAction);
        }
    }

    private boolean isNotNull(Object list)
    {
        return list != null;
    }

    private void mapShortcutCharactersToTrigger(TestAutomationShortcutTrigger shortcutTrigger, L rootList, I subMenu)
    {
        if (shortcutTrigger != null && isNotNull(rootList) && isNotNull(subMenu))
        {
            // The two-part shortcut is built from the root list's characters and the item's
            // characters, in that order.
            TestAutomationShortcutCharacters shortcut = new TestAutomationShortcutCharacters(new TestAutomationShortcutCharacters[] {
                    testAutomationShortcutFor(rootList), testAutomationShortcutFor(subMenu) });
            TestAutomationShortcutAction shortcutAction = () ->
            {
                takeUITestAutomationShortcutForSubItem(rootList, subMenu);
            };

            shortcutTrigger.addShortcut(shortcut, shortcutAction);
        }
    }

    private <T> TestAutomationShortcutCharacters testAutomationShortcutFor(T obj)
    {
        // When the provider has no characters for the object, the fallback builds them from the
        // object's toString.
        return TestAutomationShorcutCharactersProvider.fromObject(obj,
                x -> new TestAutomationShortcutCharacters(x.toString()));
    }

    private void takeUITestAutomationShorcutForMenuGroup(L list)
    {
        log.info("UI test automation shortcut to: {}", list);

        // The list is looked up again by name and then selected, which rebuilds the layout and
        // redraws.
        selectList(getList(list.getName()));
    }

    private void takeUITestAutomationShortcutForSubItem(L rootList, I element)
    {
        log.info("UI test automation shortcut to submenu: {}", element);

        // Calendar entries are selected through their key via selectItem; any other item is found
        // by equals among the root list's items and passed to that list's setSelection.
        if (element instanceof CalendarEntry)
        {
            selectItem(rootList.getName(), ((CalendarEntry)element).getKey());
        }
        else
        {
            selectList(rootList.getName());
            rootList.getAll()
                .stream()
                .filter(elementSelection -> elementSelection.equals(element))
                .findFirst()
                .ifPresent(rootList::setSelection);
        }

    }

    /**
     * Clear the selection
     */
    public void clearSelection()
    {
        // The chained setters set lastNumberLabels, lastIndex and firstIndex to 0, after which
        // lastIndex is set to -1; the next paint computes both counts again. showSelection is not
        // changed, and the redraw is skipped once the control is disposed.
        setLastNumberLabels(0);
        setLastIndex(getLastNumberLabels());
        setFirstIndex(getLastIndex());
        selectedItem = null;
        lastIndex = -1;
        indexDisplayed = -1;

        if (!isDisposed())
            redraw();
    }

    /**
     * @return currently selected item
     */
    public I getSelectedItem()
    {
        return selectedItem;
    }

    /**
     * 
     * @return the index of the selected item
     */
    public int getIndexSelected()
    {
        // Returns -1 when selectedItem is null or no longer in the selected list.
        return getSelectedList().getAll().indexOf(selectedItem);
    }
    /**
     * Adds a selectable list.
     * 
     * @param list
     */
    public void addList(final L list)
    {
        // Uses the list's own label provider; when that is null the overload below substitutes the
        // default one.
        addList(list, list.getPageListLabelProvider());
    }

    /**
     * Adds a selectable list with an explicit label provider.
     * 
     * @param list
     * @param labelProvider
     *            an {@link IPageListLabelProvider}, can be <code>null</code> to
     *            use the default label provider.
     */
    public void addList(final L list, IPageListLabelProvider labelProvider)
    {

        // Already registered lists (by equals) are ignored.
        if (!listCentralList.contains(list))
        {
            mapNameList.put(list.getName(), list);

            if (labelProvider == null)
                labelProvider = new DefaultPageListLabelProvider();
            mapNameLabelProvider.put(list.getName(), labelProvider);

            listCentralList.add(list);
            // The first list added, or any list added while none is selected, becomes the selected
            // one.
            if (mapNameList.size() == 1 || selectedListName == null)
            {
                selectList(list);
            }

            // These three registrations are undone by clearListeners, which walks mapNameList.
            list.addSelectionChangeListener(listSelectionListener);
            list.addDataChangeListener(dataChangedListener);
            list.addRightClickSelectionChangeListener(listRightClickSelectionListener);
            updateWholeComponent();
        }
    }

    /**
     * Removes a selectable list.
     * 
     * @param list
     */
    public void removeList(final L list)
    {
        // The name is found by reverse lookup, so it is the name under which the list was
        // registered.
        String name = getName(list);

        if (mapNameList.containsKey(name))
        {
            mapNameList.remove(name);
            listCentralList.remove(list);

            // Remove it from the central controller
            SessionHandler.getInstance().getActiveSession().getCentralController().removeList(list);

            // Select another list if the removed one was selected
            if (selectedListName.equals(name))
            {
                // The replacement is whichever list the Hashtable iterator yields first, which
                // does not follow registration order.
                selectList(mapNameList.values().iterator().next());
            }
        }
    }

    public L getList(final String name)
    {
        return mapNameList.get(name);
    }

    public Collection<L> getAllList()
    {
        // Returns the map's live values view, not a copy.
        return mapNameList.values();
    }

    @Override
    public void dispose()
    {
        // Listeners are detached from all lists before the widget itself is disposed.
        clearListeners();
        super.dispose();
    }

    public void clearListeners()
    {
        // Walks mapNameList rather than listCentralList, so lists that createButtonsList dropped
        // from listCentralList are still detached.
        for (CentralList list : mapNameList.values())
        {
            list.removeDataChangeListener(dataChangedListener);
            list.removeSelectionChangeListener(listSelectionListener);
            list.removeRightClickSelectionChangeListener(listRightClickSelectionListener);
        }
    }
    /**
     * Adds a list selection listener to this component.
     * 
     * @param listener
     */
    public void addListSelectionListener(final ICentralListChangeListener listener)
    {
        listSelectionListeners.add(listener);
    }

    /**
     * @param old
     *            the former selected list.
     * @param newList
     *            the newly selected list.
     */
    protected void fireListSelectionChanged(CentralList old, CentralList newList)
    {
        // Listeners are called in the order they were added, with the previous and the new list.
        for (ICentralListChangeListener listener : listSelectionListeners)
        {
            listener.onSelectionListChanged(old, newList);
        }
    }

    /**
     * 
     * Adds a list double click listener to this component.
     * 
     * @param listener
     */
    public void addDoubleClickListener(final Listener listener)
    {
        listDoubleClickListeners.add(listener);
    }

    /**
     * It fires that double click was performed
     */
    protected void fireDoubleClickPerformed(Event event)
    {
        for (Listener listener : listDoubleClickListeners)
        {
            listener.handleEvent(event);
        }
    }

    /**
     * Adds a selection listener to this component.
     * 
     * @param listener
     */
    public void addSelectionListener(final IItemSelectionListener listener)
    {
        itemSelectionListeners.add(listener);
    }

    /**
     * Item listeners receive the list's info object, never the raw item.
     */
    private void fireSelectionChanged(E selection)
    {
        for (IItemSelectionListener listener : itemSelectionListeners)
        {
            listener.selectionChanged(selection);
        }
    }

    private void fireRightClickSelectionChanged(E selection)
    {
        for (IItemSelectionListener listener : rightClickSelectionListeners)
        {
            listener.selectionChanged(selection);
        }
    }

    public void setLabelMinimumHeight(final boolean labelMinimumSpace)
    {
        labelMinimumHeight = labelMinimumSpace;
    }

    public boolean isLabelMinimumHeight()
    {
        return labelMinimumHeight;
    }

    public boolean isSelecting()
    {
        // Always reports false.
        return false;
    }

    public void selectList(final String name)
    {
        // Null, empty and unregistered names are ignored.
        if (!Strings.isNullOrEmpty(name) && mapNameList.containsKey(name))
        {

            selectList(mapNameList.get(name));
        }
    }

    private void selectListName(String name)
    {
        // Unknown names are ignored; for a known name, clearSelection returns the view to the top
        // with nothing highlighted.
        if (mapNameList.containsKey(name))
        {
            selectedListName = name;
            clearSelection();
        }
    }

    public void selectList(final L list)
    {
        // The name is set first because createButtonsList builds the header from selectedListName,
        // then the control is redrawn.
        listSelected(list);
        createButtonsList();
        redraw();
    }

    void listSelected(final L list)
    {
        selectListName(getName(list));
    }

    public String getName(final L list)
    {
        String name = null;
        // Linear reverse lookup over the map using equals; returns null when the list is not
        // registered.
        for (Map.Entry<String, L> entry : mapNameList.entrySet())
        {
            if (entry.getValue().equals(list))
            {
                name = entry.getKey();
                break;
            }
        }

        return name;
    }

    public void applyMasking()
    {
        // The list conditions are evaluated again in createButtonsList, so this relayout shows or
        // hides lists whose conditions changed.
        updateWholeComponent();
    }

    public L getSelectedList()
    {
        if (selectedListName == null)
        {
            return null;
        }

        return mapNameList.get(selectedListName);
    }
    protected List<L> getOthersList()
    {
        // Works on a copy so the field is not changed; returns null when no list is selected,
        // otherwise all other lists in registration order.
        List<L> list = new ArrayList<L>(listCentralList);

        if (getSelectedList() == null) {
            return null;
        }

        list.remove(getSelectedList());
        return list;
    }

    private void selectionChanged(I selectedItem)
    {
        // Does nothing for an empty or missing list. Otherwise showSelection is set so the next
        // paint scrolls the item into view, the item is handed to the list, and its info object is
        // fired to the item listeners.
        if (getSelectedList() != null && getSelectedList().getTotal() > 0)
        {
            setShowSelection(true);
            getSelectedList().setSelection(selectedItem);
            final E centralInfo = getSelectedList().getInfo(selectedItem);

            fireSelectionChanged(centralInfo);
        }
    }

    private void rightClickSelectionChanged(int index)
    {

        // Indexes outside 0 to total minus one are ignored, because the row area can reach past
        // the last item.
        if (getSelectedList() != null && getSelectedList().getTotal() > 0 && index < getSelectedList().getTotal()
                && index >= 0)
        {
            I o = getSelectedList().getAll().get(index);
            final E centralInfo = getSelectedList().getInfo(o);
            getSelectedList().setItemRightClicked(o);
            fireRightClickSelectionChanged(centralInfo);

        }

    }

    protected void setNextSelectedList()
    {
        String newSelectedList = null;
        // The last list in registration order whose conditions validate wins; the name becomes
        // null when none does. The name is assigned directly, without clearSelection.
        for (CentralList list : getOthersList())
        {
            if (validListCondition(list))
            {
                newSelectedList = list.getName();
            }
        }
        selectedListName = newSelectedList;
    }


    protected void createButtonsList()
    {
        // Without a selected list there is nothing to lay out; a selected list whose conditions
        // fail is replaced through setNextSelectedList, and the method stops if no list qualifies.
        if (selectedListName == null)
        {
            return;
        }

        if (!validListCondition(getSelectedList()))
        {
            setNextSelectedList();
            if (selectedListName == null)
            {
                return;
            }
        }

        // lastNumberLabels comes from the previous paint, so before the first paint it is 0 and
        // any non-empty list reserves room for the scroll icon.
        boolean showScroll = getSelectedList().getTotal() > getLastNumberLabels();
        int currentListButtonWidth = getBounds().width;

        if (showScroll)
        {
            currentListButtonWidth -= SCROLLBUTTON_WIDTH;
        }

        if (getSelectedList().getPrintAction() != null)
        {
            currentListButtonWidth -= PRINTBUTTON_WIDTH;
        }

        // The header button's action does nothing when run; its visibility conditions are those of
        // the selected list, which the middle-click dialog shows.
        btCurrentSelectedList = new PageButton(CustomImageDescriptor.LISTS_BUTTON_BACKGROUND,
                CustomImageDescriptor.LISTS_BUTTON_BACKGROUND, new ClubLeadAction(selectedListName)
        {
            @Override
            public void run()
            {
            }
            
            @Override
            public Collection<ICondition> getVisibilityConditions()
            {
                return getSelectedList().getConditions();
            }
        }, false);

        // The header takes the width left after the icons. Example: control width 300, scroll icon
        // 40, print icon 30 gives a header 230 wide, the print icon at x 231 and the scroll icon
        // at x 261.
        btCurrentSelectedList.bounds = new Rectangle(0, 0, currentListButtonWidth, BUTTON_HEIGHT);

        int accumulatedWidth = btCurrentSelectedList.bounds.width;

        if (getSelectedList().getPrintAction() != null)
        {
            btPrintAction = new PageButton(CustomImageDescriptor.LISTS_PRINT_NORMAL, CustomImageDescriptor.LISTS_PRINT_PRESSED,
                    getSelectedList().getPrintAction(), false);
            btPrintAction.bounds = new Rectangle(accumulatedWidth + 1, 0, PRINTBUTTON_WIDTH, BUTTON_HEIGHT);
            accumulatedWidth += PRINTBUTTON_WIDTH;
        }
        else
        {
            btPrintAction = null;
        }

        btScrollButtons = new ScrollPageButton(CustomImageDescriptor.LISTS_SCROLLBUTTONS_NORMAL,
                CustomImageDescriptor.LISTS_SCROLLBUTTONS_DOWN_PRESSED, CustomImageDescriptor.LISTS_SCROLLBUTTONS_UP_PRESSED);
        // Scroll bounds are set even when no scroll icon is drawn; the header then spans the full
        // width and wins the hit test first, since findHighlightedPageButton checks it before the
        // scroll button.
        btScrollButtons.bounds = new Rectangle(accumulatedWidth + 1, 0, SCROLLBUTTON_WIDTH, SCROLLBUTTON_HEIGHT);

        List<L> others = getOthersList();
        if (others != null)
        {
            // The other list buttons are stacked up from the bottom edge. Example: height 400,
            // button height 30 and three other lists put them at y 310, 340 and 370.
            int yOthers = getBounds().height - BUTTON_HEIGHT * others.size();
            int count = 0;
            btOtherLists.clear();
            for (final L list : others)
            {
                // A list failing its conditions is dropped from listCentralList only; mapNameList
                // keeps it, and yOthers was already computed with it counted.
                if (!validListCondition(list))
                {
                    listCentralList.remove(list);
                    continue;
                }

                PageButton button = new PageButton(CustomImageDescriptor.LISTS_BUTTON_BACKGROUND,
                        CustomImageDescriptor.LISTS_BUTTON_PRESSED, new ClubLeadAction(list.getName())
                {
                    // Selecting another list hides the selection, makes the list current (which
                    // rebuilds these buttons) and then notifies the list selection listeners.
                    @Override
                    public void run()
                    {
                        CentralList oldList = getSelectedList();
                        setShowSelection(false);
                        selectList(list);
                        fireListSelectionChanged(oldList, list);
                    }

                    @Override
                    public Collection<ICondition> getVisibilityConditions()
                    {
                        return list.getConditions();
                    }
                }, list.isClosable());

                btOtherLists.add(button);

                button.bounds = new Rectangle(0, yOthers + count * BUTTON_HEIGHT, getBounds().width, BUTTON_HEIGHT);
                count++;

            }
        }
    }

    protected boolean validListCondition(CentralList list)
    {
        // All conditions of the list are merged into one, and the list is valid when that
        // condition validates as OK.
        return new MergeCondition(list.getConditions()).validate().isOK();
    }

    /**
     * Update the widget
     */
    private void updateWholeComponent()
    {
        // Rebuilds the layout and redraws, unless the control is already disposed.
        if (!isDisposed())
        {
            createButtonsList();
            redraw();
        }
    }

    protected void doPaintControl(PaintEvent event)
    {
        GC gc = event.gc;
        // Nothing is drawn without a GC, below MINIMUM_WIDTH or with no selected list.
        if (gc == null || getBounds().width < MINIMUM_WIDTH || selectedListName == null)
        {
            return;
        }

        // The rows are drawn first and the header images over them; this relies on
        // createButtonsList having built btCurrentSelectedList.
        int remainingHeight = getRemainingHeightForList();
        boolean showPrint = btPrintAction != null;

        Image imageBtList = ImageContainer.getInstance().getImage(btCurrentSelectedList.currentImage);
        Image imagePrint = null;

        if (showPrint)
        {
            imagePrint = ImageContainer.getInstance().getImage(btPrintAction.currentImage);
        }
        Image imageScrollButtons = ImageContainer.getInstance().getImage(btScrollButtons.currentImage);

        Image imageClose = ImageContainer.getInstance().getImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);

        gc.setForeground(Colors.pageCentralText());

        if (remainingHeight > 0)
        {
            printLabelProvider(gc, getTopButtonsHeight(), remainingHeight, getClientArea().width);
        }

        gc.setForeground(Colors.defaultForeground());

        // In the paint, the scroll icon also appears whenever the view is not at the top, so the
        // user can always scroll back up.
        boolean showScroll = getSelectedList().getTotal() > getLastNumberLabels();
        int listWidth = getBounds().width;

        if (!showScroll)
        {
            showScroll = getFirstIndex() != 0;
        }

        // The header background image is stretched to the full control width.
        gc.drawImage(imageBtList, 0, 0, imageBtList.getBounds().width, imageBtList.getBounds().height, 0,
                btCurrentSelectedList.bounds.y, listWidth, imageBtList.getBounds().height);

        if (showPrint)
        {
            listWidth = getBounds().width;
            // With scroll shown, the print icon sits just left of it. Example: width 300, scroll
            // 40, print 30 draws the print icon at x 230; without scroll it is at x 270.
            listWidth = (showScroll ? listWidth - imageScrollButtons.getBounds().width : listWidth) - imagePrint.getBounds().width;
            gc.drawImage(imagePrint, listWidth, 0);
        }

        if (showScroll)
        {
            listWidth = getBounds().width - imageScrollButtons.getBounds().width;
            printScrollButtons(gc, imageScrollButtons, listWidth);
        }

        if (remainingHeight > 0)
        {
            gc.setForeground(Colors.separator());
            // The separator line is drawn at the scroll icon's height, under the header.
            gc.drawLine(0, SCROLLBUTTON_HEIGHT, getBounds().width, SCROLLBUTTON_HEIGHT);

            gc.setForeground(Colors.headerForeground());
        }
        gc.setFont(getListTitleFont());

        // textWidthLeft is the width the icons take from the title; it stays null when neither
        // icon is drawn, and getFittedText then leaves the title untrimmed.
        Integer textWidthLeft = null;
        if (showScroll)
        {
            textWidthLeft = imageScrollButtons.getBounds().width;
        }
        if (showPrint)
        {
            int widthLeft = textWidthLeft == null ? 0 : textWidthLeft.intValue();
            textWidthLeft = widthLeft + imagePrint.getBounds().width;
        }
        String currentListText = getFittedText(gc, btCurrentSelectedList.getText(), textWidthLeft);
        int yText = gc.textExtent(currentListText).y;

        // The title is placed at the header's y plus half the text height minus 2; for example a
        // 16 pixel high text with the header at y 0 is drawn at y 6.
        gc.drawText(currentListText, X_TEXT_POSITION, btCurrentSelectedList.bounds.y + yText / 2 - 2, true);

        imageBtList = ImageContainer.getInstance().getImage(CustomImageDescriptor.LISTS_BUTTON_BACKGROUND);

        // Each bottom button draws its background stretched to its bounds, the close icon when
        // closable, and its title trimmed only by the close icon's width.
        for (PageButton bottomButton : btOtherLists)
        {
            yText = gc.textExtent(bottomButton.getText()).y;
            gc.drawImage(ImageContainer.getInstance().getImage(bottomButton.currentImage), 0, 0, imageBtList.getBounds().width,
                    imageBtList.getBounds().height, 0, bottomButton.bounds.y, bottomButton.bounds.width, bottomButton.bounds.height);
            if (bottomButton.isClosable)
            {
                gc.drawImage(imageClose, bottomButton.getClosedButtonBounds().x, bottomButton.getClosedButtonBounds().y);
            }

            String otherButtonsText = getFittedText(gc, bottomButton.getText(),
                    bottomButton.isClosable ? imageClose.getBounds().width : null);

            gc.drawText(otherButtonsText, X_TEXT_POSITION, bottomButton.bounds.y + yText / 2 - 2, true);
        }
    }
    protected String getFittedText(GC gc, String initialText, Integer textWidthLeft)
    {
        String currentListText = initialText;
        // Trims only when a width is reserved and the text reaches the space left, which is
        // control width minus that width minus X_TEXT_POSITION. The loop stops at the first prefix
        // reaching that space and keeps one character less; because the text shrinks to that
        // length, the loop ends right after. Example: with 100 pixels left, if the 12-character
        // prefix is the first that is at least 100 wide, 11 characters remain.
        if (textWidthLeft != null && (gc.textExtent(currentListText).x >= getBounds().width - textWidthLeft.intValue() - X_TEXT_POSITION))
        {
            for (int i = 0; i <= currentListText.length(); i++)
            {
                if (gc.textExtent(currentListText.substring(0, i)).x >= getBounds().width - textWidthLeft.intValue() - X_TEXT_POSITION)
                {
                    if (i > 0)
                    {
                        currentListText = currentListText.substring(0, i - 1);
                    }
                }
            }
        }

        return currentListText;
    }
    protected void printScrollButtons(GC gc, Image imageScrollButtons, int width)
    {
        gc.drawImage(imageScrollButtons, width, 0);
    }
    protected Font getListTitleFont()
    {
        return Fonts.dorvirenGroupTitle();
    }
    protected void printLabelProvider(GC gc, int yStartingList, int listHeight, int listWidth)
    {
        // Nothing is printed without a selected list or when firstIndex is negative.
        if (selectedListName == null || getFirstIndex() < 0)
        {
            return;
        }

        IPageListLabelProvider<I> provider = mapNameLabelProvider.get(selectedListName);
        L selectedList = mapNameList.get(selectedListName);

        boolean includeColorMarker = selectedList.isIncludeColorMarker();
        boolean alwaysIncludeImageSpace = selectedList.isAlwaysIncludeImageSpace();

        // Only complete rows are counted, but one more partial row is printed. Example: 250 pixels
        // of height and 60 per row gives 4 counted and 5 printed rows.
        setLastNumberLabels(listHeight / getLabelHeight());

        // Also display the last element if it is partially visible.
        int lastPrintedLabel = (listHeight + getLabelHeight() - 1) / getLabelHeight();

        Font previousFont = gc.getFont();
        gc.setFont(getListFont());

        if (getLastNumberLabels() > 0)
        {
            CentralList<I, E, P> currentList = getSelectedList();
            int rowNumber = 0;

            int indexSelected = getIndexSelected();

            // With showSelection set, an item above the top row or more than the printed row count
            // below it becomes the new top row; an index of -1 sets the top to 0.
            if (isShowSelection() && (indexSelected < getFirstIndex() || indexSelected > getFirstIndex() + lastPrintedLabel))
            {
                setFirstIndex(Math.max(indexSelected, 0));
            }

            // The image box is 80 percent of the row height in both directions; for a 60 pixel row
            // that is 48 by 48.
            Point imageDimensions = new Point(Math.round(getLabelHeight() * 0.8f), Math.round(getLabelHeight() * 0.8f));
            int markerRightOffset = 0;

            if (includeColorMarker)
            {
                markerRightOffset = markerHorizontalMargin + markerWidth;
            }

            int xPositionImage = 0;

            // The visible items are collected first so the list can load all their images in one
            // call before drawing.
            List<I> objects2Display = new ArrayList<I>();

            for (int i = getFirstIndex(); i < getFirstIndex() + lastPrintedLabel && i < currentList.getTotal(); i++)
            {
                objects2Display.add(currentList.getAll().get(i));
            }

            getSelectedList().loadEntriesImagesCache(objects2Display);

            // A first pass measures the images of all visible rows so that row texts share one
            // column: xPositionImage becomes the largest image right edge plus 5, for example 5 +
            // 48 + 5 = 58 for a full-width 48 pixel box. The images are created only for measuring
            // and disposed again.
            for (I o : objects2Display)
            {
                Point p = new Point(0, yStartingList + getLabelHeight() * rowNumber);
                try
                {
                    ImageData data = provider.getImageData(o);
                    Image image = null;
                    if (data != null)
                    {
                        image = new Image(Main.getInstance().getMainWindow().getShell().getDisplay(), data);
                    }

                    if (image != null || alwaysIncludeImageSpace)
                    {
                        Rectangle imagePosition = new Rectangle(p.x + 5, p.y + 5, imageDimensions.x, imageDimensions.y);
                        if (image != null)
                        {
                            calculateImageDimension(imagePosition, image);
                        }

                        xPositionImage = Math.max(imagePosition.width + imagePosition.x + 5, xPositionImage);
                        if (image != null)
                        {
                            image.dispose();
                        }
                    }

                    // An exception from the label provider skips the rest of that row in this pass
                    // without any report.
                    rowNumber++;
                }
                catch (Exception e)
                {
                }
            }

            rowNumber = 0;
            int indexInList = getFirstIndex();
            for (I o : objects2Display)
            {
                Point p = new Point(0, yStartingList + getLabelHeight() * rowNumber);
                // Highlight the displayed entry of the list the user selected in
                if (indexDisplayed == indexInList && currentList.getName().equals(userSelectedListName))
                {
                    // The GC colours are saved and restored because the gradient needs its own
                    // foreground and background.
                    Color oldForeground = gc.getForeground();
                    Color oldBackground = gc.getBackground();
                    gc.setForeground(Colors.gradientCentralComponentFrom());
                    gc.setBackground(Colors.gradientCentralComponentTo());
                    gc.fillGradientRectangle(p.x, p.y - 2, listWidth, getLabelHeight() + 2, true);
                    gc.setForeground(oldForeground);
                    gc.setBackground(oldBackground);
                }

                // The row at indexDisplayed is drawn in white in any list, even where no highlight
                // was painted.
                Color foregroundColor = indexDisplayed == indexInList ? Colors.getColor(Colour.WHITE)
                        : Colors.getColor(Colour.BLACK);

                Image image = null;
                try
                {
                    ImageData data = provider.getImageData(o);
                    if (data != null)
                    {
                        image = new Image(Main.getInstance().getMainWindow().getShell().getDisplay(), data);
                    }
                }
                catch (Exception e)
                {
                }

                // Text starts at 5 when the row has no image and no space is reserved; otherwise
                // at the shared column from the first pass.
                int x = (image == null && !alwaysIncludeImageSpace ? 5 : xPositionImage);

                if (image != null)
                {
                    Rectangle imagePosition = new Rectangle(p.x + 5, p.y + 5, imageDimensions.x, imageDimensions.y);
                    calculateImageDimension(imagePosition, image);

                    gc.drawImage(image, 0, 0, image.getBounds().width, image.getBounds().height,
                            imagePosition.x, imagePosition.y, imagePosition.width, imagePosition.height);
                    image.dispose();
                }
                String text = provider.getCentralText(o);

                String description = provider.getDescription(o);
                String description2 = provider.getDescription2(o);

                int yText, yDesc = 0, yDesc2 = 0;

                // Three vertical layouts: title with two descriptions, title alone, or title with
                // one description, in which case the present one is drawn at the scaled offset 28.
                if (!Strings.isNullOrEmpty(description2) && !Strings.isNullOrEmpty(description))
                {
                    yText = p.y + 5;
                    yDesc = p.y + ScalingTools.scalePixel(21);
                    yDesc2 = p.y + ScalingTools.scalePixel(37);
                }
                else if (Strings.isNullOrEmpty(description2) && Strings.isNullOrEmpty(description))
                {
                    yText = p.y + ScalingTools.scalePixel(10);
                }
                else
                {
                    yText = p.y + 12;
                    yDesc = p.y + ScalingTools.scalePixel(28);
                    yDesc2 = p.y + ScalingTools.scalePixel(28);
                }

                if (!Strings.isNullOrEmpty(text))
                {
                    gc.setForeground(foregroundColor);
                    gc.setFont(Fonts.bodyText());
                    // Only the title is trimmed, against the right text; descriptions pass null,
                    // so getExtentText returns them unchanged.
                    text = getExtentText(gc, listWidth, markerRightOffset, provider.getRightText(o), x, text);
                    gc.drawString(text, x + 5, yText, true);
                }

                if (!Strings.isNullOrEmpty(description))
                {
                    gc.setForeground(indexDisplayed == indexInList ? foregroundColor : Colors.getColor(Colour.DARK_GREY));
                    gc.setFont(Fonts.smallText());
                    description = getExtentText(gc, listWidth, markerRightOffset, null, x, description);
                    gc.drawString(description, x + 5, yDesc, true);
                }

                if (!Strings.isNullOrEmpty(description2))
                {
                    gc.setForeground(indexDisplayed == indexInList ? foregroundColor : Colors.getColor(new Colour(140, 140, 140, 255)));
                    gc.setFont(Fonts.smallText());
                    description2 = getExtentText(gc, listWidth, markerRightOffset, null, x, description2);
                    gc.drawString(description2, x + 5, yDesc2, true);
                }

                String rightText = provider.getRightText(o);
                if (!Strings.isNullOrEmpty(rightText))
                {
                    Point textPoint = gc.stringExtent(rightText);
                    // The right text ends 5 pixels before the marker area. Example: list width
                    // 300, text width 40, marker 23 puts it at x 232.
                    int xText = listWidth - textPoint.x - 5 - markerRightOffset;

                    gc.setForeground(foregroundColor);
                    gc.setFont(Fonts.smallText());
                    gc.drawString(rightText, xText, yText, true);
                    gc.setFont(Fonts.bodyText());
                }

                Image[] icons = provider.getIcons(o);
                if (icons != null && icons.length > 0)
                {
                    // Icons are drawn as 16 pixel squares, right aligned; three icons in a 300
                    // pixel list without marker start at x 247.
                    int square = 16;

                    int xPoint = listWidth - icons.length * square - 5 - markerRightOffset;

                    int counter = 0;
                    for (Image icon : icons)
                    {
                        gc.drawImage(icon, 0, 0, icon.getBounds().width, icon.getBounds().height, xPoint + square * counter,
                                p.y + getLabelHeight() - 25, 16, 16);
                        counter++;
                    }
                }
                Color markerColor = provider.getMarkerColor(o);

                if (includeColorMarker && markerColor != null)
                {

                    // The marker fills the row height minus both vertical margins and 2 pixels,
                    // over a white rectangle one pixel larger on every side that forms its border.
                    Rectangle rect = new Rectangle(listWidth - markerHorizontalMargin - markerWidth, p.y + markerVerticalMargin,
                            markerWidth, getLabelHeight() - 2 * markerVerticalMargin - 2);
                    gc.setBackground(Colors.getColor(Colour.WHITE));
                    Rectangle rectBorder = new Rectangle(rect.x - 1, rect.y - 1, rect.width + 2, rect.height + 2);
                    gc.fillRectangle(rectBorder);

                    gc.setBackground(markerColor);
                    gc.fillRectangle(rect);
                }

                gc.setForeground(Colors.getColor(Colour.GREY));
                // A dotted grey line, one point every 3 pixels, separates the rows.
                for (int count = 0; 5 + count * 3 < listWidth - 5; count++)
                {
                    gc.drawPoint(5 + count * 3, p.y + getLabelHeight() - 2);
                }
                rowNumber++;
                indexInList++;
            }

            // lastIndex becomes firstIndex plus the complete row count, capped at the total.
            // Example: first 8, 4 rows, total 10 gives 10; first 0 gives 4. The scroll actions
            // compare it with the total to stop at the bottom.
            setLastIndex(getFirstIndex() + getLastNumberLabels() > currentList.getTotal() ? currentList.getTotal() : getFirstIndex()
                    + (listHeight / getLabelHeight() != getLastNumberLabels() ? listHeight / getLabelHeight() : getLastNumberLabels()));
        }

        // The GC font is restored because doPaintControl keeps drawing with this GC.
        gc.setFont(previousFont);
    }
    private String getExtentText(GC gc, int listWidth, int markerRightOffset, String rightText, int x, String text)
    {
        // Text is trimmed only when right text exists: it must end before the right text's width
        // (measured with three leading spaces) plus 4 and the marker offset, counted from the
        // right edge. The first prefix that reaches that point is cut by one character and
        // returned.
        if (!Strings.isNullOrEmpty(rightText))
        {
            Point pRight = gc.stringExtent("   " + rightText);
            for (int count = 0; count <= text.length(); count++)
            {
                if (gc.stringExtent(text.substring(0, count)).x + x >= listWidth - (pRight.x + 4 + markerRightOffset) && count > 0)
                {
                    text = text.substring(0, count - 1);
                    return text;
                }
            }
            return text;
        }
        return text;
    }
    private void calculateImageDimension(Rectangle imagePosition, Image image)
    {
        // Fits the image into the box keeping its aspect ratio. Example with a 48 by 48 box: a 200
        // by 100 image (ratio 2) gets height 24 and moves down by 12; a 50 by 100 image (ratio
        // 0.5) keeps height 48 and gets width 24.
        float ratio = (float) image.getBounds().width / image.getBounds().height;

        if (imagePosition.height * ratio > imagePosition.width)
        {
            int newHeight = (int) (imagePosition.width / ratio);

            if (newHeight < imagePosition.height)
            {
                imagePosition.y += (imagePosition.height - newHeight) / 2;
            }

            imagePosition.height = newHeight;
        }
        else
        {
            imagePosition.width = (int) (imagePosition.height * ratio);
        }
    }
    private PageButton findHighlightedPageButton(Point p)
    {
        PageButton button = null;

        // Checked in a fixed order: header, scroll icon, print icon, then the bottom buttons; the
        // first match wins.
        if (btCurrentSelectedList != null && btCurrentSelectedList.isWithinBounds(p))
        {
            button = btCurrentSelectedList;
        }
        else if (btScrollButtons != null && btScrollButtons.isWithinBounds(p))
        {
            button = btScrollButtons;
        }
        else if (btPrintAction != null && btPrintAction.isWithinBounds(p))
        {
            button = btPrintAction;
        }
        else
        {
            for (PageButton b : btOtherLists)
            {
                if (b.isWithinBounds(p))
                {
                    button = b;
                    break;
                }
            }
        }

        return button;
    }

    private List<PageButton> findPressedStateButtons()
    {
        List<PageButton> buttons = new ArrayList<PageButton>();
        if (btCurrentSelectedList != null && btCurrentSelectedList.hasPressedState())
        {
            buttons.add(btCurrentSelectedList);
        }
        // Scroll and print are checked with else-if, so a pressed print icon is not collected
        // while the scroll button is pressed.
        if (btScrollButtons != null && btScrollButtons.hasPressedState())
        {
            buttons.add(btScrollButtons);
        }
        else if (btPrintAction != null && btPrintAction.hasPressedState())
        {
            buttons.add(btPrintAction);
        }
        for (PageButton b : btOtherLists)
        {
            if (b.hasPressedState())
            {
                buttons.add(b);
            }
        }

        return buttons;
    }
    private Font getListFont()
    {
        // Created lazily and then cached for the lifetime of the component.
        if (listFont == null)
        {
            listFont = Fonts.bodyText();
        }

        return listFont;
    }
    /**
     * Example: with a font data height of 9 and a scaling that leaves 40 unchanged, rows are 9 * 2
     * + 40 = 58 high; with labelMinimumHeight set they are the scaled 40.
     */
    protected int getLabelHeight()
    {
        // Fixed minimum height, or room for two lines of body text plus padding
        return isLabelMinimumHeight() ? ScalingTools.scalePixel(40) : ((getListFont().getFontData()[0].getHeight() * 2)
                + ScalingTools.scalePixel(40));
    }
    protected int findSelectedIndexCurrentList(Point p)
    {

        // Rows start under the header. Example: header 30, rows 60 high, firstIndex 3 and a click
        // at y 155 gives (125 / 60) + 3 = 5. Points outside the row area give -1, but the result
        // can exceed the last item.
        int yList = btCurrentSelectedList.bounds.height;
        int yLimit = yList + getRemainingHeightForList();
        int index = -1;

        if (p.y <= yLimit && p.y >= yList && p.x > 0 && p.x <= getBounds().width + getBounds().x)
        {
            int yLocation = p.y - yList;
            index = (yLocation / getLabelHeight()) + getFirstIndex();
        }
        return index;
    }

    protected int getTopButtonsHeight()
    {
        // Bottom edge of the header, used as the y coordinate where the rows start.
        return btCurrentSelectedList.bounds.y + btCurrentSelectedList.bounds.height;
    }
    protected int getRemainingHeightForList()
    {
        // Control height minus the header and all bottom buttons; for example 400 - 30 - 3 * 30 =
        // 280.
        int remainingHeight = btCurrentSelectedList.bounds.height + (BUTTON_HEIGHT * btOtherLists.size());

        return (getBounds().height - remainingHeight);
    }
    public int getFirstIndex()
    {
        return firstIndex;
    }
    public void setFirstIndex(int firstIndex)
    {
        // No clamping here; callers keep the value within the list.
        this.firstIndex = firstIndex;
    }
    public int getLastIndex()
    {
        return lastIndex;
    }
    public void setLastIndex(int lastIndex)
    {
        this.lastIndex = lastIndex;
    }
    public boolean isShowSelection()
    {
        return showSelection;
    }
    public void setShowSelection(boolean showSelection)
    {
        this.showSelection = showSelection;
    }
    public int getLastNumberLabels()
    {
        return lastNumberLabels;
    }
    public void setLastNumberLabels(int lastNumberLabels)
    {
        this.lastNumberLabels = lastNumberLabels;
    }

    private void doRightClickSelection(Point p, PageButton pb)
    {
        if (pb == null)
        {
            // Right clicks only act in the row area; a click on a button is ignored.
            int index = findSelectedIndexCurrentList(p);
            if (index > -1)
            {
                rightClickSelectionChanged(index);
                updateWholeComponent();
            }
        }
    }

    private void displayConditionsAppliedTo(Point p, PageButton pb)
    {
        // A button shows its own conditions, a ConfigurationEntry row its entry conditions; any
        // other place passes null to the dialog.
        Collection<ICondition> conditions = null;
        if (pb != null)
        {
            conditions = pb.getConditions();
        }
        else
        {
            int index = findSelectedIndexCurrentList(p);
            if (index > -1 && index < getSelectedList().getTotal())
            {
                I o = getSelectedList().getAll().get(index);
                if (o instanceof ConfigurationEntry)
                {
                    conditions = ((ConfigurationEntry) o).getConditions();
                }
            }
        }
        ClientUtil.openConditionsDialog(conditions);
    }

    protected void selectItem(String listName, CalendarKey calendarKey)
    {
        // The list is selected first so that getSelectedList returns it; the key is cast unchecked
        // to P.
        selectList(listName);
        getSelectedList().selectItem((P) calendarKey);
    }




    /**
     * A clickable rectangle drawn with a normal or pressed image that runs a ClubLeadAction on
     * release. bounds must be assigned before any hit test or close icon lookup.
     */
    protected static class PageButton
    {
        protected final ImageDescriptor imageDescriptor;
        protected final ImageDescriptor pressedImage;
        protected ImageDescriptor currentImage;
        protected final ClubLeadAction action;
        protected final boolean isClosable;
        protected Rectangle bounds;
        /**
         * Computed on first use from the bounds at that moment and then cached.
         */
        protected Rectangle closedButtonBounds;
        protected static final int CLOSE_ICON_WIDTH = CustomImageDescriptor.BUTTON_IMAGE_CLOSE.getImageData().width;
        protected static final int CLOSE_ICON_HEIGHT = CustomImageDescriptor.BUTTON_IMAGE_CLOSE.getImageData().height;

        PageButton(ImageDescriptor imageDescriptor, ImageDescriptor pressedImage, ClubLeadAction action)
        {
            this(imageDescriptor, pressedImage, action, false);
        }


        PageButton(ImageDescriptor imageDescriptor, ImageDescriptor pressedImage, ClubLeadAction action, boolean isClosable)
        {
            this.imageDescriptor = imageDescriptor;
            this.pressedImage = pressedImage;
            this.action = action;
            // Every button starts with its normal image.
            this.currentImage = imageDescriptor;
            this.isClosable = isClosable;
        }

        protected void swapPressedImage(Point p)
        {
            // The point is not used here; ScrollPageButton needs it to tell its halves apart.
            currentImage = pressedImage;
        }

        protected void swapNormalImage(Point p)
        {
            currentImage = imageDescriptor;
        }

        protected boolean isWithinBounds(Point p)
        {
            // Half-open bounds: the right and bottom edges belong to the next button.
            return (p.x >= bounds.x && p.x < bounds.x + bounds.width && p.y >= bounds.y && p.y < bounds.y + bounds.height);
        }

        protected boolean isClosedButtonPressed(Point p)
        {
            // The width and height of closedButtonBounds hold the right and bottom edge
            // coordinates, and the check compares the point with them as edges.
            return isClosable && (p.x >= this.getClosedButtonBounds().x && p.x < this.getClosedButtonBounds().width
                    && p.y >= this.getClosedButtonBounds().y && p.y < this.getClosedButtonBounds().height);
        }

        public Rectangle getClosedButtonBounds()
        {
            if (closedButtonBounds == null)
            {
                // Example: bounds (0, 310, 300, 30) with a 16 by 16 icon gives x 284, y 317, right
                // edge 300 and bottom edge 333.
                closedButtonBounds = new Rectangle(bounds.x + bounds.width - CLOSE_ICON_WIDTH,
                        bounds.y + (bounds.height / 2) - (CLOSE_ICON_HEIGHT / 2),
                        bounds.x + bounds.width,
                        bounds.y + (bounds.height / 2) - (0 +CLOSE_ICON_HEIGHT / 2) + CLOSE_ICON_HEIGHT);
            }
            return closedButtonBounds;
        }

        public void execute(Point p)
        {
            // The action runs through runIfValid.
            action.runIfValid();
        }

        public String getText()
        {
            // The upper-case form is used only for drawing; getName keeps the text unchanged
            // because it serves as the key into mapNameList.
            return action.getText().toUpperCase();
        }

        public String getName()
        {
            return action.getText();
        }

        public Collection<ICondition> getConditions()
        {
            // Enablement conditions come first, followed by visibility conditions, in a new
            // collection.
            Collection<ICondition> conditions = new ArrayList<>(action.getEnablementConditions());
            conditions.addAll(action.getVisibilityConditions());
            return conditions;
        }

        public boolean hasPressedState()
        {
            // Compares by identity with the pressed descriptor.
            return currentImage == pressedImage;
        }
    }

    /**
     * A single image whose left half scrolls up and right half scrolls down; the base action is
     * the page-down step, and the extra actions give page up and single-row steps.
     */
    protected class ScrollPageButton extends PageButton
    {
        private final ImageDescriptor pressedImageUp;
        private final ClubLeadAction actionUp = new ClubLeadAction()
        {
            @Override
            public void run()
            {
                // Page up moves the top row by one page, floored at 0; for example first 10 with 4
                // rows gives 6.
                setFirstIndex(Math.max(getFirstIndex() - getLastNumberLabels(), 0));
                setShowSelection(false);
            }
        };

        private final ClubLeadAction actionUpOnOne = new ClubLeadAction()
        {
            @Override
            public void run()
            {
                // Moves up one row while more than a page remains above, otherwise jumps to the
                // top: first 10 with 4 rows gives 9, first 3 gives 0.
                setFirstIndex(getFirstIndex() - getLastNumberLabels() > 0 ? getFirstIndex() - 1 : 0);
                setShowSelection(false);
            }
        };

        private final ClubLeadAction actionDownOnOne = new ClubLeadAction()
        {
            @Override
            public void run()
            {
                // Moves down one row unless lastIndex already reached the total.
                setFirstIndex(getSelectedList() != null && getLastIndex() >= getSelectedList().getTotal() ? getFirstIndex()
                        : getFirstIndex() + 1);
                setShowSelection(false);
            }
        };

        ScrollPageButton(ImageDescriptor imageDescriptor, ImageDescriptor pressedImageDown, ImageDescriptor pressedImageUp)
        {

            // Page down makes lastIndex the new top row unless the bottom is already visible.
            super(imageDescriptor, pressedImageDown, new ClubLeadAction()
            {
                @Override
                public void run()
                {
                    // Scrolling down the page

                    setFirstIndex(getSelectedList() != null && getLastIndex() >= getSelectedList().getTotal() ? getFirstIndex()
                            : getLastIndex());
                    setShowSelection(false);

                }
            });

            this.pressedImageUp = pressedImageUp;
        }

        @Override
        public void execute(Point p)
        {
            // Left half pages up, every other point pages down.
            if (onUpScrollBounds(p))
            {
                moveUp();
            }
            else
            {
                moveDown();
            }
        }

        private void moveUp()
        {
            actionUp.runIfValid();
        }

        private void moveDown()
        {
            action.runIfValid();
        }

        public void moveUpOne()
        {
            actionUpOnOne.runIfValid();
        }

        public void moveDownOne()
        {
            actionDownOnOne.runIfValid();
        }

        @Override
        protected void swapNormalImage(Point p)
        {
            // Either half restores the normal image.
            if (onUpScrollBounds(p))
            {
                currentImage = imageDescriptor;
            }
            else
            {
                super.swapNormalImage(p);
            }
        }

        @Override
        protected boolean isClosedButtonPressed(Point p)
        {
            return false;
        }

        @Override
        protected void swapPressedImage(Point p)
        {
            // The pressed look is not shown when the pressed half has nowhere to scroll: at the
            // top for up, and when lastIndex equals the total for down.
            if (onUpScrollBounds(p))
            {
                // Do nothing when already at the top
                if (getFirstIndex() == 0)
                {
                    return;
                }

                currentImage = pressedImageUp;
            }
            else
            {
                // Do nothing when already at the bottom
                if (getLastIndex() == getSelectedList().getTotal())
                {
                    return;
                }

                super.swapPressedImage(p);
            }
        }

        private boolean onUpScrollBounds(Point p)
        {
            // The up half is the left half of the bounds; for bounds at x 261 with width 40,
            // points from x 261 to 280 count as up. A null point never counts as up.
            return p != null && (p.x >= this.bounds.x && p.x < this.bounds.x + (this.bounds.width / 2) && p.y >= this.bounds.y && p.y < this.bounds.y
                    + this.bounds.height);
        }

    }
}
