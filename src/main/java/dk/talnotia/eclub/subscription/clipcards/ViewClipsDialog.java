/*
 * Read-only dialog that shows one clipcard's details as caption and value label pairs and has a
 * single Close button. fillMainComposite creates the labels, and bindModel then ties each value
 * label field it assigned to a field of ViewClipsModel. The customer key, invoice line key and
 * comment pass through converters that turn them into display text, with a dash shown for anything
 * absent. Closing is handed to the controller's cancel.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewClipsDialog extends
        BaseDialogView<ViewClipsModel, ViewClipsController> {

    private static final Logger log = LoggerFactory.getLogger(ViewClipsDialog.class);


    private ClubLeadLabel lbId;
    private ClubLeadLabel lbName;
    private ClubLeadLabel lbInitialClips;
    private ClubLeadLabel lbClipsLeft;
    private ClubLeadLabel lbCustomerKey;
    private ClubLeadLabel lbAssignedStaffKey;
    private ClubLeadLabel lbInvoiceLineId;
    private ClubLeadLabel lbComment;
    
    /**
     * Pressing Close runs the controller's cancel; the dialog has no other button.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(
            getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Creates the dialog.
     *  @param parent the Shell that parents this.
     * @param controller view controller.
     */
    public ViewClipsDialog(final Shell parent,
            final ViewClipsController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // With two columns, each caption label and the value label created after it share a row,
        // and rows appear in creation order. Spacing is 20 pixels between columns and 10 between
        // rows.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
                .spacing(20, 10).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ID"));
        this.lbId = new ClubLeadLabel(mainComposite);
        // Only the value labels get grid data that grabs and fills horizontal space, so long
        // values widen the right column while captions keep their natural width.
        Layouts.applyGridData(this.lbId).grab(true, false).fill();

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        this.lbName = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbName).grab(true, false).fill();

        new ClubLeadLabel(mainComposite, getCustomText("initialClips"));
        this.lbInitialClips = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbInitialClips).grab(true, false).fill();
        
        new ClubLeadLabel(mainComposite, getCustomText("clipsLeft"));
        this.lbClipsLeft = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbClipsLeft).grab(true, false).fill();
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CUSTOMER"));
        this.lbCustomerKey = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbCustomerKey).grab(true, false).fill();
    
        new ClubLeadLabel(mainComposite, getCustomText("assignedStaffKey"));
        lbAssignedStaffKey = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(lbAssignedStaffKey).grab(true, false).fill();
        
        new ClubLeadLabel(mainComposite, getCustomText("invoiceLineId"));
        this.lbInvoiceLineId = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbInvoiceLineId).grab(true, false).fill();        
        
        new ClubLeadLabel(mainComposite, getCustomText("comment"));
        this.lbComment = new ClubLeadLabel(mainComposite);
        Layouts.applyGridData(this.lbComment).grab(true, false).fill();

    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        
        // These five are bound without a converter, so each label shows the model's string as it
        // stands.
        binder.bindLabel(lbId , getModel().id);
        binder.bindLabel(lbName, getModel().name);
        binder.bindLabel(lbInitialClips, getModel().initialClips);
        binder.bindLabel(lbClipsLeft, getModel().clipsLeft);
        binder.bindLabel(lbAssignedStaffKey, getModel().assignedStaffKey);
        
        binder.bindLabel(lbCustomerKey, getModel().customerKey, // Format person key
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(Object source) {
                        // Any value that is not a FederatedIntegerKey, null included, shows as a
                        // dash; a key is shown in PersonKey's formatted form.
                        if (source instanceof FederatedIntegerKey) {
                            return PersonKey.orNull((FederatedIntegerKey) source).getFormatted();
                        }
                        return "-";
                    }
                });        
        
        
        
        binder.bindLabel(lbInvoiceLineId, getModel().invoiceInlineKey, // Format optional Invoice Inline Key
                new ObjectToStringConverter() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public Object convert(Object source) {
                        // A present sub-key shows only its id as text, so a sub-key with id 42
                        // gives "42"; an absent Optional or a non-Optional value gives a dash.
                        if (source instanceof Optional<?>) {
                            Optional<FederatedIntegerSubKey> subKey = (Optional<FederatedIntegerSubKey>) source;
                            return subKey.transform(sk -> String.valueOf(sk.getId())).or("-");
                        }
                        return "-";
                    }
                });
        
        
        binder.bindLabel(lbComment, getModel().comment, // Format optional comment
                new ObjectToStringConverter() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public Object convert(Object source) {
                        // Unlike the two converters above, this one casts without an instanceof
                        // check, so it expects the bound value to be an Optional; present text is
                        // shown unchanged and absent text as a dash.
                        final Optional<String> commentOptional = (Optional<String>) source;
                        return commentOptional.transform(String::toString).or("-");
                    }
                });
    }
}
