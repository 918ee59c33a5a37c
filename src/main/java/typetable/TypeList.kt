/*
 * Copies a protobuf TypeTable's types, rebuilding each type at or after firstNullable with
 * nullable set, then serves them by index.
 */
package typetable

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable

/**
 * 类型表中的类型列表；从 firstNullable 起的类型标记为可空。
 */
class TypeList(typeTable: TypeTable) {

    val types: List<Type>

    init {
        var list: List<Type> = typeTable.typeList
        if (typeTable.hasFirstNullable()) {
            // For example, with firstNullable 2 and four types, indexes 0 and 1 stay as they are,
            // while 2 and 3 become nullable copies.
            list = list.mapIndexed { index, type ->
                if (index >= typeTable.firstNullable) {
                    Type.newBuilder(type).setNullable(true).build()
                } else {
                    type
                }
            }
        }
        types = list
    }

    fun getType(index: Int): Type {
        // An index outside the list throws IndexOutOfBoundsException.
        return types[index]
    }
}
