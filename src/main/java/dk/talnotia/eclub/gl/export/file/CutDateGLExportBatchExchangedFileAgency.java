/*
 * Agency with id 1 whose collect cut date comes from a configurable date property "cutDate".
 * getOperations reads that value from the configuration and builds the collect operation with it;
 * getConfiguration builds such a configuration from a date directly.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collection;

public class CutDateGLExportBatchExchangedFileAgency extends BaseGLExportBatchExchangedFileAgency {

    /**
     * One shared property instance, used both to declare the property and to read and write its
     * value; the raw cast is needed to give the date type to SimpleProperty.
     */
    private final static Property<SimpleDate> CUT_DATE = new SimpleProperty<SimpleDate>("cutDate", (PropertyType) new DatePropertyType(), true);

    @Override
    public int getId() {
        return 1;
    }

	@Override
	public String getName() {
		return "Cut date";
	}

	@Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
        // The date is read when the operations are built, so the collect operation keeps the value
        // configured at that moment.
        SimpleDate cutDate = configuration.getValue(CUT_DATE);
        return Arrays.asList(new CutDateGLExportBatchCollectOperation(cutDate),
                             new GLExportGenerateOperation(),
                             new GLExportCancelOperation(),
                             new GLExportReverseOperation());
    }

	@Override
	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		// The cut date is the only property this agency exposes.
		return Arrays.<Property<?>>asList(CUT_DATE);
	}


    /**
     * Builds a configuration holding only the cut date, keyed by the same property that
     * getOperations reads back.
     */
    public static PropertyConfiguration getConfiguration(SimpleDate cutDate) {
        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(CUT_DATE, cutDate);
        return configuration;
    }
}
