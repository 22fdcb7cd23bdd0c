/*
 * Arranges a composite's children as a single row of equally tall buttons along the bottom of the
 * client area, with left-aligned buttons packed from the left edge and right-aligned ones packed
 * against the right edge. Each child's natural size is measured once and cached per control; the
 * cache is rebuilt when the caller asks for a flush or a child appears that has no entry yet. When
 * the row is too wide, layout lowers a shared width hint until it fits or until no button can
 * shrink further. Children whose layout data is marked excluded take no space and are not
 * positioned.
 */
package com.dorviren.clublead.client.base.layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * With this layout it is possible to have one or more buttons to the left and/or one or more buttons to the right of the container. </br> The widget width event should be
 * controlled by either style WidgetStyle.HORIZONTAL_START_END or gridData.horizontalAlignment GridData.FILL. The height attribute of the gridData should be set in the normal way. </br> Example of two
 * buttons to the left: GridData gridData = new GridData(GridData.FILL_HORIZONTAL); gridData.heightHint = 35;
 * 
 * <pre>
 * GridLayout displayGrid = new GridLayout(1, false);
 * displayGrid.marginWidth = 5;
 * displayGrid.horizontalSpacing = 5;
 * displayGrid.verticalSpacing = 5;
 * Composite displayComposite = new Composite(parent, SWT.NONE);
 * displayComposite.setLayout(displayGrid);
 * displayComposite.setLayoutData(gridData);
 *                                   
 * Composite buttonComposite = new Composite(displayComposite, SWT.LEFT_TO_RIGHT | SWT.NONE);
 * buttonComposite.setLayout(new ButtonLayout());
 * buttonComposite.setLayoutData(gridData);
 * 
 * Button anyButton = createNewButton(buttonComposite, SWT.LEFT_TO_RIGHT);
 * anyButton.setLayoutData(ButtonLayoutData.getLeft());
 * 
 * Button anyButton = createNewButton(buttonComposite, SWT.LEFT_TO_RIGHT);
 * anyButton.setLayoutData(ButtonLayoutData.getLeft());
 * 
 * </pre>
 */
public final class ButtonLayout extends Layout {
  private final static Logger log = LoggerFactory.getLogger(ButtonLayout.class);

  private int spacing = 5;
  private int widthHint = 80;
  /**
   * Cached layout info per child. Excluded children are stored with a null value so that the key
   * set still covers every child.
   */
  private final Map<Control, ControlLayoutInfo> infoMap = new HashMap<Control, ControlLayoutInfo>();
  /**
   * Largest natural width and height among the non-excluded children. Its height is the height
   * given to every button.
   */
  private Point maxMinSize;
  /**
   * Sum of the natural widths of the non-excluded children plus the spacing between them. It is
   * reported as the preferred width.
   */
  private int minTotalWidth;
  /**
   * Applied at the left, right and bottom edges in layout, but added only once to the preferred
   * height.
   */
  private int margin;

  public ButtonLayout() {
    this(false);
  }

  public ButtonLayout(final boolean addMargin) {
    // A margin of 10 pixels on each used edge, or none.
    this.margin = addMargin ? 10 : 0;
  }

  public void setSpacing(int spacing) {
    this.spacing = spacing;
  }

  public void setWidthHint(int widthHint) {
    this.widthHint = widthHint;
  }

  /**
   * Children that take part in the layout, in the composite's child order. Children without layout
   * data are kept.
   */
  private Control[] getFilteredChildren(Composite composite) {
    List<Control> children = new ArrayList<Control>(Arrays.asList(composite.getChildren()));
    CollectionUtils.filter(children, new Predicate<Control>() {

      @Override
      public boolean evaluate(Control child) {
        return !isExcluded(child);
      }
    });
    return children.toArray(new Control[] {});
  }

  protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
    initializeLayoutInfoIfNecessary(composite, flushCache);
    int width = wHint;
    int height = hHint;
    if (wHint == SWT.DEFAULT) {
      // An unconstrained width asks for the narrowest row in which every button keeps its natural
      // width.
      width = minTotalWidth;
    }
    if (hHint == SWT.DEFAULT) {
      height = maxMinSize.y + margin;
    }

