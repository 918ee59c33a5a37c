/*
 * Checks that FlagVisitor sets its BooleanRef only when it visits the repeatable-annotation
 * container meta-annotation, and that the first id of SpecialClassIds.ids leaves the flag false.
 */
package classfilter

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlagVisitorTest {

    @Test
    fun onlyTheContainerMetaAnnotationSetsTheFlag() {
        val flag = Ref.BooleanRef()
        val visitor = FlagVisitor(flag)

        visitor.visitAnnotation(SpecialClassIds.ids.first(), SourceElement.NO_SOURCE)
        assertFalse(flag.element)

        visitor.visitAnnotation(JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION(), SourceElement.NO_SOURCE)
        // visitEnd comes last, as for any annotation visitor, and the flag stays set after it.
        visitor.visitEnd()
        assertTrue(flag.element)
    }
}
