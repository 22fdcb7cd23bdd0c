/*
 * Adds one row of widgets for a benchmark DTO straight into the given parent: a rate icon or
 * "N/A", the name with a draft suffix, the description, the formatted value, the number of
 * centers, and either a three-band rainbow bar or an unavailable label. Each branch creates
 * exactly one control, so every DTO adds six controls. In a six-column grid, each DTO therefore
 * fills one row. The class keeps no widget references after create.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.components.RainbowComponent;
import com.dorviren.clublead.client.base.components.RainbowRange;
import com.dorviren.clublead.client.base.components.RainbowValueFormatter;
import com.dorviren.clublead.server.kpi.BenchmarkInterval;
import com.dorviren.clublead.server.kpi.FieldBenchmarkDTO;
import com.dorviren.clublead.server.kpi.FieldRate;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class FieldBenchmarkComponent {

	private final Composite parent;
	private final FieldBenchmarkDTO dto;

	public FieldBenchmarkComponent(Composite parent, FieldBenchmarkDTO dto) {
		this.parent = parent;
		this.dto = dto;
		create();
	}

	private Color getColor(FieldRate rate) {
		return FieldRateUtil.getColor(rate);
	}

	private void create() {
		// rate
		if (dto.getRate() != null) {
			ClubLeadLabel lbStatus = new ClubLeadLabel(parent, SWT.NONE);
			lbStatus.getLabel().setImage(ImageContainer.getInstance().getImage(FieldRateUtil.getImage(dto.getRate())));
			lbStatus.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.TOP).hint(19, 19).create());
		} else {
			ClubLeadLabel lbStatus = new ClubLeadLabel(parent);
			lbStatus.setText("N/A");
			lbStatus.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.TOP).create());
		}

		// name
		ClubLeadText txName = new ClubLeadText(parent);
		String name = dto.getName();
		// Drafts get the localized draft text appended, e.g. a name "Visits" becomes "Visits (" +
		// draft text + ")".
		if (dto.getState() == FieldState.DRAFT) {
			name += " (" + ClientBundleHandleFactory.getGeneral().getText(FieldState.DRAFT) + ")";
		}
		txName.setText(name);
		txName.setEditable(false);
		txName.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(150, -1).create());

		// description
		ClubLeadText txDescription = new ClubLeadText(parent);
		txDescription.setText(dto.getDescription());
		txDescription.setEditable(false);
		txDescription.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(300, -1).create());

		// value
		ClubLeadText txValue = new ClubLeadText(parent, null, SWT.BORDER | SWT.CENTER);
		if (dto.getValue() == null) {
			txValue.setText("N/A");
		} else {
			// The value is formatted by its display type with the client locale and the DTO's
			// decimal count, as the rainbow formatter below does.
			txValue.setText(dto.getDisplayType().format(dto.getValue(), DataCache.getLocale(), dto.getDisplayDecimals()));
		}
		txValue.setEditable(false);
		txValue.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(40, -1).create());

		// centers
		ClubLeadText txCenters = new ClubLeadText(parent, null, SWT.BORDER | SWT.CENTER);
		txCenters.setText(Integer.toString(dto.getCenters()));
		txCenters.setEditable(false);
		txCenters.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(40, -1).create());

		// rainbow
		if (dto.getIntervals() != null) {
			RainbowComponent rcBenchmark = new RainbowComponent(parent, SWT.NONE);
			rcBenchmark.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(-1, 36).create());
			List<BenchmarkInterval> intervals = dto.getIntervals();
			RainbowRange ra = createInterval(intervals.get(0));
			RainbowRange rb = createInterval(intervals.get(1));
			RainbowRange rc = createInterval(intervals.get(2));
			rcBenchmark.setRanges(Arrays.asList(ra, rb, rc));

			// The value marker is set only when a value exists; the bands are drawn either way.
			if (dto.getValue() != null) {
				rcBenchmark.setValue(dto.getValue().doubleValue());
			}
			// Numbers the rainbow shows are converted back through BigDecimal.valueOf and the
			// DTO's display type, so they match the value box text.
			rcBenchmark.setValueFormatter(new RainbowValueFormatter() {
				@Override
				public String format(double value) {
					return dto.getDisplayType().format(BigDecimal.valueOf(value), DataCache.getLocale(), dto.getDisplayDecimals());
				}
			});
		} else {
			ClubLeadLabel lbBenchmark = new ClubLeadLabel(parent);
			lbBenchmark.setText(ClientBundleHandleFactory.getCustom(getClass()).getText("txBenchmarkUnavailable"));
			lbBenchmark.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.CENTER, SWT.TOP).create());
		}
	}

	/**
	 * Each band spans the interval's from and to bounds, gets the rate's color from FieldRateUtil,
	 * and is labelled with its count, e.g. a count of 4 gives "4".
	 */
	private RainbowRange createInterval(BenchmarkInterval ia) {
		return new RainbowRange(ia.getInterval().getFrom().doubleValue(), ia.getInterval().getTo().doubleValue(),
				getColor(ia.getRate()), Integer.toString(ia.getCount()));
	}

}
