/*
 * Sets a shared boolean when an annotation visit names the repeatable-container meta annotation,
 * so the caller can read the flag after the scan to learn whether it appeared.
 */
package classfilter

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * 访问到指定的类标识时置位标志。
 */
class FlagVisitor(val flag: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {
    override fun visitAnnotation(
        classId: ClassId,
        source: SourceElement
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        // Only the repeatable-container meta annotation sets the flag, and nothing clears it.
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            flag.element = true
        }
        // Returning null supplies no argument visitor, so the annotation's arguments are skipped.
        return null
    }

    /**
     * The result is reported only through flag.
     */
    override fun visitEnd() {
        //do nothing
    }
}
