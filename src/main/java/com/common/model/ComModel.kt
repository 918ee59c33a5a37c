/*
 * Holds one shared ComModel, created in the nested Instance object and exposed as singleton.
 */
package com.common.model

class ComModel {
    object Instance {
        val instance = ComModel()
    }

    companion object {
        val singleton = Instance.instance
    }

}
