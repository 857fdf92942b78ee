// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_main (the plugin no
// longer exists): each property looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_main

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.quabenia.rebate.R

/**
 * Each read looks the view up again, and requireView throws while the fragment has no view.
 */
val Fragment.main_viewpager: ViewPager2 get() = requireView().requireViewById(R.id.main_viewpager)
/**
 * requireViewById throws if the layout lacks this id rather than returning null.
 */
val Fragment.main_bottom: BottomNavigationViewEx get() = requireView().requireViewById(R.id.main_bottom)
