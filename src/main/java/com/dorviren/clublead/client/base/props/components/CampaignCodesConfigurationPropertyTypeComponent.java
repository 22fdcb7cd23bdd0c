/*
 * Edits a CampaignCodesConfiguration with three labelled inputs in a two-column grid: a combo for
 * letter case, a text for excluded symbols and a time span limited to weeks, months and years.
 * create must run before the other methods, since all of them use the controls it builds. getValue
 * builds a new configuration from the controls' current state, and setValue pushes each part back
 * into them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.CampaignCodesConfiguration;
import dk.talnotia.eclub.base.props.CampaignCodesConfigurationCharactersCase;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CampaignCodesConfigurationPropertyTypeComponent
        extends BasePropertyTypeComponent<CampaignCodesConfiguration> {

    private ClubLeadCombo<CampaignCodesConfigurationCharactersCase> charsCase;
    private ClubLeadText excludedSymbols;
    private TimeSpanComposite deleteAfter;
    private Composite composite;

    @Override
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        Layouts.applyGridData(composite).fill();
        // Two equal-width columns give each label and its input half of the row.
        Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(true);

        new ClubLeadLabel(composite, getCustomText("txCase"));
        charsCase = new ClubLeadCombo<CampaignCodesConfigurationCharactersCase>(composite);
        // getValue turns the selected position back into a case with getByIndex, so the position
        // of each entry added here has to agree with that case's index, in the order BOTH, UPPER,
        // LOWER.
        charsCase.add(CampaignCodesConfigurationCharactersCase.BOTH.getName(),
                CampaignCodesConfigurationCharactersCase.BOTH.getIndex());
        charsCase.add(CampaignCodesConfigurationCharactersCase.UPPER.getName(),
                CampaignCodesConfigurationCharactersCase.UPPER.getIndex());
        charsCase.add(CampaignCodesConfigurationCharactersCase.LOWER.getName(),
                CampaignCodesConfigurationCharactersCase.LOWER.getIndex());

        new ClubLeadLabel(composite, getCustomText("txExcludedSymbols"));
        excludedSymbols = new ClubLeadText(composite);

        new ClubLeadLabel(composite, getCustomText("txDeleteAfter"));
        deleteAfter = new TimeSpanComposite(composite, SWT.NONE);
        // Only weeks, months and years are offered as units for the deletion period.
        deleteAfter.setPossibleTimeUnits(Arrays.asList(TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR));
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public CampaignCodesConfiguration getValue() {
        final CampaignCodesConfigurationCharactersCase charsCaseValue = CampaignCodesConfigurationCharactersCase
                .getByIndex(charsCase.getSelectionIndex());
        // The excluded symbols are taken as the raw text in the field, and the deletion period
        // comes straight from the time span control.
        return new CampaignCodesConfiguration(charsCaseValue, excludedSymbols.getText(), deleteAfter.getValue());
    }

    @Override
    public void setValue(CampaignCodesConfiguration value) {
        // Selects by display name, matching the getName text used when filling the combo.
        charsCase.selectByDisplayString(value.getCharsCase().getName());
        excludedSymbols.setText(value.getNotAllowedChars());
        deleteAfter.setValue(value.getDeleteAfterPeriod());
    }

    @Override
    public void setEnabled(boolean enabled) {
        charsCase.setEnabled(enabled);
        excludedSymbols.setEnabled(enabled);
        deleteAfter.setEnabled(enabled);
    }
}
