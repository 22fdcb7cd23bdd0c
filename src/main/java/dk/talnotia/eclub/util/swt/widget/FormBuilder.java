package dk.talnotia.eclub.util.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A widget for easily building FormLayout based forms
 * Builds the form moves from top to bottom, left to right
 * Labels and buttons to the right are not affected by resize
 * Controls may be made to fill the whole window
 *
 */
@Deprecated
public final class FormBuilder implements FormBuilderInterface {

	private static final Logger	log				= LoggerFactory.getLogger(FormBuilder.class);

	private final Composite	composite;
	/**
	 * Rows are kept top to bottom in insertion order. Every add rebuilds the layout data of all
	 * rows.
	 */
	private final List<Row>	rows			= new ArrayList<Row>();
	/**
	 * controlSpacing is the horizontal gap between label and control, and between control and
	 * button.
	 */
	private int				controlSpacing	= 10;
	private int				rowSpacing		= 5;
	/**
	 * Pixels added to the widest label when computing the label column width.
	 */
	private int enlargeLabels = 0;

	/**
	 * @param composite
	 *            the composite to which the form is added. It's FormLayout must not
	 *            be reset
	 */
	public FormBuilder(final Composite composite) {
		this.composite = composite;
		// Rows are placed with FormData, so the composite's FormLayout must already be set.
		if (!(composite.getLayout() instanceof FormLayout)) {
			throw new IllegalArgumentException("Only composites with a FormLayout is supported, not " + composite.getLayout());
		}
	}

	/**
	 * Sets the vertical spacing between rows
	 *
	 * @param rowSpacing
	 */
	public void setRowSpacing(final int rowSpacing) {
		// Takes effect only when the next row is added, because layout data is rebuilt only in
		// addRow.
		this.rowSpacing = rowSpacing;
	}

	/**
	 * Enlarges all labels by the specified amount of pixels. Useful when extra space is needed to
	 * appear between a column of labels and their adjecent controls
	 *
	 * @deprecated
	 *
	 * @param width
	 */
	@Deprecated
	public void setEnlargeLabels(int width) {
	    enlargeLabels = width;
	}

	/**
	 * Sets the spacing between labels and their respective controls
	 *
	 * @param labelControlSpacing
	 */
	public void setControlSpacing(final int labelControlSpacing) {
		// Like the row spacing, this applies from the next added row on.
		this.controlSpacing = labelControlSpacing;
	}

