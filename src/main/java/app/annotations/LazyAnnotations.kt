package app.annotations

import b7.c_2
import b7.f_2
import ga.l_2
import o8.j
import o8.m_2
import o8.p_2

/**
 * Annotations whose list is computed lazily by the storage manager
 */
open class LazyAnnotations(storageManager: p_2, compute: () -> List<c_2>) : f_2 {
    /**
     * The list comes through the storage manager's wrapper, which is built from compute.
     */
    private val annotations: j<List<c_2>> =
        (storageManager as m_2).b(compute)

    /**
     * Each member reads the list through annotations, including isEmpty.
     */
    override fun isEmpty(): Boolean = annotations.invoke().isEmpty()

    final override operator fun iterator(): Iterator<c_2> = annotations.invoke().iterator()

    final override fun a(fqName: y7.c_2): c_2? = l_2.o(this, fqName)

    final override fun b(fqName: y7.c_2): Boolean = l_2.D(this, fqName)
}
