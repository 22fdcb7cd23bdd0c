/*
 * Lays out a frame composite with FormLayout into stacked regions: an optional header band holding
 * a title and sub-title label, an optional details band under it, a main area that is either a
 * plain composite or a tab folder, and an optional button strip pinned to the bottom edge. The
 * setter methods only record flags, texts and sizes; nothing is built until initComponents, which
 * creates the bands, then the labels, then the buttons, and last the main area attached between
 * whichever bands exist. All configuration calls must therefore come before initComponents, and
 * the getters return null for any region that was not created.
 */
package dk.talnotia.eclub.util.swt.composite;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Building a screen with this Composer, is done in criteria:
 * <ol>
 * <li>Create the Composer with a main composite</li>
 * <li>Add tab items</li>
 * <li>Add top, detail and/or bottom composites</li>
 * <li>Add Header and/or Sub-header labels to top-composite</li>
 * <li>Add Bottom button</li>
 * <li>Initialise components</li>
 * <li>Retrieve required component</li>
 * </ol>
 * 
 */
@Deprecated
public class FormComposer {

	private static final Logger log = LoggerFactory.getLogger(FormComposer.class);

	private static final int INNER_COMPOSITE_MARGIN_HEIGH = 2;
	private static final int INNER_COMPOSITE_MARGIN_WIDTH = 2;

	/*
	 * Heights are given in pixels, scaled to the display
	 */
	private static final int DEFAULT_HEIGHT_TOP = ScalingTools.scalePixel(48);
	/**
	 * The header band is DEFAULT_HEIGHT_TOP tall, grown by DEFAULT_HEIGHT_SUB_TOP when a
	 * sub-header is used, so before scaling 48 + 25 = 73 pixels.
	 */
	private static final int DEFAULT_HEIGHT_SUB_TOP = ScalingTools.scalePixel(25);
	private static final int DEFAULT_HEIGHT_BOTTOM = ScalingTools.scalePixel(40);

	private final Composite frameComposite; // Frame for the form
	private Composite topComposite;

	private Composite detailsComposite;
	/**
	 * Measured from the bottom edge of the header band: the details band runs from 4 pixels below
	 * that edge down to this offset, so a value of 4 or less leaves it no height.
	 */
	private int detailsCompositeHeight;

	private Composite bottomComposite;
	private Composite mainComposite;

	private boolean useHeaderLabel = false;
	private String headerLabelText;
	private Label headerLabel;
	@SuppressWarnings("unused")
	private final int headerLabelWidth = 30;

	// Bottom buttons
	private String[] bottomButtonsNames;
	private final Map<String, ClubLeadButton> bottomButtons = new HashMap<String, ClubLeadButton>();
	private int bottomButtonAlignment = SWT.LEFT;

	// Sub-header Label
	private String subHeaderLabelText;
	private Label subHeaderLabel;
	private boolean useSubHeaderLabel = false;

	// Use tab-folder for main composite
	private boolean useTabFolder = false;
	private String[] tabItemNames = new String[0];

	// Flags to initialize correct components
	private boolean useCustomTopComposite = false;
	private boolean useDetailsComposite = false;
	private boolean useBottomComposite = false;

	public FormComposer(final Composite frameComposite) {
		this.frameComposite = frameComposite;
		final FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 5;
		formLayout.marginWidth = 5;
		frameComposite.setLayout(formLayout);
	}

	/**
	 * The header band is needed when either label was requested or a custom top composite was
	 * flagged, so these three setters can be called in any order before initComponents.
	 */
	private boolean useTopComposite() {

		return useCustomTopComposite || useHeaderLabel || useSubHeaderLabel;
	}

	/**
	 * Initialize the components for the composer
	 */
	public void initComponents() {

		log.debug(useTopComposite() + " - " + useDetailsComposite + " - " + useBottomComposite);
		initPrimaryCompositeLayout();

		// The labels are placed inside topComposite, which initPrimaryCompositeLayout has just
		// created, so this must follow that call.
		if (useTopComposite()) {
			initTopComposite();
		}

		// Buttons are built only when addBottomButtons was called; useBottomComposite(true) alone
		// gives an empty strip.
		if (bottomButtonsNames != null) {
			initBottomComposite();
		}

		// Built last because its attachments refer to the header, details and bottom composites
		// created above.
		initMainComposite();
	}

