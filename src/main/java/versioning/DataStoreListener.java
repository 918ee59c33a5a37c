package versioning;

/**
 * Marks the handlers whose kind names the value a version component reads from the Context
 * (target SDK, min SDK, form factor, installer); LibraryVersionComponent does the reading.
 */
public interface DataStoreListener {
}
