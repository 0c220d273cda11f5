/*
 * Reads and writes directory objects over JNDI. Every operation goes through run, which connects
 * on first use and maps JNDI failures to DatabaseException kinds. Text values sit in one attribute
 * and binary values in another, and the provider is told to return the binary one as byte arrays.
 * Searches cover every configured context, or the server root when none is set. Writes through
 * replace and add create a missing object first, while the other modifications and delete need the
 * object to exist.
 */
package com.torvizo.sso.dao;

import com.torvizo.sso.entity.SecretSource;
import com.torvizo.sso.entity.source.EntitySource;
import com.torvizo.util.DynamicSSLSocketFactory;
import com.torvizo.util.LogManager;
import com.torvizo.util.StandardException;
import com.torvizo.util.stream.Pipeline;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * The directory store over the JDK's JNDI LDAP provider. A key is the distinguished name of a
 * directory object; its text values live in DirectoryConstants.VALUE, its binary values in
 * DirectoryConstants.DATA. Objects that a write names and that do not exist yet are created.
 */
public abstract class DirectoryWorker implements DirectoryStore, DatabaseWorker {
    protected final Configurator config;
    protected final LogManager logger;
    /**
     * The open connection, or null when not connected; close resets it so the next operation
     * reconnects.
     */
    private DirContext context;

    public DirectoryWorker(Configurator config) {
        this(config, DBLogManager.getInstance());
    }

    public DirectoryWorker(Configurator config, LogManager logger) {
        this.config = config;
        this.logger = logger;
    }

    protected abstract String getDirectoryType();

    /** Writes the value of the object name under base (name alone when base is empty). */
    void writeValue(String name, String base, String value) throws StandardException {
        // E.g. name "cn=a" with base "ou=b" writes to "cn=a,ou=b"; an empty base writes to "cn=a".
        setAttribute(base.isEmpty() ? name : name + "," + base, value);
    }

    // connection

