package dk.talnotia.eclub.util.swt.composite;

import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;

/**
 * The idea behind this class is being able to define some location criterias upon input, and let
 * the row builder help to place your user interface controls simply by pointing to the former 
 * control added (not the one before it inside a underlying Composite!). Thus, the rows needs to
 * be added simple one after another and the left/right placement may vary each time using a boundary
 * of a 'percentage value'.
 * @deprecated Remove this
 * 
 */
@Deprecated
public final class RowBuilder {

  /**
   * The top/bottom indent is scaled, while the left/right indent is a fixed 5 pixels.
   */
  public static final int DEFAULT_TOP_BOTTOM_INDENT = ScalingTools.scalePixel(12);
  public static final int DEFAULT_LEFT_RIGHT_INDENT = 5;
  
  /**
   * Stays 0 until setSpaceBetweenControls is called.
   */
  private int spacing;
  private int topPlacement;
  private int leftPlacement;
  private int indentTopBottom;
  private int indentLeftRight;
  /**
   * While true, a leading control is placed at topPlacement percent of the parent rather than
   * below prevRowControl.
   */
  private boolean firstStart = true;
  /**
   * prevControl is the last control added by any method, and the next control in a row attaches to
   * it. prevRowControl is the last control that started a row, and the next row goes below it.
   */
  private Control prevControl, prevRowControl;
  
  /**
   * Construct an instance able to add Controls to a FormLayout of a Composite.
   * @param topPlacement start placement, top
   * @param leftPlacement start placement, left
   * @param indentTopBottom indentation top and bottom (height between 2 rows)
   * @param indentLeftRight indentation left and right
   */
  public RowBuilder(int topPlacement, int leftPlacement, int indentTopBottom, int indentLeftRight) {
    this.topPlacement = topPlacement;
    this.leftPlacement = leftPlacement;
    this.indentTopBottom = indentTopBottom;
    this.indentLeftRight = indentLeftRight;
  }
  
  /**
   * Construct an instance able to add Controls to a FormLayout of a Composite.
   * @param topPlacement start placement, top
   * @param leftPlacement start placement, left
   */
  public RowBuilder(int topPlacement, int leftPlacement) {
    this.topPlacement = topPlacement;
    this.leftPlacement = leftPlacement;
    this.indentTopBottom = DEFAULT_TOP_BOTTOM_INDENT;
    this.indentLeftRight = DEFAULT_LEFT_RIGHT_INDENT;
  }
  
  /**
   * This method is used if you wish to reference a Control inside the Composite the builder works
   * on, but where the Control is outside the directly managed objects (useful if you do different
   * layout styles inside that Composite/Control).
   * @param ctrl the last control added that will act as a reference for the next rows top placement
   */
  public void setPreviousRowControl(Control ctrl) {
    // Clearing firstStart makes the next leading control attach below ctrl instead of at
    // topPlacement.
    prevRowControl = ctrl;
    firstStart = false;
  }
  
  /**
   * Define the spacing between the controls you place on a horizontal row (pixels).
   * @param pxSpacing the pixel space
   */
  public void setSpaceBetweenControls(int pxSpacing) {
    spacing = pxSpacing;
  }
  
  /**
   * Determine the length between two rows below each other (pixels).
   * @return indentation between 2 rows
   */
  public int getSpaceBetweenRows() {
    return indentTopBottom;
  }

  /**
   * Determine the length between two controls in a horizontal row (pixels).
   * @return length between controls in a row
   */
  public int getSpaceBetweenControls() {
    return spacing;
  }

  /**
   * Set the space between rows. This attribute is originally set in the constructor.
   * @param spaceBetweenRows the amount of space
   */
  public void setSpaceBetweenRows(int spaceBetweenRows) {
    this.indentTopBottom = spaceBetweenRows;
  }

  /**
   * Set the distance that is automatically used between the Shell edge to the most left/right 
   * control. This attribute is originally set in the constructor (left/right).
   * @param indentLeftRight the amount of space
   */
  public void setIndentLeftRight(int indentLeftRight) {
    this.indentLeftRight = indentLeftRight;
  }
  
