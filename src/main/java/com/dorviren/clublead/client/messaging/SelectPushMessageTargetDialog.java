/*
 * A dialog for choosing and configuring a push message target: a name, a target type, URLs,
 * authentication settings, and, for some target types, a configuration panel supplied by the
 * controller. fillMainComposite lays out the widgets. bindModel ties each widget to a model field.
 * bindConditions uses conditions built on those model fields to decide decorations, visibility and
 * enablement. initListeners chains model changes: a new target type resets the auth type and the
 * configuration types, and a new configuration type rebuilds the properties panel. The widget
 * fields are null until fillMainComposite runs, so both binding methods must be called after it.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetType;

import dk.talnotia.eclub.person.messaging.PushMessageAuthType;
import dk.talnotia.eclub.util.swt.widget.ActionGlobalKeyAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectPushMessageTargetDialog extends BaseDialogView<SelectPushMessageTargetModel, SelectPushMessageTargetController> {

    private static final Logger log = LoggerFactory.getLogger(SelectPushMessageTargetDialog.class);

    private ClubLeadText txName;

    private ClubLeadText txUrl;

    private ClubLeadLabel lbUsername;

    private ClubLeadText txUsername;

    private ClubLeadLabel lbPassword;

    private ClubLeadText txPassword;

    private ComboViewer cvTargetType;

    private ClubLeadLabel lbAuthType;

    private ComboViewer cvAuthType;

    private ClubLeadText txAuthUrl;

    private ClubLeadLabel lbUseSecurityHeader;

    private ClubLeadButton btUseSecurityHeader;

    private ClubLeadButton btCredentialsPartOfURL;

    private ClubLeadLabel lbSecretKeyName;

    private ClubLeadText txSecretKeyName;

    private ClubLeadLabel lbSecretKey;

    private ClubLeadText txSecretKey;
    
    private Composite comProperties;
    
    private Composite comPropertiesDisposable;
 
    private ClubLeadLabel lbPropertiesType;

    private ComboViewer cvPropertiesType;
    
    private SeparatorComponent scConfiguration;

    /**
     * Field initializers run after the super constructor returns, so getModel() must already
     * return the model at this point. This condition holds when PushMessagePropertyConfiguration
     * lists at least one configuration for the selected target type.
     */
    private final ICondition condUsesConfigurationProperties = Conditions.condition(getModel().selectedTargetType, t -> !PushMessagePropertyConfiguration.getByType(t).isEmpty());
    /**
     * Holds while the model's list of configuration types is not empty, and drives the visibility
     * of the properties type combo.
     */
    private final ICondition condHasConfigurationPropertyTypes = Conditions.fieldNotEmpty(getModel().configurationTypes);

    /**
     * Its real condition is plugged in by updateProperties from whatever the controller's
     * properties controller returns, so OK enablement can follow the validation of that dynamic
     * panel.
     */
    private final DelegateCondition condPropertiesOk = new DelegateCondition();

    /**
     * Holds when the selected target type is one of the types returned by
     * PushMessageTargetType.getSimpleHttpTargetTypes().
     */
    private final ICondition condHttpTargetType = new FieldEqualsCondition<>(getModel().selectedTargetType, getCustomText("condHttpTargetType"), PushMessageTargetType.getSimpleHttpTargetTypes());


    private final ICondition condIsAzureSelected = Conditions.condition(getModel().selectedTargetType, t -> t == PushMessageTargetType.AZURE_REST);

    /**
     * Holds only when the selected auth type is SHARED_ACCESS_SIGNATURE; it switches between the
     * secret key fields and the username/password fields.
     */
    private final ICondition condIsSasAuth = new FieldEqualsCondition<>(getModel().selectedAuthType, getCustomText("condAzureTargetType"), new PushMessageAuthType[]{PushMessageAuthType.SHARED_ACCESS_SIGNATURE });

    private final ICondition condIsNotSasAuth = new NegateCondition(condIsSasAuth, getCustomText("condIsNotSasAuth"));

    private final ICondition condNameNotEmpty = new FieldNotNullCondition<>(getModel().name, getCustomText("condNameEmpty"));

    private final ICondition condTargetTypeSelected = Conditions.fieldNotNull(getModel().selectedTargetType, getCustomText("condTargetTypeNotSelected"));

    /**
     * Holds when the credentialsPartOfURL flag equals false, that is, while the checkbox is
     * unchecked; its message text is empty.
     */
    private final ICondition condCredentialsPartOfURL = new FieldEqualsCondition<>(getModel().credentialsPartOfURL, "", false);

    /**
     * Used for enablement of the username and password fields, combining the HTTP target type
     * check with the unchecked credentials flag.
     */
    private final ICondition condUsernameAndPasswordEnabled = new GateCondition(condHttpTargetType, condCredentialsPartOfURL);

    /**
     * Pairs the non-null username check with the unchecked credentials flag, so the username only
     * matters while credentials are not embedded in the URL; the password condition below follows
     * the same pattern.
     */
    private final ICondition condUsernameNotEmpty = new GateCondition(condCredentialsPartOfURL, new FieldNotNullCondition<>(getModel().username, getCustomText("condUsernameEmpty")));

    private final ICondition condPasswordNotEmpty = new GateCondition(condCredentialsPartOfURL, new FieldNotNullCondition<>(getModel().password, getCustomText("condPasswordEmpty")));

    private final ICondition condUrlNotEmpty = new FieldNotNullCondition<>(getModel().url, getCustomText("condUrlEmpty"));

    /**
     * Validity is decided by whether the java.net.URL constructor accepts the string. A value with
     * no protocol, such as "hooks/push", throws MalformedURLException and fails; one with a known
     * protocol such as http parses and passes. No connection is made.
     */
    private final ICondition condUrlValid = new GateCondition(condUrlNotEmpty, new FieldCondition<String>(getModel().url, getCustomText("condUrlNotValid")) {
        @Override
        protected boolean isValid(String value) {
            try {
                new URL(value);
                return true;
            } catch (MalformedURLException e) {
                return false;
            }
        }
    });

    private final ICondition condAuthUrlNotEmpty = new FieldNotNullCondition<>(getModel().authUrl, getCustomText("condAuthUrlEmpty"));

    /**
     * The same URL parse check as for the main URL, applied to the model's authUrl.
     */
    private final ICondition condAuthUrlValid = new GateCondition(condAuthUrlNotEmpty, new FieldCondition<String>(getModel().authUrl, getCustomText("condAuthUrlNotValid")) {
        @Override
        protected boolean isValid(String value) {
            try {
                new URL(value);
                return true;
            } catch (MalformedURLException e) {
                return false;
            }
        }
    });

    /**
     * Pairs the Azure target type with the auth URL checks, so the auth URL is tied to the Azure
     * case.
     */
    private final GateCondition condIsAzureAndIsValidURL = new GateCondition(condIsAzureSelected, new MergeCondition(condAuthUrlNotEmpty, condAuthUrlValid));

    private final ICondition condSecretKeyNameNotEmpty = new FieldNotNullCondition<>(getModel().secretKeyName, getCustomText("condSecretKeyNameNotEmpty"));

    private final ICondition condSecretKeyNotEmpty = new FieldNotNullCondition<>(getModel().secretKey, getCustomText("condSecretKeyNotEmpty"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The list is built on each call. Name, target type and URL checks appear
            // unconditionally. Credential and Azure auth URL checks are paired with a non-SAS type
            // that has no configuration properties; secret key checks are paired with SAS; the
            // dynamic panel's condition is paired with types that use configuration properties.
            return Arrays.asList(
                    condNameNotEmpty,
                    condTargetTypeSelected,
                    new GateCondition(Conditions.and(condIsNotSasAuth, condUsesConfigurationProperties.negate()), condUsernameNotEmpty, condPasswordNotEmpty, condIsAzureAndIsValidURL),
                    new GateCondition(condIsSasAuth, condSecretKeyNameNotEmpty, condSecretKeyNotEmpty),
                    condUrlValid,
                    condUrlNotEmpty,
                    new GateCondition(condUsesConfigurationProperties, condPropertiesOk)
                    );
        }
        @Override
        public void run() {
            // The dialog holds no save logic itself; OK is handled entirely by the controller.
            getController().actionOk();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            // Cancel is likewise delegated to the controller.
            getController().cancel();
        }
    };

    private ClubLeadLabel lbAuthUrl;

    private ClubLeadLabel lbCredentialsPartOfURL;

    protected SelectPushMessageTargetDialog(Shell parent, SelectPushMessageTargetController controller) {
        super(parent, controller);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns: each row is a label followed by its control, so the creation order below is
        // the on-screen row order.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 50);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbTargetType"));
        cvTargetType = ComponentFactory.getCombo(mainComposite);
        cvTargetType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvTargetType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                PushMessageTargetType targetType = (PushMessageTargetType) element;
                // The combo shows localized text looked up from the enum value itself rather than
                // its name.
                return SelectPushMessageTargetDialog.getGeneralText(targetType);
            }
        });

        lbAuthType = new ClubLeadLabel(mainComposite, getCustomText("lbAuthType"));
        cvAuthType = ComponentFactory.getCombo(mainComposite);
        cvAuthType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvAuthType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                PushMessageAuthType authType = (PushMessageAuthType) element;
                return SelectPushMessageTargetDialog.getGeneralText(authType);
            }
        });

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_URL"));
        txUrl = new ClubLeadText(mainComposite, 450);
        txUrl.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbAuthUrl = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AUTH_URL"));
        txAuthUrl = new ClubLeadText(mainComposite, 450);
        txAuthUrl.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbUseSecurityHeader = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_USE_SECURITY_HEADER"));
        // A check-style button bound to the useSecurityHeader flag in bindModel.
        btUseSecurityHeader = new ClubLeadButton(mainComposite, SWT.CHECK);
        Layouts.applyGridData(btUseSecurityHeader).fillDefaults();

        lbCredentialsPartOfURL = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CREDENTIALS_PART_OF_URL"));
        btCredentialsPartOfURL = new ClubLeadButton(mainComposite, SWT.CHECK);
        Layouts.applyGridData(btCredentialsPartOfURL).fillDefaults();

        lbSecretKeyName = new ClubLeadLabel(mainComposite, getCustomText("lbSecretKeyName"));
        txSecretKeyName = new ClubLeadText(mainComposite, 200);
        txSecretKeyName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbSecretKey = new ClubLeadLabel(mainComposite, getCustomText("lbSecretKey"));
        txSecretKey = new ClubLeadText(mainComposite, 500);
        // The echo character masks the secret key as it is typed, as the password field does
        // below.
        txSecretKey.setEchoChar('*');
        txSecretKey.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbUsername = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_USERNAME"));
        txUsername = new ClubLeadText(mainComposite, 50);
        txUsername.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbPassword = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PASSWORD"));
        txPassword = new ClubLeadText(mainComposite, 50);
        txPassword.setEchoChar('*');
        txPassword.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        lbPropertiesType = new ClubLeadLabel(mainComposite, getCustomText("lbPropertiesType"));
        // The properties type combo is created with getNameCombo, unlike the other combos, which
        // use getCombo.
        cvPropertiesType = ComponentFactory.getNameCombo(mainComposite);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(cvPropertiesType.getControl());
        
        // An empty host that spans both columns. updateProperties places the per-type
        // configuration panel inside it, so the panel can be replaced without touching the other
        // rows.
        comProperties = new Composite(mainComposite, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comProperties);
        GridDataFactory.fillDefaults().span(2,1).grab(true, false).applyTo(comProperties);

        // Builds the panel for whatever target type the model holds when the dialog opens.
        updateProperties();
    }

    /**
     * Rebuilds the configuration panel from scratch. It first disposes any previous panel, then
     * returns early when the selected target type has no property configurations, leaving the host
     * empty. Otherwise it creates a new panel with a separator and asks the controller to fill its
     * inner composite.
     */
    private void updateProperties() {
        if (comPropertiesDisposable != null) {
            comPropertiesDisposable.dispose();
        }
        if (PushMessagePropertyConfiguration.getByType(getModel().selectedTargetType.get()).isEmpty()) {
            return;
        }
        comPropertiesDisposable = new Composite(comProperties, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comPropertiesDisposable);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(comPropertiesDisposable);

        scConfiguration = new SeparatorComponent(comPropertiesDisposable, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getGeneralText("_eClub_CONFIGURATION"));

        // This local shadows the comProperties field; it is the separator's inner composite, not
        // the outer host.
        Composite comProperties = scConfiguration.getInnerComposite();
        // Whatever condition the controller returns for the new panel becomes the delegate checked
        // by actionOk for configuration-based types.
        condPropertiesOk.setCondition(getController().createPropertiesController(comProperties));
        // After controls are added under an existing parent, the layout must be recomputed for the
        // new panel to show and size correctly.
        layoutChanged(comProperties);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Both buttons go on the right, OK placed before Cancel.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The super call keeps any bindings the base dialog sets up before the dialog-specific
        // ones are added.
        super.bindConditions(binder);
        binder.bindDecoration(txName.getControl(), condNameNotEmpty);
        binder.bindDecoration(txUrl.getControl(), condUrlValid);
        binder.bindDecoration(txUrl.getControl(), condUrlNotEmpty);
        binder.bindDecoration(txUsername.getControl(), condUsernameNotEmpty);
        binder.bindDecoration(txPassword.getControl(), condPasswordNotEmpty);
        // A single decoration covers both auth URL checks, empty and malformed.
        binder.bindDecoration(txAuthUrl.getControl(), condAuthUrlNotEmpty, condAuthUrlValid);
        binder.bindDecoration(txSecretKeyName.getControl(), condSecretKeyNameNotEmpty);
        binder.bindDecoration(txSecretKey.getControl(), condSecretKeyNotEmpty);
        binder.bindDecoration(cvTargetType.getControl(), condTargetTypeSelected);

        // The credentials-in-URL checkbox and its label are shown only for simple HTTP target
        // types.
        binder.bindVisibility(condHttpTargetType, this, btCredentialsPartOfURL.getControl(), lbCredentialsPartOfURL.getControl());
        binder.bindEnablement(txUsername.getControl(), condUsernameAndPasswordEnabled);
        binder.bindEnablement(txPassword.getControl(), condUsernameAndPasswordEnabled);

        // The auth type combo and the auth URL row appear only when the Azure target type is
        // selected.
        binder.bindVisibility(condIsAzureSelected, this,
                lbAuthType.getControl(), cvAuthType.getControl(), txAuthUrl.getControl(), lbAuthUrl.getControl());
        binder.bindVisibility(condIsSasAuth, this,
                txSecretKey.getControl(), txSecretKeyName.getControl(), lbSecretKey.getControl(), lbSecretKeyName.getControl());
        // The auth URL row, the security header row and the credential rows are named in several
        // visibility bindings (Azure, non-SAS and no configuration properties), so a change to one
        // of those conditions can affect them.
        binder.bindVisibility(condIsNotSasAuth, this,
                lbUsername.getControl(), txUsername.getControl(), lbPassword.getControl(), txPassword.getControl(), lbUseSecurityHeader.getControl(), btUseSecurityHeader.getControl(), lbAuthUrl.getControl(), txAuthUrl.getControl());
        
        binder.bindVisibility(condUsesConfigurationProperties.negate(), this,
        		lbAuthUrl.getControl(), txAuthUrl.getControl(), lbUseSecurityHeader.getControl(), btUseSecurityHeader.getControl(), lbUsername.getControl(), txUsername.getControl(), lbPassword.getControl(), txPassword.getControl());
        // The properties type row shows only when the current target type offers at least one
        // configuration type.
        binder.bindVisibility(condHasConfigurationPropertyTypes, this,
        		lbPropertiesType.getControl(), cvPropertiesType.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each text widget is bound to the model field of the same meaning. The conditions above
        // watch those model fields, so they are re-evaluated as the user types.
        binder.bindText(txName, getModel().name);
        binder.bindText(txUrl, getModel().url);
        binder.bindText(txAuthUrl, getModel().authUrl);
        binder.bindText(txUsername, getModel().username);
        binder.bindText(txPassword, getModel().password);
        binder.bindCheck(btUseSecurityHeader, getModel().useSecurityHeader);
        binder.bindCheck(btCredentialsPartOfURL, getModel().credentialsPartOfURL);
        binder.bindSingleSelection(cvTargetType, getModel().selectedTargetType);
        // The combos take both their item list and their selection from the model, which is why
        // the listeners below can change the choices by setting model fields.
        binder.bindInputAndSingleSelection(cvAuthType, getModel().authTypes, getModel().selectedAuthType);
        binder.bindText(txSecretKeyName, getModel().secretKeyName);
        binder.bindText(txSecretKey, getModel().secretKey);
        binder.bindInputAndSingleSelection(cvTargetType, getModel().targetTypes, getModel().selectedTargetType);
        binder.bindInputAndSingleSelection(cvPropertiesType, getModel().configurationTypes, getModel().selectedConfigurationType);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Pressing Enter anywhere in the dialog triggers actionOk, under that action's enablement
        // conditions.
        new ActionGlobalKeyAdapter(actionOk, this, SWT.CR);

        // When the credentials move into the URL, the separate username and password are cleared,
        // so stale values are not kept alongside them.
        getModel().credentialsPartOfURL.addListener((o, n) -> {
            if (Boolean.TRUE.equals(n)) {
                getModel().password.set(null);
                getModel().username.set(null);
            }
        });

        getModel().selectedTargetType.addListener((o, n) -> {
            // Both null checks guard the isSimpleHttpRequest calls on the first selection or on
            // clearing. The flag is cleared only when leaving a simple HTTP type for a non-simple
            // one, because the checkbox is hidden for the latter and could not be unchecked there.
            if (o != null && n != null && o.isSimpleHttpRequest() && !n.isSimpleHttpRequest()) {
                getModel().credentialsPartOfURL.set(false);
            }
            // Every target type change resets the auth type to ACCESS_CONTROL_SERVICE, whatever it
            // was before.
            getModel().selectedAuthType.set(PushMessageAuthType.ACCESS_CONTROL_SERVICE);
            
            // changing the targetType will update the available configuration types
            getModel().configurationTypes.set(PushMessagePropertyConfiguration.getByType(n));
            // Clearing the selection notifies the configuration type listener when the previous
            // value was not null, which rebuilds the properties panel for the new target type.
            getModel().selectedConfigurationType.set(null);
        });
        
        // Any change of configuration type rebuilds the dynamic panel, including a change to null.
        getModel().selectedConfigurationType.addListener((o, n) -> {updateProperties();});
    }
}
