/*
 * Draws the application menu as a double-buffered canvas: a header strip labelled "Menu" above a
 * grid of app buttons, each with an icon, a label and an optional notification badge. In compact
 * mode (showAllColumns false) it shows one column, the page that holds the selected app, and
 * rebuilds on resize. Clicking its empty area opens an AppMenuDialog, whose own AppMenu runs with
 * showAllColumns true and lays out every column. Callers first give it apps through
 * recreateAppButtons(Collection), which filters them into visibleApps and lays out the buttons
 * that paintControl and the click handlers read. A selection is sent to the owning
 * AppSelectionListener and is kept only when that listener returns true.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.main.app.App;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.common.client.uitest.TestAutomationFlag;
import com.dorviren.common.client.uitest.TestAutomationShortcutAction;
import com.dorviren.common.client.uitest.TestAutomationShortcutTrigger;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppMenu extends Canvas implements AppSelectionListener
{
    /**
     * Unscaled distance from a button's bottom edge up to the top of its one-line label; two-line
     * labels are placed 5 pixels above and 10 pixels below this.
     */
    private static final int TEXT_POS_FROM_BOTTOM = 30;
    private static final Logger log = LoggerFactory.getLogger(AppMenu.class);

    /**
     * Height of the header strip that holds the "Menu" label and arrow; buttons start below it.
     */
    private static final int MENU_TOP_HEIGHT = ScalingTools.scalePixel(55);
    public static final int APP_BUTTON_WIDTH = ScalingTools.scalePixel(100);
    /**
     * Divisor for how many buttons fit in a column; the real button height is the spare height
     * shared evenly, so it is at least this value.
     */
    public static final int APP_BUTTON_MIN_HEIGHT = ScalingTools.scalePixel(89);
    private static final int APP_TEXT_HEIGHT = ScalingTools.scalePixel(24);

    /**
     * Buttons of the current layout with their bounds, rebuilt by recreateAppButtons; the rebuild
     * and the hit test lock on this list.
     */
    private final List<AppButton> appButtons = new ArrayList<AppButton>();
    /**
     * Apps whose visibility conditions passed, in AppName enum order; the button layout is built
     * from this list.
     */
    private final List<App<?>> visibleApps = new ArrayList<App<?>>();
    private final AppSelectionListener appSelectionListener;
    private App<?> selectedApp;
    private final boolean showAllColumns;
    private int appButtonsPerColumn;
    /**
     * Index of selectedApp in visibleApps, or visibleApps.size() when it is not there; picks the
     * compact page and the highlighted column.
     */
    private int selectedAppIndex;
    /**
     * Control height at the last rebuild; painting uses it rather than the current bounds.
     */
    private int totalHeight;

    public AppMenu(final Composite parent, final App<?> selectedApp, final AppSelectionListener appSelectionListener,
            final boolean showAllColumns)
    {
        super(parent, SWT.DOUBLE_BUFFERED);
        this.selectedApp = selectedApp;
        this.appSelectionListener = appSelectionListener;
        this.showAllColumns = showAllColumns;
        addListeners();
    }

    private void addListeners()
    {
        addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseDown(final MouseEvent event)
            {
                // Hit test against the last layout; null means the click landed in the header or
                // an empty area.
                final AppButton highlightedAppButton = findHighlightedAppButton(event);
                // Middle mouse button
                if (event.button == 2)
                {
                    // DISPLAY CONDITIONS
                    displayConditionsDialog(highlightedAppButton);
                }
                else if (highlightedAppButton == null)
                {
                    if (showAllColumns)
                    {
                        // With every column shown, a click outside any button is passed on as a
                        // null selection; the dialog treats that as a request to close.
                        appSelectionListener.appSelected(null);
                    }
                    else
                    {
                        openAppMenuDialog();
                    }
                }
                else if (appSelectionListener.appSelected(highlightedAppButton.app))
                {
                    AppMenu.this.selectedApp = highlightedAppButton.app;
                }
            }
        });

        // Only the compact menu follows its own size, because its column count and page depend on
        // the height.
        if (!showAllColumns)
        {
            addControlListener(new ControlAdapter()
            {
                @Override
                public void controlResized(final ControlEvent event)
                {
                    log.trace("controlResized");
                    recreateAppButtons();
                }
            });
        }

        addPaintListener(this::paintControl);

        // Redraws when the parked basket cache changes; the disposal check makes a notification
        // that comes after this widget is gone do nothing.
        DataCache.addParkedBasketCacheListener(() ->
        {
            if (!isDisposed())
            {
                redraw();
            }
        });

        if (TestAutomationFlag.get().isTestAutomationEnabled())
        {
            TestAutomationShortcutTrigger shortcutTrigger = new TestAutomationShortcutTrigger();
            // Registers one shortcut per AppName, keyed by the enum constant's name.
            for (AppName app : AppName.values())
            {
                TestAutomationShortcutAction shortcutAction = () -> takeUITestAutomationShortcut(app);
                shortcutTrigger.addShortcut(app.name(), shortcutAction);
            }
            shortcutTrigger.listenUntilDisposed(this);
        }

    }

    private void takeUITestAutomationShortcut(final AppName appName)
    {
        log.info("UI test automation shortcut to: {}", appName);
        // Picks the first visible app with that name; if that app is hidden, the shortcut does
        // nothing.
        visibleApps.stream().filter(app -> app.getAppName() == appName).findFirst().ifPresent(this::selectApp);
    }

    private void selectApp(final App<?> app)
    {
        if (appSelectionListener.appSelected(app))
        {
            selectedApp = app;
        }
    }

    private void openAppMenuDialog()
    {
        // The height fits no button, so there is no column to lay out.
        if (getNumberAppsVisible() <= 0)
        {
            return;
        }
        // The popup is anchored at this control's top-left corner in display coordinates.
        final Point position = toDisplay(0, 0);

        // Width is the column count rounded up times the button width: 7 apps at 3 per column give
        // 2 + 1 = 3 columns. The closed bounds are one column wide, and the dialog animates from
        // closed to open.
        final Rectangle openAppMenuBounds = Orientation.apply(new Rectangle(position.x, position.y,
                ((visibleApps.size() / getNumberAppsVisible() + (visibleApps.size() % getNumberAppsVisible() > 0 ? 1 : 0)) * APP_BUTTON_WIDTH),
                getBounds().height), getOrientation());
        final Rectangle closedAppMenuBounds = Orientation
                .apply(new Rectangle(position.x, position.y, APP_BUTTON_WIDTH, getBounds().height), getOrientation());
        // This menu is passed as the dialog's listener, so a choice there goes through appSelected
        // below and rebuilds this layout.
        final AppMenuDialog appMenuDialog = new AppMenuDialog(getShell(), visibleApps, selectedApp, this, openAppMenuBounds, closedAppMenuBounds);
        appMenuDialog.open();
    }

    public void filterApps(final Collection<App<?>> allApps)
    {
        // Keyed by AppName, so the result follows enum order, and a later app with the same name
        // replaces an earlier one.
        final EnumMap<AppName, App<?>> nameToApp = new EnumMap<>(AppName.class);

        for (final App<?> app : allApps)
        {
            final IStatus status = ConditionUtil.getStatus(app.getVisibilityConditions());
            if (status.isOK())
            {
                nameToApp.put(app.getAppName(), app);
            }
            else if (log.isDebugEnabled())
            {
                log.debug("App " + app.getAppName() + " is not visible in scope. Reason: " + status.getMessage());
            }
        }

        // Replaces the list only after filtering, so visibleApps is never partly filled.
        visibleApps.clear();
        visibleApps.addAll(nameToApp.values());
    }

    public void recreateAppButtons(final Collection<App<?>> allApps)
    {
        filterApps(allApps);
        recreateAppButtons();
    }

    public void recreateAppButtons()
    {
        log.trace("recreateAppButtons");

        synchronized (appButtons)
        {
            appButtons.clear();
            // Example at scale 1 with a height of 342: (342 - 55) / 89 = 3 buttons per column.
            totalHeight = getBounds().height;
            appButtonsPerColumn = getNumberAppsVisible();

            if (appButtonsPerColumn <= 0)
            {
                // Too short for one button: the list stays empty, and no redraw is requested.
                return;
            }

            selectedAppIndex = indexOfSelectedApp();

            int column = 0;
            // Compact mode starts at the page that holds the selected app: 3 per column and index
            // 4 give 4 / 3 = 1, so buttons start at index 3. With no selected app the index is the
            // list size, which can start past the last app.
            int startIndex = appButtonsPerColumn * (showAllColumns ? 0 : (selectedAppIndex / appButtonsPerColumn));

            for (int i = startIndex; i < visibleApps.size(); i++)
            {
                final App<?> app = visibleApps.get(i);
                // The header leaves the rest of the height to be shared evenly: (342 - 55) / 3 =
                // 95.67 pixels per button.
                final float appButtonHeight = (totalHeight - MENU_TOP_HEIGHT) * 1.0f / appButtonsPerColumn;
                final AppButton appButton = new AppButton(app);

                // The row comes from how many buttons are already placed, so each column starts
                // again at row 0.
                setAppButtonPosition(appButton, appButtons.size() % appButtonsPerColumn, column, appButtonHeight);

                appButtons.add(appButton);

                if (appButtons.size() % appButtonsPerColumn == 0)
                {
                    if (!showAllColumns)
                    {
                        // Compact mode stops after one full column.
                        break;
                    }
                    column++;
                }
            }
        }

        redraw();
    }

    /**
     * Compares by identity; when nothing matches, the count of visible apps is returned.
     */
    private int indexOfSelectedApp()
    {
        int i = 0;

        for (final App<?> app : visibleApps)
        {
            if (app == selectedApp)
            {
                return i;
            }
            i++;
        }

        return i;
    }

    private void setAppButtonPosition(final AppButton appButton, final int row, final int column, final float appButtonHeight)
    {
        // Each row's top is rounded from row times the float height, so rounding errors do not add
        // up: with 95.67, row 1 is at 55 + 96 and row 2 at 55 + 191.
        appButton.bounds = new Rectangle(column * APP_BUTTON_WIDTH, MENU_TOP_HEIGHT + Math.round(row * appButtonHeight), APP_BUTTON_WIDTH,
                Math.round(appButtonHeight));
    }

    private AppButton findHighlightedAppButton(final MouseEvent event)
    {
        log.trace("findHighlightedAppButton");

        synchronized (appButtons)
        {
            for (final AppButton appButton : appButtons)
            {
                final Rectangle bounds = appButton.bounds;
                if (isEventWithinBounds(event, bounds))
                {
                    return appButton;
                }
            }
        }

        log.trace("findHighlightedAppButton: no app selected for click: {},{} - show all: {}", event.x, event.y, showAllColumns);
        return null;
    }

    private boolean isEventWithinBounds(final MouseEvent event, final Rectangle bounds)
    {
        // Half-open bounds, so a point on the shared edge of two stacked buttons belongs only to
        // the lower one.
        return event.x >= bounds.x && event.x < bounds.x + bounds.width && event.y >= bounds.y && event.y < bounds.y + bounds.height;
    }

    private int getNumberAppsVisible()
    {
        // Integer division rounds down, and it is zero or negative when the control is shorter
        // than the header plus one button.
        return (getBounds().height - MENU_TOP_HEIGHT) / APP_BUTTON_MIN_HEIGHT;
    }

    private void paintControl(final PaintEvent event)
    {
        Version.getVersion();
        final GC gc = event.gc;
        gc.setFont(Fonts.menu());
        gc.setAdvanced(true);

        final int orientation = getShell().getOrientation();

        final Image menuArrowImage = ImageContainer.getInstance().getImage(showAllColumns ? CustomImageDescriptor.arrowLeftWhite(orientation) :
                CustomImageDescriptor.arrowRightWhite(orientation));

        // The full menu fills its whole area with a vertical gradient, while the compact menu
        // fills only its header cell here.
        final int topGradientWidth = showAllColumns ? getBounds().width : APP_BUTTON_WIDTH;
        final int topGradientHeight = showAllColumns ? totalHeight : MENU_TOP_HEIGHT;

        final Color topBackground = Colors.appMenuDialogBackground();
        final Color bottomBackground = Colors.appMenuBottomBackground();
        final Color oneColumnBackground = Colors.appMenuOneColumnBackground();
        final Color selectedColumnBackground = Colors.appMenuSelectedApp();

        if (showAllColumns)
        {
            gc.setForeground(topBackground);
            gc.setBackground(bottomBackground);
            gc.fillGradientRectangle(0, 0, topGradientWidth, topGradientHeight, true);
        }
        else
        {
            gc.setBackground(oneColumnBackground);
            gc.fillRectangle(0, 0, topGradientWidth, topGradientHeight);
        }

        gc.setFont(Fonts.bigMenu());
        gc.setForeground(Colors.appMenuMenu());

        final String menuText = ClientBundleHandleFactory.getGeneral().getText("Menu");

        final Point menuTextSize = gc.stringExtent(menuText);
        // The label is centred vertically in the header and drawn in uppercase.
        gc.drawString(menuText.toUpperCase(), ScalingTools.scalePixel(12), (MENU_TOP_HEIGHT - menuTextSize.y) / 2 - 1, true);

        // The arrow sits right of the label and points left in the full menu and right in the
        // compact one, mirrored by the shell's orientation.
        gc.drawImage(menuArrowImage, ScalingTools.scalePixel(24) + menuTextSize.x, ((MENU_TOP_HEIGHT - menuArrowImage.getBounds().height) / 2));

        gc.setFont(Fonts.menu());

        gc.setForeground(Colors.appMenuText());

        if (!showAllColumns)
        {
            gc.setBackground(oneColumnBackground);
            // Fills the compact column below the header, then draws rules at the top, under the
            // header and at the bottom.
            gc.fillRectangle(0, MENU_TOP_HEIGHT, APP_BUTTON_WIDTH, totalHeight);

            gc.setBackground(Colors.appMenuText());

            gc.drawLine(0, 0, APP_BUTTON_WIDTH, 0);
            gc.drawLine(0, MENU_TOP_HEIGHT - 1, APP_BUTTON_WIDTH, MENU_TOP_HEIGHT - 1);
            gc.drawLine(0, totalHeight - 1, APP_BUTTON_WIDTH, totalHeight - 1);
        }
        else
        {
            // The column that holds the selected app gets a strip inset 3 pixels on each side
            // behind its buttons.
            final int selectedColumn = selectedAppIndex / appButtonsPerColumn;

            gc.setBackground(Colors.appMenuSelectedOneColumnBackground());
            gc.fillRectangle(APP_BUTTON_WIDTH * selectedColumn + 3, MENU_TOP_HEIGHT, APP_BUTTON_WIDTH - 6, totalHeight - MENU_TOP_HEIGHT);

            gc.setForeground(Colors.appMenuMenu());
            gc.setFont(Fonts.bodyText());
            String text = ClientBundleHandleFactory.getGeneral().getText("UseCtrlDToSwitchApps");
            // The hint is centred in the area right of the first column, just above the header's
            // bottom, and keeps its case.
            smartDrawText(gc, text, getBounds().width - APP_BUTTON_WIDTH, APP_BUTTON_WIDTH + (getBounds().width - APP_BUTTON_WIDTH) / 2,
                    MENU_TOP_HEIGHT - ScalingTools.scalePixel(5), false);
            gc.setFont(Fonts.menu());
        }

        gc.setForeground(Colors.appMenuText());

        for (final AppButton appButton : appButtons)
        {
            // Only the compact menu fills the selected button's cell; the full menu marks the
            // selection with the column strip instead.
            if ((appButton.app == selectedApp) && !showAllColumns)
            {
                final Color appColor = appButton.app == selectedApp ? selectedColumnBackground : topBackground;

                gc.setBackground(appColor);
                gc.fillRectangle(appButton.bounds.x, appButton.bounds.y, appButton.bounds.width, appButton.bounds.height);
            }

            // The selected app uses its selected icon, which comes from the descriptors cached on
            // the button.
            final Image appImage = ImageContainer.getInstance().getImage(appButton.app == selectedApp ? appButton.selectedImageDescriptor
                    : appButton.imageDescriptor);
            final int appImageWidth = appImage.getBounds().width;
            final int appImageHeight = appImage.getBounds().height;

            // The icon is centred across the button and within the height above the label area.
            gc.drawImage(appImage, appButton.bounds.x + ((appButton.bounds.width - appImageWidth) / 2),
                    appButton.bounds.y + ((appButton.bounds.height - APP_TEXT_HEIGHT - appImageHeight) / 2));

            if (appButton.app != null)
            {
                final String text = ClientBundleHandleFactory.getGeneral().getText(appButton.app.getAppResourceKeyName());

                // The label may use the button width less 12 scaled pixels, so it keeps a margin
                // on each side.
                final int maximumWidth = APP_BUTTON_WIDTH - ScalingTools.scalePixel(12);

                int centerX = appButton.bounds.x + (appButton.bounds.width / 2);
                int bottomY = appButton.bounds.y + appButton.bounds.height;

                if (appButton.app == selectedApp)
                {
                    // The selected app's label gets the selection colour, and every other label
                    // the normal text colour.
                    gc.setForeground(Colors.appMenuSelection());
                }
                else
                {
                    gc.setForeground(Colors.appMenuText());
                }

                smartDrawText(gc, text, maximumWidth, centerX, bottomY);
            }

            if (!showAllColumns)
            {
                gc.setForeground(Colors.appMenuText());

                // The compact rules are drawn again after each button, so a filled selected cell
                // does not cover them.
                gc.drawLine(0, 0, APP_BUTTON_WIDTH, 0);
                gc.drawLine(0, MENU_TOP_HEIGHT - 1, APP_BUTTON_WIDTH, MENU_TOP_HEIGHT - 1);
                gc.drawLine(0, totalHeight - 1, APP_BUTTON_WIDTH, totalHeight - 1);
            }

            int notificationCount = 0;
            if (appButton.app != null)
            {
                notificationCount = appButton.app.getNotificationCount();
            }

            if (notificationCount > 0)
            {
                gc.setBackground(Colors.appMenuNotification());

                // The badge sits in the button's top-right corner, 26 scaled pixels in from the
                // right edge and 6 down.
                final int x = (appButton.bounds.x + APP_BUTTON_WIDTH) - ScalingTools.scalePixel(26);
                final int y = appButton.bounds.y + ScalingTools.scalePixel(6);
                gc.setAntialias(SWT.ON);
                final int sizeOval = ScalingTools.scalePixel(21);
                gc.fillOval(x, y, sizeOval, sizeOval);

                final String text = "" + notificationCount;
                final Point stringExtent = gc.stringExtent(text);
                gc.setForeground(Colors.appMenuNotificationText());
                final Font font = gc.getFont();
                gc.setFont(Fonts.menu());
                int textX = x + ((sizeOval - stringExtent.x) / 2);
                int textY = y + ((sizeOval - stringExtent.y) / 2);
                gc.drawText(text, textX, textY, true);
                // Restores the font that was active before the badge, so the next button's text is
                // not affected.
                gc.setFont(font);
            }
        }
        gc.setForeground(Colors.appMenuTestText());
    }

    private void smartDrawText(GC gc, String text, int maximumWidth, int centerX, int bottomY, boolean uppercase)
    {
        final Point stringExtent = gc.stringExtent(text);
        // A label that fits is drawn on one line; a wider one is split or cut.
        if (stringExtent.x > maximumWidth)
        {
            // Text is too wide, look for a space or hyphen split with smallest width of the 2 parts

            Integer bestSplitIndex = null;
            Integer bestSplitSize = null;

            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                if (c == ' ' || c == '-')
                {
                    // A hyphen stays at the end of the first part, but a space is dropped: "Member
                    // Card" splits into "Member" and "Card".
                    String part1 = text.substring(0, i + (c == '-' ? 1 : 0));
                    String part2 = text.substring(i + 1);

                    int splitSize = Math.max(gc.stringExtent(part1).x, gc.stringExtent(part2).x);

                    // Keeps the split whose wider part is narrowest; with equal widths, the
                    // earlier split wins.
                    if (bestSplitIndex == null || splitSize < bestSplitSize)
                    {
                        bestSplitIndex = i;
                        bestSplitSize = splitSize;
                    }
                }
            }

            // Check best split exists and is not too big
            if (bestSplitIndex == null || bestSplitSize > maximumWidth)
            {
                // No good split
                for (int i = 0; i <= text.length(); i++)
                {
                    // Grows a prefix until it is too wide; the whole text is too wide, so the loop
                    // always reaches a break.
                    String part = text.substring(0, i);
                    if (gc.stringExtent(part).x > maximumWidth)
                    {
                        // Draw only the part that fits
                        drawText(gc, centerX, bottomY - TEXT_POS_FROM_BOTTOM, text.substring(0, i - 1), uppercase);
                        break;
                    }
                }
            }
            else
            {
                // Show in two lines
                drawText(gc, centerX, bottomY - TEXT_POS_FROM_BOTTOM - 5,
                        text.substring(0, bestSplitIndex + (text.charAt(bestSplitIndex) == '-' ? 1 : 0)), uppercase);
                drawText(gc, centerX, bottomY - TEXT_POS_FROM_BOTTOM + 10, text.substring(bestSplitIndex + 1), uppercase);
            }
        }
        else
        {
            drawText(gc, centerX, bottomY - TEXT_POS_FROM_BOTTOM, text, uppercase);
        }
    }

    private void smartDrawText(GC gc, String text, int maximumWidth, int centerX, int bottomY)
    {
        smartDrawText(gc, text, maximumWidth, centerX, bottomY, true);
    }

    /**
     * Centres the text horizontally on x, with y as the top of the text.
     */
    private void drawText(GC gc, int x, int y, String text, boolean uppercase)
    {
        String toDraw = text;
        if (uppercase)
        {
            toDraw = text.toUpperCase();
        }
        final Point stringExtent = gc.stringExtent(toDraw);

        gc.drawText(toDraw, x - stringExtent.x / 2, y, true);
    }

    /**
     * One button of the layout; bounds is set by setAppButtonPosition after construction.
     */
    private static class AppButton
    {
        private final App<?> app;
        private final ImageDescriptor imageDescriptor;
        private final ImageDescriptor selectedImageDescriptor;
        private Rectangle bounds;

        private AppButton(final App<?> app)
        {
            this.app = app;
            // The icon descriptors are read once when the button is created, so an app that
            // changes them shows the change after the next rebuild.
            this.imageDescriptor = app.getImageDescriptor();
            this.selectedImageDescriptor = app.getSelectedImageDescriptor();
        }
    }

    /**
     * Called by the dialog: on acceptance the layout is rebuilt, so the compact page moves to the
     * newly chosen app.
     */
    @Override
    public <M extends BaseModel> boolean appSelected(final App<M> app)
    {
        if (appSelectionListener.appSelected(app))
        {
            selectedApp = app;
            recreateAppButtons();
            return true;
        }

        return false;
    }

    App<?> getSelectedApp()
    {
        return selectedApp;
    }

    /**
     * Only stores the reference; the layout and the paint stay as they were until the next
     * rebuild.
     */
    void setSelectedApp(final App<?> app)
    {
        selectedApp = app;
    }

    /**
     * Reached by a middle click; a click outside any button does nothing.
     */
    private void displayConditionsDialog(AppButton highlightedAppButton)
    {
        if (highlightedAppButton != null && highlightedAppButton.app != null)
        {
            ClientUtil.openConditionsDialog(highlightedAppButton.app.getVisibilityConditions());
        }
    }
}
