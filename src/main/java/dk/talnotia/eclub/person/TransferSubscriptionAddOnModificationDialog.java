/*
 * Asks whether a transferred subscription's add-on should have its price modified or kept. A
 * wrapping label names the person and the subscription. Two radio buttons map to MODIFY_PRICE and
 * KEEP_PRICE, and their group is bound to the model's modificationType field. OK stays disabled
 * until that field is non-null and then delegates to the controller's ok. Cancel delegates to the
 * controller's cancel.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferSubscriptionAddOnModificationDialog extends
	BaseDialogView< TransferSubscriptionAddOnModificationModel, TransferSubscriptionAddOnModificationController >
{

	private static final Logger log =
		LoggerFactory.getLogger( TransferSubscriptionAddOnModificationDialog.class );

	/**
	 * The enablement list is built each time getEnablementConditions is called, not when this
	 * field is initialized, so referencing condChangeSelected, which is declared further down, is
	 * not a problem.
	 */
	private final ClubLeadAction actionOk =
		new ClubLeadAction( getGeneralText( "_eClub_OK" ) )
			{

				@Override
				public void run( )
				{
					getController( ).ok( );
				}

				@Override
				public Collection< ICondition > getEnablementConditions( )
				{
					return Arrays.asList( condChangeSelected );
				}
			};

	private final ClubLeadAction actionCancel =
		new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) )
			{

				@Override
				public void run( )
				{
					getController( ).cancel( );
				}

			};

	/**
	 * The initializer calls getModel(); Java runs field initializers after the superclass
	 * constructor, so the model is already available here.
	 */
	private final ICondition condChangeSelected = new FieldNotNullCondition(
		getModel( ).modificationType, "condChangeSelected" );


	private ClubLeadButton rdModify;
	private ClubLeadButton rdKeep;
	private ClubLeadRadioGroup rgModification;
	private ClubLeadLabel lbTransfer;
	
	public TransferSubscriptionAddOnModificationDialog( Shell parent,
		TransferSubscriptionAddOnModificationController controller )
	{
		super( parent, controller );
	}

	protected void fillMainComposite( Composite mainComposite )
	{
		Layouts.applyGridLayout( mainComposite ).numColumns( 1 ).fillDefaults( );
		
		SubscriptionDTO subscriptionDTO = getModel( ).subscriptionTransferDTO.get( ).getSubscriptionDTO();
		
		// The second argument is the subscription name followed by its login name in brackets. For
		// example, a subscription named Gold gives "Gold (" plus the login name plus ")".
		lbTransfer = new ClubLeadLabel(mainComposite, getCustomText("lbAddOnTransfer", getModel( ).personDTO.get( ).getFullName(), 
				subscriptionDTO.getName() + " (" + subscriptionDTO.getId().toLoginName(LoginNameType.SUBSCRIPTION) + ")"), SWT.WRAP);
		// Grabbing horizontally with a 450-pixel width hint makes long text wrap instead of
		// widening the dialog.
		lbTransfer.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).hint(450, SWT.DEFAULT).create());
		
		// Each button is registered with its enum value, which is how the binding turns the
		// selected button into a ModifySubscriptionAddOnChoice.
		rgModification = new ClubLeadRadioGroup( );
		rdModify = new ClubLeadButton( mainComposite, SWT.RADIO );
		rdModify.setText( getCustomText( "chModifyPrice" ) );
		rdKeep = new ClubLeadButton( mainComposite, SWT.RADIO );
		rdKeep.setText( getCustomText( "chKeepPrice" ) );

		rgModification.add( rdModify, ModifySubscriptionAddOnChoice.MODIFY_PRICE );
		rgModification.add( rdKeep, ModifySubscriptionAddOnChoice.KEEP_PRICE );
	}

	protected void fillButtonComposite( ButtonComposite buttonComposite )
	{
		buttonComposite.addRightAsDefault( actionOk );
		buttonComposite.addRight( actionCancel );
	}

	@Override
	protected void initListeners( )
	{
		super.initListeners( );

	}

	/**
	 * Nothing is bound here; the one condition reaches the UI only through actionOk's enablement.
	 */
	@Override
	protected void bindConditions( ConditionBinder binder )
	{
		
	}

	@Override
	protected void bindModel( ModelBinder binder )
	{
		// Selecting either radio button writes its choice into modificationType, which satisfies
		// condChangeSelected and enables OK.
		binder.bindRadio( rgModification, getModel( ).modificationType );
	}
}
