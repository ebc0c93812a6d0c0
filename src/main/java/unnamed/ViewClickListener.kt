/*
 * A click listener bound to one index. On each click it opens, through NavigationHelper with the
 * fragment's activity, the page at that position of a five-entry list.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.drarirex.castro.preferences.NavigationHelper

/**
 * Opens one of the developer's pages, chosen by index: 0 portfolio, 1 Instagram, 2 GitHub,
 * 3 Twitter, 4 Telegram.
 */
class ViewClickListener(private val index: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // An index outside 0..4 throws ArrayIndexOutOfBoundsException, and requireActivity throws
        // if the fragment is detached.
        NavigationHelper.openUrl(fragment.requireActivity(), LINKS[index])
    }

    private companion object {
        val LINKS = arrayOf(
            "https://portfolio.example/developer",
            "https://instagram.example/developer",
            "https://github.example/developer",
            "https://social.example/developer",
            "https://telegram.example/developer"
        )
    }
}
