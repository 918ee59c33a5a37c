package classfilter

import jvm.JVM
import kotlin.jvm.internal.Ref
import naming.ClassId
import source.SourceElement
import visitor.AnnotationVisitor
import visitor.ClassVisitor

/**
 * 访问到指定的类标识时置位标志。
 */
class FlagVisitor(val flag: Ref.BooleanRef) : ClassVisitor {
    override fun visitClass(
        classId: ClassId,
        source: SourceElement
    ): AnnotationVisitor? {
        // Only the metadata class sets the flag, and nothing clears it.
        if (classId == JVM.METADATA_CLASS_ID) {
            flag.element = true
        }
        // Returning null skips the class's annotations.
        return null
    }

    override fun onComplete() {
        //do nothing
    }
}
