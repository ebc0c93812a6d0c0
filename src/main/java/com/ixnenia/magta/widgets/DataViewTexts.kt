/*
 * Function-call forms of assigning a DataView row's title and content properties; null passes
 * straight through.
 */
package com.ixnenia.magta.widgets

/** Sets the row's content, as [DataView.content] does (missing content hides the row). */
fun DataView.setContent(content: String?) {
    this.content = content
}

/** Sets the row's title, as [DataView.title] does. */
fun DataView.setTitle(title: String?) {
    this.title = title
}
