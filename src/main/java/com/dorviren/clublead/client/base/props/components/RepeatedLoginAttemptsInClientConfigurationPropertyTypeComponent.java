/*
 * Builds the editor for the client's repeated-login settings: a lockout period chosen as a time
 * span, and a maximum number of login attempts. create lays out both widgets in a two-column grid.
 * getValue combines the span and the integer into a new configuration object, and setValue splits
 * one back into the two widgets.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.RepeatedLoginAttemptsInClientConfiguration;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RepeatedLoginAttemptsInClientConfigurationPropertyTypeComponent
    extends BasePropertyTypeComponent<RepeatedLoginAttemptsInClientConfiguration> {

  /**
   * The lockout period can only be entered in minutes, hours, days or weeks.
   */
  private static final List<TimeUnit> ALLOWED_UNITS = Lists
      .newArrayList(TimeUnit.MINUTE, TimeUnit.HOUR, TimeUnit.DAY, TimeUnit.WEEK);
  private TimeSpanComposite ctrlLoginLockoutPeriod;
  private ClubLeadNumberText ctrlMaximumLoginAttempts;
  /**
   * The attempts field accepts 1 through Integer.MAX_VALUE, so zero or negative attempt counts
   * cannot be entered.
   */
  private final Integer minimumAllowedLoginAttempts = 1;
  private final Integer maximumAllowedLoginAttempts = Integer.MAX_VALUE;

  @Override
  public void create(final Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    // Zero margins keep this nested grid lined up with the surrounding property rows.
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.marginHeight = 0;
    gridLayout.marginWidth = 0;
    composite.setLayout(gridLayout);

    new ClubLeadLabel(composite, getCustomText("lbLoginLockoutPeriod"));
    ctrlLoginLockoutPeriod = new TimeSpanComposite(composite, SWT.NONE);
    ctrlLoginLockoutPeriod.setPossibleTimeUnits(ALLOWED_UNITS);
    // The time span gets the same 1 to Integer.MAX_VALUE range as the attempts field.
    ctrlLoginLockoutPeriod.setBoundaries(minimumAllowedLoginAttempts, maximumAllowedLoginAttempts);

    new ClubLeadLabel(composite, getCustomText("lbMaximumLoginAttempts"));
    ctrlMaximumLoginAttempts = new ClubLeadNumberText(composite, minimumAllowedLoginAttempts,
        maximumAllowedLoginAttempts);
    // With default grid data the number field keeps its preferred width instead of stretching
    // across the column.
    ctrlMaximumLoginAttempts.setLayoutData(GridDataFactory.swtDefaults().create());
  }

  @Override
  public Control getControl() {
    return null;
  }

  @Override
  public RepeatedLoginAttemptsInClientConfiguration getValue() {
    return new RepeatedLoginAttemptsInClientConfiguration(ctrlLoginLockoutPeriod.getValue(),
        ctrlMaximumLoginAttempts.getInteger());
  }

  @Override
  public void setValue(final RepeatedLoginAttemptsInClientConfiguration value) {
    // The value must not be null, since both of its getters are called.
    ctrlLoginLockoutPeriod.setValue(value.getLoginLockoutPeriod());
    ctrlMaximumLoginAttempts.setInteger(value.getMaximumLoginAttempts());

  }

  @Override
  public void setEnabled(final boolean enabled) {
    ctrlLoginLockoutPeriod.setEnabled(enabled);
    ctrlMaximumLoginAttempts.setEnabled(enabled);
  }

}
