/*
 * Renders one labelled editor per attribute config inside a vertically scrolling two-column panel
 * and binds each editor to the model. Combos serve single-selection configs, text boxes serve
 * number and text configs, and date combos serve date configs; the three widget maps record which
 * editor belongs to which config. Each rebuild disposes the previous editors, creates new ones in
 * config order, rebinds everything and resizes the scroll area.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomAttributeValueView extends BaseView<CustomAttributeValueModel, CustomAttributeValueController>
{
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CustomAttributeValueView.class);

    private ScrolledComposite scrolledComposite;
    private Composite content;
    /**
     * Screen order comes from creation order, so these maps only need to find each config's editor
     * for binding.
     */
    private final Map<CustomAttributeConfigDTO, ComboViewer> comboViewers = new HashMap<>();
    private final Map<CustomAttributeConfigDTO, ClubLeadText> textFields = new HashMap<>();
    private final Map<CustomAttributeConfigDTO, DateComboBox> dateFields = new HashMap<>();

    private final LabelProvider selectionLabelProvider = new LabelProvider()
    {
        @Override
        public String getText(Object element)
        {
            // The None placeholder is shown with its localized text; every other entry must be a
            // config value.
            if (element == DummyValueFactory.getNone())
            {
                return getGeneralText(DummyValueFactory.getNone());
            }

            CustomAttributeConfigValueDTO selection = (CustomAttributeConfigValueDTO) element;
            return selection.getValue();
        }
    };

    CustomAttributeValueView(Composite parent, CustomAttributeValueController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        setLayout(new FillLayout());

        scrolledComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scrolledComposite.setBackground(Colors.buttonGroupBackground());

        content = new Composite(scrolledComposite, SWT.NONE);
        // Two columns so each config occupies one row: its name label, then its editor.
        content.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        scrolledComposite.setContent(content);
    }

    void recreateAttributeConfigs(Collection<CustomAttributeConfigDTO> attributeConfigs)
    {
        // Remove old children/controls
        for (Control child : content.getChildren())
        {
            child.dispose();
        }
        // Clearing the maps keeps bindModel from binding the disposed widgets during the rebind.
        comboViewers.clear();
        textFields.clear();
        dateFields.clear();

        // Add new children/controls
        attributeConfigs.forEach(createAttributeConfigWidgets());

        // Rebind all
        rebind();
        // The scrolled composite's minimum height is set to the content's preferred height once
        // the new rows exist, so the rows can be scrolled into view.
        scrolledComposite.setMinHeight(content.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
    }

    private Consumer<CustomAttributeConfigDTO> createAttributeConfigWidgets()
    {
        // One factory is shared by all editors; the date branch copies it so its height hint does
        // not leak into later editors.
        GridDataFactory grab = GridDataFactory.fillDefaults().grab(true, false);

        return a -> {
            new ClubLeadLabel(content, a.getName());
            switch (a.getType())
            {
            case SINGLE_SELECTION:
                ComboViewer combo = ComponentFactory.getCombo(content, DummyValueFactory.getNone());
                grab.applyTo(combo.getControl());
                combo.setLabelProvider(selectionLabelProvider);
                comboViewers.put(a, combo);
                break;
            // Number and text editors both go into textFields, so they share the text converters
            // and both store the typed string.
            case NUMBER:
                ClubLeadText number = new ClubLeadNumberText(content, 10);
                grab.applyTo(number.getControl());
                textFields.put(a, number);
                break;
            case TEXT:
                ClubLeadText text = new ClubLeadText(content, 4000);
                grab.applyTo(text.getControl());
                textFields.put(a, text);
                break;
            case DATE:
                DateComboBox date = new DateComboBox(content);
                grab.copy().hint(SWT.DEFAULT, ScalingTools.scalePixel(20)).applyTo(date.getControl());
                dateFields.put(a, date);
                // The focus listener takes the model's field for this config, so the model must
                // already hold fields for the new configs.
                date.addFocusListener(CustomAttributeValueBinders.getHackedListener(getModel().getValueField(a)));
                break;
            default:
                // An unsupported type throws after its label was already added to the content.
                throw new IllegalArgumentException(String.format("Type '%s' is not supported", a.getType().name()));
            }
        };
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Bind inputs
        comboViewers.forEach((k, v) -> {
            // Combos of configs without predefined values get no input list.
            if (getModel().getInputField(k) != null)
            {
                binder.bindInput(v, getModel().getInputField(k));
            }
        });

        // Value bindings cover every editor through the model's shared value map, using one binder
        // helper per rebind.
        CustomAttributeValueBinders customBinder = new CustomAttributeValueBinders(binder, getModel().valueMap);
        comboViewers.forEach(customBinder::bindComboViewer);
        textFields.forEach(customBinder::bindClubLeadText);
        dateFields.forEach(customBinder::bindDateComboBox);
    }
}
