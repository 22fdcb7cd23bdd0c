package dk.talnotia.eclub.gl.export.file;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * GL Export parameters property, either consisting of account period OID or the end date of the organization GL
 * periods.
 * 
 */
@Deprecated
public class GLExportParameters implements Serializable {

	/**
	 * Either field may be null. Which of them are set decides the export behaviour described on
	 * the constructors.
	 */
	private final Integer reportPeriodKey;
	private final SimpleDate cutDate;

	/**
	 * Using this constructor will cause GL Export standard behavior.
	 * 
	 * @param reportPeriodKey
	 *            key for a period to use for GL export
	 * @param cutDate
	 *            cut date for this GL Export. If report period and cut date is specified, the report period provided
	 *            will be part of the GL Export date range and cut date will denote the last date of that period.
	 */
	public GLExportParameters(Integer reportPeriodKey, SimpleDate cutDate) {
		// Neither argument is checked, so this form can produce any combination, including both
		// null.
		this.reportPeriodKey = reportPeriodKey;
		this.cutDate = cutDate;
	}

	/**
	 * Using this constructor will limit the range of the GL export (default behavior)
	 * 
	 * @param reportPeriodKey
	 *            key for a period to use for GL export
	 */
	public GLExportParameters(Integer reportPeriodKey) {
		// The key is checked against null, which keeps this form distinct from the no-argument
		// one.
		Util.checkAgainstNull(reportPeriodKey, "reportPeriodKey");
		this.reportPeriodKey = reportPeriodKey;
		cutDate = null;
	}

	/**
	 * Using this constructor will cause GL export to assign a special report period used for retrospective GL exports.
	 * 
	 * @param cutDate
	 *            cut date for this GL Export.
	 */
	public GLExportParameters(SimpleDate cutDate) {
		// The cut date is checked against null, which keeps this form distinct from the
		// no-argument one.
		Util.checkAgainstNull(cutDate, "cutDate");
		reportPeriodKey = null;
		this.cutDate = cutDate;
	}

	/**
	 * Using the default constructor will allow including all preceding exports
	 */
	public GLExportParameters() {
		reportPeriodKey = null;
		cutDate = null;
	}

	public Integer getReportPeriodKey() {
		return reportPeriodKey;
	}

	public SimpleDate getCutDate() {
		return cutDate;
	}
}
