/*
 * Builds the annotation descriptor list only when first needed, through a lazy value from the
 * storage manager. Every query reads that value, and lookups by name use the interface's default
 * implementations.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import java.util.Collections

/**
 * Annotations whose list is computed lazily by the storage manager
 */
open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) : Annotations {
    /**
     * The storage manager holds compute here and does not call it until the first invoke.
     */
    private val annotations: NotNullLazyValue<List<AnnotationDescriptor>> =
        storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations.invoke().isEmpty()

    /**
     * The unmodifiable view makes the iterator's remove throw, so callers cannot change the
     * computed list.
     */
    final override operator fun iterator(): MutableIterator<AnnotationDescriptor> = Collections.unmodifiableList(annotations.invoke()).iterator()

    final override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = Annotations.DefaultImpls.findAnnotation(this, fqName)

    final override fun hasAnnotation(fqName: FqName): Boolean = Annotations.DefaultImpls.hasAnnotation(this, fqName)
}
