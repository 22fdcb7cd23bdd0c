/*
 * Parses a batch error log XML document into a ParsedBatchErrorLog. It reads the correlation id
 * from the root, turns each fatalError and error child into a BatchErrorItem, and keeps the source
 * document alongside the items.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.List;

import org.jdom.Element;

public class BatchLogReader {

    private BatchLogReader() {
    }

    @SuppressWarnings("unchecked")
    public static ParsedBatchErrorLog readLog(MIMEDocument doc) {
        List<BatchErrorItem> errors = Lists.newArrayList();
        Element root = XmlUtil.getRootElement(doc.getValue());
        String logCorrelationId = root.getChildText("logCorrelationID");
        // Fatal errors come first in the list, followed by ordinary errors, whatever their
        // interleaving in the XML.
        List<Element> errorNodes = Lists.newArrayList(root.getChildren("fatalError"));
        errorNodes.addAll(root.getChildren("error"));
        for (Element errorNode : errorNodes) {
            String entity = errorNode.getChildText("entity");
            String personKeyText = errorNode.getChildText("person");
            // A missing person element gives a null key rather than a parse attempt.
            PersonKey personKey = personKeyText != null ? PersonKey.fromString(personKeyText) : null;
            String description = errorNode.getChildText("description");
            String details = errorNode.getChildText("details");
            // Details win over description when both are present; if neither element exists the
            // item gets null.
            String errorDescription = details != null ? details : description;
            String stackTrace = errorNode.getChildText("stackTrace");
            errors.add(new BatchErrorItem(entity, personKey, errorDescription, stackTrace));
        }
        return new ParsedBatchErrorLog(logCorrelationId, errors, doc);
    }

}
