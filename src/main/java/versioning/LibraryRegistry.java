/*
 * Holds a lockable set of library entries and hands out read-only views of it.
 */
package versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry
{
    public static volatile LibraryRegistry instance;
    public final Set libraries;

    public LibraryRegistry(int i)
    {
        libraries = new HashSet();
    }

    public final Set getLibraries()
    {
        // The view is backed by the live set, so later additions show through it; the lock covers
        // only the wrapping.
        synchronized (libraries)
        {
            return Collections.unmodifiableSet(libraries);
        }
    }

    public LibraryRegistry(HashSet libraries)
    {
        this.libraries = libraries;
    }
}
