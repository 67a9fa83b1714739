/*
 * Maps every item to null, whatever the item is.
 */
package ro.quarania.tirpin.truck

fun messagesDefaultKey(item: Any): Any? = null
