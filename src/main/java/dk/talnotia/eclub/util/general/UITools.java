package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

public class UITools {

    /**
     * FormAttachment(n) attaches at n percent of the parent, with numerator n over 100 and offset
     * 0. These are single shared instances with public mutable fields, so changing one through any
     * FormData changes every layout that uses it.
     */
    public static final FormAttachment ZERO = new FormAttachment(0);
    public static final FormAttachment FIVE = new FormAttachment(5);
    public static final FormAttachment TEN = new FormAttachment(10);
    public static final FormAttachment FIFTY = new FormAttachment(50);
    public static final FormAttachment HUNDRED = new FormAttachment(100);

    /**
     * Clones a FormData object based on reference object.
     *
     * @param formDataReference The layout data to clone.
     * @return a clone of the layout data.
     */
    public static FormData cloneFormData(final Object formDataReference) {

        // instanceof is false for null, so null also ends up here instead of reaching the typed
        // overload.
        if (!(formDataReference instanceof FormData)) {
            throw new IllegalArgumentException("Argument null or not instance of " + FormData.class.getName());
        } else {
            // The cast selects the FormData overload. Without it, this call would resolve to this
            // same method.
            return cloneFormData((FormData) formDataReference);
        }
    }

    /**
     * Clones a FormData object based on reference object.
     *
     * @param formDataReference The layout data to clone.
     * @return a clone of the layout data.
     */
    public static FormData cloneFormData(final FormData formDataReference) {

        if (formDataReference == null) {
            throw new IllegalArgumentException("reference cannot be null");
        }

        FormAttachment leftAttachment = null;

        // Each side gets a new FormAttachment, so later edits to the clone's attachments do not
        // reach the reference. The attached control itself is shared, not copied. A null side
        // stays null.
        if (formDataReference.left != null) {
            leftAttachment = new FormAttachment();
            leftAttachment.alignment = formDataReference.left.alignment;
            leftAttachment.control = formDataReference.left.control;
            leftAttachment.denominator = formDataReference.left.denominator;
            leftAttachment.numerator = formDataReference.left.numerator;
            leftAttachment.offset = formDataReference.left.offset;
        }

        FormAttachment rightAttachment = null;

        if (formDataReference.right != null) {
            rightAttachment = new FormAttachment();
            rightAttachment.alignment = formDataReference.right.alignment;
            rightAttachment.control = formDataReference.right.control;
            rightAttachment.denominator = formDataReference.right.denominator;
            rightAttachment.numerator = formDataReference.right.numerator;
            rightAttachment.offset = formDataReference.right.offset;
        }

        FormAttachment topAttachment = null;

        if (formDataReference.top != null) {
            topAttachment = new FormAttachment();
            topAttachment.alignment = formDataReference.top.alignment;
            topAttachment.control = formDataReference.top.control;
            topAttachment.denominator = formDataReference.top.denominator;
            topAttachment.numerator = formDataReference.top.numerator;
            topAttachment.offset = formDataReference.top.offset;
        }

        FormAttachment bottomAttachment = null;

        if (formDataReference.bottom != null) {
            bottomAttachment = new FormAttachment();
            bottomAttachment.alignment = formDataReference.bottom.alignment;
            bottomAttachment.control = formDataReference.bottom.control;
            bottomAttachment.denominator = formDataReference.bottom.denominator;
            bottomAttachment.numerator = formDataReference.bottom.numerator;
            bottomAttachment.offset = formDataReference.bottom.offset;
        }

        // Only width, height and the four sides are carried over to the clone.
        FormData clone = new FormData();
        clone.height = formDataReference.height;
        clone.width = formDataReference.width;
        clone.left = leftAttachment;
        clone.right = rightAttachment;
        clone.top = topAttachment;
        clone.bottom = bottomAttachment;

        return clone;
    }

    /**
     * Returns a composite with a form layout initialized with the given margins.
     *
     * @param parentComposite     The parent composite.
     * @param leftRightTopBottomMargins The margins of the composite.
     * @return A composite with a layout as requested.
     */
    public static Composite getFormLayoutComposite(final Composite parentComposite, final int leftRightTopBottomMargins) {
        return getFormLayoutComposite(parentComposite, leftRightTopBottomMargins, leftRightTopBottomMargins);
    }

