/*
 * Builds a user-agent string from library name/version pairs. It has a fixed part computed once
 * from the constructor's set, plus whatever the registry holds when composeUserAgent is called.
 */
package versioning;

import java.util.Iterator;
import java.util.Set;

public final class UserAgent
{
    public final LibraryRegistry registry;
    public final String userAgent;

    public UserAgent(Set set, LibraryRegistry libraryregistry)
    {
        userAgent = buildUserAgent(set);
        registry = libraryregistry;
    }

    public static String buildUserAgent(Set set)
    {
        // Entries are joined as name/version with single spaces and no trailing space, in the
        // set's iteration order: {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
        StringBuilder stringbuilder = new StringBuilder();
        Iterator iterator = set.iterator();
        while(iterator.hasNext())
        {
            LibraryVersion libraryversion = (LibraryVersion)iterator.next();
            stringbuilder.append(libraryversion.libraryName);
            stringbuilder.append('/');
            stringbuilder.append(libraryversion.version);
            if(iterator.hasNext())
            {
                stringbuilder.append(' ');
            }
        }

        return stringbuilder.toString();
    }

    public final String composeUserAgent()
    {
        LibraryRegistry libraryregistry = registry;
        Set set = libraryregistry.getLibraries();
        // When the registry is empty, the fixed part is returned alone, with no trailing space.
        if(set.isEmpty())
        {
            return userAgent;
        } else
        {
            return (new StringBuilder()).append(userAgent).append(" ").append(buildUserAgent(libraryregistry.getLibraries())).toString();
        }
    }
}
