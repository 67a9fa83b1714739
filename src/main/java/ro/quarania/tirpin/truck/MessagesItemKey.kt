/*
 * Turns an item-based key function into an index-based one, looking up items[index] on each call.
 */
package ro.quarania.tirpin.truck

internal fun messagesItemKey(items: List<Any>, key: (Any) -> Any?): (Int) -> Any? {
    return { index: Int -> key(items[index]) }
}