    /**
     * Returns a composite with a form layout initialized with the given margins.
     *
     * @param layoutComposite  The parent composite.
     * @param horizontalMargin The left and right margins of the composite.
     * @param verticalMargin   The top and bottom margins of the composite.
     * @return A composite with a layout as requested.
     */
    public static Composite getFormLayoutComposite(final Composite layoutComposite, final int horizontalMargin, final int verticalMargin) {
        // The horizontal margin goes to left and right, and the vertical margin to top and bottom.
        return getFormLayoutComposite(layoutComposite, horizontalMargin, horizontalMargin, verticalMargin, verticalMargin);
    }

    /**
     * Returns a composite with a form layout without margins.
     *
     * @param parentComposite     The parent composite.
     * @return A composite with a layout as requested.
     */
    public static Composite getFormLayoutComposite(final Composite parentComposite) {
        return getFormLayoutComposite(parentComposite, 0);
    }

    /**
     * Returns a composite with a form layout initialized with the given margins.
     *
     * @param layoutComposite The parent composite.
     * @param leftMargin      The margin on the left side.
     * @param rightMargin     The margin on the right side.
     * @param topMargin       The top margin.
     * @param bottomMargin    The bottom margin.
     * @return A composite with a layout as requested.
     */
    public static Composite getFormLayoutComposite(final Composite layoutComposite, final int leftMargin, final int rightMargin, final int topMargin, final int bottomMargin) {
        // The new composite is a child of the given composite. Its own layout data is left for the
        // caller to set.
        Composite composite = new Composite(layoutComposite, SWT.NONE);
        composite.setLayout(getFormLayout(leftMargin, rightMargin, topMargin, bottomMargin));
        return composite;
    }

    /**
     * Creates and returns a new FormLayout initialized with the given margins.
     *
     * @param leftRightTopBottomMargins The top/bottom/left/right margins to initialize the layout with.
     * @return a new FormLayout with margins left, right, top and bottom set to the given margins.
     */
    public static FormLayout getFormLayout(final int leftRightTopBottomMargins) {
        return getFormLayout(leftRightTopBottomMargins, leftRightTopBottomMargins);
    }

    /**
     * Creates and returns a new FormLayout initialized with the given margins.
     *
     * @param horizontalMargins Left and Right margins.
     * @param verticalMargins   Top and Bottom margins.
     * @return a new FormLayout with margins left and right set to the same border and margins top and bottom to the same.
     */
    public static FormLayout getFormLayout(final int horizontalMargins, final int verticalMargins) {
        return getFormLayout(horizontalMargins, horizontalMargins, verticalMargins, verticalMargins);
    }

    /**
     * Creates and returns a new FormLayout without margins.
     *
     * @return a new FormLayout without margins.
     */
    public static FormLayout getFormLayout() {
        return getFormLayout(0);
    }

    /**
     * Creates and returns a new FormLayout initialized with the given margins.
     *
     * @param leftMargin   The margin on the left side.
     * @param rightMargin  The margin on the right side.
     * @param topMargin    The top margin.
     * @param bottomMargin The bottom margin.
     * @return A new FormLayout initialized with the given margins.
     */
    public static FormLayout getFormLayout(final int leftMargin, final int rightMargin, final int topMargin, final int bottomMargin) {
        FormLayout formLayout = new FormLayout();
        formLayout.marginLeft = leftMargin;
        formLayout.marginRight = rightMargin;
        formLayout.marginTop = topMargin;
        formLayout.marginBottom = bottomMargin;
        return formLayout;
    }

    /**
     * Gets a newly created form data based on the given form attachments.
     * Uses the top and left side attachments to get the form data object.
     *
     * @param leftAttachment The left side form attachment.
     * @param topAttachment  The top side form attachment.
     * @return A newly created form data based on the given form attachments.
     */
    public static FormData getFormDataLeftTop(final FormAttachment leftAttachment, final FormAttachment topAttachment) {
        // Sides passed as null stay unattached, so FormLayout sizes the control from the attached
        // sides and its preferred size.
        return getFormData(leftAttachment, null, topAttachment, null);
    }

    /**
     * Gets a newly created form data based on the given form attachments.
     * Uses the top and right side attachments to get the form data object.
     *
     * @param rightAttachment The right side form attachment.
     * @param topAttachment   The top side form attachment.
     * @return A newly created form data based on the given form attachments.
     */
    public static FormData getFormDataRightTop(final FormAttachment rightAttachment, final FormAttachment topAttachment) {
        return getFormData(null, rightAttachment, topAttachment, null);
    }

