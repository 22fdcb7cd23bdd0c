/*
 * A selectable, optionally removable card that shows one value inside a MultiCardComposite parent.
 * Subclasses are constructed first and then create() is called; it builds a three-column grid
 * holding a subclass-filled main area with a form layout, a row of inline action buttons supplied
 * by the parent, and a close icon when the card is removable. Subclasses place their controls by
 * percentage with layoutLine or layoutGrid, which also hook the shared mouse listener so that a
 * click anywhere on the card changes the parent's selection. Removal updates the parent first and
 * then notifies the registered listeners.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIcon;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIconButton;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class CardComposite<T> extends Composite {
	
	/**
	 * The value this card represents; it is passed to the parent's selection and removal and to
	 * every inline action template.
	 */
	private final T value;
	
	/**
	 * Changed only through setSelected; a click reads it to choose between clearing and setting
	 * the parent's selection.
	 */
	private boolean selected = false;
	
	private final MultiCardComposite<T> multiCardParent;
	
	private final boolean removable;
	
	/*
	 * Add this listener to all components
	 */
	private final MouseListener mouseListener = new MouseAdapter() {
		@Override
		public void mouseDown(final MouseEvent e) {
			// Clicking a selected card clears the parent's selection (null); clicking an
			// unselected one selects this card's value.
			setParentSelection();
		}
	};
	
	/**
	 * Notified in insertion order, after the parent has removed the value.
	 */
	private final List<CardRemovedListener<T>> removeListeners = Lists.newArrayList();
	
	protected CardComposite(Composite parent, int style, T value, MultiCardComposite<T> multiCardParent, boolean removable) {
		super(parent, style);
		this.value = value;
		this.multiCardParent = multiCardParent;
		this.removable = removable;
		// The card itself always gets the listener, but child controls get it only through
		// layoutLine or layoutGrid, and only when the parent enables selection.
		this.addMouseListener(mouseListener);
	}

	/**
	 * The selected flag is not changed here; it changes only through setSelected.
	 */
	private void setParentSelection() {
		if (selected) {
			multiCardParent.setSelection(null);
		} else {
			multiCardParent.setSelection(value);
		}
	}
	
	/**
	 * Final, so subclasses supply content only through createMainComposite and the two protected
	 * hooks; each call adds another full set of children.
	 */
	public final void create() {
		// The three columns are main area, actions and remove icon; a card that is not removable
		// fills only two cells.
		Layouts.applyGridLayout(this)
			.margins(10, 10)
			.spacing(0, 0)
			.numColumns(3);
		
		Composite mainComposite = new Composite(this, SWT.NONE);
		mainComposite.setLayout(UITools.getFormLayout(0));
		// The subclass fills the composite before its grid data is set; because of the form layout
		// it places children with FormData, normally through layoutLine or layoutGrid.
		createMainComposite(mainComposite);
		// Only the main area grabs the spare space, so the actions and the icon keep their natural
		// width at the right.
		Layouts.applyGridData(mainComposite)
			.fill().grab(true, true);
		
		List<ClubLeadActionTemplate<T>> inlineActions = multiCardParent.getInlineActions();
		createInlineActions(inlineActions);
		
		if (removable) {
			ClubLeadIcon btRemove = new ClubLeadIcon(this, CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
			GridData gridData = new GridData();
			gridData.grabExcessVerticalSpace = false;
			// The icon is pinned to the top with a scaled 8 pixel indent rather than centred on a
			// tall card.
			gridData.verticalAlignment = VerticalAlignment.TOP.getSWTConstant();
			gridData.verticalIndent = ScalingTools.scalePixel(8);
			btRemove.setLayoutData(gridData);
			btRemove.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					// The parent drops the value first, and then each remove listener receives
					// that same value.
					multiCardParent.removeFromInput(getValue());
					removeListeners.forEach(l -> l.cardRemoved(value));
				}
			});
		}
		
	}

	/**
	 * An actions composite is created even for an empty list, so the grid's second cell always
	 * exists. Each template builds an action bound to this card's value: image templates become
	 * icon buttons, all others become text buttons.
	 */
	protected void createInlineActions(List<ClubLeadActionTemplate<T>> inlineActions) {
		Composite cmActions = new Composite(this, SWT.NONE);
		layoutActions(cmActions);
		for (ClubLeadActionTemplate<T> template : inlineActions) {
			if (template.isImage()) {
				new ClubLeadIconButton(cmActions, template.getClubLeadAction(getValue()));
			} else {
				new ClubLeadButton(cmActions, template.getClubLeadAction(getValue()));
			}
		}
	}

	public abstract void createMainComposite(Composite mainComposite);
	
	/**
	 * Overridable; the default is a horizontal fill layout with no margins and 10 scaled pixels
	 * between buttons.
	 */
	protected void layoutActions(Composite cmActions) {
		Layouts.applyFillLayout(cmActions)
			.margins(0, 0)
			.spacing(ScalingTools.scalePixel(10))
			.type(SWT.HORIZONTAL);
	}

	protected final T getValue() {
		return value;
	}
	
	/**
	 * Does nothing if the state is unchanged. Only the card's own background is recoloured, to the
	 * menu-selection colour or back to the parent's background.
	 */
	public final void setSelected(boolean selected) {
		if (this.selected == selected) {
			return;
		}
		this.selected = selected;
		Color color = selected ? Colors.appMenuSelection() : getParent().getBackground();
		setBackground(color);
	}

	/**
	 * The key is looked up in the general bundle; if that throws IllegalArgumentException, the UK
	 * bundle's text is returned with " * " prefixed.
	 */
	protected final String getGeneralText(String bundleKey, Object... parameters) {
		try {
			return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
		} catch (IllegalArgumentException e) {
			return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey, parameters);
		}
	}
	
	/**
	 * The same fallback, using the bundles that belong to the concrete subclass's class.
	 */
	protected final String getCustomText(String bundleKey, Object... parameters) {
		try {
			return getCustomBundle().getText(bundleKey, parameters);
		} catch (IllegalArgumentException e) {
			return " * " + getCustomBundleUK().getText(bundleKey, parameters);
		}
	}

	private BundleHandle getCustomBundle() {
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
	}
	
	private BundleHandle getCustomBundleUK() {
		return FrontControl.getApplicationResources().getCustomBundleHandleUK(getClass());
	}

	/**
	 * A single line spans the whole height, from 0% to 100%.
	 */
	protected final void layoutLine(CardLineProportions line) {
		layoutLine(line, UITools.ZERO, UITools.HUNDRED);
	}

	/**
	 * Each control spans from the running percentage to that percentage plus its own width, and
	 * every control after the first is pushed right by the horizontal spacing. For example, widths
	 * 40 and 60 with spacing 10 give 0%..40% and 40%+10px..100%. Nothing checks that the widths
	 * add up to 100.
	 */
	private final void layoutLine(
			final CardLineProportions line, 
			final FormAttachment top, 
			final FormAttachment bottom) {
		int aggregatedPercent = 0;
		int offset = 0;
		for (Map.Entry<Control, Integer> entry : line.getAlignedControls().entrySet()) {
			int start = aggregatedPercent;
			aggregatedPercent += entry.getValue();
			entry.getKey().setLayoutData(UITools.getFormData(
					new FormAttachment(start, offset), 
					new FormAttachment(aggregatedPercent), 
					top, 
					bottom
			));
			addCommonMouseListener(entry.getKey());
			offset = line.getHorizontalSpacing();
		}
	}
	
	/**
	 * Works like layoutLine but vertically: heights 50 and 50 with spacing 6 give bands 0%..50%
	 * and 50%+6px..100%, and each line's controls are laid out inside their band.
	 */
	protected final void layoutGrid(CardGridProportions line) {
		int aggregatedPercent = 0;
		int offset = 0;
		for (Map.Entry<CardLineProportions, Integer> entry : line.getLines().entrySet()) {
			int start = aggregatedPercent;
			aggregatedPercent += entry.getValue();
			layoutLine(
					entry.getKey(), 
					new FormAttachment(start, offset), 
					new FormAttachment(aggregatedPercent));
			offset = line.getVerticalSpacing();
		}
	}

	/**
	 * Recurses through nested composites, so a click on any descendant selects the card; nothing
	 * is added when the parent disables selection.
	 */
	private void addCommonMouseListener(Control control) {
		if (!multiCardParent.isSelectionEnabled()) {
			return;
		}
		if (control instanceof Composite) {
			Composite composite = (Composite) control;
			composite.addMouseListener(mouseListener);
			Arrays.stream(composite.getChildren()).forEach(c -> addCommonMouseListener(c));
		} else {
			control.addMouseListener(mouseListener);
		}
	}
	
	public void addRemoveListener(CardRemovedListener<T> listener) {
		this.removeListeners.add(listener);
	}
	
	
	/**
	 * Insertion order sets left-to-right order; adding the same column again replaces its width
	 * but keeps its first position.
	 */
	public static final class CardLineProportions {

		private final LinkedHashMap<Control, Integer> alignedControls = new LinkedHashMap<>();
		
		private final int horizontalSpacing;
		
		public CardLineProportions() {
			// The default gap between columns is 10 scaled pixels.
			this(ScalingTools.scalePixel(10));
		}
		
		public CardLineProportions(int horizontalSpacing) {
			this.horizontalSpacing = horizontalSpacing;
		}
		
		public void add(CardColumn column, int widthPercent) {
			this.alignedControls.put(column, widthPercent);
		}

		public LinkedHashMap<Control, Integer> getAlignedControls() {
			return alignedControls;
		}

		public int getHorizontalSpacing() {
			return horizontalSpacing;
		}

	}
	
	/**
	 * Lines are stacked top to bottom in insertion order, each with a height percentage; the
	 * default gap is 6 scaled pixels.
	 */
	public static final class CardGridProportions {

		private final LinkedHashMap<CardLineProportions, Integer> lines = new LinkedHashMap<>();
		
		private final int verticalSpacing;

		public CardGridProportions() {
			this(ScalingTools.scalePixel(6));
		}
		
		public CardGridProportions(int verticalSpacing) {
			this.verticalSpacing = verticalSpacing;
		}

		public void add(CardLineProportions line, int heightPercent) {
			this.lines.put(line, heightPercent);
		}

		public LinkedHashMap<CardLineProportions, Integer> getLines() {
			return lines;
		}

		public int getVerticalSpacing() {
			return verticalSpacing;
		}
		
	}
	
	
	
}
