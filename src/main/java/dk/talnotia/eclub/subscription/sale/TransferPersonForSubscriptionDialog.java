/*
 * Builds the view for the transfer-or-keep choice and ties each control to the shared model and to
 * conditions that drive enablement, tooltips and visibility. Field initializers create the
 * conditions first. fillMainComposite then lays out an explanatory label and a group holding the
 * transfer radio, a center picker, child and secondary-member sections, and the keep radio.
 * bindConditions attaches the conditions to those widgets, and bindModel links radios, picker and
 * checkboxes to model fields, so the controller reads the user's choices from the model on OK. The
 * OK action's enablement combines an option-chosen check with a gate over the transfer option and
 * the chosen center.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.person.AutoTransferHeadOfficeCorporateMemberActionCheckerClient;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferPersonForSubscriptionDialog extends
        BaseDialogView<TransferPersonForSubscriptionModel, TransferPersonForSubscriptionController> {

    private static final Logger log = LoggerFactory.getLogger(TransferPersonForSubscriptionDialog.class);

    /**
     * True only for ACTIVE, so TEMPORARYINACTIVE counts as not active here, unlike the
     * controller's preselection check.
     */
    private final ICondition condMemberIsActive = new SimpleCondition("") {

        @Override
        protected boolean isValid() {
            return getModel().person.get().getStatus() == PersonStatus.ACTIVE;
        }
    };
    /**
     * Negation of the active check; its text key names the active state that makes it fail.
     */
    private final ICondition condMemberIsNotActive = new NegateCondition(condMemberIsActive,
            getCustomText("condMemberIsActive"));

    /**
     * Tests the center the client is logged into, read from the cache on each evaluation, not the
     * transfer center picked in the dialog.
     */
    private final ICondition condIsHeadOffice = new SimpleCondition(getCustomText("condIsNotHeadOffice")) {

        @Override
        protected boolean isValid() {
            return DataCache.getCenter().getCenterType().isHeadOffice();
        }
    };
    /**
     * Holds when the head office corporate check is false for the person and the model's transfer
     * center, so its result can change as the picker changes.
     */
    private final ICondition condNotCorporateFromHeadOffice = new SimpleCondition(
            getCustomText("condCorporateFromHeadOffice")) {

        @Override
        protected boolean isValid() {
            return !AutoTransferHeadOfficeCorporateMember.check(getModel().person.get(), getModel().transferCenter
                    .get().getKey(), AutoTransferHeadOfficeCorporateMemberActionCheckerClient.INSTANCE);
        }
    };
    /**
     * Requires TRANSFER_INACTIVE_PERSON rights on the person's home center, which the extractor
     * looks up from the person key.
     */
    private final ICondition condTransferInactivePerson = new FieldSecurityCondition(getModel().person,
            Actions.TRANSFER_INACTIVE_PERSON, new IScopeExtractor<PersonDTO>() {

                @Override
                public Set<Scope> getScopes(PersonDTO value) {
                    return Collections.singleton((Scope) ScopeProvider.getGlobal().getCenter(value.getPersonKey()));
                }
            });
    /**
     * Fails while transferOption has no value; that field is created without an initial value,
     * unlike the two checkbox fields.
     */
    private final ICondition condOptionSelected = new FieldNotNullCondition(getModel().transferOption,
            "condOptionNotSelected");
    /**
     * Used only as the first member of the OK action's gate, so it carries empty text.
     */
    private final ICondition condTransferOptionSelected = new FieldEqualsCondition<Boolean>(getModel().transferOption,
            "", true);
    private final ICondition condTransferCenterSelected = new FieldNotNullCondition(getModel().transferCenter,
            "condTransferCenterNotSelected");

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK needs an option chosen, plus the gate pairing the transfer option with a chosen
            // transfer center.
            return Arrays.asList(condOptionSelected, new GateCondition(condTransferOptionSelected,
                    condTransferCenterSelected));
        }
    };
    /**
     * Gates the transfer radio on the head office corporate case not applying, the person not
     * being ACTIVE, and the inactive-transfer right.
     */
    private final ICondition condCanSelectTransferAndSell = new GateCondition(condNotCorporateFromHeadOffice,
            condMemberIsNotActive, condTransferInactivePerson);
    /**
     * Adds the logged-in head office check to the transfer radio's conditions for enabling the
     * center picker.
     */
    private final ICondition condCanSelectCenterScope = new GateCondition(condNotCorporateFromHeadOffice, condMemberIsNotActive,
            condTransferInactivePerson, condIsHeadOffice);
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };
    /**
     * Holds the transfer and keep radios; bound to transferOption in bindModel.
     */
    private ClubLeadRadioGroup transferPersonGroup;
    private ScopeComponent scTransferCenter;
    private ClubLeadButton btTransfer;
    private ClubLeadButton btTransferChildren;
    /**
     * Container for the children checkbox and list, shown or hidden as a whole.
     */
    private Composite transferChildren;
    private Composite transferSecondaryMembers;
    private ClubLeadButton btTransferSecondaryMembers;
    private SeparatorComponent isSecondaryMember;
    private ClubLeadButton btKeepOther;

    public TransferPersonForSubscriptionDialog(Shell parent, TransferPersonForSubscriptionController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        GridLayout mainCompositeLayout = GridLayoutFactory.swtDefaults().numColumns(1).create();
        mainComposite.setLayout(mainCompositeLayout);

        // The person's home center, looked up by person key; its name feeds both the explanatory
        // label and the keep radio.
        CenterInfo customerCenter = ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey());
        // Home center name first, logged-in center name second.
        Object[] params = new Object[] { customerCenter.getName(), DataCache.getCenter().getName() };
        ClubLeadLabel lbAnotherClub = new ClubLeadLabel(mainComposite,
                getCustomText("customerHomeClubNotLocalClub", params), SWT.WRAP);
        // The 650 width hint makes the wrapped label break at about 650 pixels.
        lbAnotherClub.setLayoutData(GridDataFactory.swtDefaults().hint(650, SWT.DEFAULT).create());

        // Statuses other than ACTIVE and TEMPORARYINACTIVE need the inactive-sale right; this
        // right then filters the centers the picker offers.
        Actions requiredActionForSale = getModel().person.get().getStatus() != PersonStatus.ACTIVE
                && getModel().person.get().getStatus() != PersonStatus.TEMPORARYINACTIVE ? Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON
                : Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON;

        final Group optionGroup = new Group(mainComposite, SWT.NONE);
        optionGroup.setText(getCustomText("grSelectOptionForMember"));
        // Two columns so the transfer radio and the center picker sit side by side; later rows
        // span both columns.
        optionGroup.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 0).create());
        optionGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(0, 10).create());
        transferPersonGroup = new ClubLeadRadioGroup();
        btTransfer = new ClubLeadButton(optionGroup,
                getCustomText("btTransfer", DataCache.getCenter().getName()), SWT.RADIO);
        // true is the value this radio writes to transferOption when selected.
        transferPersonGroup.add(btTransfer, true);
        // The picker shows only center scopes, only in the home center's country, and only where
        // the user holds the required sale right.
        scTransferCenter = new ScopeComponent(optionGroup, TreeType.MEMBERS);
        scTransferCenter.addViewFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scTransferCenter.addViewFilter(new CountryScopeFilter(ScopeProvider.getGlobal()
                .getCenter(getModel().person.get().getPersonKey()).getCountryInfo()));
        scTransferCenter.addViewFilter(new SecurityScopeFilter(requiredActionForSale, SecurityHandlerManager
                .getInstance().getSecurityResolver()));
        // The inactive-transfer right is added as a filter only when the head office corporate
        // case does not apply, checked once against the model's transfer center when the view is
        // built.
        if (!AutoTransferHeadOfficeCorporateMember.check(getModel().person.get(), getModel().transferCenter.get()
                .getKey(), AutoTransferHeadOfficeCorporateMemberActionCheckerClient.INSTANCE)) {
            scTransferCenter.addViewFilter(new SecurityScopeFilter(Actions.TRANSFER_INACTIVE_PERSON, SecurityHandlerManager
                    .getInstance().getSecurityResolver()));
        }

        transferChildren = new Composite(optionGroup, SWT.NONE);
        transferChildren.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        // Spans both columns and is indented 20 pixels under the transfer radio.
        transferChildren.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(20, 0).create());
        btTransferChildren = new ClubLeadButton(transferChildren,
                getCustomText("btAlsoTransferFollowingChildren"), SWT.CHECK);
        TransferChildrenUtil.addChildren(transferChildren, getModel().person.get());

        transferSecondaryMembers = new Composite(optionGroup, SWT.NONE);
        transferSecondaryMembers.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        transferSecondaryMembers.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(20, 0).create());
        btTransferSecondaryMembers = new ClubLeadButton(transferSecondaryMembers,
                getCustomText("btAlsoTransferFollowingSecondaryMembers"), SWT.CHECK);
        // Adds one bulleted label per secondary member, which makes a server call while the view
        // is built.
        TransferSecondaryMemberUtil.addSecondaryMembers(transferSecondaryMembers, getModel().person.get());

        // Warning section about the person being a secondary member; its visibility is bound in
        // bindConditions.
        isSecondaryMember = new SeparatorComponent(optionGroup, GridLayoutFactory.swtDefaults().numColumns(1).create(),
                getGeneralText("_eClub_SECONDARY_MEMBERSHIP"));
        isSecondaryMember.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
        new ClubLeadLabel(isSecondaryMember.getInnerComposite(), getCustomText("lbIsSecondaryMembersWarning"));

        btKeepOther = new ClubLeadButton(optionGroup,
                getCustomText("btKeepOther", customerCenter.getName()), SWT.RADIO);
        btKeepOther.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(0, 10).create());
        // Registered with false, so choosing it sets transferOption to false and the controller
        // skips the transfer.
        transferPersonGroup.add(btKeepOther, false);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Disabled in the head office corporate case, where the controller has already preselected
        // transfer.
        binder.bindEnablementAndTooltip(btKeepOther.getControl(), condNotCorporateFromHeadOffice);
        binder.bindEnablementAndTooltip(btTransfer.getControl(), condCanSelectTransferAndSell);
        binder.bindEnablementAndTooltip(scTransferCenter, condCanSelectCenterScope);
        // Visibility conditions are created for the current person at bind time; the
        // secondary-member ones call the server each time they are evaluated.
        binder.bindVisibility(transferChildren, TransferChildrenUtil.getVisibilityCondition(getModel().person.get()));
        binder.bindVisibility(
                transferSecondaryMembers,
                TransferSecondaryMemberUtil.getVisibilityCondition(getModel().person.get()));
        binder.bindVisibility(
                isSecondaryMember,
                TransferSecondaryMemberUtil.getVisibilityConditionForSecondaryMember(getModel().person.get()));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The picker writes the chosen center into transferCenter, which the controller passes to
        // the transfer on OK.
        binder.bindScope(scTransferCenter, getModel().transferCenter);
        binder.bindRadio(transferPersonGroup, getModel().transferOption);
        binder.bindCheck(btTransferChildren, getModel().transferChildren);
        binder.bindCheck(btTransferSecondaryMembers, getModel().transferSecondaryMembers);
    }
}
