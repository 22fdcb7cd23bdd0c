package com.dorviren.controller.installer.tasks;

import com.dorviren.client.dependencies.signing.DependencySignerCertificateManager;
import com.dorviren.client.dependencies.signing.JarSigner;
import com.dorviren.controller.module.archive.ArchiveAlreadyExistsException;
import com.dorviren.controller.module.archive.ArchiveNotFoundException;
import com.dorviren.controller.module.archive.ArchiveRepository;
import com.dorviren.controller.module.archive.ArchiveStoreException;
import com.dorviren.controller.module.archive.FileBackedKeyValueStoreArchiveRepository;
import com.dorviren.module.ArchiveId;

import java.io.IOException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The signed archive repository transparently signs all binaries added to the archive with a supplied signing service.
 * <P>
 */
public final class SignedArchiveRepository implements ArchiveRepository
{
	private static final Logger log = LoggerFactory.getLogger(SignedArchiveRepository.class);

	//-------------------------------------------------------------------------
	// Private members
	//-------------------------------------------------------------------------

	private final FileBackedKeyValueStoreArchiveRepository repository;
	private final JarSigner signer;

	//-------------------------------------------------------------------------
	// 	Constructor and finalization
	//-------------------------------------------------------------------------

	/**
	 * Constructor.
	 * @param repository A repository to use for storing archive files.
	 * @param manager A certificate manager that provides private key and certificate for a code-signing certificate.
	 * These objects are used to sign the JAR archives added to the repository using {@link #add(ArchiveId, byte[]) }
	 * @throws java.security.UnrecoverableKeyException
	 * @throws java.security.InvalidKeyException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.KeyStoreException
	 * @throws java.security.cert.CertificateException
	 * @throws java.security.NoSuchProviderException
	 * @throws java.security.SignatureException
	 * @throws java.io.IOException
	 */
	public SignedArchiveRepository(FileBackedKeyValueStoreArchiveRepository repository,
	                               DependencySignerCertificateManager manager)
			throws UnrecoverableKeyException, InvalidKeyException, NoSuchAlgorithmException, KeyStoreException,
			       CertificateException, NoSuchProviderException, SignatureException, IOException
	{
		this.repository = repository;
		this.signer = new JarSigner(manager.getSignCertificate(), manager.getPrivateKey());
	}

	//-------------------------------------------------------------------------
	// Interface: ArchiveRepository
	//-------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public URL urlFor(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException
	{ return repository.urlFor(id); }

	/** {@inheritDoc} */
	@Override
	public boolean exists(ArchiveId id)
	{ return repository.exists(id); }

	/** {@inheritDoc} */
	@Override
	public void add(ArchiveId id, byte[] archiveData)
			throws ArchiveAlreadyExistsException, ArchiveStoreException
	{
		try
		{
			repository.add(id, signer.sign(archiveData));
		}
		catch (ArchiveAlreadyExistsException e)
		{ throw e; }
		catch (Exception e)
		{ throw new ArchiveStoreException(id, e); }
	}

	/** {@inheritDoc} */
	@Override
	public boolean canRemove(ArchiveId id)
	{ return repository.canRemove(id); }

	/** {@inheritDoc} */
	@Override
	public void remove(ArchiveId id)
			throws ArchiveNotFoundException, ArchiveStoreException
	{ repository.remove(id); }
}
