/*
 * Pairs a clearing-house combo with a creditor combo, both laid out by the given FormBuilder or
 * RowBuilder. An internal listener reloads the creditor combo for each newly selected house, so
 * the creditor list always follows the house combo. setProvider fills both combos and selects
 * their defaults. The select methods set the house first, so the creditor list already matches
 * that house when the creditor is selected. Listener registration is forwarded to whichever inner
 * component matches the listener's type.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingComponent {

	private static final Logger log = LoggerFactory.getLogger(ClearingComponent.class);

	private final ClearingHouseComponent clearingHouseComponent;
	private final ClearingHouseCreditorComponent clearingHouseCreditorComponent;

	public ClearingComponent(Composite parent, FormBuilder builder, boolean allowAllCreditors) {
		clearingHouseComponent = new ClearingHouseComponent(parent, builder);
		clearingHouseCreditorComponent = new ClearingHouseCreditorComponent(parent, builder, allowAllCreditors);
		// This link listener is registered inside the constructor, ahead of any listener added
		// through addListener, and the house component notifies its listeners in the order they
		// were added.
		initListener();
	}

	public ClearingComponent(Composite parent, RowBuilder builder, boolean allowAllCreditors) {
		clearingHouseComponent = new ClearingHouseComponent(parent, builder);
		clearingHouseCreditorComponent = new ClearingHouseCreditorComponent(parent, builder, allowAllCreditors);
		initListener();
	}
	
	private void initListener() {
		clearingHouseComponent.addListener(new ClearingHouseComponentListener() {
			@Override
			public void selectionChanged(ClearingHouseData dto) {
				// An empty house selection passes a null house, and the creditor component then
				// asks the provider for creditors of a null house.
				clearingHouseCreditorComponent.setClearingHouse(dto == null ? null : dto.getClearingHouse());
			}
		});
	}
	
	/**
	 * Clearing House Listener
	 */
	
	public void addListener(ClearingHouseComponentListener listener) {
		clearingHouseComponent.addListener(listener);
	}
	
	public void removeListener(ClearingHouseComponentListener listener) {
		clearingHouseComponent.removeListener(listener);
	}
	
	/**
	 * Creditor Listener
	 */
	
	public void addListener(ClearingHouseCreditorComponentListener listener) {
		clearingHouseCreditorComponent.addListener(listener);
	}
	
	public void removeListener(ClearingHouseCreditorComponentListener listener) {
		clearingHouseCreditorComponent.removeListener(listener);
	}
	
	/**
	 * Only the house combo is consulted here; setEnabled keeps both combos in step.
	 */
	public boolean isEnabled() {
		return clearingHouseComponent.isEnabled();
	}
	
	public void setEnabled(boolean enabled) {
		clearingHouseComponent.setEnabled(enabled);
		clearingHouseCreditorComponent.setEnabled(enabled);
	}

	/**
	 * The house combo gets the provider first. The creditor combo is then built for the same
	 * default house and selects its own default.
	 */
	public void setProvider(ClearingProvider provider) {
		clearingHouseComponent.setProvider(provider);
		ClearingHouseData defaultClearingHouseData = provider.getDefaultClearingHouse();
		ClearingHouseDTO defaultClearingHouse = defaultClearingHouseData == null ? null
				: defaultClearingHouseData.getClearingHouse();
		clearingHouseCreditorComponent.setProvider(defaultClearingHouse, provider);
	}

	public Control[] getControls() {
		return new Control[] { clearingHouseComponent.getControl(), clearingHouseCreditorComponent.getControl() };
	}

	/**
	 * Only the house is selected here; the creditor combo follows through the internal selection
	 * listener.
	 */
	public void select(ClearingHouseData clearingHouse) {
		clearingHouseComponent.select(clearingHouse);
	}

	/**
	 * Selects the clearing house and the creditor with the given id.
	 */
	public void select(ClearingHouseData clearingHouse, String creditorId) {
		clearingHouseComponent.select(clearingHouse);
		// clearingHouse must not be null because its id is read here. The key combines the house
		// id with the creditor id, and the combo selects it only if that key equals one of its
		// listed keys.
		clearingHouseCreditorComponent.select(new ClearingHouseCreditorPK(clearingHouse.getClearingHouseId(), creditorId));
	}

	public void select(ClearingHouseDTO clearingHouse, String creditorId) {
		clearingHouseComponent.select(clearingHouse);
		clearingHouseCreditorComponent.select(new ClearingHouseCreditorPK(clearingHouse.getId(), creditorId));
	}

	public ClearingHouseData getSelectedClearingHouse() {
		return clearingHouseComponent.getSelected();
	}

	public ClearingHouseCreditorPK getSelectedCreditor() {
		return clearingHouseCreditorComponent.getSelected();
	}

	public ClearingHouseComponent getClearingHouseComponent() {
		return clearingHouseComponent;
	}

	public ClearingHouseCreditorComponent getClearingHouseCreditorComponent() {
		return clearingHouseCreditorComponent;
	}

	/**
	 * True only when each combo holds exactly one entry. With allowAllCreditors, the "all" entry
	 * counts too: one creditor plus "all" gives two entries and false.
	 */
	public boolean isSingleValued() {
		return clearingHouseComponent.getViewer().getCombo().getItemCount() == 1 && clearingHouseCreditorComponent.getViewer().getCombo().getItemCount() == 1;
	}
	
}
