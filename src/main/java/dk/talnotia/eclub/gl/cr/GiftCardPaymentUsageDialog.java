/*
 * Shows a gift card's original amount in a read-only field above a table of its usages, with a
 * single Close button. The table has date, center and amount columns. Date and amount come from
 * each usage row's time and amount fields, while the center name is looked up from the row's
 * account transaction key through the global scope provider.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.GiftCardUsageDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardPaymentUsageDialog extends BaseDialogView<GiftCardPaymentUsageModel, GiftCardPaymentUsageController> {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentUsageDialog.class);

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private TableComposite<GiftCardUsageDTO> tcUsages;
	private ClubLeadCurrencyText txOriginalAmount;

	public GiftCardPaymentUsageDialog(Shell parent, GiftCardPaymentUsageController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		new ClubLeadLabel(mainComposite, getCustomText("lbOriginalAmount"));
		txOriginalAmount = new ClubLeadCurrencyText(mainComposite);
		txOriginalAmount.setEditable(false);

		tcUsages = new TableComposite<GiftCardUsageDTO>(mainComposite);
		// The table spans both grid columns and takes all extra space, so it grows with the dialog
		// while the amount row keeps its height.
		tcUsages.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());

		TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_DATE"), "time");
		TableViewerColumnFactory.addColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<GiftCardUsageDTO, String>(String.class) {
			@Override
			public String getContent(GiftCardUsageDTO element) {
				// Rows without an account transaction key show an empty center cell and skip the
				// scope lookup.
				if (element.getAccountTransactionKey() == null) {
					return null;
				}
				return ScopeProvider.getGlobal().getCenter(element.getAccountTransactionKey()).getFullName();
			}
		});

		TableViewerColumnFactory.addFieldColumn(tcUsages.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amount");
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInput(tcUsages.getTableViewer(), getModel().usages);
		binder.bindBigDecimal(txOriginalAmount, getModel().originalAmount);
	}
}
