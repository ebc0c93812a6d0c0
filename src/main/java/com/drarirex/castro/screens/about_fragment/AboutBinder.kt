/*
 * Turns an inflated about-screen root view into an AboutBinding by looking up ten child views by
 * resource ID and passing them, together with the root, to the binding's constructor. The lookups
 * run top to bottom, so the first absent ID stops the work with an exception naming that ID, and
 * no partial binding is ever returned. The object holds no state, so one instance serves every
 * call.
 */
package com.drarirex.castro.screens.about_fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.castro.core.databinding.AboutBinding
import com.drarirex.castro.R
import com.ixnenia.penza.widgets.ElevationScrollView

/**
 * Implemented as a function type so it can be passed directly wherever a (View) -> AboutBinding is
 * expected, as with the binding delegate in AboutFragment.
 */
object AboutBinder : (View) -> AboutBinding {
    override fun invoke(root: View): AboutBinding {
        val view = root;
        // findViewById searches the root and its descendants, and the elvis turns a null result
        // into an exception whose message carries the resource name from getResourceName. A
        // renamed or removed ID in the layout therefore fails here, when the binding is built,
        // rather than later when the view is used.
        val aboutDeveloperGithub =
            view.findViewById<LinearLayout>(R.id.aboutDeveloperGithub)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutDeveloperGithub)
                    }"
                );
        val aboutDeveloperInstagram =
            view.findViewById<LinearLayout>(R.id.aboutDeveloperInstagram)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutDeveloperInstagram)
                    }"
                );
        val aboutDeveloperPortfolio =
            view.findViewById<LinearLayout>(R.id.aboutDeveloperPortfolio)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutDeveloperPortfolio)
                    }"
                );
        val aboutDeveloperTelegram =
            view.findViewById<LinearLayout>(R.id.aboutDeveloperTelegram)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutDeveloperTelegram)
                    }"
                );
        val aboutDeveloperTwitter =
            view.findViewById<LinearLayout>(R.id.aboutDeveloperTwitter)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutDeveloperTwitter)
                    }"
                );
        val aboutLayoutContainer =
            view.findViewById<LinearLayout>(R.id.aboutLayoutContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutLayoutContainer)
                    }"
                );
        val aboutLayoutScroll =
            view.findViewById<ElevationScrollView>(R.id.aboutLayoutScroll)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(R.id.aboutLayoutScroll)
                    }"
                );
        val aboutLogo =
            view.findViewById<ImageView>(R.id.aboutLogo) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.getResources().getResourceName(R.id.aboutLogo)
                }"
            );
        val aboutTitle =
            view.findViewById<TextView>(R.id.aboutTitle) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.getResources().getResourceName(R.id.aboutTitle)
                }"
            );
        val aboutVersion =
            view.findViewById<TextView>(R.id.aboutVersion) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.getResources().getResourceName(R.id.aboutVersion)
                }"
            );
        // The root itself is cast to LinearLayout, so a layout whose top element is another type
        // throws ClassCastException. The arguments are positional and must follow the order of
        // AboutBinding's constructor parameters. Swapping two of the same type, such as two
        // LinearLayouts, would still compile but would wire the wrong views.
        return AboutBinding(
            view as LinearLayout,
            aboutDeveloperGithub,
            aboutDeveloperInstagram,
            aboutDeveloperPortfolio,
            aboutDeveloperTelegram,
            aboutDeveloperTwitter,
            aboutLayoutContainer,
            aboutLayoutScroll,
            aboutLogo,
            aboutTitle,
            aboutVersion
        );
    }
}
