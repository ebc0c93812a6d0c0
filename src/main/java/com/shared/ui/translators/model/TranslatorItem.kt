/*
 * Mutable holder of three resource ids, each 0 until a caller assigns it.
 */
package com.shared.ui.translators.model

/** One translator credit, as resource ids: the language's icon, its name and the translator. */
class TranslatorItem {
    var icon: Int = 0
    var title: Int = 0
    var description: Int = 0
}
