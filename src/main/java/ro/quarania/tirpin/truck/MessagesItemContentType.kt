/*
 * Turns an item-based content-type function into an index-based one, looking up items[index] on
 * each call.
 */
package ro.quarania.tirpin.truck

internal fun messagesItemContentType(items: List<Any>, contentType: (Any) -> Any?): (Int) -> Any? {
    return { index: Int -> contentType(items[index]) }
}
