package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An <i>auto layoutable</i> composite containing a buttonbar containing buttons to control a stack, inwhich the user
 * can push custom composites.
 * Made to resemble UI-tabs using {@link ClubLeadButton} and allow adding of ui-buttons to introduce actions to the pages on top
 * 
 */
public class LabelCompositeGroup extends Composite {

	/**
	 * cmExtraRight is null unless the group was created with extraRight set to true.
	 */
	private Composite cmHeader, cmGeneral, cmExtraRight;
	private boolean extraRight;
	/**
	 * The StackLayout of cmGeneral. topControl is the page currently shown, and it is null until
	 * the first add.
	 */
	final StackLayout layout = new StackLayout();
	private ToggleGroup tgViewType;
	private List<LabelCompositeGroupListener> listeners = new ArrayList<LabelCompositeGroupListener>();

	/**
	 * All three maps are keyed by title text. Adding a page with an existing title replaces the
	 * entries, while the earlier button stays in the header.
	 */
	private HashMap<String, ClubLeadButton> mapTitleButton = new HashMap<String, ClubLeadButton>();
	private HashMap<String, List<ClubLeadAction>> mapTitleActions = new HashMap<String, List<ClubLeadAction>>();
	private HashMap<String, Composite> mapTitleComposite = new HashMap<String, Composite>();

	/**
	 * A multi-{@link org.eclipse.swt.widgets.Layout} composite containing a left-alignable buttonbar containing buttons to control a stack, in which
	 * the user can push custom composites using {@link LabelCompositeGroup#add(Composite, String, Color, Color, Color, ClubLeadAction...)}
	 * 
	 * @param parent
	 * @param style
	 * 
	 * @see LabelCompositeGroup#add(Composite, String, Color, Color, Color, ClubLeadAction...)
	 * @see StackLayout
	 */
	public LabelCompositeGroup(Composite parent, int style) {
		this(parent, style, false);
	}

	/**
	 * A multi-{@link org.eclipse.swt.widgets.Layout} composite containing a left-alignable buttonbar containing buttons to control a stack, in which
	 * the user can push composites using {@link LabelCompositeGroup#add(Composite, String, Color, Color, Color, ClubLeadAction...)}
	 * 
	 * @param parent
	 * @param style
	 * @param extraRight return a composite at right for custom components
	 * 
	 * @see LabelCompositeGroup#add(Composite, String, Color, Color, Color, ClubLeadAction...)
	 * @see StackLayout
	 */
	public LabelCompositeGroup(Composite parent, int style, boolean extraRight) {
		super(parent, style);
		this.extraRight = extraRight;

		init();
	}

	private void init() {
		this.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(2).equalWidth(false).create());
		cmHeader = new Composite(this, SWT.NONE);

		RowLayout rowL = new RowLayout();
		rowL.wrap = true;
		rowL.justify = true;
		rowL.pack = true;
		rowL.marginLeft = 5;
		rowL.marginRight = 0;
		rowL.marginTop = 0;
		rowL.marginBottom = 0;
		rowL.spacing = 0;
		cmHeader.setLayout(rowL);

		// The header spans both grid columns unless the extra right composite shares the first
		// row.
		cmHeader.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).span(extraRight ? 1 : 2, 1).create());

		if (extraRight) {
			cmExtraRight = new Composite(this, SWT.NONE);
			cmExtraRight.setLayout(UITools.getGridLayout(1, 0, 0, 2, 0, true));
			// align top+right
			cmExtraRight.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).align(SWT.RIGHT, SWT.TOP).create());
		}

		Separator separator = new Separator(this, SWT.HORIZONTAL, Colors.separatorPurple());
		// The separator and the page stack always span both columns. The separator's height hint
		// is 3 px.
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(-1, 3).span(2, 1).create());

		cmGeneral = new Composite(this, SWT.NONE);
		cmGeneral.setLayout(layout);
		cmGeneral.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		tgViewType = new ToggleGroup();
	}

	public void addCompositeGroupListener(LabelCompositeGroupListener listener) {
		listeners.add(listener);
	}

	public void removeCompositeGroupListener(LabelCompositeGroupListener listener) {
		listeners.remove(listener);
	}

	private void fireCompositeGroupChangeSelection(String newTitle, ClubLeadButton newR) {
		for (LabelCompositeGroupListener listener : listeners) {
			listener.selectionChanged(newTitle, newR);
		}
	}

	/**
	 * Adding a new custom composite to the stack
	 * 
	 * @param cmp
	 *            the composite
	 * @param titleText
	 * @param background
	 * @param foreground
	 * @param foregroundSelection
	 * @param actions various right pushed ClubLeadActions (displayed when your composite is shown)
	 */
	public void add(final Composite cmp, final String titleText, Color background, Color foreground, Color foregroundSelection, final ClubLeadAction... actions) {
		// Each page gets a toggle button in the header, and its action shows cmp together with
		// that page's actions.
		final ClubLeadButton bt = new ClubLeadButton(cmHeader, new ClubLeadAction(titleText) {
			@Override
			public void run() {
				doSelect(cmp, Arrays.asList(actions));
			}
		}, SWT.TOGGLE | SWT.NO_FOCUS);

		bt.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				fireCompositeGroupChangeSelection(titleText, bt);
			}
		});

		tgViewType.add(bt, titleText);

		mapTitleButton.put(titleText, bt);
		mapTitleActions.put(titleText, Arrays.asList(actions));
		mapTitleComposite.put(titleText, cmp);

		// The first page added becomes visible. Later pages stay hidden until they are selected.
		if (layout.topControl == null) {
			doSelect(titleText);
		}
	}

	/**
	 * Null, empty or unknown titles do nothing. Unlike a button click, this does not notify
	 * listeners.
	 */
	public void doSelect(String textName) {
		if (Strings.isNullOrEmpty(textName)) {
			return;
		}

		ClubLeadButton button = mapTitleButton.get(textName);
		if (button != null) {
			doSelect(mapTitleComposite.get(textName), mapTitleActions.get(textName));
			tgViewType.setSelection(textName);
		}
	}

	/**
	 * Shows cmp and rebuilds the right-hand action buttons, disposing the previous page's buttons
	 * first. The header toggle is not updated here.
	 */
	public void doSelect(Composite cmp, java.util.List<ClubLeadAction> actions) {
		layout.topControl = cmp;

		// the extra right composite only exists when created with extraRight
		if (getExtraRightComposite() != null) {
			for (Control c : getExtraRightComposite().getChildren()) {
				c.dispose();
			}

			// Null or empty actions leave the right area empty.
			if (actions != null && actions.size() > 0) {
				ButtonComposite bc = new ButtonComposite(getExtraRightComposite());
				bc.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

				for (ClubLeadAction action : actions) {
					bc.addRight(action, SWT.NO_FOCUS);
				}
			}
		}
		// Re-lays out all descendants so the new top control and buttons get sized.
		layout(true, true);
	}

	/**
	 * Returns the composite where the attachable composites are shown
	 * 
	 * @return the composite where the attachable composites are shown
	 */
	public Composite getAttachableComposite() {
		// Pages passed to add should be children of this composite, because StackLayout only
		// positions its own children.
		return cmGeneral;
	}

	/**
	 * Returns the extra composite on right side of tabs
	 * 
	 * @return the extra composite on right side of tabs
	 */
	public Composite getExtraRightComposite() {
		return cmExtraRight;
	}

}