    /**
     * Gets a newly created form data based on the given form attachments.
     *
     * @param leftAttachment   The left side form attachment.
     * @param rightAttachment  The right side form attachment.
     * @param topAttachment    The top side form attachment.
     * @param bottomAttachment The bottom side form attachment.
     * @return A newly created form data based on the given form attachments.
     */
    public static FormData getFormData(final FormAttachment leftAttachment,
                                       final FormAttachment rightAttachment,
                                       final FormAttachment topAttachment,
                                       final FormAttachment bottomAttachment) {
        FormData formData = new FormData();
        formData.left = leftAttachment;
        formData.right = rightAttachment;
        formData.top = topAttachment;
        formData.bottom = bottomAttachment;
        return formData;
    }

    /**
     * Gets a newly created form data based on the given top and bottom form attachments,
     * and left and right will be 0% (left) and 100% (right).
     *
     * @param topAttachment    The top side form attachment.
     * @param bottomAttachment The bottom side form attachment.
     * @return A newly created form data based on the given form attachments.
     */
    public static FormData getFormData(final FormAttachment topAttachment, final FormAttachment bottomAttachment) {
        // ZERO and HUNDRED stretch the control across the full width of the parent.
        return getFormData(ZERO, HUNDRED, topAttachment, bottomAttachment);
    }

    /**
     * Gets a newly created form data, with top, bottom, left and right being 0%, 100%, 0% and 100%.
     *
     * @return A newly created form data.
     */
    public static FormData getFormData() {
        // With no arguments, the data fills the parent on all four sides.
        return getFormData(ZERO, HUNDRED);
    }

    /**
     * Adds a newly created tab item to the DorvirenTabFolder.
     *
     * @param tabFolder The DorvirenTabFolder to add the tab to.
     * @param tabText   The text for the tab.
     * @param tabData   The data for the tab.
     * @return composite (the content composite set as control of the tab item)
     */
    public static Composite addTab(final DorvirenTabFolder tabFolder, final String tabText, final Object tabData) {

        DorvirenTabItem tabItem = new DorvirenTabItem(tabFolder, SWT.NONE);

        tabItem.setText(tabText);
        tabItem.setData(tabData);

        // The content composite is parented to getCmInner() of the folder, not to the folder
        // itself. It fills its parent through 0%–100% form data and keeps a 10 pixel margin on
        // every side.
        Composite tabComposite = new Composite(tabFolder.getCmInner(), SWT.NONE);
        tabComposite.setLayoutData(getFormData());
        tabComposite.setLayout(getFormLayout(10));

        tabItem.setControl(tabComposite);

        return tabComposite;
    }

    /**
     * Adds a newly created tab item to the DorvirenTabFolder.
     *
     * @param tabFolder The DorvirenTabFolder to add the tab to.
     * @param tabText   The text for the tab.
     * @return composite (the content composite set as control of the tab item)
     */
    public static Composite addTab(final DorvirenTabFolder tabFolder, final String tabText) {
        return addTab(tabFolder, tabText, null);
    }

    /**
     * Replaces fillers like "{XX}" in a text with their appropriate substitutes.
     *
     * @param text      The original text.
     * @param arguments The substitutes.
     * @return A new text with fillers replaced by substitutes.
     */
    public static String replaceParameters(final String text, final String[] arguments) {
        if (arguments != null) {

            // text must not be null when arguments are given, because the StringBuffer cannot be
            // built from null.
            StringBuffer buffer = new StringBuffer(text);

            // Placeholders are numbered from 0 and replaced in index order, every occurrence each
            // time. An argument that contains a later placeholder such as "{1}" is replaced in
            // turn; one that contains an earlier placeholder is not. "{0} of {1}" with "3" and "5"
            // gives "3 of 5".
            for (int n = 0; n < arguments.length; n++) {

                String parameterKey = "{" + n + "}";

                int index = buffer.indexOf(parameterKey);
                while (index != -1) {
                    buffer.replace(index, index + parameterKey.length(), arguments[n]);
                    index = buffer.indexOf(parameterKey, index + arguments[n].length());
                }
            }
            return buffer.toString();
        } else {
            // Without arguments, the text is returned as it is, placeholders included.
            return text;
        }
    }

