/*
 * Shows a label and a read-only combo that lists the creditor keys of one clearing house. Each
 * combo element is a ClearingHouseCreditorPK. The content provider is bound to a single house, so
 * setProvider and setClearingHouse replace it and then pick a default. With allowAll, an empty key
 * is listed first and shown as "all"; getSelected reports it as null, while listeners receive the
 * key itself.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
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
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingHouseCreditorComponent {

	private static final Logger log = LoggerFactory.getLogger(ClearingHouseCreditorComponent.class);

	private final List<ClearingHouseCreditorComponentListener> listeners = new ArrayList<>();

	private final Composite parent;
	private final RowBuilder rowBuilder;
	private final int x1;
	private final int x2;
	private final int x3;
	private final int x4;
	/**
	 * When set, the list gains a leading "all" entry, and that entry becomes the default instead
	 * of the provider's default creditor.
	 */
	private final boolean allowAll;
	private ComboViewer cbClearingHouseCreditor;
	private Label lbClearingHouseCreditor;
	private final FormBuilder formBuilder;

	@Deprecated
	public ClearingHouseCreditorComponent(Composite parent, RowBuilder builder, int x1, int x2, int x3, int x4,
			boolean allowAll) {
		this.parent = parent;
		this.rowBuilder = builder;
		this.formBuilder = null;
		this.x1 = x1;
		this.x2 = x2;
		this.x3 = x3;
		this.x4 = x4;
		this.allowAll = allowAll;
		createUI();
	}

	public ClearingHouseCreditorComponent(Composite parent, RowBuilder builder, boolean allowAll) {
		// Default layout: label spans columns 0 to 25 and the combo spans 26 to 60.
		this(parent, builder, 0, 25, 26, 60, allowAll);
	}


	public ClearingHouseCreditorComponent(Composite parent, FormBuilder formBuilder, boolean allowAll) {
		this.parent = parent;
		this.rowBuilder = null;
		this.formBuilder = formBuilder;
		this.x1 = 0;
		this.x2 = 0;
		this.x3 = 0;
		this.x4 = 0;
		this.allowAll = allowAll;
		createUI();
	}

	private void createUI() {
		lbClearingHouseCreditor = new Label(parent, SWT.NONE);
		lbClearingHouseCreditor
				.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLEARING_HOUSE_CREDITOR"));
		cbClearingHouseCreditor = new ComboViewer(parent, SWT.BORDER | SWT.READ_ONLY);
		if (rowBuilder != null) {
			rowBuilder.addLeadingControl(lbClearingHouseCreditor, x1, x2);
			rowBuilder.addControl(cbClearingHouseCreditor.getCombo(), x3, x4);
		}
		if (formBuilder != null) {
			formBuilder.addFullRow(lbClearingHouseCreditor, cbClearingHouseCreditor.getCombo());
		}
		cbClearingHouseCreditor.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				ClearingHouseCreditorPK pk = (ClearingHouseCreditorPK) element;
				// A key without a creditor id is the "all" entry.
				if (pk.cmpCreditorId == null) {
					return ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL");
				}
				return pk.cmpCreditorId;
			}
		});
		cbClearingHouseCreditor.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Listeners get the raw key, including the "all" key with its null creditor id,
				// unlike getSelected, which maps that key to null.
				ClearingHouseCreditorPK pk = (ClearingHouseCreditorPK) ((IStructuredSelection) event.getSelection())
						.getFirstElement();
				for (ClearingHouseCreditorComponentListener listener : listeners) {
					listener.selectionChanged(pk);
				}
			}
		});
	}

	public void addListener(ClearingHouseCreditorComponentListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ClearingHouseCreditorComponentListener listener) {
		listeners.remove(listener);
	}

	public void setProvider(ClearingHouseDTO clearingHouse, ClearingProvider provider) {
		// The content provider is swapped before the input is set, so the first load already lists
		// this house's creditors.
		cbClearingHouseCreditor.setContentProvider(new ClearingHouseCreditorContentProvider(clearingHouse));
		cbClearingHouseCreditor.setInput(provider);
		setDefault(clearingHouse, provider);
	}

	/**
	 * With allowAll this always selects the "all" entry. Otherwise it selects the provider's
	 * default creditor, and when there is none it leaves the selection as it was.
	 */
	private void setDefault(ClearingHouseDTO clearingHouse, ClearingProvider provider) {
		if (allowAll) {
			// A fresh empty key is passed here, so it is selected only if key equality treats it
			// as equal to the one listed by the content provider.
			select(new ClearingHouseCreditorPK());
		} else {
			ClearingHouseCreditorDTO defaultCreditor = provider.getDefaultCreditor(clearingHouse);
			if (defaultCreditor != null) {
				select(defaultCreditor.getKey());
			}
		}
	}

	public ClearingHouseCreditorPK getSelected() {
		ClearingHouseCreditorPK selected = (ClearingHouseCreditorPK) ((IStructuredSelection) cbClearingHouseCreditor
				.getSelection()).getFirstElement();
		if (selected == null) {
			return null;
		}
		// The "all" entry is reported as null, so callers see it the same way as no selection.
		if (selected.cmpCreditorId == null) {
			return null;
		}
		return selected;
	}

	public void select(ClearingHouseCreditorPK pk) {
		cbClearingHouseCreditor.setSelection(new StructuredSelection(pk));
	}

	public void setClearingHouse(ClearingHouseDTO clearingHouse) {
		// Replacing the content provider on a viewer that already has input makes it reload its
		// items for the new house.
		cbClearingHouseCreditor.setContentProvider(new ClearingHouseCreditorContentProvider(clearingHouse));
		// Input is null until setProvider has run; in that case only the provider is swapped and
		// no default is chosen.
		ClearingProvider provider = (ClearingProvider) cbClearingHouseCreditor.getInput();
		if (provider != null) {
			setDefault(clearingHouse, provider);
		}
	}

	public void setEnabled(boolean enabled) {
		cbClearingHouseCreditor.getCombo().setEnabled(enabled);
	}
	
	public boolean isEnabled() {
		return cbClearingHouseCreditor.getCombo().isEnabled();
	}
	
	public ComboViewer getViewer() {
		return cbClearingHouseCreditor;
	}

	public Control getControl() {
		return cbClearingHouseCreditor.getControl();
	}
	
	/**
	 * Clearing House Creditor
	 * 
	 */

	private class ClearingHouseCreditorContentProvider implements IStructuredContentProvider {

		private final ClearingHouseDTO clearingHouse;

		public ClearingHouseCreditorContentProvider(ClearingHouseDTO clearingHouse) {
			this.clearingHouse = clearingHouse;
		}

		@Override
		public Object[] getElements(Object input) {
			ClearingProvider provider = (ClearingProvider) input;
			// Creditors are fetched for the house this provider was built with, which may be null.
			List<ClearingHouseCreditorDTO> creditors = provider.getAvailableCreditors(clearingHouse);
			List<ClearingHouseCreditorPK> creditorKeys = new ArrayList<ClearingHouseCreditorPK>();
			if (allowAll) {
				// The "all" key goes to index 0 so it appears first in the combo.
				creditorKeys.add(0, new ClearingHouseCreditorPK());
			}
			for (ClearingHouseCreditorDTO creditor : creditors) {
				creditorKeys.add(creditor.getKey());
			}
			return creditorKeys.toArray(new ClearingHouseCreditorPK[0]);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldData, Object newData) {
		}

	}

}