    @Override
    public void connect(Session session) throws DatabaseException {
        // The session must be a TokenInfo; any other kind fails with ClassCastException.
        TokenInfo token = (TokenInfo) session;
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL,
                (token.useSSL() ? "ldaps://" : "ldap://") + token.getServer() + ":" + token.getPort());
        // Marks the data attribute as binary, so its values come back as byte arrays, which
        // getBinary and holds cast to.
        env.put("java.naming.ldap.attributes.binary", DirectoryConstants.DATA);
        if (token.getUser() != null) {
            // A simple bind is made only when a user is given; otherwise the connection is
            // anonymous.
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, token.getUser());
            env.put(Context.SECURITY_CREDENTIALS, String.valueOf(token.getPassword()));
        }
        if (token.useSSL()) {
            InputStream certificate = config.getCertificateStream();
            if (certificate != null) {
                DynamicSSLSocketFactory.addCertificate(certificate);
            }
            // JNDI builds the socket factory itself from the class name set below, so its
            // certificate, server and port are handed over through its static methods first.
            DynamicSSLSocketFactory.setIpAddr(token.getServer());
            DynamicSSLSocketFactory.setPort(token.getPort());
            env.put("java.naming.ldap.factory.socket", DynamicSSLSocketFactory.class.getName());
        }
        logger.debug(getDirectoryType() + " " + env.get(Context.PROVIDER_URL));
        NamingException failure = null;
        // One first attempt plus up to getMaxRetries retries with no pause, so a maximum of 2
        // gives three tries. With a negative maximum no try is made, and the exception carries a
        // null cause.
        for (int attempt = 0; attempt <= config.getMaxRetries(); attempt++) {
            try {
                context = new InitialDirContext(env);
                return;
            } catch (NamingException e) {
                failure = e;
            }
        }
        throw new DatabaseException(DatabaseException.CONNECT_FAILED, failure);
    }

    @Override
    public boolean isConnected() {
        return context != null;
    }

    @Override
    public boolean isReady() {
        return isConnected() && config.isEnabled();
    }

    @Override
    public void close() {
        if (context != null) {
            try {
                context.close();
            } catch (NamingException e) {
                logger.warn(e.getMessage(), e);
            }
            // Cleared even when closing fails, so the next operation opens a fresh connection.
            context = null;
        }
    }

    private interface Operation<T> {
        T run(DirContext ctx) throws NamingException;
    }

    /** Runs one JNDI operation, connecting first when needed. */
    private <T> T run(Operation<T> operation) throws DatabaseException {
        // Connects on first use with the configuration's session; a failure here surfaces as
        // CONNECT_FAILED.
        if (context == null) {
            connect(config.getSession());
        }
        try {
            return operation.run(context);
        } catch (NameNotFoundException e) {
            throw new DatabaseException(DatabaseException.ENTRY_NOT_FOUND, e);
        } catch (NamingException e) {
            throw new DatabaseException(DatabaseException.OPERATION_FAILED, e);
        }
    }

    private static LdapName name(String key) throws NamingException {
        return new LdapName(key);
    }

    // reading

    @Override
    public boolean exists(String name) throws DatabaseException {
        try {
            // Asks for no attributes, only whether the object answers; any failure other than a
            // missing object is rethrown.
            run(ctx -> ctx.getAttributes(name(name), new String[0]));
            return true;
        } catch (DatabaseException e) {
            if (e.equals(DatabaseException.ENTRY_NOT_FOUND)) {
                return false;
            }
            throw e;
        }
    }

    private Object[] values(String key, String attribute) throws DatabaseException {
        return run(ctx -> {
            // Only the one attribute is requested; an object without it gives an empty array,
            // which first turns into null.
            Attribute values = ctx.getAttributes(name(key), new String[]{attribute}).get(attribute);
            return values == null ? new Object[0]
                    : new Pipeline<Object>((NamingEnumeration<Object>) values.getAll()).toList().toArray();
        });
    }

    @Override
    public String[] getAll(String value) throws StandardException {
        Object[] values = values(value, DirectoryConstants.VALUE);
        return Arrays.copyOf(values, values.length, String[].class);
    }

    private Object first(String key, String attribute) throws DatabaseException {
        Object[] values = values(key, attribute);
        return values.length == 0 ? null : values[0];
    }

    @Override
    public String getAttribute(String key) throws StandardException {
        return getValue(key);
    }

    @Override
    public String getValue(String name) throws DatabaseException {
        return (String) first(name, DirectoryConstants.VALUE);
    }

    @Override
    public String readValue(String name) throws DatabaseException {
        return getValue(name);
    }

    @Override
    public String getDescription(String name) throws StandardException {
        return getAttribute(name);
    }

    @Override
    public String getText(String key) throws StandardException {
        return String.join("\n", getAll(key));
    }

    /** The value of the object key names, or of the one object that the search filter key matches. */
    @Override
    public String getValueOf(String key) throws StandardException {
        try {
            // Parsing decides the path: a valid name is read directly, and anything else is taken
            // as a search filter, with the first match across the contexts read.
            name(key);
            return getAttribute(key);
        } catch (NamingException notAName) {
            String found = lookupName(key);
            return found == null ? null : getAttribute(found);
        }
    }

    @Override
    public byte[] getBinary(String key) throws StandardException {
        return (byte[]) first(key, DirectoryConstants.DATA);
    }

    /** The binary attribute pair.value of the object pair.name. */
    @Override
    public byte[] getBinaryByPair(KeyValuePair keyValuePair) throws StandardException {
        // pair.name names the object and pair.value the attribute, so any binary attribute can be
        // read, not only the data one.
        return (byte[]) first(keyValuePair.name, keyValuePair.value);
    }

    // searching

    private String[] bases() {
        String[] contexts = config.getContexts();
        // No contexts means one empty base, the root of the server.
        return contexts == null || contexts.length == 0 ? new String[]{""} : contexts;
    }

    private List<SearchResult> find(String base, String filter, Object[] args, int scope) throws DatabaseException {
        SearchControls controls = new SearchControls();
        controls.setSearchScope(scope);
        controls.setReturningAttributes(new String[]{DirectoryConstants.VALUE, DirectoryConstants.DATA});
        // Filter arguments go to JNDI separately, and JNDI encodes them into the filter; getName
        // depends on this for "(cn={0})".
        return run(ctx -> new Pipeline<SearchResult>(ctx.search(name(base), filter, args, controls)).toList());
    }

    private List<SearchResult> children(String key) throws DatabaseException {
        return find(key, "(objectClass=*)", new Object[0], SearchControls.ONELEVEL_SCOPE);
    }

    private List<SearchResult> findAll(String filter, Object... args) throws DatabaseException {
        List<SearchResult> results = new ArrayList<>();
        for (String base : bases()) {
            // Results are joined in context order, so lookupName and getName take a match from the
            // earliest context.
            results.addAll(find(base, filter, args, SearchControls.SUBTREE_SCOPE));
        }
        return results;
    }

    private static String[] fullNames(List<SearchResult> results) {
        String[] names = new String[results.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = results.get(i).getNameInNamespace();
        }
        return names;
    }

    /** The objects that match the pattern; with a filter, only those holding its bytes as a binary value. */
    private EntitySource[] sources(List<SearchResult> results, SecretSource filter) throws DatabaseException {
        List<EntitySource> sources = new ArrayList<>();
        for (String dn : fullNames(results)) {
            // With a filter, each candidate costs one more read of its binary values; without one,
            // every result is kept.
            if (filter == null || holds(dn, filter.getBytes())) {
                sources.add(() -> dn);
            }
        }
        return sources.toArray(new EntitySource[0]);
    }

    private boolean holds(String dn, byte[] bytes) throws DatabaseException {
        for (Object value : values(dn, DirectoryConstants.DATA)) {
            if (Arrays.equals((byte[]) value, bytes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public EntitySource[] search(String pattern, SecretSource filter) throws StandardException {
        return sources(findAll(pattern), filter);
    }

    @Override
    public EntitySource[] searchChildren(String nameToUse, SecretSource filter) throws StandardException {
        return sources(children(nameToUse), filter);
    }

    @Override
    public String lookupName(String pattern) throws StandardException {
        String[] names = fullNames(findAll(pattern));
        return names.length == 0 ? null : names[0];
    }

    /** The object that name stands for: name itself when it is an existing object, else the one whose cn is name. */
    @Override
    public String getName(String name) throws StandardException {
        try {
            name(name);
            // A valid name that does not exist still falls back to the cn search.
            if (exists(name)) {
                return name;
            }
        } catch (NamingException notAName) {
            // looked up by cn below
        }
        // E.g. "u1" is searched as "(cn=u1)" in every context; a name that matches nowhere throws
        // ENTRY_NOT_FOUND.
        String[] found = fullNames(findAll("(cn={0})", name));
        if (found.length == 0) {
            throw new DatabaseException(DatabaseException.ENTRY_NOT_FOUND, new NameNotFoundException(name));
        }
        return found[0];
    }

    @Override
    public List listEntries(String pattern) throws StandardException {
        return Arrays.asList(fullNames(findAll(pattern)));
    }

    /** The names of the objects directly under the first context, relative to it. */
    @Override
    public String[] getNames() throws StandardException {
        return new Pipeline<SearchResult>(children(bases()[0]))
                .map(new EntryNameMapper(this)).toStringArray();
    }

    /** The full names of the objects directly under key; empty when key cannot be read. */
    @Override
    public Collection<String> getKeys(String key) {
        try {
            // Any failure, a missing object included, gives an empty list; delete's recursion
            // relies on this to stop at objects with no children.
            return Arrays.asList(fullNames(children(key)));
        } catch (DatabaseException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public int countEntries(String key) throws StandardException {
        return children(key).size();
    }

    @Override
    public Collection listValues(String filter) throws DatabaseException {
        List values = new ArrayList();
        new Pipeline<SearchResult>(findAll(filter)).forEach(new AttributeValueCollector(this, values));
        return values;
    }

    @Override
    public boolean hasValue(String field, String pattern) throws DatabaseException {
        // field is the search base and pattern the filter; the base object itself can match.
        return !find(field, pattern, new Object[0], SearchControls.SUBTREE_SCOPE).isEmpty();
    }

    @Override
    public String getOwner(String key) throws StandardException {
        // Drops the leftmost component, so "cn=a,ou=b,dc=c" gives "ou=b,dc=c"; going through run
        // maps a name that does not parse to OPERATION_FAILED.
        return run(ctx -> name(key).getPrefix(name(key).size() - 1).toString());
    }

    /** The values of the key's name from the top down, joined by '/'. */
    @Override
    public String getPath(String key) throws StandardException {
        return run(ctx -> {
            StringBuilder path = new StringBuilder();
            // getRdns lists components from the rightmost, so "cn=a,ou=b,dc=c" gives "/c/b/a".
            for (Rdn rdn : name(key).getRdns()) {
                path.append('/').append(rdn.getValue());
            }
            return path.toString();
        });
    }

    // writing

    /** Creates the object key with the given attribute values. */
    private void create(String key, String attribute, Object[] values) throws DatabaseException {
        run(ctx -> {
            LdapName name = name(key);
            Attributes attributes = new BasicAttributes(true);
            BasicAttribute classes = new BasicAttribute("objectClass");
            // Every new object gets the fixed object classes and its naming attribute from the
            // leftmost component, so "cn=x,ou=y" gets cn=x.
            for (String objectClass : DirectoryConstants.OBJECT_CLASSES) {
                classes.add(objectClass);
            }
            attributes.put(classes);
            Rdn rdn = name.getRdn(name.size() - 1);
            attributes.put(rdn.getType(), rdn.getValue());
            // An attribute with no values is left out, and the object is created with just its
            // classes and its name.
            if (values.length > 0) {
                attributes.put(all(attribute, values));
            }
            return ctx.createSubcontext(name, attributes);
        });
    }

    private static BasicAttribute all(String attribute, Object[] values) {
        BasicAttribute all = new BasicAttribute(attribute);
        for (Object value : values) {
            all.add(value);
        }
        return all;
    }

    /** One modification a value, made by ModificationFactory. */
    private void modify(String key, int operation, String attribute, Object[] values) throws DatabaseException {
        ModificationItem[] items = new ModificationItem[values.length];
        // ModificationFactory turns each value into one item, and apply sends all the items in a
        // single call.
        new Pipeline<Object>(values).mapInto(items, new ModificationFactory(this, operation, attribute));
        apply(key, items);
    }

    private void apply(String key, ModificationItem... items) throws DatabaseException {
        run(ctx -> {
            ctx.modifyAttributes(name(key), items);
            return null;
        });
    }

    /** Replaces all values of the attribute, creating the object when it is missing. */
    private void replace(String key, String attribute, Object[] values) throws DatabaseException {
        // The existence check costs one more read, and a missing object is created already holding
        // the values.
        if (!exists(key)) {
            create(key, attribute, values);
            return;
        }
        // REPLACE swaps every value of the attribute at once; e.g. values x,y become just z.
        apply(key, new ModificationItem(DirContext.REPLACE_ATTRIBUTE, all(attribute, values)));
    }

    /** Adds values to the attribute, creating the object when it is missing. */
    private void add(String key, String attribute, Object[] values) throws DatabaseException {
        if (!exists(key)) {
            create(key, attribute, values);
            return;
        }
        modify(key, DirContext.ADD_ATTRIBUTE, attribute, values);
    }

    @Override
    public void setAttribute(String key, String value) throws StandardException {
        replace(key, DirectoryConstants.VALUE, new Object[]{value});
    }

    @Override
    public void setValues(String key, String[] values) throws StandardException {
        replace(key, DirectoryConstants.VALUE, values);
    }

    @Override
    public void addAttribute(String key, String value) throws StandardException {
        add(key, DirectoryConstants.VALUE, new Object[]{value});
    }

    @Override
    public void appendAttribute(String key, String value) throws StandardException {
        // No existence check: a missing object fails with ENTRY_NOT_FOUND instead of being
        // created.
        modify(key, DirContext.ADD_ATTRIBUTE, DirectoryConstants.VALUE, new Object[]{value});
    }

    @Override
    public void appendValue(String key, String value) throws StandardException {
        appendAttribute(key, value);
    }

    @Override
    public void updateValue(String key, String value) throws StandardException {
        // Like appendAttribute, this needs the object to exist already.
        modify(key, DirContext.REPLACE_ATTRIBUTE, DirectoryConstants.VALUE, new Object[]{value});
    }

    @Override
    public void removeAttribute(String key) throws StandardException {
        apply(key, new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(DirectoryConstants.VALUE)));
    }

    @Override
    public void setBinaryValues(String key, byte[][] keys) throws StandardException {
        replace(key, DirectoryConstants.DATA, keys);
    }

    @Override
    public void replaceBinaryValues(String key, byte[][] values) throws StandardException {
        // Does not create a missing object; an empty array removes the data attribute, which
        // DirectStore.deleteAll uses to clear sealed data.
        apply(key, new ModificationItem(DirContext.REPLACE_ATTRIBUTE, all(DirectoryConstants.DATA, values)));
    }

    @Override
    public void addBinaryValues(String key, byte[][] values) throws StandardException {
        add(key, DirectoryConstants.DATA, values);
    }

    @Override
    public void addBinaryAttribute(String key, byte[] value) throws StandardException {
        add(key, DirectoryConstants.DATA, new Object[]{value});
    }

    @Override
    public void setBinaryAttributeValue(String key, byte[] value) throws StandardException {
        replace(key, DirectoryConstants.DATA, new Object[]{value});
    }

    @Override
    public void setBinaryAttribute(String key, String attrName, byte[] value) throws StandardException {
        replace(key, attrName, new Object[]{value});
    }

    @Override
    public void addAttributeEntry(String key, EntitySource entry, int attributeID) throws StandardException {
        throw new StandardException(DatabaseException.NOT_SUPPORTED);
    }

    @Override
    public void addBinaryEntry(String key, byte[] value, EntitySource entry, int start) throws StandardException {
        throw new StandardException(DatabaseException.NOT_SUPPORTED);
    }

    /** Renames the object key to oName. */
    @Override
    public void renameAttribute(String key, String oName) throws StandardException {
        run(ctx -> {
            ctx.rename(name(key), name(oName));
            return null;
        });
    }

    /** Deletes the object key with everything under it. */
    @Override
    public void delete(String key) throws StandardException {
        // Children go first because the directory refuses to destroy an object that still has
        // objects under it; e.g. deleting ou=b removes cn=a,ou=b before ou=b.
        for (String child : getKeys(key)) {
            delete(child);
        }
        run(ctx -> {
            ctx.destroySubcontext(name(key));
            return null;
        });
    }

    @Override
    public void setFlag(String name, boolean chose) throws DatabaseException {
        replace(name, DirectoryConstants.VALUE, new Object[]{chose ? "TRUE" : "FALSE"});
    }

    @Override
    public boolean hasOption(String option) throws DatabaseException {
        // False for a missing option and for any value other than exactly "TRUE", the text setFlag
        // writes.
        return exists(option) && "TRUE".equals(getValue(option));
    }

    @Override
    public void setOption(String option, boolean value) throws DatabaseException {
        setFlag(option, value);
    }

    /** A read-only configuration locks every folder. */
    @Override
    public boolean isLocked(String folder) throws DatabaseException {
        // folder is not consulted; the answer comes from the configuration alone.
        return config.isReadOnly();
    }
}