  /**
   * Add a widget to the Composite. The Control has no right edge and no element will be placed 
   * to the right boundary of this Control. Using this method requires you start a row (the Control
   * will be interpreted being placed at start of a new row).
   * @param ctrl the control to add
   */
  public void addLeadingControl(Control ctrl) {
    // FormAttachment(percent, offset) means percent of the parent plus offset pixels. For example,
    // topPlacement 0 with indent 12 puts the top 12 pixels below the parent's top edge.
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
    }
    else {
      // Attaching to a control with the default alignment places this top edge below that
      // control's bottom edge.
      fd.top = new FormAttachment(prevRowControl, indentTopBottom);
    }
    // No right attachment is set, so the control keeps its preferred width.
    fd.left = new FormAttachment(leftPlacement, indentLeftRight);
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }

  /**
   * Add a widget to the Composite. Using this method requires you start a row (the Control
   * will be interpreted being placed at start of a new row).
   * This method assumes that there is only one Control on the visible row (use addControl to 
   * attach additional ones).
   * @param ctrl the control to add
   * @param posRight where in percentage the right boundary should be
   */
  public void addLeadingControl(Control ctrl, int posRight) {
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
    }
    else {
      fd.top = new FormAttachment(prevRowControl, indentTopBottom);
    }
    fd.left = new FormAttachment(leftPlacement, indentLeftRight);
    // Below 100, the right edge lies spacing pixels past the percentage. At 100 it is pulled
    // inward instead. For example, posRight 50 with spacing 5 gives 50% + 5 px, and posRight 100
    // with indent 5 gives 100% - 5 px.
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }

  /**
   * Add a widget to the Composite. Using this method requires you start a row (the Control
   * will be interpreted being placed at start of a new row).
   * This method assumes that there is only one Control on the visible row (use addControl to 
   * attach additional ones).
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   */
  public void addLeadingControl(Control ctrl, int posLeft, int posRight) {
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
    }
    else {
      // When the last control in the previous row is a List, the new row goes below that List
      // rather than below the row's leading control, so a tall List beside it pushes the row down.
      boolean isList = (prevControl instanceof List);
      fd.top = new FormAttachment(!isList ? prevRowControl : prevControl, indentTopBottom);
    }
    // Here the left edge comes from posLeft, not leftPlacement.
    fd.left = new FormAttachment(posLeft, indentLeftRight);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }
  
  /**
   * Add a widget to the Composite above a previous control defined by a height (invoking this 
   * method requires a call of the 'addControl' immediately after invoking this method). To specify 
   * pixels, invoke 'addHeightAdjustableLeadingControl'.
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   * @param posBottom posBottom for the top of the current control (matching top edge of the current)
   */
  public void addHeightAdjustableLeadingControl(Control ctrl, int posLeft, int posRight, int posBottom) {
    // An absolute offset of 0 places the bottom exactly at posBottom percent.
    addHeightAdjustableLeadingControl(ctrl, posLeft, posRight, posBottom, 0);
  }

  /**
   * Add a widget to the Composite above a previous control defined by a height (invoking this 
   * method requires a call of the 'addControl' immediately after invoking this method).
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   * @param posBottomRel relative position in percent for the top of the current control 
   * (matching top edge of the current)
   * @param posBottomAbs absolute height in pixels
   */
  public void addHeightAdjustableLeadingControl(Control ctrl, int posLeft, int posRight, int posBottomRel, int posBottomAbs) {
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
    }
    else {
      fd.top = new FormAttachment(prevRowControl, indentTopBottom);
    }
    fd.left = new FormAttachment(posLeft, indentLeftRight);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    if (posRight != 100) {
      // For example, posBottomRel 50 with posBottomAbs 20 puts the bottom at 50% of the parent
      // plus 20 px.
      fd.bottom = new FormAttachment(posBottomRel, posBottomAbs);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.bottom = new FormAttachment(posBottomRel, posBottomAbs - indentTopBottom);
    }

    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }
  
  /**
   * Add a widget to the Composite. Using this method requires you start a row (the Control
   * will be interpreted being placed at start of a new row).
   * This method assumes that there is only one Control on the visible row (use addControl to 
   * attach additional ones).
   * @param ctrl the control to add
   * @param placement contains where (in percentage) the left and right boundary should be (x and y)
   */
  public void addLeadingControl(Control ctrl, Point placement) {
    // x is read as the left percentage and y as the right percentage.
    addLeadingControl(ctrl, placement.x, placement.y);
  }
  
  /**
   * Add a Control and attach the top of it to the top of the previous added Control.
   * <br><br>
   * <b>NOTE: The spacing between this Control and the previous is 'spacing'.</b><br>
   * @param ctrl the control to add
   */
  public void addControl(Control ctrl) {
    FormData fd = new FormData();
    // Offset 0 with SWT.TOP aligns this control's top edge with the previous control's top edge.
    fd.top = new FormAttachment(prevControl, 0, SWT.TOP);
    // Requires an earlier add call, because prevControl is null until then. The left edge sits
    // spacing pixels right of the previous control.
    fd.left = new FormAttachment(prevControl, spacing);
    ctrl.setLayoutData(fd);
    // prevRowControl is left unchanged, so the next row still goes below the row's leading
    // control.
    prevControl = ctrl;
  }

  /**
   * <em><b>
   * This method is only to be sparsely used - if total placement of the following 
   * controls depends on this not being too high.</b></em>
   * Add a Control and attach the bottom of it to the bottom of the previous added Control.
   * <br><br>
   * <b>NOTE: The spacing between this Control and the previous is 'spacing'.</b><br>
   * @param ctrl the control to add
   * @param dummy a dummy value
   */
  public void addControl(Control ctrl, String dummy) {
    FormData fd = new FormData();
    // Aligning bottom edges keeps a control of different height level with the previous one at the
    // bottom.
    fd.bottom = new FormAttachment(prevControl, 0, SWT.BOTTOM);
    fd.left = new FormAttachment(prevControl, spacing);
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
  }

  /**
   * Add a widget to the Composite. Controls added must be added just after each other.
   * @param ctrl the control to add
   * @param posRight where in percentage the right boundary should be
   */
  public void addControl(Control ctrl, int posRight) {
    FormData fd = new FormData();
    fd.top = new FormAttachment(prevControl, 0, SWT.TOP);
    fd.left = new FormAttachment(prevControl, spacing);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
  }

  /**
   * Add a widget to the Composite. Controls added must be added just after each other.
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   */
  public void addControl(Control ctrl, int posLeft, int posRight) {
    FormData fd = new FormData();
    fd.top = new FormAttachment(prevControl, 0, SWT.TOP);
    // The left edge comes from the percentage, not the previous control, but spacing is still used
    // as its offset.
    fd.left = new FormAttachment(posLeft, spacing);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
  }

  /**
   * Add a widget to the Composite. Controls added must be added just after each other.
   * @param ctrl the control to add
   * @param pxSize the width in pixels of the control
   * @param posRightInProcent where in percentage the right boundary should be
   */
  public void addControlWidthAbsoluteSize(Control ctrl, int pxSize, int posRightInProcent) {
    FormData fd = new FormData();
    fd.top = new FormAttachment(prevControl, 0, SWT.TOP);
    // Both edges hang off the same percentage, so the width is exactly pxSize. For example, pxSize
    // 80 at 100 spans 100% - 80 px to 100%, with no right indent.
    fd.right = new FormAttachment(posRightInProcent, 0);
    fd.left = new FormAttachment(posRightInProcent, -pxSize);
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
  }

  /**
   * Add a widget to the Composite at the start of a new row, with a fixed height.
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   * @param pxHeight the height in pixels of the control
   */
  public void addLeadingControl(Control ctrl, int posLeft, int posRight, int pxHeight) {
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
      // The bottom shares the top's anchor with pxHeight more offset, so the height is fixed. For
      // example, indent 12 and height 40 give top +12 and bottom +52.
      fd.bottom = new FormAttachment(topPlacement, indentTopBottom + pxHeight);
    }
    else {
      fd.top = new FormAttachment(prevRowControl, indentTopBottom);
      fd.bottom = new FormAttachment(prevRowControl, indentTopBottom + pxHeight);
    }
    fd.left = new FormAttachment(posLeft, indentLeftRight);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }

  /**
   * Add a widget to the Composite. Controls added must be added just after each other.
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   * @param pxHeight the height in pixels of the control
   */
  public void addControl(Control ctrl, int posLeft, int posRight, int pxHeight) {
    FormData fd = new FormData();
    fd.top = new FormAttachment(prevControl, 0, SWT.TOP);
    fd.left = new FormAttachment(posLeft, spacing);
    // The bottom is measured from prevRowControl like a fixed-height leading control, so an equal
    // pxHeight makes both bottoms line up.
    fd.bottom = new FormAttachment(prevRowControl, indentTopBottom + pxHeight);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
  }

  /**
   * Add a widget to the Composite that fills the rest of the Composite vertically. Using this 
   * method requires you start a row (the Control will be interpreted being placed at start of 
   * a new row).
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   */
  public void addLeadingControlFillRestVertically(Control ctrl, int posLeft, int posRight) {
    FormData fd = new FormData();
    if (firstStart) {
      fd.top = new FormAttachment(topPlacement, indentTopBottom);
    }
    else {
      fd.top = new FormAttachment(prevRowControl, indentTopBottom);
    }
    // The bottom is tied to the parent's bottom minus the indent. The right edge always uses
    // -indentLeftRight, whatever posRight is.
    fd.bottom = new FormAttachment(100, -indentTopBottom);
    fd.left = new FormAttachment(posLeft, indentLeftRight);
    fd.right = new FormAttachment(posRight, -indentLeftRight);
    ctrl.setLayoutData(fd);
    // prevControl is not updated, so a following addControl attaches to the control added before
    // this one.
    prevRowControl = ctrl;
    firstStart = false;
  }
  
  /**
   * Add a widget to the Composite aligned to the top or bottom edge of the Composite.
   * @param ctrl the control to add
   * @param posLeft where in percentage the left boundary should be
   * @param posRight where in percentage the right boundary should be
   * @param alignmentTopBottom either SWT.TOP or SWT.BOTTOM - specifies alignment
   */
  public void addVerticalAlignedLeadingControl(Control ctrl, int posLeft, int posRight, int alignmentTopBottom) {
    FormData fd = new FormData();
    // Placement ignores firstStart and prevRowControl. Any value other than SWT.TOP or SWT.BOTTOM
    // sets neither top nor bottom.
    if (alignmentTopBottom == SWT.TOP) {
      fd.top = new FormAttachment(0, indentTopBottom);
    }
    else if (alignmentTopBottom == SWT.BOTTOM) {
      fd.bottom = new FormAttachment(100, -indentTopBottom);        
    }
    fd.left = new FormAttachment(posLeft, indentLeftRight);
    if (posRight != 100) {
      fd.right = new FormAttachment(posRight, spacing);
    }
    else {
      // special case when using 100%, so the indent is done correctly on the right edge
      fd.right = new FormAttachment(posRight, -indentLeftRight);
    }
    ctrl.setLayoutData(fd);
    prevControl = ctrl;
    prevRowControl = ctrl;
    firstStart = false;
  }
  
  /**
   * Add a Control and align veritcally between two existing Controls. The controls must exist
   * in the Composite the RowBuilder was initialized on.
   * @param ctrl the control to add
   * @param alignTopMid a Control to align the top to
   * @param alignBottomStart a Control to align the bottom to
   */
  public void addVerticalAlignedControlBetweenControls(Control ctrl, Control alignTopMid, Control alignBottomStart) {
    FormData fd = new FormData();
    // Fills the gap between alignTopMid's bottom and alignBottomStart's top, indented on all
    // sides, across the full width. Neither prevControl nor prevRowControl changes.
    fd.top = new FormAttachment(alignTopMid, indentTopBottom, SWT.BOTTOM);
    fd.bottom = new FormAttachment(alignBottomStart, -indentTopBottom, SWT.TOP);
    fd.left = new FormAttachment(0, indentLeftRight);
    fd.right = new FormAttachment(100, -indentLeftRight);
    ctrl.setLayoutData(fd);
  }
  
  /**
   * Add a widget to the Composite. Controls added must be added just after each other.
   * @param ctrl the control to add
   * @param placement contains where (in percentage) the left and right boundary should be (x and y)
   */
  public void addControl(Control ctrl, Point placement) {
    addControl(ctrl, placement.x, placement.y);
  }

  /**
   * Wrap two controls within the same method, using <i>insideSpacing</i> for the width between the two
   * controls, while the <i>spacing</i> is used in any calls afterwards.
   * @param ctrl1 first control to add
   * @param ctrl2 second control to add
   * @param insideSpacing the spacing between the two controls (space pixels)
   */
  public void wrapAndAddControls(Control ctrl1, Control ctrl2, int insideSpacing) {
    // ctrl1 uses the current spacing and only ctrl2 uses insideSpacing; spacing is restored
    // afterwards for later calls.
    int temp = spacing;
    addControl(ctrl1);
    spacing = insideSpacing;
    addControl(ctrl2);
    spacing = temp;
  }

  
}
