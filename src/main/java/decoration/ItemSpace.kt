package decoration

/** The gaps in pixels around one list item. */
class ItemSpace {
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0
    var mode = 0
}
