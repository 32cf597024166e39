/*
 * Drives the branches tab opened from the bottom bar. It covers the list filled from the server,
 * the call and directions buttons, and the notices for an empty list and a failed request.
 * openBranches starts the app and waits for SucursalesFragment, and it sets main for the tests
 * that use it.
 */
package com.jalnoria.estadonatural.storefront

import android.content.Intent
import android.view.View
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.fragment.SucursalesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class BranchesTest : AppTest() {

    private lateinit var main: MainActivity

    private fun openBranches() {
        main = Screens.start()
        main.tap(R.id.clContainerCinco)
        main.waitForScreen(SucursalesFragment::class.java)
    }

    @Test
    fun theTabListsTheBranchesWhichCanBeCalledAndFound() {
        openBranches()
        TestServer.await { main.rows(R.id.rvSucursales) == 1 }
        main.waitFor("Sucursal Centro")
        main.waitFor("9:00 a 20:00")
        val branch = main.row(R.id.rvSucursales, 0)
        branch.findViewById<View>(R.id.clContenedorBotonLlamar).performClick()
        // The call button starts a dial intent with the branch number as a tel: URI, read from the
        // activity's shadow.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:3311112222", it.dataString)
        }
        branch.findViewById<View>(R.id.clContenedorBotonDirecciones).performClick()
        // Directions open a geo URI whose query is the branch address, percent-encoded.
        assertEquals("geo:0,0?q=Ju%C3%A1rez%20100%2C%20Guadalajara", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun noBranchesShowItsNotice() {
        // Replaces the branches page with an empty JSON array, only inside this block.
        TestServer.withData({ File(it, "pages/mobile-branches.json").writeText("[]") }) {
            openBranches()
            main.waitFor(ErrorEnum.NO_SUCURSALES.value)
        }
    }

    @Test
    fun aFailingRequestShowsTheErrorText() {
        main = Screens.start()
        // Only the tap runs offline, because the app was started while the server was up.
        TestServer.offline {
            main.tap(R.id.clContainerCinco)
            main.waitFor(ErrorEnum.DEFAULT.value)
        }
    }
}
