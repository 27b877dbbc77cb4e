/*
 * Lazily builds one shared CMIS session from the ecm.* properties of the Spring Environment.
 * getSession is synchronized, so concurrent first calls create only one session. The field is
 * assigned only after ensureFolder succeeds, so a failure leaves it null and the next call tries
 * again. The binding decides which URL or factory parameter is set.
 */
package com.drarenor.ecm;

import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.apache.chemistry.opencmis.commons.exceptions.CmisObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * CMIS session with the document repository (ECM). Binding, address, user, password, repository and
 * the root folder under which the program keeps its folders come from the "ecm.*" settings; the
 * root folder is created when it is missing.
 */
@Component
public class EcmConnector {

	private Environment env;
	/**
	 * Null until the first successful getSession; after that the same session is returned to every
	 * caller.
	 */
	private Session session;

	@Autowired
	public void setEnv(Environment env) {
		this.env = env;
	}

	public synchronized Session getSession() {
		if (session == null) {
			Map<String, String> parameters = new HashMap<>();
			// AtomPub is the default, and any value other than LOCAL or BROWSER falls through to
			// the AtomPub branch, which puts ecm.url into ATOMPUB_URL.
			String binding = env.getProperty("ecm.binding", BindingType.ATOMPUB.value());
			String repository = env.getProperty("ecm.repository");
			parameters.put(SessionParameter.BINDING_TYPE, binding);
			parameters.put(SessionParameter.USER, env.getProperty("ecm.user"));
			parameters.put(SessionParameter.PASSWORD, env.getProperty("ecm.password"));
			parameters.put(SessionParameter.REPOSITORY_ID, repository);
			if (BindingType.LOCAL.value().equals(binding)) {
				parameters.put(SessionParameter.LOCAL_FACTORY, env.getProperty("ecm.local-factory"));
				// The local binding also receives the repository id under this key.
				parameters.put("InMemoryServer.RepositoryId", repository);
			} else if (BindingType.BROWSER.value().equals(binding)) {
				parameters.put(SessionParameter.BROWSER_URL, env.getProperty("ecm.url"));
			} else {
				parameters.put(SessionParameter.ATOMPUB_URL, env.getProperty("ecm.url"));
			}
			Session created = SessionFactoryImpl.newInstance().createSession(parameters);
			ensureFolder(created, getRootParentFolder());
			session = created;
		}
		return session;
	}

	/**
	 * Path of the folder under which expedientes, collaborations and I/O requests get their folders.
	 */
	public String getRootParentFolder() {
		// This property must be set, because getSession passes it to ensureFolder, which splits
		// it.
		return env.getProperty("ecm.root-folder");
	}

	/**
	 * Walks the path one segment at a time from the repository root. Example: "/a//b/" splits into
	 * "", "a", "", "b"; the empty parts are skipped, so "/a" and then "/a/b" are looked up. Each
	 * missing one is created inside the folder found or made at the step before.
	 */
	private static void ensureFolder(Session session, String path) {
		Folder parent = session.getRootFolder();
		StringBuilder current = new StringBuilder();
		for (String name : path.split("/")) {
			if (name.isEmpty()) {
				continue;
			}
			current.append('/').append(name);
			try {
				// An object at a segment that is not a folder raises ClassCastException, which
				// propagates out of getSession.
				parent = (Folder) session.getObjectByPath(current.toString());
			} catch (CmisObjectNotFoundException e) {
				Map<String, Object> properties = new HashMap<>();
				properties.put(PropertyIds.OBJECT_TYPE_ID, "cmis:folder");
				properties.put(PropertyIds.NAME, name);
				parent = parent.createFolder(properties);
			}
		}
	}
}