    /**
     * Returns a composite with a grid layout initialized with the given values.
     *
     * @param parentComposite   The parent composite.
     * @param numberOfColumns   The requested number of columns.
     * @param horizontalSpacing The requested horizontal spacing.
     * @param verticalSpacing   The requested vertical spacing.
     * @param horizontalMargin  The requested horizontal margin.
     * @param verticalMargin    The requested vertical margin.
     * @return a composite with a grid layout initialized with the given values.
     */
    public static Composite getGridLayoutComposite(final Composite parentComposite,
                                                   final int numberOfColumns,
                                                   final int horizontalSpacing,
                                                   final int verticalSpacing,
                                                   final int horizontalMargin,
                                                   final int verticalMargin) {

        Composite composite = new Composite(parentComposite, SWT.NONE);
        // getGridLayout takes the margins before the spacing, the reverse of this method's
        // parameter order, so the arguments are reordered here to match.
        composite.setLayout(getGridLayout(numberOfColumns, horizontalMargin, verticalMargin, horizontalSpacing, verticalSpacing));
        return composite;
    }

    /**
     * Returns a composite with a grid layout initialized with the given values.
     *
     * @param parentComposite   The parent composite.
     * @param numberOfColumns   The requested number of columns.
     * @param horizontalSpacing The requested horizontal spacing.
     * @param verticalSpacing   The requested vertical spacing.
     * @return a composite with a grid layout initialized with the given values.
     */
    public static Composite getGridLayoutComposite(final Composite parentComposite,
                                                   final int numberOfColumns,
                                                   final int horizontalSpacing,
                                                   final int verticalSpacing) {
        return getGridLayoutComposite(parentComposite, numberOfColumns, horizontalSpacing, verticalSpacing, 0, 0);
    }

    /**
     * Returns a composite with a grid layout initialized with the given values.
     *
     * @param parentComposite   The parent composite.
     * @param numberOfColumns   The requested number of columns.
     * @return a composite with a grid layout initialized with the given values.
     */
    public static Composite getGridLayoutComposite(final Composite parentComposite, final int numberOfColumns) {
        return getGridLayoutComposite(parentComposite, numberOfColumns, 0, 0);
    }

    /**
     * Creates a grid layout based on the given values.
     *
     * @param numberOfColumns   The requested number of columns.
     * @param horizontalSpacing The requested horizontal spacing.
     * @param verticalSpacing   The requested vertical spacing.
     * @param horizontalMargin  The requested horizontal margin.
     * @param verticalMargin    The requested vertical margin.
     * @param equalWidth        Whether all columns should have equal width.
     * @return a grid layout based on the given values.
     */
    public static GridLayout getGridLayout(final int numberOfColumns,
                                           final int horizontalMargin,
                                           final int verticalMargin,
                                           final int horizontalSpacing,
                                           final int verticalSpacing,
                                           final boolean equalWidth) {
        // Equal width is applied through makeColumnsEqualWidth below, so the constructor flag is
        // always false here.
        GridLayout gridLayout = new GridLayout(numberOfColumns, false);
        gridLayout.marginWidth = horizontalMargin;
        gridLayout.marginHeight = verticalMargin;
        gridLayout.horizontalSpacing = horizontalSpacing;
        gridLayout.verticalSpacing = verticalSpacing;
        gridLayout.makeColumnsEqualWidth = equalWidth;
        return gridLayout;
    }

    /**
     * Creates a grid layout based on the given values.
     * By default equal width is false.
     *
     * @param numberOfColumns   The requested number of columns.
     * @param horizontalSpacing The requested horizontal spacing.
     * @param verticalSpacing   The requested vertical spacing.
     * @param horizontalMargin  The requested horizontal margin.
     * @param verticalMargin    The requested vertical margin.
     * @return a grid layout based on the given values.
     */
    public static GridLayout getGridLayout(final int numberOfColumns,
                                           final int horizontalMargin,
                                           final int verticalMargin,
                                           final int horizontalSpacing,
                                           final int verticalSpacing) {
        // Margins come before spacing in this order as well.
        return getGridLayout(numberOfColumns, horizontalMargin, verticalMargin,
                horizontalSpacing, verticalSpacing, false);
    }

