package com.dorviren.clublead.common.client.swt;

import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * {@code Layouts} contains helper methods for applying {@link org.eclipse.swt.widgets.Layout Layout}s and
 * {@link Control#setLayoutData(Object) LayoutData} to controls.
 */
public final class Layouts {

	/**
	 * {@code GridLayoutBuilderImpl} incrementally applies settings to a {@code GridLayout}.
	 */
	private static final class GridLayoutBuilderImpl implements GridLayoutBuilder {

		/**
		 * The builder writes straight into the layout already set on the composite, so there is no
		 * build step. Changes show on the next layout pass.
		 */
		private final GridLayout gridLayout;

		GridLayoutBuilderImpl(GridLayout gridLayout) {
			this.gridLayout = gridLayout;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder horizontalSpacing(int horizontalSpacing) {
			gridLayout.horizontalSpacing = horizontalSpacing;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder makeColumnsEqualWidth(boolean makeColumnsEqualWidth) {
			gridLayout.makeColumnsEqualWidth = makeColumnsEqualWidth;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginBottom(int marginBottom) {
			gridLayout.marginBottom = marginBottom;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginHeight(int marginHeight) {
			gridLayout.marginHeight = marginHeight;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginLeft(int marginLeft) {
			gridLayout.marginLeft = marginLeft;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginRight(int marginRight) {
			gridLayout.marginRight = marginRight;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginTop(int marginTop) {
			gridLayout.marginTop = marginTop;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder marginWidth(int marginWidth) {
			gridLayout.marginWidth = marginWidth;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder numColumns(int numColumns) {
			gridLayout.numColumns = numColumns;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder verticalSpacing(int verticalSpacing) {
			gridLayout.verticalSpacing = verticalSpacing;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder margins(int marginWidth, int marginHeight) {
			// Touches only the symmetric margins; marginLeft, marginRight, marginTop and
			// marginBottom keep their values.
			return marginHeight(marginHeight).marginWidth(marginWidth);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder spacing(int horizontalSpacing, int verticalSpacing) {
			return horizontalSpacing(horizontalSpacing).verticalSpacing(verticalSpacing);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder defaultDialogMargins() {
			// JFace default dialog margins in pixels: x goes to marginWidth and y to marginHeight.
			Point defaultMargins = LayoutConstants.getMargins();
			return marginWidth(defaultMargins.x).marginHeight(defaultMargins.y);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder defaultDialogSpacing() {
			Point defaultSpacing = LayoutConstants.getSpacing();
			return horizontalSpacing(defaultSpacing.x).verticalSpacing(defaultSpacing.y);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder noMargins() {
			// GridLayout adds the per-side margins to the symmetric ones. For example, marginWidth
			// 5 plus marginLeft 3 gives 8 pixels on the left, so all six are zeroed here.
			return marginWidth(0).marginHeight(0).marginLeft(0).marginRight(0).marginTop(0).marginBottom(0);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder fillDefaults() {
			Point defaultSpacing = LayoutConstants.getSpacing();
			// Unlike noMargins, this leaves the per-side margins untouched and sets spacing to the
			// JFace default instead of 0.
			return marginWidth(0).marginHeight(0).horizontalSpacing(defaultSpacing.x).verticalSpacing(defaultSpacing.y);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public GridLayoutBuilder noSpacing() {
			return spacing(0, 0);
		}
	}

	/**
	 * {@code GridLayoutBuilder} incrementally applies settings to a {@link GridLayout}.
	 */
	public interface GridLayoutBuilder {

		/**
		 * Sets {@link GridLayout#horizontalSpacing horizontalSpacing}.
		 */
		GridLayoutBuilder horizontalSpacing(int horizontalSpacing);

		/**
		 * Sets {@link GridLayout#makeColumnsEqualWidth makeColumnsEqualWidth}.
		 */
		GridLayoutBuilder makeColumnsEqualWidth(boolean makeColumnsEqualWidth);

		/**
		 * Sets {@link GridLayout#marginBottom marginBottom}.
		 */
		GridLayoutBuilder marginBottom(int marginBottom);

		/**
		 * Sets {@link GridLayout#marginHeight marginHeight}.
		 */
		GridLayoutBuilder marginHeight(int marginHeight);

		/**
		 * Sets {@link GridLayout#marginLeft marginLeft}.
		 */
		GridLayoutBuilder marginLeft(int marginLeft);

		/**
		 * Sets {@link GridLayout#marginRight marginRight}.
		 */
		GridLayoutBuilder marginRight(int marginRight);

		/**
		 * Sets {@link GridLayout#marginTop marginTop}.
		 */
		GridLayoutBuilder marginTop(int marginTop);

		/**
		 * Sets {@link GridLayout#marginWidth marginWidth}.
		 */
		GridLayoutBuilder marginWidth(int marginWidth);

		/**
		 * Sets {@link GridLayout#numColumns numColumns}.
		 */
		GridLayoutBuilder numColumns(int numColumns);

		/**
		 * Sets {@link GridLayout#verticalSpacing verticalSpacing}.
		 */
		GridLayoutBuilder verticalSpacing(int verticalSpacing);

		/**
		 * Sets {@link GridLayout#marginWidth marginWidth} and {@link GridLayout#marginHeight marginHeight}.
		 */
		GridLayoutBuilder margins(int marginWidth, int marginHeight);

		/**
		 * Sets {@link GridLayout#horizontalSpacing horizontalSpacing} and {@link GridLayout#verticalSpacing
		 * verticalSpacing}.
		 */
		GridLayoutBuilder spacing(int horizontalSpacing, int verticalSpacing);

		/**
		 * Sets {@link GridLayout#horizontalSpacing horizontalSpacing} and {@link GridLayout#verticalSpacing
		 * verticalSpacing} to {@code 0}.
		 */
		GridLayoutBuilder noSpacing();

		/**
		 * Sets the layout data to resemble the typical layout-data for "filling" composites:
		 * <ul>
		 * <li>{@link GridLayout#marginWidth marginWidth} {@code = 0}</li>
		 * <li>{@link GridLayout#marginHeight marginHeight} {@code = 0}</li>
		 * <li>{@link GridLayout#horizontalSpacing horizontalSpacing} {@code = }{@link LayoutConstants#getSpacing()
		 * SPACING}<code>.x</code></li>
		 * <li>{@link GridLayout#verticalSpacing verticalSpacing} {@code = }{@link LayoutConstants#getSpacing()
		 * SPACING}<code>.y</code></li>
		 * </ul>
		 * Suitable for composites that are "inside" other composites using a {@link GridLayout}.<br>
		 */
		GridLayoutBuilder fillDefaults();

		/**
		 * Sets the layout data to resemble the typical margins for simple dialog composites:
		 * <ul>
		 * <li>{@link GridLayout#marginWidth marginWidth} {@code = }{@link LayoutConstants#getMargins() MARGIN}
		 * <code>.x</code></li>
		 * <li>{@link GridLayout#marginHeight marginHeight} {@code = }{@link LayoutConstants#getMargins() MARGIN}
		 * <code>.y</code></li>
		 * </ul>
		 * Suitable for simple dialog composites.<br>
		 * 
		 * @see #noMargins()
		 * @see LayoutConstants#getMargins()
		 */
		GridLayoutBuilder defaultDialogMargins();

		/**
		 * Sets the layout data to resemble the typical layout-data for dialog composites containing other composites
		 * "inside" them, i.e. it leaves {@link GridLayout#marginWidth marginWidth} and
		 * {@link GridLayout#marginHeight marginHeight} for the child composites to use.<br>
		 * Using some small margins around the child composites is suggested for usability.<br>
		 * The settings are:
		 * <ul>
		 * <li>{@link GridLayout#horizontalSpacing horizontalSpacing} {@code = }{@link LayoutConstants#getSpacing()
		 * SPACING}<code>.x</code></li>
		 * <li>{@link GridLayout#verticalSpacing verticalSpacing} {@code = }{@link LayoutConstants#getSpacing()
		 * SPACING}<code>.y</code></li>
		 * </ul>
		 * 
		 * @see LayoutConstants#getSpacing()
		 */
		GridLayoutBuilder defaultDialogSpacing();

		/**
		 * Sets the layout data to {@code 0} for {@link GridLayout#marginWidth marginWidth},
		 * {@link GridLayout#marginHeight marginHeight}, {@link GridLayout#marginLeft marginLeft},
		 * {@link GridLayout#marginRight marginRight}, {@link GridLayout#marginTop marginTop} and
		 * {@link GridLayout#marginBottom marginBottom}.
		 * 
		 * @see #defaultDialogMargins()
		 */
		GridLayoutBuilder noMargins();
	}

	/**
	 * Sets a new {@link GridLayout} on the composite and returns a builder that incrementally applies settings to it.
	 */
	public static GridLayoutBuilder applyGridLayout(Composite control) {
		// Always installs a fresh GridLayout, replacing any layout the composite had. Settings not
		// given through the builder keep GridLayout defaults, such as one column.
		GridLayout gridLayout = new GridLayout();
		control.setLayout(gridLayout);
		return new GridLayoutBuilderImpl(gridLayout);
	}

	/**
	 * {@code GridDataBuilderImpl} incrementally applies settings to a {@code GridData}.
	 */
	private static final class GridDataBuilderImpl implements GridDataBuilder {

		/**
		 * This may be the GridData already attached to the control, so every setter changes the
		 * live layout data.
		 */
		private final GridData gridData;

		GridDataBuilderImpl(GridData gridData) {
			this.gridData = gridData;
		}

		public GridDataBuilder grabExcessHorizontalSpace(boolean grabExcessHorizontalSpace) {
			gridData.grabExcessHorizontalSpace = grabExcessHorizontalSpace;
			return this;
		}

		/**
		 * The no-argument forms can only turn grabbing on; use the boolean forms to turn it off.
		 */
		public GridDataBuilder grabExcessHorizontalSpace() {
			gridData.grabExcessHorizontalSpace = true;
			return this;
		}

		public GridDataBuilder grabExcessVerticalSpace(boolean grabExcessVerticalSpace) {
			gridData.grabExcessVerticalSpace = grabExcessVerticalSpace;
			return this;
		}

		public GridDataBuilder grabExcessVerticalSpace() {
			gridData.grabExcessVerticalSpace = true;
			return this;
		}

		/**
		 * When true, GridLayout skips the control when it lays out its siblings.
		 */
		public GridDataBuilder exclude(boolean exclude) {
			gridData.exclude = exclude;
			return this;
		}

		public GridDataBuilder heightHint(int heightHint) {
			gridData.heightHint = heightHint;
			return this;
		}

		public GridDataBuilder horizontalAlignment(int horizontalAlignment) {
			gridData.horizontalAlignment = horizontalAlignment;
			return this;
		}

		public GridDataBuilder horizontalIndent(int horizontalIndent) {
			gridData.horizontalIndent = horizontalIndent;
			return this;
		}

		public GridDataBuilder horizontalSpan(int horizontalSpan) {
			gridData.horizontalSpan = horizontalSpan;
			return this;
		}

		public GridDataBuilder minimumHeight(int minimumHeight) {
			gridData.minimumHeight = minimumHeight;
			return this;
		}

		public GridDataBuilder minimumWidth(int minimumWidth) {
			gridData.minimumWidth = minimumWidth;
			return this;
		}

		public GridDataBuilder verticalAlignment(int verticalAlignment) {
			gridData.verticalAlignment = verticalAlignment;
			return this;
		}

		public GridDataBuilder verticalIndent(int verticalIndent) {
			gridData.verticalIndent = verticalIndent;
			return this;
		}

		public GridDataBuilder verticalSpan(int verticalSpan) {
			gridData.verticalSpan = verticalSpan;
			return this;
		}

		public GridDataBuilder widthHint(int widthHint) {
			gridData.widthHint = widthHint;
			return this;
		}

		/**
		 * Sets both grab flags, leaving alignment untouched.
		 */
		public GridDataBuilder grab(boolean grabExcessHorizontalSpace, boolean grabExcessVerticalSpace) {
			return grabExcessHorizontalSpace(grabExcessHorizontalSpace).grabExcessVerticalSpace(
					grabExcessVerticalSpace);
		}

		@Override
		public GridDataBuilder grabExcessHorizontalAndVerticalSpace() {
			return grabExcessHorizontalSpace().grabExcessVerticalSpace();
		}

		@Override
		public GridDataBuilder fill() {
			// Sets alignment only. Grab flags and minimum sizes keep their current values.
			return horizontalAlignment(SWT.FILL).verticalAlignment(SWT.FILL);
		}

		@Override
		public GridDataBuilder fillDefaults() {
			// Like fill(), but it also sets both minimum sizes to 1 pixel. Grab flags are left as
			// they are.
			return minimumWidth(1).minimumHeight(1).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.FILL);
		}

		@Override
		public GridDataBuilder align(int horizontalAlignment, int verticalAlignment) {
			return horizontalAlignment(horizontalAlignment).verticalAlignment(verticalAlignment);
		}

	}

	/**
	 * {@code GridDataBuilder} incrementally applies settings to a {@link GridData}.
	 */
	public interface GridDataBuilder {

		GridDataBuilder grabExcessHorizontalSpace(boolean grabExcessHorizontalSpace);

		GridDataBuilder grabExcessHorizontalSpace();

		GridDataBuilder grabExcessHorizontalAndVerticalSpace();

		/**
		 * Sets {@link GridData#verticalAlignment verticalAlignment} and {@link GridData#horizontalAlignment
		 * horizontalAlignment} to {@link SWT#FILL FILL}.
		 */
		GridDataBuilder fill();

		GridDataBuilder grabExcessVerticalSpace(boolean grabExcessVerticalSpace);

		GridDataBuilder grabExcessVerticalSpace();

		GridDataBuilder exclude(boolean exclude);

		GridDataBuilder heightHint(int heightHint);

		GridDataBuilder horizontalAlignment(int horizontalAlignment);

		GridDataBuilder horizontalIndent(int horizontalIndent);

		GridDataBuilder horizontalSpan(int horizontalSpan);

		GridDataBuilder minimumHeight(int minimumHeight);

		GridDataBuilder minimumWidth(int minimumWidth);

		GridDataBuilder verticalAlignment(int verticalAlignment);

		GridDataBuilder verticalIndent(int verticalIndent);

		GridDataBuilder verticalSpan(int verticalSpan);

		GridDataBuilder widthHint(int widthHint);

		/**
		 * Sets {@link GridData#minimumHeight minimumHeight} and {@link GridData#minimumWidth minimumWidth} to {@code 1},
		 * and {@link GridData#horizontalAlignment horizontalAlignment} and {@link GridData#verticalAlignment
		 * verticalAlignment} to {@link SWT#FILL FILL}.
		 */
		GridDataBuilder fillDefaults();

		/**
		 * Sets {@link GridData#grabExcessHorizontalSpace grabExcessHorizontalSpace} and
		 * {@link GridData#grabExcessVerticalSpace grabExcessVerticalSpace}.
		 */
		GridDataBuilder grab(boolean grabExcessHorizontalSpace, boolean grabExcessVerticalSpace);

		/**
		 * Sets {@link GridData#horizontalAlignment horizontalAlignment} and {@link GridData#verticalAlignment
		 * verticalAlignment}.
		 */
		GridDataBuilder align(int horizontalAlignment, int verticalAlignment);
	}

	/**
	 * Incrementally applies settings to the layout-data of a control. Creates the layout-data if it is not already of
	 * type {@code GridData}.
	 */
	public static GridDataBuilder applyGridData(Control control) {
		// Existing GridData is reused, so earlier settings survive and calls can be chained over
		// time. Layout data of any other type, or null, is replaced and lost.
		if (control.getLayoutData() instanceof GridData) {
			return new GridDataBuilderImpl((GridData) control.getLayoutData());
		}

		GridData gridData = new GridData();
		control.setLayoutData(gridData);
		return new GridDataBuilderImpl(gridData);
	}

	/**
	 * Incrementally applies settings to the layout-data of a participant to layout data. Creates the layout-data if it
	 * is not already of type {@code GridData}.
	 */
	public static GridDataBuilder applyGridData(LayoutParticipant participant) {
		// Same rule as for controls: existing GridData is kept, and anything else is replaced with
		// a fresh GridData.
		if (participant.getLayoutData() instanceof GridData) {
			return new GridDataBuilderImpl((GridData) participant.getLayoutData());
		}

		GridData gridData = new GridData();
		participant.setLayoutData(gridData);
		return new GridDataBuilderImpl(gridData);
	}

	/**
	 * {@code FillLayoutBuilder} incrementally applies settings to a {@link FillLayout}.
	 */
	public interface FillLayoutBuilder {

		/**
		 * Sets {@link FillLayout#marginHeight marginHeight}.
		 */
		FillLayoutBuilder marginHeight(int marginHeight);

		/**
		 * Sets {@link FillLayout#marginWidth marginWidth}.
		 */
		FillLayoutBuilder marginWidth(int marginWidth);

		/**
		 * Sets {@link FillLayout#spacing spacing}.
		 */
		FillLayoutBuilder spacing(int spacing);

		/**
		 * Sets {@link FillLayout#type type}.
		 */
		FillLayoutBuilder type(int type);

		/**
		 * Sets {@link FillLayout#marginHeight marginHeight} and {@link FillLayout#marginWidth marginWidth}.
		 */
		FillLayoutBuilder margins(int marginWidth, int marginHeight);

		/**
		 * Sets {@link FillLayout#marginWidth marginWidth} and {@link FillLayout#marginHeight marginHeight} to
		 * {@link LayoutConstants#getMargins() MARGIN}{@code .x} and {@link LayoutConstants#getMargins() MARGIN}
		 * {@code .y}.
		 */
		FillLayoutBuilder defaultDialogMargins();
	}

	/**
	 * Incrementally applies settings to the layout data of a composite. Sets {@link FillLayout#marginWidth marginWidth}
	 * and {@link FillLayout#marginHeight marginHeight} to 0, so these should be set afterwards if needed.
	 */
	public static FillLayoutBuilder applyFillLayout(Composite control) {
		// Always installs a fresh FillLayout, replacing any layout on the composite. FillLayout
		// starts with zero margins and horizontal type.
		FillLayout fillLayout = new FillLayout();
		control.setLayout(fillLayout);
		return new FillLayoutBuilderImpl(fillLayout);
	}

	/**
	 * Clears the layout data of the control.
	 */
	public static void applyFillData(Control control) {
		// Any GridData left from an earlier layout is dropped, since FillLayout needs none.
		control.setLayoutData(null);
	}

	/**
	 * Clears the layout data of the participant.
	 */
	public static void applyFillData(LayoutParticipant participant) {
		// Same as for controls: the participant's layout data becomes null.
		participant.setLayoutData(null);
	}

	/**
	 * {@code FillLayoutBuilderImpl} incrementally applies settings to a {@link FillLayout}.
	 */
	private static final class FillLayoutBuilderImpl implements FillLayoutBuilder {

		/**
		 * Setters write directly into the FillLayout already installed on the composite.
		 */
		private final FillLayout fillLayout;

		FillLayoutBuilderImpl(FillLayout fillLayout) {
			this.fillLayout = fillLayout;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder marginHeight(int marginHeight) {
			fillLayout.marginHeight = marginHeight;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder marginWidth(int marginWidth) {
			fillLayout.marginWidth = marginWidth;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder spacing(int spacing) {
			fillLayout.spacing = spacing;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder margins(int marginWidth, int marginHeight) {
			return marginWidth(marginWidth).marginHeight(marginHeight);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder type(int type) {
			// FillLayout expects SWT.HORIZONTAL or SWT.VERTICAL here.
			fillLayout.type = type;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public FillLayoutBuilder defaultDialogMargins() {
			// JFace default dialog margins: x goes to marginWidth and y to marginHeight.
			Point defaultMargins = LayoutConstants.getMargins();
			return marginWidth(defaultMargins.x).marginHeight(defaultMargins.y);
		}

	}

	private Layouts() {
	}
}
