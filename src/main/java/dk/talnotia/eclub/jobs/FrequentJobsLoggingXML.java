/*
 * Converts a FrequentJobsLoggingDTO to and from XML with a frequentJobs root holding an all flag
 * and, when that flag is false, a list of job elements. format writes the same layout parse reads,
 * so a value survives a round trip.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.List;

import org.jdom.Element;

public final class FrequentJobsLoggingXML {

    @SuppressWarnings("unchecked")
    public static FrequentJobsLoggingDTO parse(MIMEDocument document) {
        Element rootElement = XmlUtil.getRootElement(document.getValue());
        // A missing all element throws NullPointerException; any text other than true, ignoring
        // case, reads as false.
        boolean all = Boolean.parseBoolean(rootElement.getChild("all").getText());
        if (all) {
            return FrequentJobsLoggingDTO.all();
        } else {
            // When all is false the list element must exist or the loop below throws; an empty
            // list yields a setting that matches no job, just like none().
            Element listElement = rootElement.getChild("list");
            List<String> jobs = Lists.newArrayList();
            List<Element> children = listElement.getChildren("job");
            for (Element jobElement : children) {
                jobs.add(jobElement.getText());
            }
            return FrequentJobsLoggingDTO.forJobs(jobs);
        }
    }

    public static MIMEDocument format(FrequentJobsLoggingDTO value) {
        Element rootElement = new Element("frequentJobs");
        Element allElement = new Element("all");
        allElement.setText(Boolean.toString(value.isAll()));
        rootElement.addContent(allElement);
        if (!value.isAll()) {
            Element listElement = new Element("list");
            for (String jobName : value.getJobsNames()) {
                Element jobElement = new Element("job");
                jobElement.setText(jobName);
                listElement.addContent(jobElement);
            }
            rootElement.addContent(listElement);
        }
        return XmlUtil.toMIMEDocument(rootElement);
    }

}
