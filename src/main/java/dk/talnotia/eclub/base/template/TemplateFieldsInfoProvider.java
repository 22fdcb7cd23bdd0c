/*
 * Supplies a header and a table of field name/value rows for one template, read from a data
 * document. The rows come from TemplateUtil.getDataFields applied to the custom document if one
 * has been set. Otherwise they come from a default document built lazily from test data and cached
 * until setTestData replaces that data.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataLoader;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider of info about template fields.
 */
public class TemplateFieldsInfoProvider extends AbstractTemplateInfoProvider implements CustomDataDocumentUser {

    private static final Logger log = LoggerFactory.getLogger(TemplateFieldsInfoProvider.class);

    private final TemplateTO template;
    private TestData testData;
    private MIMEDocument defaultDataDocument;
    private MIMEDocument customDataDocument;

    public TemplateFieldsInfoProvider(TemplateTO template) {
        super();
        this.template = template;
    }

    @Override
    public String getName() {
        return ClientBundleHandleFactory.getCustom(TemplateFieldsInfoProvider.class).getText("TemplateFieldsInfoProvider.Name");
    }

    @Override
    protected String getHeader() {
        // For example, description "Receipt" with scope name "Club" gives "Receipt (Club)".
        return template.getDescription() + " (" + template.getScope().getName() + ")";

    }

    public void setTestData(TestData testData) {
        this.testData = testData;
        // Drops the cached default document so the next getDataDocument call rebuilds it from the
        // new test data.
        this.defaultDataDocument = null;
    }

    @Override
    public void setCustomDataDocument(MIMEDocument customDataDocument) {
        this.customDataDocument = customDataDocument;
    }

    @Override
    protected String[][] getContent() {
        return TemplateUtil.getDataFields(template, getDataDocument());
    }

    private MIMEDocument getDataDocument() {
        // A custom document always wins; the test data is then neither loaded nor converted.
        if (customDataDocument != null) {
            return customDataDocument;
        }
        if (defaultDataDocument == null) {
            TestData testData = this.testData;
            if (testData == null) {
                // Without test data set explicitly, the first entry loaded for the template's type
                // is used.
                testData = TestDataLoader.loadTestData(template.getType())[0];
            }
            // Built once and reused by later getContent calls until setTestData clears it.
            defaultDataDocument = testData.getFormattable().toTemplateData().toMIMEDocument();
        }
        return defaultDataDocument;
    }
}
