/*
 * Shows the archive URL provider setting: a combo for the provider type and, only when JNLP is
 * chosen, a base URL text field. The widgets are bound to the model's providerType and baseURL
 * fields. Three conditions drive decorations and visibility: a type must be chosen, the URL row
 * belongs to JNLP, and the URL is checked by the nested condition class. The two checking
 * conditions are also handed out for validating the whole value.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.props.components.ArchiveURLProviderModel.ArchiveURLProviderType;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ArchiveURLProviderView extends BaseView<ArchiveURLProviderModel, ArchiveURLProviderController> {

    private ClubLeadCombo cbProviderType;

    private ClubLeadLabel lbBaseURL;
    private ClubLeadText txBaseURL;

    /**
     * Fails while no provider type is chosen; it decorates the combo.
     */
    private final ICondition condMustSelectProviderType = new FieldNotNullCondition(getModel().providerType,
            getCustomText("condMustSelectProviderType"));

    /**
     * Holds only when the type is JNLP; it decides the visibility of the URL label and field and
     * is combined with the URL check.
     */
    private final ICondition condEnterBaseURL = new FieldEqualsCondition(getModel().providerType,
            getCustomText("condEnterBaseURL"), ArchiveURLProviderType.JNLP);

    /**
     * This combined condition, not the raw URL check, decorates the field and is returned by
     * getValidityConditions.
     */
    private final ICondition condValidBaseURL = new GateCondition(condEnterBaseURL,
            new ValidJNLPBaseURLConditon(getModel().baseURL, getCustomBundle()));

    public ArchiveURLProviderView(Composite parent, ArchiveURLProviderController controller) {
        super(parent, controller);
    }

    protected void create() {

        final Composite panel = new Composite(this, SWT.NONE);

        final ClubLeadLabel lbRestartDelayType = new ClubLeadLabel(panel);
        lbRestartDelayType.setText(getCustomText("lbProviderType"));
        cbProviderType = new ClubLeadCombo(panel);
        // Each entry is added with its enum constant as data, matching the enum type bound to
        // providerType below.
        cbProviderType.add(getCustomText("providerType.default"), ArchiveURLProviderType.DEFAULT);
        cbProviderType.add(getCustomText("providerType.jnlp"), ArchiveURLProviderType.JNLP);

        lbBaseURL = new ClubLeadLabel(panel);
        lbBaseURL.setText(getCustomText("lbBaseURL"));
        txBaseURL = new ClubLeadText(panel, 200);

        // Layouts
        Layouts.applyGridLayout(this).noMargins();

        Layouts.applyGridData(panel).widthHint(300).heightHint(100).fill().grabExcessHorizontalSpace(true);
        Layouts.applyGridLayout(panel).numColumns(2).noMargins().horizontalSpacing(20);


        Layouts.applyGridData(lbRestartDelayType);
        Layouts.applyGridData(cbProviderType);

        Layouts.applyGridData(lbBaseURL);
        Layouts.applyGridData(txBaseURL).widthHint(200).fill();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindComboBox(cbProviderType, ArchiveURLProviderType.class, getModel().providerType);
        binder.bindText(txBaseURL, getModel().baseURL);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The URL label and field are shown only while JNLP is selected.
        binder.bindVisibility(lbBaseURL, this, condEnterBaseURL);
        binder.bindVisibility(txBaseURL, this, condEnterBaseURL);

        binder.bindDecoration(cbProviderType, condMustSelectProviderType);
        binder.bindDecoration(txBaseURL, condValidBaseURL);
    }

    @Override
    protected void refreshLayout() {
        super.refreshLayout();
        // Lays out the grandparent, with changed flags, so that showing or hiding the URL row
        // resizes the surrounding form as well.
        getParent().getParent().layout(true, true);
    }

    public Collection<ICondition> getValidityConditions() {
        // Only these two conditions are exposed; condEnterBaseURL is used for visibility and
        // inside condValidBaseURL.
        return Arrays.asList(condMustSelectProviderType, condValidBaseURL);
    }

    /**
     * Checks a base URL text and reports each problem as a warning. The checks run in a fixed
     * order and return at the first problem, so only one message is shown.
     */
    private static class ValidJNLPBaseURLConditon extends AbstractFieldCondition<String> {

        private final BundleHandle bundleHandle;

        ValidJNLPBaseURLConditon(AbstractField<? extends String> field, BundleHandle bundleHandle) {
            super(field);
            Preconditions.checkNotNull(bundleHandle);
            this.bundleHandle = bundleHandle;
        }

        @Override
        public IStatus validate() {
            String baseURL = getValue();
            // Null or empty text is reported before any parsing.
            if (Strings.isNullOrEmpty(baseURL)) {
                return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.empty"));
            }

            try {
                URL url = new URL(baseURL);

                if (!"https".equals(url.getProtocol())) {
                    return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.mustBeSecure"));
                }

                if (Strings.isNullOrEmpty(url.getPath())) {
                    return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.malformed"));
                } else if (url.getPath().length() < 2) {
                    return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.malformed"));
                }

                if (url.getPath() != null && !url.getPath().endsWith("/")) {
                    return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.mustEndWithSlash"));
                }

                // Any query part is rejected, so the base URL can only be a plain path.
                if (url.getQuery() != null) {
                    return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.mustHaveNoQuery"));
                }
            } catch (MalformedURLException e) {
                // Text that the URL constructor cannot parse, such as text with no protocol, is
                // also reported as malformed.
                return ValidationStatus.warning(bundleHandle.getText("condValidBaseURL.malformed"));
            }

            return ValidationStatus.ok();
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(2,
                    bundleHandle.getText("condValidBaseURL"));
        }

    }

}
