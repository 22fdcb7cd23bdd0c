/*
 * Shows one combo of blocking options, each labelled through the general text lookup for its
 * status value, and writes the user's pick back to the model. The combo's items come from the
 * model's blockOptions list, and the chosen item goes to selectedOption through the model binder.
 * One not-null condition on selectedOption enables the OK action, decorates the combo and feeds
 * the header conditions, so OK stays disabled until an option is picked. OK and Cancel hand off to
 * the controller's ok and cancel.
 */
package dk.talnotia.eclub.person.pin;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SWT dialog for selecting PIN blocking action.
 */
public final class PinBlockingDialog extends BaseDialogView<PinBlockingModel, PinBlockingController> {

    private static final Logger log = LoggerFactory.getLogger( PinBlockingDialog.class );

    /**
     * Holds while selectedOption is non-null; this one instance is reused by the OK action, the
     * combo decoration and the header, so all three switch together.
     */
    private final ICondition condIsOptionSelected = new FieldNotNullCondition( getModel().selectedOption,
            getCustomText( "condOptionIsNotSelected" ) );

    private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_OK" ) ) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is enabled only while the condition holds, so it is disabled while no option is
            // selected.
            return Arrays.asList( new ICondition[] { condIsOptionSelected } );
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ComboViewer cvBlockOption;

    public PinBlockingDialog( final Shell parent, final PinBlockingController controller ) {
        super( parent, controller );
    }

    @Override
    protected void fillMainComposite( final Composite mainComposite ) {
        final FormBuilder formBuilder = new FormBuilder( mainComposite );

        cvBlockOption = ComponentFactory.getCombo( mainComposite );
        cvBlockOption.setLabelProvider( new LabelProvider() {

            @Override
            public String getText( final Object element ) {
                // The cast holds because the combo's input is bound to blockOptions, a list of
                // EntityIdentifierStatus values.
                EntityIdentifierStatus option = (EntityIdentifierStatus) element;
                return getGeneralText( option );
            }
        } );

        formBuilder.addDynamicRow( getCustomText( "lbHowToCancelOldCard" ), cvBlockOption.getControl() );
    }

    @Override
    protected void fillButtonComposite( final ButtonComposite buttonComposite ) {
        buttonComposite.addRight( actionOk );
        buttonComposite.addRight( actionCancel );
    }

    @Override
    protected void bindModel( final ModelBinder binder ) {
        super.bindModel( binder );

        // The combo's items come from blockOptions, and a pick in the combo sets selectedOption,
        // which in turn drives condIsOptionSelected.
        binder.bindInput( cvBlockOption, getModel().blockOptions );
        binder.bindSingleSelection( cvBlockOption, getModel().selectedOption );
    }

    @Override
    protected void bindConditions( final ConditionBinder binder ) {
        super.bindConditions( binder );

        binder.bindDecoration( cvBlockOption.getControl(), new ICondition[] { condIsOptionSelected } );
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Returns the same list the OK action uses, so the header reports the same condition that
        // disables OK.
        return actionOk.getEnablementConditions();
    }
}
