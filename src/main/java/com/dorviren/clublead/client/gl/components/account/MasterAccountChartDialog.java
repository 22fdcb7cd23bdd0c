/*
 * Shows a dialog where the user picks one master account from a sortable, searchable table. The
 * type combo and a free-text filter sit above the table, and the filter narrows the model's
 * account list into the table's input. Table selection is bound to the model's selected account,
 * which enables OK. OK and double-click call the controller's ok(), and Cancel calls cancel().
 * bindModel and initListeners use widgets created in fillMainComposite, so they depend on it
 * having run first.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterValues;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MasterAccountChartDialog extends BaseDialogView<MasterAccountChartModel, MasterAccountChartController>	{


	private static final Logger log = LoggerFactory.getLogger(MasterAccountChartDialog.class);

	/**
	 * This is a field initializer, so it calls getModel() right after the super constructor; the
	 * model must already be available at that point. The condition is built from selectedAccount
	 * and gates the OK action.
	 */
	private final ICondition condAccountSelected = new FieldNotNullCondition(getModel().selectedAccount, getCustomText("condNoAccountSelected"));
	
	/**
	 * OK hands the result to the controller. Its only enablement condition is condAccountSelected,
	 * so the button follows the table selection.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ICondition[]{condAccountSelected});
		}
	};
	/**
	 * Cancel overrides no enablement conditions, unlike OK.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	private ComboViewer cvType;
	private TableComposite cmTable;
	private FreeTextListFilter<MasterAccountDTO> freeTextFilter;
	
	MasterAccountChartDialog(Shell parent, MasterAccountChartController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// top composite
		Composite topComposite = new Composite(mainComposite, SWT.NONE);
		// Three columns hold, in order, the type label, the type combo and the free-text filter.
		topComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(10, 0).numColumns(3).create());
		// type combo
		new ClubLeadLabel(topComposite, getGeneralText("_eClub_TYPE"));
		// The same DummyValueFactory.getAll() value is passed again when the combo's selection is
		// bound in bindModel.
		cvType = ComponentFactory.getTypeCombo(topComposite, DummyValueFactory.getAll());
		// free text search
		freeTextFilter = new FreeTextListFilter<MasterAccountDTO>(topComposite,
				getModel().accounts, new FreeTextFilterValues<MasterAccountDTO>() {
					@Override
					public List<String> getSearchIn(MasterAccountDTO e) {
						return Arrays.asList(new String[]{e.getName(), e.getGlobalId(), e.getExternalId()});
					}
				});
		// table
		cmTable = new TableComposite<MasterAccountDTO>(mainComposite);
		// Attached to the left, right and bottom edges, and top-attached to topComposite, so the
		// table fills the space under the search row.
		cmTable.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(topComposite), new FormAttachment(100)));
		// Columns are tied to DTO properties by their name strings, so renaming a property means
		// changing these strings too.
		TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(), getGeneralText("_eClub_GLOBAL_ID"), "globalId");
		TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
		TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
		// sorter
		cmTable.getTableViewer().setSorter(new ViewerSorter() {
			// Rank used to group accounts by type, with sales first and liability last.
			private final List<AccountType> ORDER =
					Arrays.asList(new AccountType[]{AccountType.SALES, AccountType.PURCHASE, AccountType.ASSET, AccountType.LIABILITY});
			@Override
			public int compare(Viewer viewer, Object e1, Object e2){
				MasterAccountDTO a1 = (MasterAccountDTO)e1;
				MasterAccountDTO a2 = (MasterAccountDTO)e2;
				// Accounts are ordered by type rank first and by name second. For example, a
				// PURCHASE account (rank 1) comes before a LIABILITY account (rank 3) whatever
				// their names.
				int result = compare(a1.getType(), a2.getType());
				if(result != 0){
					return result;
				}
				// Within one type, names are compared case-insensitively, so "bank" and "Bank" are
				// ordered as equal.
				return a1.getName().compareToIgnoreCase(a2.getName());
			}
			public int compare(AccountType o1, AccountType o2) {
				// indexOf returns -1 for any type not in ORDER, so such accounts sort ahead of
				// SALES (rank 0). The ranks are 0 to 3, so the subtraction cannot overflow.
				return ORDER.indexOf(o1) - ORDER.indexOf(o2);
			}
		});
	}
	
    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row triggers the same OK action as the button.
        cmTable.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
    }

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Added in this order, OK sits left of Cancel on the right side.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindInput(cvType, getModel().types);
		// The type combo's selection is written to the model's selectedType.
		binder.bindSingleSelection(cvType, getModel().selectedType, DummyValueFactory.getAll());
		// The table shows the filter's output, not model.accounts directly, so it changes as the
		// user types.
		binder.bindInput(cmTable.getTableViewer(), freeTextFilter.getFilteredField());
		// Selecting a row sets selectedAccount, which in turn enables OK.
		binder.bindSingleSelection(cmTable.getTableViewer(), getModel().selectedAccount);
	}
	
}
