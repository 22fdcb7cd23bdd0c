/*
 * Dialog for adding or editing one entry of an id-to-value map of possible values. createUI builds
 * an id field, a value field and Save/Cancel buttons, and initData then fills those fields, so it
 * must run after createUI. On Save, validate requires a non-empty id, a value that the property
 * type accepts, a non-empty value and an id no other entry uses. Then the entry is written into
 * the caller's map and DynamicExtendedAttributes.updateTypeUI is told before the dialog closes.
 * contentModified compares the fields against the entry being edited.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.TreeMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PossibleValueUI extends UIDialog implements TableDataITO {
	private static final Logger log = LoggerFactory.getLogger(PossibleValueUI.class);
	private final DynamicExtendedAttributes control;
	/**
	 * Same map object the caller passed to initData; save removes and puts entries on it directly.
	 */
	private TreeMap<String, String> possibleValues;
	/**
	 * Key of the entry being edited, or null when a new entry is being added.
	 */
	private String possibleId;
	private Text txId;
	private Text txValue;

	private ClubLeadButton btSave;
	private ClubLeadButton btCancel;

	/**
	 * Assigned only when an existing entry is edited; for a new entry it keeps its previous value,
	 * false on a fresh dialog.
	 */
	private boolean isDefaultValue;

	/**
	 * When null, validate skips the type check and accepts any non-empty value.
	 */
	private PropertyType propertyType;

	public PossibleValueUI(DynamicExtendedAttributes dynamicExtendedAttributesCTR, Shell composite) {
		super(composite);
		this.control = dynamicExtendedAttributesCTR;
	}

	public String getWindowTitle(){
		return getCustomText("TITLE_Possible_values");
	}

	public void createUI(){
		log.debug("createUI() called");
		final ViewBuilder vb = new ViewBuilder(shell);
		vb.setTitle(getWindowTitle());
		
		setConfirmOnDefaultCloseActions(ClientBundleHandleFactory.getGeneral().getText("TitleForClosingWhenModified"),
				ClientBundleHandleFactory.getGeneral().getText("MessageForClosingWhenModified"));
		
		// -> Head (possible value details) <-
		Composite headComposite = new Composite(vb.getMainComposite(), SWT.NONE);
		FormData fd = new FormData();
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		fd.top = new FormAttachment(0);
		headComposite.setLayoutData(fd);
		headComposite
				.setLayout(UITools.getFormLayout(3, 0));
		FormBuilder formBuilder = new FormBuilder(headComposite);
	
		// ID
		txId = new Text(headComposite, SWT.BORDER);
		formBuilder.addFixedRow(getCustomText("LB_ID"), txId, 250);

		// Value
		txValue = new Text(headComposite, SWT.BORDER);
		formBuilder.addFixedRow(getCustomText("LB_VALUE"), txValue, 250);

		// -> buttons (Save, Cancel) <-
		btSave = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
		btCancel = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

		initListeners();
		txId.setFocus();
		shell.pack();
	}


	private void initListeners() {
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				closeOnCancel();
			}
		});

		btSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				save();
			}
		});
	}

	/**
	 * Initiate data with selected row
	 */
	public void initData(PropertyType propertyType, TreeMap<String, String> possibleValues, String possibleId, boolean isDefault) {
		this.propertyType = propertyType;
		
		this.possibleValues = possibleValues;
		this.possibleId = possibleId;
		// The text fields are created in createUI, so calling initData before createUI fails with
		// a NullPointerException here.
		if (possibleId != null){
			txId.setText(possibleId);
			String possibleValue = possibleValues.get(possibleId);
			txValue.setText(possibleValue);
		
			isDefaultValue = isDefault;
		}
	}

	private void save() {
		if (validate()) {
			String id = txId.getText().trim();
			// Removing the old key first lets a renamed id replace its entry: editing "a" to "b"
			// removes "a" and then puts "b", leaving no stale "a".
			if (possibleId != null) {
				possibleValues.remove(possibleId);
			}
			
			possibleValues.put(id, txValue.getText().trim());
			
			control.updateTypeUI(possibleValues, id, isDefaultValue);
			close();
		}
	}

	private boolean validate(){
		if(txId.getText().trim().length() == 0){
			DialogFactory.openErrorDialog("ErrorInField", new Object[] { getCustomText("LB_ID") });
			return false;
		}
		
		// check if value is a valid type
		String value = txValue.getText().trim();
		try {
			if ( propertyType != null ) {
				// Parsed only to check the format; the result is discarded. Because this runs
				// before the empty-value check, a type that rejects "" shows the format error
				// instead of the empty-field error.
				propertyType.parse(new PropertyValue( value ));
			}
		} catch (NumberFormatException e) {
			DialogFactory.openErrorDialog( "dialogInvalidDataFormat", new Object[] { value } );
			return false;
		} catch (PropertyParseException e) {
			DialogFactory.openErrorDialog( "dialogInvalidDataFormat", new Object[] { value } );
			return false;
		}
	
		if(value.length() == 0){
			DialogFactory.openErrorDialog("ErrorInField", new Object[] { getCustomText("LB_VALUE") });
			return false;
		}
		

		// check if id exists already
		if(idExists()){
			DialogFactory.openErrorDialog("ErrorExistingField", new Object[] { txId.getText(), getCustomText("LB_ID") });
			return false;
		}
		
		return true;
	}

	/**
	 * Checks if the entered id is already used by another possible value
	 * 
	 * @return
	 */
	private boolean idExists() {
		String newId = txId.getText().trim();
		// An unchanged id is not a duplicate: editing "x" and keeping "x " trims to "x", matches
		// originalId and returns false.
		String originalId = possibleId == null ? "" : possibleId.trim();
		
		if(newId.equals(originalId))
			return false;
		
		// Stored keys are trimmed before comparing, so " y" in the map blocks a new id "y".
		String[] keys = possibleValues.keySet().toArray(new String[0]);
		
		for(String id : keys){
			if(id.trim().equals(newId))
				return true;
		}
		
		return false;
	}

	@Override
	public boolean contentModified() {
		// For a new entry possibleId is null, equals(null) is false, and the dialog always counts
		// as modified.
		return !(txId.getText().equals(possibleId) &&
				 txValue.getText().equals(possibleValues.get( possibleId )));
	}
}