	/**
	 * Adds a control row at full size x axis
	 *
	 * @param text
	 * @param control
	 * @return the automatically created label
	 */
	public Label addFullRow(final String text, final Control control) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FULL), null));
		return label;
	}

	/**
	 * Adds a control row at full size x axis, overloaded to avoid annoying .getControl()
	 *
	 * @param label
	 * @param control
	 *            interface includes .getControl()
	 * @return the automatically created label
	 */
	public Label addFullRow(final String label, final ClubLeadControl control) {
		return addFullRow(label, control.getControl());
	}

	/**
	 * Adds a control row at full size x axis
	 * with externally created Label,
	 * for which style flags cannot be controlled
	 *
	 * @param label
	 * @param control
	 * @return the given label
	 */
	public Label addFullRow(final Label label, final Control control) {
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FULL), null));
		return label;
	}

	/**
	 * Adds a control row at full size x axis
	 * with externally created Label,
	 * for which style flags cannot be controlled. Overloaded to avoid annoying .getControl()
	 *
	 * @param label
	 * @param control
	 * @return the given label
	 */
	public Label addFullRow(final Label label, final ClubLeadControl control) {
		return addFullRow(label, control.getControl());
	}

	/**
	 * Adds a control row where the control keeps its preferred width
	 *
	 * @param text
	 * @param control
	 * @return the automatically created label
	 */
	@Override
	public Label addDynamicRow(final String text, final Control control) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.DYNAMIC), null));
		return label;
	}

	/**
	 * Adds a control row where the control keeps its preferred width
	 *
	 * overloaded to avoid annoying getControl()
	 *
	 * @param text
	 * @param control implements ClubLeadControl
	 * @return the automatically created label
	 */
	public Label addDynamicRow(final String text, final ClubLeadControl control) {
		return addDynamicRow(text, control.getControl());
	}

	/**
	 * Adds a control row where the control keeps its preferred width
	 *
	 * @param label externally created label
	 * @param control
	 * @return the given label
	 */
	public Label addDynamicRow(final Label label, final Control control) {
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.DYNAMIC), null));
		return label;
	}

	/**
	 * Adds a control row where the control keeps its preferred width
	 *
	 * overloaded to avoid annoying getControl()
	 *
	 * @param label externally created label
	 * @param control  implements ClubLeadControl
	 * @return the given label
	 */
	public Label addDynamicRow(final Label label, final ClubLeadControl control) {
		return addDynamicRow(label, control.getControl());
	}

	/**
	 * Adds a control row at full size x axis with a suffixed button
	 *
	 * @param text
	 * @param control
	 * @param button
	 * @return the automatically created label
	 */
	public Label addFullRow(final String text, final Control control, final Control button) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FULL), button));
		return label;
	}

	/**
	 * Adds a control row at full size x axis with a suffixed button
	 * with a fixed height
	 *
	 * @param text
	 * @param control
	 * @param button
	 * @param height
	 * @return the automatically created label
	 */
	public Label addFullRow(final String text, final Control control, final Control button, final int height) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FULL, null, height), button));
		return label;
	}

	/**
	 * Adds a control row with a suffixed button, where the control keeps its preferred width
	 *
	 * @param text
	 * @param control
	 * @param button
	 * @return the automatically created label
	 */
	public Label addDynamicRow(final String text, final Control control, final Control button) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.DYNAMIC), button));
		return label;
	}

	/**
	 * Adds a control row with a suffixed button, where the control keeps its preferred width
	 *
	 * overloaded to avoid annoying .getControl()
	 *
	 * @param text
	 * @param control  implements ClubLeadControl
	 * @param button
	 * @return the automatically created label
	 */
	public Label addDynamicRow(final String text, final ClubLeadControl control, final Control button) {
		return addDynamicRow(text, control.getControl(), button);
	}

	/**
	 * Adds a control row at fixed x axis size
	 *
	 * @param text
	 * @param control
	 * @param width
	 *            the width in pixels of the control
	 * @return the automatically created label
	 */
    @Override
	public Label addFixedRow(final String text, final Control control, final int width) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FIXED, width, null), null));
		return label;
	}

    /**
     * Adds a control row at fixed x axis size
     *
     * overloaded to avoid annoying getControl()
     *
     * @param text
     * @param control implements ClubLeadControl
     * @param width
     *            the width in pixels of the control
     * @return the automatically created label
     */
    public Label addFixedRow(final String text, final ClubLeadControl control, final int width) {
        return addFixedRow(text, control.getControl(), width);
    }

	/**
	 * Adds a control row at fixed x axis size, with a suffixed button
	 *
	 * @param text
	 * @param control
	 * @param button
	 * @param width
	 *            the width in pixels of the control
	 * @return the automatically created label
	 */
	public Label addFixedRow(final String text, final Control control, final Control button, final int width) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FIXED, width, null), button));
		return label;
	}

    /**
     * Adds a control row at fixed x axis size, with a suffixed button
     *
     * overloaded to avoid annoying getControl()
     *
     * @param text
     * @param control  implements ClubLeadControl
     * @param button
     * @param width
     *            the width in pixels of the control
     * @return the automatically created label
     */
    public Label addFixedRow(final String text, final ClubLeadControl control, final Control button, final int width) {
        return addFixedRow(text, control.getControl(), button, width);
    }

	/**
	 * Adds a control row at fixed x axis size, with a suffixed button
	 * with a fixed y axis size
	 *
	 * @param text
	 * @param control
	 * @param button
	 * @param width
	 *            the width in pixels of the control
	 * @param height
	 *            the height in pixels of the control and button
	 * @return the automatically created label
	 */
	public Label addFixedRow(final String text, final Control control, final Control button, final int width, final int height) {
		final Label label = createLabel(text);
		this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FIXED, width, height), button));
		return label;
	}

    /**
     * Adds a control row at full size x axis with a fixed height
     *
     * @param text
     * @param control
     * @param height
     *            the height in pixels of the control
     * @return the automatically created label
     */
    @Override
    public Label addFullRow(final String text, final Control control, final int height) {
        final Label label = createLabel(text);

        this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FULL, null, height), null));
        return label;
    }

    /**
     * Adds a control row at full size x axis with a fixed height
     *
     * overloaded to avoid annoying getControl()
     *
     * @param text
     * @param control  implements ClubLeadControl
     * @param height
     * @return the automatically created label
     */
    public Label addFullRow(final String text, final ClubLeadControl control, final int height) {
        return addFullRow(text, control.getControl(), height);
    }

    /**
     * Adds a control row with a fixed width and height
     *
     * @param text
     * @param control
     * @param width
     *            the width in pixels of the control
     * @param height
     *            the height in pixels of the control
     * @return the automatically created label
     */
    public Label addFixedRow(final String text, final Control control, final int width, final int height) {
        final Label label = createLabel(text);
        this.addRow(new Row(label, control, new ControlLayout(ControlLayout.Type.FIXED, width, height), null));
        return label;
    }

	/**
	 * The control must not be null and must be a direct child of the composite, since
	 * FormAttachments only relate siblings. All rows are laid out again because the label column
	 * may have widened.
	 */
	private void addRow(final Row row) {
		if (row.getControl() == null) {
			throw new NullPointerException("Cannot add a null control");
		}
		if (row.getControl().getParent() != this.composite) {
			throw new IllegalArgumentException("Cannot add a control with a different parent");
		}
		this.rows.add(row);

		layout();
	}

	/**
	 * A null text leaves the label empty, but it still takes part in the label column width.
	 */
	private Label createLabel(final String text) {
		final Label label = new Label(this.composite, SWT.LEFT);
		if (text != null) {
			label.setText(text);
		}
		return label;
	}

	/**
	 * The label column width is the widest preferred label width plus enlargeLabels. Labels of 60
	 * and 85 pixels with enlargeLabels 10 give 95.
	 */
	private int calculateLabelWidth() {
		int width = 0;
		for (int i = 0; i < this.rows.size(); i++) {
		    final Row row = this.rows.get(i);
			final Point size = row.getLabel().computeSize(-1, -1);
			width = Math.max(width, size.x);
		}
		return width + this.enlargeLabels;
	}

	/**
	 * Each row is attached below previousFullControl, which is the taller of the previous row's
	 * control and button. A tall button therefore pushes the next row down.
	 */
	private void layout() {
		Control previousFullControl = null;
		final int labelWidth = calculateLabelWidth();

		for (int i = 0; i < this.rows.size(); i++) {
		    final Row row = this.rows.get(i);
		    Row previousRow = null;
			if (i != 0) {
				previousRow = this.rows.get(i - 1);
			}

			final Point labelSize = row.getLabel().computeSize(-1, -1);
			final Point controlSize = row.getControl().computeSize(-1, -1);
			Point buttonSize = null;
			if (row.getButton() != null) {
				buttonSize = row.getButton().computeSize(-1, -1);
			}

			// Calculate vertical placement
			int labelExtraVerticalPlacement = 0;
			int controlExtraVerticalPlacement = 0;
			// Without a fixed height, label and control are centred in the row height, minus 1
			// pixel. A 24-pixel row with a 15-pixel label gives (24 - 15) / 2 - 1 = 4.
			// Fixed-height rows keep both offsets at 0.
			if (row.getControlLayout().HEIGHT == null) {
				final int height = Math.max(Math.max(labelSize.y, controlSize.y), buttonSize != null ? buttonSize.y : 0);
				if (height > labelSize.y) {
					labelExtraVerticalPlacement = (height - labelSize.y) / 2 - 1;
				}
				if (height > controlSize.y) {
					controlExtraVerticalPlacement = (height - controlSize.y) / 2 - 1;
				}
			}

			// Layout label
			final FormData labelLayoutData = new FormData();
			// Every label spans 0 to labelWidth pixels, so all controls start at the same x.
			labelLayoutData.left = new FormAttachment(0);
			labelLayoutData.right = new FormAttachment(0, labelWidth);
			if (previousRow == null) {
				labelLayoutData.top = new FormAttachment(0, labelExtraVerticalPlacement);
			} else {
				labelLayoutData.top = new FormAttachment(previousFullControl, this.rowSpacing + labelExtraVerticalPlacement);
			}
			row.getLabel().setLayoutData(labelLayoutData);

			// Layout control
			layoutControl(previousFullControl, row, previousRow, controlExtraVerticalPlacement);

			// Layout button
			layoutButton(previousFullControl, row, previousRow);

			previousFullControl = row.getControl();
			// A button taller than its control becomes the anchor for the next row.
			if (buttonSize != null && buttonSize.y > controlSize.y) {
				previousFullControl = row.getButton();
			}
		}
	}

	/**
	 * In FULL rows the button is pinned to the right edge, and the control stretches up to it.
	 * Otherwise the button sits controlSpacing to the right of the control. The button's top gets
	 * no centring offset.
	 */
	private void layoutButton(final Control previousFullControl, final Row row, final Row previousRow) {
		if (row.getButton() != null) {
			// Layout button
			final FormData buttonLayoutData = new FormData();
			if (row.getControlLayout().getType() == ControlLayout.Type.FULL) {
				buttonLayoutData.right = new FormAttachment(100);
			} else {
				buttonLayoutData.left = new FormAttachment(row.getControl(), this.controlSpacing, SWT.RIGHT);
			}

			if (previousRow == null) {
				buttonLayoutData.top = new FormAttachment(0);
			} else {
				buttonLayoutData.top = new FormAttachment(previousFullControl, this.rowSpacing);
			}
			// The bottom is measured from the previous row's control rather than
			// previousFullControl. The height equals HEIGHT only when that control was the
			// previous row's tallest element.
			if (row.getControlLayout().getHeight() != null) {
				if (previousRow == null) {
					buttonLayoutData.bottom = new FormAttachment(0, row.getControlLayout().HEIGHT);
				} else {
					buttonLayoutData.bottom = new FormAttachment(previousRow.getControl(), this.rowSpacing + row.getControlLayout().HEIGHT);
				}
			}
			row.getButton().setLayoutData(buttonLayoutData);
		}
	}

	/**
	 * The control starts controlSpacing right of the label. FIXED gives a width of exactly WIDTH:
	 * with spacing 10 and WIDTH 120 the control runs from label+10 to label+130. DYNAMIC sets no
	 * right edge, so the preferred width is used.
	 */
	private void layoutControl(final Control previousFullControl, final Row row, final Row previousRow, final int controlExtraVerticalPlacement) {
		final FormData controlLayoutData = new FormData();
		controlLayoutData.left = new FormAttachment(row.getLabel(), this.controlSpacing);
		if (row.getControlLayout().getType() == ControlLayout.Type.FIXED) {
			controlLayoutData.right = new FormAttachment(row.getLabel(), this.controlSpacing + row.getControlLayout().WIDTH, SWT.RIGHT);
		} else if (row.getControlLayout().getType() == ControlLayout.Type.FULL) {
			if (row.getButton() != null) {
				// This does not cycle, because in FULL rows the button is attached to the right
				// edge, not to the control.
				controlLayoutData.right = new FormAttachment(row.getButton(), -this.controlSpacing, SWT.LEFT);
			} else {
				controlLayoutData.right = new FormAttachment(100);
			}
		}
		if (previousRow == null) {
			controlLayoutData.top = new FormAttachment(0, controlExtraVerticalPlacement);
		} else {
			controlLayoutData.top = new FormAttachment(previousFullControl, this.rowSpacing + controlExtraVerticalPlacement);
		}
		if (row.getControlLayout().getHeight() != null) {
			if (previousRow == null) {
				controlLayoutData.bottom = new FormAttachment(0, row.getControlLayout().HEIGHT);
			} else {
				controlLayoutData.bottom = new FormAttachment(previousRow.getControl(), this.rowSpacing + row.getControlLayout().HEIGHT);
			}
		}
		row.getControl().setLayoutData(controlLayoutData);
	}

	/**
	 * One form row: label, control and an optional button that is null when absent.
	 */
	private static final class Row {

		private final Label					label;
		private final Control				control;
		private final ControlLayout			controlLayout;
		private final Control				button;

		public Row(final Label label, final Control control, final ControlLayout controlLayout, final Control button) {
			this.label = label;
			this.control = control;
			this.controlLayout = controlLayout;
			this.button = button;
		}

		public Label getLabel() {
			return this.label;
		}

		public Control getControl() {
			return this.control;
		}

		public ControlLayout getControlLayout() {
			return this.controlLayout;
		}

		public Control getButton() {
			return this.button;
		}
	}

	/**
	 * WIDTH is read only for FIXED rows. A null HEIGHT means preferred height with vertical
	 * centring.
	 */
	private static final class ControlLayout {

		public static enum Type {
			/**
			 * Fixed width in pixels, measured from the label
			 */
			FIXED,
			/**
			 * Stretches to the right edge of the composite, or to the button if there is one
			 */
			FULL,
			/**
			 * Keeps the preferred width of the control
			 */
			DYNAMIC
		};

		private final Type		type;
		private final Integer	WIDTH;
		private final Integer	HEIGHT;

		public ControlLayout(final Type type) {
			this(type, null, null);
		}

		public ControlLayout(final Type type, final Integer width, final Integer height) {
			this.type = type;
			this.WIDTH = width;
			this.HEIGHT = height;
		}

		public Type getType() {
			return this.type;
		}

		public Integer getWidth() {
			return WIDTH;
		}

		public Integer getHeight() {
			return HEIGHT;
		}
	}
}
