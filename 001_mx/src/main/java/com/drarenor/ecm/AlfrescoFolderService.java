package com.drarenor.ecm;

import com.drarenor.exceptions.DrarenorException;

import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.CmisObject;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.exceptions.CmisBaseException;
import org.apache.chemistry.opencmis.commons.exceptions.CmisObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Folders in the document repository: a folder per expediente, diligencia, collaboration and I/O
 * request, created under a parent given by its path.
 */
@Service
public class AlfrescoFolderService {

	private EcmConnector ecmConnector;

	@Autowired
	public void setEcmConnector(EcmConnector ecmConnector) {
		this.ecmConnector = ecmConnector;
	}

	public String getRootParentFolder() {
		return ecmConnector.getRootParentFolder();
	}

	/**
	 * Creates the folder "name" in the folder at parentPath; when it is there already, that one is
	 * answered.
	 */
	public Folder createFolder(String name, String parentPath) throws DrarenorException {
		try {
			Session session = ecmConnector.getSession();
			Folder parent = (Folder) session.getObjectByPath(parentPath);
			// Checking first means a second call with the same name answers the existing folder
			// instead of asking the repository for another folder of that name.
			Folder existing = checkFolderExist(parent, name);
			if (existing != null) {
				return existing;
			}
			Map<String, Object> properties = new HashMap<>();
			properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:folder");
			properties.put(PropertyIds.NAME, name);
			return parent.createFolder(properties);
		} catch (CmisBaseException e) {
			throw new DrarenorException("500", "No se pudo crear la carpeta " + name + " en " + parentPath + ": " + e.getMessage());
		}
	}

	/**
	 * The folder "name" inside parent, or null when there is none.
	 */
	public Folder checkFolderExist(Folder parent, String name) {
		// Avoids a double slash under the root: "/" gives "/x", and "/a" gives "/a/x".
		String path = parent.getPath().endsWith("/") ? parent.getPath() + name : parent.getPath() + "/" + name;
		try {
			CmisObject object = ecmConnector.getSession().getObjectByPath(path);
			// An object with that name that is not a folder also answers null.
			return object instanceof Folder ? (Folder) object : null;
		} catch (CmisObjectNotFoundException e) {
			return null;
		}
	}
}
