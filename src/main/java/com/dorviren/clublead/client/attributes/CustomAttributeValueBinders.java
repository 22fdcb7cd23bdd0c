/*
 * Connects the per-attribute editing widgets to the model's value fields through custom two-way
 * conversions. Each bind method looks up the field for a config in the shared value map and pairs
 * a widget observable with one converter to a CustomAttributeDTO and one back. Combo selections
 * become CustomAttributeSelectionDTO objects, while text and dates become CustomAttributeValueDTO
 * objects holding a string. An empty widget maps to a null field value, and a separate focus
 * listener clears date fields when their text is left empty.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.bind.DateComboBoxObservableValue;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeSelectionDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeValueDTO;
import com.google.common.base.Strings;
import com.tiff.common.ui.datepicker.DatePickerCombo;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Map;
import java.util.Objects;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;

class CustomAttributeValueBinders
{
    private final ModelBinder binder;
    /**
     * The same map instance the model owns, so a config must be registered in the model before
     * binding, otherwise the field handed to the binder is null.
     */
    private final Map<CustomAttributeConfigDTO, Field<CustomAttributeDTO>> valueMap;

    CustomAttributeValueBinders(ModelBinder binder, Map<CustomAttributeConfigDTO, Field<CustomAttributeDTO>> valueMap)
    {
        this.binder = Objects.requireNonNull(binder);
        this.valueMap = Objects.requireNonNull(valueMap);
    }

    void bindComboViewer(CustomAttributeConfigDTO config, ComboViewer viewer)
    {
        // The config is captured by the converter so that each new selection DTO records which
        // attribute it belongs to.
        binder.bindCustom(
                ViewersObservables.observeSingleSelection(viewer),
                valueMap.get(config),
                selectionToModel(config),
                modelToSelection());
    }

    void bindClubLeadText(CustomAttributeConfigDTO config, ClubLeadText text)
    {
        binder.bindCustom(
                SWTObservables.observeText(text.getControl(), SWT.Modify),
                valueMap.get(config),
                textToModel(config),
                modelToText());
    }

    void bindDateComboBox(CustomAttributeConfigDTO config, DateComboBox date)
    {
        binder.bindCustom(
                new DateComboBoxObservableValue(date),
                valueMap.get(config),
                dateToModel(config),
                modelToDate());
    }

    private IConverter selectionToModel(CustomAttributeConfigDTO config)
    {
        return new Converter(Object.class, CustomAttributeDTO.class)
        {
            @Override
            public Object convert(Object obj)
            {
                // Both no selection and the None placeholder entry mean the attribute is unset, so
                // the field is cleared rather than holding a selection.
                if (obj == null || obj == DummyValueFactory.getNone())
                {
                    return null;
                }

                CustomAttributeConfigValueDTO selection = (CustomAttributeConfigValueDTO) obj;
                return new CustomAttributeSelectionDTO(config, selection);
            }
        };
    }

    private IConverter modelToSelection()
    {
        return new Converter(CustomAttributeDTO.class, Object.class)
        {
            @Override
            public Object convert(Object obj)
            {
                if (obj == null)
                {
                    // An unset field shows the None placeholder, the same entry the view builds
                    // its combos with, instead of an empty selection.
                    return DummyValueFactory.getNone();
                }

                // Field values bound to a combo must be selections; any other CustomAttributeDTO
                // here fails the cast.
                CustomAttributeSelectionDTO attribute = (CustomAttributeSelectionDTO) obj;
                return attribute.getSelection();
            }
        };
    }

    private IConverter textToModel(CustomAttributeConfigDTO config)
    {
        return new Converter(String.class, CustomAttributeDTO.class)
        {
            @Override
            public Object convert(Object obj)
            {
                String text = (String) obj;
                // Null and empty text both clear the field, so a blanked text box drops the
                // attribute from the model's getAttributes.
                if (Strings.emptyToNull(text) == null)
                {
                    return null;
                }
                return new CustomAttributeValueDTO(config, text);
            }
        };
    }

    private IConverter modelToText()
    {
        return new Converter(CustomAttributeDTO.class, String.class)
        {
            @Override
            public Object convert(Object obj)
            {
                CustomAttributeDTO attribute = (CustomAttributeDTO) obj;
                if (attribute == null)
                {
                    return null;
                }
                // Text widgets show the attribute's display value, whichever DTO type holds it.
                return attribute.getDisplayValue();
            }
        };
    }

    private IConverter dateToModel(CustomAttributeConfigDTO config)
    {
        return new Converter(SimpleDate.class, CustomAttributeDTO.class)
        {
            @Override
            public Object convert(Object obj)
            {
                if (obj == null)
                {
                    return null;
                }
                SimpleDate date = (SimpleDate) obj;
                // The date is stored as its toString form, and modelToDate rebuilds it by passing
                // the display value to the SimpleDate constructor.
                return new CustomAttributeValueDTO(config, date.toString());
            }
        };
    }

    private IConverter modelToDate()
    {
        return new Converter(CustomAttributeDTO.class, SimpleDate.class)
        {
            @Override
            public Object convert(Object obj)
            {
                if (obj == null)
                {
                    return null;
                }
                CustomAttributeDTO attribute = (CustomAttributeDTO) obj;
                return new SimpleDate(attribute.getDisplayValue());
            }
        };
    }

    /**
     * Registered on date widgets alongside the normal binding; on focus loss an empty picker text
     * sets the field to null directly. The event source must be a DatePickerCombo or the cast
     * throws.
     */
    public static FocusListener getHackedListener(Field<CustomAttributeDTO> dateField)
    {
        return new FocusAdapter()
        {
            @Override
            public void focusLost(FocusEvent event)
            {
                DatePickerCombo widget = (DatePickerCombo) event.widget;
                if (Strings.emptyToNull(widget.getText()) == null)
                {
                    dateField.set(null);
                }
            }
        };
    }
}
