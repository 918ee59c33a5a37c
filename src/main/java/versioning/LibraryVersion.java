/*
 * Immutable pair of a library name and a version string. Both must be non-null, and equality and
 * hashing use both fields.
 */
package versioning;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version)
    {
        if(libraryName == null)
        {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if(version == null)
        {
            throw new NullPointerException("Null version");
        } else
        {
            this.version = version;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj != this)
        {
            if(obj instanceof LibraryVersion)
            {
                return libraryName.equals(((LibraryVersion) (obj)).libraryName) && version.equals(((LibraryVersion) (obj)).version);
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // The XOR constant equals the multiplier 1000003, so this is ((name hash ^ 1000003) *
        // 1000003) ^ version hash, with int overflow wrapping.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString()
    {
        // For name "a" and version "1", this renders as LibraryVersion{libraryName=a, version=1}.
        StringBuilder stringbuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringbuilder.append(libraryName);
        stringbuilder.append(", version=");
        return stringbuilder.append(version).append("}").toString();
    }
}
