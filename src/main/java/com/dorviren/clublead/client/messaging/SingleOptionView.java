/*
 * Builds one row of a messaging-option editor in a ten-column grid: a remove button, rank,
 * delivery method, address type, category, template, schedule, delay, charge checkbox and charge
 * product. The condition fields read model fields, and bindConditions attaches them to widgets as
 * decorations, enablement or tooltips. bindModel ties each widget to its model field, and the
 * actions hand their work to the controller. Toggling the model's displayHeaders field adds or
 * removes a row of header labels above the controls. Choosing the LETTER delivery method resets
 * the delay to zero.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class SingleOptionView extends BaseView<SingleOptionModel, SingleOptionController> {

    /**
     * Lower bound given to the delay field, and the value the delay is reset to when the method
     * becomes LETTER.
     */
    private static final int DELAY_MIN_VALUE = 0;

    private static final int DELAY_FIELD_WIDTH = 65;

    private ComboViewer cvRanking;
    private ComboViewer cvMethod;
    private ComboViewer cvAddressType;
    private ComboViewer cvCategory;

    private ClubLeadText txTemplate;

    private ClubLeadLabel lbRemove;
    private ClubLeadLabel lbRank;
    private ClubLeadLabel lbMethod;
    private ClubLeadLabel lbAddressType;
    private ClubLeadLabel lbCategory;
    private ClubLeadLabel lbTemplate;
    private ClubLeadLabel lbSchedule;
    private ClubLeadLabel lbDelay;
    private ClubLeadNumberText txDelay;

    private ClubLeadButton btRmove;
    private ClubLeadLabel lbCharged;
    private ClubLeadLabel lbChargeProduct;
    private ComboViewer cvChargeProducts;
    private ClubLeadButton btCharge;

    private final ICondition condRankingNotNull = new FieldNotNullCondition(getModel().ranking, getCustomText("condRankingNotSet"));
    private final ICondition condMethodNotNull = new FieldNotNullCondition(getModel().method, getCustomText("condMethodNotSet"));
    private final ICondition condAddressTypeNotNull = new FieldNotNullCondition(getModel().messageAddressTypeSelectionField, getCustomText("condAddressTypeNotSet"));
    /**
     * Fails when the address type list is null or no longer contains the selected type, for
     * example after a new list replaces the one the selection came from.
     */
    private final ICondition condAddressTypeSelectionMatch = new FieldCondition<Collection<MessageAddressType>>(getModel().messageAddressTypeInputField, getCustomText("condAddressTypeSelectionMatch")) {
        @Override
        protected boolean isValid(Collection<MessageAddressType> value) {
            return value != null && value.contains(getModel().messageAddressTypeSelectionField.get());
        }
    };
    /**
     * Has no message text, so on its own it only drives the delay field's enablement. It is also
     * an input to the gate condition below.
     */
    private final ICondition condMethodNotLetter = new FieldNotEqualsCondition(getModel().method, null, MessageDeliveryMethod.LETTER);
    private final ICondition condTemplateNotNull = new FieldNotNullCondition(getModel().template, getCustomText("condTemplateNotSet"));
    private final ICondition condDelayNotNull = new FieldNotNullCondition(getModel().delay, getCustomText("condDelayNotSet"));
    /**
     * Used on the delay field and in getConditions in place of the plain delay not-null check, so
     * the delay requirement is tied to the method check.
     */
    private final ICondition condCheckMethodAndDelay = new GateCondition(condMethodNotLetter, condDelayNotNull);
    /**
     * Only a non-null method whose isChargeable() returns true passes. It controls whether the
     * charge checkbox is enabled and what its tooltip says.
     */
    private final ICondition condMessageMethodChargable = new FieldCondition<MessageDeliveryMethod>(getModel().method, getCustomText("condMessageMethodNotChargeable")) {
        public boolean isValid(MessageDeliveryMethod value) {
            return value != null && value.isChargeable();
        }
    };
    /**
     * Passes only when charge is exactly true, so the charge product combo is disabled until the
     * checkbox is ticked.
     */
    private final ICondition condChargeSelected = new FieldEqualsCondition(getModel().charge, getCustomText("condChargingNotSelected"), true);

    private final ClubLeadAction actionRemove = new ClubLeadAction(ImageButtonType.REMOVE) {

        @Override
        public void run() {
            getController().actionRemove();
        }

    };

    private final ClubLeadAction actionSelectTemplate = new ClubLeadAction(ImageButtonType.EDIT) {

        @Override
        public void run() {
            getController().actionSelectTemplate();
        }

        // Choosing a template is blocked until a delivery method is set.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condMethodNotNull);
        }

    };

    private final ClubLeadAction actionEditSchedule = new ClubLeadAction(getCustomText("actionEditSchedule"), ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEditSchedule();
        }

    };

    public SingleOptionView(Composite parent, SingleOptionController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(10).spacing(5, SWT.DEFAULT).create());

        btRmove = new ClubLeadButton(this, actionRemove);
        btRmove.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        cvRanking = ComponentFactory.getCombo(this);
        // Ranks are fixed at 1 to 9. The selection is a plain Integer bound to the model's ranking
        // field.
        cvRanking.setInput(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
        cvRanking.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(50, SWT.DEFAULT).create());

        cvMethod = ComponentFactory.getTypeCombo(this);
        cvMethod.setInput(MessageDeliveryMethod.getAll());
        // Sorts by the localized display text rather than declaration order, so the order follows
        // the user's language.
        cvMethod.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                return getGeneralText((Localizable) e1).compareTo(getGeneralText((Localizable) e2));
            }
        });
        cvMethod.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

        // No input is set here, because bindModel supplies both the list and the selection from
        // the model.
        cvAddressType = ComponentFactory.getTypeCombo(this);
        cvAddressType.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

        cvCategory = ComponentFactory.getCombo(this);
        cvCategory.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Every element must be a MessageCategoryDTO, or the cast throws.
                return ((MessageCategoryDTO) element).getName();
            }
        });

        // A nested two-column composite with zero margins keeps the template text and its button
        // together in a single cell of the outer grid.
        Composite cmTemplate = new Composite(this, SWT.NONE);
        cmTemplate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());

        txTemplate = new ClubLeadText(cmTemplate);
        // Read-only display: the value changes only through the model, normally after the
        // select-template action.
        txTemplate.setEnabled(false);
        txTemplate.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

        new ClubLeadButton(cmTemplate, actionSelectTemplate);

        new ClubLeadButton(this, actionEditSchedule);

        // The minimum is 0 and no maximum is given (null).
        txDelay = new ClubLeadNumberText(this, DELAY_MIN_VALUE, null);
        txDelay.setLayoutData(GridDataFactory.swtDefaults().hint(DELAY_FIELD_WIDTH, SWT.DEFAULT).create());

        btCharge = new ClubLeadButton(this, getCustomText("btCharge"), SWT.CHECK);

        cvChargeProducts = ComponentFactory.getCombo(this);
        cvChargeProducts.setLabelProvider(new LabelProvider() {         
            @Override
            public String getText(Object element) {
                // The charge product list must hold only MasterProductInterface instances, or the
                // cast throws.
                MasterProductInterface serviceProduct = (MasterProductInterface) element;
                return serviceProduct.getName();
            }
        });

    }

    public void createHeaders() {
        // Header labels must precede the row controls, so the row is rebuilt after them
        for (Control child : getChildren()) {
            // Disposing every child also clears any header labels left from an earlier call, so
            // repeated calls do not pile up labels.
            child.dispose();
        }

        lbRemove = new ClubLeadLabel(this);
        lbRank = new ClubLeadLabel(this, getGeneralText("_eClub_RANK"));
        lbMethod = new ClubLeadLabel(this, getGeneralText("_eClub_METHOD"));
        lbAddressType = new ClubLeadLabel(this, getGeneralText("_eClub_TYPE"));
        lbCategory = new ClubLeadLabel(this, getGeneralText("_eClub_MESSAGING_CATEGORY"));
        lbTemplate = new ClubLeadLabel(this, getGeneralText("_eClub_TEMPLATE"));
        lbSchedule = new ClubLeadLabel(this, getGeneralText("_eClub_SCHEDULE"));
        lbDelay = new ClubLeadLabel(this, getGeneralText("_eClub_DELAY"));
        lbCharged = new ClubLeadLabel(this, getCustomText("lbCharging"));
        lbChargeProduct = new ClubLeadLabel(this, getCustomText("lbChargeProduct"));

        // rebind() follows create() because the widgets the earlier bindings used were just
        // disposed.
        create();
        rebind();
    }

    /**
     * Disposes only the ten labels and keeps the row controls. It must come after createHeaders,
     * since before that the label fields are null.
     */
    public void disposeHeaders() {
        lbRemove.dispose();
        lbRank.dispose();
        lbMethod.dispose();
        lbTemplate.dispose();
        lbSchedule.dispose();
        lbDelay.dispose();
        lbAddressType.dispose();
        lbCategory.dispose();
        lbCharged.dispose();
        lbChargeProduct.dispose();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(cvRanking.getControl(), condRankingNotNull);
        binder.bindDecoration(cvMethod.getControl(), condMethodNotNull);
        // Both the not-null rule and the selection-in-list rule decorate the address type combo.
        binder.bindDecoration(cvAddressType.getControl(), condAddressTypeNotNull, condAddressTypeSelectionMatch);
        binder.bindDecoration(txTemplate.getControl(), condTemplateNotNull);

        // The delay field is disabled while the method is LETTER, and the method listener sets the
        // delay to 0 at that moment.
        binder.bindEnablement(txDelay.getControl(), condMethodNotLetter);
        binder.bindDecoration(txDelay.getControl(), condCheckMethodAndDelay);

        //Charge
        binder.bindEnablementAndTooltip(btCharge.getControl(), condMessageMethodChargable);
        binder.bindEnablementAndTooltip(cvChargeProducts.getControl(), condChargeSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindSingleSelection(cvRanking, getModel().ranking);
        binder.bindSingleSelection(cvMethod, getModel().method);
        // The model holds both the list of allowed address types and the chosen one, so another
        // part of the code can change which types are offered.
        binder.bindInputAndSingleSelection(cvAddressType, getModel().messageAddressTypeInputField, getModel().messageAddressTypeSelectionField);
        binder.bindText(txTemplate, getModel().template, new Converter(TemplateTO.class, String.class) {
            @Override
            public Object convert(Object template) {
                TemplateTO templateTO = (TemplateTO) template;
                // Example: a null template shows "". A template with a description shows that
                // description. A template whose description is blank or only spaces shows the
                // localized name of its type instead.
                if (templateTO == null) {
                    return "";
                }
                String description = templateTO.getDescription();
                if (!StringUtils.isBlank(description)) {
                    return description;
                } else {
                    return getGeneralText(templateTO.getType());
                }
            }
        });

        //Charge
        binder.bindInput(cvChargeProducts, getModel().chargeProducts);
        binder.bindSingleSelection(cvChargeProducts, getModel().selectedChargeProduct);
        binder.bindCheck(btCharge, getModel().charge);

        // Converts the model value to text: null shows an empty field, and 5 shows "5".
        binder.bindText(txDelay, getModel().delay, new Converter(Integer.class, String.class) {
            @Override
            public Object convert(Object delayObj) {
                Integer delay = (Integer) delayObj;
                return delay == null ? "" : Integer.toString(delay);
            }
        });
        binder.bindInputAndSingleSelection(cvCategory, getModel().messageCategoryInputField, getModel().messageCategorySelectionField);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().displayHeaders.addListener(new IFieldListener<Boolean>() {

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                // The value is unboxed here, so displayHeaders must never be set to null.
                if (newValue) {
                    createHeaders();
                } else {
                    disposeHeaders();
                }
            }

        });

        getModel().method.addListener(new IFieldListener<MessageDeliveryMethod>() {

            @Override
            public void valueChanged(MessageDeliveryMethod oldValue, MessageDeliveryMethod newValue) {
                // Only a switch to LETTER has an effect. Switching away from it leaves the delay
                // at 0 until the user edits it.
                if (newValue == MessageDeliveryMethod.LETTER) {
                    getModel().delay.set(DELAY_MIN_VALUE);
                }
            }
        });

    }

    /**
     * Returns six conditions, the ones that make the row incomplete. The charge conditions and the
     * message-less LETTER check are left out because they only control enablement. The list is
     * fixed-size, so callers cannot add to it.
     */
    public Collection<ICondition> getConditions() {
        return Arrays.asList(condRankingNotNull, condMethodNotNull, condAddressTypeNotNull, condAddressTypeSelectionMatch, condTemplateNotNull, condCheckMethodAndDelay);
    }
}