	/**
	 * Initialize top composite with labels
	 * 
	 */
	private void initTopComposite() {

		// Header Label
		if (useHeaderLabel) {
			headerLabel = new Label(topComposite, SWT.NONE);
			headerLabel.setText(headerLabelText);
			headerLabel.setFont(Fonts.dialogTitle());
			headerLabel.setForeground(Colors.headerForeground());

			final FormData fd = new FormData();
			fd.top = new FormAttachment(0, 0);
			// With a sub-header, the title takes the upper 65% of the band and the sub-header
			// fills the rest; for the 73-pixel band that is roughly 47 pixels for the title.
			if (useSubHeaderLabel) {
				fd.bottom = new FormAttachment(65, 0);
			} else {
				fd.bottom = new FormAttachment(100, 0);
			}
			fd.left = new FormAttachment(0, 5);
			fd.right = new FormAttachment(100, 0);

			headerLabel.setLayoutData(fd);
		}

		// Sub-header text
		if (useSubHeaderLabel) {
			subHeaderLabel = new Label(topComposite, SWT.NONE);
			subHeaderLabel.setText(subHeaderLabelText);
			subHeaderLabel.setFont(Fonts.subHeader());
			subHeaderLabel.setForeground(Colors.headerForeground());

			final FormData fd = new FormData();
			fd.top = new FormAttachment(headerLabel, 0, SWT.BOTTOM);
			fd.bottom = new FormAttachment(100, 0);
			fd.left = new FormAttachment(0, 5);
			// The sub-header spans only from 5 pixels in to 30% of the band's width.
			fd.right = new FormAttachment(30, 0);
			subHeaderLabel.setLayoutData(fd);
		}
	}

	/**
	 * Initialize main composite and be optional provide tab folder
	 */
	private void initMainComposite() {

		// The tab folder itself becomes mainComposite and its items get only text, so the caller
		// must supply each tab's content.
		if (useTabFolder) {
			final TabFolder tbf = new TabFolder(frameComposite, SWT.NONE);
			for (final String tabItemName : tabItemNames) {
				final TabItem tbi = new TabItem(tbf, SWT.NONE);
				tbi.setText(tabItemName);
			}
			mainComposite = tbf;
		} else {
			mainComposite = new Composite(frameComposite, SWT.NONE);
			mainComposite.setLayout(getDefaultFormLayout());
			log.debug("Created main composite");
		}

		final FormData fd = new FormData();
		// The main area hangs below the lowest band present: details, else header, else the
		// frame's top edge.
		if (useDetailsComposite) {
			fd.top = new FormAttachment(detailsComposite, 0, SWT.BOTTOM);
		} else if (useTopComposite()) {
			fd.top = new FormAttachment(topComposite, 0, SWT.BOTTOM);
		} else {
			fd.top = new FormAttachment(0, 0);
		}
		if (useBottomComposite) {
			// Stops 5 pixels above the button strip so the two do not touch.
			fd.bottom = new FormAttachment(bottomComposite, -5, SWT.TOP);
		} else {
			fd.bottom = new FormAttachment(100, 0);
		}
		fd.left = new FormAttachment(0, 0);
		fd.right = new FormAttachment(100, 0);

		mainComposite.setLayoutData(fd);
	}

	/**
	 * Initialize bottom composite with buttons
	 * 
	 */
	private void initBottomComposite() {

		// An empty array builds no ButtonComposite; each button is stored under its name, so a
		// repeated name keeps only the last button in the map.
		if (bottomButtonsNames != null && bottomButtonsNames.length > 0) {
			final ButtonComposite cmButtons = new ButtonComposite(bottomComposite);
			for (final String buttonName : bottomButtonsNames) {
				ClubLeadButton button;
				// Any alignment other than SWT.LEFT, not only SWT.RIGHT, adds the buttons on the
				// right.
				if (bottomButtonAlignment == SWT.LEFT) {
					button = cmButtons.addLeft(buttonName);
				} else {
					button = cmButtons.addRight(buttonName);
				}
				bottomButtons.put(buttonName, button);
			}
		}
	}

