package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Read-only file system over class loader resources. Every write operation throws IOException.
 * Lookups resolve paths against "/" and try each root in the list order.
 */
public final class ClasspathFileSystem extends BaseFileSystem {
    public static final FsPath ROOT_PATH;
    public final ClassLoader classLoader;
    public final BaseFileSystem delegate;
    public final LazyRef roots;

    static {
        String separator = FsPath.SEPARATOR;
        ROOT_PATH = PathFactory.parse("/");
    }

    public ClasspathFileSystem(ClassLoader classLoader) {
        super();
        JvmFileSystem systemFileSystem = BaseFileSystem.SYSTEM;
        systemFileSystem.getClass();
        this.classLoader = classLoader;
        this.delegate = systemFileSystem;
        this.roots = new LazyRef(new LambdaThunk(this, (byte) 8));
    }

    @Override
    public final FlushableSink appendingSink(FsPath file) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final void atomicMove(FsPath source, FsPath target) {
        try {
            target.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final void createDirectory(FsPath dir) {
        try {
            dir.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Merges the children from every root that can be listed, with duplicates dropped in
     * first-seen order. Roots that throw IOException are skipped. The method throws not-found only
     * when no root could be listed, so an empty directory counts as found.
     */
    @Override
    public final List list(FsPath dir) {
        FsPath root = ROOT_PATH;
        root.getClass();
        String relativePath = PathResolver.resolve(root, dir, true).relativeTo(root).bytes.utf8();
        LinkedHashSet result = new LinkedHashSet();
        boolean found = false;
        for (ValuePair pair : (List<ValuePair>) roots.getValue()) {
            BaseFileSystem fileSystem = (BaseFileSystem) pair.first;
            FsPath base = (FsPath) pair.second;
            try {
                if (false) {
                    throw (IOException) null;
                }
                Iterable children = fileSystem.list(base.child(relativePath));
                ArrayList resourceChildren = new ArrayList();
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Non-resource children are dropped.
                    if (Painting.isResourcePath((FsPath) next)) {
                        resourceChildren.add(next);
                    }
                }
                ArrayList mapped = new ArrayList(IterableUtil.sizeOrDefault(resourceChildren, 10));
                Iterator childIterator = resourceChildren.iterator();
                while (childIterator.hasNext()) {
                    FsPath child = (FsPath) childIterator.next();
                    child.getClass();
                    String basePath = base.bytes.utf8();
                    // Strips the root's base prefix and turns backslashes into '/' before
                    // re-rooting the child under ROOT_PATH.
                    String childPath = StringUtils.removePrefix(child.bytes.utf8(), basePath).replace('\\', '/');
                    childPath.getClass();
                    mapped.add(root.child(childPath));
                }
                CollectionOps.addAll(result, mapped);
                found = true;
            } catch (IOException ignored) {
            }
        }
        if (found) {
            return CollectionUtils.toList(result);
        }
        Logger2.throwNotFound(dir, "file not found: ");
        return null;
    }

    /**
     * The first root with metadata wins. Non-resource paths and misses return null instead of
     * throwing.
     */
    @Override
    public final FileInfo metadataOrNull(FsPath path) {
        FileInfo metadata;
        path.getClass();
        if (Painting.isResourcePath(path)) {
            FsPath root = ROOT_PATH;
            root.getClass();
            String relativePath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();
            Iterator it = ((List) roots.getValue()).iterator();
            while (it.hasNext()) {
                ValuePair pair = (ValuePair) it.next();
                BaseFileSystem fileSystem = (BaseFileSystem) pair.first;
                FsPath base = (FsPath) pair.second;
                metadata = fileSystem.metadataOrNull(base.child(relativePath));
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override
    public final FileAccess openSource(FsPath file) {
        if (Painting.isResourcePath(file)) {
            FsPath root = ROOT_PATH;
            root.getClass();
            String relativePath = PathResolver.resolve(root, file, true).relativeTo(root).bytes.utf8();
            // The first root that opens the file wins. FileNotFoundException moves on to the next
            // root; other exceptions propagate.
            for (ValuePair pair : (List<ValuePair>) roots.getValue()) {
                BaseFileSystem fileSystem = (BaseFileSystem) pair.first;
                FsPath base = (FsPath) pair.second;
                try {
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return fileSystem.openSource(base.child(relativePath));
                } catch (FileNotFoundException ignored) {
                }
            }
            Logger2.throwNotFound(file, "file not found: ");
            return null;
        }
        Logger2.throwNotFound(file, "file not found: ");
        return null;
    }

    @Override
    public final FlushableSink sink(FsPath file) {
        try {
            file.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Looks the resource up through the class loader directly, not through the roots list.
     */
    @Override
    public final DataSource openReadOnlyResource(FsPath file) {
        try {
            file.getClass();
            if (Painting.isResourcePath(file)) {
                FsPath root = ROOT_PATH;
                root.getClass();
                String resourceName = PathResolver.resolve(root, file, false).relativeTo(root).bytes.utf8();
                URL resource = this.classLoader.getResource(resourceName);
                if (resource != null) {
                    URLConnection connection = resource.openConnection();
                    // Jar caching is turned off, so this stream does not share a cached JarFile
                    // with other users.
                    if (connection instanceof JarURLConnection) {
                        ((JarURLConnection) connection).setUseCaches(false);
                    }
                    InputStream inputStream = connection.getInputStream();
                    inputStream.getClass();
                    return v04.a(inputStream);
                }
                Logger2.throwNotFound(file, "file not found: ");
                return null;
            }
            Logger2.throwNotFound(file, "file not found: ");
            return null;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it. The return type lets callers
     * write "throw rethrow$(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
