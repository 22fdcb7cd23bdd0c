/*
 * Defines the view for the general-ledger transaction dialog and ties it to its model and
 * controller through the base dialog view. The OK and Cancel actions do no work of their own and
 * forward to the controller's ok() and cancel(). bindModel links the amount widget and the comment
 * widget to the model's amount and text fields. The button area places OK as the default button
 * with Cancel beside it.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateGLTransactionDialog extends BaseDialogView<CreateGLTransactionModel, CreateGLTransactionController> {

    private static final Logger log = LoggerFactory.getLogger(CreateGLTransactionDialog.class);

    private ClubLeadCurrencyText txAmount;
    private Text txComment;
    private LocalAccountComponent accountComponent;
    private DateComboBox dateCombo;
    private SelectPaymentAgreementController selectPaymentAgreementController;

    /**
     * The label comes from the general text bundle, and running the action calls the controller,
     * which closes the dialog.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override public void run() {
            getController().ok();
        }
    };

    /**
     * Cancel goes through the controller's inherited cancel(), so the view holds no closing logic
     * itself.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override public void run() {
            getController().cancel();
        }
    };

    public CreateGLTransactionDialog(Shell parent, CreateGLTransactionController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The amount is bound as a BigDecimal, so the model's amount field holds a numeric value
        // instead of raw text.
        binder.bindBigDecimal(txAmount, getModel().amount);
        binder.bindText(txComment, getModel().text);

        // The base binding runs after the two fields specific to this dialog are registered.
        super.bindModel(binder);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default right-hand button, and Cancel is added to the right after it.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }
}
