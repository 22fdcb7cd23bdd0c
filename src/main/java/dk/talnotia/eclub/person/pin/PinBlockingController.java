package dk.talnotia.eclub.person.pin;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.identifier.EntityIdentifierStatus;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller of the dialog for selecting PIN blocking action.
 */
public final class PinBlockingController extends BaseDialogController<PinBlockingModel> {

    /**
     * Obtain the logger instance.
     */
    private static final Logger log = LoggerFactory.getLogger( PinBlockingController.class );

    //
    // ------------------ Instance section ------------------
    //

    private final PinBlockingDialog dialog;

    /**
     * Creates instance of the controller.
     * 
     * @param parent
     *            parent shell
     */
    public PinBlockingController( final Shell parent ) {
        super( new PinBlockingModel() );

        dialog = new PinBlockingDialog( parent, this );

        // The options are put into the model before initController() runs, so they are already in
        // place when the controller finishes initialising.
        getModel().blockOptions.set( EntityIdentifierStatus.getSelectableReasons() );

        initController();
    }

    @Override
    public PinBlockingDialog getDialog() {
        return dialog;
    }

    /**
     * OK only closes the dialog. The chosen reason stays in the model's selectedOption.
     */
    public void ok() {
        close();
    }
}
