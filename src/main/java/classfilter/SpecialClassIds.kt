package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames as ClassNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * 特定的类型。
 */
abstract class SpecialClassIds {

    companion object {
        val ids: LinkedHashSet<ClassId>

        init {
            // Insertion order is kept, and repeated names collapse to one entry.
            ids = LinkedHashSet()
            listOf(
                ClassNames.METADATA_FQ_NAME,
                ClassNames.JETBRAINS_NOT_NULL_ANNOTATION,
                ClassNames.JETBRAINS_NULLABLE_ANNOTATION,
                ClassNames.TARGET_ANNOTATION,
                ClassNames.RETENTION_ANNOTATION,
                ClassNames.DOCUMENTED_ANNOTATION
            ).forEach {
                ids.add(ClassId.topLevel(it))
            }
            ClassId.topLevel(ClassNames.REPEATABLE_ANNOTATION)
        }
    }

}
