/*
 * Shows the payment cycle configs as a filterable table with Select and Cancel buttons. The Select
 * and Cancel actions call the controller's ok and cancel. fillMainComposite builds a free-text
 * filter over the model's paymentCycles and a list component beneath it. bindModel then ties the
 * table's input to the filter's output and its single selection to selectedPaymentCycleConfig.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentCycleConfigSelectionDialog extends BaseDialogView<PaymentCycleConfigSelectionModel, PaymentCycleConfigSelectionController>
{
   private static final Logger log = LoggerFactory.getLogger( PaymentCycleConfigSelectionDialog.class );

   private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_SELECT" ) )
   {
      @Override
      public void run()
      {
         getController().ok();
      }

   };

   private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) )
   {
      @Override
      public void run()
      {
         getController().cancel();
      }

   };

   private TableViewer paymentCycleTable;

   private FreeTextCollectionFilter<PaymentCycleConfigDTO> freeTextFilter;

   public PaymentCycleConfigSelectionDialog( Shell parent, PaymentCycleConfigSelectionController controller )
   {
      super( parent, controller );
   }

   @Override
   protected void fillMainComposite( Composite mainComposite )
   {
      mainComposite.setLayout( GridLayoutFactory.swtDefaults().numColumns( 1 ).create() );
      // The filter wraps getModel().paymentCycles and exposes a filtered field that the table
      // shows, so typing narrows the visible rows without changing the loaded list.
      freeTextFilter = new FreeTextCollectionFilter<PaymentCycleConfigDTO>( mainComposite, getModel().paymentCycles );

      // The list component also receives actionOk, besides the button bar using it.
      PaymentCycleConfigListComponent component = new PaymentCycleConfigListComponent( mainComposite, actionOk );
      // Fills and grabs space in both directions, with a preferred size of 400 by 200 passed
      // through ScalingTools.scalePoint.
      component.setLayoutData( GridDataFactory.fillDefaults().grab( true, true ).hint( ScalingTools.scalePoint( 400, 200 ) ).create() );
      paymentCycleTable = component.getViewer();
   }

   @Override
   protected void fillButtonComposite( ButtonComposite buttonComposite )
   {
      // Select is the default button, so the default-button key triggers controller.ok.
      buttonComposite.addRightAsDefault( actionOk );
      buttonComposite.addRight( actionCancel );
   }

   @Override
   protected void bindModel( ModelBinder binder )
   {
      // Depends on paymentCycleTable and freeTextFilter already being set by fillMainComposite;
      // until then both are null. The table shows the filtered field rather than paymentCycles
      // directly.
      binder.bindInputAndSingleSelection( paymentCycleTable, freeTextFilter.getFilteredField(), getModel().selectedPaymentCycleConfig );
   }
}