	private void initPrimaryCompositeLayout() {

		if (useTopComposite()) {
			topComposite = new Composite(frameComposite, SWT.NONE);
			final FormData fd = new FormData();
			fd.top = new FormAttachment(0, 0);
			if (useSubHeaderLabel) {
				// Offsets from the frame's top edge give the band a fixed height, so it does not
				// stretch when the frame is resized.
				fd.bottom = new FormAttachment(0, DEFAULT_HEIGHT_TOP + DEFAULT_HEIGHT_SUB_TOP);
			} else {
				fd.bottom = new FormAttachment(0, DEFAULT_HEIGHT_TOP);
			}
			fd.left = new FormAttachment(0, 0);
			fd.right = new FormAttachment(100, 0);
			topComposite.setLayoutData(fd);
			topComposite.setLayout(getDefaultFormLayout());
			topComposite.setBackground(Colors.headerBackground());
			topComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		}

		if (useDetailsComposite) {
			detailsComposite = new Composite(frameComposite, SWT.NONE);
			final FormData fd = new FormData();
			fd.top = new FormAttachment(topComposite, 4, SWT.BOTTOM);
			fd.bottom = new FormAttachment(topComposite, detailsCompositeHeight, SWT.BOTTOM);
			fd.left = new FormAttachment(0, 0);
			fd.right = new FormAttachment(100, 0);
			detailsComposite.setLayoutData(fd);
			detailsComposite.setLayout(getDefaultFormLayout());
			detailsComposite.setBackground(Colors.headerBackground());
			detailsComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		}

		if (useBottomComposite) {
			bottomComposite = new Composite(frameComposite, SWT.NONE);
			final FormData fd = new FormData();
			// A negative offset from the 100% edge fixes the strip at DEFAULT_HEIGHT_BOTTOM pixels
			// tall, 40 before scaling.
			fd.top = new FormAttachment(100, -DEFAULT_HEIGHT_BOTTOM);
			fd.bottom = new FormAttachment(100, 0);
			fd.left = new FormAttachment(0, 0);
			fd.right = new FormAttachment(100, 0);
			bottomComposite.setLayoutData(fd);
			bottomComposite.setLayout(getDefaultFormLayout());
		}
	}

	private FormLayout getDefaultFormLayout() {
		final FormLayout fl = new FormLayout();
		fl.marginHeight = INNER_COMPOSITE_MARGIN_HEIGH;
		fl.marginWidth = INNER_COMPOSITE_MARGIN_WIDTH;
		return fl;
	}

	/**
	 * Calling this is the only way to turn on the details band, and it must precede initComponents
	 * to have any effect.
	 */
	public void useDetailsComposite(final int height) {
		useDetailsComposite = true;
		detailsCompositeHeight = height;
	}

	public void useBottomComposite(final boolean flag) {
		useBottomComposite = flag;
	}

	public void addHeaderLabel(final String text) {
		useHeaderLabel = true;
		headerLabelText = text;
	}

	public void addSubHeaderLabel(final String text) {
		useSubHeaderLabel = true;
		subHeaderLabelText = text;
	}

	public void addTabFolderToMainComposite(final String... tabItemNames) {
		this.tabItemNames = tabItemNames;
		useTabFolder = true;
	}

	/**
	 * Also turns on the bottom strip, since the buttons are created inside bottomComposite.
	 */
	public void addBottomButtons(final String[] buttonNames, final int alignment) {
		useBottomComposite = true;
		bottomButtonsNames = buttonNames;
		bottomButtonAlignment = alignment;
	}

	public ClubLeadButton getBottomButton(final String buttonName) {
		return bottomButtons.get(buttonName);
	}

	public Composite getBottomComposite() {
		return bottomComposite;
	}

	public Composite getTopComposite() {
		return topComposite;
	}

	public Composite getMainComposite() {
		return mainComposite;
	}

	public Composite getDetailsComposite() {
		return detailsComposite;
	}

	/**
	 * Works only after initComponents has run with a header label requested; otherwise headerLabel
	 * is still null.
	 */
	public void updateHeaderLabel(final String text) {
		headerLabel.setText(text);
	}

	public Label getHeaderLabel() {
		return headerLabel;
	}

	public Label getSubHeaderLabel() {
		return subHeaderLabel;
	}

	public void useCustomTopComposite(final boolean useCustomTopComposite) {
		this.useCustomTopComposite = useCustomTopComposite;
	}
}