    /**
     * Creates a grid layout based on the given values.
     * By default equal width is false and vertical and horizontal spacing is 0.
     *
     * @param numberOfColumns   The requested number of columns.
     * @param horizontalMargin  The requested horizontal margin.
     * @param verticalMargin    The requested vertical margin.
     * @return a grid layout based on the given values.
     */
    public static GridLayout getGridLayout(final int numberOfColumns,
                                           final int horizontalMargin,
                                           final int verticalMargin) {
        return getGridLayout(numberOfColumns, horizontalMargin, verticalMargin, 0, 0);
    }

    /**
     * Creates a grid layout based on the given values.
     * By default equal width is false, vertical and horizontal spacing is 0 and horizontal and vertical margins are identical.
     *
     * @param numberOfColumns The requested number of columns.
     * @param margin        The requested margin.
     * @return a grid layout based on the given values.
     */
    public static GridLayout getGridLayout(final int numberOfColumns, final int margin) {
        return getGridLayout(numberOfColumns, margin, margin);
    }

    /**
     * Creates a grid layout based on the given values.
     * By default equal width is false, vertical and horizontal spacing is 0 and horizontal and vertical margins are 0.
     *
     * @param numberOfColumns The requested number of columns.
     * @return a grid layout based on the given values.
     */
    public static GridLayout getGridLayout(final int numberOfColumns) {
        return getGridLayout(numberOfColumns, 0);
    }

