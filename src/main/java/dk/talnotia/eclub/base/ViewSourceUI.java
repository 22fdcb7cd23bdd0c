/*
 * Adds or edits one view source entry (type, setting and rank) in a map owned by the
 * DynamicExtendedAttributes controller. After createUI, the caller must call initData, which fills
 * the type combo, the setting combo and the rank from that map. Save validates the input, replaces
 * the edited entry under the possibly new type, passes the whole map back through updateTypeUI and
 * closes. Changing the type reloads the setting choices for that type.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.Tooltip;

import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ViewSourceUI extends UIDialog implements TableDataITO {
	
	// Controller
	private final DynamicExtendedAttributes control;
	
	/**
	 * The caller's map, changed in place by save; viewSource is the edited key, or null when
	 * adding.
	 */
	private TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources;
	private ViewSourceType viewSource;
	
	// UI objects
	private ClubLeadCombo comboViewSourceName;
	private ClubLeadCombo comboSetting;
	private ClubLeadNumberText rankInput;
	private ClubLeadButton btSave;
	private ClubLeadButton btCancel;
	
	/**
	 * Constructor.
	 *
	 * @param dynamicExtendedAttributesCTR the controller
	 * @param composite the shell
	 */
	public ViewSourceUI(final DynamicExtendedAttributes dynamicExtendedAttributesCTR, final Shell composite) {
		super(composite);
		control = dynamicExtendedAttributesCTR;
	}
	
	public String getWindowTitle() {
		return getCustomText("TITLE_View_source");
	}
	
	@Override
	public void createUI() {
		shell.setSize(300, 270);
		
		final ViewBuilder vb = new ViewBuilder(shell);
		vb.setTitle(getWindowTitle());
		
		// These texts are used when a default close finds contentModified true.
		setConfirmOnDefaultCloseActions(ClientBundleHandleFactory.getGeneral().getText("TitleForClosingWhenModified"), ClientBundleHandleFactory.getGeneral().getText("MessageForClosingWhenModified"));
		
		// Stretches the head composite across the main composite and attaches it to the top.
		final Composite headComposite = new Composite(vb.getMainComposite(), SWT.NULL);
		FormData fd = new FormData();
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		fd.top = new FormAttachment(0);
		headComposite.setLayoutData(fd);
		headComposite.setLayout(UITools.getFormLayout(3, 0));
		final FormBuilder formBuilder = new FormBuilder(headComposite);
		comboViewSourceName = new ClubLeadCombo(headComposite, SWT.READ_ONLY);
		formBuilder.addFullRow(getCustomText("LB_NAME"), comboViewSourceName.getControl());
		comboSetting = new ClubLeadCombo(headComposite, SWT.BORDER | SWT.READ_ONLY);
		formBuilder.addFullRow(getCustomText("LB_SETTING"), comboSetting.getControl());
		
		rankInput = new ClubLeadNumberText(headComposite, SWT.NONE);
		final String rankHint = getCustomText("dynamicExtendedAttributes.rank.hint");
		final Tooltip rankTooltip = new Tooltip(rankInput.getControl(), rankHint);
		// Shows the rank hint just below the field while it has focus (y equals the field's
		// height) and closes it on focus loss.
		rankInput.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent e) {
				rankTooltip.setTooltipText(rankHint);
				rankTooltip.openShell(new Point(0, rankInput.getControl().getBounds().height));
			}
			
			@Override
			public void focusLost(final FocusEvent e) {
				rankTooltip.close();
			}
		});
		formBuilder.addFullRow(getCustomText("dynamicExtendedAttributes.rank.label"), rankInput);
		
		// End controls and buttons
		btSave = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
		btCancel = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		
		initListeners();
		comboViewSourceName.setFocus();
		
	}
	
	private void initListeners() {
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(final SelectionEvent e) {
				closeOnCancel();
			}
		});
		
		btSave.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(final SelectionEvent e) {
				save();
			}
		});
		
		// Any change of type rebuilds the setting list, so the selection becomes that type's
		// stored setting or the first supported one.
		comboViewSourceName.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent event) {
				final ViewSourceType viewSource = (ViewSourceType)comboViewSourceName.getSelectionData();
				setupSettingCombo(viewSource);
			}
		});
		
	}
	
	/**
	 * Init the UI with existing data and the type to be edited in case of editing mode.
	 */
	public void initData(final TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources, final ViewSourceType viewSourceName) {
		this.viewSources = viewSources;
		viewSource = viewSourceName;
		
		// The source combo is filled before the setting combo and the rank, which read entries by
		// the same type.
		setupSourceNameCombo(viewSourceName);
		setupSettingCombo(viewSourceName);
		setupRankInput(viewSourceName);
	}
	
	/**
	 * Fills the source name combo with the available view source types, leaving out those already configured
	 * except viewSourceName itself, and selects viewSourceName if it is not null.
	 */
	private void setupSourceNameCombo(final ViewSourceType viewSourceName) {
		final List<ViewSourceType> nameTypes = control.getAvailableViewSourceTypes();
		for (final ViewSourceType nameType : nameTypes) {
			// Skips types that already have an entry, except the one being edited, so no type can
			// be configured twice; with entries A and B while editing B, B is listed but A is not.
			if (exists(nameType) && !nameType.equals(viewSourceName)) {
				continue;
			}
			comboViewSourceName.add(getGeneralText(nameType.getResourceKeyName()), nameType);
		}
		if (viewSourceName != null) {
			comboViewSourceName.selectByData(viewSourceName);
		}
	}
	
	private boolean exists(final ViewSourceType viewSourceName) {
		// Returns true when any existing key equals the given type.
		for (final ViewSourceType existingType : viewSources.keySet()) {
			if (existingType.equals(viewSourceName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Setup the setting combo.
	 *
	 */
	private void setupSettingCombo(final ViewSourceType selectedViewSource) {
		// Cleared first, so repeated calls from the modify listener do not stack items.
		comboSetting.removeAll();
		if (selectedViewSource != null) {
			String setting = null;
			// A type without an entry leaves setting null, so no supported setting matches it.
			if (viewSources.get(selectedViewSource) != null) {
				setting = viewSources.get(selectedViewSource).getSetting();
			}
			final String[] selectableSettings = selectedViewSource.getSupportedSettings();
			for (int i = 0; i < selectableSettings.length; i++) {
				comboSetting.add(selectableSettings[i]);
				// Selects the stored setting by position; with supported settings {"x","y"} and
				// "y" stored, index 1 is selected.
				if (selectableSettings[i].equals(setting)) {
					comboSetting.select(i);
				}
			}
			// Select first as default
			if (comboSetting.hasItems() && comboSetting.getSelectionIndex() == -1) {
				comboSetting.select(0);
			}
		}
	}
	
	private void setupRankInput(final ViewSourceType selectedViewSource) {
		if (selectedViewSource != null) {
			// Reads the rank of the entry stored under the given type.
			final Integer rank = viewSources.get(selectedViewSource).getRank();
			rankInput.setInteger(rank);
		}
	}
	
	private void save() {
		if (validate()) {
			if (viewSource != null) {
				// Removes the old key first, so changing the type moves the entry instead of
				// leaving a copy under the old type.
				viewSources.remove(viewSource);
			}
			// The type is resolved from the combo's displayed text through its attached data.
			final ViewSourceType type = (ViewSourceType) comboViewSourceName.getData(comboViewSourceName.getText());
			final DynamicExtendedAttributeViewSourceConfiguration configuration = DynamicExtendedAttributeViewSourceConfiguration.create(comboSetting.getText().trim(), rankInput.getInteger());
			viewSources.put(type, configuration);
			// The controller receives the whole updated map, not just the changed entry.
			control.updateTypeUI(viewSources);
			close();
		}
	}
	
	private boolean validate() {
		// A blank name or setting shows an error naming the field and returns false, which keeps
		// the dialog open.
		if (comboViewSourceName.getText().trim().length() == 0) {
			DialogFactory.openErrorDialog("ErrorInField", getCustomText("LB_NAME"));
			return false;
		}
		if (comboSetting.getText().trim().length() == 0) {
			DialogFactory.openErrorDialog("ErrorInField", getCustomText("LB_SETTING"));
			return false;
		}
		return true;
	}
	
	/**
	 * Content is modified if the chosen type is different from the edited one or if the setting or rank
	 * differs from the stored configuration.
	 *
	 */
	@Override
	public boolean contentModified() {
		// A type that differs from the edited one (or any type chosen while adding) counts as a
		// change; when editing, setting and rank are compared with the stored entry; when adding,
		// any entered setting or rank counts as a change.
		if (comboViewSourceName.getData(comboViewSourceName.getText()) != viewSource) {
			return true;
		} else if (viewSource != null) {
			if (viewSources.get(viewSource) != null && !Objects.equals(comboSetting.getText(), viewSources.get(viewSource).getSetting())) {
				return true;
			}
			if (viewSources.get(viewSource) != null && !Objects.equals(rankInput.getInteger(), viewSources.get(viewSource).getRank())) {
				return true;
			}
		} else {
			if (!Strings.isNullOrEmpty(comboSetting.getText())) {
				return true;
			}
			if (rankInput.getInteger() != null) {
				return true;
			}
		}
		return false;
	}
}
