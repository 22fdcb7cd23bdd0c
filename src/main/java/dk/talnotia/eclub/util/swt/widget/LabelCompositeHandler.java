/*
 * Builds clickable rows of labels inside caller-created composites, one per Item, and keeps each
 * row in itemMap so its look can be switched later. createItem adds the labels and mouse handling,
 * registers the row and shows it unselected; select paints a background image sized to the row
 * with blue text, unselect restores the item colour or white with contrasting text, and both
 * finish with setDisabledColor so a disabled action ends grey. Hover and click are only reported
 * to the IMVCConnector.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.Item;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class LabelCompositeHandler<I extends Item> {

    // widget
    protected final Map<I, Composite> itemMap = new HashMap<I, Composite>();

    // images
    private final SizedImageFactory selectedBackgroundImageFactory;

    protected final IMVCConnector<I> connector;

    // Constructor
    public LabelCompositeHandler(final Composite c, final IMVCConnector<I> connector) {

        this.selectedBackgroundImageFactory = new SizedImageFactory(c, CustomImageDescriptor.CLUBLEAD_BACKGROUND_HORIZONTAL);
        this.connector = connector;
    }

    /**
     * cmItem is created by the caller; the labels get GridData, so cmItem needs a GridLayout for
     * that layout data to apply.
     */
    public void createItem(final Composite cmItem, final I item) {

        if (item.getShortcutKey() != null) {
            final Label lbShortcut = new Label(cmItem, SWT.NONE);
            GridData gridData = new GridData();
            gridData.widthHint = 20;
            lbShortcut.setLayoutData(gridData);
            lbShortcut.setFont(FontFactory.changeFont(lbShortcut.getFont(), 14, SWT.NORMAL));
            lbShortcut.setText(item.getShortcutKey().toString());
        }

        final Label lbText = new Label(cmItem, SWT.NONE);
        lbText.setFont(FontFactory.changeFont(lbText.getFont(), 14, SWT.NORMAL));
        GridData gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        lbText.setLayoutData(gridData);
        // SWT Label.setText rejects null, so an action without text leaves the label empty.
        if (item.getAction().getText() != null) {
            lbText.setText(item.getAction().getText());
        }

        // add description
        final String description = item.getAction().getDescription();
        // Blank descriptions (null, empty or whitespace) add no label; this label and the shortcut
        // label get no execute listener, so clicks on them are not handled.
        if (!StringUtils.isBlank(description)) {
            Label lbDescription = new Label(cmItem, SWT.NONE);
            lbDescription.setText(description);
        }

        cmItem.addMouseTrackListener(new MouseTrackAdapter() {
            @Override
            public void mouseEnter(final MouseEvent e) {
                connector.select(item);
            }
        });

        // One instance serves both cmItem and lbText, so source is shared: execution happens only
        // when press and release are reported by the same widget, e.g. a press on the composite
        // followed by a release reported by the text label does nothing.
        final MouseAdapter executeListener = new MouseAdapter() {

            private Object source;

            @Override
            public void mouseDown(final MouseEvent e) {
                source = e.getSource();
            }

            @Override
            public void mouseUp(final MouseEvent e) {
                if (source == e.getSource()) {
                    connector.select(item);
                    connector.execute();
                }
            }
        };

        cmItem.addMouseListener(executeListener);
        lbText.addMouseListener(executeListener);

        cmItem.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(final DisposeEvent event) {
                if (cmItem.getBackgroundImage() != null && !cmItem.getBackgroundImage().isDisposed()) {
                    cmItem.getBackgroundImage().dispose();
                }
            }
        });

        // Registered before unselect because unselect looks the row up in itemMap; every new row
        // starts unselected.
        itemMap.put(item, cmItem);
        unselect(item);
    }

    /**
     * The item must have been registered by createItem, or the lookup returns null and this
     * throws; setDisabledColor runs last so a disabled action overrides the selected look.
     */
    public void select(final I item) {

        Composite cmItem = itemMap.get(item);
        cmItem.setBackgroundImage(selectedBackgroundImageFactory.getImage(cmItem.getSize()));

        for (final Control control : cmItem.getChildren()) {
            control.setForeground(ColorMap.getInstance().getBlueColor());
        }

        setDisabledColor(item);
    }

    public void unselect(final I item) {


        // Any exception, such as the NullPointerException for an unregistered item, is swallowed,
        // so a failure leaves the row partly restyled without notice.
        try {
            Composite cmItem = itemMap.get(item);

            final Color backgroundColor = getBackgroundColor(item);
            cmItem.setBackground(backgroundColor);

            cmItem.setBackgroundImage(null);

            for (Control control : cmItem.getChildren()) {
                control.setForeground(getForegroundColor(backgroundColor));
            }

            setDisabledColor(item);
        }
        catch (final Exception exp) {
            /* ignore */
        }
    }

    private void setDisabledColor(final I item) {

        // A not-OK enablement status replaces the background image with dark grey and recolours
        // every child, foreground and background alike.
        if (!item.getAction().getEnablementStatus().isOK()) {

            final Composite cmItem = itemMap.get(item);
            cmItem.setBackgroundImage(null);
            cmItem.setBackground(ColorMap.getInstance().getDarkGrey());

            for (final Control control : cmItem.getChildren()) {

                control.setForeground(ColorMap.getInstance().getGrey());
                control.setBackground(ColorMap.getInstance().getDarkGrey());
            }
        }
    }

    private Color getBackgroundColor(final I item) {

        if (item.getColor() != null) {
            return item.getColor();
        }
        return ColorMap.getInstance().getWhiteColor();
    }

    /**
     * SWT Color.equals compares RGB values, so only a colour equal to the map's black gives white
     * text; any other colour, even a dark one, gives black.
     */
    private Color getForegroundColor(final Color backgroundColor) {

        if (backgroundColor.equals(ColorMap.getInstance().getBlackColor())) {
            return ColorMap.getInstance().getWhiteColor();
        }
        return ColorMap.getInstance().getBlackColor();

    }

    public void clearHandler() {
        selectedBackgroundImageFactory.clearMap();
        itemMap.clear();
    }

    public interface IMVCConnector<I> {
        public void select(I item);

        public void execute();
    }
}