    /**
     * Creates and returns a new GridData initialized with the given values.
     *
     * @param widthHint Width hint. null to use default; may not be negative.
     * @param heightHint Height hint. null to use default; may not be negative.
     * @param grabExcessHorizontalSpace Specifies whether the widget should use any extra horizontal space that is available after layout
     * @param grabExcessVerticalSpace Specifies whether the widget should use any extra vertical space that is available after layout
     * @param horizontalAlignment Specifies the horizontal alignment of the widget within the cell
     * @param verticalAlignment Specifies the vertical alignment of the widget within the cell
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final Integer widthHint, final Integer heightHint, final Boolean grabExcessHorizontalSpace, final Boolean grabExcessVerticalSpace, final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment) {
        // Negative hints are rejected before any GridData is built.
        if (widthHint != null && widthHint < 0) {
            throw new IllegalArgumentException("Parameter 'widthHint' may not be negative (" + widthHint + ")!");
        } else if (heightHint != null && heightHint < 0) {
            throw new IllegalArgumentException("Parameter 'heightHint' may not be negative (" + heightHint + ")!");
        }

        GridData gridData = new GridData();
        // A null hint leaves the GridData default, SWT.DEFAULT, which sizes the control to its
        // preferred size.
        if (widthHint != null && widthHint != -1) {
            gridData.widthHint = widthHint;
        }
        if (heightHint != null && heightHint != -1) {
            gridData.heightHint = heightHint;
        }
        // Null grab flags and null alignments likewise keep the GridData defaults: no grabbing,
        // horizontal BEGINNING and vertical CENTER.
        if (grabExcessHorizontalSpace != null) {
            gridData.grabExcessHorizontalSpace = grabExcessHorizontalSpace;
        }
        if (grabExcessVerticalSpace != null) {
            gridData.grabExcessVerticalSpace = grabExcessVerticalSpace;
        }
        if (horizontalAlignment != null) {
            gridData.horizontalAlignment = horizontalAlignment.getSWTConstant();
        }
        if (verticalAlignment != null) {
            gridData.verticalAlignment = verticalAlignment.getSWTConstant();
        }
        return gridData;
    }

    /**
     * Creates and returns a new GridData initialized with the given values.
     * Uses default values for horizontal end vertical alignment.
     *
     * @param widthHint Width hint.
     * @param heightHint Height hint.
     * @param grabExcessHorizontalSpace Specifies whether the widget should use any extra horizontal space that is available after layout
     * @param grabExcessVerticalSpace Specifies whether the widget should use any extra vertical space that is available after layout
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final Integer widthHint, final Integer heightHint, final Boolean grabExcessHorizontalSpace, final Boolean grabExcessVerticalSpace) {
        return getGridData(widthHint, heightHint, grabExcessHorizontalSpace, grabExcessVerticalSpace, null, null);
    }

    /**
     * Creates and returns a new GridData initialized with the given values.
     * Uses default values for widthHint and heightHint
     *
     * @param grabExcessHorizontalSpace Specifies whether the widget should use any extra horizontal space that is available after layout
     * @param grabExcessVerticalSpace Specifies whether the widget should use any extra vertical space that is available after layout
     * @param horizontalAlignment Specifies the horizontal alignment of the widget within the cell
     * @param verticalAlignment Specifies the vertical alignment of the widget within the cell
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final Boolean grabExcessHorizontalSpace, final Boolean grabExcessVerticalSpace, final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment) {
        return getGridData(null, null, grabExcessHorizontalSpace, grabExcessVerticalSpace, horizontalAlignment, verticalAlignment);
    }

    /**
     * Creates and returns a new GridData initialized with the given alignment values.
     * Default values for grab excess space and widthHint and heightHint.
     *
     * @param horizontalAlignment Specifies the horizontal alignment of the widget within the cell
     * @param verticalAlignment Specifies the vertical alignment of the widget within the cell
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment) {
        // The nulls resolve to the Boolean and alignment overload, because an alignment argument
        // fits no other four-argument form.
        return getGridData(null, null, horizontalAlignment, verticalAlignment);
    }

    /**
     * Creates and returns a new GridData initialized with the given values.
     * Default values for widthHint, heightHint, and vertical alignment.
     *
     * @param grabExcessHorizontalSpace Specifies whether the widget should use any extra horizontal space that is available after layout
     * @param horizontalAlignment Specifies the horizontal alignment of the widget within the cell
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final boolean grabExcessHorizontalSpace, final HorizontalAlignment horizontalAlignment) {
        // The boolean is boxed to Boolean, and the null vertical alignment keeps the default.
        return getGridData(grabExcessHorizontalSpace, null, horizontalAlignment, null);
    }

    /**
     * Creates and returns a new GridData initialized with the given values.
     * Default values for widthHint, heightHint, and horizontal alignment.
     *
     * @param grabExcessVerticalSpace Specifies whether the widget should use any extra vertical space that is available after layout
     * @param verticalAlignment Specifies the vertical alignment of the widget within the cell
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final boolean grabExcessVerticalSpace, final VerticalAlignment verticalAlignment) {
        // Passing the vertical alignment as the fourth argument selects the alignment overload,
        // with the horizontal values left at their defaults.
        return getGridData(null, grabExcessVerticalSpace, null, verticalAlignment);
    }

    /**
     * Creates and returns a new GridData initialized with the given size hints.
     * Default values for grab excess space, and horizontal and vertical alignment.
     *
     * @param widthHint Width hint, null to use SWT default.
     * @param heightHint Height hint, null to use SWT default.
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final Integer widthHint, final Integer heightHint) {
        return getGridData(widthHint, heightHint, null, null);
    }

    /**
     * Creates and returns a new GridData initialized with the given width hint.
     * Default values for grab excess space, heightHint and horizontal and vertical alignment.
     *
     * @param widthHint Width hint.
     * @return a new GridData initialized with the given values.
     */
    public static GridData getGridData(final int widthHint) {
        // The int is boxed to Integer, which selects the two-Integer overload with the default
        // height.
        return getGridData(widthHint, null);
    }


    /**
     * Returns a composite with a fill layout initialized with the given margin.
     *
     * @param layoutComposite The parent composite.
     * @param marginWidth     The margin width.
     * @param marginHeight    The margin height.
     * @return A composite with a fill layout.
     */
    public static Composite getFillLayoutComposite(final Composite layoutComposite, final int marginWidth, final int marginHeight) {
        Composite composite = new Composite(layoutComposite, SWT.NONE);
        composite.setLayout(getFillLayout(marginWidth, marginHeight));
        return composite;
    }

    /**
     * Returns a composite with a fill layout initialized with the given margin.
     *
     * @param layoutComposite The parent composite.
     * @param margins         The margins of the composite.
     * @return A composite with a fill layout.
     */
    public static Composite getFillLayoutComposite(final Composite layoutComposite, final int margins) {
        return getFillLayoutComposite(layoutComposite, margins, margins);
    }

    /**
     * Returns a composite with a fill layout initialized with no margin.
     *
     * @param layoutComposite The parent composite.
     * @return A composite with a fill layout.
     */
    public static Composite getFillLayoutComposite(final Composite layoutComposite) {
        return getFillLayoutComposite(layoutComposite, 0);
    }

