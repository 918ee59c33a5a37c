package classfilter

import jvm.ClassNames
import naming.ClassId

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
                ClassNames.SPECIAL_1,
                ClassNames.SPECIAL_2,
                ClassNames.SPECIAL_3,
                ClassNames.SPECIAL_4,
                ClassNames.SPECIAL_5,
                ClassNames.SPECIAL_6
            ).forEach {
                ids.add(ClassId.topLevel(it))
            }
            ClassId.topLevel(ClassNames.OTHER)
        }
    }

}
