/*
 * Builds, once on class initialization, a set of top-level class IDs for JVM annotation names:
 * metadata, JetBrains nullability, Target, Retention and Documented.
 */
package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * 特定的类型。
 */
abstract class SpecialClassIds {

    companion object {
        /**
         * LinkedHashSet keeps insertion order and drops duplicates, so iteration follows the
         * listed order.
         */
        val ids: LinkedHashSet<ClassId>

        init {
            ids = LinkedHashSet()
            listOf(
                JvmAnnotationNames.METADATA_FQ_NAME,
                JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
                JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
                JvmAnnotationNames.TARGET_ANNOTATION,
                JvmAnnotationNames.RETENTION_ANNOTATION,
                JvmAnnotationNames.DOCUMENTED_ANNOTATION
            ).forEach {
                // topLevel splits the fully-qualified name into its parent package and its last
                // segment as class name.
                ids.add(ClassId.topLevel(it))
            }
            ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
        }
    }

}
