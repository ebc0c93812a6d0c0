/*
 * Two inset rules for the Insetter DSL: one pads the search field's top and the other pads the
 * results list's bottom, each by the size of the matching system bar.
 */
package com.drarirex.castro.screens.search_fragment

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

/** The search field sits under the status bar: its top padding takes the bar's height. */
object FieldLayoutInsets : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(apply: InsetterApplyTypeDsl) = apply.padding(top = true)
}

/** The results run under the navigation bar: their bottom padding takes the bar's height. */
object ResultsListInsets : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(apply: InsetterApplyTypeDsl) = apply.padding(bottom = true)
}
