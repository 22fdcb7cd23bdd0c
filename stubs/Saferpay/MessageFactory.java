/*
 * Stand-in for the MessageFactory of the Six Saferpay Java client, which no registry serves. It
 * builds the request messages; since the stand-in has no connection to Saferpay and no key to
 * check a confirmation's signature with, every confirmation is refused and every request fails
 * when sent (see MessageObject).
 */
package Saferpay;

import java.io.File;

public class MessageFactory {

	private String configurationPath;

	/**
	 * Opens the client configuration folder. Fails when the folder does not exist.
	 */
	public void Open(String configurationPath) throws ModuleException {
		if (configurationPath == null || !new File(configurationPath).isDirectory()) {
			throw new ModuleException("Saferpay configuration folder not found: " + configurationPath);
		}
		this.configurationPath = configurationPath;
	}

	public MessageObject CreatePayInit() throws ModuleException {
		checkOpen();
		return new MessageObject("PayInit");
	}

	public MessageObject CreateRequest(String messageType) throws ModuleException {
		checkOpen();
		return new MessageObject(messageType);
	}

	public MessageObject CreatePayComplete(String id, String token) throws ModuleException {
		checkOpen();
		MessageObject payComplete = new MessageObject("PayComplete");
		payComplete.SetAttribute("ID", id);
		payComplete.SetAttribute("TOKEN", token);
		return payComplete;
	}

	/**
	 * Always refuses: the signature of a confirmation cannot be checked without the Saferpay client.
	 */
	public MessageObject VerifyPayConfirm(String data, String signature) throws ModuleException {
		checkOpen();
		throw new ModuleException("Saferpay confirmation signature cannot be verified: no Saferpay client");
	}

	private void checkOpen() throws ModuleException {
		if (configurationPath == null) {
			throw new ModuleException("Saferpay message factory is not open");
		}
	}

	static ModuleException notConnected(String type) {
		return new ModuleException(type + " cannot be sent: no connection to Saferpay");
	}
}
