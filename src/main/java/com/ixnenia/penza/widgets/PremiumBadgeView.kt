/*
 * A compound badge view that inflates its layout into itself and colors its title from
 * ColorResolver. A tap on the root frame opens PremiumActivity by default, and callers can replace
 * that action with a lambda.
 */
package com.ixnenia.penza.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.cache3.ColorResolver
import com.drarirex.castro.R
import com.drarirex.castro.ViewIds
import com.drarirex.castro.screens.premium_activity.PremiumActivity

class PremiumBadgeView: RelativeLayout {

    constructor(context: Context): super(context) { setupView(context) }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) { setupView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) { setupView(context) }

    /**
     * All three constructors call this method, so the view is set up the same way whether it is
     * inflated from XML or created in code.
     */
    private fun setupView(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_premium_badge, this)

        findViewById<TextView>(ViewIds.premiumBadgeTitle).setTextColor(ColorResolver.getColor(this.context, ColorResolver.resolveColorAttr(this.context)))
        findViewById<FrameLayout>(ViewIds.premiumBadgeLayoutRoot).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                context.startActivity(Intent(context, PremiumActivity::class.java))
            }
        })
    }

    /** Replaces the badge's tap action. */
    fun setClickListener(listener: () -> Unit) {
        // A view keeps only one click listener, so this call discards the default PremiumActivity
        // action.
        findViewById<FrameLayout>(ViewIds.premiumBadgeLayoutRoot).setOnClickListener { listener() }
    }
}
