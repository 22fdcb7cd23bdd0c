/*
 * Shows a label and a read-only combo that lists the clearing houses a ClearingProvider offers.
 * The label and combo are placed by a RowBuilder at the given column bounds or by a FormBuilder,
 * and are left unplaced when neither is given. setProvider sets the combo's input, caches the
 * house list for lookups by DTO, and selects the provider's default. Each selection change is
 * forwarded to the registered listeners as the selected ClearingHouseData, or null when nothing is
 * selected.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ClearingHouseComponent {

	private final List<ClearingHouseComponentListener> listeners = new ArrayList<>();

	private final Composite parent;
	private final RowBuilder rowBuilder;
	private final FormBuilder formBuilder;
	/**
	 * x1 to x2 bound the label and x3 to x4 bound the combo in the RowBuilder row. The FormBuilder
	 * constructor sets all four to zero.
	 */
	private final int x1;
	private final int x2;
	private final int x3;
	private final int x4;

	private ComboViewer cbClearingHouse;
	private ClubLeadLabel lbClearingHouse;
	/**
	 * Filled by setProvider; select(ClearingHouseDTO) iterates it, so setProvider must run before
	 * that method is called.
	 */
	private List<ClearingHouseData> availableClearingHouses;
	
	@Deprecated
	public ClearingHouseComponent(Composite parent, RowBuilder builder, int x1, int x2, int x3, int x4) {
		this.parent = parent;
		this.rowBuilder = builder;
		this.formBuilder = null;
		this.x1 = x1;
		this.x2 = x2;
		this.x3 = x3;
		this.x4 = x4;
		createUI();
	}

	public ClearingHouseComponent(Composite parent, RowBuilder builder) {
		// Default layout: label spans columns 0 to 25 and the combo spans 26 to 60.
		this(parent, builder, 0, 25, 26, 60);
	}
	
	public ClearingHouseComponent(Composite parent) {
		// The cast picks the RowBuilder constructor; with a null builder neither layout branch in
		// createUI runs.
		this(parent, (RowBuilder) null);
	}

	public ClearingHouseComponent(Composite parent, FormBuilder formBuilder) {
		this.parent = parent;
		this.rowBuilder = null;
		this.formBuilder = formBuilder;
		this.x1 = 0;
		this.x2 = 0;
		this.x3 = 0;
		this.x4 = 0;
		createUI();
	}
	
	public ClubLeadLabel getLabel() {
		return lbClearingHouse;
	}
	
	private void createUI() {
		lbClearingHouse = new ClubLeadLabel(parent, ClientBundleHandleFactory.getGeneral().getText("_eClub_CLEARING_HOUSE"));
		cbClearingHouse = new ComboViewer(parent, SWT.BORDER | SWT.READ_ONLY);
		// Both checks are independent, and each constructor sets at most one of the two builders.
		if (rowBuilder != null) {
			rowBuilder.addLeadingControl(lbClearingHouse.getLabel(), x1, x2);
			rowBuilder.addControl(cbClearingHouse.getCombo(), x3, x4);
		}
		if (formBuilder != null) {
			formBuilder.addFullRow(lbClearingHouse.getLabel(), cbClearingHouse.getCombo());
		}
		// The content provider must be in place before setProvider hands the viewer its input.
		cbClearingHouse.setContentProvider(new ClearingHouseContentProvider());
		cbClearingHouse.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Every element is a ClearingHouseData, shown by the name of its clearing house.
				ClearingHouseData dto = (ClearingHouseData) element;
				return dto.getClearingHouse().getName();
			}
		});
		cbClearingHouse.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// An empty selection yields a null first element, which the listeners receive as
				// is.
				ClearingHouseData dto = (ClearingHouseData) ((IStructuredSelection) event.getSelection()).getFirstElement();
				for (ClearingHouseComponentListener listener : listeners) {
					listener.selectionChanged(dto);
				}
			}
		});
	}
	
	public void addListener(ClearingHouseComponentListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ClearingHouseComponentListener listener) {
		listeners.remove(listener);
	}

	public void setProvider(ClearingProvider provider) {
		cbClearingHouse.setInput(provider);
		// The content provider fetches the same list on its own, so the provider is asked for it
		// twice.
		availableClearingHouses = provider.getAvailableClearingHouses();
		ClearingHouseData defaultClearingHouse = provider.getDefaultClearingHouse();
		if (defaultClearingHouse != null) {
			select(defaultClearingHouse);
		}
	}

	public ClearingHouseData getSelected() {
		return (ClearingHouseData) ((IStructuredSelection) cbClearingHouse.getSelection()).getFirstElement();
	}

	/**
	 * A null argument is ignored, leaving the current selection unchanged.
	 */
	public void select(ClearingHouseData dto) {
		if (dto != null) {
			cbClearingHouse.setSelection(new StructuredSelection(dto));
		}
	}
	
	/**
	 * Matches by equals on the house DTO. No match leaves the selection unchanged; if several
	 * entries match, the last one wins.
	 */
	public void select(ClearingHouseDTO clearingHouse) {
		for (ClearingHouseData data : availableClearingHouses) {
			if (data.getClearingHouse().equals(clearingHouse)) {
				cbClearingHouse.setSelection(new StructuredSelection(data));
			}
		}
	}

	public void setEnabled(boolean enabled) {
		cbClearingHouse.getCombo().setEnabled(enabled);
	}
	
	public boolean isEnabled() {
		return cbClearingHouse.getCombo().isEnabled();
	}
	
	public void setVisible(boolean visible) {
		cbClearingHouse.getCombo().setVisible(visible);
	}
	
	public ComboViewer getViewer() {
		return cbClearingHouse;
	}

	public Control getControl() {
		return cbClearingHouse.getControl();
	}
	
	/**
	 * Clearing House
	 * 
	 */

	private static class ClearingHouseContentProvider implements IStructuredContentProvider {
		@Override
		public Object[] getElements(Object input) {
			ClearingProvider provider = (ClearingProvider) input;
			// The viewer input must be a ClearingProvider; its house list becomes the combo
			// entries.
			return provider.getAvailableClearingHouses().toArray(new ClearingHouseData[0]);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldData, Object newData) {
		}

	}
}
