/*
 * Shows the member-card prompt: one label with a custom text built from the expected person's full
 * name, a single Cancel button, and a decoration on the dialog itself. The controller drives
 * everything else; this view only renders personField and reflects correctMemberCard through its
 * condition.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShowUpMemberCardRequiredDialog extends BaseDialogView<ShowUpMemberCardRequiredModel, ShowUpMemberCardRequiredController> {
    private final static Logger log = LoggerFactory.getLogger(ShowUpMemberCardRequiredDialog.class);
    
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadLabel lbInfoText;

    /**
     * The condition holds only when the model status is CHANGED and the flag is true, so with the
     * initial false value it is not met from the moment the dialog opens.
     */
    private ICondition condWrongMemberCard = new FieldCondition<Boolean>(getModel().correctMemberCard, "Wrong member card") {
        @Override
        protected boolean isValid(Boolean value) {
            return getModel().modelStatusNew.get() == ModelStatus.CHANGED && value;
        }
    };

    public ShowUpMemberCardRequiredDialog(final Shell parent, ShowUpMemberCardRequiredController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(final Composite mainComposite) {
        Composite cmMain = new Composite(mainComposite, SWT.NONE);
        cmMain.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        lbInfoText = new ClubLeadLabel(cmMain);
        lbInfoText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionCancel);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected void bindModel(final ModelBinder binder) {
        // The converter turns the person into the full prompt text, not just the name.
        binder.bindLabel(lbInfoText, getModel().personField, new Converter(SimplePersonDTO.class, String.class) {
            public Object convert(Object obj) {
                String name = null;
                // With no person, null is passed on as the name argument to the custom text.
                if (obj != null) {
                    name = ((SimplePersonDTO)obj).getName().getFull();
                }
                return getCustomText("lbInfoText", name);
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The decoration is bound to the dialog as a whole rather than to a single control.
        binder.bindDecoration(this, condWrongMemberCard);
    }


}
