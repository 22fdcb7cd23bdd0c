/*
 * A value key pairing a MIME type with an operation type, used to look up editor commands. equals
 * compares the type with Objects.equals and the operation by identity, and hashCode hashes the
 * same two fields, so equal keys find the same map entry.
 */
package dk.talnotia.eclub.util.editor;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.util.MIMEType;

/**
 * Opening a type of document for an operation.
 */
public final class EditorOperation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final MIMEType mimeType;
	private final EditorOperationType operationType;

	public EditorOperation(MIMEType mimeType, EditorOperationType operationType) {
		this.mimeType = mimeType;
		this.operationType = operationType;
	}

	public MIMEType getMimeType() {
		return mimeType;
	}

	public EditorOperationType getOperationType() {
		return operationType;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EditorOperation)) {
			return false;
		}
		EditorOperation other = (EditorOperation) obj;
		return Objects.equals(mimeType, other.mimeType) && operationType == other.operationType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mimeType, operationType);
	}

	@Override
	public String toString() {
		// The operation comes first, for example PRINT followed by the MIME type's own text.
		return operationType + " " + mimeType;
	}
}