    return new Point(width, height);
  }

  @Override
  protected void layout(Composite composite, boolean flushCache) {
    initializeLayoutInfoIfNecessary(composite, flushCache);

    int currentWidthHint = 0;
    Control[] children = getFilteredChildren(composite);
    Rectangle clientArea = composite.getClientArea();

    // Shrink the button width hint until the buttons fit or no button can shrink further
    currentWidthHint = widthHint;
    // Example: natural widths 60 and 100, hint 80, spacing 5 and client width 170. Preferred total
    // is 80+100+5=185 with spare 20, so the hint drops to 65, where the total equals 170. If the
    // client were only 150 wide, the loop would stop at 60 once the spare width reached 0, and the
    // row would still be 165 wide.
    while (getSpareWidth(children, currentWidthHint) > 0 && clientArea.width < getPreferedTotalWidth(children, currentWidthHint)) {
      currentWidthHint--;
    }

    final List<Control> leftControls = new ArrayList<Control>();
    final List<Control> rightControls = new ArrayList<Control>();
    for (Control element : children) {
      ButtonLayoutData layoutData = (ButtonLayoutData) element.getLayoutData();
      // Children without layout data are placed on the left.
      if (layoutData == null || layoutData.isLeft()) {
        leftControls.add(element);
      } else {
        rightControls.add(element);
      }
    }

    // Right buttons are placed from the right edge inward, so after reversing, the last child ends
    // up rightmost and the group keeps child order from left to right.
    Collections.reverse(rightControls);

    final int height = maxMinSize.y;

    // Bottom-aligns the row inside the client area.
    final int y = clientArea.height - maxMinSize.y - margin;
    int x = margin;
    int width;
    for (int i = 0; i < leftControls.size(); i++) {
      final Control control = leftControls.get(i);
      final ControlLayoutInfo info = infoMap.get(control);
      width = info.getPreferedWidth(currentWidthHint);
      control.setBounds(x, y, width, height);
      x += width + spacing;
    }

    x = clientArea.width - margin;
    for (int i = 0; i < rightControls.size(); i++) {
      final Control control = rightControls.get(i);
      final ControlLayoutInfo info = infoMap.get(control);
      width = info.getPreferedWidth(currentWidthHint);
      control.setBounds(x - width, y, width, height);
      x -= width + spacing;
    }
  }

  private void initializeLayoutInfoIfNecessary(Composite composite, boolean flushCache) {
    final Control[] children = composite.getChildren();
    // The cache is reused only when no flush is requested, there is at least one child and every
    // current child already has an entry. Removed children and changed exclude flags alone do not
    // trigger a rebuild.
    if (!flushCache && children.length != 0 && infoMap.keySet().containsAll(Arrays.asList(children))) {
      // No change in children, no need to reinitialize
      return;
    }

    maxMinSize = new Point(0, 0);
    minTotalWidth = 0;
    infoMap.clear();

    for (Control child : children) {

      if (isExcluded(child)) {
        infoMap.put(child, null);
      } else {
        // Natural size, measured with a flushed cache and no hints.
        Point minSize = child.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        infoMap.put(child, new ControlLayoutInfo(minSize));
        maxMinSize = max(maxMinSize, minSize);
        minTotalWidth += minSize.x;
      }
    }

    // Spacing counts only the gaps between non-excluded children.
    int totalSpacing = getTotalSpacing(getFilteredChildren(composite));
    minTotalWidth += totalSpacing;
  }

  private boolean isExcluded(Control child) {
    ButtonLayoutData layoutData = (ButtonLayoutData) child.getLayoutData();
    if (layoutData == null) {
      return false;
    }
    return layoutData.isExclude();
  }

  private int getTotalSpacing(Control[] children) {
    return (children.length - 1) * spacing;
  }

  private int getPreferedTotalWidth(Control[] children, int widthHint) {
    int minTotalWidth = 0;
    for (Control element : children) {
      // Looked up only for filtered children, whose entries are never null.
      minTotalWidth += infoMap.get(element).getPreferedWidth(widthHint);
    }
    minTotalWidth += getTotalSpacing(children);
    return minTotalWidth;
  }

  private int getSpareWidth(Control[] children, int widthHint) {
    int spareWidth = 0;
    for (Control child : children) {
      spareWidth += infoMap.get(child).getSpareWidth(widthHint);
    }
    return spareWidth;
  }

  private static Point max(Point p1, Point p2) {
    if (p1 == null) {
      return p2;
    }
    if (p2 == null) {
      return p1;
    }

    return new Point(Math.max(p1.x, p2.x), Math.max(p1.y, p2.y));
  }

  private static class ControlLayoutInfo {
    private final Point minSize;

    public ControlLayoutInfo(Point minSize) {
      this.minSize = minSize;
    }

    public int getSpareWidth(int widthHint) {
      // How far the hint exceeds this button's natural width, and therefore how much it may still
      // shrink.
      return Math.max(0, widthHint - this.minSize.x);
    }

    public int getPreferedWidth(int widthHint) {
      // A button never gets narrower than its natural width, whatever the hint.
      return Math.max(widthHint, this.minSize.x);
    }
  }
}
