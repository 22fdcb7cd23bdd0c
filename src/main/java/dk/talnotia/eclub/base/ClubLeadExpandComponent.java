/*
 * Builds an SWT expand bar of collapsible entries, one per IClubExpandItem, which supplies a
 * header, body text, optional details, an employee line, an optional time stamp and an optional
 * action. createItem builds a white grid composite holding the body text with a copy-to-clipboard
 * icon, then the details as plain text or as a link when an action is present, then the employee
 * line in dark grey, and sets it as the control of a new ExpandItem. Item heights are set
 * explicitly from the composite's preferred height and recomputed when it resizes. clearItems
 * disposes the items and their content so the bar can be refilled.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;

public class ClubLeadExpandComponent extends ClubLeadControl {

  /**
   * The bar that getControl exposes; every item and every content composite built by createItem is
   * created directly as its child.
   */
  private ExpandBar ebControl;
  /**
   * Read by createItem for each new item, so changing it affects only items created afterwards;
   * items start expanded by default.
   */
  private boolean expandOnCreation = true;


  /**
   * INHERIT_FORCE makes the bar's children paint over its white background instead of their own.
   */
  public ClubLeadExpandComponent(Composite composite, int style) {
    ebControl = new ExpandBar(composite, style);
    ebControl.setBackground(ColorMap.getInstance().getWhiteColor());
    ebControl.setBackgroundMode(SWT.INHERIT_FORCE);

  }

  /**
   * Does nothing if the bar is absent or disposed, and skips children that are already disposed.
   */
  public void clearItems() {
    if (ebControl == null || ebControl.isDisposed()) {
      return;
    }
    ExpandItem[] children = ebControl.getItems();
    for (ExpandItem ei : children) {
      if (!ei.isDisposed()) {
        ei.dispose();
      }
    }
    // The content composites are children of the bar itself rather than of the items, so they are
    // disposed in this second pass.
    Control[] controls = ebControl.getChildren();
    for (Control control : controls) {
      if (!control.isDisposed()) {
        control.dispose();
      }
    }
  }

  public void setExpandOnCreation(boolean expandOnCreation) {
    this.expandOnCreation = expandOnCreation;
  }

  public boolean isExpandOnCreation() {
    return this.expandOnCreation;
  }

  /**
   * Items whose header or body text is blank are skipped without any error. Example: a timestamped
   * item with header "Login" gets the title short date, then ": ", then "Login"; with a null time
   * stamp the title is just "Login".
   */
  public void createItem(final IClubExpandItem item) {
    //check if everything in ok
    if (StringUtils.isBlank(item.getHeader())
            || StringUtils.isBlank(item.getText())) {
      return;
    }
    final Composite cm = new Composite(this.ebControl, SWT.NONE);
    //create main Composite to hold all other parts of the expand bar

    Layouts.applyGridLayout(cm)
        .fillDefaults().numColumns(1).verticalSpacing(3).margins(5, 5);
    cm.setBackground(ColorMap.getInstance().getWhiteColor());
    cm.setBackgroundMode(SWT.INHERIT_FORCE);

    //create text part 
    if (StringUtils.isNotBlank(item.getText())) {
      final Composite cmText = new Composite(cm, SWT.NONE);
      Layouts.applyGridLayout(cmText)
          .fillDefaults()
          .numColumns(2)
          .verticalSpacing(3).marginTop(0);
      cmText.setLayoutData(GridDataFactory.fillDefaults()
          .grab(true, false).create());

      // A non-editable StyledText rather than a plain label, so the body wraps and can still be
      // selected.
      final StyledText lbText = new StyledText(cmText, SWT.WRAP);
      lbText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      lbText.setFont(FontFactory.changeFont(lbText.getFont(), 9, SWT.NORMAL));
      lbText.setText(item.getText());
      lbText.setEditable(false);

      //copy image
      ClubLeadLabel lbImage = new ClubLeadLabel(cmText, SWT.NONE);
      lbImage.setImage(ShockIconsImageDescriptor.COPY_16);
      lbImage.setLayoutData(GridDataFactory.fillDefaults().grab(false, false)
          .align(SWT.RIGHT, SWT.TOP).create());
      // Copying happens on mouse down; chomp drops one trailing line break, so "abc\n" reaches the
      // AWT system clipboard as "abc".
      lbImage.addMouseListener(new MouseListener() {
        @Override
        public void mouseDoubleClick(MouseEvent e) {
        }

        @Override
        public void mouseDown(MouseEvent e) {

          Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
          clpbrd.setContents(new StringSelection(StringUtils.chomp(lbText.getText())), null);

        }

        @Override
        public void mouseUp(MouseEvent e) {
        }
      });
    }

    StyledText logTx = null;
    ClubLeadLink logLink = null;
    if (StringUtils.isNotBlank(item.getDetails())) {
      // Without an action the details are plain wrapped text; with one they become a ClubLeadLink
      // given that action, with the whole trimmed text wrapped in a single anchor.
      if (item.getAction() == null) {
        //STYLEDTEXT
        logTx = new StyledText(cm, SWT.WRAP);
        logTx.setEditable(false);
        logTx.setText(item.getDetails());
        logTx.setFont(FontFactory.changeFont(logTx.getFont(), 9, SWT.NORMAL));
      } else {
        //LINK
        logLink = new ClubLeadLink(cm, item.getAction(), SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
        logLink.setFont(FontFactory.changeFont(logLink.getFont(), 9, SWT.NORMAL));
        logLink.setText("<a>" + item.getDetails().trim() + "</a>");
      }
    }

    if (StringUtils.isNotBlank(item.getEmployee())) {
      final StyledText lbEmployee = new StyledText(cm, SWT.WRAP);
      lbEmployee.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).create());
      lbEmployee.setFont(FontFactory.changeFont(lbEmployee.getFont(), 9, SWT.NORMAL));
      lbEmployee.setForeground(ColorMap.getInstance().getDarkGrey());
      lbEmployee.setText(item.getEmployee());
      lbEmployee.setEditable(false);
    }

    final ExpandItem ei = new ExpandItem(this.ebControl, SWT.NONE);
    if (item.getTimeStamp() != null) {
      ei.setText(DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, item.getTimeStamp(), true) + ": " + item.getHeader());
    } else {
      ei.setText(item.getHeader());
    }
    // Expansion state is fixed from expandOnCreation at the moment the item is created.
    ei.setExpanded(isExpandOnCreation());
    ei.setControl(cm);

    // Because the text wraps, the composite's height depends on its width, so each resize
    // recomputes the item height and lays the bar out again.
    cm.addControlListener(new ControlAdapter() {
      // we really only want one resize call per time stamp
      private Set<Integer> processedEventsByTimeStamp = Sets.newHashSet();

      @Override
      public void controlResized(ControlEvent e) {
        // Set.add returns false for an event time already seen, so several resize events sharing
        // one time stamp cause only one relayout.
        if (processedEventsByTimeStamp.add(e.time)) {
          resizeAndLayout();
        }
      }

      private void resizeAndLayout() {
        // Five pixels of slack are added to the preferred height computed for the current width.
        int height = 5 + cm.computeSize(cm.getSize().x, SWT.DEFAULT).y;

        ei.setHeight(height);

        ebControl.layout(true, true);
      }

    });

    // Initial height before any resize event; the width may still be zero here, and the resize
    // listener corrects the height once the bar lays the composite out.
    int height = 5 + cm.computeSize(cm.getSize().x, SWT.DEFAULT).y;

    ei.setHeight(height);

  }

  @Override
  public Control getControl() {
    return this.ebControl;
  }

  /**
   * Set spacing between expand items.
   *
   * @param i - spacing, pixel in width
   */
  public void setSpacing(int i) {
    ebControl.setSpacing(i);
  }

}