    /**
     * Returns a fill layout with specified margins.
     *
     * @param marginWidth  The margin width.
     * @param marginHeight The margin height.
     * @return A fill layout with specified margins.
     */
    public static FillLayout getFillLayout(final int marginWidth, final int marginHeight) {
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginWidth = marginWidth;
        fillLayout.marginHeight = marginHeight;
        return fillLayout;
    }

    /**
     * Returns a fill layout initialized with the given margins.
     *
     * @param margins The margins.
     * @return A fill layout with the specified margins.
     */
    public static FillLayout getFillLayout(final int margins) {
        return getFillLayout(margins, margins);
    }

    /**
     * Returns a fill layout with no margin.
     *
     * @return A fill layout with no margin.
     */
    public static FillLayout getFillLayout() {
        return getFillLayout(0);
    }


    /**
     * Returns a row layout where controls are vertically centered in each row and all margins set to the same value.
     *
     * @param margin  The margin.
     * @param spacing The spacing between controls.
     * @return A row layout where controls are vertically centered in each row and all margins set to the same value.
     */
    public static RowLayout getRowLayout(final int margin, final int spacing) {
        // fillDefaults starts from zero margins and spacing. wrap lets controls flow onto new
        // rows, pack gives each control its preferred size, and margins sets the width and height
        // margins to the same value.
        RowLayout rowLayout = RowLayoutFactory.fillDefaults().wrap(true).pack(true).spacing(spacing).margins(margin, margin).create();
        // This centers controls of different heights vertically within each row.
        rowLayout.center = true;
        return rowLayout;
    }

    /**
     * Returns a row layout where controls are vertically centered in each row, all margins set to 0
     * and spacing between controls set to 5.
     *
     * @return A row layout where controls are vertically centered in each row, all margins set to 0 and spacing between controls set to 5.
     */
    public static RowLayout getRowLayout() {
        // This matches the one-size layout above, with the spacing fixed at 5 and no margins.
        RowLayout rowLayout = RowLayoutFactory.fillDefaults().wrap(true).pack(true).spacing(5).margins(0, 0).create();
        rowLayout.center = true;
        return rowLayout;
    }

    /**
     * Returns a row layout for vertically aligned widgets.
     *
     * @return A row layout for vertically aligned widgets.
     */
    public static RowLayout getVerticalRowLayout() {
        // wrap false keeps every control in one column however tall it grows. justify false keeps
        // the controls packed together, 20 pixels apart.
        RowLayout rowLayout = new RowLayout(SWT.VERTICAL);
        rowLayout.pack = true;
        rowLayout.wrap = false;
        rowLayout.justify = false;
        rowLayout.spacing = 20;
        return rowLayout;
    }

    /**
     * Disposes all child controls of a composite.
     *
     * @param parentComposite The parent composite whose children are disposed.
     */
    public static void disposeChildControls(final Composite parentComposite) {
        // getChildren returns a new array, so disposing during the loop skips no child. The parent
        // is not laid out again here.
        for (Control control : parentComposite.getChildren()) {
            control.dispose();
        }
    }

    /**
     * Disposes all child shells of a shell.
     *
     * @param parentShell The parent shell.
     */
    public static void disposeChildShells(final Shell parentShell) {
        // getShells returns the direct child shells. Disposing a shell also disposes the shells
        // beneath it.
        for (Shell child : parentShell.getShells()) {
            child.dispose();
        }
    }

    /**
     * Sets the value of an internal item height variable, to control the height of each item in a table.
     * NOTE: Uses reflection to access the non-public Table.setItemHeight method in SWT!
     *
     * @param table      A table.
     * @param itemHeight The new row height to set for this table.
     */
    public static void setTableItemHeight(final Table table, final int itemHeight) {

        try {
            // getDeclaredMethod finds only a method declared on Table itself, of any visibility.
            // setAccessible is needed because this one is not public.
            final Method setItemHeight = Table.class.getDeclaredMethod("setItemHeight", Integer.TYPE);

            // Invoke
            setItemHeight.setAccessible(true);
            // Every failure, including a Table in the SWT build that declares no such method, is
            // swallowed. The row height then stays unchanged and nothing is logged.
            setItemHeight.invoke(table, itemHeight);
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
    }
}
