/*
 * Stores and reads documents in the CMIS repository through the session that EcmConnector hands
 * out. createDocumentWithVersioning resolves the folder by path and wraps the content once. It
 * then sends that content either to newVersion, when a child document has the same name, or to a
 * newly created document. getDocument resolves an object by id, may switch to a named version, and
 * copies the content into a temporary file. Repository errors and wrong object kinds become
 * DrarenorException with code "500".
 */
package com.drarenor.ecm;

import com.drarenor.exceptions.DrarenorException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.CmisObject;
import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.ObjectId;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.data.ContentStream;
import org.apache.chemistry.opencmis.commons.definitions.DocumentTypeDefinition;
import org.apache.chemistry.opencmis.commons.definitions.TypeDefinition;
import org.apache.chemistry.opencmis.commons.enums.VersioningState;
import org.apache.chemistry.opencmis.commons.exceptions.CmisBaseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Documents in the document repository: stores a file in a folder (a new version when the folder
 * holds one of the same name) and reads one back into a temporary file.
 */
@Service
public class AlfrescoDocumentService {

	/**
	 * Injected by Spring through the setter; every method takes its session from it.
	 */
	private EcmConnector ecmConnector;

	@Autowired
	public void setEcmConnector(EcmConnector ecmConnector) {
		this.ecmConnector = ecmConnector;
	}

	public Document createDocumentWithVersioning(String folderPath, String name, InputStream content, String contentType) throws DrarenorException {
		try {
			Session session = ecmConnector.getSession();
			Folder folder = (Folder) session.getObjectByPath(folderPath);
			// A length of -1 tells OpenCMIS the size is unknown; the stream is read once, by
			// whichever branch below sends it.
			ContentStream stream = session.getObjectFactory().createContentStream(name, -1, contentType, content);
			// Only direct children are scanned, and the first Document whose name equals name
			// exactly gets the new content; children with that name that are not documents are
			// skipped.
			for (CmisObject child : folder.getChildren()) {
				if (child instanceof Document && name.equals(child.getName())) {
					return newVersion((Document) child, stream);
				}
			}
			Map<String, Object> properties = new HashMap<>();
			properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:document");
			properties.put(PropertyIds.NAME, name);
			// CMIS accepts only NONE for a non-versionable type, so MAJOR is asked for only when
			// the cmis:document type is versionable.
			VersioningState state = isVersionable(session.getTypeDefinition("cmis:document")) ? VersioningState.MAJOR : VersioningState.NONE;
			return folder.createDocument(properties, stream, state);
		} catch (CmisBaseException | ClassCastException e) {
			throw new DrarenorException("500", "No se pudo guardar el documento " + name + " en " + folderPath + ": " + e.getMessage());
		}
	}

	private Document newVersion(Document document, ContentStream stream) {
		if (isVersionable(document.getType())) {
			// Versionable case: check out, then check in the private working copy as a major
			// version (true) with an empty comment, and reload the new version by the id the
			// check-in returns.
			ObjectId workingCopy = document.checkOut();
			Document pwc = (Document) ecmConnector.getSession().getObject(workingCopy);
			ObjectId version = pwc.checkIn(true, null, stream, "");
			return (Document) ecmConnector.getSession().getObject(version);
		}
		// Non-versionable case: the content is overwritten in place (overwrite flag true), and the
		// document is read again so the caller gets the updated object.
		document.setContentStream(stream, true);
		return (Document) ecmConnector.getSession().getObject(document.getId());
	}

	private static boolean isVersionable(TypeDefinition type) {
		// False for a null or non-document type, and also when isVersionable() is null, because
		// Boolean.TRUE.equals is used.
		return type instanceof DocumentTypeDefinition && Boolean.TRUE.equals(((DocumentTypeDefinition) type).isVersionable());
	}

	public File getDocument(String uuid, String name, String extension) throws DrarenorException {
		// No version is selected, so the object the id names is read; name only appears in the
		// error message.
		return getDocument(uuid, name, extension, null);
	}

	/**
	 * Copies the document with id uuid (in the given version when it is versioned and one is named)
	 * into a temporary file whose name ends with the extension.
	 */
	public File getDocument(String uuid, String name, String extension, String version) throws DrarenorException {
		try {
			Document document = (Document) ecmConnector.getSession().getObject(uuid);
			// The lookup runs only when the document carries a label that differs from version. If
			// no label matches, the object for uuid is kept; if several match, the last one in
			// getAllVersions wins. Example: uuid is labelled "2.0" and version is "1.0", so the
			// loop switches to the version labelled "1.0".
			if (version != null && document.getVersionLabel() != null && !version.equals(document.getVersionLabel())) {
				for (Document other : document.getAllVersions()) {
					if (version.equals(other.getVersionLabel())) {
						document = other;
					}
				}
			}
			// "pdf" and ".pdf" both become the suffix ".pdf"; a null extension makes
			// createTempFile use ".tmp".
			File file = File.createTempFile("ecm-", extension == null ? null : extension.startsWith(".") ? extension : "." + extension);
			try (InputStream in = document.getContentStream().getStream()) {
				// REPLACE_EXISTING is needed because createTempFile has already created the empty
				// file, and Files.copy would otherwise throw FileAlreadyExistsException.
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			// The file is removed only when the JVM exits; until then it stays on disk.
			file.deleteOnExit();
			return file;
		} catch (CmisBaseException | ClassCastException | IOException e) {
			throw new DrarenorException("500", "No se pudo obtener el documento " + name + ": " + e.getMessage());
		}
	}
}
