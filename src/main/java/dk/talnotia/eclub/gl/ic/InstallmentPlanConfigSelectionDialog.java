/*
 * Shows installment plan configs in a multi-select table with scope, name and installment columns,
 * with OK and Cancel buttons that hand over to the controller. bindModel sets the table input from
 * availableInstallmentPlanConfigs and ties its multiple selection to
 * selectedInstallmentPlanConfigs. As a result, the controller's asynchronous load fills the table
 * and the user's picks flow back into the model.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * A Dialog For selecting Installment plan configs.
 *
 * @see InstallmentPlanConfigSelectionController
 */
public class InstallmentPlanConfigSelectionDialog extends BaseDialogView<InstallmentPlanConfigSelectionModel, InstallmentPlanConfigSelectionController> {
	/**
	 * Only delegates; the controller decides what OK and Cancel do.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_OK" ) ) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	private TableComposite tcInstallmentPlanConfigsList;


	public InstallmentPlanConfigSelectionDialog( Shell parent, InstallmentPlanConfigSelectionController controller ) {
		super( parent, controller );
	}


	protected void fillMainComposite( Composite mainComposite ) {
		Composite composite = new Composite( mainComposite, SWT.NONE );
		composite.setLayout( GridLayoutFactory.swtDefaults().numColumns( 1 ).create() );
		composite.setLayoutData( UITools.getFormData( UITools.ZERO, null ) );

		setLayout( UITools.getFormLayout( 5 ) );

		// SWT.MULTI lets several rows be selected, which the multiple-selection binding below
		// relies on; FULL_SELECTION highlights whole rows.
		tcInstallmentPlanConfigsList = new TableComposite( composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL );
		// Fills and grabs space in both directions, with a preferred size of 500 by 200.
		tcInstallmentPlanConfigsList.setLayoutData( GridDataFactory.fillDefaults().grab( true, true ).hint( 500, 200 ).create() );

		TableViewerColumnFactory.addColumn(
				tcInstallmentPlanConfigsList.getTableViewer(),
				getCustomText( "scope" ),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>( String.class ) {
					@Override
					public String getContent( InstallmentPlanConfigDTO element ) {
						return element.getScope().getName();
					}
				}
		);
		TableViewerColumnFactory.addColumn(
				tcInstallmentPlanConfigsList.getTableViewer(),
				getCustomText( "name" ),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>( String.class ) {
					@Override
					public String getContent( InstallmentPlanConfigDTO element ) {
						return element.getName();
					}
				}
		);

		TableViewerColumnFactory.addColumn(
				tcInstallmentPlanConfigsList.getTableViewer(),
				getCustomText( "numberAmount" ),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>( String.class ) {
					@Override
					public String getContent( InstallmentPlanConfigDTO element ) {
						Scope scope = element.getScope();
						InstallmentPlanConfigType type = element.getType();
						BigDecimal quantity = element.getQuantity();

						// For a fixed number, quantity is truncated to an int, so 12.00 shows as
						// 12 and 3.7 would show as 3.
						if ( type == InstallmentPlanConfigType.FIXED_NUMBER ) {
							String number = String.valueOf( quantity.intValue() );
							return getCustomText( "numberOfInstallments", number );
						}
						else if ( type == InstallmentPlanConfigType.FIXED_AMOUNT ) {
							// For a fixed amount, toString keeps the decimal scale, so 250.50
							// shows as 250.50 followed by the currency code of the config's scope.
							String amount = quantity.toString();
							String currencyCode = CurrencyTools.getCurrencyCode( scope );
							return getCustomText( "amountOfInstallments", amount, currencyCode );
						}
						else {
							// Any other config type ends rendering with an exception, so a new
							// InstallmentPlanConfigType needs its own branch here.
							throw new RuntimeException( "Unknown InstallmentPlanConfigType" );
						}
					}
				}
		);
	}

	protected void fillButtonComposite( ButtonComposite buttonComposite ) {
		// OK is the default button, so it is the one triggered as the dialog's default action.
		buttonComposite.addRightAsDefault( actionOk );
		buttonComposite.addRight( actionCancel );
	}

	protected void bindModel( ModelBinder binder ) {
		binder.bindInput( tcInstallmentPlanConfigsList.getTableViewer(), getModel().availableInstallmentPlanConfigs );
		binder.bindMultipleSelection( tcInstallmentPlanConfigsList.getTableViewer(), getModel().selectedInstallmentPlanConfigs );
	}
}
