/*
 * Starts the app against the test server and checks the first screen. Once the home page answers,
 * the slider, category list and collection list are filled. With the server offline, the default
 * error text appears instead. TestServer.await holds the test until its condition turns true.
 */
package com.jalnoria.estadonatural.storefront

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.AppLauncher

class AppStartTest : AppTest() {

    @Test
    fun splashLeadsToTheHomeScreenFilledFromTheHomePage() {
        val main = AppLauncher.launch()
        val collections = main.findViewById<RecyclerView>(R.id.rvCollectionHome)
        // The collection adapter is set only after the answer arrives, so the other counts are
        // read after it.
        TestServer.await { collections.adapter != null }
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp2Home).adapter!!.itemCount)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rvCategoryHome).adapter!!.itemCount)
        assertEquals(2, collections.adapter!!.itemCount)
        assertTrue(AppLauncher.visibleTexts(main.window.decorView).contains("Despensa"))
    }

    @Test
    fun aFailingHomePageShowsTheErrorText() {
        TestServer.offline {
            val main = AppLauncher.launch()
            TestServer.await { ErrorEnum.DEFAULT.value in AppLauncher.visibleTexts(main.window.decorView) }
        }
    }
}
