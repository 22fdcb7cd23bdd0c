/*
 * Holds the command of an external program for each pair of document MIME type and operation, plus
 * an optional cash register id, and converts them to and from a JDOM element. fromXml reads the
 * cash register attribute and every editor child, and toXml writes the same shape back, so a
 * configuration survives a round trip. Lookups, sets and removals build a new EditorOperation key
 * on each call, which works because those keys compare by value.
 */
package dk.talnotia.eclub.util.editor;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Element;

import dk.talnotia.eclub.util.MIMEType;

/**
 * The commands of the external programs that open documents, by document type and operation, and the cash register
 * a client prints receipts on. Written as XML: {@code <editorConfiguration cashRegisterId="..."><editor mimeType=".."
 * operation=".." command=".."/></editorConfiguration>}.
 */
public class EditorConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String ROOT = "editorConfiguration";
	private static final String EDITOR = "editor";
	private static final String MIME_TYPE = "mimeType";
	private static final String OPERATION = "operation";
	private static final String COMMAND = "command";
	private static final String CASH_REGISTER_ID = "cashRegisterId";

	/**
	 * Insertion order is kept, so toXml writes the editors in the order they were first set;
	 * setting an existing pair again replaces its command in place.
	 */
	private final Map<EditorOperation, String> commands = new LinkedHashMap<>();
	/**
	 * Null when not configured; only fromXml sets it.
	 */
	private Integer cashRegisterId;

	public EditorConfiguration() {
	}

	public static EditorConfiguration fromXml(Element root) {
		EditorConfiguration configuration = new EditorConfiguration();
		String cashRegister = root.getAttributeValue(CASH_REGISTER_ID);
		// A missing or empty attribute leaves the id null; any other text is parsed with
		// Integer.valueOf.
		if (cashRegister != null && !cashRegister.isEmpty()) {
			configuration.cashRegisterId = Integer.valueOf(cashRegister);
		}
		for (Object child : root.getChildren(EDITOR)) {
			Element e = (Element) child;
			MIMEType type = MIMEType.get(e.getAttributeValue(MIME_TYPE));
			String operation = e.getAttributeValue(OPERATION);
			// Elements whose type MIMEType.get does not resolve, or that have no operation, are
			// skipped; when a pair repeats, the last element's command wins.
			if (type != null && operation != null) {
				configuration.setConfiguration(type, EditorOperationType.valueOf(operation), e.getAttributeValue(COMMAND));
			}
		}
		return configuration;
	}

	public Element toXml() {
		Element root = new Element(ROOT);
		if (cashRegisterId != null) {
			root.setAttribute(CASH_REGISTER_ID, cashRegisterId.toString());
		}
		for (Map.Entry<EditorOperation, String> e : commands.entrySet()) {
			Element editor = new Element(EDITOR);
			// The type is written by its id, the form that MIMEType.get reads back in fromXml.
			editor.setAttribute(MIME_TYPE, e.getKey().getMimeType().getId());
			editor.setAttribute(OPERATION, e.getKey().getOperationType().name());
			editor.setAttribute(COMMAND, e.getValue());
			root.addContent(editor);
		}
		return root;
	}

	public boolean hasConfiguration(MIMEType mimeType, EditorOperationType operationType) {
		return commands.containsKey(new EditorOperation(mimeType, operationType));
	}

	/**
	 * @return whether a command is set for the type for any operation
	 */
	public boolean hasConfiguration(MIMEType mimeType) {
		for (EditorOperationType operationType : EditorOperationType.values()) {
			if (hasConfiguration(mimeType, operationType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the command of the program for the operation on the type, null when none is set
	 */
	public String getConfiguration(MIMEType mimeType, EditorOperationType operationType) {
		return commands.get(new EditorOperation(mimeType, operationType));
	}

	public void setConfiguration(MIMEType mimeType, EditorOperationType operationType, String command) {
		commands.put(new EditorOperation(mimeType, operationType), command);
	}

	public void removeConfiguration(MIMEType mimeType, EditorOperationType operationType) {
		commands.remove(new EditorOperation(mimeType, operationType));
	}

	public Integer getCashRegisterId() {
		return cashRegisterId;
	}
}
