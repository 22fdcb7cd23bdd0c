/*
 * Shows the countdown: a label bound to the model's secondsLeft and two buttons whose actions call
 * the controller. The controller's thread sets the model, and the binding shows each new value in
 * the label.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CountDownDialog extends BaseDialogView<CountDownModel, CountDownController> {
    private static final Logger log = LoggerFactory.getLogger(CountDownDialog.class);

    /**
     * Both actions delegate to the controller, which records the result and closes the dialog.
     */
    private final ClubLeadAction actionContinue = new ClubLeadAction(getCustomText("actionContinue")) {
        public void run() {
            getController().actionContinue();
        }
    };

    private final ClubLeadAction actionLogout = new ClubLeadAction(getCustomText("logout")) {
        public void run() {
            getController().actionLogout();
        }
    };

    private ClubLeadLabel lbSecondsLeft;

    /**
     * Package-private, so it is built by CountDownController in the same package.
     */
    CountDownDialog(Shell parent, CountDownController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        // Starts empty; the binding fills it from the model.
        lbSecondsLeft = new ClubLeadLabel(mainComposite, "");
        formBuilder.addFullRow(getCustomText("lbSecondsLeft"), lbSecondsLeft.getControl());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Continue is the default button, so pressing Enter keeps the session.
        buttonComposite.addRightAsDefault(actionContinue);
        buttonComposite.addRight(actionLogout);
    }

    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // This binding needs lbSecondsLeft to have been created by fillMainComposite, or it would
        // bind a null label.
        binder.bindLabel(lbSecondsLeft, getModel().secondsLeft);
    }
}
